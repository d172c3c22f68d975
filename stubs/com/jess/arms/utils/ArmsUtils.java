// Stand-in for MVPArms' ArmsUtils: the AppComponent from a context, dimensions and snackbar messages.
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /**
     * No App check here; MVPArms throws IllegalStateException first.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static int getDimens(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text);
    }
}
