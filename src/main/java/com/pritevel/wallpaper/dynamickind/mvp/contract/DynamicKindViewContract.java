/*
 * View contract for dynamic wallpaper kinds that receives the list of wallpaper types to display.
 */
package com.pritevel.wallpaper.dynamickind.mvp.contract;

import com.pritevel.baseproject.mvp.view.BaseView;
import com.pritevel.wallpaper.bean.WpType;

import java.util.List;

public interface DynamicKindViewContract extends BaseView {
    void showWpTypes(List<WpType> types);
}
