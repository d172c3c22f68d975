/*
 * Keeps one database wrapper per helper class and database name. getInstance builds the helper by
 * reflection, and open must run before any DAO call.
 */
package com.pritevel.basefram.dbhelper;

import android.content.Context;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per helper class and database name. The helper class is created by name through
 * its (String dbName) constructor; every call goes to the DAO of the entity passed in.
 */
public class YxDbHelper {
    /**
     * Keyed by "class/dbName". Access happens only inside the synchronized getInstance.
     */
    private static final Map<String, YxDbHelper> INSTANCES = new HashMap<>();
    private final DevOpenHelperInterface helper;

    private YxDbHelper(DevOpenHelperInterface helper) {
        this.helper = helper;
    }

    public static synchronized YxDbHelper getInstance(String helperClassName, String dbName) {
        // Example: helper "a.B" with database "x" gives the key "a.B/x", so the same class with
        // another database name gets its own instance.
        String key = helperClassName + "/" + dbName;
        YxDbHelper dbHelper = INSTANCES.get(key);
        if (dbHelper == null) {
            try {
                // The class must have a public constructor that takes one String and must
                // implement DevOpenHelperInterface. Otherwise a ClassCastException is thrown.
                dbHelper = new YxDbHelper((DevOpenHelperInterface) Class.forName(helperClassName).getConstructor(String.class).newInstance(dbName));
            } catch (ReflectiveOperationException e) {
                // A missing class or constructor becomes IllegalArgumentException carrying the
                // class name. Nothing is cached, so a later call tries again.
                throw new IllegalArgumentException(helperClassName, e);
            }
            INSTANCES.put(key, dbHelper);
        }
        return dbHelper;
    }

    public void open(Context context) {
        helper.open(context);
    }

    /**
     * Null while the database is not open.
     */
    public QueryBuilder queryBuilder(Object entity) {
        return helper.getAbstractDao(entity) == null ? null : helper.getAbstractDao(entity).queryBuilder();
    }

    /**
     * Calls the DAO without a null check, so open must have been called first. The same holds for
     * update and delete.
     */
    public long insert(Object entity) {
        return helper.getAbstractDao(entity).insert(entity);
    }

    public void update(Object entity) {
        helper.getAbstractDao(entity).update(entity);
    }

    public void delete(Object entity) {
        helper.getAbstractDao(entity).delete(entity);
    }
}
