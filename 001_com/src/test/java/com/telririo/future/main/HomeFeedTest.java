package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.main.mvp.article.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home tab loads its banners and the recommended feed; a feed article opens the article screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void feedArticleOpensTheArticle() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity"));
        Jobs.await(() -> Jobs.asked("api/app/home/get_banner_list"));
        // the recommend tab asks for its feed 2 s after it is set up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView feed = main.findViewById(R.id.rv_viewpager);
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) feed.getAdapter();
        Jobs.await(() -> rows.getData().size() >= 2);
        int first = rows.getHeaderCount();
        Jobs.await(() -> feed.findViewHolderForAdapterPosition(first) != null);
        Jobs.drain();

        Jobs.tap(feed.findViewHolderForAdapterPosition(first).itemView);
        Intent article = Jobs.started();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra("id"));
    }
}
