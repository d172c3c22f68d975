/*
 * Exercises WpTypeTypeActivity, which holds a WpTypeFragment for a plain kind and a
 * WpTypeBannerFragment when opened with a banner id. The tests cover paging past the first twenty
 * rows and the page number and ids sent to the viewer. They also cover a banner list with its
 * header picture, and an ad row placed into a kind's list when the store holds an ad slot. open
 * builds every screen from the same four extras, with a fixed title.
 */
package com.pritevel.wallpaper.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.pritevel.adlib.model.ADModel;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.yuan.storage.KeyValueStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WpTypeListTest extends ListsTest {
    /**
     * The kind tests pass bannerId -1 and the banner test passes wpType 100 with bannerId 1; the
     * fragment class found afterwards follows from these extras.
     */
    private static WpTypeTypeActivity open(int wpType, int subWpType, int bannerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WpTypeTypeActivity.class)
                .putExtra("wpType", wpType).putExtra("subWpType", subWpType).putExtra("bannerId", bannerId).putExtra("title", "t");
        return Robolectric.buildActivity(WpTypeTypeActivity.class, intent).setup().get();
    }

    @Test
    public void aKindLoadsTheNextPageAndATapOpensTheViewerOnItsPage() {
        WpTypeTypeActivity activity = open(0, 1, -1);
        waitFor(() -> find(activity, WpTypeFragment.class) != null && find(activity, WpTypeFragment.class).getRecyclerAdapter().getData().size() == 20);
        WpTypeFragment list = find(activity, WpTypeFragment.class);
        // Laying out row 19, the last of the first page, is followed by the next load; the second
        // page adds five rows, so the list ends at index 24 with wallpaper 1025.
        row(list.getRefreshView(), 19);
        waitFor(() -> list.getRecyclerAdapter().getData().size() == 25);
        assertEquals("1025", ((WpModel) list.getRecyclerAdapter().getData().get(24)).getWallpaperId());

        // Index 21 is wallpaper 1022; with twenty rows per page it falls on page 2, so the viewer
        // gets currentPage 2.
        row(list.getRefreshView(), 21).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookUpActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getIntExtra("currentPage", 0));
        assertEquals(1022L, viewer.getLongExtra("clickId", 0));
        assertEquals(0, viewer.getIntExtra("wpType", -1));
        assertEquals(1L, viewer.getLongExtra("subWpType", 0));
    }

    @Test
    public void aBannerShowsItsPictureAndWallpapers() {
        WpTypeTypeActivity activity = open(100, 1, 1);
        waitFor(() -> find(activity, WpTypeBannerFragment.class) != null && find(activity, WpTypeBannerFragment.class).getRecyclerAdapter().getData().size() == 8);
        WpTypeBannerFragment list = find(activity, WpTypeBannerFragment.class);
        // The banner picture is one header, so adapter position 0 is the header and data row i
        // sits at position i + 1; position 8 is therefore the eighth and last wallpaper.
        assertEquals(1, list.getRecyclerAdapter().getHeaderLayoutCount());
        assertNotNull(row(list.getRefreshView(), 0).findViewById(R.id.image));
        assertEquals("2001", ((WpModel) list.getRecyclerAdapter().getData().get(0)).getWallpaperId());
        assertEquals(View.VISIBLE, row(list.getRefreshView(), 8).findViewById(R.id.item_wallpaper).getVisibility());

        // Its by-tag source delivers a plain list.
        WpTypeBannerFragment byTag = WpTypeBannerFragment.newInstance(0, 0, 1L, 0, -1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, byTag).commitNow();
        waitFor(() -> byTag.getRecyclerAdapter().getData().size() == 20);
        assertEquals("1001", ((WpModel) byTag.getRecyclerAdapter().getData().get(0)).getWallpaperId());
    }

    @Test
    public void withTheAdSlotEnabledAListHoldsAnAdAtTheFirstAdPosition() {
        ADModel.Unit unit = new ADModel.Unit();
        unit.ad_unit_id = "1000002";
        ADModel slot = new ADModel();
        slot.position = "static_list_native";
        slot.units = Collections.singletonList(unit);
        // Stored before open so that the ad slot is already in the store when the list builds its
        // first page.
        KeyValueStore.put("adModels", new ArrayList<>(Collections.singletonList(slot)));

        WpTypeTypeActivity activity = open(0, 1, -1);
        // More than twenty rows means an ad row was inserted among the first page of twenty
        // wallpapers.
        waitFor(() -> find(activity, WpTypeFragment.class) != null && find(activity, WpTypeFragment.class).getRecyclerAdapter().getData().size() > 20);
        WpTypeFragment list = find(activity, WpTypeFragment.class);
        List<?> rows = list.getRecyclerAdapter().getData();

        WpModel ad = (WpModel) rows.get(WpTypeFragment.firstAdIndex);
        assertEquals(1, ad.getIsAdType());
        FrameLayout holder = row(list.getRefreshView(), WpTypeFragment.firstAdIndex).findViewById(R.id.info_container);
        // The ad's own express view must be the first child of the row's container, showing that
        // the row binds the ad view rather than a picture.
        assertEquals(ad.getExpressAdView(), holder.getChildAt(0));
        assertEquals(0, ((WpModel) rows.get(0)).getIsAdType());
    }
}
