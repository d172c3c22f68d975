/*
 * Callbacks that NativeUnifiedAdLoader forwards: a loaded batch of self-rendered ad data, or a
 * no-ad error.
 */
package com.pritevel.wallpaper.setter.ad;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeUnifiedAdListener {
    void onAdLoaded(List<NativeUnifiedADData> adList);

    void onAdError(AdError error);
}
