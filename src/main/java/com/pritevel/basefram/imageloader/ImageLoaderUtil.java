/*
 * Gives static access to the image loader, plus a blocking bitmap fetch.
 */
package com.pritevel.basefram.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * Static entry to the app's image loading.
 */
public class ImageLoaderUtil {
    /**
     * One loader serves all calls; it keeps no per-call state.
     */
    private static final GlideImageLoader LOADER = new GlideImageLoader();

    public static void loadImg(ImageConfigImpl config) {
        LOADER.loadImage(config.getContext(), config);
    }

    /**
     * Blocks until the picture is loaded, so it must run off the main thread; null on failure.
     */
    public static Bitmap getBitmap(Context context, String url) {
        try {
            // With no size given, submit loads the bitmap at its original size. Any failure or
            // interruption is logged and turned into null.
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
