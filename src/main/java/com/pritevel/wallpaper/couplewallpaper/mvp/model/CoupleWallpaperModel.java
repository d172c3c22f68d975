/*
 * Couple wallpaper model that adds no data access of its own and only passes the repository
 * manager it is given up to BaseModel.
 */
package com.pritevel.wallpaper.couplewallpaper.mvp.model;

import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Describe:情侣壁纸的model
 */
public class CoupleWallpaperModel extends BaseModel implements
        CoupleWallpaperMvpModel {


    public CoupleWallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
