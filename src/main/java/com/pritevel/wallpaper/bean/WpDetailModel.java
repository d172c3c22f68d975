/*
 * Holds one wallpaper's full details: uploader avatar, counts, picture, thumbnail and video URLs
 * with cache keys, and ids. It can also carry an ad flag and an ad view or native ad object from
 * the ad SDK, so that an ad can sit in the same list as wallpapers. Only the ad fields, picUrl and
 * videoUrl have setters.
 */
package com.pritevel.wallpaper.bean;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.io.Serializable;

/**
 * 壁纸详细信息实体
 *
 */
public class WpDetailModel implements Serializable {

    private String avatarCacheKey;
    private String avatarUrl;
    /**
     * Like the other int and long fields, these read 0 when they were never set.
     */
    private int downloadCount;
    private int likeCount;

    private String picCacheKey;
    private String picUrl;

    private long userId;

    /**
     * A long here, while WpModel keeps its wallpaperId as a String, so passing an id between the
     * two needs a conversion.
     */
    private long wallpaperId;
    private String thumbCacheKey;
    private String thumbUrl;

    private String videoCacheKey;
    private String videoUrl;

    //自定义adtype 标志
    private int isAdType;
    /**
     * Marked transient, so Java serialization skips both ad objects and a deserialized copy holds
     * null in them.
     */
    private transient NativeExpressADView expressAdView;
    private transient NativeUnifiedADData unifiedAdData;

    public String getAvatarCacheKey() {
        return avatarCacheKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public int getIsAdType() {
        return isAdType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public NativeExpressADView getExpressAdView() {
        return expressAdView;
    }

    public NativeUnifiedADData getUnifiedAdData() {
        return unifiedAdData;
    }

    public String getPicCacheKey() {
        return picCacheKey;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getThumbCacheKey() {
        return thumbCacheKey;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public long getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }

    /**
     * The flag and the two ad objects are set separately, and nothing here makes them agree.
     */
    public void setIsAdType(int isAdType) {
        this.isAdType = isAdType;
    }

    public void setExpressAdView(NativeExpressADView expressAdView) {
        this.expressAdView = expressAdView;
    }

    public void setUnifiedAdData(NativeUnifiedADData unifiedAdData) {
        this.unifiedAdData = unifiedAdData;
    }

    /**
     * picUrl and videoUrl are the only content fields that can be changed after the object is
     * filled.
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Prints the content fields only; the ad flag and both ad objects are left out.
        return "WpDetailModel{" +
                "avatarCacheKey='" + avatarCacheKey + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", downloadCount=" + downloadCount +
                ", likeCount=" + likeCount +
                ", picCacheKey='" + picCacheKey + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", userId=" + userId +
                ", wallpaperId=" + wallpaperId +
                ", thumbCacheKey='" + thumbCacheKey + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", videoCacheKey='" + videoCacheKey + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
