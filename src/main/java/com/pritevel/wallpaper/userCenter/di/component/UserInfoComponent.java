/*
 * Component contract with one method, injecting a UserInfoFragment; no builder is declared.
 */
package com.pritevel.wallpaper.userCenter.di.component;

import com.pritevel.wallpaper.userCenter.view.UserInfoFragment;

public interface UserInfoComponent {
    void inject(UserInfoFragment fragment);
}
