/*
 * Wraps a RewardVideoAD and acts as its listener, turning its events into RewardAdCallback calls
 * with a text reason on failure. The loaded flag gates show: onADLoad sets it, and load and
 * onADClose clear it. The network is checked both in the constructor and in load, and load creates
 * the RewardVideoAD if the constructor skipped it. The expected order is construct, load, wait for
 * onAdLoaded, show, and after onAdClosed load again before the next show.
 */
package com.pritevel.adlib.reward;

import android.content.Context;
import android.util.Log;

import com.pritevel.adlib.model.RewardAdCallback;
import com.pritevel.adlib.util.NetworkUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.Map;

public class RewardAdHelper implements RewardVideoADListener {
    private final String logTag = "RewardAdUtil";
    private Context context;
    private String codeId;
    private RewardAdCallback callback;
    private RewardVideoAD rewardAd;
    private boolean loaded = false;
    /**
     * Set by onVideoCached and cleared with loaded, but show does not check it, so it does not
     * wait for caching.
     */
    private boolean cached = false;

    /**
     * With no network the callback gets onAdFailed and no RewardVideoAD is created until load().
     */
    public RewardAdHelper(Context context, String codeId, RewardAdCallback callback) {
        this.context = context;
        this.codeId = codeId;
        this.callback = callback;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (callback != null) {
                callback.onAdFailed("网络不可用");
            }
            return;
        }
        rewardAd = new RewardVideoAD(context, codeId, this);
    }

    public void load() {
        // Returns with no callback when codeId or context is null.
        if (codeId == null || context == null) return;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (callback != null) {
                callback.onAdFailed("网络不可用");
            }
            return;
        }
        // Both flags are cleared before requesting, so show reports failure while a reload is in
        // progress.
        loaded = false;
        cached = false;
        if (rewardAd == null) rewardAd = new RewardVideoAD(context, codeId, this);
        rewardAd.loadAD();  // 加载广告
    }

    public void show() {
        // Also covers show before any load and show after close, since both leave loaded false.
        if (!loaded) {
            Log.i(logTag, "成功加载广告后再进行广告展示！");
            if (callback != null) callback.onAdFailed("成功加载广告后再进行广告展示！");
            return;
        }
        // An ad that was already shown is never shown again. A reload is started and onAdFailed is
        // still reported, so the caller must wait for onAdLoaded before calling show() again.
        if (rewardAd.hasShown()) {
            String msg = "此条广告已经展示过，请再次请求广告后进行广告展示！";
            Log.i(logTag, msg);
            rewardAd.loadAD();  // 重新加载广告
            if (callback != null) callback.onAdFailed(msg);
            return;
        }
        // Reached only when an ad is loaded and has not been shown yet.
        rewardAd.showAD();
    }

    @Override
    public void onADLoad() {
        loaded = true;
        if (callback != null) callback.onAdLoaded();
    }

    @Override
    public void onVideoCached() {
        cached = true;
        Log.i(logTag, "onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.i(logTag, "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i(logTag, "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.i(logTag, "onReward");
        if (callback != null) callback.onAdRewarded();
    }

    @Override
    public void onADClick() {
        Log.i(logTag, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        Log.i(logTag, "onVideoComplete");
    }

    @Override
    public void onADClose() {
        Log.i(logTag, "onADClose");
        // Clearing loaded here means a further show reports failure until the next load completes.
        loaded = false;
        cached = false;
        if (callback != null) callback.onAdClosed();
    }

    @Override
    public void onError(AdError adError) {
        Log.i(logTag, String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
        if (callback != null) callback.onAdFailed(adError.getErrorMsg());
    }
}
