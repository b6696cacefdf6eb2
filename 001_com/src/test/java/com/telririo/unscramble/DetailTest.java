package com.telririo.unscramble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telririo.Jobs;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.unscramble.widget.DetectResultOriginalView;
import com.telririo.unscramble.widget.DetectResultProfessionalView;
import com.telririo.unscramble.widget.GenotypeView;
import com.telririo.unscramble.widget.ReplyDialog;
import com.telririo.unscramble.widget.RewardCostDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.server.Server;

/**
 * The case detail opens by its action with a seed case id and shows the server's case; a
 * priced case is offered for sale, and paying with points shows its result; a free case lists its genotype rows
 * between the gene name and the result lookup, and authorising marks the user's genotype and counts each one.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Test
    public void showsTheCaseAndSellsItsResult() throws Exception {
        Jobs.loginWithReport();
        Activity activity = Jobs.open(Jobs.action("unscramble.DetailActivity").putExtra("id", "2"));
        TextView title = activity.findViewById(R.id.tv_title);
        Jobs.await(() -> "咖啡因代谢速度".contentEquals(title.getText()));
        assertEquals("咖啡因代谢速度", title.getText().toString());

        // The case costs 5: it is locked, and its result is offered for points or payment.
        View[] sale = {null};
        Jobs.await(() -> (sale[0] = Jobs.findType(activity.getWindow().getDecorView(), DetectResultProfessionalView.class)) != null
                && sale[0].findViewById(R.id.btn_see_my_result).isShown());
        Jobs.tap(sale[0].findViewById(R.id.btn_see_my_result));
        RewardCostDialog pay = (RewardCostDialog) ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tv_integral).performClick();
        Jobs.await(() -> Server.log().stream().filter(line -> line.contains("get_details {\"crowdsourcing_id\":\"2\"}")).count() == 2
                && Jobs.answered("api/app/crowdsourcing/get_details"));
        // the paid case is fetched again; a page off screen shows it half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the reloaded case shows its result in a new result view
        Jobs.await(() -> shows(activity.getWindow().getDecorView(), "您属于咖啡因快代谢型"));
        assertTrue(shows(activity.getWindow().getDecorView(), "您属于咖啡因快代谢型"));
        // 5 yuan at 100 points each, from the 1200 points the server keeps
        assertEquals(700, Server.state("login.users").getAsJsonArray().get(0).getAsJsonObject().get("checkin_point").getAsInt());
    }

    @Test
    public void noticeWithoutAnAnswerOpensTheCaseToReply() throws Exception {
        Jobs.loginWithReport();
        IntentUtil.gotoUnscrambleAnswer(Jobs.host(), "1", "");
        Activity activity = Jobs.open(Jobs.started());
        TextView title = activity.findViewById(R.id.tv_title);
        Jobs.await(() -> "乳糖耐受性解读".contentEquals(title.getText()));
        assertEquals("乳糖耐受性解读", title.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReplyDialog);
    }

    /** True when a result view under root shows the text. */
    private static boolean shows(View root, String text) {
        if (root instanceof DetectResultProfessionalView) {
            return text.contentEquals(((TextView) root.findViewById(R.id.tv_detect_result)).getText());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void freeCaseShowsItsGenotypeRows() throws Exception {
        Jobs.loginWithReport();
        Activity activity = Jobs.open(Jobs.action("unscramble.DetailActivity").putExtra("id", "1"));
        Jobs.await(() -> Jobs.findType(activity.getWindow().getDecorView(), DetectResultOriginalView.class) != null);
        ViewGroup card = (ViewGroup) Jobs.findType(activity.getWindow().getDecorView(), DetectResultOriginalView.class);

        JsonArray genotypes = Server.state("unscramble.cases").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("genotypes");
        assertEquals(R.id.tv_gene_name, card.getChildAt(0).getId());
        for (int i = 0; i < genotypes.size(); i++) {
            GenotypeView row = (GenotypeView) card.getChildAt(i + 2);
            assertEquals(genotypes.get(i).getAsJsonObject().get("genotype").getAsString(),
                    ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(R.id.layout_see_my_result, card.getChildAt(genotypes.size() + 2).getId());

        // "see my result": once authorised, the user's genotype is marked and each row counts its people
        Jobs.tap(card.findViewById(R.id.btn_see_my_result));
        Jobs.tap(((StandardDialog) ShadowDialog.getLatestDialog()).confirmTv);
        GenotypeView mine = (GenotypeView) card.getChildAt(3);
        Jobs.await(mine::isSelected);
        assertTrue(mine.isSelected());
        assertEquals("12 people", ((TextView) mine.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("10 people", ((TextView) card.getChildAt(2).findViewById(R.id.tv_count)).getText().toString());
    }
}
