/*
 * Holds a banner's detail: its picture URL and cache key, and the wallpapers listed under it. It
 * has only getters, so its fields stay as they were filled.
 */
package com.pritevel.wallpaper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * banner详情实体类
 *
 */
public class BannerDetail implements Serializable {

    String picCacheKey;
    String picUrl;
    /**
     * Holds null when nothing set it, since Java gives reference fields that default.
     */
    List<WpModel> wallpaperOutputList;

    public String getPicCacheKey() {
        return picCacheKey;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<WpModel> getWallpaperOutputList() {
        return wallpaperOutputList;
    }

}
