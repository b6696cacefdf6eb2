/*
 * Each test opens a screen the way the app does, through the screen's own goto helper on a bare
 * host activity or through a hand-built intent, and rebuilds each following screen from the intent
 * its predecessor started. Actions go through view clicks or Jobs.tap; the test then waits on view
 * contents, Jobs.answered or the stub Server's log, and checks the outcome on screen and in
 * Server.state. Some tests log in first or put the seeded first user into UserManager, others run
 * with no session. rowTitled finds laid-out list rows by title for the points mall test.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.google.gson.Gson;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressOrderParams;
import com.telririo.user.mvp.about.AboutActivity;
import com.telririo.user.mvp.edit.EditPersonalActivity;
import com.telririo.user.mvp.query.InvoiceActivity;
import com.telririo.user.mvp.query.OrderDetailActivity;
import com.telririo.user.mvp.query.OrderListActivity;
import com.telririo.user.mvp.verify.AccountVerifyActivity;
import com.telririo.user.mvp.express.ExpressCheckActivity;
import com.telririo.user.mvp.express.ExpressResultActivity;
import com.telririo.user.mvp.integral.luckdraw.LuckDrawActivity;
import com.telririo.user.widgets.LuckDrawView;
import com.telririo.user.mvp.feedback.FeedbackActivity;
import com.telririo.user.mvp.feedback.UserFeedbackActivity;
import com.telririo.user.mvp.help.HelpActivity;
import com.telririo.user.mvp.help.HelpQuestionActivity;
import com.telririo.user.mvp.integral.ExchangeActivity;
import com.telririo.user.mvp.integral.ExchangeFragment;
import com.telririo.user.mvp.integral.detail.ProductDetailActivity;
import com.telririo.user.mvp.integral.order.ExchangeSucActivity;
import com.telririo.user.mvp.integral.order.OrderActivity;
import com.telririo.user.mvp.invite.InviteHomeActivity;
import com.telririo.user.mvp.invite.RebateDetailActivity;
import com.telririo.user.mvp.letter.LetterDetailActivity;
import com.telririo.user.mvp.letter.NoticeFocusActivity;
import com.telririo.user.mvp.letter.NoticeRelationActivity;
import com.telririo.user.mvp.letter.PrivateLetterActivity;
import com.telririo.user.mvp.medal.MedalDetailActivity;
import com.telririo.user.mvp.medal.MedalDrawDialog;
import com.telririo.user.mvp.medal.MedalListActivity;
import com.telririo.user.mvp.personal.CollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import stub.server.Server;

/** Courier pickup, profile, favourites, orders, lottery and points mall, invites, letters, medals (count, draw, show on the personal page), help and feedback, about: each opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    /**
     * A bare activity serving only as the starting point for the goto helpers; JUnit makes a new
     * test instance per test method, so each test has its own host and its own queue of started
     * intents.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Takes the next intent that from started off Robolectric's queue, so two calls on one
     * activity read two different launches, and fully sets up the screen it names.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * True once any server log line contains part anywhere in it, unlike the startsWith matches
     * used for code lines.
     */
    private static boolean logged(String part) {
        return Server.log().stream().anyMatch(l -> l.contains(part));
    }

    @Test
    public void favouritesAreListed() throws Exception {
        CollectionActivity.gotoCollection(host);
        RecyclerView list = next(host, CollectionActivity.class).findViewById(R.id.srv_data);
        // The list fills only after the server answers, so the wait covers both the adapter being
        // set and at least two rows.
        Jobs.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void inviteHomeShowsTheRebatesAndTheirDetail() throws Exception {
        Jobs.login();
        InviteHomeActivity.gotoInviteHome(host, "user");
        InviteHomeActivity home = next(host, InviteHomeActivity.class);
        TextView count = home.findViewById(R.id.tv_invite_count);
        // Waits for the config answer as well as the count, since the detail button below opens
        // nothing until the config has come, as the next test checks.
        Jobs.await(() -> count.getText().toString().equals("1") && Jobs.answered("api/app/invite/get_config"));
        assertEquals("1", count.getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.tv_amount)).getText().toString().contains("88.5"));
        // The award row must hold three child views, matching the three rebate items the detail
        // screen lists.
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.ll_invite_award)).getChildCount());
        home.findViewById(R.id.tv_show_detail).performClick();
        RecyclerView products = next(home, RebateDetailActivity.class).findViewById(R.id.recycler_view);
        Jobs.await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3);
        assertEquals(3, products.getAdapter().getItemCount());
    }

    @Test
    public void theRebateDetailWaitsForTheConfig() throws Exception {
        Jobs.login();
        InviteHomeActivity.gotoInviteHome(host, "user");
        // Only create() runs here, not setup(), so the screen is neither started nor resumed; the
        // null from getNextStartedActivity shows the tap launched nothing.
        InviteHomeActivity home = Robolectric.buildActivity(InviteHomeActivity.class, shadowOf(host).getNextStartedActivity()).create().get();
        // tapped before the config has come
        home.findViewById(R.id.tv_show_detail).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aFollowNoticeTappedOnTheWayToThePersonIsRead() throws Exception {
        Jobs.login();
        NoticeFocusActivity.Companion.gotoNoticeFocus(host);
        ActivityController<NoticeFocusActivity> focus = Robolectric.buildActivity(NoticeFocusActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView list = focus.get().findViewById(R.id.recycler_view);
        // Waits until a row holding tv_name is laid out and the list call has answered, then taps
        // the row containing the first such view.
        Jobs.await(() -> Jobs.find(list, R.id.tv_name) != null && Jobs.answered("api/app/notifications/get_list"));
        Jobs.tap(list.findContainingItemView(Jobs.find(list, R.id.tv_name)));
        // the person page it opens covers the list
        focus.pause().stop();
        // The read call is awaited only after the list screen is paused and stopped; entry 2 of
        // user.notices is the one that must end with read_flag 1.
        Jobs.await(() -> Jobs.answered("api/app/notifications/read_notification"));
        assertEquals(1, Server.state("user.notices").getAsJsonArray().get(2).getAsJsonObject().get("read_flag").getAsInt());
    }

    @Test
    public void aSentLetterShowsInTheThread() throws Exception {
        Jobs.login();
        PrivateLetterActivity.gotoPrivateLetter(host);
        PrivateLetterActivity letters = next(host, PrivateLetterActivity.class);
        RecyclerView list = letters.findViewById(R.id.srv_letters);
        // The tab counter answer fills the like red dot, which must read 1 before the likes list
        // opens.
        Jobs.await(() -> Jobs.find(list, R.id.layout_item_letter) != null && Jobs.answered("api/app/notifications/get_tab_counter"));
        assertEquals("1", ((TextView) Jobs.find(list, R.id.tv_like_reddot)).getText().toString());
        Jobs.find(list, R.id.tv_like).performClick();
        NoticeRelationActivity likes = next(letters, NoticeRelationActivity.class);
        RecyclerView notices = likes.findViewById(R.id.recycler_view);
        Jobs.await(() -> notices.getAdapter() != null && Jobs.answered("api/app/notifications/get_list"));
        // The likes list holds two notices; the header's right button then marks them read.
        assertEquals(2, ((BaseRecyclerAdapter<?, ?>) notices.getAdapter()).getData().size());
        likes.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        Jobs.await(() -> Jobs.answered("api/app/notifications/read_notification"));
        // Searches the serialized notices for the text AGREE directly followed by a read_flag of
        // 0; none may remain.
        assertFalse(Server.state("user.notices").toString().contains("\"AGREE\",\"read_flag\":0"));

        // The letters list is still reachable through the same RecyclerView reference; the thread
        // opens with one message and must show two after sending.
        Jobs.tap(Jobs.find(list, R.id.layout_item_letter));
        LetterDetailActivity thread = next(letters, LetterDetailActivity.class);
        RecyclerView messages = thread.findViewById(R.id.rv_letter);
        Jobs.await(() -> messages.getAdapter().getItemCount() == 1);
        ((EditText) thread.findViewById(R.id.et_letter_content)).setText("华东和华南");
        thread.findViewById(R.id.tv_send).performClick();
        Jobs.await(() -> messages.getAdapter().getItemCount() == 2);
        assertEquals(2, messages.getAdapter().getItemCount());
        assertTrue(Server.state("user.letterMessages").toString().contains("华东和华南"));
    }

    @Test
    public void aLetterFromAUserCardGoesToTheWholeName() throws Exception {
        Jobs.login();
        // Opens a thread with 0 and the name C++; the stored dialog must keep that name exactly as
        // given.
        IntentUtil.gotoLetterDetail(host, 0, "C++");
        LetterDetailActivity thread = next(host, LetterDetailActivity.class);
        ((EditText) thread.findViewById(R.id.et_letter_content)).setText("你好");
        thread.findViewById(R.id.tv_send).performClick();
        Jobs.await(() -> Jobs.answered("api/app/inbox/send"));
        assertTrue(Server.state("user.dialogs").toString().contains("\"user_name\":\"C++\""));
    }

    @Test
    public void medalsOfTheUserAreCounted() throws Exception {
        // Without a login the list for 1001 shows its count through get_medal_count, which must
        // format with 3.
        MedalListActivity.gotoMedalList(host, 1001, "telri", "", false);
        TextView count = next(host, MedalListActivity.class).findViewById(R.id.tv_count);
        Jobs.await(() -> count.getText().length() > 0);
        assertEquals(host.getString(R.string.get_medal_count, 3), count.getText().toString());

        Jobs.login();
        MedalListActivity.gotoMedalList(host, 1001, "telri", "", false);
        TextView own = next(host, MedalListActivity.class).findViewById(R.id.tv_count);
        // After Jobs.login the same call is made again; waiting for " / " lets the check read the
        // count only once that form is shown.
        Jobs.await(() -> own.getText().toString().contains(" / "));
        // the user's own list counts every medal there is
        assertTrue(own.getText().toString().endsWith(" / 4"));

        // the invite medal waits to be drawn: drawing it gets it, and its detail puts it on the personal page
        MedalListActivity list = (MedalListActivity) own.getContext();
        ViewGroup medals = list.findViewById(R.id.rv_medal);
        View invite = null;
        // Walks only the laid-out children and keeps the last one whose tv_medal_type reads the
        // title looked for; rows without that view are passed over.
        for (int i = 0; i < medals.getChildCount(); i++) {
            TextView title = medals.getChildAt(i).findViewById(R.id.tv_medal_type);
            invite = title != null && title.getText().toString().equals("分享达人") ? medals.getChildAt(i) : invite;
        }
        Jobs.tap(invite);
        Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof MedalDrawDialog);
        // Entry 2 of user.userMedals is the medal drawn here: its get_time must no longer be the
        // string 0.
        assertFalse(Server.state("user.userMedals").getAsJsonArray().get(2).getAsJsonObject().get("get_time").getAsString().equals("0"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_detail).performClick();
        MedalDetailActivity detail = next(list, MedalDetailActivity.class);
        View person = detail.findViewById(R.id.tv_person);
        // the toggle is shown from the start; the detail's answer gives its state, with the time it was got
        TextView got = detail.findViewById(R.id.tv_get_time);
        Jobs.await(() -> got.length() > 0);
        assertEquals(View.VISIBLE, person.getVisibility());
        Jobs.tap(person);
        Jobs.await(person::isSelected);
        // Selecting tv_person must set that same medal's sort_order to 1 on the server.
        assertEquals("1", Server.state("user.userMedals").getAsJsonArray().get(2).getAsJsonObject().get("sort_order").getAsString());
    }

    @Test
    public void feedbackBecomesAWorksheet() throws Exception {
        // Built without an intent, as a top-level screen; the use-question entry opens the form
        // and the header's right button submits it.
        UserFeedbackActivity home = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        home.findViewById(R.id.tv_use_question).performClick();
        FeedbackActivity form = next(home, FeedbackActivity.class);
        ((EditText) form.findViewById(R.id.et_content)).setText("扫码没有反应");
        form.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        // Waits until user.worksheets is non-empty, then checks the typed text is stored in it.
        Jobs.await(() -> Server.state("user.worksheets").getAsJsonArray().size() > 0);
        assertTrue(Server.state("user.worksheets").toString().contains("扫码没有反应"));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity.goToAbout(host);
        TextView version = next(host, AboutActivity.class).findViewById(R.id.tv_version);
        // The version text is passed as the assert message, so a failure shows what the screen
        // read.
        assertTrue(version.getText().toString(), version.getText().toString().contains("1.0.0 (1)"));
    }

    @Test
    public void confirmedPickupBecomesACourierOrder() throws Exception {
        // a sample's "return sample" hands its barcode on; the sampling guide's pickup hands on none
        for (String barcode : new String[] {"10000000000099", ""}) {
            // Both passes share the order barcode and sample list; only the barcode extra differs.
            // Each sets its own phone, 13800000000 with a barcode and 13900000000 without, so in
            // the second pass the user.expressOrders check cannot be met by the first pass's
            // order.
            ExpressOrderParams order = new ExpressOrderParams();
            order.setBarcode("10000000000099");
            order.setDeliver_name("telri");
            order.setDeliver_mobile(barcode.isEmpty() ? "13900000000" : "13800000000");
            order.setDeliver_address("文一西路 1 号");
            order.setDeliver_send_start_time("2026-12-18 10:00:00");
            order.setOriginal_order_id("");
            Intent intent = new Intent(host, ExpressCheckActivity.class).putExtra("param", order).putExtra("barcodeList",
                    new ArrayList<>(Collections.singletonList(new ExpressMessageBean.BarcodeList("10000000000099", "telri"))))
                    .putExtra("barcode", barcode);
            ExpressCheckActivity check = Robolectric.buildActivity(ExpressCheckActivity.class, intent).setup().get();
            check.findViewById(R.id.sure_btn).performClick();
            // Waits for the check screen to finish, then expects the result screen as its next
            // launch.
            Jobs.await(check::isFinishing);
            Intent waybill = shadowOf(check).getNextStartedActivity();
            assertEquals(ExpressResultActivity.class.getName(), waybill.getComponent().getClassName());
            assertTrue(Server.state("user.expressOrders").toString().contains(order.getDeliver_mobile()));
            // the waybill lists the order's samples and contact
            ExpressResultActivity result = Robolectric.buildActivity(ExpressResultActivity.class, waybill).setup().get();
            TextView samples = result.findViewById(R.id.barcode_t);
            Jobs.await(() -> samples.getText().toString().contains("10000000000099"));
            // Each sample shows as its name followed by its number in full-width brackets: telri
            // with 10000000000099 gives the text asserted here.
            assertEquals("telri（样本编号：10000000000099）", samples.getText().toString().trim());
            assertTrue(((TextView) result.findViewById(R.id.person_info_t)).getText().toString().contains(order.getDeliver_mobile()));
        }
    }

    @Test
    public void aPickupOfTwoSamplesListsBothWhole() throws Exception {
        ExpressOrderParams order = new ExpressOrderParams();
        order.setBarcode("10000000000099,10000000000098");
        order.setDeliver_name("telri");
        order.setDeliver_mobile("13700000000");
        order.setDeliver_address("文一西路 1 号");
        order.setDeliver_send_start_time("2026-12-18 10:00:00");
        order.setOriginal_order_id("");
        Intent intent = new Intent(host, ExpressCheckActivity.class).putExtra("param", order).putExtra("barcodeList",
                new ArrayList<>(Arrays.asList(new ExpressMessageBean.BarcodeList("10000000000099", "telri"),
                        new ExpressMessageBean.BarcodeList("10000000000098", "mama")))).putExtra("barcode", "10000000000098");
        ExpressCheckActivity check = Robolectric.buildActivity(ExpressCheckActivity.class, intent).setup().get();
        check.findViewById(R.id.sure_btn).performClick();
        Jobs.await(check::isFinishing);
        TextView samples = next(check, ExpressResultActivity.class).findViewById(R.id.barcode_t);
        Jobs.await(() -> samples.getText().toString().contains("mama"));
        assertEquals("telri（样本编号：10000000000099）\nmama（样本编号：10000000000098）", samples.getText().toString());
    }

    @Test
    public void aDrawUsesAChance() throws Exception {
        // Puts the seeded first user into UserManager directly instead of logging in.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                Server.state("login.users").getAsJsonArray().get(0), UserInfoBean.class));
        LuckDrawActivity.Companion.gotoLuckDrawActivity(host);
        LuckDrawView wheel = next(host, LuckDrawActivity.class).findViewById(R.id.v_luck_draw);
        // The wheel must report getMCanLuckDraw as true before the tap, which goes to the wheel's
        // last child view.
        Jobs.await(() -> wheel.getMCanLuckDraw());
        ((ViewGroup) wheel).getChildAt(((ViewGroup) wheel).getChildCount() - 1).performClick();
        Jobs.await(() -> logged("checkin/draw"));
        // After the draw call is logged, the stored chance count must be 2.
        assertEquals(2, Server.state("user.chance").getAsJsonObject().get("chance").getAsInt());
    }

    @Test
    public void profileSexIsSaved() throws Exception {
        UserInfoBean me = new Gson().fromJson(Server.state("login.users").getAsJsonArray().get(0), UserInfoBean.class);
        EditPersonalActivity.goToEditPersonal(me, host);
        EditPersonalActivity edit = next(host, EditPersonalActivity.class);
        // Choosing rb_women and saving must store sex as the string 2.
        edit.findViewById(R.id.rb_women).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        Jobs.await(() -> logged("profile_setting"));
        assertEquals("2", Server.state("login.users").getAsJsonArray().get(0).getAsJsonObject().get("sex").getAsString());
    }

    @Test
    public void ordersOfThePhoneAreListedOnceItsSmsCodeIsRight() throws Exception {
        Jobs.login();
        AccountVerifyActivity verify = Jobs.open(Jobs.action("user.AccountVerifyActivity"));
        ((EditText) verify.findViewById(R.id.et_phone)).setText("13800000000");
        verify.findViewById(R.id.tv_verify_code).performClick();
        // Asking for a code first raises a captcha on this screen, which Jobs.passCaptcha gets
        // through.
        Jobs.passCaptcha(verify);
        Jobs.await(() -> logged("code 13800000000: "));
        String line = Server.log().stream().filter(l -> l.startsWith("code 13800000000: ")).findFirst().get();
        String code = line.substring(line.length() - 6);
        EditText entered = verify.findViewById(R.id.et_verify);
        // Same wrong-code step as in the password test: a code differing from the logged one must
        // leave the screen open once the order validation answers.
        entered.setText(code.equals("000000") ? "111111" : "000000");
        Jobs.tap(verify.findViewById(R.id.tv_query));
        Jobs.await(() -> Jobs.answered("api/app/order/valid_verify_code"));
        assertFalse(verify.isFinishing());

        entered.setText(code);
        Jobs.tap(verify.findViewById(R.id.tv_query));
        Jobs.await(verify::isFinishing);
        OrderListActivity orders = next(verify, OrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order);
        Jobs.await(() -> Jobs.find(list, R.id.layout_item_order) != null);
        Jobs.tap(Jobs.find(list, R.id.layout_item_order));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        ViewGroup rows = detail.findViewById(R.id.ll_order_detail);
        Jobs.await(() -> rows.getChildCount() > 0);
        // Row 1 of the detail holds the product line, read from its tv_value.
        assertEquals("全基因组检测 x 1", ((TextView) Jobs.find(rows.getChildAt(1), R.id.tv_value)).getText().toString());

        // a company invoice: the order keeps its email
        Jobs.tap(detail.findViewById(R.id.tv_invoice_status));
        Intent invoice = shadowOf(detail).getNextStartedActivity();
        InvoiceActivity form = Robolectric.buildActivity(InvoiceActivity.class, invoice).setup().get();
        // Company invoice: title and tax number go into the company fields, and confirm closes the
        // form.
        form.findViewById(R.id.rb_company).performClick();
        ((EditText) form.findViewById(R.id.et_company_invoice)).setText("示例科技有限公司");
        ((EditText) form.findViewById(R.id.et_company_invoice_tax)).setText("91310000000000000X");
        Jobs.tap(form.findViewById(R.id.tv_confirm));
        Jobs.await(form::isFinishing);
        // Hands the detail screen RESULT_OK for the invoice intent, as if the form had returned,
        // so it shows the updated order; row 5 then holds the company title and row 3 the email
        // the order kept.
        shadowOf(detail).receiveResult(invoice, Activity.RESULT_OK, null);
        Jobs.await(() -> rows.getChildCount() > 0 && ((TextView) Jobs.find(rows.getChildAt(5), R.id.tv_value)).getText().toString().equals("示例科技有限公司"));
        assertEquals("telri@mail.example", ((TextView) Jobs.find(rows.getChildAt(3), R.id.tv_value)).getText().toString());
    }

    @Test
    public void aPointsProductIsExchangedAgainstTheBalance() throws Exception {
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                Server.state("login.users").getAsJsonArray().get(0), UserInfoBean.class));
        ExchangeActivity.Companion.gotoExchangeActivity(host, ExchangeFragment.EXCHANGE_INTEGRAL);
        ExchangeActivity mall = next(host, ExchangeActivity.class);
        // The mall holds several fragments; the points one is picked by its exchangeType argument.
        Fragment points = mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("exchangeType") == ExchangeFragment.EXCHANGE_INTEGRAL)
                .findFirst().get();
        RecyclerView list = points.requireView().findViewById(R.id.recyclerView);
        Jobs.await(() -> rowTitled(list, "定制帆布袋") != null);
        // rowTitled sees only laid-out rows, so the list is scrolled to its end before the second
        // product can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Jobs.await(() -> rowTitled(list, "报告解读券") != null);
        Jobs.tap(Jobs.find(rowTitled(list, "报告解读券"), R.id.tv_exchange));
        ProductDetailActivity detail = next(mall, ProductDetailActivity.class);
        TextView exchange = detail.findViewById(R.id.tv_exchange);
        // Waiting for hasOnClickListeners keeps the tap from reaching the button before it is
        // wired.
        Jobs.await(() -> exchange.hasOnClickListeners());
        Jobs.tap(exchange);
        OrderActivity order = next(detail, OrderActivity.class);
        Jobs.tap(order.findViewById(R.id.tv_submit_order));
        Jobs.await(() -> Jobs.answered("apx/app/rewards/add_points_product_order"));
        // After the order call answers, the success screen must be next, the seeded user's
        // integral must read 900 and rewards entry 2 must show stock 19.
        assertEquals(ExchangeSucActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertEquals("900", Server.state("login.users").getAsJsonArray().get(0).getAsJsonObject().get("integral").getAsString());
        assertEquals(19, Server.state("user.rewards").getAsJsonArray().get(2).getAsJsonObject().get("stock").getAsInt());
    }

    /** The row of the list whose tv_title reads title, or null. */
    private static View rowTitled(ViewGroup list, String title) {
        // Checks only the children attached to the list; Jobs.find looks for tv_title inside each
        // row, and a row whose title view is missing or not a TextView is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = Jobs.find(list.getChildAt(i), R.id.tv_title);
            if (name instanceof TextView && ((TextView) name).getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        // Null when no laid-out row matches, which the callers' waits treat as not there yet.
        return null;
    }

    @Test
    public void aCategoryWithoutSubCategoriesListsAllItsQuestions() throws Exception {
        HelpActivity.goToHelp(host);
        HelpActivity help = next(host, HelpActivity.class);
        RecyclerView groups = help.findViewById(R.id.help_rv);
        // Waits for exactly two group rows, then opens the second; its question list must hold two
        // entries.
        Jobs.await(() -> groups.getChildCount() == 2);
        Jobs.find(groups.getChildAt(1), R.id.tv_group_name).performClick();
        RecyclerView questions = next(help, HelpQuestionActivity.class).findViewById(R.id.question_rv);
        Jobs.await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() > 0);
        assertEquals(2, questions.getAdapter().getItemCount());
    }
}
