// Ad SDK stand-in (GDT): one self-rendered ad. Offline it has a title and no images: binding puts
// an AD mark into the container, a solid AD placeholder into the media view and a solid colour
// into the image views.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public class NativeUnifiedADData {
    private TextView mark;

    NativeUnifiedADData() {
    }

    public String getIconUrl() { return ""; }

    public String getImgUrl() { return ""; }

    public String getTitle() { return "AD"; }

    public String getDesc() { return ""; }

    /**
     * The clickViews are ignored here, so tapping them reports no click, while the real SDK makes
     * those views handle and report ad clicks.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        destroy();
        mark = label(context);
        container.addView(mark, params != null ? params
                : new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.BOTTOM));
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaView.removeAllViews();
        mediaView.addView(label(mediaView.getContext()), new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * The defaultImage is ignored and no picture is loaded here, while the real SDK loads the ad's
     * images into these views.
     */
    public void bindImageViews(List<ImageView> imageViews, int defaultImage) {
        for (ImageView view : imageViews) view.setImageDrawable(new ColorDrawable(Color.GRAY));
    }

    public void destroy() {
        if (mark != null && mark.getParent() != null) ((ViewGroup) mark.getParent()).removeView(mark);
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        return view;
    }
}
