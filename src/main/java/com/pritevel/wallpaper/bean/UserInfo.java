/*
 * Holds a user's public profile: name, avatar URL and cache key, and like and upload counts. It
 * has private fields with getters only, and toString prints them all.
 */
package com.pritevel.wallpaper.bean;

import java.io.Serializable;

/**
 * 用户信息实体类
 */
public class UserInfo implements Serializable {


    private String avatarCacheKey;
    /**
     * Stored as all lowercase "avatarurl" but read through getAvatarUrl, so anything that fills
     * fields by name must use the lowercase spelling.
     */
    private String avatarurl;
    private int likeCount;
    private int uploadCount;
    private long userId;
    private String userName;

    public String getAvatarCacheKey() {
        return avatarCacheKey;
    }

    public String getAvatarUrl() {
        return avatarurl;
    }

    /**
     * Both counts read 0 when they were never set.
     */
    public int getLikeCount() {
        return likeCount;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "avatarCacheKey='" + avatarCacheKey + '\'' +
                ", avatarurl='" + avatarurl + '\'' +
                ", likeCount=" + likeCount +
                ", uploadCount=" + uploadCount +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
