/*
 * Callbacks that NativeExpressAdLoader forwards: a loaded batch of express ad views, a no-ad
 * error, and an ad the user closed.
 */
package com.pritevel.wallpaper.setter.ad;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeExpressAdListener {
    void onAdLoaded(List<NativeExpressADView> adList);

    void onAdError(AdError error);

    void onAdClosed(NativeExpressADView ad);
}
