// Stand-in for PictureSelector 2.x's ImageViewState: the scale a SubsamplingScaleImageView starts at (0 or less:
// fit the width); the centre and orientation are not used here.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    final float scale;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
    }
}
