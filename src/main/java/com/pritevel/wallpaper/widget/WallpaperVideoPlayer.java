/*
 * A BaseVideoController whose only override is getLayoutId, which returns 0 where a layout
 * resource id would go.
 */
package com.pritevel.wallpaper.widget;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The viewer's player controller: a full-screen wallpaper shows no controls of its own.
 */
public class WallpaperVideoPlayer extends BaseVideoController {

    public WallpaperVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
