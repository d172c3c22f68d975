// Ad SDK stand-in (GDT): an express ad view. It shows a solid placeholder with the word AD and a
// close mark; render() reports render success and exposure, the close mark reports onADClosed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    /** An image ad (pattern 1, not video 2) with no eCPM level and no player. */
    private final AdData data = new AdData() {
        public int getAdPatternType() { return 1; }

        public String getECPMLevel() { return ""; }

        public int getVideoDuration() { return 0; }

        public <T> T getProperty(Class<T> type) { return null; }
    };

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.GRAY);
        ad.setMinHeight((int) (160 * getResources().getDisplayMetrics().density));
        ad.setOnClickListener(v -> listener.onADClicked(this));
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public AdData getBoundData() { return data; }

    /** The placeholder has no video, so no media event ever comes. */
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    /**
     * Here exposure is reported right after render success, whether or not the view is on screen,
     * while the real SDK reports exposure only when the ad is actually displayed.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    /**
     * Only the child views are removed here, so a later render() still reports success and
     * exposure; the real SDK releases the ad's resources.
     */
    public void destroy() {
        removeAllViews();
    }
}
