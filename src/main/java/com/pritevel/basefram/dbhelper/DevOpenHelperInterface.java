/*
 * The contract that YxDbHelper creates by class name; every DAO call passes through it.
 */
package com.pritevel.basefram.dbhelper;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;

/**
 * An app's database: opens it and hands out the DAO for an entity.
 */
public interface DevOpenHelperInterface {
    void open(Context context);

    AbstractDao getAbstractDao(Object entity);
}
