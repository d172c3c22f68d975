/*
 * Shows wallpaper kinds in a two-column grid and opens WpTypeTypeActivity for the kind that is
 * tapped. setupFragmentComponent injects a DynamicKindPresenter built with this fragment as its
 * view. initData then sets up the grid and its adapter and asks the presenter for kinds. The
 * presenter answers through showWpTypes, which replaces the adapter's list.
 */
package com.pritevel.wallpaper.dynamickind.mvp.view.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.baseproject.mvp.fragment.BaseExtendableFragment;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.dynamickind.di.component.DynamicKindComponentImpl;
import com.pritevel.wallpaper.dynamickind.di.module.DynamicKindModule;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindViewContract;
import com.pritevel.wallpaper.dynamickind.mvp.presenter.DynamicKindPresenter;
import com.pritevel.wallpaper.dynamickind.mvp.view.adapter.DynamicKindAdapter;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class DynamicKindFragment extends BaseExtendableFragment<DynamicKindPresenter> implements DynamicKindViewContract {
  @BindView(R.id.rv_kind) RecyclerView rvKind;
  /**
   * Column count for the grid, so each row holds two kinds.
   */
  private static int spanCount = 2;
  /**
   * Set only at the end of initData, and read by showWpTypes, so results must not arrive before
   * initData has run.
   */
  DynamicKindAdapter kindAdapter;

  public static DynamicKindFragment newInstance() {
    Bundle args = new Bundle();
    DynamicKindFragment fragment = new DynamicKindFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void showWpTypes(List<WpType> wpTypes) {
    kindAdapter.setNewData(wpTypes);
    kindAdapter.notifyDataSetChanged();
  }

  @Override public void afterViewInflate(Bundle savedInstanceState) {

  }

  @Override public int getContentView() {
    return R.layout.type_wallpaper_frag;
  }

  @Override public void hideLoading() {
    DynamicKindViewContract.super.hideLoading();
  }

  @Override public void initData(@NonNull Bundle savedInstanceState) {
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
    rvKind.setLayoutManager(layoutManager);
    // Starts with null data, so the grid shows nothing until showWpTypes supplies a list.
    DynamicKindAdapter kindAdapter = new DynamicKindAdapter(R.layout.item_wp_type, null);
    kindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped kind from the adapter's current data, so the position refers to the
        // list last passed to showWpTypes.
        WpType item = (WpType)adapter.getData().get(position);
        WpTypeTypeActivity.launch(getContext(),1,
                item.getKindId(),
                item.getKindName());
      }
    });
    rvKind.setAdapter(kindAdapter);
    // Stored before requestKinds, so a result delivered during or after that call finds the
    // adapter in the field.
    this.kindAdapter = kindAdapter;
    // mPresenter is available here only because setupFragmentComponent injected it.
    mPresenter.requestKinds();
  }

  @Override public void killMyself() {
    DynamicKindViewContract.super.killMyself();
  }

  @Override public void launchActivity(Intent intent) {
    DynamicKindViewContract.super.launchActivity(intent);
  }

  @Override public void setData(@NonNull Object data) {

  }

  /**
   * Passing this to DynamicKindModule makes the fragment the view the presenter reports to, and
   * inject then assigns mPresenter.
   */
  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DynamicKindComponentImpl.builder()
      .appComponent(appComponent)
      .module(new DynamicKindModule(this))
      .build()
      .inject(this);
  }

  @Override public void showLoading() {
    DynamicKindViewContract.super.showLoading();
  }

  @Override public void showMessage(@NonNull String message) {

  }

  @Override public void viewClick(View v) {

  }
}
