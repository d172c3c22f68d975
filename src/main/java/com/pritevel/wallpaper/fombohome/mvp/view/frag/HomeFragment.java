/*
 * Runs the home screen: a pull-to-refresh, two-column wallpaper grid whose header holds a banner
 * carousel, a three-entry kind menu, and horizontal theme and daily-recommend lists. initData
 * builds that header once and wires every adapter and listener. It then asks the presenter for
 * theme banners, carousel banners, the first wallpaper page and the daily picks. The presenter
 * answers through the show* callbacks, which fill the adapters held in fields. The grid uses 20
 * items per page in its requests, load-more and click handling, and item clicks open detail,
 * category or app-store screens.
 */
package com.pritevel.wallpaper.fombohome.mvp.view.frag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.adlib.model.GDTChannelEnum;
import com.pritevel.baseproject.mvp.fragment.BaseFragment;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.app.MyApplication;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.couplewallpaper.mvp.view.activity.CoupleWallpaperActivity;
import com.pritevel.wallpaper.homepage.di.component.DaggerHomeFragmentComponent;
import com.pritevel.wallpaper.homepage.di.module.HomeFragmentModule;
import com.pritevel.wallpaper.home.mvp.contract.HomeView;
import com.pritevel.wallpaper.fombohome.mvp.model.WallpaperKind;
import com.pritevel.wallpaper.fombohome.mvp.presenter.HomePresenter;
import com.pritevel.wallpaper.fombohome.mvp.view.adapter.AvatarHomeAdapter;
import com.pritevel.wallpaper.fombohome.mvp.view.adapter.CustomBannerAdapter;
import com.pritevel.wallpaper.fombohome.mvp.view.adapter.DayRecommendAdapter;
import com.pritevel.wallpaper.fombohome.mvp.view.adapter.ThemeWallpaperAdapter;
import com.pritevel.wallpaper.fombohome.mvp.view.adapter.WallpaperKindAdapter;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.pritevel.wallpaper.setter.GlideImageEngine;
import com.pritevel.wallpaper.setter.MediaTypeUtils;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;
import com.pritevel.wallpaper.staticwallpaper.mvp.view.activity.StaticWallpaperActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    /**
     * Column count of the main wallpaper grid. It is public and static, so it is shared by all
     * instances, and it is read only when initData builds the grid's layout manager.
     */
    public static int spanCount = 2;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Carousel found inside the header view. It is assigned in initData, so showBanners must not
     * run before that.
     */
    private Banner banner;
    /**
     * Rebuilt from scratch on every showBanners call.
     */
    private List<Object> banners;
    private WallpaperKindAdapter kindAdapter;
    private CustomBannerAdapter bannerAdapter;
    private AvatarHomeAdapter avatarAdapter;
    private ThemeWallpaperAdapter themeAdapter;
    /**
     * Same instance that setupDayRecommend creates. That method's click listener reads the daily
     * items through this field.
     */
    private DayRecommendAdapter dayAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the injection graph, passing this fragment to the module as its view, and injects
     * this fragment's dependencies before the presenter is used in initData.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerHomeFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        HomeView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        HomeView.super.killMyself();
    }

    /**
     * Returns the host activity, so the result is null while the fragment is detached. Every
     * getContext() call in this class goes through this.
     */
    @Nullable
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Copies the models into a new Object list and installs a new adapter, indicator and click
     * listener on each call, so a later call replaces the earlier carousel. models must not be
     * null, or the loop throws.
     */
    @Override
    public void showBanners(List<BannerModel> models) {
        banners = new ArrayList<>();
        for (BannerModel model : models) {
            banners.add(model);
        }
        bannerAdapter = new CustomBannerAdapter(banners);
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setOnBannerListener((data, position) -> onBannerItemClick(data, position));
    }

    /**
     * Kind 1 opens a category screen with the fixed type 100. Any other kind stands for an app: on
     * the OPPO channel with a download path it opens that path directly, otherwise it opens the
     * store details page for the banner's package name.
     */
    private void onBannerItemClick(Object data, int position) {
        if (data instanceof BannerModel) {
            BannerModel model = (BannerModel) data;
            if (model.getBannerKind() == 1) {
                WpTypeTypeActivity.launchWithBanner(getContext(), 100, model.getBannerKindId(), model.getDesc(), model.getBannerId());
            } else {

                // The cast requires the host application to be MyApplication.
                MyApplication application = (MyApplication) getActivity().getApplication();
                if(application != null && model.getDownloadPath() != null ){
                    // The early return below means the store fallback runs only when the channel
                    // is not OPPO or no download path is set.
                    if( application.channel == GDTChannelEnum.OPPO){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(model.getDownloadPath()));
                        startActivity(intent);
                        return;
                    }
                }

                try {
                    //打开应用市场
                    Uri uri = Uri.parse("market://details?id=" + model.getAppPackageName());

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void hideLoading() {
        HomeView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        HomeView.super.showLoading();
    }

    @Override
    public void viewClick(View v) {

    }

    /**
     * Header views and all adapters are created before the four presenter requests at the end.
     * This order ensures banner, themeAdapter, dayAdapter and avatarAdapter are already set when
     * the show* callbacks use them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent and later attached as the grid adapter's header, so the banner
        // and the lists scroll together with the wallpapers.
        View headerView = getLayoutInflater().inflate(R.layout.fragment_home_header, null);
        banner = headerView.findViewById(R.id.banner);

        RecyclerView kindRecycleView = headerView.findViewById(R.id.rv_kinds);
        kindRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<WallpaperKind> wallpaperKinds = new ArrayList<>();
        wallpaperKinds.add(new WallpaperKind(R.drawable.home_wallpaperic_double, "精选高清壁纸"));
        wallpaperKinds.add(new WallpaperKind(R.drawable.home_wallpaperic_live, "情侣分屏壁纸"));
        wallpaperKinds.add(new WallpaperKind(R.drawable.home_wallpaperic_static, "DIY"));
        kindAdapter = new WallpaperKindAdapter(R.layout.item_wallpaperkind, wallpaperKinds);
        kindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of wallpaperKinds above. Any other position does
                // nothing.
                switch (position) {
                    case 0:
                        StaticWallpaperActivity.start(getContext());
                        break;
                    case 1:
                        CoupleWallpaperActivity.start(getContext());
                        break;
                    case 2:
                        openImagePicker();
                        break;
                }
            }
        });
        kindRecycleView.setAdapter(kindAdapter);
        RecyclerView hotRecommendRecycleView = headerView.findViewById(R.id.hot_recommend);
        setupThemeWallpaper(hotRecommendRecycleView);
        avatarAdapter = new AvatarHomeAdapter(R.layout.item_home_avatar);

        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(manager);

        avatarAdapter.addHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always asks for page 1 with 20 items. showWallpapers drops the
                // old list only when the result is flagged as a refresh.
                mPresenter.requestWallpapers(1L, 1, 20);
            }

        });
        avatarAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                List<WpModel> models = avatarAdapter.getData();
                if (models != null) {
                    // Next page number comes from the items already held. For example, 40 items
                    // gives 40 / 20 + 1 = 3. A short last page has already ended load-more in
                    // showWallpapers.
                    int more = models.size() / 20 + 1;
                    mPresenter.requestWallpapers(1L, more, 20);
                }
            }
        }, recyclerView);

        avatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of the data list.
                if (position < adapter.getData().size()) {
                    WpModel model = (WpModel) adapter.getData().get(position);
                    if (model != null) {
                        // page of the clicked item, 20 items per page
                        int page = position / 20;
                        int offset = position % 20;
                        // Worked numbers: position 0 gives 1, 19 gives 1, 20 gives 2, 25 gives 2.
                        if (offset >= 0) {
                            page += 1;
                        }
                        // getWallpaperId must hold a numeric string, or parseLong throws.
                        LookUpActivity.launch(getContext(), 0, 1, 1L, 0l, page, Long.parseLong(model.getWallpaperId()));
                    }
                }
            }
        });

        recyclerView.setAdapter(avatarAdapter);
        headerView.findViewById(R.id.tv_home_fragment_more).setOnClickListener(view -> onMoreRecommendClick(view));
        RecyclerView dayRecyclerView = headerView.findViewById(R.id.rv_day_rec);
        setupDayRecommend(dayRecyclerView);
        mPresenter.requestThemeBanners();
        mPresenter.requestCarouselBanners();
        mPresenter.requestWallpapers(1L, 1, 20);
        mPresenter.requestDayRecommend();
    }

    private void onMoreRecommendClick(View view) {
        MoreRecommendActivity.start(getContext());
    }

    @Override
    public void showWallpaperTypes(List<WpType> wpTypes) {

    }

    private void openImagePicker() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = (LocalMedia) result.get(0);
                            boolean isVideo = MediaTypeUtils.isVideo(media.getRealPath());

                            LookUpActivity.launchWithPath(getActivity(), media.getRealPath(), isVideo);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * On click, sends the ids of all non-null daily items along with the clicked item's id, or
     * null when the position is past the data, so the detail screen gets the whole list. Each id
     * must be numeric for parseLong.
     */
    private void setupDayRecommend(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DayRecommendAdapter adapter = new DayRecommendAdapter(R.layout.item_day_recommend, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> ids = new ArrayList<>();
                for (WpModel data : dayAdapter.getData()) {
                    if (data != null) {
                        ids.add(data.getWallpaperId());
                    }
                }

                Long itemId = null;
                if (position < dayAdapter.getData().size()) {
                    itemId = Long.parseLong(dayAdapter.getData().get(position).getWallpaperId());
                }

                LookUpActivity.launchWithIdList(getContext(), ids, itemId);
            }
        });
        recyclerView.setAdapter(adapter);
        dayAdapter = adapter;
        // Adds 16 dp of right space to the last item only, so the horizontal row does not end
        // flush with the edge. For example, with 5 items only position 4 gets the margin.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position == adapter.getData().size() - 1) {
                    outRect.right = ConvertUtils.dp2px(16);
                }
            }
        });

    }

    /**
     * Uses the same horizontal layout and last-item margin as setupDayRecommend. Items start with
     * null data until showThemeBanners fills them, and the click listener is attached there rather
     * than here.
     */
    private void setupThemeWallpaper(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ThemeWallpaperAdapter adapter = new ThemeWallpaperAdapter(R.layout.item_theme, null);
        recyclerView.setAdapter(adapter);
        themeAdapter = adapter;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position == adapter.getData().size() - 1) {
                    outRect.right = ConvertUtils.dp2px(16);
                }
            }
        });
    }

    /**
     * On refresh, stops the refresh animation and replaces the list; otherwise the new page is
     * appended. wpModels must not be null.
     */
    @Override
    public void showWallpapers(List<WpModel> wpModels, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
            avatarAdapter.getData().clear();
        }
        avatarAdapter.getData().addAll(wpModels);
        avatarAdapter.notifyDataSetChanged();
        // A short page (under 20) ends load-more. A full page completes the current load, so scrolling
        // can trigger the next one.
        if (wpModels.size() < 20) {
            avatarAdapter.loadMoreEnd();
        } else {
            avatarAdapter.loadMoreComplete();
        }
    }

    /**
     * Attaches a new listener on each call. Only kind 1 banners react to a click; other kinds do
     * nothing.
     */
    @Override
    public void showThemeBanners(List<BannerModel> models) {
        themeAdapter.setNewData(models);
        themeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BannerModel model = (BannerModel) adapter.getData().get(position);
                if (model.getBannerKind() == 1) {
                    WpTypeTypeActivity.launchWithBanner(getContext(), 100, model.getBannerKindId(), model.getDesc(), model.getBannerId());
                }
            }
        });
        themeAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on dayAdapter existing, which initData ensures by calling setupDayRecommend before
     * requestDayRecommend.
     */
    @Override
    public void showDayRecommend(List<WpModel> models) {
        dayAdapter.setNewData(models);
        dayAdapter.notifyDataSetChanged();
    }
}
