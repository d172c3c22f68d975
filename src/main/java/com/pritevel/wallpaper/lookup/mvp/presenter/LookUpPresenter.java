/*
 * Drives a wallpaper list screen and its save, share and favorite actions. getAdapterData picks a
 * data-source query from the view's keyword, selected ids, page size and page index, and every
 * result comes back through onDataOOrLSuccess, keyed by an integer operation code. Saving first
 * passes a storage permission request, then a usage counter stored under "wallpaperUseableCount"
 * that, with reward ads enabled, loses one per use and is reset to 5 by the ad callbacks.
 * Favorites are read into favriteIdMap through loadFavorites and written directly by saveFavorite
 * and removeFavorite, matched on wallpaper id plus the current page index. adManager stays null
 * until initRewardAd assigns it, so the ad paths depend on that call having run with a non-empty
 * code id.
 */
package com.pritevel.wallpaper.lookup.mvp.presenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.pritevel.adlib.reward.RewardAdHelper;
import com.pritevel.adlib.config.AdConfig;
import com.pritevel.adlib.model.RewardAdCallback;
import com.pritevel.basefram.dbhelper.YxDbHelper;
import com.pritevel.baseproject.mvp.QueryParams;
import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.db.entity.MyFavrite;
import com.pritevel.wallpaper.db.entity.MyFavriteDao;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuan.storage.KeyValueStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.PermissionUtil;
import com.google.gson.Gson;
import timber.log.Timber;
import org.greenrobot.greendao.query.QueryBuilder;

public class LookUpPresenter extends BaseRefreshPresenter<WpDetailDataSource, WpDetailView> implements RewardAdCallback {

    RxErrorHandler errorHandler;
    RxPermissions rxPermissions;
    /**
     * Maps a wallpaper id, as a decimal string, to its favorite row id. It is filled only by the
     * favorites result and is not cleared there, so entries from earlier loads remain.
     */
    HashMap<String,Long> favriteIdMap = new HashMap<>();
    /**
     * True until the first main-list result arrives, so onLoadFinished fires once for each
     * presenter.
     */
    boolean firstLoad = true;
    /**
     * While true, requestRefreshData queries directly instead of using the base refresh path. This
     * class only reads it.
     */
    boolean directRefresh = true;
    private RewardAdHelper adManager;

    private Boolean rewardFlag = true;



    /**
     * Reached from both reward-offer dialogs, with TRUE from tryShowWallpaper's and FALSE from
     * saveWallpaperWithPermission's. It needs adManager to have been created by initRewardAd.
     */
    private void setRewardFlagAndLoad(WpDetailModel wallpaper, Boolean isConfirmed) {
        rewardFlag = isConfirmed;
        adManager.show();
    }

    /**
     * Confirm handler of showRewardDialog. A use is spent only when b is true, which is the
     * reward-enabled branch with uses left; the share happens either way.
     */
    private void consumeAndShow(Boolean b, WpDetailModel wallpaper, final DialogInterface dialog, int which) {
        if (b) decrementUseableCount();
        mRootView.shareWallpaper(wallpaper);
    }

    private void onRewardDialogConfirmed(WpDetailModel wallpaper, DialogInterface dialog, int which) {
        setRewardFlagAndLoad(wallpaper, Boolean.TRUE);
    }

