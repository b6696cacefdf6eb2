package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.FutureJobs;
import com.telririo.future.main.mvp.article.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** F3: the home tab loads its banners and the recommended feed; a feed article opens the article screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void feedArticleOpensTheArticle() throws Exception {
        FutureJobs.login();
        MainActivity main = FutureJobs.open(FutureJobs.action("main.MainActivity"));
        FutureJobs.await(() -> FutureJobs.asked("api/app/home/get_banner_list"));
        // the recommend tab asks for its feed 2 s after it is set up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView feed = main.findViewById(R.id.rv_viewpager);
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) feed.getAdapter();
        FutureJobs.await(() -> rows.getData().size() >= 2);
        int first = rows.getHeaderCount();
        FutureJobs.await(() -> feed.findViewHolderForAdapterPosition(first) != null);
        FutureJobs.drain();

        FutureJobs.tap(feed.findViewHolderForAdapterPosition(first).itemView);
        Intent article = FutureJobs.started();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra("id"));
    }
}
