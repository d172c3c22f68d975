/*
 * Checks that the kinds fragment, hosted in a bare FragmentActivity, fills its grid with the
 * server's kinds and that tapping one opens WpTypeTypeActivity with that kind's extras. The test
 * reads the adapter data only once it is non-empty. It lays the grid out before touching child
 * views, then reads the intent the tap started.
 */
package com.pritevel.wallpaper.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.dynamickind.mvp.view.frag.DynamicKindFragment;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KindsTabTest extends AppTest {

    @Test
    public void kindsTabListsTheServersKindsAndOpensOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicKindFragment kinds = HomeTabTest.host(activity, DynamicKindFragment.newInstance());
        RecyclerView grid = kinds.getView().findViewById(R.id.rv_kind);
        BaseQuickAdapter<WpType, ?> adapter = (BaseQuickAdapter<WpType, ?>) grid.getAdapter();
        // The grid is filled after setup, so every later assertion depends on this wait; without
        // it the id list would be empty.
        waitFor(() -> !adapter.getData().isEmpty());

        // The app's own dynamic kinds (isPritevel=true): 1 to 3; kind 4 is not the app's.
        List<Integer> ids = new ArrayList<>();
        for (WpType t : adapter.getData()) ids.add(t.getKindId());
        assertEquals(Arrays.asList(1, 2, 3), ids);
        HomeTabTest.layout(grid);
        // Child 2 is the third kind, id 3, so this title and the extras checked below all describe
        // the same row.
        assertEquals("游戏", ((TextView) grid.getChildAt(2).findViewById(R.id.item_wallpaper_title)).getText().toString());

        grid.getChildAt(2).performClick();
        Intent list = HomeTabTest.next(activity, WpTypeTypeActivity.class);
        // The tapped row's kind id, 3, arrives as subWpType, with wpType 1 alongside it and the
        // row's title as title.
        assertEquals(1, list.getIntExtra("wpType", -1));
        assertEquals(3, list.getIntExtra("subWpType", -1));
        assertEquals("游戏", list.getStringExtra("title"));
    }
}
