package com.telririo.future.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telririo.future.FutureJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** F11: another user's profile opens by its action, and "follow" follows that user on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterTest {

    @Test
    public void followsTheUser() throws Exception {
        FutureJobs.login();
        Activity person = FutureJobs.open(FutureJobs.action("user.PersonCenterActivity").putExtra("uid", 2002));
        FutureJobs.await(() -> FutureJobs.asked("api/app/community/get_person_index"));
        FutureJobs.settle();

        FutureJobs.tap(person.findViewById(R.id.tv_focus));
        FutureJobs.await(() -> Server.state("main.follows").getAsJsonObject().has("2002"));
        assertTrue(Server.state("main.follows").getAsJsonObject().has("2002"));
    }
}
