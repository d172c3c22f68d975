/*
 * Drives the more-recommend screen through four checks. It must load nine wallpapers and, when
 * asked to recommend again, replace them with a new list of nine. It must open the viewer with the
 * whole id list and the tapped id, and finish on back. Each step waits on the adapter before
 * reading it, because the data arrives after setup.
 */
package com.pritevel.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MoreRecommendTest extends AppTest {

    @Test
    public void moreScreenShowsRandomWallpapersAndRecommendsAgain() {
        MoreRecommendActivity more = Robolectric.buildActivity(MoreRecommendActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.rv_more_recommend);
        BaseQuickAdapter<WpModel, ?> adapter = (BaseQuickAdapter<WpModel, ?>) grid.getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        // Kept as a reference so the later wait can tell that the adapter's list object was
        // replaced rather than edited in place.
        List<WpModel> first = adapter.getData();
        assertEquals(9, first.size());
        assertEquals("每日推荐", ((TextView) more.findViewById(R.id.tv_top_title)).getText().toString());

        more.findViewById(R.id.tv_recommend_again).performClick();
        // Identity, not content, is compared, so a refresh that reused the same list object would
        // never satisfy this wait.
        waitFor(() -> adapter.getData() != first);
        assertNotSame(first, adapter.getData());
        assertEquals(9, adapter.getData().size());

        HomeTabTest.layout(grid);
        grid.getChildAt(1).performClick();
        Intent viewer = HomeTabTest.next(more, LookUpActivity.class);
        assertEquals(HomeTabTest.ids(adapter.getData()), viewer.getStringArrayListExtra("idList"));
        // clickId is a long parsed from the row's string id, so row 1's wallpaperId must be
        // numeric or parseLong throws.
        assertEquals(Long.parseLong(adapter.getData().get(1).getWallpaperId()), viewer.getLongExtra("clickId", -1));

        more.findViewById(R.id.iv_top_back).performClick();
        assertTrue(more.isFinishing());
    }
}
