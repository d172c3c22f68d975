/*
 * Holds one banner entry: its ids, kind, description, picture URL and cache key, and an app
 * package name and download path. Its package-private fields have only getters.
 */
package com.pritevel.wallpaper.bean;

import java.io.Serializable;

/**
 * banner 实体类
 *
 */
public class BannerModel implements Serializable {
    /**
     * Like the other int fields, this reads 0 when it was never set.
     */
    int bannerKindId;
    String desc;
    String picCacheKey;
    String picUrl;
    int bannerId;
    int bannerKind;
    String appPackageName;
    String downloadPath;

    public String getAppPackageName() {
        return appPackageName;
    }

    public int getBannerId() {
        return bannerId;
    }

    public int getBannerKind() {
        return bannerKind;
    }

    public int getBannerKindId() {
        return bannerKindId;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getPicCacheKey() {
        return picCacheKey;
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public String toString() {
        // Prints every field except bannerId.
        return "BannerModel{" +
                "bannerKindId=" + bannerKindId +
                ", desc='" + desc + '\'' +
                ", picCacheKey='" + picCacheKey + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", bannerKind=" + bannerKind +
                ", appPackageName='" + appPackageName + '\'' +
                ", downloadPath='" + downloadPath + '\'' +
                '}';
    }
}
