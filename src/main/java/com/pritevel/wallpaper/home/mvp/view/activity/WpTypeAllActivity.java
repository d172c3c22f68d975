/*
 * Screen that lists every kind under one wallpaper theme as a three-column grid without paging.
 * launchWithType passes the theme in the "type" extra. initData reads it back, hands it to the
 * presenter and then runs the base setup. The adapter reports taps through onTypeClick, which
 * opens WpTypeTypeActivity for the tapped kind under the same theme.
 */
package com.pritevel.wallpaper.home.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.baseproject.mvp.activity.BaseRefreshActivity;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.component.DaggerWpTypeAllComponent;
import com.pritevel.wallpaper.home.contract.TypeListView;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeAllPresenter;
import com.pritevel.wallpaper.home.mvp.view.adapter.WpTypeAllAdapter;
import com.jess.arms.di.component.AppComponent;

public class WpTypeAllActivity extends BaseRefreshActivity<WpTypeAllPresenter>  implements TypeListView {

    /**
     * Theme read from the "type" extra, or -1 if the extra is absent. It is reused when a kind is
     * opened.
     */
    private int wpType;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The extra key "type" must stay the same as the one read in initData, or the screen falls
     * back to -1.
     */
    public static void launchWithType(Context context, int wpType){
        Intent intent = new Intent(context, WpTypeAllActivity.class);
        intent.putExtra("type", wpType);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view into the generated component, which then injects
        // mPresenter.
        DaggerWpTypeAllComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wptype_all;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wpType = getIntent().getIntExtra("type", -1);
        // The mode is set before super.initData so it is in place before the base class's own data
        // setup runs.
        mPresenter.setMode(wpType);
        super.initData(savedInstanceState);
        toolbarTitle.setText(R.string.all_wallpaper);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns laid out vertically, not reversed.
        return new GridLayoutManager(getContext(),3, RecyclerView.VERTICAL, false);
    }

    @Override
    public boolean canLoadMore() {
        // Returning false turns off load-more, so the list is only what the first load returns.
        return false;
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        // The activity is passed as the TypeListView, so taps on grid items come back to
        // onTypeClick.
        return new WpTypeAllAdapter(this,R.layout.item_wptype_all);
    }


    @Override
    public void viewClick(View view) {

    }

    @Override
    public void longClick(long value) {

    }

    @Override
    public void onTypeClick(WpType wpTypeItem) {
        // The tapped kind's id becomes subWpType and its name becomes the toolbar title. For
        // example, theme 3 with kind 12 "Sky" opens WpTypeTypeActivity(3, 12, "Sky").
        WpTypeTypeActivity.launch(this,wpType, wpTypeItem.getKindId(), wpTypeItem.getKindName());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
