/*
 * Checks UserWpInfoActivity's other-user mode (userType 1, userId 1). The user card replaces the
 * toolbar and shows the name, praise count and upload count served for that user, and the static
 * tab lists that user's wallpapers. The test polls until both the name and the tab's data have
 * arrived, and it finds the tab with MyWallpapersTest.staticTab.
 */
package com.pritevel.wallpaper.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.userCenter.view.UserWpInfoActivity;

import com.yuan.storage.KeyValueStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserProfileTest extends AppTest {
    @Test
    public void showsTheServersUserAndTheirList() {
        KeyValueStore.init(RuntimeEnvironment.getApplication(), "KeyValueStore");
        UserWpInfoActivity activity = Robolectric.buildActivity(UserWpInfoActivity.class,
                new Intent().putExtra("userType", 1).putExtra("userId", 1L)).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TextView name = activity.findViewById(R.id.tv_name);
        // Both conditions are polled together because the profile and the list load separately and
        // may finish in either order.
        waitFor(() -> name.getText().length() > 0 && MyWallpapersTest.staticTab(activity) != null
                && !MyWallpapersTest.staticTab(activity).getRecyclerAdapter().getData().isEmpty());

        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_user).getVisibility());
        assertEquals("小林", name.getText().toString());
        // The expected texts are built from the same format strings with 642 and 28, so only the
        // numbers are compared, not the resource wording.
        assertEquals(activity.getString(R.string.praise_count, 642), ((TextView) activity.findViewById(R.id.tv_praise)).getText().toString());
        assertEquals(activity.getString(R.string.upload_count, 28), ((TextView) activity.findViewById(R.id.tv_upload)).getText().toString());

        List<WpModel> shown = MyWallpapersTest.staticTab(activity).getRecyclerAdapter().getData();
        assertEquals("1001", shown.get(0).getWallpaperId());
        // Ad entries (getIsAdType() != 0) are skipped, and every other id must step by three from
        // 1001. For example, 1004 gives (1004 − 1001) % 3 = 0 and passes, while 1002 gives 1 and
        // fails.
        for (WpModel m : shown) assertTrue(m.getIsAdType() != 0 || (Long.parseLong(m.getWallpaperId()) - 1001) % 3 == 0);
    }
}
