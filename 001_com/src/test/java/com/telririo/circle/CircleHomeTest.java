/*
 * Two tests drive circle screens after a Jobs login. The first opens the circle's home activity
 * from its action with circleId "2", waits for the circle name, taps join and reads the intent the
 * tap started. The second puts a bare SuperRecyclerView with a HomeCircleItemAdapter on the Jobs
 * host activity, gives it one thread parsed from JSON, and taps that thread's signature mark. Both
 * tests tell which circle the next screen is for from the started intent's circleId extra.
 */
package com.telririo.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.telririo.Jobs;
import com.telririo.circle.adapter.HomeCircleItemAdapter;
import com.telririo.circle.bean.CircleDiscussBean;
import com.telririo.circle.mvp.signature.SignatureActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A circle's home opens by its action and shows the circle; joining leads to the signature screen,
 * as does the signature mark on the user's own thread in the home feed.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleHomeTest {

    @Test
    public void showsTheCircleAndJoiningAsksForASignature() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action("item.CircleItemActivity").putExtra("circleId", "2"));
        TextView name = activity.findViewById(R.id.tv_circle_name);
        // contentEquals compares straight against the TextView's CharSequence, so the wait's
        // condition needs no toString.
        Jobs.await(() -> "肠道健康打卡".contentEquals(name.getText()));
        assertEquals("肠道健康打卡", name.getText().toString());

        activity.findViewById(R.id.tv_join).performClick();
        Intent next = Jobs.started();
        // The join tap has to start the signature screen for the same circle, so both the
        // component class and the circleId extra "2" given at open are checked.
        assertEquals(SignatureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("circleId"));
    }

    @Test
    public void homeFeedSignatureOfAThreadWithoutCircleInfoEditsItsCircle() throws Exception {
        Jobs.login();
        Activity host = Jobs.host();
        SuperRecyclerView list = new SuperRecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        HomeCircleItemAdapter adapter = new HomeCircleItemAdapter();
        list.setAdapter(adapter);
        // the user's own thread, as the feed sends it when the circle's info is left out
        CircleDiscussBean thread = new Gson().fromJson("{\"id\": \"302\", \"circle_id\": 1, \"message\": \"酸奶算不算乳制品？\","
                + " \"add_time\": 1700020000, \"user_info\": {\"uid\": 1001, \"user_name\": \"telri\"},"
                + " \"gene_data\": [], \"attachs\": []}", CircleDiscussBean.class);
        // setData binds the single thread; the wait then needs a row that shows the signature mark
        // before the tap.
        adapter.setData(List.of(thread));
        Jobs.await(() -> Jobs.find(list, R.id.iv_signature_modify) != null);
        Jobs.drain();

        Jobs.find(list, R.id.iv_signature_modify).performClick();
        // The JSON gives circle_id as the number 1 and no circle info, so the expected string "1"
        // has to come from the thread's own circle_id.
        assertEquals("1", Jobs.started().getStringExtra("circleId"));
    }
}
