/*
 * Base class for Robolectric tests. One WallpaperServer is started before the first test of a
 * subclass and stopped after its last, and the tests share it through the static server field.
 * waitFor lets a test run the main looper while work on other threads completes.
 */
package com.pritevel.wallpaper;

import com.pritevel.stub.server.WallpaperServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Base of the jobs' tests: the wallpaper server stand-in runs on the port that config.json names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static WallpaperServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WallpaperServer.start(WallpaperServer.configuredPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is 10000 ms; past it the test fails with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling the main looper runs posted callbacks, so results delivered to the main
            // thread can make the condition true.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more pass after the condition holds runs whatever was posted while it was last
        // checked; waitFor(() -> true) uses only this pass.
        ShadowLooper.idleMainLooper();
    }
}
