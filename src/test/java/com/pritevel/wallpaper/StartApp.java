/*
 * Walks the launch path once. It builds SplashActivity, accepts the consent dialog and waits for
 * the splash container to get a child. It then advances the main looper five seconds, builds
 * MainActivity from the intent the splash started, and lets it run three seconds. At each step
 * show draws the window to a PNG and prints the texts that are visible.
 */
package com.pritevel.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritevel.wallpaper.main.mvp.view.MainActivity;
import com.pritevel.wallpaper.splash.mvp.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** README "Start": the launcher under Robolectric with the server stand-in; screenshots in target/screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is the latest dialog shown during setup; clicking its OK button lets
        // start-up continue.
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show("consent", consent);
        consent.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> ((ViewGroup) splash.findViewById(R.id.container)).getChildCount() > 0);
        show("splash-ad", splash.getWindow().getDecorView());
        // idleFor moves the looper clock on five seconds and runs the delayed tasks due in that
        // time, so the splash can start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Robolectric does not launch started activities itself, so MainActivity is built from the
        // intent the splash recorded.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        long until = System.currentTimeMillis() + 3000;
        // A time-based condition keeps waitFor running the main looper for three real seconds
        // while the main screen loads.
        waitFor(() -> System.currentTimeMillis() > until);
        show("main", main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        // A root that was never laid out has width 0, so it is measured up to the screen size and
        // laid out at its measured size before drawing.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // createBitmap throws for a zero width or height, so a root that still measures 0 would
        // fail here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens, relative to the working directory, before the first file
        // is written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // The output is the name and file, followed by each text on its own indented line.
        System.out.println("== " + name + " (" + file + ")" + texts);
    }

    private static void collect(View v, StringBuilder out) {
        // Invisible and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("\n  ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
