// Test stand-in for android.app.wallpaper.WallpaperDescription (API 36, absent from the SDK 35 runtime):
// Robolectric's WallpaperManager shadow names it in its method signatures and calls getCropHints().
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {
    /**
     * Nothing here fills the array, so getCropHints always returns the same empty SparseArray.
     */
    private final SparseArray<Rect> cropHints = new SparseArray<>();

    public SparseArray<Rect> getCropHints() {
        return cropHints;
    }
}
