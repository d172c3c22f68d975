/*
 * Shows a full-screen, vertically paging list of wallpapers. The pages are videos when wpType is 1
 * and pictures otherwise, with native ads inserted between them, and each page offers save,
 * set-as-wallpaper, call-screen video and favourite actions. The launch helpers put extras on the
 * intent, and initData copies those extras into fields that the presenter reads back through the
 * overridden getters. After a page loads, onLoadFinished finds the clicked wallpaper and scrolls
 * to it. The layout manager's page listener then drives playVideoAt, which moves the single shared
 * VideoView into the selected page. selectedPosition, currentVideoPosition, initialPosition and
 * adLoading are shared between the ad callbacks, the scroll gate and the page listener.
 */
package com.pritevel.wallpaper.lookup.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.baseproject.mvp.activity.BaseRefreshActivity;
import com.pritevel.baseproject.mvp.adapter.AdapterEmpty;
import com.pritevel.baseproject.utils.FileUtils;
import com.pritevel.baseproject.widget.ProgressDialog;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.db.entity.MyWallpaper;
import com.pritevel.wallpaper.db.entity.MyWallpaperDao;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.pritevel.wallpaper.lookup.di.component.DaggerLookUpComponent;
import com.pritevel.wallpaper.lookup.di.module.LookUpModule;
import com.pritevel.wallpaper.setter.PrivilegeUtil;
import com.pritevel.wallpaper.setter.WallpaperSetter;
import com.pritevel.wallpaper.setter.ad.AdConfig;
import com.pritevel.wallpaper.setter.ad.NativeExpressAdListener;
import com.pritevel.wallpaper.setter.ad.NativeExpressAdLoader;
import com.pritevel.wallpaper.setter.ad.NativeUnifiedAdListener;
import com.pritevel.wallpaper.setter.ad.NativeUnifiedAdLoader;
import com.pritevel.wallpaper.setter.cache.VideoCache;
import com.pritevel.wallpaper.lookup.mvp.presenter.LookUpPresenter;
import com.pritevel.wallpaper.lookup.mvp.view.adapter.LookupAdapter;
import com.pritevel.wallpaper.userCenter.view.UserWpInfoActivity;
import com.pritevel.wallpaper.widget.WallpaperVideoPlayer;
import com.pritevel.wallpaper.widget.slidevetical.PageChangeListener;
import com.pritevel.wallpaper.widget.slidevetical.ViewPagerLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.pritevel.wallpaper.R;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import timber.log.Timber;

/**
 * Acts as the view for LookUpPresenter and as the callback object that LookupAdapter gets in
 * createAdapterIfNoExist, so adapter item buttons end up in the WpDetailView methods below.
 */
public class LookUpActivity extends BaseRefreshActivity<LookUpPresenter> implements WpDetailView {

    /**
     * These are static and public, so every instance shares them. With the values 4/4/4, each ad
     * batch requests 4 ads, places the first after 4 content items, and leaves 4 content items
     * between ads.
     */
    public static int adOffset = 4;
    public static int adCount = 4;
    public static int adSpacing = 4;
    /**
     * Returned by getPageIndex and drives most branching. A value of 1 selects video playback,
     * unified ads and video file handling. A value of 2 adds the isLeft scroll shift and grouped
     * database records. Any other value uses express ads and picture files.
     */
    private int wpType;
    private long subWpType;
    private int userType;
    private long userId;
    private int currentPage;
    /**
     * Wallpaper id of the item the user tapped. onLoadFinished scans the loaded data for it to
     * choose the starting page.
     */
    private long clickId;


    /**
     * Last page reported by onPageSelected. The scroll gate reads it, and saveWallpaper advances
     * it when skipping past an ad page.
     */
    private int selectedPosition;
    /**
     * Non-null means local-file mode. Ads are never loaded, getKeyword returns this path, and
     * playback, call-screen and set-wallpaper use the file instead of the model's URLs.
     */
    private String localPath = null;
    /**
     * Page whose container currently holds videoView. It starts at 0, so an onPageSelected(0)
     * before any playback returns early; onFirstPageAttached covers that first start.
     */
    private int currentVideoPosition;
    /**
     * One player reused for every page. It stays null unless wpType is 1, which is why the
     * lifecycle methods null-check it.
     */
    private VideoView videoView;
    private WallpaperVideoPlayer videoController;
    /**
     * Created lazily by showLoading and reused afterwards.
     */
    ProgressDialog progressDialog;
    @Override
    public void longClick(long id) {

    }

