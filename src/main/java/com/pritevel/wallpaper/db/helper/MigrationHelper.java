/*
 * An upgrade step that takes one greenDAO DAO class at a time. The table's rows are copied into a
 * _TEMP table, the DAO's static dropTable and createTable rebuild the table from the current
 * properties, the shared columns are inserted back, and the temp table is dropped. The copy must
 * exist before the drop.
 */
package com.pritevel.wallpaper.db.helper;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps a table's rows over a schema change: copies them aside, rebuilds the table from the DAO
 * and copies back the columns both versions share; new NOT NULL columns start at 0.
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
        // Drops any temp table left by an interrupted earlier run, so CREATE TABLE AS does not
        // fail.
        db.execSQL("DROP TABLE IF EXISTS " + temp);
        db.execSQL("CREATE TABLE " + temp + " AS SELECT * FROM " + table);
        List<String> into = new ArrayList<>();
        List<String> from = new ArrayList<>();
        List<Object> zeros = new ArrayList<>();
        // LIMIT 0 returns no rows but still gives the column names of the old schema.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + temp + " LIMIT 0", null)) {
            List<String> old = Arrays.asList(cursor.getColumnNames());
            for (Property property : config.properties) {
                String column = "\"" + property.columnName + "\"";
                if (old.contains(property.columnName)) {
                    into.add(column);
                    from.add(column);
                } else if (property.type.isPrimitive()) {
                    // a new NOT NULL column starts at 0
                    into.add(column);
                    // Each ? is bound from zeros in order, one per new primitive column. A new
                    // object column, for example a String, is left out of the insert and gets NULL
                    // or the table default.
                    from.add("?");
                    zeros.add(0);
                }
            }
        }
        try {
            // true makes the drop IF EXISTS; false makes the create plain, so it fails if the
            // table still exists.
            daoClass.getMethod("dropTable", Database.class, boolean.class).invoke(null, db, true);
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The column lists line up by position. For example, INSERT INTO t (a,b) SELECT a,? FROM
        // temp binds 0 to b.
        db.execSQL("INSERT INTO " + table + " (" + TextUtils.join(",", into) + ") SELECT " + TextUtils.join(",", from) + " FROM " + temp, zeros.toArray());
        db.execSQL("DROP TABLE " + temp);
    }
}
