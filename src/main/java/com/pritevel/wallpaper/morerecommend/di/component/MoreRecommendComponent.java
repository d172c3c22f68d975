/*
 * Declares the one method through which MoreRecommendActivity receives its dependencies.
 */
package com.pritevel.wallpaper.morerecommend.di.component;

import com.pritevel.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;

public interface MoreRecommendComponent {

  void inject(MoreRecommendActivity moreRecommendActivity);

}
