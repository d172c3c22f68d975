/*
 * Shows a two-column grid of wallpapers for one banner, with the banner picture as the list header
 * and native express ads spliced into the list. initData reads back the Bundle arguments written
 * by the factory and starts the first page through the presenter. When the "static_list_native"
 * position is enabled, it also requests a batch of three ads. onADLoaded places each batch at
 * fixed steps in the adapter and records the indexes in adPositions, which onADClosed later uses
 * to remove an ad. A load-more requests another batch only after the previous one has arrived, and
 * a wallpaper click subtracts the ads before the tapped row to open the viewer at the matching
 * wallpaper.
 */
package com.pritevel.wallpaper.home.mvp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.adlib.model.ADModel;
import com.pritevel.adlib.util.AdPositionUtil;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.baseproject.mvp.fragment.BaseRefreshFragment;
import com.pritevel.baseproject.mvp.util.AdapterHelpUtil;
import com.pritevel.wallpaper.bean.BannerDetail;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.component.DaggerWpTypeBannerComponent;
import com.pritevel.wallpaper.di.module.WpTypeBannerModule;
import com.pritevel.wallpaper.home.contract.WallpaperListView;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeBannerPresenter;
import com.pritevel.wallpaper.home.mvp.view.adapter.WpTypeAdapter;
import com.pritevel.wallpaper.home.mvp.view.adapter.WpTypeBannerAdapter;
import com.pritevel.wallpaper.home.mvp.view.widget.SpaceItemTypeBannerDecoration;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.jess.arms.di.component.AppComponent;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.yuan.storage.KeyValueStore;
import com.pritevel.wallpaper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WpTypeBannerFragment extends BaseRefreshFragment<WpTypeBannerPresenter> implements WallpaperListView, NativeExpressAD.NativeExpressADListener {

    /**
     * Filled from the arguments in initData; they stay 0 if the fragment has no arguments, and the
     * getters below hand them out through the view interface.
     */
    int wpType, userType, bannerId;
    long subWpType, userId;



    /**
     * userType and userId are 0 for guests (see newGuestInstance).
     */
    public static WpTypeBannerFragment newInstance(int userType,int wpType, long subWpType, long userId,int bannerId) {
        // The keys written here must match the ones initData reads, and keeping the values in the
        // arguments Bundle lets them survive fragment recreation.
        WpTypeBannerFragment fragment = new WpTypeBannerFragment();
        Bundle b = new Bundle();
        b.putInt("wpType", wpType);
        b.putLong("subWpType", subWpType);
        b.putInt("userType", userType);
        b.putLong("userId", userId);
        b.putInt("bannerId", bannerId);
        fragment.setArguments(b);
        return fragment;
    }

    public static WpTypeBannerFragment newGuestInstance(int wpType, long subWpType, int bannerId) {
        return newInstance(0,wpType,subWpType, 0,bannerId);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_wp_type;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects into this
        // fragment.
        DaggerWpTypeBannerComponent.builder()
                .appComponent(appComponent)
                .bannerModule(new WpTypeBannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public boolean isAutoLoadata() {
        // Returns false; initData starts the first load itself through loadBanners.
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the values written by newInstance; without arguments every field keeps its default
        // of 0.
        if (getArguments() != null) {
            wpType = getArguments().getInt("wpType");
            subWpType = getArguments().getLong("subWpType");
            userType = getArguments().getInt("userType");
            userId = getArguments().getLong("userId");
            bannerId = getArguments().getInt("bannerId");
        }
        // The spacing decoration is added here once, guarded against a null refresh view.
        if (getRefreshView() != null) {
            getRefreshView().addItemDecoration(new SpaceItemTypeBannerDecoration(getContext()));
        }

        // The wallpaper refresh starts first, and ads are requested only when the
        // "static_list_native" position is switched on. onADLoaded fills only indexes that already
        // exist in the list when a batch arrives.
        loadBanners();

        if (AdPositionUtil.isEnabled("static_list_native")) {
            loadNativeAd();
        }
    }

    private void loadBanners() {
        mPresenter.refreshData();
    }

    /**
     * 获取广告的id
     */
    private String getAdUnitId() {
        // Scans the cached ad models without stopping at a match, so if several models have
        // position "static_list_native", the first unit of the last one wins. An empty string
        // comes back when nothing matches or nothing is cached.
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
        // Returns null when the ad carries no video player, which the log lines then print as
        // "null".
        if (player != null) {
            return "state:" + player.getVideoState() //视频状态
                    + ",duration:" + player.getDuration() //视频时长
                    + ",position:" + player.getCurrentPosition(); //视频播放位置
        }
        return null;
    }

    private VideoOption buildVideoOption() {
        // Video in these ads autoplays muted; the policy value is handed to the SDK as it is.
        return new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
    }


    private void loadNativeAd() {

        // The unit id comes from getAdUnitId, so the request is made even when no matching unit is
        // cached.
        String posId = getAdUnitId();
        // Full-width ads whose height the SDK chooses.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        nativeAD = new NativeExpressAD(getContext(), adSize, posId, this);
        VideoOption option = buildVideoOption();
        if (option != null) {
            nativeAD.setVideoOption(option);
        }
        // Requests a batch of three; the result arrives in onADLoaded or onNoAD, and nativeAD is
        // kept so onRequestLoadMoreData can reuse it.
        nativeAD.loadAD(3);
    }

    private NativeExpressAD nativeAD;
    /**
     * True while a batch is outstanding. It starts true because loadNativeAd requests a batch at
     * once, and onRequestLoadMoreData asks for another only after onADLoaded has cleared it.
     */
    private boolean adPending = true;
    /**
     * Every ad view received, placed or not, so onDestroy can destroy them all.
     */
    private List<NativeExpressADView> adViews = new ArrayList<NativeExpressADView>();
    /**
     * Adapter index of each placed ad, keyed by its view. Its size also counts the ads already
     * placed when the next batch's offset is computed.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<NativeExpressADView, Integer>();

    /**
     * Static and mutable, so a change applies to every instance of this fragment.
     */
    public static int firstAdIndex = 1;//第一个广告索引位置

    /**
     * Each step adds adInterval plus one for the ad row itself, so six wallpapers sit between two
     * ads of one batch.
     */
    public static int adInterval = 6;//广告间隔

    /**
     * Attached only to ads whose pattern type is 2; every callback only logs, using
     * describeVideoPlayer for the player state.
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
        return new WpTypeBannerAdapter(this,R.layout.item_wallpaper);
    }

    @Override
    public void hideLoading() {
        // With items present, the refresh indicator is just finished. With none, the presenter is
        // asked for data again and the adapter's empty state is toggled with flag 1.
        if (getRecyclerAdapter() != null && getRecyclerAdapter().getData() != null && getRecyclerAdapter().getData().size() > 0) {
            getRefreshFrame().finishRefresh();
        } else {
            mPresenter.requestRefreshData();
            AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), 1);
        }
    }

    /**
     * Called from setUserVisibleHint each time the fragment becomes visible; it does nothing here.
     */
    public void onUserVisible() {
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
        // Cleared first, so a later load-more may request the next batch even if no ad of this one
        // fits.
        adPending = false;


        // Base index for this batch: the presenter's offset plus every ad placed in earlier
        // batches.
        int offest = 0;
        if (mPresenter != null) {
            offest = mPresenter.getOffset() + adPositions.size();
        }
        for (int i = 0; i < list.size(); i++) {
            // With firstAdIndex 1, adInterval 6 and offset 0, the three ads land at 1, 8 and 15. A
            // presenter offset of 20 with 3 ads already placed gives 24, 31 and 38.
            int adPosition = firstAdIndex + offest + adInterval * i + i;
            // An ad whose index lies past the current end of the list is skipped and never
            // recorded in adPositions, though it still goes into adViews. With an empty list, no
            // ad is placed.
            if (adPosition < getRecyclerAdapter().getData().size()) {
                NativeExpressADView nxtView = list.get(i);
                if (nxtView.getBoundData().getAdPatternType() == 2) {
                    //处理广告类型为视频的广告，设置视频广告状态变化的监听器
                    nxtView.setMediaListener(videoListener);
                }
                // The index is recorded before insertion so onADClosed can look it up later.
                adPositions.put(nxtView, adPosition);
                ((WpTypeBannerAdapter) getRecyclerAdapter()).insertAd(adPosition, list.get(i));
                // Only the single new row is announced to the adapter.
                getRecyclerAdapter().notifyItemInserted(adPosition);
                Log.d("WpTypeFragment", i + ": eCPMLevel = " + nxtView.getBoundData().getECPMLevel() +
                        " , videoDuration = " + nxtView.getBoundData().getVideoDuration());
            }
        }
        adViews.addAll(list);
    }

    @Override
    public void onRequestLoadMoreData() {
        super.onRequestLoadMoreData();
        // Keeps at most one ad request in flight. The page load in super runs regardless, and
        // nothing is requested when nativeAD was never created because the position is disabled.
        if (!adPending) {
            adPending = true;
            if (nativeAD != null) {
                nativeAD.loadAD(3);
            }
        }
    }


    @Override
    public void onWallpaperClick(final WpModel item, final int pos) {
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
            LookUpActivity.launch(getContext(), userType, 1, subWpType, userId, mPresenter.getQuery().getPageWith(pos - adCount + 1), Long.parseLong(item.getWallpaperId()));

        } catch (Exception e) {
            // Any failure, such as a wallpaper id that is not a number, is only printed, and no
            // activity opens.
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
    public void addAdView(NativeExpressADView nativeExpressADView, int position) {
        // Records an index supplied by the caller, so onADClosed can also remove that ad.
        adPositions.put(nativeExpressADView, position);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // 广告关闭后从列表中移除
        if (getRecyclerAdapter() != null) {
            // Unboxing needs an entry for this view, made by onADLoaded or addAdView.
            int position = adPositions.get(nativeExpressADView);
            ((WpTypeBannerAdapter) getRecyclerAdapter()).removeAd(position, nativeExpressADView);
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
    public int getBannerId() {
        return bannerId;
    }

    @Override
    public long getSubWpType() {
        return subWpType;
    }

    /**
     * Created by the first showBannerDetail call and reused afterwards.
     */
    View headerView;
    ImageView headerImage;

    @Override
    public void viewClick(View v) {

    }

    @Override
    public void showBannerDetail(BannerDetail detail) {
        // The header is inflated and attached only on the first call; later calls reuse
        // headerImage and just reload the picture.
        if(headerView==null){
            getRecyclerAdapter().setHeaderAndEmpty(true);
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.banner_image,null);
            headerImage = headerView.findViewById(R.id.image);
            getRecyclerAdapter().setHeaderView(headerView);
        }
        // Loads the banner picture at 320x160 dp converted to pixels, with the corner radius taken
        // from banner_radius; the scaleMode and imgType values are passed to the loader as they
        // are.
        ImageConfigImpl config = ImageConfigImpl
                .builder()
                .context(headerImage.getContext())
                .imageView(headerImage)
                .url(detail.getPicUrl())
                .cacheKey(detail.getPicCacheKey())
                .width(ConvertUtils.dp2px(320))
                .height(ConvertUtils.dp2px(160))
                .isOverride(true)
                .scaleMode(2)
                .imgType(1)
                .radius((int)headerImage.getContext().getResources().getDimension(R.dimen.banner_radius))
                .build();

        ImageLoaderUtil.loadImg(config);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys every view in adViews, including those that never fitted into the list.
        if (adViews != null) {
            for (NativeExpressADView adView : adViews) {
                adView.destroy();
            }
        }
    }
}
