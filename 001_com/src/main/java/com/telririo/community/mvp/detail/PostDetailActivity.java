/*
 * Shows a question's detail followed by pages of its answers. initData takes the question id from
 * the id extra or from a link URI, and leaves with a toast when none is found. The sortByNew extra
 * can switch to newest-first order and scroll to the answers after loading. getDetailData requests
 * the detail, and handlePostDetail then asks for gene data and for answer page mIndex.
 * handleAnswer adds each page, moves mIndex on and turns load-more on or off. onRefresh clears
 * everything and starts again from page 1, and finish returns to the main activity after link
 * launches.
 */
package com.telririo.community.mvp.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.bean.ReportResultBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.R;
import com.telririo.community.bean.PostDetailBean;

import java.util.List;

/**
 * 帖子详情页面
 */
public class PostDetailActivity extends BasePostActivity {

    /**
     * Set whenever the intent carries a data URI; finish reads it.
     */
    private boolean fromPush = false;

    public static void gotoPostDetail(Context context, String questionId) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("id", questionId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Turns on the gene-data request that handlePostDetail makes once the detail has arrived.
        setNeedInsertReport(true);
    }

    @Override
    protected void initData() {
        super.initData();
        String actionUrl;
        Intent intent = getIntent();
        mQuestionId = intent.getStringExtra("id");
        Uri uri = intent.getData();
        if (uri != null) {//外部启动
            actionUrl = uri.toString();
            LogUtil.d("url = " + actionUrl);
            fromPush = true;
            //需要处理部分 .../question/detail?questionid=? 形式的链接
            mQuestionId = uri.getQueryParameter("questionid");
            // Only https links fall back to the path: a path ending in /question/123 gives the id
            // "123".
            if (actionUrl.startsWith("https://")) {
                if (TextUtils.isEmpty(mQuestionId)) {//不使用url作为id，防止出现意外的情况
                    // Attachment links are handed to the browser, and the screen closes without
                    // requesting any data.
                    if (actionUrl.contains("/question/ajax/attachment/")) {//不支持附件，需要调用浏览器打开
                        IntentUtil.jumpExplorer(actionUrl);
                        ToastUtils.showWarnToast(getString(R.string.not_support_file_format));
                        runOnUiThread(this::finish);
                        return;
                    }
                    mQuestionId = uri.getLastPathSegment();
                }
            }
        }
        // Any path that leaves no id ends here with a toast and finish, and the return stops any
        // request from being sent.
        if (TextUtils.isEmpty(mQuestionId)) {
            ToastUtils.showWarnToast(getString(R.string.fail_to_parse_data_post));
            runOnUiThread(this::finish);
            return;
        }

        boolean sortByNew = intent.getBooleanExtra("sortByNew", false);
        if (sortByNew) {
            // A one-shot callback: after the load it scrolls to position getItemUpCount() with
            // zero offset, then removes itself so later loads do not scroll.
            mDetailView.setOnLoadFinishCallback(() -> {
                if (mRecyclerView == null) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                manager.scrollToPositionWithOffset(mAdapter.getItemUpCount(), 0);
                mDetailView.setOnLoadFinishCallback(null);
            });
        }
        // Runs before getDetailData, so the sort fields are set before the first answer request.
        handleDefaultSortRadioGroup(sortByNew);
        getDetailData();
    }

    @Override
    protected void handlePostDetail(PostDetailBean data) {
        super.handlePostDetail(data);
        if (mDetailBean != null) {
            if (isNeedInsertReport()) {
                // The topic group id is sent as a decimal string.
                mPresenter.appendGeneData(Integer.toString(mDetailBean.getTopicGroupId()));
            }
            // Answers are requested only after the detail has arrived, starting from the current
            // page index.
            getAnswers(mIndex);
        }
    }

    @Override
    protected void initRecyclerView() {
        // Load-more stays off until handleAnswer has seen a page that is not the last one.
        mAdapter.setCanScrollToBottom(false);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        mRecyclerView.setOnLoadMoreListener(() -> getAnswers(mIndex));
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        mRecyclerView.setLoadMoreEnabled(false);
    }

    @Override
    protected void handleAnswer(CommentResBean data) {
        List<CommentBean> answerList = data.getAnswers();
        int count = data.getCount();
        mAnswerHeaderView.handleData(count, true);
        // A null list on page 1 inserts a single no-data placeholder keyed by the question id, or
        // "0" without detail, and stops paging without moving mIndex; an empty but non-null list
        // takes the normal path.
        if (mIndex == 1 && answerList == null) {
            // 无回答时插入的占位条目
            CommentBean commentBean = new CommentBean();
            commentBean.setType(CommentBean.TYPE_NO_DATA);
            commentBean.answerId = mDetailBean == null ? "0" : mDetailBean.getQuestionId();
            mAdapter.addData(commentBean);
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            mRecyclerView.setLoadMoreEnabled(false);
            return;
        }
        // A refresh replaces the data, page 1 clears and then adds, and later pages append.
        if (mRefresh) {
            mAdapter.refreshData(answerList);
            mRefresh = false;
        } else {
            if (mIndex == 1) {
                mAdapter.getData().clear();
                mAdapter.addData(answerList);
            } else {
                mAdapter.addData(answerList);
            }
        }

        // After page 1, mIndex becomes 2, so the next load-more request asks for page 2.
        mIndex++;
        if (data.end) {
            mRecyclerView.setLoadMoreEnabled(false);
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
    }

    @Override
    protected void handleAnswerInsertReportData(ReportResultBean result) {
        // A null rsm is ignored, so the earlier gene data stays.
        if (result.getRsm() != null) {
            mGeneDataBean = result.getRsm();
            mBottomView.setGeneData(mGeneDataBean);
            mAnswerHeaderView.handleAnswerInsertReportData(mGeneDataBean);
        }
    }

    @Override
    public void finish() {
        if (fromPush) {//说明是通过外部链接进入的
            // After a link launch, when at most one activity is alive, the main activity is opened
            // before this one finishes.
            if (BaseApplication.getInstance().getAliveActivities() <= 1) {
                IntentUtil.gotoMainActivity(this);
            }
        }
        super.finish();
    }

    // 刷新
    @Override
    public void onRefresh() {
        // The answers are not requested here; the new detail reaches handlePostDetail, which loads
        // page mIndex again, now 1.
        setShowData(false);
        // 清除之前的数据
        mAdapter.clear();
        // 重新刷新
        mIndex = 1;
        mAdapter.setCanScrollToBottom(false);
        //refresh question detail and answers
        mPresenter.getQuestionDetail(mQuestionId);
    }

    protected void getDetailData() {
        // Posted to the detail view's queue, so the request starts after the current UI work.
        mDetailView.post(() -> mPresenter.getQuestionDetail(mQuestionId));
        mAnswerHeaderView.setQuestionId(mQuestionId);
    }

    /**
     * Left empty; the default sort comes from handleDefaultSortRadioGroup, which initData calls.
     */
    @Override
    protected void setDefaultSortRadioGroup() {
    }

    /**
     * 根据默认设置处理选中的问题排序
     *
     * @param sortByNew 按照时间排序
     */
    private void handleDefaultSortRadioGroup(boolean sortByNew) {
        // Only true changes the sort, to "DESC" on "add_time"; false keeps the inherited values.
        if (sortByNew) {
            mSort = "DESC";
            mSortKey = "add_time";
        }

        if (mAnswerHeaderView != null) {
            mAnswerHeaderView.setDefaultCheck(sortByNew);
        }
    }
}