    /**
     * Opens the viewer without an id list or local path. The currentPage value is passed to the
     * presenter's query as the request page in initData.
     */
    public static void launch(Context context, int userType, int wpType, long subWpType, long userId, int currentPage, long clickId) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", wpType);
        intent.putExtra("subWpType", subWpType);
        intent.putExtra("userType", userType);
        intent.putExtra("userId", userId);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("clickId", clickId);
        context.startActivity(intent);

    }
    /**
     * Read from the "isLeft" extra only when present, otherwise 0. A non-zero value shifts the
     * initial scroll by one item when wpType is 2.
     */
    private int isLeft;
    @Override
    public boolean isFavorite(WpDetailModel model) {
        // Favourite ids are keyed by the wallpaper id as a String, both here and in
        // toggleFavorite.
        return mPresenter.getFavriteIdMap().containsKey(String.valueOf(model.getWallpaperId()));
    }

    public int getIsLeft() {
        return isLeft;
    }

    /**
     * Same extras as launch, plus isLeft.
     */
    public static void launchWithLeft(Context context, int userType, int wpType, long subWpType, long userId, int currentPage, long clickId, int isLeft) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", wpType);
        intent.putExtra("subWpType", subWpType);
        intent.putExtra("userType", userType);
        intent.putExtra("userId", userId);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("clickId", clickId);
        intent.putExtra("isLeft", isLeft);
        context.startActivity(intent);
    }
    @Override
    public void openUploaderProfile(WpDetailModel model) {
        UserWpInfoActivity.start(this, 1, model.getUserId());
    }
    /**
     * Rebinds every item so that isFavorite reflects the presenter's map once it has been filled.
     */
    @Override
    public void onFavoritesLoaded() {
        getRecyclerAdapter().notifyDataSetChanged();

    }

    /**
     * Fixes wpType to 1 and the request page to 1. The list must be an ArrayList because it is
     * cast for putStringArrayListExtra. A non-empty list also turns off load-more, through
     * canLoadMore.
     */
    public static void launchWithIdList(Context context, List<String> query, long clickId) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", 1);
        intent.putExtra("subWpType", 0L);
        intent.putExtra("userType", 0);
        intent.putExtra("userId", 0L);
        intent.putExtra("currentPage", 1);
        intent.putExtra("clickId", clickId);
        intent.putStringArrayListExtra("idList", (ArrayList<String>)query);
        context.startActivity(intent);
    }
    @Override
    public void iWant2SetupAdapterEmptyView(AdapterEmpty emptyView) {
        super.iWant2SetupAdapterEmptyView(emptyView);
    }
    /**
     * Returns the idList extra, which is null when the activity was not started through
     * launchWithIdList.
     */
    @Override
    public List<String> getSelectedIds() {
        return idList;
    }

    private List<String> idList;
    /**
     * Does nothing when the index is outside the current data. For example, an index of 5 with 5
     * items is ignored. Any exception, such as a layout manager that is not a LinearLayoutManager,
     * is printed and swallowed.
     */
    public void scrollToIndex(int index) {try{
        if (getRefreshView() != null && getRefreshView().getAdapter() != null && index<((BaseQuickAdapter) getRefreshView().getAdapter()).getData().size()) {
            getRefreshView().scrollToPosition(index);
            // The second, delayed call aligns the item's top with the list's top after the first
            // jump has laid out the pages.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayoutManager)getRefreshView().getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
            }, 100);
        }
    }
    catch (Exception e){
        e.printStackTrace();

    }
    }
    /**
     * Page to start playing from in onFirstPageAttached. It is set by onLoadFinished, or by
     * saveWallpaper when it skips an ad.
     */
    private int initialPosition;

    /**
     * Opens a single local file: wpType 1 for a video, 0 for a picture. The path extra puts the
     * activity into local-file mode.
     */
    public static void launchWithPath(Context context, String path, boolean isVideo) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", isVideo ? 1 : 0);
        intent.putExtra("subWpType", 0L);
        intent.putExtra("userType", 0);
        intent.putExtra("userId", 0L);
        intent.putExtra("currentPage", 0);
        intent.putExtra("clickId", 0L);
        intent.putExtra("path", path);
        context.startActivity(intent);

    }

    /**
     * Kept so that onRequestLoadMoreData can reuse the same loader for later express ad batches.
     */
    private NativeExpressAdLoader expressAdLoader;

    /**
     * Starts true and is cleared only in an onAdLoaded callback, so no load-more ad request can
     * start before the first batch arrives. After an ad error the flag stays true, and later pages
     * request no ads.
     */
    private boolean adLoading = true;
    /**
     * Every express ad received, including ones that were never inserted. onDestroy destroys all
     * of them.
     */
    private List<NativeExpressADView> expressAdViews = new ArrayList<>();

    /**
     * Maps each express ad to the adapter position it was inserted at, for removal on close.
     * Positions are recorded at insertion and are not adjusted when later items are inserted or
     * removed.
     */
    private HashMap<NativeExpressADView, Integer> expressAdPositions = new HashMap<>();

    /**
     * Every unified ad received, including skipped ones. The list size also offsets where the next
     * batch goes, and onDestroy destroys them all.
     */
    private List<NativeUnifiedADData> unifiedAdData = new ArrayList<>();
    /**
     * Used only for video pages. Nothing happens when AdConfig has no position id for this slot.
     */
    private void loadUnifiedAd() {
        String posId = AdConfig.getPosId("native_express_video_look_up");
        if (posId != null) {
            NativeUnifiedAdLoader unifiedAdLoader = new NativeUnifiedAdLoader(this, posId, adCount, new NativeUnifiedAdListener() {
                @Override
                public void onAdLoaded(List<NativeUnifiedADData> adList) {

                    // Ads are inserted directly into the adapter's data list as WpDetailModel
                    // items marked with ad type 3.
                    if (adList != null) {
                        adLoading = false;
                        int currentStartAd = 0;
                        if (mPresenter != null) {
                            android.util.Log.d(TAG, "position:getCurrentStartAd" + mPresenter.getQueryOffset());
                            // Starts the batch after the presenter's query offset, plus one slot
                            // per unified ad already received.
                            currentStartAd = mPresenter.getQueryOffset() + unifiedAdData.size();
                        }
                        List<WpDetailModel> data = getRecyclerAdapter().getData();
                        Log.d(TAG, "广告数量：" + String.valueOf(adList.size()));
                        // Example with currentStartAd 0: i = 0 gives 4+0+0+0 = 4, i = 1 gives
                        // 4+0+4+1 = 9, and i = 2 gives 14. Adding i counts the ads already
                        // inserted in this batch, so 4 content items sit between ads.
                        for (int i = 0; i < adList.size(); i++) {
                            // 每隔 adSpacing 条内容插入一条广告
                            int position = adOffset + currentStartAd + (adSpacing * i) + i;

                            // Positions beyond the current data are skipped, so a short page gets
                            // fewer ads. Those ads are still kept in unifiedAdData.
                            if (position < data.size()) {
                                NativeUnifiedADData ad = adList.get(i);
                                WpDetailModel adItem = new WpDetailModel();
                                // Ad type 3 makes the scroll gate hold this page and makes
                                // playVideoAt skip it.
                                adItem.setIsAdType(3);
                                adItem.setUnifiedAdData(ad);
                                data.add(position, adItem);
                                getRecyclerAdapter().notifyItemInserted(position);
                            }
                        }
                        // All received ads are added, even the skipped ones, which pushes the next
                        // batch's start further out.
                        unifiedAdData.addAll(adList);

                    }
                }

                @Override
                public void onAdError(AdError adError) {
                    android.util.Log.d(TAG, "广告加载出错：" + adError.getErrorMsg());
                }
            });

            unifiedAdLoader.loadAd();
        }
    }

    /**
     * Used for non-video pages. It requires a non-empty position id; without one expressAdLoader
     * stays null.
     */
    private void loadExpressAd() {

        String posId = AdConfig.getPosId("lookup_native");
        if (posId != null && posId.length() > 0) {
            NativeExpressAdLoader expressAdLoader = new NativeExpressAdLoader(this, posId, adCount, new NativeExpressAdListener() {
                @Override
                public void onAdLoaded(List<NativeExpressADView> adList) {
                    adLoading = false;
                    int currentStartAd = 0;
                    if (mPresenter != null) {
                        android.util.Log.d(TAG, "position:getCurrentStartAd" + mPresenter.getQueryOffset());
                        // Offsets by ads already received, like the unified path.
                        currentStartAd = mPresenter.getQueryOffset() + expressAdViews.size();
                    }
                    int adSize = expressAdViews.size();
                    // Uses the same position formula as loadUnifiedAd, giving 4, 9, 14, 19 for a
                    // batch of four from offset 0. Inserts go through LookupAdapter.insertAdItem,
                    // and each position is recorded for onAdClosed.
                    for (int i = 0; i < adList.size(); i++) {
                        // 每隔 adSpacing 条内容插入一条广告
                        int position = adOffset + currentStartAd + (adSpacing * i) + i;
                        if (position < getRecyclerAdapter().getData().size()) {
                            NativeExpressADView ad = adList.get(i);
                            expressAdPositions.put(ad, position);
                            ((LookupAdapter) getRecyclerAdapter()).insertAdItem(position, adList.get(i));
                            Log.d(TAG, i + ": eCPMLevel = " + ad.getBoundData().getECPMLevel() + " , videoDuration = " + ad.getBoundData().getVideoDuration() + "position:" + position);
                            getRecyclerAdapter().notifyItemInserted(position);
                            Log.d(TAG, i + ": eCPMLevel = " + ad.getBoundData().getECPMLevel() + " , videoDuration = " + ad.getBoundData().getVideoDuration() + "position:" + position);
                        }
                    }
                    // All ads are kept for onDestroy and for the next batch's offset, whether
                    // inserted or not.
                    expressAdViews.addAll(adList);
                }

                @Override
                public void onAdError(AdError error) {
                    Log.i("WpTypeFragment", error.getErrorMsg());
                }

                // Removes the closed ad's item at the position recorded when it was inserted.
                @Override
                public void onAdClosed(NativeExpressADView ad) {
                    if (getRecyclerAdapter() != null) {
                        // Unboxing throws if the closed ad was never recorded through this map or
                        // insertAdView.
                        int pos = expressAdPositions.get(ad);
                        ((LookupAdapter) getRecyclerAdapter()).removeAdItem(pos, ad);
                    }
                }
            });

            //加载广告
            expressAdLoader.loadAd();
            // Keeps the loader in the field for later load-more requests.
            this.expressAdLoader = expressAdLoader;
        }
    }

    /**
     * Returns the local file path, or null in normal list mode. Many methods branch on it being
     * non-null.
     */
    @Override
    public String getKeyword() {
        return localPath;
    }

    /**
     * Only video pages, where getPageIndex is 1, get a player. The controller and state listener
     * are attached once here and reused across pages.
     */
    private void initVideoView() {
        if (getPageIndex()!=1) return;
        videoView = new VideoView(this);
        videoView.setScreenScaleType(5);
        // Looping keeps the current page's video replaying until the page is released.
        videoView.setLooping(true);
        videoController = new WallpaperVideoPlayer(this);
        videoView.setVideoController(videoController);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Log.d("sssssssssssss_playState", String.valueOf(playState));
                // The loading dialog follows the player: state codes 6 and 1 show it, and any
                // other state hides it.
                if (playState == 6 || playState == 1) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onPlayerStateChanged(int mode) {

            }
        });
    }

    /**
     * True only on Android M or later, when the telecom service is available and reports this
     * app's package as the default dialer. Returns false when no default dialer is set.
     */
    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                String defaultDialer = telecomManager.getDefaultDialerPackage();
                return defaultDialer != null && defaultDialer.equals(context.getPackageName());
            }
        }
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492896;
    }

    /**
     * Extras must be read before initVideoView and the presenter calls, because those read the
     * fields through getPageIndex and the other getters.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wpType = getIntent().getIntExtra("wpType", 0);
        subWpType = getIntent().getLongExtra("subWpType", 0);
        userType = getIntent().getIntExtra("userType", 0);
        userId = getIntent().getLongExtra("userId", 0);
        currentPage = getIntent().getIntExtra("currentPage", 0);
        clickId = getIntent().getLongExtra("clickId", 0);
        idList = getIntent().getStringArrayListExtra("idList");
        if (getIntent().hasExtra("isLeft")){
            isLeft = getIntent().getIntExtra("isLeft",0);
        }
        if (getIntent().hasExtra("path")) {
            localPath = getIntent().getStringExtra("path");
        }
        // Starts loading favourite ids; onFavoritesLoaded later rebinds the list.
        mPresenter.loadFavorites();
        // Must come after wpType is read, since it returns early unless getPageIndex is 1.
        initVideoView();
        backImg.setImageResource(2131623936);

        mPresenter.getQuery().setRequestPage(currentPage);

        super.initData(savedInstanceState);
        // Lets the content draw under a transparent status bar for a full-screen look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (getRefreshView() != null) {
            // With no item animator, ad insertions and refreshItem rebinds appear immediately
            // without animating.
            getRefreshView().setItemAnimator(null);
        }
        mPresenter.initRewardAd();
        // Local-file mode shows no ads. Otherwise the ad kind follows wpType.
        if (localPath == null) {
            if (wpType == 1)
                loadUnifiedAd();
            else
                loadExpressAd();

        }

    }

    @BindView(R.id.back_img)
    ImageView backImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLookUpComponent
                .builder()
                .appComponent(appComponent)
                .lookUpModule(new LookUpModule(this))
                .build()
                .inject(this);
    }

    /**
     * Hands the currentPage extra to the presenter through this getter.
     */
    @Override
    public int getSortType() {
        return currentPage;
    }

    /**
     * Returns the userId extra.
     */
    @Override
    public long getQueryUserId() {
        return userId;
    }

    /**
     * Returns the subWpType extra.
     */
    @Override
    public long getWallpaperId() {
        return subWpType;
    }

    /**
     * Returns wpType, which every type check in this class goes through.
     */
    @Override
    public int getPageIndex() {
        return wpType;
    }

    /**
     * Returns the userType extra.
     */
    @Override
    public int getPageSize() {
        return userType;
    }

    /**
     * Records an ad's position so that onAdClosed can find it when the ad was inserted elsewhere.
     */
    @Override
    public void insertAdView(NativeExpressADView adView, int position) {
        expressAdPositions.put(adView, position);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isAutoLoadata() {
        return true;
    }

    /**
     * Load-more is allowed only when there is no id list, or the list is empty.
     */
    @Override
    public boolean canLoadMore() {
        return idList==null||idList.isEmpty();
    }

    /**
     * Passes this activity to the adapter, which calls back into the WpDetailView methods.
     */
    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new LookupAdapter(2131492955, this);
    }

    /**
     * Builds a new pager each call, with a scroll gate that can hold the user on ad pages and a
     * page listener that drives video playback.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        // 当前页为广告时不允许继续滑动，最后一页除外
        layoutManager.setScrollGate(new ViewPagerLayoutManager.ScrollGate() {
            @Override
            public boolean canScroll() {
                try{

                    // A selectedPosition at or beyond the data size falls through to true. Any
                    // exception while reading the item also allows scrolling.
                    if (selectedPosition < getRecyclerAdapter().getData().size()) {
                        WpDetailModel adapterItem = (WpDetailModel) getRecyclerAdapter().getData().get(selectedPosition);
                        // The last item is checked before the ad type, so an ad on the last page
                        // never blocks.
                        if (selectedPosition == getRecyclerAdapter().getData().size() - 1) return true;
                        if (adapterItem.getIsAdType() == 3) return false;
                        if (adapterItem.getIsAdType() == 1)
                            return false;
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                return true;
            }
        });
        // selectedPosition is updated on every selection. Playback restarts only when the page
        // differs from the one already playing.
        layoutManager.setPageListener(new PageChangeListener() {

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                L.i("onPageSelected: position: " + position + ":mCurPos:" + currentVideoPosition);
                selectedPosition = position;
                L.i("onPageSelected2: position: " + position + ":selectPos:" + selectedPosition);
                if (currentVideoPosition == position) return;
                L.i("onPageSelected1: position: " + position + ":mCurPos:" + currentVideoPosition);
                playVideoAt(position);
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                L.i("onPageRelease: position: " + position + ":mCurPos:" + currentVideoPosition);
                // Releasing a page that is not the playing one leaves the player alone.
                if (currentVideoPosition == position) {
                    if (getPageIndex()!=1) return;
                    if (videoView != null) {
                        videoView.release();
                    }
                }
            }

            @Override
            public void onFirstPageAttached() {
                L.i("onInitComplete: position: index:" + initialPosition);
                playVideoAt(initialPosition);
            }
        });
        return layoutManager;
    }
    /**
     * Uses the first item whose id equals clickId. If none matches, nothing scrolls and
     * initialPosition keeps its old value.
     */
    @Override
    public void onLoadFinished() {
        for (int i = 0; i < getRecyclerAdapter().getData().size(); i++) {
            if (((WpDetailModel) getRecyclerAdapter().getData().get(i)).getWallpaperId() == clickId) {
                // For wpType 2 with a non-zero isLeft, the list scrolls to the item after the
                // match, while initialPosition stays on the match itself.
                if (getPageIndex()==2&&getIsLeft()!=0)
                    scrollToIndex(i + 1);
                else
                    scrollToIndex(i);
                initialPosition = i;
                break;
            }
        }

    }
    /**
     * Pauses the shared player with the activity. onResume resumes it; both do nothing when there
     * is no player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void viewClick(View view) {

    }
    /**
     * Model waiting for the default-dialer request to return, applied in onActivityResult for
     * request code 3.
     */
    private WpDetailModel pendingModel;

    /**
     * Delegates to the presenter's permission-checked save.
     */
    @Override
    public void previewWallpaper(WpDetailModel detailModel) {
        mPresenter.saveWallpaperWithPermission(detailModel);
    }

    /**
     * Updates the presenter's in-memory map first, so isFavorite reflects the change at once. It
     * then persists the change and rebinds only this item.
     */
    @Override
    public void toggleFavorite(WpDetailModel detailModel) {
        if (mPresenter.getFavriteIdMap().containsKey(String.valueOf(detailModel.getWallpaperId()))) {
            mPresenter.getFavriteIdMap().remove(String.valueOf(detailModel.getWallpaperId()));
            mPresenter.removeFavorite(detailModel.getWallpaperId());
        } else {
            mPresenter.getFavriteIdMap().put(String.valueOf(detailModel.getWallpaperId()), detailModel.getWallpaperId());
            mPresenter.saveFavorite(detailModel.getWallpaperId());
        }
        ((LookupAdapter) getRecyclerAdapter()).refreshItem(detailModel);
    }

    /**
     * Below Android M, checkOverlayPermission returns false, so nothing happens. Without the
     * overlay permission, the settings screen opens and the user must trigger this again, since
     * request code 2 has no result handling.
     */
    @Override
    public void setCallWallpaper(WpDetailModel model) {
        if (!checkOverlayPermission()) return;
        pendingModel = model;
        if (isDefaultDialer(getContext())) {
            applyCallWallpaper(model);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());

            // Request code 3 brings the result back to onActivityResult, which applies
            // pendingModel on RESULT_OK.
            startActivityForResult(intent, 3);
        }

    }

    /**
     * Stores the video path under the "phonePath" key in SPUtils. In local mode the local file
     * path is stored as it is, without checks.
     */
    public void applyCallWallpaper(WpDetailModel model) {
        if (getKeyword() != null) {
            SPUtils.getInstance().put("phonePath", getKeyword());

            ToastUtils.showShort("设置来电显示成功");
            return;
        }
        // A video must already be fully cached; otherwise a wait message is shown and nothing is
        // stored.
        if (getPageIndex()==1&&!VideoCache.getInstance(this).getFile(model.getVideoUrl()).exists()) {
            ToastUtils.showShort("视频下载未成功请稍等");
            return;
        }
        // For non-video types this stores the cache path derived from the model's video URL,
        // without the existence check.
        String path = VideoCache.getInstance(this).getFile(model.getVideoUrl()).getPath();
        SPUtils.getInstance().put("phonePath", path);

        ToastUtils.showShort("设置来电显示成功");
    }
    /**
     * Despite its name, this copies the wallpaper into the device gallery and records it in the
     * database. The work runs on the io thread, and the result is shown on the main thread.
     */
    @Override
    public void shareWallpaper(WpDetailModel detailModel) {
        if (getPageIndex()==1&&!VideoCache.getInstance(this).getFile(detailModel.getVideoUrl()).exists()) {
            ToastUtils.showShort("视频下载未成功请稍等");
            return;
        }
        showLoading();
        Observable.create(new ObservableOnSubscribe<WpModel>() {
            @Override
            public void subscribe(ObservableEmitter<WpModel> emitter) {
                // Any exception goes to onError, which shows it instead of the saved message.
                try {
                    // The database record is written before the file work, so it stays even if the
                    // gallery copy then fails.
                    saveWallpaperRecord(detailModel);
                    String path = getSavePath(detailModel);
                    if (getPageIndex()==1) {
                        FileUtils.saveVideo(LookUpActivity.this, new File(path));

                    } else {
                        FileUtils.saveImage(LookUpActivity.this, new File(path));
                    }
                    emitter.onNext(new WpModel());
                } catch (Exception e) {
                    emitter.onError(e);
                }
                // Once onError has been called, the create emitter ignores this onComplete, so the
                // success message appears only when no exception was thrown.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WpModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter's disposables.
                        mPresenter.addRequstDisPos(d);
                    }

                    @Override
                    public void onNext(WpModel o) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable);
                        hideLoading();
                        showMessage(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        showMessage("已成功保存到相册");
                    }
                });
    }

    /**
     * Destroys every ad ever received, releases the player, and dismisses the loading dialog if it
     * is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (expressAdViews != null) {
            for (NativeExpressADView expressADView : expressAdViews) {
                expressADView.destroy();
            }
        }
        if (unifiedAdData != null) {
            for (NativeUnifiedADData unifiedADData : unifiedAdData) {
                unifiedADData.destroy();
            }
        }
        if (videoView != null) {
            videoView.release();
        }
        hideLoading();
    }

    /**
     * Each new data page triggers one more ad batch unless a batch is in flight. expressAdLoader
     * is non-null here, because adLoading becomes false only in the callback of a loader that was
     * created.
     */
    @Override
    public void onRequestLoadMoreData() {
        super.onRequestLoadMoreData();
        L.i("position:onRequestLoadMoreData");
        if (localPath == null && !adLoading) {
            adLoading = true;
            if (getPageIndex()==1)
                loadUnifiedAd();
            else
                expressAdLoader.loadAd();
        }
    }

    /**
     * Video pages reuse the cached file directly. Pictures are fetched as a bitmap, which is
     * synchronous and therefore called from the io thread, and written next to the video cache
     * directory.
     */
    private String getSavePath(WpDetailModel detailModel) {
        File file;
        if (getPageIndex()==1) {
            file = VideoCache.getInstance(this).getFile(detailModel.getVideoUrl());
        } else {
            Bitmap bitmap = ImageLoaderUtil.getBitmap(this, detailModel.getPicUrl());
            // The file name is the current time to the second, so two saves in the same second
            // produce the same name.
            String savePath = VideoCache.getInstance(this).getCacheDir().getParent() + "/" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            file = FileUtils.dealPhoto(bitmap, savePath);
        }
        return file.getPath();
    }

    /**
     * Like getSavePath, but pictures always go to a fixed set_wp.jpg that each call overwrites.
     */
    private String getSetWallpaperPath(WpDetailModel detailModel) {
        File file;
        if (getPageIndex()==1) {
            file = VideoCache.getInstance(this).getFile(detailModel.getVideoUrl());
        } else {
            Bitmap bitmap = ImageLoaderUtil.getBitmap(this, detailModel.getPicUrl());
            String savePath = VideoCache.getInstance(this).getCacheDir().getParent() + "/set_wp.jpg";
            file = FileUtils.dealPhoto(bitmap, savePath);
        }
        return file.getPath();
    }


    /**
     * Returns false below Android M too, so setCallWallpaper does nothing on older versions.
     */
    private boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(getApplicationContext())) {
                return true;
            }
            requestOverlayPermission();
        }
        return false;
    }

    /**
     * Opens the overlay settings with request code 2. On Android O up to, but not including, P,
     * the intent has no package URI; other versions target this app's package.
     */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            } else {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
            }
            startActivityForResult(intent, 2);
        }
    }
    /**
     * Request code 1 shows a live-wallpaper success or failure toast. Request code 3 finishes the
     * default-dialer flow begun in setCallWallpaper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            String message = resultCode == RESULT_OK ? "设置动态壁纸成功" : "设置动态壁纸失败，请稍后再试";
            ToastUtils.showShort(message);

        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // A null pendingModel means no call-wallpaper request is pending, so nothing is
                // applied.
                if (pendingModel != null) applyCallWallpaper(pendingModel);
            } else {
                // The user declined to make this app the default phone app, so a long toast asks
                // them to set it.
                ToastUtils.showLong("请将" + getContext().getString(R.string.app_name) + "设置为默认电话应用");

            }
        }


    }

    /**
     * Upserts one row keyed by wallpaper id and wpType. It is called off the main thread by
     * shareWallpaper and downloadWallpaper.
     */
    private void saveWallpaperRecord(WpDetailModel wallpaperEntity) {

        List<WpDetailModel> items = new ArrayList<>();
        // For wpType 2, every adapter item sharing the wallpaper id is serialised as a JSON list
        // instead of the single model. For example, two items with id 7 give a two-element array.
        if (this.getPageIndex() == 2) {
            for (WpDetailModel item : (List<WpDetailModel>) getRecyclerAdapter().getData()
            ) {
                if (item.getWallpaperId() == wallpaperEntity.getWallpaperId()) {
                    items.add(item);
                }
            }
        }
        String content = GsonUtils.toJson(wallpaperEntity);
        if (this.getPageIndex() == 2) {
            content = GsonUtils.toJson(items);
        }
        MyWallpaper wallpaper = new MyWallpaper();
        wallpaper.setWallpaperId(wallpaperEntity.getWallpaperId());
        wallpaper.setWpType(wpType);
        wallpaper.setContent(content);
        // 已有记录时为 true，改为更新
        boolean exists = false;
        // A null query builder skips the lookup, so a new row is inserted.
        QueryBuilder queryBuilder = DbHelperManager.getDbHelper().queryBuilder(new MyWallpaper());
        if (queryBuilder != null) {
            List<MyWallpaper> datas = queryBuilder
                    .where(
                            MyWallpaperDao.Properties.WallpaperId.eq(wallpaper.getWallpaperId()), MyWallpaperDao.Properties.WpType.eq(wpType)
                    )
                    .list();
            if (datas != null && datas.size() > 0) {
                // Reusing the existing row's wpId makes the update hit that row instead of
                // creating a duplicate.
                wallpaper.setWpId(datas.get(0).getWpId());
                exists = true;
            }
        }
        if (exists) {
            DbHelperManager.getDbHelper().update(wallpaper);
        } else {
            DbHelperManager.getDbHelper().insert(wallpaper);

        }
    }





    /**
     * Sets the item as the device wallpaper through WallpaperSetter. Local mode skips the
     * background work and the database record.
     */
    @Override
    public void downloadWallpaper(WpDetailModel detailModel) {
        if (getKeyword() != null) {
            WpModel wpModel = new WpModel();
            wpModel.setPath(getKeyword());
            // For a wpType outside 0, 1 and 2, the model's type is left unset.
            if (getPageIndex()==1) {
                wpModel.setWpType(1);
            } else if (getPageIndex()==0||getPageIndex()==2) {
                wpModel.setWpType(0);
            }
            WallpaperSetter.setWallpaper(this, wpModel, 1);
            return;
        }
        // A video must already be fully cached before it can be set.
        if (getPageIndex()==1&&!VideoCache.getInstance(this).getFile(detailModel.getVideoUrl()).exists()) {
            ToastUtils.showShort("视频下载未成功请稍等");
            return;
        }

            showLoading();
            Observable.create(new ObservableOnSubscribe<WpModel>() {
                @Override
                public void subscribe(ObservableEmitter<WpModel> emitter) {
                    // If building the model throws, onError reports the failure and nothing is set.
                    try {
                        // Builds the file on the io thread, because picture pages load a bitmap
                        // here.
                        String path = getSetWallpaperPath(detailModel);
                        WpModel wpModel = new WpModel();
                        wpModel.setPath(path);
                        if (getPageIndex()==1) {
                            wpModel.setWpType(1);
                        } else if (getPageIndex()==0||getPageIndex()==2) {
                            wpModel.setWpType(0);
                        }
                        // The record is saved only after the path was built, so a failure there
                        // leaves the database untouched.
                        saveWallpaperRecord(detailModel);
                        emitter.onNext(wpModel);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WpModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mPresenter.addRequstDisPos(d);
                        }

                        @Override
                        public void onNext(WpModel wpModel) {
                            if (wpModel == null) {
                                ToastUtils.showShort("设置壁纸失败");
                                return;
                            }

                            // Runs on the main thread, before onComplete hides the loading dialog.
                            WallpaperSetter.setWallpaper(LookUpActivity.this, wpModel, 1);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Timber.e(throwable);
                            hideLoading();
                            ToastUtils.showShort("设置壁纸失败");
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    });


    }

    /**
     * On ad pages (types 3 and 1), this action skips to the next item, which the scroll gate would
     * otherwise block. Other items go through the presenter's write-permission check.
     */
    @Override
    public void saveWallpaper(WpDetailModel model) {
        if (model.getIsAdType() == 3||model.getIsAdType() == 1)
        {
            int position = ((LookupAdapter) getRefreshView().getAdapter()).findItemPosition(model);
            // Skips only when a next item exists. For example, with 10 items an ad at position 9
            // stays put, since 10 is not at most 9.
            if (position + 1 <= ((LookupAdapter) getRefreshView().getAdapter()).getDataSize() - 1) {
                selectedPosition = position + 1;
                initialPosition = position + 1;
                scrollToIndex(position + 1);
            }
        }
        else {
            mPresenter.checkWritePermission(model);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    /**
     * The dialog can be cancelled, and repeated calls while it is showing have no effect.
     */
    @Override
    public void showLoading() {
        if (progressDialog ==null){
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(true);
        }
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    @Override
    public void hideLoading() {
        if(isLoadingShowing()){
            progressDialog.dismiss();
        }
    }

    public boolean isLoadingShowing(){
        return progressDialog!=null&&progressDialog.isShowing();
    }

    /**
     * Returns early for non-video types, empty data, ad items, or a missing player. Otherwise it
     * releases the player, gives it a new URL, and attaches it into the page's container.
     */
    private void playVideoAt(int position) {
        if (getPageIndex()!=1) return;
        if (getRecyclerAdapter().getData().size()<=0)return;
        WpDetailModel adapterItem = (WpDetailModel) getRecyclerAdapter().getData().get(position);
        if (adapterItem.getIsAdType() == 1) {
            return;
        }
        if (adapterItem.getIsAdType() == 3) {
            return;
        }
        if (videoView == null) {
            return;
        }
        // Takes the first attached child as the page view, relying on the pager showing one
        // full-screen page at a time.
        View viewAtPosition = getRefreshView().getChildAt(0);
        videoView.release();
        PrivilegeUtil.checkPlayback(videoView);
        // The URL goes through VideoCache's proxy, which is also where applyCallWallpaper and
        // downloadWallpaper later look for the cached file.
        String videoUrl = VideoCache.getInstance(LookUpActivity.this).getProxyUrl(adapterItem.getVideoUrl());
        L.i("startPlay: position: " + position + "  url: " + videoUrl);
        // In local mode the local file plays instead of the model's URL.
        if (getKeyword() != null) {
            videoView.setUrl(getKeyword());
        } else
            videoView.setUrl(videoUrl);
        FrameLayout container = viewAtPosition.findViewById(R.id.looking_container);
        container.addView(videoView, 0);
        videoView.start();
        // Recorded only after a successful start, so the early returns keep the previous page as
        // current.
        currentVideoPosition = position;
    }

}
