/*
 * Project-level model base that only forwards the repository manager to the framework's BaseModel.
 */
package com.pritevel.baseproject.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public abstract class BaseModel extends com.jess.arms.mvp.BaseModel {
    public BaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
