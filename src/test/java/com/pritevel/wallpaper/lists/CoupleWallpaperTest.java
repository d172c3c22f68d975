/*
 * Opens the couple-wallpaper screen and waits for its nested WpTypeSetPicFragment to hold seven
 * sets. It then checks that each of a row's two pictures opens LookUpActivity, with isLeft telling
 * which side was tapped. Recreating the activity must leave exactly one HomeFragment.
 */
package com.pritevel.wallpaper.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.couplewallpaper.mvp.view.activity.CoupleWallpaperActivity;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class CoupleWallpaperTest extends ListsTest {
    @Test
    public void listsCoupleSetsAndOpensTheViewerOnTheTappedPicture() {
        ActivityController<CoupleWallpaperActivity> controller = Robolectric.buildActivity(CoupleWallpaperActivity.class).setup();
        CoupleWallpaperActivity activity = controller.get();
        // Runs half a second of queued main-thread work so the nested fragment can be attached
        // before find looks for it.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The null check comes first, so the size check never runs before the fragment has been
        // added.
        waitFor(() -> find(activity, WpTypeSetPicFragment.class) != null && find(activity, WpTypeSetPicFragment.class).getRecyclerAdapter().getData().size() == 7);
        WpTypeSetPicFragment list = find(activity, WpTypeSetPicFragment.class);

        View item = row(list.getRefreshView(), 1);
        item.findViewById(R.id.item_wpsetpic_img_1).performClick();
        Intent left = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookUpActivity.class.getName(), left.getComponent().getClassName());
        assertEquals(3002L, left.getLongExtra("clickId", 0));
        // The left picture gives isLeft 1 and the right one gives 0 below; currentPage 1 and
        // wpType 2 describe this screen's first page.
        assertEquals(1, left.getIntExtra("isLeft", -1));
        assertEquals(1, left.getIntExtra("currentPage", 0));
        assertEquals(2, left.getIntExtra("wpType", -1));

        item.findViewById(R.id.item_wpsetpic_img_2).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("isLeft", -1));

        // A recreated screen keeps its one list.
        controller.recreate();
        assertEquals(1, homeFragments(controller.get()));
    }
}
