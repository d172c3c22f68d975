/*
 * Opens WpTypeAllActivity with type 0 and waits for its four kinds. It then checks a row's title
 * and that tapping a row opens WpTypeTypeActivity with that kind's extras.
 */
package com.pritevel.wallpaper.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WpTypeAllTest extends ListsTest {
    @Test
    public void showsAllStaticKindsAndATapOpensTheKind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WpTypeAllActivity.class).putExtra("type", 0);
        WpTypeAllActivity activity = Robolectric.buildActivity(WpTypeAllActivity.class, intent).setup().get();
        waitFor(() -> activity.getRecyclerAdapter().getData().size() == 4);

        RecyclerView grid = activity.getRefreshView();
        // row scrolls each position in and lays the grid out first, since the fourth item may not
        // have a view holder yet.
        assertEquals("文字壁纸", ((TextView) row(grid, 3).findViewById(R.id.item_wptype_title)).getText().toString());
        row(grid, 1).performClick();
        Intent kind = shadowOf(activity).getNextStartedActivity();
        assertEquals(WpTypeTypeActivity.class.getName(), kind.getComponent().getClassName());
        assertEquals(0, kind.getIntExtra("wpType", -1));
        // Row 1 is the second kind, so subWpType is 2, while wpType echoes the type 0 this screen
        // was opened with.
        assertEquals(2, kind.getIntExtra("subWpType", -1));
        assertEquals("动漫", kind.getStringExtra("title"));
    }
}
