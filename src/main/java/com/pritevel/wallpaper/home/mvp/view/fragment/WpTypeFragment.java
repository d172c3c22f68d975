/*
 * Shows a two-column grid of wallpapers for a category or a user, with native express ads spliced
 * in. The factories all go through create, which writes the arguments that initData reads back
 * before starting the first page and, when "static_list_native" is enabled, requesting three ads.
 * onADLoaded places each batch at fixed steps and records the indexes in adPositions for
 * onADClosed. A batch that arrives while the list is still empty is parked in earlyAds and
 * replayed by refreshComplete. A load-more requests another batch only after the previous one was
 * handled, and onDestroy destroys the views of every handled batch.
 */
package com.pritevel.wallpaper.home.mvp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.adlib.model.ADModel;
import com.pritevel.adlib.util.AdPositionUtil;
import com.pritevel.baseproject.mvp.fragment.BaseRefreshFragment;
import com.pritevel.baseproject.mvp.util.AdapterHelpUtil;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.component.DaggerWpTypeComponent;
import com.pritevel.wallpaper.di.module.WpTypeModule;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypePresenter;
import com.pritevel.wallpaper.home.mvp.view.adapter.WpTypeAdapter;
import com.pritevel.wallpaper.home.mvp.view.widget.SpaceItemTypeDecoration;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.R;
import com.jess.arms.di.component.AppComponent;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.yuan.storage.KeyValueStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WpTypeFragment extends BaseRefreshFragment<WpTypePresenter> implements WallpaperCategoryView, NativeExpressAD.NativeExpressADListener {

    /**
     * Filled from the arguments in initData; they stay 0 without arguments and are handed out
     * through the getters below.
     */
    int wpType, userType;
    long subWpType, userId;

    /**
     * Category listing: userType and userId are both 0.
     */
    public static WpTypeFragment newInstanceForType(int wpType, long subWpType) {
        return create(0, wpType, subWpType, 0);
    }

    /**
     * User listing: subWpType is 0.
     */
    public static WpTypeFragment newInstance(int userType,int wpType, long userId) {
        return create(userType, wpType, 0, userId);
    }

    public static WpTypeFragment create(int userType,int wpType, long subWpType, long userId) {
        // The keys written here must match the ones initData reads, and keeping the values in the
        // arguments Bundle lets them survive fragment recreation.
        WpTypeFragment fragment = new WpTypeFragment();
        Bundle b = new Bundle();
        b.putInt("wpType", wpType);
        b.putLong("subWpType", subWpType);
        b.putInt("userType", userType);
        b.putLong("userId", userId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_wp_type;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects into this
        // fragment.
        DaggerWpTypeComponent.builder()
                .appComponent(appComponent)
                .wpTypeModule(new WpTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public boolean isAutoLoadata() {
        // Returns false; initData starts the first load itself through loadData.
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the values written by create; without arguments every field keeps its default of
        // 0.
        if (getArguments() != null) {
            wpType = getArguments().getInt("wpType");
            subWpType = getArguments().getLong("subWpType");
            userType = getArguments().getInt("userType");
            userId = getArguments().getLong("userId");
        }
        if (getRefreshView() != null) {
            getRefreshView().addItemDecoration(new SpaceItemTypeDecoration(getContext()));
        }

        // The wallpaper refresh starts first, and ads are requested only when the
        // "static_list_native" position is switched on. If ads arrive before any wallpaper,
        // onADLoaded parks them.
        loadData();

        if (AdPositionUtil.isEnabled("static_list_native")) {
            loadNativeAd();
        }
    }

    private void loadData() {
        mPresenter.refreshData();
    }
    /**
     * 获取广告的id
     */
    private String getAdUnitId() {
        // Scans the cached ad models without stopping at a match, so the first unit of the last
        // model with position "static_list_native" wins. An empty string comes back when nothing
        // matches.
        List<ADModel> adModels = KeyValueStore.get("adModels", ArrayList.class, null);
        String unitId = "";
        if (adModels != null) {
            for (ADModel adModel : adModels) {
                if ("static_list_native".equals(adModel.position)) {
                    if (!adModel.units.isEmpty()) {
                        unitId = adModel.units.get(0).ad_unit_id;
                    }
                }
            }
        }
        return unitId;
    }


    private String describeVideoPlayer(AdData.VideoPlayer player) {
        // Returns null when the ad has no video player, and the log line then prints "null".
        if (player != null) {
            return "state:" + player.getVideoState() //视频状态
                    + ",duration:" + player.getDuration() //视频时长
                    + ",position:" + player.getCurrentPosition(); //视频播放位置
        }
        return null;
    }

    private VideoOption buildVideoOption() {
        // Video in these ads autoplays muted; the policy value goes to the SDK unchanged.
        return new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
    }


    private void loadNativeAd() {

        String posId = getAdUnitId();
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        nativeAD = new NativeExpressAD(getContext(), adSize, posId, this);
        VideoOption option = buildVideoOption();
        if (option != null) {
            nativeAD.setVideoOption(option);
        }
        // Requests a batch of three. nativeAD is kept so onRequestLoadMoreData can ask for more
        // with the same object.
        nativeAD.loadAD(3);
    }

    private NativeExpressAD nativeAD;
    /**
     * Starts true because loadNativeAd requests at once. It stays true while a batch is parked in
     * earlyAds, which blocks load-more requests until the replay.
     */
    private boolean adPending = true;
    /**
     * Views of batches that passed the empty-list check; a parked batch joins only when
     * refreshComplete replays it.
     */
    private List<NativeExpressADView> adViews = new ArrayList<NativeExpressADView>();
    /**
     * Adapter index of each placed ad. Its size is added to the presenter offset for the next
     * batch.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<NativeExpressADView, Integer>();

    /**
     * Static and mutable, so a change applies to every instance of this fragment.
     */
    public static int firstAdIndex = 1;//第一个广告索引位置

    /**
     * Each step adds adInterval plus one for the ad row itself, so six wallpapers separate two ads
     * of a batch.
     */
    public static int adInterval = 6;//广告间隔

    /**
     * Attached only to ads whose pattern type is 2; each callback only logs.
     */
    private NativeExpressMediaListener videoListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoInit: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoLoading: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
            Log.i("WpTypeFragment", "onVideoReady: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoStart: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPause: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoComplete: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
            Log.i("WpTypeFragment", "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoCached: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }
    };

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new WpTypeAdapter(this,R.layout.item_wallpaper);
    }

    @Override
    public void hideCategoryLoading() {
        // With items present, the refresh indicator is just finished. With none, the presenter is
        // asked for data again and the empty state is toggled with flag 1.
        if (getRecyclerAdapter() != null && getRecyclerAdapter().getData() != null && getRecyclerAdapter().getData().size() > 0) {
            getRefreshFrame().finishRefresh();
        } else {
            mPresenter.requestRefreshData();
            AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), 1);
        }
    }

    /**
     * Called from setUserVisibleHint whenever the fragment becomes visible; it does nothing here.
     */
    public void onUserVisible() {
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            onUserVisible();
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // A batch arriving before any wallpaper is parked without clearing adPending; a newer
        // early batch replaces a parked one.
        if (getRecyclerAdapter().getData().isEmpty()) {
            earlyAds = list;
            return;
        }
        // Cleared only once the batch is actually handled, so load-more can fetch the next one.
        adPending = false;


        // Every ad placed from earlier batches counts toward the starting offset.
        int offest = 0;
        if (mPresenter != null) {
            offest = mPresenter.getOffset() + adPositions.size();
        }
        for (int i = 0; i < list.size(); i++) {
            // With offset 0, the three ads land at 1, 8 and 15. A presenter offset of 14 with 3
            // ads already placed gives 18, 25 and 32.
            int adPosition = firstAdIndex + offest + adInterval * i + i;
            // An ad whose index lies past the end of the list is skipped and left out of
            // adPositions, but it is still added to adViews.
            if (adPosition < getRecyclerAdapter().getData().size()) {
                NativeExpressADView nxtView = list.get(i);
                if (nxtView.getBoundData().getAdPatternType() == 2) {
                    //处理广告类型为视频的广告，设置视频广告状态变化的监听器
                    nxtView.setMediaListener(videoListener);
                }
                // The index is recorded before insertion so onADClosed can find it.
                adPositions.put(nxtView, adPosition);
                ((WpTypeAdapter) getRecyclerAdapter()).insertAd(adPosition, list.get(i));
                getRecyclerAdapter().notifyItemInserted(adPosition);
                Log.d("WpTypeFragment", i + ": eCPMLevel = " + nxtView.getBoundData().getECPMLevel() +
                        " , videoDuration = " + nxtView.getBoundData().getVideoDuration());
            }
        }
        adViews.addAll(list);
    }

    /**
     * A batch that came before the first page; refreshComplete places it.
     */
    private List<NativeExpressADView> earlyAds;

    @Override
    public void refreshComplete() {
        // Runs the base handling first, then replays the parked batch. The field is cleared before
        // the call, so if the list is still empty, onADLoaded can park the batch again instead of
        // losing it.
        super.refreshComplete();
        if (earlyAds != null) {
            List<NativeExpressADView> ads = earlyAds;
            earlyAds = null;
            onADLoaded(ads);
        }
    }

    @Override
    public void onRequestLoadMoreData() {
        super.onRequestLoadMoreData();
        // Keeps at most one ad request in flight; nothing is requested when the ad position was
        // disabled and nativeAD is null.
        if (!adPending) {
            adPending = true;
            if (nativeAD != null) {
                nativeAD.loadAD(3);
            }
        }
    }


    @Override
    public void onCategoryWallpaperClick(final WpModel item, final int pos) {
        try {
            // Counts the ad rows before the tapped position, so the index handed on counts
            // wallpapers only, starting at 1.
            int adCount = 0;
            for (int i = 0; i < pos; i++) {
                if (((WpModel)getRecyclerAdapter().getData().get(i)).getIsAdType() == 1) {
                    adCount++;
                }
            }
            // Tapping position 9 with ads at 1 and 8 gives 9 - 2 + 1 = 8, the eighth wallpaper,
            // which getPageWith turns into the query passed to LookUpActivity.
            LookUpActivity.launch(getContext(), userType, wpType, subWpType, userId, mPresenter.getQuery().getPageWith(pos - adCount + 1), Long.parseLong(item.getWallpaperId()));

        } catch (Exception e) {
            // Any failure, such as a non-numeric wallpaper id, is only printed, and no activity
            // opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("WpTypeFragment", adError.getErrorMsg());
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Log.i("WpTypeFragment", "onADClicked");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void addCategoryAdView(NativeExpressADView nativeExpressADView, int position) {
        // Records an index supplied by the caller, so onADClosed can remove that ad as well.
        adPositions.put(nativeExpressADView, position);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // 广告关闭后从列表中移除
        if (getRecyclerAdapter() != null) {
            // The map must hold this view, put there by onADLoaded or addCategoryAdView; the index
            // used is the one stored when the ad was placed.
            int position = adPositions.get(nativeExpressADView);
            ((WpTypeAdapter) getRecyclerAdapter()).removeAd(position, nativeExpressADView);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public int getWpType() {
        return wpType;
    }

    @Override
    public long getUserId() {
        return userId;
    }


    @Override
    public long getSubWpType() {
        return subWpType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys every view of the handled batches, whether or not it fitted into the list.
        if (adViews != null) {
            for (NativeExpressADView adView : adViews) {
                adView.destroy();
            }
        }
    }
}