    /**
     * With reward ads enabled, a stored count of 0 or less (a missing key also reads as 0) offers
     * a reward video instead of downloading. Otherwise one use is spent and the download starts;
     * for example, count 1 becomes 0, the next ad is preloaded and the download proceeds. With ads
     * disabled the download starts and the counter is left alone.
     */
    final void tryShowWallpaper(WpDetailModel wallpaper) {
        if (AdConfig.isEnabled("set_wallpaper_reward_video")
        ) {
            int count = KeyValueStore.getInt("wallpaperUseableCount", 0);
            if (count <= 0) {
                new MaterialAlertDialogBuilder(mRootView.getContext())
                        .setTitle(R.string.reward_video_offer_title_1)
                        .setMessage(R.string.reward_video_offer_message)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> onRewardDialogConfirmed( wallpaper,  dialog,  which))
                        .show();
            } else {
                useCountAndShow(wallpaper);
            }
        } else {
            mRootView.downloadWallpaper(wallpaper);
        }
    }

    private void showRewardDialog(WpDetailModel wallpaper, Boolean b) {
        new MaterialAlertDialogBuilder(mRootView.getContext()).setTitle(2131820604)
                .setCancelable(true).setNegativeButton(2131820587, (dialog, which) -> { })
                .setPositiveButton(R.string.confirm, (dialog, which)-> consumeAndShow(b, wallpaper, dialog, which))
                .show();
    }

    /**
     * Missing key defaults to 5, so a first use on a fresh install stores 4. Once the result
     * reaches 0 or below, an ad is preloaded so it is ready when the next offer dialog appears.
     */
    private void decrementUseableCount() {
        int count = KeyValueStore.getInt("wallpaperUseableCount", 5);
        count -= 1;
        KeyValueStore.putInt("wallpaperUseableCount",count);
        if (count <= 0) {
            adManager.load();
        }
    }

    private void useCountAndShow(WpDetailModel wallpaper) {
        decrementUseableCount();
        mRootView.downloadWallpaper(wallpaper);
    }



    /**
     * Nothing happens on load; the ad is shown only when setRewardFlagAndLoad asks for it.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdRewarded() {
        KeyValueStore.putInt("wallpaperUseableCount",5);
    }

    /**
     * Like onAdRewarded and onAdClosed, this restores 5 uses, so a failed ad does not leave the
     * counter at zero.
     */
    @Override
    public void onAdFailed(String reason) {
        KeyValueStore.putInt("wallpaperUseableCount",5);
        ToastUtils.showLong(R.string.ad_load_failed);
    }

    @Override
    public void onAdClosed() {
        KeyValueStore.putInt("wallpaperUseableCount",5);
        ToastUtils.showLong(R.string.reward_granted);
    }



    public LookUpPresenter(WpDetailDataSource model, WpDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Precedence is keyword, then selected ids, then the page-size and page-index table. Page size
     * 0 queries by kind, tag or search without a user id. Page size 1 uses hot (index 0 or 1) or
     * latest (index 2) through requestDb. Page size 2 repeats size 0 filtered by the query user
     * id. Any other combination returns without a request, so no result callback follows.
     */
    @Override
    protected void getAdapterData(QueryParams query) {
        if(mRootView.getKeyword() != null){
            // The keyword case skips the model and builds one item of ad type 2 whose picture and
            // video URL are the keyword. It is delivered after 300 ms through the main-list code.
            // The Handler binds to the calling thread's looper, and the view is null-checked
            // because it may detach during the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mRootView != null){
                        List<WpDetailModel> imageWrappers = new ArrayList<>();
                        WpDetailModel wp = new WpDetailModel();
                        wp.setIsAdType(2);
                        wp.setPicUrl(mRootView.getKeyword());
                        wp.setVideoUrl(mRootView.getKeyword());
                        imageWrappers.add(wp);
                        onDataOOrLSuccess(-16777216,imageWrappers);
                    }
                }
            },300);
            return;
        }
        // Selected ids use their own operation code, which onDataOOrLSuccess always treats as a
        // refresh.
        if( mRootView.getSelectedIds() != null){
            this.request(this.mModel
                    .loadWallpapersByIds(mRootView.getSelectedIds()), -16777190);
            return;
        }
        Observable observable = null;
        if(mRootView.getPageSize() == 0){
            if (mRootView.getPageIndex() == 0) {
                observable = this.mModel
                        .loadWallpapersByKind(query.getRequestPage(), query.getSizePerPage(),
                                mRootView.getWallpaperId(),null);
            }else if (mRootView.getPageIndex() == 1) {
                observable = this.mModel
                        .loadWallpapersByTag(query.getRequestPage(), query.getSizePerPage(),
                                mRootView.getWallpaperId(),null);
            }else if (mRootView.getPageIndex() == 2) {
                observable = this.mModel
                        .searchWallpapers(query.getRequestPage(), query.getSizePerPage(),null);
            }else {
                return;
            }
        } else if(mRootView.getPageSize() == 1){

            if (mRootView.getPageIndex() == 0 || mRootView.getPageIndex() == 1) {
                observable = this.mModel
                        .loadHotWallpapers(query.getRequestPage(), query.getSizePerPage(),mRootView.getPageIndex());
            }else if (mRootView.getPageIndex() == 2) {
                observable = this.mModel
                        .loadLatestWallpapers(query.getRequestPage(), query.getSizePerPage(),mRootView.getPageIndex());
            }else {
                return;
            }
            requestDb(observable, -16777216);
            return;
        } else if(mRootView.getPageSize() == 2){
            if (mRootView.getPageIndex() == 0) {
                observable = this.mModel
                        .loadWallpapersByKind(query.getRequestPage(), query.getSizePerPage(),
                                mRootView.getWallpaperId(),String.valueOf(mRootView.getQueryUserId()));
            }else if (mRootView.getPageIndex() == 1) {
                observable = this.mModel
                        .loadWallpapersByTag(query.getRequestPage(), query.getSizePerPage(),
                                mRootView.getWallpaperId(),String.valueOf(mRootView.getQueryUserId()));
            }else if (mRootView.getPageIndex() == 2) {
                observable = this.mModel
                        .searchWallpapers(query.getRequestPage(), query.getSizePerPage(),String.valueOf(mRootView.getQueryUserId()));
            }else {
                return;
            }
        }else {
            return;
        }
        this.request(observable, -16777216);
    }

    @Override
    public void onDataOOrLSuccess(int operation,Object data) {
        if (operation == -16777190) {
            refreshDataSuccess((List<WpDetailModel>) data);
        } else if (-16777216 == operation) {
            // Page index 2 is handled here. Null data becomes an empty list, and the query mode
            // picks refresh or load-more. The second flag is true only in refresh mode when half
            // the list size is below the page size; for example, 30 items with page size 20 gives
            // 15 < 20, so it is true.
            if(mRootView.getPageIndex() == 2){
                List<WpDetailModel> list  = new ArrayList<>();
                if(data != null){
                    list  = (List<WpDetailModel>) data;
                }
                if(operation == -16777216){
                    if(query.isRefreshMode()){
                        refreshDataSuccess(list);
                    }else{
                        loadMoreDataSuccess(list);
                    }
                    if(mRootView != null){
                        mRootView.onDataActionComplete(true,query.isRefreshMode() && list.size()/2 < query.getSizePerPage());
                    }
                }
            }else {
                // Other page indexes use the base class handling for the same operation code.
                super.onDataOOrLSuccess(operation, data);
            }
            // the finished load is reported only for the first result
            if(!firstLoad){
                return;
            }
            firstLoad =false;
        }else if(-16777210 == operation){
            // The favorites result treats null as empty, keys each row by its wallpaper id string,
            // notifies the view and returns before onLoadFinished.
            if(data == null){
                data = new ArrayList();
            }
            for(MyFavrite myFavrite:(List<MyFavrite>)data){
                favriteIdMap.put(myFavrite.getWallperId()+"",myFavrite.getFavriteId());
            }
            mRootView.onFavoritesLoaded();
            return;
        }else {
            return;
        }
        // Reached only for the first main-list result, because later ones return at the firstLoad
        // check.
        mRootView.onLoadFinished();
    }


    @Override
    public void requestRefreshData() {
        // The view's sort type is stored as the request page before querying directly.
        if(directRefresh){
            query.setRequestPage(mRootView.getSortType());
            this.getAdapterData(query);
        }else {
            super.requestRefreshData();
        }
    }

    // 在下载资源之前检查权限
    public void saveWallpaperWithPermission(final WpDetailModel wallpaper) {
        // After the grant: with reward ads disabled, the share dialog spends nothing. With them
        // enabled and uses left, confirming spends one. With them enabled and no uses left, the
        // reward offer appears instead.
        PermissionUtil.requestPermission(
                new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionFailure(List<String> permissionsDenied) {
                        mRootView.showMessage("未开启权限");
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        Boolean rewardEnabled = AdConfig.isEnabled("set_wallpaper_reward_video");
                        if (rewardEnabled) {
                            int count = KeyValueStore.getInt("wallpaperUseableCount", 0);
                            if (count <= 0) {
                                new MaterialAlertDialogBuilder(mRootView.getContext())
                                        .setTitle(R.string.reward_video_offer_title_1)
                                        .setMessage(R.string.reward_video_offer_message)
                                        .setPositiveButton(R.string.confirm, (dialog, which) -> onRewardDialogDeclined( wallpaper,  dialog,  which))
                                        .show();
                            } else {
                                showRewardDialog(wallpaper,true);
                            }
                        } else {
                            showRewardDialog(wallpaper,false);
                        }
                    }

                    // Despite its name, this is bound to the offer dialog's confirm button, and it
                    // passes FALSE as the flag.
                    private void onRewardDialogDeclined(WpDetailModel wallpaper, DialogInterface dialog, int which) {
                        setRewardFlagAndLoad(wallpaper, Boolean.FALSE);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDeniedForever) {
                        // Logs the permanently denied permissions as JSON before showing the same
                        // message as a plain denial.
                        Timber.d(new Gson().toJson(permissionsDeniedForever));
                        mRootView.showMessage("未开启权限");
                    }
                }, rxPermissions, errorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Only WRITE is checked up front. If it is missing, an explanation dialog requests both READ
     * and WRITE on confirm. The granted path and the already-held path both continue to
     * tryShowWallpaper.
     */
    public void checkWritePermission(final WpDetailModel wallpaper){
        // 请求写外部存储设备权限并保存图片背景
        if (ContextCompat.checkSelfPermission(mRootView.getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(mRootView.getActivity())
                    .setTitle("权限需求")
                    .setMessage("保存壁纸需要外部存储设备权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtil.requestPermission(
                                    new PermissionUtil.RequestPermission() {
                                        @Override
                                        public void onRequestPermissionFailure(List<String> permissionsDenied) {
                                            mRootView.showMessage("未开启权限");
                                        }

                                        @Override
                                        public void onRequestPermissionSuccess() {
                                            tryShowWallpaper(wallpaper);
                                        }

                                        @Override
                                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDeniedForever) {
                                            Timber.d(new Gson().toJson(permissionsDeniedForever));
                                            mRootView.showMessage("未开启权限");
                                        }
                                    }, rxPermissions, errorHandler,Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    })
                    .show();
        } else{

            tryShowWallpaper(wallpaper);
        }
    }

    /**
     * With no code id, adManager stays null. A missing key reads as -1, so a fresh install
     * preloads an ad here, as does any stored count of 0 or less.
     */
    public void initRewardAd() {
        String codeId = AdConfig.getCodeId("set_wallpaper_reward_video");
        if (codeId == null || codeId.isEmpty()) return;
        adManager = new RewardAdHelper(mRootView.getContext(), codeId, this);
        if( 0 >= KeyValueStore.getInt("wallpaperUseableCount", -1)){
            adManager.load();
        }
    }

    /**
     * Works as an upsert keyed by wallpaper id plus the current page index as type. An existing
     * row's favorite id is copied so that update targets that row. A null query builder leaves
     * exists false, which leads to an insert.
     */
    public void saveFavorite(long id) {
        MyFavrite myFavrite = new MyFavrite();
        myFavrite.setWallperId(id);
        myFavrite.setWpType(mRootView.getPageIndex());
        QueryBuilder dbBuilder = DbHelperManager.getDbHelper().queryBuilder(new MyFavrite());
        boolean exists = false;
        if(dbBuilder != null){
            List<MyFavrite> result=dbBuilder.where(MyFavriteDao.Properties.WallperId.eq(id),MyFavriteDao.Properties.WpType.eq(mRootView.getPageIndex()))
                    .list();
            if(result != null && result.size() >0){
                exists = true;
                Long favriteId = result.get(0).getFavriteId();
                myFavrite.setFavriteId(favriteId);
            }
        }
        YxDbHelper dbHelper = DbHelperManager.getDbHelper();
        if(exists){
            dbHelper.update(myFavrite);
        }else {
            dbHelper.insert(myFavrite);
        }
    }

    /**
     * Deletes only the first matching row and leaves favriteIdMap unchanged.
     */
    public void removeFavorite(long id) {
        QueryBuilder dbBuilder = DbHelperManager.getDbHelper().queryBuilder(new MyFavrite());
        if(dbBuilder != null){
            List<MyFavrite> result=dbBuilder.where(MyFavriteDao.Properties.WallperId.eq(id),MyFavriteDao.Properties.WpType.eq(mRootView.getPageIndex()))
                    .list();
            if(result != null && result.size() >0){
                DbHelperManager.getDbHelper().delete(result.get(0));
            }
        }
    }

    /**
     * Zero-based row offset of the current page. Page 3 with size 20 gives (3-1)*20 = 40, and page
     * 0 is clamped to offset 0.
     */
    public int getQueryOffset() {
       int currentPage = query.getCurrentPage()-1 <0?0:query.getCurrentPage()-1;
        return currentPage * query.getSizePerPage();
    }

    /**
     * Results arrive in the favorites branch of onDataOOrLSuccess, which fills favriteIdMap.
     */
    public void loadFavorites() {
        this.requestDb(this.mModel.loadFavorites(mRootView.getPageIndex()), -16777210);
    }

    public HashMap<String, Long> getFavriteIdMap() {
        return favriteIdMap;
    }
}
