/*
 * Declares the one method through which a built component fills a WpTypeTypeActivity.
 */
package com.pritevel.wallpaper.component;

import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;

/**
 * @Description: 注入类型
 */
public interface WpTypeTypeInjector {

    void inject(WpTypeTypeActivity activity);
}
