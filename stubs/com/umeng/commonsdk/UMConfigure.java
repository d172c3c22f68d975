// Stand-in for Umeng's UMConfigure: the analytics service is not rebuilt; this accepts its set-up and logs it.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Starts no Umeng service; only logs channel and device type.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.i("UMConfigure", "init channel=" + channel + " deviceType=" + deviceType);
        }
    }
}
