/*
 * Holds one wallpaper set made of two pictures, each with its URL and cache key, plus the set's id
 * and its download and like counts. Every field has a getter and a setter. toString prints them
 * all.
 */
package com.pritevel.wallpaper.bean;

import java.io.Serializable;

/**
 * 壁纸套图实体
 *
 */
public class WpSetPicModel implements Serializable {


    /**
     * Both counts read 0 until set.
     */
    private int downloadCount;
    private String firstPicCacheKey;
    private String firstPicUrl;
    /**
     * The set id is a String.
     */
    private String id;
    private int likeCount;
    /**
     * The second picture mirrors the first: a cache key paired with a URL.
     */
    private String secondPicCacheKey;
    private String secondPicUrl;

    public int getDownloadCount() {
        return downloadCount;
    }

    public String getFirstPicCacheKey() {
        return firstPicCacheKey;
    }

    public String getFirstPicUrl() {
        return firstPicUrl;
    }

    public String getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getSecondPicCacheKey() {
        return secondPicCacheKey;
    }

    public String getSecondPicUrl() {
        return secondPicUrl;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setFirstPicCacheKey(String firstPicCacheKey) {
        this.firstPicCacheKey = firstPicCacheKey;
    }

    public void setFirstPicUrl(String firstPicUrl) {
        this.firstPicUrl = firstPicUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setSecondPicCacheKey(String secondPicCacheKey) {
        this.secondPicCacheKey = secondPicCacheKey;
    }

    public void setSecondPicUrl(String secondPicUrl) {
        this.secondPicUrl = secondPicUrl;
    }

    @Override
    public String toString() {
        // likeCount is printed inside quotes, unlike downloadCount, so the two counts look
        // different in the output.
        return "WpSetPicModel{" +
                "downloadCount=" + downloadCount +
                ", firstPicCacheKey='" + firstPicCacheKey + '\'' +
                ", firstPicUrl='" + firstPicUrl + '\'' +
                ", id='" + id + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", secondPicCacheKey='" + secondPicCacheKey + '\'' +
                ", secondPicUrl='" + secondPicUrl + '\'' +
                '}';
    }
}
