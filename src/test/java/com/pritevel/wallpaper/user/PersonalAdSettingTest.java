/*
 * Checks that PersonalAdSettingActivity's personal-ad switch starts on and that turning it off
 * persists. One instance is toggled and fully torn down, then a fresh instance must show the
 * switch off.
 */
package com.pritevel.wallpaper.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.userCenter.view.PersonalAdSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PersonalAdSettingTest extends AppTest {
    @Test
    public void switchKeepsItsStateAfterReopening() {
        ActivityController<PersonalAdSettingActivity> first = Robolectric.buildActivity(PersonalAdSettingActivity.class).setup();
        SwitchCompat sw = first.get().findViewById(R.id.sw_ad_setting);
        assertTrue(sw.isChecked());
        sw.performClick();
        // The first instance is destroyed before the second is built, so the off state cannot come
        // from the first one's views.
        first.pause().stop().destroy();

        PersonalAdSettingActivity again = Robolectric.buildActivity(PersonalAdSettingActivity.class).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.sw_ad_setting)).isChecked());
    }
}
