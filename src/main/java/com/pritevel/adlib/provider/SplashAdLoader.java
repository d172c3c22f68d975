/*
 * Loads a splash ad sized to the full screen through TTAdSdk and puts its view into the container
 * as soon as the SDK reports render success, tagging each SplashAdCallback event with an
 * ADPlatformEnum. load runs first: it creates adNative, checks the network, and sends the request
 * with a 3500 timeout argument. The SDK listener stores splashAd on load success and calls
 * showSplashAd on render success, so the caller never shows the ad itself. destroySplashAd
 * releases the stored ad's mediation manager, and the logging helpers print eCPM details of the
 * shown ad when it is clicked.
 */
package com.pritevel.adlib.provider;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.pritevel.adlib.model.ADPlatformEnum;
import com.pritevel.adlib.model.SplashAdCallback;
import com.pritevel.adlib.util.NetworkUtils;
import com.pritevel.adlib.util.ViewUtils;
import com.jess.arms.utils.DeviceUtils;

public class SplashAdLoader {

    private static final String tag = "c";
    /**
     * Set on load success and read only by destroySplashAd; showSplashAd works on the ad passed to
     * it.
     */
    private CSJSplashAd splashAd;
    private String codeId = "";
    private SplashAdCallback callback;
    private FrameLayout container;
    private TTAdNative adNative;

    public SplashAdLoader(SplashAdCallback callback, String codeId, FrameLayout container) {
        this.callback = callback;
        this.codeId = codeId;
        this.container = container;
    }

    public void load(Context context) {
        // Created before the network check, so adNative is set even when load exits early.
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        // callback is null-checked only on this path; the listener methods below call it directly,
        // so a non-null callback is needed once a request is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (callback != null) callback.onAdFailed(ADPlatformEnum.GDT);
            return;
        }
        // Screen sizes are cast to int, dropping any fraction, before being used as the accepted
        // image size.
        int screenWidth = (int) DeviceUtils.getScreenWidth(context);
        int screenHeight = (int) DeviceUtils.getScreenHeight(context);

        Log.d(tag, "screenWidth" + String.valueOf(screenWidth));
        Log.d(tag, "screenHeight" + String.valueOf(screenHeight));
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                SplashAdLoader.this.splashAd = splashAd;
                // Zero is passed as the second argument of onAdLoaded.
                callback.onAdLoaded(ADPlatformEnum.TT, 0L);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e(tag, "onSplashLoadFail: " + error.getCode() + ": " + error.getMsg());
                // Load failure and render failure both report onAdFailed with the same platform,
                // so the caller cannot tell them apart.
                callback.onAdFailed(ADPlatformEnum.TT);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                Log.d(tag, "渲染成功");
                // Showing is driven by render success, so the view reaches the container without
                // any call from the caller.
                showSplashAd(splashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                Log.e(tag, "onSplashRenderFail: " + error.getCode() + ": " + error.getMsg());
                callback.onAdFailed(ADPlatformEnum.TT);
            }
        }, 3500);
    }

    /**
     * Builds one multi-line log entry of the eCPM fields separated by commas and newlines; ecpm
     * must be non-null because its getters are called directly.
     */
    public void logEcpm(MediationAdEcpmInfo ecpm) {
        StringBuilder sb = new StringBuilder();
        sb.append("EcpmInfo: ")
                .append("\n").append("SdkName: ").append(ecpm.getSdkName())
                .append(",\n").append("CustomSdkName: ").append(ecpm.getCustomSdkName())
                .append(",\n").append("SlotId: ").append(ecpm.getSlotId())
                .append(",\n").append("Ecpm: ").append(ecpm.getEcpm())
                .append(",\n").append("ReqBiddingType: ").append(ecpm.getReqBiddingType())
                .append(",\n").append("ErrorMsg: ").append(ecpm.getErrorMsg())
                .append(",\n").append("RequestId: ").append(ecpm.getRequestId())
                .append(",\n").append("RitType: ").append(ecpm.getRitType())
                .append(",\n").append("AbTestId: ").append(ecpm.getAbTestId())
                .append(",\n").append("ScenarioId: ").append(ecpm.getScenarioId())
                .append(",\n").append("SegmentId: ").append(ecpm.getSegmentId())
                .append(",\n").append("Channel: ").append(ecpm.getChannel())
                .append(",\n").append("SubChannel: ").append(ecpm.getSubChannel())
                .append(",\n").append("customData: ").append(ecpm.getCustomData());

        Log.d(tag, sb.toString());
    }

    /**
     * Does nothing when no ad was loaded or it has no mediation manager; splashAd is not cleared
     * afterwards.
     */
    public void destroySplashAd() {
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    /**
     * Logs only when both the manager and its show eCPM are non-null.
     */
    public void logShowEcpm(MediationBaseManager mMediationManager) {
        if (mMediationManager != null) {
            final MediationAdEcpmInfo showBestEcpm = mMediationManager.getShowEcpm();
            if (showBestEcpm != null) {
                logEcpm(showBestEcpm);
            }
        }
    }

    public void showSplashAd(CSJSplashAd splashAd) {
        // The listener is set before the view is added: close reports onAdClosed, show only logs,
        // and click reports onAdClicked with zero and then logs eCPM.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(tag, "onSplashAdClose");
                callback.onAdClosed(ADPlatformEnum.TT);
            }

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(tag, "onSplashAdShow");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(tag, "onSplashAdClick");
                callback.onAdClicked(ADPlatformEnum.TT_UNION, 0L);
                logShowEcpm(csjSplashAd.getMediationManager());
            }
        });

        View splashView = splashAd.getSplashView();
        // Detaching from any previous parent first avoids the exception addView throws for a view
        // that already has one.
        ViewUtils.removeFromParent(splashView);
        container.removeAllViews();
        container.addView(splashView);
    }

}
