/*
 * Home screen variant that adds an image banner and a fixed title above the inherited category
 * tabs. initData runs the parent setup first, then configures the banner's look and click
 * handling, then requests banner data. That data arrives in showBanners and is pushed into the
 * banner. Banner playback follows the fragment's start, stop and destroy callbacks.
 */
package com.pritevel.wallpaper.home.mvp.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pritevel.adlib.model.GDTChannelEnum;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.app.MyApplication;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.pritevel.wallpaper.home.mvp.view.adapter.ImageTitleAdapter;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMotiveFragment extends HomeFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void showBanners(List<BannerModel> bannerModels) {
        // The parent's showBanners is empty. The list replaces the banner's data, which starts as
        // the empty list given to the adapter in initData.
        super.showBanners(bannerModels);
        banner.setDatas(bannerModels);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_motive;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageTitleAdapter(new ArrayList()));
        // Corner radius comes from the x30 dimension resource, truncated to whole pixels.
        banner.setBannerRound((int) getContext().getResources().getDimension(R.dimen.x30));
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // The right margin is the library default and the bottom margin is 12dp converted to
        // pixels.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12f)));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Items are BannerModel objects, as passed to setDatas in showBanners.
                BannerModel model = (BannerModel) data;
                // Kind 1 opens an in-app category list using the banner's kind id and description;
                // every other kind promotes an app.
                if (model.getBannerKind() == 1) {
                    WpTypeTypeActivity.launch(getContext(), 100, model.getBannerKindId(), model.getDesc());
                } else {
                    MyApplication myApplication = (MyApplication) getActivity().getApplication();
                    // Only when the application's channel is this specific GDTChannelEnum value
                    // and a download path exists is that path opened directly. Otherwise the app's
                    // store page is requested through a market URI.
                    if (myApplication != null && model.getDownloadPath() != null && myApplication.channel == GDTChannelEnum.OPPO){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(model.getDownloadPath()));
                        startActivity(intent);
                    }else {
                        // If no installed app handles market URIs, startActivity throws; the catch
                        // shows a short notice that no app market is installed.
                        try {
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
        });

        // Requested only after the banner is fully configured, so the incoming data has an adapter
        // to go into.
        requestBanners();
        // The title text is fixed here, not taken from any loaded data.
        tvTitle.setText("高清壁纸");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover callbacks that run when banner is not bound, including after
        // unbind has cleared it.
        if (banner != null) banner.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts banner playback while the fragment is visible; onStop stops it again.
        if (banner != null) banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) banner.stop();
    }
}
