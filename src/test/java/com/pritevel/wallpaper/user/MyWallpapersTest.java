/*
 * Checks that a wallpaper already stored in the local MyWallpaper table is listed on
 * UserWpInfoActivity's own-list page (userType 0). It also checks that the row is still there
 * after a schema upgrade from version 1 to 2. The test inserts one row and runs onUpgrade on a
 * second helper over hero_aimer.db. It then launches the activity and polls until the wpType 0 tab
 * has data. staticTab finds that tab through the fragment tagged "user_frag", and UserProfileTest
 * reuses it.
 */
package com.pritevel.wallpaper.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.db.entity.MyWallpaper;
import com.pritevel.wallpaper.db.helper.AimerDbHelper;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.pritevel.wallpaper.userCenter.view.UserWpInfoActivity;

import com.yuan.storage.KeyValueStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyWallpapersTest extends AppTest {
    @Test
    public void listsAWallpaperSetBefore() {
        KeyValueStore.init(RuntimeEnvironment.getApplication(), "KeyValueStore");
        // The database is opened before any screen exists so the row can be inserted directly
        // through DbHelperManager.
        DbHelperManager.openDb(RuntimeEnvironment.getApplication());
        MyWallpaper row = new MyWallpaper();
        row.setWallpaperId(1004);
        row.setWpType(0);
        // The content JSON repeats id 1004, and the final assertion expects the listed WpModel's
        // id as the string "1004".
        row.setContent("{\"wallpaperId\":1004,\"picUrl\":\"http://127.0.0.1:18080/media/c3.png\",\"picCacheKey\":\"c3\"}");
        DbHelperManager.getDbHelper().insert(row);
        // A schema upgrade keeps the history.
        AimerDbHelper.AimerDevHelper upgrade = new AimerDbHelper("hero_aimer.db").new AimerDevHelper(RuntimeEnvironment.getApplication(), "hero_aimer.db", null);
        // The upgrade runs while the row is already stored, and closing the helper releases its
        // connection before the activity starts.
        upgrade.onUpgrade(upgrade.getWritableDb(), 1, 2);
        upgrade.close();

        // userType 0 with userId 0 selects the own-list mode: toolbar shown and user card
        // (cl_user) hidden, the reverse of UserProfileTest's userType 1.
        UserWpInfoActivity activity = Robolectric.buildActivity(UserWpInfoActivity.class,
                new Intent().putExtra("userType", 0).putExtra("userId", 0L)).setup().get();
        // Runs 600 ms of main-looper time so work posted during setup has happened before
        // visibility is checked.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_user).getVisibility());
        // The tab is tested for null first because its child fragment may not be attached yet when
        // polling starts.
        waitFor(() -> staticTab(activity) != null && !staticTab(activity).getRecyclerAdapter().getData().isEmpty());

        List<WpModel> shown = staticTab(activity).getRecyclerAdapter().getData();
        // Exactly one entry is expected, so the list holds only the seeded row.
        assertEquals(1, shown.size());
        assertEquals("1004", shown.get(0).getWallpaperId());
    }

    /**
     * Returns the child of the "user_frag" host whose wpType argument is 0, or null while none is
     * attached; the host itself must already be added.
     */
    static WpTypeFragment staticTab(UserWpInfoActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("user_frag");
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof WpTypeFragment && f.getArguments().getInt("wpType") == 0) return (WpTypeFragment) f;
        }
        return null;
    }
}
