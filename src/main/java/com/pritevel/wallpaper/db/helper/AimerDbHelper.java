/*
 * Wraps a greenDAO database named at construction: open builds the helper, a writable connection,
 * a DaoMaster and one DaoSession. getAbstractDao then asks that session for the DAO that matches
 * an entity or a list of entities. The nested helper decides how the schema is brought forward
 * when the stored version is older.
 */
package com.pritevel.wallpaper.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pritevel.basefram.dbhelper.DevOpenHelperInterface;
import com.pritevel.wallpaper.db.entity.DaoMaster;
import com.pritevel.wallpaper.db.entity.DaoSession;
import com.pritevel.wallpaper.db.entity.MyFavriteDao;
import com.pritevel.wallpaper.db.entity.MyWallpaperDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class AimerDbHelper implements DevOpenHelperInterface {

    private String dbName;

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper openHelper;

    public AimerDbHelper(String dbName) {
        this.dbName = dbName;
    }

    @Override
    public void open(Context context) {
        // Must run before getAbstractDao, because until then daoSession is null and every lookup
        // returns null.
        openHelper = new AimerDevHelper(context, dbName, null);
        daoMaster = new DaoMaster(openHelper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public void dropAllTables() {
    }

    @Override
    public AbstractDao getAbstractDao(Object entity) {
        if(daoSession == null) return null;
        if(entity instanceof List){
            List entities = (List) entity;
            return daoSession.getDao(entities.get(0).getClass());
        }else {
            return daoSession.getDao(entity.getClass());
        }
    }

    /**
     * 升级时重建表并迁移收藏和壁纸数据
     */
    public class AimerDevHelper extends DaoMaster.DevOpenHelper {

        public AimerDevHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // With the ifNotExists flag true, existing tables stay and only missing ones are
            // created before the two migrations run; oldVersion and newVersion are not read, so
            // every upgrade takes these same steps.
            DaoMaster.createAllTables(db, true);
            MigrationHelper.getInstance().migrate(db, MyFavriteDao.class);
            MigrationHelper.getInstance().migrate(db, MyWallpaperDao.class);
        }
    }


}
