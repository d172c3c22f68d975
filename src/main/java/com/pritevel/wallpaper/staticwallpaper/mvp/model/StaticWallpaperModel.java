package com.pritevel.wallpaper.staticwallpaper.mvp.model;

import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Adds no behavior of its own. Everything comes from BaseModel and the given repository manager.
 */
public class StaticWallpaperModel extends BaseModel implements StaticWallpaperModelContract {

    public StaticWallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
