package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telririo.Jobs;
import com.telririo.future.main.mvp.video.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player opens by its action and loads the video from the server; "all videos" opens the video list. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void loadsTheVideoAndOpensTheList() throws Exception {
        Activity player = Jobs.open(Jobs.action("video.VideoPlayerActivity").putExtra("videoId", "201"));
        Jobs.await(() -> Jobs.answered("api/app/contents/get_video_info"));
        assertTrue(Jobs.asked("api/app/contents/get_video_info"));

        Jobs.drain();
        Jobs.tap(player.findViewById(R.id.tv_all_video));
        assertEquals(VideoListActivity.class.getName(), Jobs.started().getComponent().getClassName());
    }
}
