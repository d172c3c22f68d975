package com.pritevel.wallpaper.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.adlib.model.ADModel;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.yuan.storage.KeyValueStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewerTest extends AppTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        KeyValueStore.init(app, "KeyValueStore");
        DbHelperManager.openDb(app);
    }

    private LookUpActivity open(android.content.Intent intent) {
        ActivityController<LookUpActivity> controller = Robolectric.buildActivity(LookUpActivity.class, intent).setup();
        return controller.get();
    }

    private static List<WpDetailModel> data(LookUpActivity activity) {
        return activity.getRecyclerAdapter().getData();
    }

    private static void frames(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void opensOnTheTappedWallpaperAndSwipeLoadsTheNextPage() {
        android.content.Intent intent = new android.content.Intent(app, LookUpActivity.class)
                .putExtra("wpType", 0).putExtra("subWpType", 1L).putExtra("userType", 0)
                .putExtra("userId", 0L).putExtra("currentPage", 1).putExtra("clickId", 1003L);
        LookUpActivity activity = open(intent);
        waitFor(() -> data(activity).size() > 0);
        frames(500);
        RecyclerView list = activity.getRefreshView();
        int first = ((RecyclerView.LayoutParams) list.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
        assertEquals(1003L, data(activity).get(first).getWallpaperId());
        int size = data(activity).size();
        list.scrollToPosition(activity.getRecyclerAdapter().getItemCount() - 1);
        frames(500);
        waitFor(() -> data(activity).size() > size);
    }
}
