/*
 * Holds one GDT NativeUnifiedAD for the position id, with this object as its SDK listener. loadAd
 * asks for adCount items, and the SDK's answer comes back through onADLoaded or onNoAD, which hand
 * the list or the error straight to the app's listener.
 */
package com.pritevel.wallpaper.setter.ad;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Loads batches of GDT self-rendered ads for a position id; each loadAd() asks for adCount.
 */
public class NativeUnifiedAdLoader implements NativeADUnifiedListener {
    private final NativeUnifiedAD nativeAD;
    private final int adCount;
    private final NativeUnifiedAdListener listener;

    public NativeUnifiedAdLoader(Context context, String posId, int adCount, NativeUnifiedAdListener listener) {
        this.adCount = adCount;
        this.listener = listener;
        // The listener is stored before the SDK object is built, so a callback from that object
        // never sees a null listener.
        nativeAD = new NativeUnifiedAD(context, posId, this);
    }

    public void loadAd() {
        nativeAD.loadData(adCount);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        listener.onAdLoaded(ads);
    }

    @Override
    public void onNoAD(AdError adError) {
        listener.onAdError(adError);
    }
}
