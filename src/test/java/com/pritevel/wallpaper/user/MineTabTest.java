/*
 * Hosts the user-center fragment in a bare activity and taps each list entry and the tv_icp view.
 * Each tap is checked for the screen it starts and the extras it passes.
 */
package com.pritevel.wallpaper.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.baseproject.Config;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.splash.RuleActivity;
import com.pritevel.wallpaper.userCenter.view.FeedbackActivity;
import com.pritevel.wallpaper.userCenter.view.PersonalAdSettingActivity;
import com.pritevel.wallpaper.userCenter.view.UserCenterFragment;
import com.pritevel.wallpaper.userCenter.view.UserWpInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * h1000dp makes the screen tall enough for all eight items to be laid out as children; getChildAt
 * returns null for a row that was never laid out.
 */
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class MineTabTest extends AppTest {
    @Test
    public void eachEntryOpensItsScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserCenterFragment.newInstance()).commitNow();
        // Idled so the list has bound and laid out its rows before getChildAt is used.
        ShadowLooper.idleMainLooper();
        RecyclerView list = host.findViewById(R.id.rv_user_center);
        ShadowActivity shadow = Shadows.shadowOf(host);
        // There are eight items, but only children 1 to 6 are tapped, and child i + 1 fills
        // opened[i].
        assertEquals(8, list.getAdapter().getItemCount());

        Intent[] opened = new Intent[6];
        for (int i = 0; i < 6; i++) {
            // Each intent is read right after its click, so opened[i] belongs to exactly that tap
            // and not an earlier one.
            list.getChildAt(i + 1).performClick();
            opened[i] = shadow.getNextStartedActivity();
        }
        assertEquals(UserWpInfoActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(0, opened[0].getIntExtra("userType", -1));
        assertEquals(0L, opened[0].getLongExtra("userId", -1));
        // Entries 1 to 3 all open RuleActivity and differ only in extras: privateRule with the
        // privacy URL, the user agreement without it, and a third-data page titled from a string
        // resource.
        for (int i = 1; i <= 3; i++) assertEquals(RuleActivity.class.getName(), opened[i].getComponent().getClassName());
        assertTrue(opened[1].getBooleanExtra("privateRule", false));
        assertEquals(Config.PRIVACY_URL, opened[1].getStringExtra("url"));
        assertFalse(opened[2].getBooleanExtra("privateRule", true));
        assertEquals(Config.USER_AGREEMENT_URL, opened[2].getStringExtra("url"));
        assertEquals(host.getString(R.string.third_data), opened[3].getStringExtra("webTitle"));
        assertEquals(Config.THIRD_DATA_URL, opened[3].getStringExtra("url"));
        assertEquals(FeedbackActivity.class.getName(), opened[4].getComponent().getClassName());
        assertEquals(PersonalAdSettingActivity.class.getName(), opened[5].getComponent().getClassName());

        host.findViewById(R.id.tv_icp).performClick();
        Intent icp = shadow.getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), icp.getComponent().getClassName());
        assertEquals(host.getString(R.string.icp_title), icp.getStringExtra("webTitle"));
    }
}
