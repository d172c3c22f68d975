package com.pritevel.baseproject.mvp.model;

import com.jess.arms.integration.j;

/**
 * Project-level base model that only forwards the repository manager to the framework base.
 */
public abstract class BaseModel extends com.jess.arms.mvp.BaseModel {
    public BaseModel(j repositoryManager) {
        super(repositoryManager);
    }
}
