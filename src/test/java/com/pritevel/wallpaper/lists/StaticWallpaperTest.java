/*
 * Checks the static-wallpaper screen. Its tab layout must get three kind tabs with custom title
 * views, and its first WpTypeFragment must load the first kind's first page of twenty. The more
 * link must open WpTypeAllActivity with type 0, and recreation must keep a single HomeFragment.
 */
package com.pritevel.wallpaper.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.pritevel.wallpaper.staticwallpaper.mvp.view.activity.StaticWallpaperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StaticWallpaperTest extends ListsTest {
    @Test
    public void showsATabPerHomeKindAndTheFirstKindsFirstPage() {
        ActivityController<StaticWallpaperActivity> controller = Robolectric.buildActivity(StaticWallpaperActivity.class).setup();
        StaticWallpaperActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.m_tab);
        // getTabAt returns null for an index past the current count, so the titles are read only
        // after all three tabs exist.
        waitFor(() -> tabs.getTabCount() == 3);
        String[] names = {"风景", "动漫", "萌宠"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        }

        waitFor(() -> find(activity, WpTypeFragment.class) != null && find(activity, WpTypeFragment.class).getRecyclerAdapter().getData().size() == 20);
        WpTypeFragment first = find(activity, WpTypeFragment.class);
        // The first fragment found belongs to the first tab, kind 1, and its first row must be
        // wallpaper 1001.
        assertEquals(1L, first.getArguments().getLong("subWpType"));
        assertEquals("1001", ((WpModel) first.getRecyclerAdapter().getData().get(0)).getWallpaperId());

        activity.findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(WpTypeAllActivity.class.getName(), more.getComponent().getClassName());
        // type 0 is the same value WpTypeAllTest opens that screen with and WpTypeListTest passes
        // as wpType for a plain kind.
        assertEquals(0, more.getIntExtra("type", -1));

        // A recreated screen keeps its one list.
        controller.recreate();
        assertEquals(1, homeFragments(controller.get()));
    }
}
