// Stand-in for PictureSelector 2.x's PictureSelector: starts a selection from an activity.
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode: PictureMimeType.ofAll(), the only mode the app uses: images and videos. */
    public PictureSelectionModel openGallery(int chooseMode) {
        // chooseMode is ignored; images and videos are always offered.
        return new PictureSelectionModel(activity);
    }
}
