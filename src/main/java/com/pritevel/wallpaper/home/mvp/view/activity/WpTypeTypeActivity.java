/*
 * Hosts a single wallpaper-list fragment for one theme and sub-kind. The two launch methods put
 * theme, sub-kind, title and optionally a banner id into the Intent. initData reads them back with
 * -1 as the default, runs the base setup, and then picks WpTypeBannerFragment when the theme is
 * 100 or WpTypeFragment otherwise. The title is applied to the toolbar on every resume.
 */
package com.pritevel.wallpaper.home.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pritevel.baseproject.mvp.activity.BaseFragmentActivity;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.component.WpTypeTypeComponent;
import com.pritevel.wallpaper.di.module.WpTypeTypeModule;
import com.pritevel.wallpaper.home.contract.ActivityContextView;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeTypePresenter;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 主题壁纸
 */
public class WpTypeTypeActivity extends BaseFragmentActivity<WpTypeTypePresenter> implements ActivityContextView {

    private int wpType;//本活动的 壁纸主题

    private int subWpType;//本活动 主题 下的 分类

    /**
     * Stays -1 when the activity is opened through launch, since only launchWithBanner puts this
     * extra.
     */
    private int bannerId;//banner
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * May be null if the Intent carries no title extra. In that case the toolbar shows empty text.
     */
    String title;

    /**
     * Opens without a banner id. ImageTitleAdapter also uses this method, with theme 100.
     */
    public static void launch(Context context, int wpType, int subWpType, String title){
        Intent intent = new Intent(context, WpTypeTypeActivity.class);
        intent.putExtra("wpType", wpType);
        intent.putExtra("subWpType", subWpType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Same as launch, plus the bannerId extra that the banner fragment receives.
     */
    public static void launchWithBanner(Context context, int wpType, int subWpType, String title, int bannerId){
        Intent intent = new Intent(context, WpTypeTypeActivity.class);
        intent.putExtra("wpType", wpType);
        intent.putExtra("subWpType", subWpType);
        intent.putExtra("bannerId", bannerId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module wraps this activity so it can serve as the ActivityContextView for the
        // presenter.
        WpTypeTypeComponent
                .builder()
                .appComponent(appComponent)
                .module(new WpTypeTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wpType = getIntent().getIntExtra("wpType", -1);
        subWpType = getIntent().getIntExtra("subWpType", -1);
        bannerId = getIntent().getIntExtra("bannerId", -1);
        title = getIntent().getStringExtra("title");
        // The extras are read before the base initData runs, and the fragment is chosen after it.
        super.initData(savedInstanceState);
        //切换到壁纸列表显示
        Fragment currentFragment;
        // Theme 100 is the value ImageTitleAdapter sends from banner taps, so those routes get the
        // banner fragment along with bannerId.
        if (wpType == 100) {
            currentFragment = WpTypeBannerFragment.newGuestInstance(wpType, subWpType, bannerId);
        } else {
            currentFragment = WpTypeFragment.newInstanceForType(wpType, subWpType);
        }
        // A fixed tag is used, so each call swaps in the fragment under the same name.
        replaceFragment(currentFragment, "wptype_frag");
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set in onResume rather than initData, so it is reapplied every time the
        // screen comes back to the front.
        toolbarTitle.setText(title);
    }
}
