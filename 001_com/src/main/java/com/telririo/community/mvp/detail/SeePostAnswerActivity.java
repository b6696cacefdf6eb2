/*
 * Shows one answer and its comments under the question header, with a trailing row that opens the
 * full question. The screen opens either from gotoPostAnswer with an "id" extra, or from a URI
 * whose "answerid" query parameter replaces that id and marks the launch as fromPush. Every load,
 * refresh and follow-up action asks the presenter for page 1 of comments for answerId. updateData
 * sends InnerCommentListBean results to handleData, which fills the header, lock state and adapter
 * rows, and it reacts to CommonBean request codes by reloading or closing.
 */
package com.telririo.community.mvp.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReportResultBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentsBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.bean.PostDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问、回答详情页。 任意一个回复可以有m条评论。
 */

public class SeePostAnswerActivity extends BasePostActivity {

    /**
     * 问题（回答）的id
     */
    protected String answerId;
    /**
     * 问题id
     */
    protected String questionId;
    /**
     * 是否从推送中进来
     */
    protected boolean fromPush = false;

    /**
     * The extra is the answer id that initData reads back and uses for every comment request.
     */
    public static void gotoPostAnswer(Context context, String id) {
        Intent intent = new Intent(context, SeePostAnswerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // One-shot callback: once the detail view has loaded, it scrolls so the first row after
        // the header items is at the top. It then unregisters itself so later reloads don't scroll
        // again.
        mDetailView.setOnLoadFinishCallback(() -> {
            if (mRecyclerView == null) return;
            int upCount = mAdapter.getItemUpCount();
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(upCount, 0);
            mDetailView.setOnLoadFinishCallback(null);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        answerId = intent.getStringExtra("id");
        Uri data = intent.getData();
        // Deep-link data takes precedence over the extra. getQueryParameter returns null when
        // "answerid" is absent, which leaves answerId null.
        if (data != null) {
            LogUtil.d("url = " + data.toString());
            fromPush = true;
            answerId = data.getQueryParameter("answerid");
        }

        getFirstAnswer();
    }

    @Override
    protected void handlePostDetail(PostDetailBean bean) {
        super.handlePostDetail(bean);
        mLimit = 1;
    }

    @Override
    protected void initRecyclerView() {
        mRecyclerView.setAdapter(mAdapter);
        // Only one answer is shown, so paging is off. The bottom bar is hidden and its bottom
        // margin is removed so the refresh layout fills that space.
        mRecyclerView.setLoadMoreEnabled(false);

        mBottomView.setVisibility(View.GONE);
        mAnswerHeaderView.setRadioGroupVisible(false);
        // 更新 mRefreshLayout margin
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRefreshLayout.getLayoutParams();
        layoutParams.bottomMargin = 0;
        mRefreshLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void updateData(BaseBean bean) {
        mRefreshLayout.setRefreshing(false);
        // Any non-success response stops here. Codes below -1 with text open a dialog; all others
        // show a warning toast, even when err is empty.
        if (bean.getErrno() != BaseBean.SUCCESS) {
            if (bean.getErrno() < -1 && !TextUtils.isEmpty(bean.getErr())) {
                showHttpTipDialog(this, bean.getErr());
            } else {
                ToastUtils.showWarnToast(bean.getErr());
            }
            return;
        }

        if (bean instanceof InnerCommentListBean) {
            handleData((InnerCommentListBean) bean);
        } else if (bean instanceof CommonBean) {
            CommonBean.RsmBean rsm = ((CommonBean) bean).getRsm();
            // rsm is not null-checked here. Codes 4, 5 and 6 reload page 1 and skip the base
            // handling. Code 3 closes the screen, and the base updateData still runs afterwards.
            if (rsm.getRequestCode() == 6 ||
                    rsm.getRequestCode() == 5 ||
                    rsm.getRequestCode() == 4) {
                // 刷新界面
                mPresenter.getComments(answerId, 1);
                return;
            } else if (rsm.getRequestCode() == 3) {
                finish();
            }

        }
        // Comment-list beans also reach the base updateData after handleData has run.
        super.updateData(bean);
    }

    protected void handleData(InnerCommentListBean bean) {
        mLoadingView.setVisibility(View.GONE);
        // A non-null mDetailBean means an earlier load succeeded, so old rows are cleared before
        // the reload fills them again.
        if (mDetailBean != null) {
            mAdapter.clearAllData();
        }
        // A missing rsm closes the screen, since there is nothing to show.
        if (bean.getRsm() == null) {
            ToastUtils.showWarnToast(bean.getErr());
            finish();
            return;
        }
        mDetailBean = bean.getRsm().getQuestionInfo();
        if (mDetailBean != null) {
            mDetailView.handleData(mDetailBean);
            mLoadingView.setVisibility(View.GONE);
            mAnswerHeaderView.handleData(mDetailBean.getAnswerCount(), false);
            mTitle = mDetailBean.getQuestionContent();
            mBottomView.setId(mDetailBean.getQuestionId());
            // A lock value of 1 switches the bottom bar to appeal handling and locks the adapter.
            // Any other value unlocks both.
            if (mDetailBean.getLock() == 1) {
                mBottomView.handleAppeal(mDetailBean.getIsSelfQuestion());
                mAdapter.setLock(1);
            } else {
                mBottomView.handleUnLock();
                mAdapter.setLock(0);
            }
            UserInfoBean userInfo = mDetailBean.getUserInfo();
            if (userInfo != null) {
                mAdapter.setAuthorUidAndName(userInfo.getUid(), userInfo.getUserName());
            }
        }

        // The single answer is wrapped in a one-element list so the shared handleQuestionData can
        // build its rows. With question info, a trailing type-6 row carries its total answer count.
        CommentsBean answer = bean.getRsm().getAnswerInfo();
        if (answer != null) {
            ArrayList<CommentsBean> postAnswerBeans = new ArrayList<>();
            answer.setCommentsList(bean.getRsm().getComment());
            answer.setCommentCount(bean.getRsm().getCommentCount());
            postAnswerBeans.add(answer);
            List<CommentBean> commentBeans = CommentBasePresenter.handleQuestionData(postAnswerBeans);
            if (mDetailBean != null) {
                CommentBean commentBean = new CommentBean();
                commentBean.commentCount = mDetailBean.getAnswerCount();
                commentBean.setType(CommentBean.TYPE_SEE_MORE);
                // questionId is set only here, so gotoSeeAll needs an earlier load that returned
                // question info, or it opens the detail with null.
                questionId = mDetailBean.getQuestionId();
                commentBeans.add(commentBean);
            }
            mAdapter.refreshData(commentBeans);
        }
    }

    /**
     * Left empty so report results are not inserted into this single-answer list.
     */
    @Override
    protected void handleAnswerInsertReportData(ReportResultBean bean) {

    }

    @Override
    protected void gotoSeeAll() {
        PostDetailActivity.gotoPostDetail(this, questionId);
    }

    @Override
    protected void handleRefresh() {
        mPresenter.getComments(answerId, 1);
    }

    @Override
    public void finish() {
        if (fromPush) {
            // 仅剩当前页面时回到主页
            if (BaseApplication.getInstance().getAliveActivities() <= 1) {
                IntentUtil.gotoMainActivity(this);
            }
        }
        super.finish();
    }

    @Override
    public void onRefresh() {
        // Hides the content, empties the adapter and resets the page index to 1 before reloading
        // the first page.
        setShowData(false);
        mAdapter.clear();
        mIndex = 1;
        mPresenter.getComments(answerId, 1);
    }

    protected void getFirstAnswer() {
        // 加载第一条回答数据
        mPresenter.getComments(answerId, 1);
    }
}
