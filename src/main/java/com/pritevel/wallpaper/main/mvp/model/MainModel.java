package com.pritevel.wallpaper.main.mvp.model;

import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.main.mvp.contract.MainModelContract;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Adds nothing to BaseModel; the injected IRepositoryManager is passed straight up.
 */
public class MainModel extends BaseModel implements MainModelContract {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
