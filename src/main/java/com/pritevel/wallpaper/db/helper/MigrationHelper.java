package com.pritevel.wallpaper.db.helper;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps a table's rows over a schema change: copies them aside, rebuilds the table from the DAO
 * and copies back the columns both versions share.
 */
public class MigrationHelper {
    private static final MigrationHelper INSTANCE = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return INSTANCE;
    }

    public void migrate(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = "\"" + config.tablename + "\"";
        String temp = "\"" + config.tablename + "_TEMP\"";
        db.execSQL("DROP TABLE IF EXISTS " + temp);
        db.execSQL("CREATE TABLE " + temp + " AS SELECT * FROM " + table);
        List<String> shared = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + temp + " LIMIT 0", null)) {
            List<String> old = Arrays.asList(cursor.getColumnNames());
            for (String column : config.allColumns) {
                if (old.contains(column)) {
                    shared.add("\"" + column + "\"");
                }
            }
        }
        try {
            daoClass.getMethod("dropTable", Database.class, boolean.class).invoke(null, db, true);
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String columns = TextUtils.join(",", shared);
        db.execSQL("INSERT INTO " + table + " (" + columns + ") SELECT " + columns + " FROM " + temp);
        db.execSQL("DROP TABLE " + temp);
    }
}
