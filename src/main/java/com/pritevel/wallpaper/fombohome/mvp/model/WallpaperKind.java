/*
 * Holds an icon resource id and a title, which WallpaperKindAdapter reads directly.
 */
package com.pritevel.wallpaper.fombohome.mvp.model;

public class WallpaperKind {
    public int iconRes;
    public String title;

    public WallpaperKind(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
