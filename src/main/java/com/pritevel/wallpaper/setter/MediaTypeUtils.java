/*
 * Looks up the lower-cased extension of the path through Android's MimeTypeMap and counts a type
 * starting with video/ as a video; an unknown extension yields null, which counts as not a video.
 */
package com.pritevel.wallpaper.setter;

import android.webkit.MimeTypeMap;

/**
 * Tells a video file from a picture by its file extension.
 */
public class MediaTypeUtils {

    public static boolean isVideo(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());
        return type != null && type.startsWith("video/");
    }
}
