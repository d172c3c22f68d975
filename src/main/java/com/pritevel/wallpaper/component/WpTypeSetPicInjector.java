/*
 * Declares the one method through which a built set-picture component fills a
 * WpTypeSetPicFragment.
 */
package com.pritevel.wallpaper.component;

import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;

/**
 * @Description: 注入图片
 */
public interface WpTypeSetPicInjector {

    void inject(WpTypeSetPicFragment fragment);
}
