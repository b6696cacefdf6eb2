/*
 * Logs in, opens the profile of uid 2002 by its action and waits for the person-index request to
 * be answered. It then taps the follow button and checks that the server's main.follows object
 * gains the key "2002".
 */
package com.telririo.future.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** Another user's profile opens by its action, and "follow" follows that user on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterTest {

    @Test
    public void followsTheUser() throws Exception {
        Jobs.loginWithReport();
        Activity person = Jobs.open(Jobs.action("user.PersonCenterActivity").putExtra("uid", 2002));
        Jobs.await(() -> Jobs.answered("api/app/community/get_person_index"));

        Jobs.tap(person.findViewById(R.id.tv_focus));
        // The key is the uid as a string, matching the int extra passed to the screen.
        Jobs.await(() -> Server.state("main.follows").getAsJsonObject().has("2002"));
        assertTrue(Server.state("main.follows").getAsJsonObject().has("2002"));
    }
}
