/*
 * A single static lookup that reads the installed package's own ApplicationInfo with its meta-data
 * included.
 */
package com.pritevel.baseproject.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads application meta-data from the manifest.
 */
public class ManifestConfig {

    /**
     * Null when the key is absent or the package cannot be read.
     */
    public static String getStringMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. getString also returns null for a
            // key whose value is not a string, such as a number.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
