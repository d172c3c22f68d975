// Ad SDK stand-in (Pangle): a full-screen video. Showing opens a full-screen dialog with a solid
// AD placeholder; after a 3 s countdown the video ends and the dialog closes. The back key closes
// it early as a skip. A tap reports a click on the bar.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class TTFullScreenVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        TextView view = TTAdNative.placeholder(activity);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        Runnable tick = new Runnable() {
            int left = 3;

            public void run() {
                if (left == 0) {
                    if (listener != null) listener.onVideoComplete();
                    dialog.dismiss();
                    return;
                }
                view.setText("AD  " + left--);
                main.postDelayed(this, 1000);
            }
        };
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onSkippedVideo();
        });
        dialog.setOnDismissListener(d -> {
            main.removeCallbacks(tick);
            if (listener != null) listener.onAdClose();
        });
        dialog.show();
        if (listener != null) listener.onAdShow();
        tick.run();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
