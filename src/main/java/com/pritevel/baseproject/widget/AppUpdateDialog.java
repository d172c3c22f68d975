/*
 * Builds its content in code: a padded white text view showing the version code, with the popup
 * sized to wrap it. The caller positions and shows the popup.
 */
package com.pritevel.baseproject.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pritevel.baseproject.data.entity.Version;

/**
 * Popup telling that a newer version exists; a tap closes it.
 */
public class AppUpdateDialog extends PopupWindow {
    public AppUpdateDialog(FragmentActivity activity, Version version) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView text = new TextView(activity);
        text.setText("发现新版本(" + version.getVersionCode() + ")");
        text.setGravity(Gravity.CENTER);
        text.setPadding(60, 40, 60, 40);
        text.setBackgroundColor(Color.WHITE);
        text.setOnClickListener(v -> dismiss());
        setContentView(text);
        // Focusable, so the popup receives key events such as back while it is shown.
        setFocusable(true);
    }
}
