package com.telririo.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.circle.mvp.signature.SignatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A circle's home opens by its action and shows the circle; joining leads to the signature screen. */
@RunWith(RobolectricTestRunner.class)
public class CircleHomeTest {

    @Test
    public void showsTheCircleAndJoiningAsksForASignature() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action("item.CircleItemActivity").putExtra("circleId", "2"));
        TextView name = activity.findViewById(R.id.tv_circle_name);
        Jobs.await(() -> "肠道健康打卡".contentEquals(name.getText()));
        assertEquals("肠道健康打卡", name.getText().toString());

        activity.findViewById(R.id.tv_join).performClick();
        Intent next = Jobs.started();
        assertEquals(SignatureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("circleId"));
    }
}
