/*
 * Checks the feedback screen against the WallpaperServer inherited as server. An empty submit must
 * show the error block and send nothing. A filled submit must hide it, post content, contact and
 * the package name as userId, and then finish. A second test stops the server to force a failed
 * send and starts it again afterwards.
 */
package com.pritevel.wallpaper.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.pritevel.stub.server.WallpaperServer;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.userCenter.view.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class FeedbackTest extends AppTest {
    @Test
    public void emptyTextShowsTheErrorAndTextReachesTheServer() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View error = activity.findViewById(R.id.ll_feedback_error);
        assertEquals(View.GONE, error.getVisibility());

        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        // The empty submit is rejected on the screen itself, so the server's feedback list stays
        // empty.
        assertTrue(server.feedbacks().isEmpty());

        ((EditText) activity.findViewById(R.id.edt_feedback)).setText("Pictures load slowly");
        ((EditText) activity.findViewById(R.id.edt_contact)).setText("me@example.com");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.GONE, error.getVisibility());
        // Waiting for the screen to finish gives the request time to reach the server before its
        // record is read.
        waitFor(activity::isFinishing);

        Map<String, String> sent = server.feedbacks().get(0);
        assertEquals("Pictures load slowly", sent.get("content"));
        assertEquals("me@example.com", sent.get("contact"));
        assertEquals(activity.getPackageName(), sent.get("userId"));
    }

    @Test
    public void aFailedSendShowsTheNetworkErrorAndKeepsTheScreen() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_feedback)).setText("Pictures load slowly");
        server.stop();
        try {
            activity.findViewById(R.id.btn_submit).performClick();
            waitFor(() -> activity.getString(R.string.tips_net_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(activity.isFinishing());
        } finally {
            // The finally block starts the server again on its configured port so the server field
            // holds a running server even if the assertions above fail.
            server = WallpaperServer.start(WallpaperServer.configuredPort());
        }
    }
}
