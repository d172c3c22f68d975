/*
 * A greenDAO entity for the local history read by LookUpModel: one row per saved item, filtered by
 * wpType and paged by offset.
 */
package com.pritevel.wallpaper.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A wallpaper the user set or saved; content is its detail as JSON.
 */
@Entity
public class MyWallpaper {
    @Id(autoincrement = true)
    private Long wpId;
    private long wallpaperId;
    private int wpType;
    /**
     * For wpType 2, LookUpModel reads this as a JSON list of details and adds all of them to the
     * page; for any other type it reads one detail.
     */
    private String content;

    public MyWallpaper(Long wpId, long wallpaperId, int wpType, String content) {
        this.wpId = wpId;
        this.wallpaperId = wallpaperId;
        this.wpType = wpType;
        this.content = content;
    }

    public MyWallpaper() {
    }

    public Long getWpId() {
        return this.wpId;
    }

    public void setWpId(Long wpId) {
        this.wpId = wpId;
    }

    public long getWallpaperId() {
        return this.wallpaperId;
    }

    public void setWallpaperId(long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public int getWpType() {
        return this.wpType;
    }

    public void setWpType(int wpType) {
        this.wpType = wpType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
