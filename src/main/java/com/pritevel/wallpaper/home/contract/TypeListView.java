/*
 * Refreshable view contract that receives a wallpaper type when one is tapped.
 */
package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.wallpaper.bean.WpType;

public interface TypeListView extends BaseRefreshView {
    void onTypeClick(WpType wpType);
}
