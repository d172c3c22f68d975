// Stand-in for PictureSelector 2.x's SubsamplingScaleImageView: shows a long picture from the top at its
// ImageViewState's scale, or fitted to its width; the zoom settings are kept, without a zoom gesture.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration;
    private int minimumScaleType;
    private int doubleTapZoomDpi;
    private ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These zoom settings are only stored here; the library uses them for its gestures.
     */
    public final void setQuickScaleEnabled(boolean enabled) {
        quickScaleEnabled = enabled;
    }

    public final void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public final void setDoubleTapZoomDuration(int durationMs) {
        doubleTapZoomDuration = durationMs;
    }

    public final void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
    }

    public final void setDoubleTapZoomDpi(int dpi) {
        doubleTapZoomDpi = dpi;
    }

    public final void setImage(ImageSource source, ImageViewState state) {
        this.state = state;
        setScaleType(ScaleType.MATRIX);
        setImageBitmap(source.bitmap);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (state == null || getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0) {
            return;
        }
        // Only the state's scale is used, with the picture pinned top-left; the library also
        // restores the saved centre.
        float scale = state.scale > 0 ? state.scale : (float) getWidth() / getDrawable().getIntrinsicWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }
}
