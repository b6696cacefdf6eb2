/*
 * Shows a post as a story detail. It reuses the community post screen with a story title, hidden
 * plate, visible tags and report insertion turned off. The community detail flag stays 1 until
 * onDestroy. The post detail loads only after a genome check on the master report, and that result
 * has four outcomes. Success with agreement 1 loads the post. Success with any other agreement
 * offers the ancestry screen. A -1 error with one exact server message shows a notice and closes.
 * Everything else goes to showError.
 */
package com.telririo.ancestry.mvp.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.community.bean.PostDetailBean;
import com.telririo.community.mvp.detail.PostDetailActivity;
import com.telririo.community.util.CommunityUtil;

public class StoryDetailActivity extends PostDetailActivity {

    /**
     * The post id is passed under the extra key "id".
     */
    public static void gotoStoryDetail(Context context, String postID) {
        Intent intent = new Intent(context, StoryDetailActivity.class);
        intent.putExtra("id", postID);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle = getString(R.string.story_detail);
        mOption.setTitle(mTitle);
        setToolBar(mOption);
        mDetailView.setPlateVisible(false);
        CommunityUtil.setDetailFlag(1);
        // Stories switch off the base screen's report insertion.
        setNeedInsertReport(false);
    }

    @Override
    protected void onDestroy() {
        // The flag is reset before the base teardown, so it is 0 once this screen is gone.
        CommunityUtil.setDetailFlag(0);
        super.onDestroy();
    }

    @Override
    protected void handlePostDetail(PostDetailBean bean) {
        super.handlePostDetail(bean);

        // Tags are shown only when the base class has set mDetailBean and it carries a tag list.
        if (null != mDetailBean && null != mDetailBean.getTags()) {
            mDetailView.setFlexboxLayoutVisible(true);
            mDetailView.addEventFlags(mDetailBean.getTags());
        }
    }

    @Override
    protected void handleTitle(int y) {
        // Acts only when y moves across height, compared against mOldY from the last crossing.
        // With height 200, y 250 after 150 sets the title; y 260 then changes nothing.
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
    protected void getDetailData() {
        // The real detail request is deferred until updateData sees an agreeing genome result.
        String reportId = ReportManager.getInstance().getMasterReportId();
        mPresenter.getGenomes(reportId);
    }

    @Override
    public void updateData(BaseBean data) {
        super.updateData(data);

        if (data instanceof GenomesBean) {
            GenomesBean.RsmBean rsmBean = ((GenomesBean) data).getRsm();
            // A success with null rsm fails this check and reaches the last else, so it shows as
            // an error.
            if (data.getErrno() == BaseBean.SUCCESS && null != rsmBean) {
                if (rsmBean.getAgreement() != 1) {
                    StandardDialog dialog = new StandardDialog(this);
                    // Confirm opens the ancestry screen with 0, dismisses the dialog and finishes
                    // this screen.
                    dialog.hideCancelBtn()
                            .setConfirmClickListener((view) -> {
                                IntentUtil.gotoAncestry(0, this);
                                dialog.dismiss();
                                finish();
                            })
                            .setMessage(getString(R.string.perfect_surname_info));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    super.getDetailData();
                }
            }else if (data.getErrno() == -1 && TextUtils.equals("未找到该报告", data.getErr())){
                StandardDialog dialog = new StandardDialog(this);
                dialog.hideCancelBtn()
                        .setConfirmClickListener((view) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .setMessage(getString(R.string.can_not_see_ancestry_story));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                // Every remaining failure passes the server's error text to showError.
                showError(data.getErr(),null);
            }
        }
    }
}
