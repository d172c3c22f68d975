/*
 * Configures the two ad SDKs once, using the channel, the user's personalised-ads choice and the
 * app ids, and then reports readiness through the listener. No ad request is made here.
 */
package com.pritevel.adlib;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pritevel.adlib.model.AdListener;
import com.pritevel.adlib.util.NetworkUtils;
import com.qq.e.comm.managers.setting.GlobalSetting;

public class AdManager {

    /**
     * Sets the ad SDKs up with the app's ids, channel and personalised-ads choice, then reports
     * onAdLoaded; the splash ad itself (codeId) is loaded by the screen.
     */
    public static void loadSplashAd(Context context, String codeId, String appName, String appId,
                                    int channel, AdListener listener) {
        GlobalSetting.setChannel(channel);
        // Maps the stored preference to the SDK flag: 0 when personalised ads are allowed and 1
        // when the user has turned them off. A changed preference only takes effect the next time
        // this method runs.
        GlobalSetting.setPersonalizedState(NetworkUtils.isPersonalAdEnabled(context) ? 0 : 1);
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).appName(appName).build());
        // Fires synchronously, straight after setup, before any ad has been requested.
        listener.onAdLoaded();
    }
}
