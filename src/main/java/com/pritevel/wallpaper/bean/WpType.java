/*
 * Holds one wallpaper category: its name, numeric id, and thumbnail URL and cache key. The name
 * and id can be set; the thumbnail fields have getters only.
 */
package com.pritevel.wallpaper.bean;

import java.io.Serializable;

/**
 * 壁纸type实体
 *
 */
public class WpType implements Serializable {


    private String kindName;
    /**
     * Reads 0 when it was never set.
     */
    private int kindId;
    private String thumbCacheKey;
    private String thumbUrl;

    public int getKindId() {
        return kindId;
    }

    public String getKindName() {
        return kindName;
    }

    public String getThumbCacheKey() {
        return thumbCacheKey;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setKindId(int kindId) {
        this.kindId = kindId;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    @Override
    public String toString() {
        return "WpType{" +
                "kindName='" + kindName + '\'' +
                ", kindId=" + kindId +
                ", thumbCacheKey='" + thumbCacheKey + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                '}';
    }
}
