// Ad SDK stand-in (Pangle): a feed ad, always an express one. Its view is a solid AD placeholder
// with a close mark; render() reports render success and show, a tap reports a click, and the
// close mark goes through the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final FrameLayout view;
    private final int width;
    private final int height;
    private final MediationNativeManager manager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        view = new FrameLayout(context);
        TextView ad = TTAdNative.placeholder(context);
        ad.setMinHeight(height);
        ad.setOnClickListener(v -> {
            if (renderListener != null) renderListener.onAdClick();
        });
        view.addView(ad, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            if (dislike == null) return;
            dislike.onShow();
            dislike.onSelected(0, "close", false);
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public View getAdView() { return view; }

    /**
     * The activity is ignored here, while the real SDK shows its dislike dialog on it; in this
     * stub the close mark reports onShow and onSelected at once, with no dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public MediationNativeManager getMediationManager() { return manager; }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (renderListener == null) return;
            renderListener.onRenderSuccess(view, width, height, true);
            renderListener.onAdShow();
        });
    }
}
