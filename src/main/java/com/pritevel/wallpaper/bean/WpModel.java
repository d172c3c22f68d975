/*
 * Holds one wallpaper list item: its type, local path, thumbnail URL and cache key, id, and a
 * float named isMute. It can also carry an ad flag and an ad view, so that ads can take a place
 * among wallpapers. Most fields have both getter and setter.
 */
package com.pritevel.wallpaper.bean;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.Serializable;

/**
 * 壁纸实体
 *
 */
public class WpModel implements Serializable {

    /**
     * An int type code; this class gives no meaning to its values.
     */
    private int wpType;

    private String path;
    private String thumbUrl;
    /**
     * Kept as a String, not a number.
     */
    private String wallpaperId;

    private String videoUrl;

    //自定义adtype 标志
    private int isAdType;
    /**
     * Transient, so it is lost when the object is serialized and reads null afterwards.
     */
    private transient NativeExpressADView expressAdView;

    private String thumbCacheKey;
    private String videoCacheKey;

    /**
     * A float rather than a boolean; it is stored and returned as passed and reads 0.0 when never
     * set.
     */
    private float isMute;

    public int getIsAdType() {
        return isAdType;
    }

    public float getIsMute() {
        return isMute;
    }

    public NativeExpressADView getExpressAdView() {
        return expressAdView;
    }

    public String getPath() {
        return path;
    }

    public String getThumbCacheKey() {
        return thumbCacheKey;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getWallpaperId() {
        return wallpaperId;
    }

    public int getWpType() {
        return wpType;
    }

    public void setIsAdType(int isAdType) {
        this.isAdType = isAdType;
    }

    public void setIsMute(float isMute) {
        this.isMute = isMute;
    }

    public void setExpressAdView(NativeExpressADView expressAdView) {
        this.expressAdView = expressAdView;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbCacheKey(String thumbCacheKey) {
        this.thumbCacheKey = thumbCacheKey;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setWallpaperId(String wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public void setWpType(int wpType) {
        this.wpType = wpType;
    }

    @Override
    public String toString() {
        // Prints the content fields and isMute but not the ad flag or ad view.
        return "WpModel{" +
                "wpType=" + wpType +
                ", path='" + path + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", wallpaperId='" + wallpaperId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", thumbCacheKey='" + thumbCacheKey + '\'' +
                ", videoCacheKey='" + videoCacheKey + '\'' +
                ", isMute=" + isMute +
                '}';
    }
}
