package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.wallpaper.bean.WpSetPicModel;

/**
 * Refreshable set-picture list; a tap on either picture reports the item and its position.
 */
public interface SetPicListView extends BaseRefreshView {
    void onSecondPicClick(WpSetPicModel setPicModel, int position);

    void showSetPicDetail(WpSetPicModel setPicModel);

    void hideSetPicLoading();

    int getWpType();

    int getUserType();

    long getUserId();

    void onFirstPicClick(WpSetPicModel setPicModel, int position);
}
