package com.pritevel.wallpaper.setter;

import android.webkit.MimeTypeMap;

/**
 * Tells a video file from a picture by the extension of its path.
 */
public class MediaTypeUtils {

    public static boolean isVideo(String path) {
        String type = path == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1).toLowerCase());
        return type != null && type.startsWith("video/");
    }
}
