// Ad SDK stand-in (GDT): a reward video. No network: a load answers on the main looper (onError
// when the position id is empty). showAD() opens a full-screen dialog with a solid AD placeholder;
// after a 3 s countdown the reward and the video's end are reported and the dialog closes. Every
// close, the back key included, reports onADClose.
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        shown = false;
        main.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError(4001, "empty position id"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() { return shown; }

    /**
     * Here the placeholder opens even when no load has succeeded or the ad was already shown,
     * while the real SDK shows only a loaded ad that has not been shown.
     */
    public void showAD() {
        shown = true;
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setOnClickListener(v -> listener.onADClick());
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        Runnable tick = new Runnable() {
            int left = 3;

            public void run() {
                if (left == 0) {
                    listener.onReward(new HashMap<>());
                    listener.onVideoComplete();
                    dialog.dismiss();
                    return;
                }
                view.setText("AD  " + left--);
                main.postDelayed(this, 1000);
            }
        };
        dialog.setOnDismissListener(d -> {
            main.removeCallbacks(tick);
            listener.onADClose();
        });
        dialog.show();
        listener.onADShow();
        listener.onADExpose();
        tick.run();
    }
}
