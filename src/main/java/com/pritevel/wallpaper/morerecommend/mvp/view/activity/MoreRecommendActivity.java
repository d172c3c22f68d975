/*
 * Shows recommended wallpapers in a three-column vertical staggered grid and opens the viewer when
 * a cell is tapped. setupActivityComponent builds the component with a module wrapping this
 * activity and injects it; initData then wires the back and recommend-again clicks, installs the
 * adapter and asks the presenter for the first batch. The presenter hands results to
 * showWallpapers, which replaces the grid contents, and each recommend-again click repeats the
 * same request. A tap launches LookUpActivity with the ids of all non-null items plus the tapped
 * item's id.
 */
package com.pritevel.wallpaper.morerecommend.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.baseproject.mvp.activity.BaseExtendableActivity;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.morerecommend.di.component.MoreRecommendComponentImpl;
import com.pritevel.wallpaper.morerecommend.di.module.MoreRecommendModule;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListView;
import com.pritevel.wallpaper.morerecommend.mvp.presenter.MoreRecommendPresenter;
import com.pritevel.wallpaper.morerecommend.mvp.view.adapter.WallpaperListAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多推荐列表页
 */
public class MoreRecommendActivity extends BaseExtendableActivity<MoreRecommendPresenter> implements WpListView {
	@BindView(R.id.rv_more_recommend)
	RecyclerView mRVMoreRecommend;
	@BindView(R.id.tv_recommend_again)
	TextView mTVRecommendAgain;
	/**
	 * Created in initData before the first request is made, so showWallpapers can use it when
	 * results arrive.
	 */
	private WallpaperListAdapter adapter;

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_wp_more_recommend;
	}

	@Override
	public void initData(@NonNull Bundle savedInstanceState) {
		// Back is handled by killMyself, which simply finishes this activity.
		findViewById(R.id.iv_top_back).setOnClickListener(this::onBackClick);
		((TextView) findViewById(R.id.tv_top_title)).setText("每日推荐");
		mTVRecommendAgain.setOnClickListener(this::onRecommendAgainClick);

		// list
		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
		mRVMoreRecommend.setLayoutManager(layoutManager);
		// Starts with no data; cells appear only after showWallpapers supplies a list.
		adapter = new WallpaperListAdapter(R.layout.item_wp_profile, null);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// 获取 资源id集合
				List<String> idList = new ArrayList<>();
				// Null entries are skipped, so positions in idList can differ from adapter
				// positions; the tapped item is therefore passed separately as an id rather than
				// as an index.
				for (WpModel entity : MoreRecommendActivity.this.adapter.getData()) {
					if (entity != null) {
						idList.add(entity.getWallpaperId());
					}
				}
				Long curId = null;
				// A position at or past the end of the data leaves curId null; an id that is not a
				// decimal number makes Long.valueOf throw NumberFormatException.
				if (position < MoreRecommendActivity.this.adapter.getData().size()) {
					curId = Long.valueOf(MoreRecommendActivity.this.adapter.getData().get(position).getWallpaperId());
				}
				LookUpActivity.launchWithIdList(getContext(), idList, curId);
			}
		});
		mRVMoreRecommend.setAdapter(adapter);

		// request
		mPresenter.requestRecommend();
	}

	@Override
	public void viewClick(View view) {
		// ignore
	}

	@Override
	public void showLoading() {
		WpListView.super.showLoading();
	}

	@Override
	public void hideLoading() {
		WpListView.super.hideLoading();
	}

	@Override
	public void showMessage(@NonNull String message) {
		// ignore
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		WpListView.super.launchActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}
	//================================================================================
	// content click process
	//================================================================================
	private void onBackClick(View view) {
		killMyself();
	}
	/**
	 * Issues the same request again; the new batch replaces the current items instead of being
	 * appended.
	 */
	private void onRecommendAgainClick(View view) {
		mPresenter.requestRecommend();
	}
	//================================================================================
	public static void start(Context context) {
		Intent intent = new Intent(context, MoreRecommendActivity.class);
		context.startActivity(intent);
	}
	@Override
	public void showWallpapers(List<WpModel> wpModelList) {
		// A null list leaves the grid showing whatever it had before.
		if (wpModelList != null) {
			adapter.setNewData(wpModelList);
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	public Context getContext() {
		// Returns the activity itself, which onItemClick uses as the context for launching the
		// viewer.
		return this;
	}
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// The module receives this activity, and inject() must have run before initData, which
		// calls mPresenter directly.
		MoreRecommendComponentImpl
		.builder()
		.appComponent(appComponent)
		.moreRecommendModule(new MoreRecommendModule(this))
		.build()
		.inject(this);
	}
}
