/*
 * Reuses the community answer screen for stories. It retitles the toolbar, hides the plate, shows
 * the detail's tags, and keeps the community detail flag at 1 while the screen is open. Before the
 * first answer loads, it requests genome info for the master report. Only a successful response
 * with agreement 1 lets the base class load the answer. Any other outcome shows a confirm-only
 * dialog that sends the user to the ancestry screen and closes this one.
 */
package com.telririo.ancestry.mvp.detail;

import android.content.Context;
import android.content.Intent;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.community.mvp.detail.SeePostAnswerActivity;
import com.telririo.community.util.CommunityUtil;

public class SeeStoryAnswerActivity extends SeePostAnswerActivity {

    /**
     * The question id travels under the extra key "id".
     */
    public static void gotoStoryAnswerActivity(Context context, String questionId) {
        Intent intent = new Intent(context, SeeStoryAnswerActivity.class);
        intent.putExtra("id", questionId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle = getString(R.string.story_detail);
        mOption.setTitle(mTitle);
        setToolBar(mOption);
        mDetailView.setPlateVisible(false);
        // The flag stays 1 for this screen's lifetime; onDestroy resets it to 0 before the base
        // teardown runs.
        CommunityUtil.setDetailFlag(1);
    }

    @Override
    protected void onDestroy() {
        CommunityUtil.setDetailFlag(0);
        super.onDestroy();
    }

    @Override
    protected void gotoSeeAll() {
        // "See all" opens the ancestry story screen for this question instead of the base target.
        IntentUtil.gotoAncestryStory(this, questionId);
    }

    @Override
    protected void handleData(InnerCommentListBean bean) {
        super.handleData(bean);

        // Tags are shown only when mDetailBean is set and has a tag list; otherwise the flexbox
        // keeps its current visibility.
        if (null != mDetailBean && null != mDetailBean.getTags()) {
            mDetailView.setFlexboxLayoutVisible(true);
            mDetailView.addEventFlags(mDetailBean.getTags());
        }
    }

    @Override
    protected void handleTitle(int y) {
        // Rebuilds the toolbar only when the scroll position crosses height, not on every scroll
        // event. mOldY changes only at a crossing. Example with height 200: y 150 and then 250
        // sets the title and mOldY to 250; y 300 does nothing; y 100 switches back and stores 100.
        if (y > height) {
            if (mOldY <= height) {
                mOption.setTitle(mTitle);
                setToolBar(mOption);
                mOldY = y;
            }
        } else {
            if (mOldY > height) {
                mOption.setTitle(getString(R.string.story_detail));
                setToolBar(mOption);
                mOldY = y;
            }
        }
    }

    @Override
    protected void getFirstAnswer() {
        // Replaces the base first-answer load with a genome request. updateData calls the base
        // load later if agreement allows.
        String reportId = ReportManager.getInstance().getMasterReportId();
        mPresenter.getGenomes(reportId);
    }

    @Override
    public void updateData(BaseBean data) {
        // The base class handles every other bean type first; only GenomesBean is handled here.
        super.updateData(data);

        if (data instanceof GenomesBean) {
            GenomesBean.RsmBean rsmBean = ((GenomesBean) data).getRsm();
            // All three conditions must hold. A server error, a null rsm or any agreement other
            // than 1 goes to the dialog.
            if (data.errno == BaseBean.SUCCESS && null != rsmBean && rsmBean.getAgreement() == 1) {
                super.getFirstAnswer();
            } else {
                StandardDialog dialog = new StandardDialog(this);
                dialog.hideCancelBtn()
                        .setConfirmClickListener((view) -> {
                            IntentUtil.gotoAncestry(0, this);
                            dialog.dismiss();
                            finish();
                        })
                        .setMessage(getString(R.string.perfect_surname_info));
                // Touching outside does not close the dialog; its only button is confirm.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }
}
