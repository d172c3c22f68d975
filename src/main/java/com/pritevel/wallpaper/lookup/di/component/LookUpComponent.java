/*
 * Injection entry point that fills a LookUpActivity's dependencies.
 */
package com.pritevel.wallpaper.lookup.di.component;

import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;

public interface LookUpComponent {

    void inject(LookUpActivity activity);
}
