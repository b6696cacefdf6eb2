package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telririo.future.FutureJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** F4: an article opens by its action, loads from the server, and the like button likes it there. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void likesTheArticle() throws Exception {
        FutureJobs.login();
        Activity article = FutureJobs.open(FutureJobs.action("article.ArticleActivity").putExtra("id", "101"));
        FutureJobs.await(() -> FutureJobs.asked("api/app/wp/get_wp_like_status"));
        FutureJobs.await(() -> FutureJobs.asked("api/app/home/get_article_info"));
        FutureJobs.settle();

        FutureJobs.tap(article.findViewById(R.id.tv_thumbs_up));
        FutureJobs.await(() -> Server.state("main.likes").getAsJsonObject().has("101"));
        assertTrue(Server.state("main.likes").getAsJsonObject().has("101"));
        assertEquals(4, Server.state("main.articles").getAsJsonArray().get(0).getAsJsonObject().get("like_count").getAsInt());
    }
}
