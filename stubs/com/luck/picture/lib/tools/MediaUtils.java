// Stand-in for PictureSelector 2.x's MediaUtils.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    /** A long picture is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
