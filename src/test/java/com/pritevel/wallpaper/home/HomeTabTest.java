/*
 * Tests the home tab against the server. Each test hosts HomeFragment in a plain FragmentActivity,
 * lays the grid out at 1080 by 1920 and waits for its data; it then checks the lists shown, the
 * loading of the next page, or the intents that taps start. The static helpers host a fragment,
 * force a layout, turn models into id lists and pick a started intent by its target class.
 * openHome keeps activity, header and grid in fields for the test body.
 */
package com.pritevel.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.fombohome.mvp.view.frag.HomeFragment;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTabTest extends AppTest {

    static <T extends Fragment> T host(FragmentActivity activity, T fragment) {
        // commitNow attaches the fragment synchronously, so its view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void layout(View view) {
        // Exact specs give the view a fixed 1080 by 1920 size, so the RecyclerView binds the rows
        // that fit on that screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static List<String> ids(List<WpModel> models) {
        List<String> ids = new ArrayList<>();
        for (WpModel m : models) ids.add(m.getWallpaperId());
        return ids;
    }

    static List<String> range(int from, int to) {
        List<String> ids = new ArrayList<>();
        // Both ends are included: range(2001, 2020) gives the 20 ids 2001 through 2020.
        for (int i = from; i <= to; i++) ids.add(String.valueOf(i));
        return ids;
    }

    static Intent next(FragmentActivity activity, Class<?> target) {
        // Started intents are taken off the queue in order; intents for other activities are
        // dropped, so a later call sees only what came after the match.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) return i;
        }
        // Reached when the queue runs out without a match.
        throw new AssertionError("no " + target.getSimpleName() + " started");
    }

    private FragmentActivity activity;
    private View header;
    private RecyclerView grid;

    /** Starts the home tab and waits for the grid's first page, the carousel, the themes and the daily picks. */
    private BaseQuickAdapter<WpModel, ?> openHome() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = host(activity, HomeFragment.newInstance());
        grid = home.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<WpModel, ?> adapter = (BaseQuickAdapter<WpModel, ?>) grid.getAdapter();
        layout(grid);
        // Adapter position 0 is the header holding the carousel, themes and daily picks; grid
        // items start at position 1.
        header = grid.getLayoutManager().findViewByPosition(0);
        // 20 is the size of the first page; the carousel adapter and both header lists must also
        // be filled before the checks run.
        waitFor(() -> adapter.getData().size() == 20 && ((Banner) header.findViewById(R.id.banner)).getAdapter() != null
                && ((BaseQuickAdapter) ((RecyclerView) header.findViewById(R.id.hot_recommend)).getAdapter()).getData().size() > 0
                && ((BaseQuickAdapter) ((RecyclerView) header.findViewById(R.id.rv_day_rec)).getAdapter()).getData().size() > 0);
        return adapter;
    }

    @Test
    public void homeTabShowsTheServersListsAndLoadsTheNextPage() {
        BaseQuickAdapter<WpModel, ?> adapter = openHome();
        assertEquals(range(2001, 2020), ids(adapter.getData()));

        BannerAdapter carousel = ((Banner) header.findViewById(R.id.banner)).getAdapter();
        List<Integer> carouselIds = new ArrayList<>();
        // getRealCount gives the number of banners, which are read by index through getData.
        for (int i = 0; i < carousel.getRealCount(); i++) carouselIds.add(((BannerModel) carousel.getData(i)).getBannerId());
        assertEquals(Arrays.asList(11, 12, 13), carouselIds);

        RecyclerView themes = header.findViewById(R.id.hot_recommend);
        layout(themes);
        List<BannerModel> themeData = ((BaseQuickAdapter<BannerModel, ?>) themes.getAdapter()).getData();
        assertEquals(3, themeData.size());
        assertEquals(1, themeData.get(0).getBannerId());
        // The first theme row's tvCategory shows that banner's desc.
        assertEquals(themeData.get(0).getDesc(), ((TextView) themes.getChildAt(0).findViewById(R.id.tvCategory)).getText().toString());

        themes.getChildAt(0).performClick();
        // next fails the test if the tap started no WpTypeTypeActivity.
        Intent theme = next(activity, WpTypeTypeActivity.class);
        assertEquals(100, theme.getIntExtra("wpType", -1));
        assertEquals(1, theme.getIntExtra("bannerId", -1));
        assertEquals(themeData.get(0).getDesc(), theme.getStringExtra("title"));
        // Only the start of MoreRecommendActivity is checked; its extras are not read.
        header.findViewById(R.id.tv_home_fragment_more).performClick();
        next(activity, MoreRecommendActivity.class);

        RecyclerView daily = header.findViewById(R.id.rv_day_rec);
        assertEquals(range(2015, 2020), ids(((BaseQuickAdapter<WpModel, ?>) daily.getAdapter()).getData()));

        // Scrolling to the end binds the load-more row, which asks for page 2 (the last 5 of kind 1).
        grid.scrollToPosition(adapter.getItemCount() - 1);
        layout(grid);
        // Waits until page 2 has been appended.
        waitFor(() -> adapter.getData().size() > 20);
        // The second scroll to the new end and one more looper pass let the list settle; the data
        // must then stop at 2025, so no third page was added.
        grid.scrollToPosition(adapter.getItemCount() - 1);
        layout(grid);
        waitFor(() -> true);
        assertEquals(range(2001, 2025), ids(adapter.getData()));
    }

    @Test
    public void gridTapOpensTheViewerOnThatItemsPage() {
        BaseQuickAdapter<WpModel, ?> adapter = openHome();
        // Adapter position 21 is data index 20 because the header sits at 0, which is the first
        // item of page 2, id 2021.
        grid.scrollToPosition(1 + 20);
        layout(grid);
        // The first scroll loads page 2, 25 items in all; the second binds row 21 so that it can
        // be clicked.
        waitFor(() -> adapter.getData().size() == 25);
        grid.scrollToPosition(1 + 20);
        layout(grid);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, which is why
        // the grid is laid out again before the click.
        grid.findViewHolderForAdapterPosition(1 + 20).itemView.performClick();

        Intent viewer = next(activity, LookUpActivity.class);
        // The viewer gets the page the item came from, 2, the item id as a long, and the list's
        // kind 1 and subkind 1.
        assertEquals(2, viewer.getIntExtra("currentPage", -1));
        assertEquals(2021L, viewer.getLongExtra("clickId", -1));
        assertEquals(1, viewer.getIntExtra("wpType", -1));
        assertEquals(1L, viewer.getLongExtra("subWpType", -1));
    }

    @Test
    public void diyHandsThePickedFileToTheViewer() throws Exception {
        openHome();
        // The kinds row is laid out so its rows exist; position 2 opens the file picker.
        RecyclerView kinds = header.findViewById(R.id.rv_kinds);
        layout(kinds);
        kinds.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The picker request is kept because receiveResult needs its intent to route the answer
        // back.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File video = new File(activity.getCacheDir(), "clip.mp4");
        // An empty file is enough, since only its path is passed on.
        video.createNewFile();
        // Delivers RESULT_OK with the file Uri as if the picker had returned it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // One looper pass lets the app handle the result and start the viewer.
        waitFor(() -> true);

        Intent viewer = next(activity, LookUpActivity.class);
        // The viewer receives the file's absolute path and kind 1.
        assertEquals(video.getAbsolutePath(), viewer.getStringExtra("path"));
        assertEquals(1, viewer.getIntExtra("wpType", -1));
    }
}
