// Ad SDK stand-in (Pangle): a splash ad. Its view is a solid AD placeholder with a countdown: once
// attached to a window it reports onSplashAdShow, and after 3 s it closes by itself
// (onSplashAdClose with close type 2, countdown over). A tap reports onSplashAdClick.
// destroy() on its mediation manager stops the countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView view;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private int left = 3;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (left == 0) {
                if (listener != null) listener.onSplashAdClose(CSJSplashAd.this, 2);
                return;
            }
            view.setText("AD  " + left--);
            main.postDelayed(this, 1000);
        }
    };

    CSJSplashAd(Context context, String codeId) {
        view = TTAdNative.placeholder(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                main.removeCallbacks(tick);
                tick.run();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        manager = new MediationBaseManager(codeId, () -> main.removeCallbacks(tick));
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() { return view; }

    public MediationBaseManager getMediationManager() { return manager; }

    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);
    }
}
