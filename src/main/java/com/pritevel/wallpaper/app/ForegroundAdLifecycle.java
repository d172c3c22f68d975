/*
 * Shows a full-screen video ad when the app returns from the background. onActivityStarted and
 * onActivityStopped keep a count of started activities, leaving out SplashActivity; a drop to zero
 * marks the app as backgrounded, and the next start that brings the count back to one begins a
 * load if the network is up and an interstitial_foreground ad config exists. The loader calls back
 * into this object: onAdLoaded shows the ad on the activity that triggered it, and adShowing, set
 * before loading and cleared on failure or shortly after dismissal, stops a second load from
 * starting meanwhile.
 */
package com.pritevel.wallpaper.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.pritevel.adlib.model.FullScreenAdCallback;
import com.pritevel.adlib.provider.FullScreenVideoLoader;
import com.pritevel.adlib.util.AdConfigUtils;
import com.pritevel.adlib.util.NetworkUtils;
import com.pritevel.wallpaper.splash.mvp.view.SplashActivity;

import timber.log.Timber;

public class ForegroundAdLifecycle implements Application.ActivityLifecycleCallbacks, FullScreenAdCallback {

    protected final String TAG = ForegroundAdLifecycle.class.getSimpleName();
    /**
     * Number of non-splash activities between onStart and onStop; 0 means no app activity is
     * visible.
     */
    private int foregroundCount = 0;
    /**
     * Recomputed on each non-splash stop and true only when that stop left the count at 0; starts
     * never change it.
     */
    private boolean returnedFromBackground = false;
    /**
     * Static, so the latest loader is shared by all instances; each return to the foreground
     * replaces it.
     */
    private static FullScreenVideoLoader adInstance;
    private Context currentContext;
    private boolean adShowing;

    @Override
    public void onAdLoaded() {
        if(currentContext != null ){
            // currentContext is only ever set from an Activity in onActivityStarted, so the cast
            // holds.
            adInstance.show((Activity) currentContext);
        }
    }

    @Override
    public void onAdLoadFailed() {
        adShowing = false;
    }

    @Override
    public void onAdShown() {
        adShowing = true;
    }

    @Override
    public void onADDismissed() {
        // Clearing the flag 500 ms later means an onActivityStarted in that window still sees
        // adShowing and does not begin another load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adShowing = false;
            }
        },500);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.tag(TAG).d("%s: onActivityDestroyed", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.tag(TAG).d("%s: onActivityPaused", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.tag(TAG).d("%s: onActivityResumed", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.tag(TAG).d("%s: onActivitySaveInstanceState", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {

        if(!(activity instanceof SplashActivity)){
            foregroundCount ++;
            // Trace: cold start moves the count from 0 to 1 with the flag still false, so no ad;
            // pressing home stops the activity, the count becomes 0 and the flag true; reopening
            // moves 0 to 1 with the flag true, so a load begins; switching A to B starts B (2)
            // before A stops (1), so the flag stays false.
            if(foregroundCount == 1 && returnedFromBackground){
                Timber.tag(TAG).d("从后台恢复到前台");
                currentContext = activity;
                if(!adShowing){
                    //从后台恢复到前台时，加载一次全屏视频
                    if(NetworkUtils.isNetworkAvailable(activity)) {
                        if(AdConfigUtils.getAdInfo("interstitial_foreground") != null) {
                            // Set before the asynchronous load so further foreground events during
                            // loading are ignored.
                            adShowing = true;
                            adInstance = new FullScreenVideoLoader(ForegroundAdLifecycle.this, "102084769");
                            adInstance.load(currentContext);
                        }

                    }

                }
            }
        }

        Timber.tag(TAG).d("foregroundCount%s", String.valueOf(foregroundCount));
        Timber.tag(TAG).d("%s: onActivityStarted", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.tag(TAG).d("%s: onActivityStopped", activity.getClass().getSimpleName());
        if(!(activity instanceof SplashActivity)){
            foregroundCount --;
            returnedFromBackground = foregroundCount == 0;
        }
    }
}
