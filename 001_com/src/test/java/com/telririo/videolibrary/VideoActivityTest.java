/*
 * Robolectric tests of the video screen. Each test launches VideoActivity through its own
 * gotoVideo helper from a plain host activity. It then builds the activity from the Intent that
 * call fired, so the extras are read as in the app.
 */
package com.telririo.videolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A tutorial video opens with its title, plays through the player stand-in and closes with back. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsTheUrlWithItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.gotoVideo(from, "http://127.0.0.1/video/import.mp4", "0", "如何导入数据");
        // Robolectric records started activities but does not launch them, so the Intent is taken
        // from the host's shadow and launched by hand on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity activity = controller.get();
        // Runs every task queued on the main looper, so callbacks posted during setup have run
        // before the title is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("如何导入数据", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Runs in landscape, the orientation this test treats as full screen, and gives the window
     * focus after setup before the guide's visibility is read.
     */
    @Test
    @Config(qualifiers = "land")
    public void theFirstFullScreenShowsTheGestureGuide() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.gotoVideo(from, "http://127.0.0.1/video/import.mp4", "0", "如何导入数据");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().windowFocusChanged(true).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_guide_view).getVisibility());
    }
}
