/*
 * Adds no methods or fields to BaseModel and implements EmptyModel; its constructor only passes
 * the repository manager up.
 */
package com.pritevel.wallpaper.home.mvp.model;

import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.home.contract.EmptyModel;
import com.jess.arms.integration.IRepositoryManager;

public class WpTypeTypeModel extends BaseModel implements EmptyModel {
    public WpTypeTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
