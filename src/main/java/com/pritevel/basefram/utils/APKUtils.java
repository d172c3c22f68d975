/*
 * Reports package facts through one shared instance that is bound to the Application.
 */
package com.pritevel.basefram.utils;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app package.
 */
public class APKUtils {
    private static APKUtils instance;
    private final Application application;

    private APKUtils(Application application) {
        this.application = application;
    }

    /**
     * The first Application given is kept for good; arguments in later calls are ignored.
     */
    public static synchronized APKUtils getInstance(Application application) {
        if (instance == null) {
            instance = new APKUtils(application);
        }
        return instance;
    }

    /**
     * 0 when the package cannot be read.
     */
    public int getApkVersionCode() {
        try {
            // Flags value 0 asks only for basic package info, which includes the version code.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
