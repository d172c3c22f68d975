/*
 * Declares the one method that fills a HomeFragment's injected members.
 */
package com.pritevel.wallpaper.component;

import com.pritevel.wallpaper.home.mvp.view.fragment.HomeFragment;

/**
 * @Description: Component
 */
public interface HomeComponent {

    void inject(HomeFragment fragment);

}
