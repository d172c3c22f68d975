/*
 * Declares the one method through which MainActivity receives its dependencies.
 */
package com.pritevel.wallpaper.main.di.component;

import com.pritevel.wallpaper.main.mvp.view.MainActivity;

public interface MainComponent {
    /**
     * 将AppComponent中的依赖注入给{@link MainActivity}
     */
    void inject(MainActivity activity);
}
