/*
 * Holds the WpListView for the more-recommend screen and offers it to the component's factories,
 * along with the MoreRecommendModel typed as WpListModel.
 */
package com.pritevel.wallpaper.morerecommend.di.module;

import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListView;
import com.pritevel.wallpaper.morerecommend.mvp.model.MoreRecommendModel;

public class MoreRecommendModule {
    private WpListView view;

    public MoreRecommendModule(WpListView view) {
        this.view = view;
    }

    public WpListView provideMoreRecommendView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the static type changes.
     */
    public WpListModel provideMoreRecommendModelContract(MoreRecommendModel model) {
        return model;
    }
}
