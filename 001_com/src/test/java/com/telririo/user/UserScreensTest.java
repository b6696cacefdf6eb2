package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.AppUtil;
import com.google.gson.Gson;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressOrderParams;
import com.telririo.user.mvp.about.AboutActivity;
import com.telririo.user.mvp.edit.EditPersonalActivity;
import com.telririo.user.mvp.query.OrderListActivity;
import com.telririo.user.mvp.express.ExpressCheckActivity;
import com.telririo.user.mvp.express.ExpressResultActivity;
import com.telririo.user.mvp.integral.luckdraw.LuckDrawActivity;
import com.telririo.user.widgets.LuckDrawView;
import com.telririo.user.mvp.feedback.FeedbackActivity;
import com.telririo.user.mvp.feedback.UserFeedbackActivity;
import com.telririo.user.mvp.invite.InviteHomeActivity;
import com.telririo.user.mvp.letter.PrivateLetterActivity;
import com.telririo.user.mvp.medal.MedalListActivity;
import com.telririo.user.mvp.personal.CollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import stub.server.Server;

/** U3 courier pickup, U9 profile, U10 favourites, U11 orders, U13 lottery, U14 invites, U16 letters, U17 medals, U18 feedback, U19 about: each opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static boolean logged(String part) {
        return Server.log().stream().anyMatch(l -> l.contains(part));
    }

    @Test
    public void favouritesAreListed() throws Exception {
        CollectionActivity.gotoCollection(host);
        RecyclerView list = next(host, CollectionActivity.class).findViewById(R.id.srv_data);
        Jobs.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void inviteHomeLoadsTheRebateConfig() throws Exception {
        InviteHomeActivity.gotoInviteHome(host, "user");
        next(host, InviteHomeActivity.class);
        Jobs.await(() -> logged("invite/get_config"));
        assertTrue(logged("invite/get_config"));
    }

    @Test
    public void lettersAreListed() throws Exception {
        PrivateLetterActivity.gotoPrivateLetter(host);
        RecyclerView list = next(host, PrivateLetterActivity.class).findViewById(R.id.srv_letters);
        Jobs.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void medalsOfTheUserAreCounted() throws Exception {
        MedalListActivity.gotoMedalList(host, 1001, "telri", "", false);
        TextView count = next(host, MedalListActivity.class).findViewById(R.id.tv_count);
        Jobs.await(() -> count.getText().length() > 0);
        assertTrue(count.getText().length() > 0);
    }

    @Test
    public void feedbackBecomesAWorksheet() throws Exception {
        UserFeedbackActivity home = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        home.findViewById(R.id.tv_use_question).performClick();
        FeedbackActivity form = next(home, FeedbackActivity.class);
        ((EditText) form.findViewById(R.id.et_content)).setText("扫码没有反应");
        form.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        Jobs.await(() -> Server.state("user.worksheets").getAsJsonArray().size() > 0);
        assertTrue(Server.state("user.worksheets").toString().contains("扫码没有反应"));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity.goToAbout(host);
        TextView version = next(host, AboutActivity.class).findViewById(R.id.tv_version);
        assertTrue(version.getText().toString().contains(AppUtil.versionName()));
    }

    @Test
    public void confirmedPickupBecomesACourierOrder() throws Exception {
        ExpressOrderParams order = new ExpressOrderParams();
        order.setBarcode("10000000000099");
        order.setDeliver_name("telri");
        order.setDeliver_mobile("13800000000");
        order.setDeliver_address("文一西路 1 号");
        order.setDeliver_send_start_time("2026-12-18 10:00:00");
        order.setOriginal_order_id("");
        Intent intent = new Intent(host, ExpressCheckActivity.class).putExtra("param", order).putExtra("barcodeList",
                new ArrayList<>(Collections.singletonList(new ExpressMessageBean.BarcodeList("10000000000099", "telri"))));
        ExpressCheckActivity check = Robolectric.buildActivity(ExpressCheckActivity.class, intent).setup().get();
        check.findViewById(R.id.sure_btn).performClick();
        Jobs.await(check::isFinishing);
        assertEquals(ExpressResultActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Server.state("user.expressOrders").toString().contains("10000000000099"));
    }

    @Test
    public void aDrawUsesAChance() throws Exception {
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                Server.state("login.users").getAsJsonArray().get(0), UserInfoBean.class));
        LuckDrawActivity.Companion.gotoLuckDrawActivity(host);
        LuckDrawView wheel = next(host, LuckDrawActivity.class).findViewById(R.id.v_luck_draw);
        Jobs.await(() -> wheel.getMCanLuckDraw());
        ((ViewGroup) wheel).getChildAt(((ViewGroup) wheel).getChildCount() - 1).performClick();
        Jobs.await(() -> logged("checkin/draw"));
        assertEquals(2, Server.state("user.chance").getAsJsonObject().get("chance").getAsInt());
    }

    @Test
    public void profileSexIsSaved() throws Exception {
        UserInfoBean me = new Gson().fromJson(Server.state("login.users").getAsJsonArray().get(0), UserInfoBean.class);
        EditPersonalActivity.goToEditPersonal(me, host);
        EditPersonalActivity edit = next(host, EditPersonalActivity.class);
        edit.findViewById(R.id.rb_women).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        Jobs.await(() -> logged("profile_setting"));
        assertEquals("2", Server.state("login.users").getAsJsonArray().get(0).getAsJsonObject().get("sex").getAsString());
    }

    @Test
    public void ordersOfTheVerifiedPhoneAreListed() throws Exception {
        OrderListActivity.goToOrderList(host, "13800000000");
        RecyclerView list = next(host, OrderListActivity.class).findViewById(R.id.rv_order);
        Jobs.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
