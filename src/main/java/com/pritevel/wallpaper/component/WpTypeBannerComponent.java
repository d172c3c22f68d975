/*
 * Declares the one method that fills a WpTypeBannerFragment's injected members.
 */
package com.pritevel.wallpaper.component;

import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;

/**
 * @Description: Component
 */
public interface WpTypeBannerComponent {

    void inject(WpTypeBannerFragment fragment);

}
