/*
 * A greenDAO entity in which each row links a wallpaper id to a wallpaper type; LookUpModel reads
 * the rows back filtered by that type.
 */
package com.pritevel.wallpaper.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A favourite wallpaper of one type.
 */
@Entity
public class MyFavrite {
    @Id(autoincrement = true)
    private Long favriteId;
    private long wallperId;
    /**
     * The value loadFavorites filters on.
     */
    private int wpType;

    public MyFavrite(Long favriteId, long wallperId, int wpType) {
        this.favriteId = favriteId;
        this.wallperId = wallperId;
        this.wpType = wpType;
    }

    public MyFavrite() {
    }

    public Long getFavriteId() {
        return this.favriteId;
    }

    public void setFavriteId(Long favriteId) {
        this.favriteId = favriteId;
    }

    public long getWallperId() {
        return this.wallperId;
    }

    public void setWallperId(long wallperId) {
        this.wallperId = wallperId;
    }

    public int getWpType() {
        return this.wpType;
    }

    public void setWpType(int wpType) {
        this.wpType = wpType;
    }
}
