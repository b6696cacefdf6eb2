package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** An article opens by its action, loads from the server, and the like button likes it there and shows the count. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void likesTheArticle() throws Exception {
        Jobs.loginWithReport();
        Activity article = Jobs.open(Jobs.action("article.ArticleActivity").putExtra("id", "101"));
        Jobs.await(() -> Jobs.answered("api/app/wp/get_wp_like_status") && Jobs.answered("api/app/home/get_article_info"));

        Jobs.tap(article.findViewById(R.id.tv_thumbs_up));
        Jobs.await(() -> Server.state("main.likes").getAsJsonObject().has("101"));
        assertTrue(Server.state("main.likes").getAsJsonObject().has("101"));
        assertEquals(4, Server.state("main.articles").getAsJsonArray().get(0).getAsJsonObject().get("like_count").getAsInt());
        // the like button shows the new count, formatted into its label
        Jobs.await(() -> ((TextView) article.findViewById(R.id.tv_thumbs_up)).getText().toString().contains("4"));
        assertTrue(((TextView) article.findViewById(R.id.tv_thumbs_up)).getText().toString().contains("4"));
    }
}
