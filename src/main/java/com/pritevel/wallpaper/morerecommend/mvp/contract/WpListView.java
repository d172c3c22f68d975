/*
 * View contract with one callback that hands a loaded list of WpModel items to the screen.
 */
package com.pritevel.wallpaper.morerecommend.mvp.contract;

import com.pritevel.baseproject.mvp.view.BaseView;
import com.pritevel.wallpaper.bean.WpModel;

import java.util.List;

/**
 * <p>description：壁纸列表View层 </p>
 */
public interface WpListView extends BaseView {

    void showWallpapers(List<WpModel> list);
}
