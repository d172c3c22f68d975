/*
 * Drives LookUpActivity through its main actions against the app's test data: opening on a tapped
 * wallpaper and paging, setting a picture or a video, the free-use counter and its reward-video
 * unlock, saving to the gallery, favouriting, and opening a local file. Each test opens the viewer
 * through openKind or launchWithPath and clicks a button on the page now on screen. Where there is
 * a set dialog, it picks an option, then polls the WallpaperManager shadow, the media store,
 * started intents or the database. setUp prepares KeyValueStore and the database before every
 * test. The free-use count lives in KeyValueStore under wallpaperUseableCount.
 */
package com.pritevel.wallpaper.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.adlib.model.ADModel;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.db.entity.MyFavrite;
import com.pritevel.wallpaper.db.entity.MyFavriteDao;
import com.pritevel.wallpaper.db.entity.MyWallpaper;
import com.pritevel.wallpaper.db.entity.MyWallpaperDao;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.service.LiveWallpaperService;
import com.pritevel.wallpaper.setter.cache.VideoCache;
import com.yuan.storage.KeyValueStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ViewerTest extends AppTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        KeyValueStore.init(app, "KeyValueStore");
        DbHelperManager.openDb(app);
        // Granted on the shadow application before each test so storage permission checks in the
        // tested flows succeed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The reward-video slot of the ad config, as the start stores it. */
    private static void enableRewardSlot() {
        ADModel slot = new ADModel();
        slot.position = "set_wallpaper_reward_video";
        ADModel.Unit unit = new ADModel.Unit();
        unit.ad_unit_id = "1000007";
        slot.units = Collections.singletonList(unit);
        // Puts a one-element ArrayList under adModels, replacing any earlier list, so this reward
        // slot is the only configured one.
        KeyValueStore.put("adModels", new ArrayList<>(Collections.singletonList(slot)));
    }

    /** A kind's list (userType 0) opened on the tapped wallpaper; waits for its first page. */
    private static LookUpActivity openKind(int wpType, long clickId) {
        // wpType picks the kind (0 for pictures and 1 for videos in these tests), and clickId is
        // the wallpaper the viewer should open on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookUpActivity.class)
                .putExtra("wpType", wpType).putExtra("subWpType", 1L).putExtra("userType", 0)
                .putExtra("userId", 0L).putExtra("currentPage", 1).putExtra("clickId", clickId);
        LookUpActivity activity = Robolectric.buildActivity(LookUpActivity.class, intent).setup().get();
        waitFor(() -> data(activity).size() > 0);
        // After the first page arrives, 500 ms more of looper time lets follow-up work posted on
        // the main thread run before callers read the page.
        idle(500);
        return activity;
    }

    private static List<WpDetailModel> data(LookUpActivity activity) {
        return activity.getRecyclerAdapter().getData();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The page on screen and its model. */
    private static View page(LookUpActivity activity) {
        // Relies on the refresh view showing one full page at a time, so its first attached child
        // is the visible page.
        return activity.getRefreshView().getChildAt(0);
    }

    private static WpDetailModel pageModel(LookUpActivity activity) {
        // Converts the visible child to its adapter position before reading the model, because
        // child indexes restart at 0 while adapter positions do not.
        return data(activity).get(activity.getRefreshView().getChildAdapterPosition(page(activity)));
    }

    private static void click(LookUpActivity activity, int id) {
        // Looks inside the visible page rather than the whole activity, because every page has
        // views with the same ids; the 100 ms idle runs the click's posted work.
        page(activity).findViewById(id).performClick();
        idle(100);
    }

    /** Picks an option of the set-wallpaper dialog, once it is shown. */
    private static void chooseOption(int index) {
        // Waits for the dialog's own text view, so a dialog that is still closing or not yet laid
        // out is never clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.item_wp_detail_bottom_dialog_text) != null);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // index is the row in the dialog's list; in these tests 0 sets the home screen (or opens
        // the live chooser for a video) and 2 sets both screens.
        options.getChildAt(index).performClick();
    }

    /**
     * Matches both id and kind; the tests expect exactly one row after a single set or save.
     */
    private static List<MyWallpaper> history(long id, int wpType) {
        return DbHelperManager.getDbHelper().queryBuilder(new MyWallpaper())
                .where(MyWallpaperDao.Properties.WallpaperId.eq(id), MyWallpaperDao.Properties.WpType.eq(wpType)).list();
    }

    @Test
    public void opensOnTheTappedWallpaperAndSwipeLoadsTheNextPage() {
        LookUpActivity activity = openKind(0, 1003L);
        // The page on screen must be the tapped 1003, not the first item of the list.
        assertEquals(1003L, pageModel(activity).getWallpaperId());
        int size = data(activity).size();
        activity.getRefreshView().scrollToPosition(activity.getRecyclerAdapter().getItemCount() - 1);
        idle(500);
        // The list must grow past its first size, so the next page is appended rather than
        // replacing the loaded one.
        waitFor(() -> data(activity).size() > size);
    }

    @Test
    public void setsAStaticPictureOnTheHomeScreenWithFreeUsesLeft() {
        enableRewardSlot();
        // Opened offline, back online before the last free use preloads the reward ad.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        LookUpActivity activity = openKind(0, 1002L);
        shadowOf(cm).setActiveNetworkInfo(online);
        // Starting at 1, the single set below must leave exactly 0, as asserted afterwards.
        KeyValueStore.putInt("wallpaperUseableCount", 1);
        click(activity, R.id.item_wp_detail_skip);
        chooseOption(0);
        WallpaperManager manager = WallpaperManager.getInstance(app);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // Option 0 sets only the home screen, so the lock-screen bitmap must stay null.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(0, KeyValueStore.getInt("wallpaperUseableCount", -1));
        assertEquals(1, history(1002L, 0).size());
    }

    @Test
    public void atZeroFreeUsesTheRewardVideoUnlocksSetting() {
        enableRewardSlot();
        KeyValueStore.putInt("wallpaperUseableCount", 0);
        LookUpActivity activity = openKind(0, 1002L);
        click(activity, R.id.item_wp_detail_skip);
        // At zero free uses, the set button brings up an offer AlertDialog, and its positive
        // button starts the reward video.
        Dialog offer = ShadowDialog.getLatestDialog();
        ((AlertDialog) offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Dialog video = ShadowDialog.getLatestDialog();
        // The video must be a different dialog from the offer and must be showing.
        assertTrue(video != offer && video.isShowing());
        // 4000 ms of looper time is enough for the video dialog to close in this setup.
        idle(4000);
        assertFalse(video.isShowing());
        assertEquals(5, KeyValueStore.getInt("wallpaperUseableCount", 0));
        // Watching grants 5 uses but does not set the wallpaper by itself; the set button has to
        // be pressed again.
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        click(activity, R.id.item_wp_detail_skip);
        chooseOption(0);
        waitFor(() -> shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // This set uses one of the granted uses: 5 → 4.
        assertEquals(4, KeyValueStore.getInt("wallpaperUseableCount", 0));
    }

    @Test
    public void aVideoGoesToTheLiveWallpaperChooser() {
        // Gives every data source an empty MediaInfo, which ShadowMediaPlayer needs before it can
        // prepare a source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        LookUpActivity activity = openKind(1, 2002L);
        WpDetailModel model = pageModel(activity);
        assertEquals(2002L, model.getWallpaperId());
        File cached = VideoCache.getInstance(app).getFile(model.getVideoUrl());
        // Setting starts only after the video is in VideoCache under the model's video URL.
        waitFor(cached::exists);
        click(activity, R.id.item_wp_detail_skip);
        chooseOption(0);
        // peek leaves the recorded intent in place, and the get below removes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), service.getClassName());
        // One history row is written for 2002 as kind 1 even though the chooser, not the app,
        // applies the wallpaper.
        assertEquals(1, history(2002L, 1).size());
    }

    @Test
    public void savesThePictureToTheAlbum() {
        LookUpActivity activity = openKind(0, 1004L);
        // Download asks for confirmation in an AlertDialog first, and its positive button starts
        // the save.
        click(activity, R.id.item_wp_detail_download);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> albumBytes(activity) > 0);
        assertEquals(1, history(1004L, 0).size());
    }

    /** The bytes of the pictures in the gallery. */
    private static long albumBytes(LookUpActivity activity) {
        // Sums the bytes of every image in the external media store, not only this wallpaper, so a
        // positive total shows only that something was saved.
        long bytes = 0;
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            while (rows.moveToNext()) {
                try (InputStream in = activity.getContentResolver().openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.getLong(0)))) {
                    bytes += in.readAllBytes().length;
                } catch (FileNotFoundException notYetWritten) {
                    // the row comes before its file
                }
            }
        } catch (IOException e) {
            // Any other read error becomes an AssertionError and fails the test, instead of
            // leaving waitFor to poll again.
            throw new AssertionError(e);
        }
        return bytes;
    }

    @Test
    public void favouriteThenUnfavourite() {
        LookUpActivity activity = openKind(0, 1005L);
        WpDetailModel model = pageModel(activity);
        click(activity, R.id.item_wp_detail_like);
        assertTrue(activity.isFavorite(model));
        assertEquals(1, favourites(1005L).size());
        // A second tap on the same button reverses the first, and both isFavorite and the table
        // must agree after each tap.
        click(activity, R.id.item_wp_detail_like);
        assertFalse(activity.isFavorite(model));
        assertEquals(0, favourites(1005L).size());
    }

    private static List<MyFavrite> favourites(long id) {
        return DbHelperManager.getDbHelper().queryBuilder(new MyFavrite())
                .where(MyFavriteDao.Properties.WallperId.eq(id), MyFavriteDao.Properties.WpType.eq(0)).list();
    }

    @Test
    public void opensALocalFileAndSetsItOnBothScreens() throws Exception {
        File picture = new File(app.getCacheDir(), "picked.png");
        // A real file in the cache dir gives the viewer a plain file path instead of a URL.
        Files.copy(Paths.get("stubs/server-data/media/c1.png"), picture.toPath());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LookUpActivity.launchWithPath(home, picture.getPath(), false);
        // Robolectric only records the launch, so the intent is read back and used to build the
        // viewer by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        LookUpActivity activity = Robolectric.buildActivity(LookUpActivity.class, intent).setup().get();
        idle(500);
        // A local path gives a one-item list whose picUrl is the path itself.
        assertEquals(1, data(activity).size());
        assertEquals(picture.getPath(), pageModel(activity).getPicUrl());
        click(activity, R.id.item_wp_detail_skip);
        chooseOption(2);
        WallpaperManager manager = WallpaperManager.getInstance(app);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Exactly one toast is expected after the successful set on both screens.
        waitFor(() -> ShadowToast.shownToastCount() == 1);

        // Once the file is gone, a second set is not reported as done.
        assertTrue(picture.delete());
        click(activity, R.id.item_wp_detail_skip);
        chooseOption(2);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the dialog closes, the count is still 1, so the second set showed no toast at all.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
