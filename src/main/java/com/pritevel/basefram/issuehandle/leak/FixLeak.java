/*
 * Removes the input method manager's reference to a destroyed activity's view, if one is held.
 */
package com.pritevel.basefram.issuehandle.leak;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Some Huawei ROMs keep the last served view of a destroyed activity in InputMethodManager.
 */
public class FixLeak {

    public static void fixHWLastSrvViewLeak(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            Field field = InputMethodManager.class.getDeclaredField("mLastSrvView");
            field.setAccessible(true);
            // Reflection is used because the field is not public API. Reading it from another ROM
            // throws and is ignored.
            Object view = field.get(imm);
            // Clears the field only when the view belongs to this activity, so a view of another
            // live activity stays in place.
            if (view instanceof View && ((View) view).getContext() == activity) {
                field.set(imm, null);
            }
        } catch (Exception ignored) {
            // the field exists on those ROMs only
        }
    }
}
