// Stand-in for MVPArms' AppManager: knows the resumed activity, starts activities and shows snackbars.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public final class AppManager {
    private static AppManager sAppManager;
    private final Application mApplication;
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        mApplication = application;
        sAppManager = this;
    }

    /**
     * This is null until an AppManager is constructed, while MVPArms creates its singleton on
     * first call.
     */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void startActivity(Intent intent) {
        if (mCurrentActivity != null) {
            mCurrentActivity.startActivity(intent);
        } else {
            mApplication.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void showSnackbar(String message) {
        if (mCurrentActivity != null) {
            Snackbar.make(mCurrentActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();
        }
    }
}
