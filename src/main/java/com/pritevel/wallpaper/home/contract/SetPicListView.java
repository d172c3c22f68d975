package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.wallpaper.bean.WpSetPicModel;

/**
 * Refreshable set-picture list; both tap and long press report the item and its position.
 */
public interface SetPicListView extends BaseRefreshView {
    void onSetPicClick(WpSetPicModel setPicModel, int position);

    void showSetPicDetail(WpSetPicModel setPicModel);

    void hideSetPicLoading();

    int getWpType();

    int getUserType();

    long getUserId();

    void onSetPicLongClick(WpSetPicModel setPicModel, int position);
}
