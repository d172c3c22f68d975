/*
 * Wraps one GDT NativeExpressAD, created in the constructor with this object as its SDK listener,
 * so every SDK callback arrives here. Only the loaded, no-ad and closed events go on to the app's
 * NativeExpressAdListener; clicks, exposures, leaving the app and render results end here. loadAd
 * can be called again, and each call asks the same SDK object for adCount more ads.
 */
package com.pritevel.wallpaper.setter.ad;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Loads batches of full-width GDT express ads for a position id; each loadAd() asks for adCount.
 */
public class NativeExpressAdLoader implements NativeExpressAD.NativeExpressADListener {
    private final NativeExpressAD nativeAD;
    private final int adCount;
    private final NativeExpressAdListener listener;

    public NativeExpressAdLoader(Context context, String posId, int adCount, NativeExpressAdListener listener) {
        this.adCount = adCount;
        this.listener = listener;
        // FULL_WIDTH with AUTO_HEIGHT lets each ad take the container's width and its own height.
        // The fields are assigned first, so a callback from the SDK object always finds the
        // listener set.
        nativeAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId, this);
    }

    public void loadAd() {
        nativeAD.loadAD(adCount);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        listener.onAdLoaded(list);
    }

    @Override
    public void onNoAD(AdError adError) {
        listener.onAdError(adError);
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        listener.onAdClosed(view);
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }

    /**
     * Render failures and successes are not passed on, so a listener cannot tell whether a loaded
     * view rendered.
     */
    @Override
    public void onRenderFail(NativeExpressADView view) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
    }
}
