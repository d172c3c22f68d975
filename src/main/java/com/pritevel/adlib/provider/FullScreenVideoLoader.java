/*
 * Loads a portrait full-screen video ad through TTAdSdk and shows it on an Activity, relaying
 * load, show and dismissal events to a FullScreenAdCallback. load stores the delivered ad in
 * fullScreenAd; show needs that field set and otherwise reports onAdLoadFailed instead of showing.
 * Close, video completion and skip each report onADDismissed, so a caller may receive it more than
 * once for one showing.
 */
package com.pritevel.adlib.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.pritevel.adlib.model.FullScreenAdCallback;

public class FullScreenVideoLoader {
    private static final String tag = "b";

    /**
     * Replaced by the constructor argument; the empty default only holds before construction
     * finishes.
     */
    private String codeId = "";
    /**
     * Set by the load listener and never cleared, so calling show again reuses the same ad object.
     */
    private TTFullScreenVideoAd fullScreenAd;
    private FullScreenAdCallback callback;

    public FullScreenVideoLoader(FullScreenAdCallback callback, String codeId) {
        this.callback = callback;
        this.codeId = codeId;
    }

    public void load(Context context) {
        // Orientation 1 requests portrait; the mediation slot asks for muted playback at volume
        // 0.7 with bid notification. Each call creates a new TTAdNative.
        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(codeId)
                // 竖屏
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(tag, "InterstitialFull onError code = " + code + " msg = " + message);
                callback.onAdLoadFailed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullscreen) {
                Log.d(tag, "InterstitialFull onFullScreenVideoLoaded");
                fullScreenAd = fullscreen;
                callback.onAdLoaded();
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(tag, "InterstitialFull onFullScreenVideoCached desperated");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullscreen) {
                Log.d(tag, "InterstitialFull onFullScreenVideoCached");
            }
        });
    }

    /**
     * The interaction listener is set before showFullScreenVideoAd so events from this showing
     * reach the callback.
     */
    public void show(Activity activity) {
        if (fullScreenAd == null) {
            Log.d(tag, "请先加载广告或等待广告加载完毕后再调用show方法");
            callback.onAdLoadFailed();
            return;
        }
        fullScreenAd.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(tag, "InterstitialFull onAdShow");
                        callback.onAdShown();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(tag, "InterstitialFull onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(tag, "InterstitialFull onAdClose");
                        callback.onADDismissed();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(tag, "InterstitialFull onVideoComplete");
                        callback.onADDismissed();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(tag, "InterstitialFull onSkippedVideo");
                        callback.onADDismissed();
                    }
                });
        fullScreenAd.showFullScreenVideoAd(activity);
    }
}
