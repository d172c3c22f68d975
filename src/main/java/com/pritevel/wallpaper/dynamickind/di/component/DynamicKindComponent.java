/*
 * Component contract whose single method fills in a DynamicKindFragment's dependencies;
 * DynamicKindComponentImpl implements it.
 */
package com.pritevel.wallpaper.dynamickind.di.component;

import com.pritevel.wallpaper.dynamickind.mvp.view.frag.DynamicKindFragment;

/**
 * Describe:动态壁纸下关于不同种类的Fragment的dagger.Component，主要用于依赖注入
 */
public interface DynamicKindComponent {
    void inject(DynamicKindFragment fragment);
}
