package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.db.StatisticsDAOImpl;
import com.telririo.commonlibrary.db.entity.StatisticsBean;
import com.telririo.future.main.mvp.article.ArticleActivity;
import com.telririo.future.main.util.statistics.InfoHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The home tab loads its banners and the recommended feed; a feed article opens the article screen. The
 * feed's show records are kept until an upload that carried them is answered.
 */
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

    @Test
    public void showsSavedWhileAnUploadIsOnItsWayStayForTheNext() throws Exception {
        StatisticsDAOImpl.getInstance().insert(show("sent"));
        List<String> left = uploadWhileSaving(Message.obtain(null, InfoHandler.UPLOAD_INFO));
        assertFalse(left.contains("sent"));
        assertTrue(left.contains("saved"));
    }

    @Test
    public void showsSavedWhileAClickBatchIsOnItsWayStayForTheNext() throws Exception {
        StatisticsDAOImpl.getInstance().insert(show("sent"));
        ArrayList<StatisticsBean> batch = new ArrayList<>();
        batch.add(show("clicked"));
        Message click = Message.obtain(null, InfoHandler.CLICK_INFO);
        click.getData().putParcelableArrayList("info", batch);
        List<String> left = uploadWhileSaving(click);
        assertFalse(left.contains("sent"));
        assertTrue(left.contains("saved"));
    }

    /**
     * Hands the message to a statistics handler whose upload waits on a held io scheduler, saves a show
     * through the handler, then lets the upload go; gives the object ids left in the table.
     */
    private static List<String> uploadWhileSaving(Message message) throws InterruptedException {
        InfoHandler handler = new InfoHandler(Looper.getMainLooper());
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            handler.dispatchMessage(message);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        Message save = Message.obtain(null, InfoHandler.SAVE_SHOW_INFO);
        save.getData().putParcelable("info", show("saved"));
        handler.dispatchMessage(save);
        io.triggerActions(); // the upload is sent now
        Jobs.await(() -> Jobs.answered("api/app/feeds/upload_show_behavior"));
        return StatisticsDAOImpl.getInstance().queryAll().stream().map(row -> row.object_id)
                .collect(Collectors.toList());
    }

    private static StatisticsBean show(String id) {
        StatisticsBean bean = new StatisticsBean();
        bean.object_id = id;
        bean.behavior_type = "show";
        return bean;
    }
}
