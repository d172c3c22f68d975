/*
 * Base for the list-screen tests: before each test it opens the key-value store, and it gives
 * subclasses three helpers. One finds a fragment anywhere in an activity's fragment tree, one
 * counts top-level HomeFragments, and one fetches a laid-out row view. find searches depth first,
 * so a parent fragment is returned before any of its children.
 */
package com.pritevel.wallpaper.lists;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.yuan.storage.KeyValueStore;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The lists' tests: the store the splash screen opens, and finding list fragments and rows. */
public abstract class ListsTest extends AppTest {
    @Before
    public void openStore() {
        // Runs before every test, so a test may put values into the store before it opens the
        // screen that reads them.
        KeyValueStore.init(RuntimeEnvironment.getApplication(), "KeyValueStore");
    }

    /** The first fragment of the class under the activity, at any depth, or null. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            // Children are searched before the next sibling, so the first match in a depth-first
            // walk is the one returned.
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** How many HomeFragments the activity holds. */
    static int homeFragments(FragmentActivity activity) {
        int count = 0;
        // Only the activity's direct fragments are counted; a HomeFragment nested inside another
        // fragment does not add to the total.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) count++;
        }
        return count;
    }

    /** The row view at the position, after scrolling it into a laid out list. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // An exact 1080 by 1920 pixel measure and layout makes the list bind holders around the
        // scrolled-to position. findViewHolderForAdapterPosition returns null for an item that was
        // not laid out, and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
