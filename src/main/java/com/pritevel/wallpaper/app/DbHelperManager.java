/*
 * Gives static access to one database helper, keyed by AimerDbHelper's class name and the file
 * name "hero_aimer.db"; openDb opens that helper with the given context.
 */
package com.pritevel.wallpaper.app;

import android.content.Context;

import com.pritevel.basefram.dbhelper.YxDbHelper;
import com.pritevel.wallpaper.db.helper.AimerDbHelper;

public class DbHelperManager {

    public static YxDbHelper getDbHelper() {
        return YxDbHelper.getInstance(AimerDbHelper.class.getName(), "hero_aimer.db");
    }

    public static void openDb(Context context) {
        getDbHelper().open(context);
    }

}
