/*
 * Checks connectivity and stores the user's personalised-ads switch in the private preferences
 * file "ad_setting".
 */
package com.pritevel.adlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the system service is missing or no network is active.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether personalised ads are allowed (on until the user turns them off); AdManager hands it
     * to the ad SDK at start-up.
     */
    public static boolean isPersonalAdEnabled(Context context) {
        return context.getSharedPreferences("ad_setting", Context.MODE_PRIVATE).getBoolean("personal_ad", true);
    }

    public static void setPersonalAdEnabled(Context context, boolean enabled) {
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // isPersonalAdEnabled sees the new value immediately. The ad SDKs only receive it at their
        // next setup in AdManager.
        context.getSharedPreferences("ad_setting", Context.MODE_PRIVATE).edit().putBoolean("personal_ad", enabled).apply();
    }
}
