/*
 * Requests one feed ad through TTAdSdk with a mediation slot that carries video options, keeps the
 * first ad returned in feedAd, and reports the load outcome through the InterstitialAdCallback.
 * feedAd is the state shared by the load listener, showFeedAd and the render listener; showFeedAd
 * before a successful load only logs and returns. On show, a dislike callback is attached, and
 * only an ad whose mediation manager reports express gets a render listener and a render call. The
 * render listener moves the ad view into the container. Non-express ads are never added to the
 * container by this class.
 */
package com.pritevel.adlib.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.pritevel.adlib.model.InterstitialAdCallback;
import com.pritevel.adlib.util.ViewUtils;
import com.jess.arms.utils.DeviceUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

/**
 * Loads one feed ad and, for express ads, renders it into the container. Call loadFeedAd first,
 * wait for onAdLoaded, then call showFeedAd.
 */
public class FeedAdLoader {

    private static final String tag = "a";
    private Context context;
    private FrameLayout container;

    /**
     * Stays null until a non-empty list is delivered; a later successful load replaces it, and a
     * failed one leaves the previous ad in place.
     */
    private TTFeedAd feedAd;
    private InterstitialAdCallback callback;

    /**
     * context is used only by showFeedAd, which casts it to Activity, so it must be an Activity
     * there; loadFeedAd takes its own context.
     */
    public FeedAdLoader(Context context, FrameLayout container, InterstitialAdCallback callback) {
        this.context = context;
        this.callback = callback;
        this.container = container;
    }

    /**
     * A new listener is built on each show. Render failure only logs, so the callback hears
     * nothing and the container keeps whatever it held.
     */
    private MediationExpressRenderListener createRenderListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d(tag, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(tag, "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(tag, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(tag, "feed express render success");
                // Reads the feedAd field rather than the view argument, so the view of the ad
                // currently stored is the one that is shown.
                if (feedAd != null) {
                    View adView = feedAd.getAdView();
                    // The view is detached first because adding a view that already has a parent
                    // makes addView throw IllegalStateException.
                    ViewUtils.removeFromParent(adView);
                    container.removeAllViews();
                    container.addView(adView);
                }
            }
        };
    }

    /**
     * All three handlers are empty, so choosing a dislike reason does not remove the ad view from
     * the container.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onCancel() {

            }
        };

    }

    public void loadFeedAd(Context context, String codeId) {
        // The accepted image width is the screen width cast to int, truncating (1080.7 becomes
        // 1080), with a fixed height of 300; one ad is asked for.
        AdSlot slot = new AdSlot.Builder()
                // 广告id
                .setCodeId(codeId)
                .setImageAcceptedSize((int) DeviceUtils.getScreenWidth(context), 300)
                .setAdCount(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                // 广点通信息流视频配置参数
                                .setExtraObject("key_gdt_video_option",
                                        new VideoOption.Builder()
                                                .setAutoPlayPolicy(1)
                                                .setAutoPlayMuted(true)
                                                .build())
                                // 广点通信息流视频配置参数
                                .setExtraObject("key_gdt_min_video_duration", 1000)
                                // 广点通信息流视频配置参数
                                .setExtraObject("key_gdt_max_video_duration", 2000)
                                // 广点通信息流视频配置参数
                                .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.Default)
                                .build())
                .build();

        // A new TTAdNative is created on every call; results arrive only through the listener
        // below.
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(tag, "feed load fail, errCode: " + code + ", errMsg: " + message);
                callback.onAdLoadFailed();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list counts as a failure, so onAdLoaded is reported only when
                // feedAd really holds an ad.
                if (list != null && list.size() > 0) {
                    Log.d(tag, "feed load success");
                    // Only the first element is kept, which matches the count of 1 set on the
                    // slot.
                    feedAd = list.get(0);
                    callback.onAdLoaded();
                } else {
                    Log.d(tag, "feed load success, but list is null");
                    callback.onAdLoadFailed();
                }
            }
        });
    }

    public void showFeedAd() {
        if (feedAd == null) {
            Log.i(tag, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // Throws ClassCastException if the constructor context is not an Activity.
        feedAd.setDislikeCallback((Activity) context, createDislikeCallback());

        MediationNativeManager mediationManager = feedAd.getMediationManager();
        // With no mediation manager, or a non-express ad, nothing is rendered and no callback is
        // made.
        if (mediationManager != null && mediationManager.isExpress()) {
            feedAd.setExpressRenderListener(createRenderListener());

            //调用render方法后，由于rendersuccess，调用信息流view进行展示
            feedAd.render();
        }
    }
}
