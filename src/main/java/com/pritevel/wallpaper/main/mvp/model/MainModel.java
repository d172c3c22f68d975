package com.pritevel.wallpaper.main.mvp.model;

import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.mainpage.mvp.contract.MainModelContract;
import com.jess.arms.integration.j;

/**
 * Adds nothing to BaseModel; the injected j is passed straight up.
 */
public class MainModel extends BaseModel implements MainModelContract {
    public MainModel(j j) {
        super(j);
    }
}
