/*
 * Checks comment flows in two places. On the report detail page for case 101, the comment button
 * opens a bottom dialog fragment with two pages that lists the case's comment; a new comment is
 * typed there and sent past the captcha. On article 101, the comment button opens a dialog with a
 * comment list and an input view. In both places the test finds the saved comment by its text
 * among the stub server's answers, checks the type and target id stored with it, and waits for it
 * to appear in the list.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.mvp.comment.ViewCommentInput;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.detail.ReportDetailActivity;
import com.telririo.report.mvp.comment.CommentInputFragment;
import com.telririo.report.mvp.dialog.BottomItemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/**
 * A report's comment button opens the comments and the discussion, with the comments of that
 * case; a comment written there is stored for the case and listed. An article's comments take
 * a comment the same way, stored for the article.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /**
     * Searches depth first: it returns true if this view is a shown TextView with exactly the
     * text, or if any child matches. isShown also requires every ancestor to be visible, so text
     * on hidden pages does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void commentsOfTheReportAreListedAndAnswered() throws Exception {
        Jobs.loginWithReport();
        IntentUtil.goToReportDetail("101", null, Jobs.host());
        ReportDetailActivity activity = Jobs.open(Jobs.started());
        TextView title = activity.findViewById(R.id.toolbar_title);
        Jobs.await(() -> "2型糖尿病".contentEquals(title.getText()));
        activity.findViewById(R.id.btn_comment).performClick();
        // The dialog fragment is added with an empty tag, so it is looked up by that tag.
        Jobs.await(() -> activity.getSupportFragmentManager().findFragmentByTag("") != null);

        BottomItemDialog dialog = (BottomItemDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        View root = dialog.requireView();
        // Comments load after the dialog appears, so the test polls until the case's existing
        // comment is drawn.
        Jobs.await(() -> shows(root, "家里有糖尿病史，看到结果后开始控制主食了。"));
        assertTrue(shows(root, "家里有糖尿病史，看到结果后开始控制主食了。"));
        // The pager must hold exactly two pages.
        assertEquals(2, ((ViewPager) root.findViewById(R.id.content_vp)).getAdapter().getCount());

        // the bar's text opens the input; the comment goes out after the captcha
        ((ViewGroup) Jobs.find(root, R.id.view_comment)).getChildAt(1).performClick();
        // The input fragment is added asynchronously, so the test waits until the fragment manager
        // holds one.
        Jobs.await(() -> input(activity) != null);
        View input = input(activity).requireView();
        ((EditText) input.findViewById(R.id.et_comment)).setText("我也有家族史，打算每年查一次血糖。");
        input.findViewById(R.id.tv_comment).performClick();
        Jobs.passCaptcha(activity);
        // Sending only reaches the server after the captcha, so the test polls the server's
        // answers by text.
        Jobs.await(() -> saved("我也有家族史，打算每年查一次血糖。") != null);
        JsonObject saved = saved("我也有家族史，打算每年查一次血糖。");
        View list = Jobs.find(root, R.id.rv_comment);
        Jobs.await(() -> shows(list, "我也有家族史，打算每年查一次血糖。"));
        assertTrue(shows(list, "我也有家族史，打算每年查一次血糖。"));
        // The stored answer is tied to the report's case, with type case_comment and caseid 101.
        assertEquals("case_comment", saved.get("bbs_type").getAsString());
        assertEquals("101", saved.get("caseid").getAsString());
    }

    @Test
    public void anArticleTakesAComment() throws Exception {
        Jobs.loginWithReport();
        FragmentActivity article = Jobs.open(Jobs.action("article.ArticleActivity").putExtra("id", "101"));
        // Waits for the article info answer so the comment button acts on a loaded article.
        Jobs.await(() -> Jobs.answered("api/app/home/get_article_info"));
        Jobs.tap(article.findViewById(com.telririo.future.main.R.id.tv_comment));
        // The comments dialog requests replies, and its list is filled once they are answered.
        Jobs.await(() -> Jobs.answered("api/app/community/get_bbs_question_reply"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        View list = Jobs.find(root, com.telririo.commonlibrary.R.id.recycler_view);
        // the comments of the case are not the article's
        assertFalse(shows(list, "家里有糖尿病史，看到结果后开始控制主食了。"));

        ((ViewGroup) Jobs.find(root, com.telririo.commonlibrary.R.id.view_comment)).getChildAt(1).performClick();
        // Here the input is a ViewCommentInput inside the common library's CommentInputFragment,
        // not the report module's fragment.
        Jobs.await(() -> inputView(article) != null);
        ViewCommentInput input = inputView(article);
        input.getInputEt().setText("讲得很清楚，收藏了。");
        Jobs.tap(input.getCommentTv());
        Jobs.passCaptcha(article);
        Jobs.await(() -> saved("讲得很清楚，收藏了。") != null);
        JsonObject saved = saved("讲得很清楚，收藏了。");
        Jobs.await(() -> shows(list, "讲得很清楚，收藏了。"));
        assertTrue(shows(list, "讲得很清楚，收藏了。"));
        // This comment is stored against the article instead: type wp_article with wp_article_id
        // 101, the same number as the case above but a different target.
        assertEquals("wp_article", saved.get("bbs_type").getAsString());
        assertEquals("101", saved.get("wp_article_id").getAsString());
    }

    /** The answer the server stored with this text, or null. */
    private static JsonObject saved(String text) {
        // Scans the server's stored answers in order, and the first one with equal text wins, so
        // reusing a text within one test would match the earlier answer.
        for (JsonElement answer : Server.state("community.answers").getAsJsonArray()) {
            if (answer.getAsJsonObject().get("answer_content").getAsString().equals(text)) {
                return answer.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Returns the view of the first common-library input fragment whose view exists. It returns
     * null while none is attached or its view is not yet created.
     */
    private static ViewCommentInput inputView(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.telririo.commonlibrary.mvp.comment.CommentInputFragment && fragment.getView() != null) {
                return (ViewCommentInput) fragment.getView();
            }
        }
        return null;
    }

    /**
     * Finds the report module's input fragment by type, whether or not its view exists, and
     * returns null until one is added.
     */
    private static Fragment input(ReportDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommentInputFragment) {
                return fragment;
            }
        }
        return null;
    }
}
