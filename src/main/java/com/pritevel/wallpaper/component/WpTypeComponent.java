/*
 * Declares the one method that fills a WpTypeFragment's injected members.
 */
package com.pritevel.wallpaper.component;

import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;

/**
 * @Description: Component
 */
public interface WpTypeComponent {

    void inject(WpTypeFragment fragment);

}
