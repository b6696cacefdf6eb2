/*
 * Shows one post with its paged list of answers and each answer's nested comments, and hands user
 * actions to the presenter. initView builds the toolbar and the list with two header views.
 * initData injects the presenter-side objects, lets the subclass set up the list, then attaches
 * the shared listeners. Taps, bottom-bar input and EventBus events become presenter requests, and
 * every result comes back through updateData, which picks a handler by the result's runtime type.
 * mInnerPosition and mInnerBean record which adapter row the last action targeted, so they must be
 * set before that action's result arrives.
 */
package com.telririo.community.mvp.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.FocusPostBean;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.bean.ReportResultBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean;
import com.telririo.commonlibrary.mvp.comment.bean.QuestionInfoBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.community.CommunityApplication;
import com.telririo.community.R;
import com.telririo.community.bean.PostDetailBean;
import com.telririo.community.bean.ThumbsBean;
import com.telririo.community.dagger.detail.DaggerPostDetailComponent;
import com.telririo.community.dagger.detail.PostDetailModule;
import com.telririo.community.event.FocusEvent;
import com.telririo.community.event.OperatePostEvent;
import com.telririo.community.event.RemovePostEvent;
import com.telririo.community.event.SaveAnswerCommentEvent;
import com.telririo.community.event.SortAnswerEvent;
import com.telririo.community.event.ThumbsEvent;
import com.telririo.community.util.CommunityUtil;
import com.telririo.community.widgets.AnswerHeaderView;
import com.telririo.community.widgets.PostDetailBottomView;
import com.telririo.community.widgets.PostDetailLoadingView;
import com.telririo.community.widgets.PostDetailView;
import com.telririo.community.widgets.PostShareDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses supply initRecyclerView and handleAnswerInsertReportData, and may override
 * handleAnswer and gotoSeeAll; initView registers this class as the pull-to-refresh listener.
 */
public abstract class BasePostActivity extends BaseActivity<BaseBean, PostDetailPresenter>
    implements CustomSwipeRefreshLayout.OnRefreshListener{
    //帖子详情view
    protected PostDetailView mDetailView;
    //回复头部view
    protected AnswerHeaderView mAnswerHeaderView;
    //底部view（评论，点赞收藏）
    protected PostDetailBottomView mBottomView;
    //加载模块
    protected PostDetailLoadingView mLoadingView;
    protected SuperRecyclerView mRecyclerView;
    protected CustomSwipeRefreshLayout mRefreshLayout;

    //帖子id
    protected String mQuestionId;
    //帖子详情bean
    protected QuestionInfoBean mDetailBean;
    /**
     * Handed to mBottomView.setComment each time a comment target is chosen.
     */
    protected GeneDataBean mGeneDataBean;
    /**
     * Forwarded to the bottom view in handlePostDetail, so it must be set before the post detail
     * result is handled.
     */
    protected boolean mNeedInsertReport = false;

    //回复的adapter
    @Inject
    protected CommentItemAdapter mAdapter;

    /**
     * Kept as a field so report() can dismiss the reason menu once a reason is picked.
     */
    protected BottomMenuDialog mBottomMenuDialog;
    protected ToolBarOption mOption;
    /**
     * Starts as the default title; handlePostDetail replaces it with the post content, which
     * handleTitle shows once the list is scrolled past height.
     */
    public String mTitle;

    /**
     * The answer page number starts at 1; a page holds mLimit answers, sorted by mSortKey in mSort
     * order (highest agree_count first by default).
     */
    protected int mIndex = 1;
    protected int mLimit = 10;
    protected String mSortKey = "agree_count";
    protected String mSort = "DESC";

    protected Boolean mRefresh = false;

    /**
     * The row targeted by the last expand, comment or delete tap; the handler of that request's
     * result inserts, removes or refreshes rows relative to it.
     */
    private CommentBean mInnerBean;
    private int mInnerPosition;

    /**
     * Scroll offset at the last title switch; height is the threshold in pixels, set in initView.
     */
    protected int mOldY;
    protected int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the @Subscribe methods below and is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The report sample is reset both here and in finish, so it is cleared however the screen
        // ends.
        ReportEnterManager.getInstance().resetSample();
        EventBus.getDefault().unregister(this);
        // The detail view is created in initView, so it is null-checked before its resources are
        // released.
        if (mDetailView != null) mDetailView.destroyView();
        super.onDestroy();
    }

    @Override
    public void finish() {
        ReportEnterManager.getInstance().resetSample();
        super.finish();
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_post_detail;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this,true);
    }

    @Override
    protected boolean needStatusPadding(){
        // Extra status-bar padding is asked for only on API level 35 and above.
        return Build.VERSION.SDK_INT >= 35;
    }

    @Override
    protected void initView() {
        mTitle = getString(R.string.discussion_detail);
        mOption = new ToolBarOption();
        mOption.setTitle(mTitle);
        mOption.setNeedNavigation(true);
        mOption.setRightResId(com.telririo.commonlibrary.R.drawable.ic_more);
        // The "more" icon opens the share/operate dialog, which does nothing until the post detail
        // has loaded.
        mOption.setRightListener(view -> handleShareAndOperate());
        setToolBar(mOption);

        mRecyclerView = findViewById(R.id.rv_question_detail);
        mLoadingView = findViewById(R.id.v_loading);
        mBottomView = findViewById(R.id.v_post_detail_bottom);
        mRefreshLayout = findViewById(R.id.srl_refresh_post);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        mRecyclerView.setFocusableInTouchMode(false);
        // 42 dp converted to pixels; handleTitle compares the total scroll offset against this
        // value.
        height = DensityUtil.dip2px(this, 42);
        mDetailView = new PostDetailView(this);
        // The post body is added as the first header and the answer sort header as the second,
        // above the answer rows.
        mRecyclerView.addHeaderView(mDetailView);
        mAnswerHeaderView = new AnswerHeaderView(this);
        // Sort changes from the header call onSortAnswerEvent directly rather than going through
        // EventBus.
        mAnswerHeaderView.setSortChangeListener(sortAnswerEvent -> onSortAnswerEvent(sortAnswerEvent));
        mRecyclerView.addHeaderView(mAnswerHeaderView);

        if (mHeaderLayout != null && mHeaderLayout.getTitleTv() != null) {
            // Tapping the toolbar title scrolls the list back to the top.
            mHeaderLayout.getTitleTv().setOnClickListener(view -> {
                mRecyclerView.smoothScrollToPosition(0);
            });
        }
    }

    @Override
    protected void initData() {
        setShowData(true);
        // mAdapter is field-injected here, so this must run before initRecyclerView and
        // initBaseRecyclerView, which both use it.
        DaggerPostDetailComponent.builder()
            .postDetailModule(new PostDetailModule(this))
            .communityComponent(CommunityApplication.getComponent())
            .build()
            .inject(this);

        initRecyclerView();
        initBaseRecyclerView();

        // The loading view shows its line only when the detail flag equals 1.
        if (CommunityUtil.getDetailFlag() == 1) {
            mLoadingView.showLine();
        }
        setDefaultSortRadioGroup();
    }

    protected void setDefaultSortRadioGroup(){
        if (mAnswerHeaderView != null) {
            mAnswerHeaderView.setDefaultCheck(false);
        }
    }

    /**
     * Called after injection and before the shared listeners are attached, so mAdapter is already
     * available.
     */
    protected abstract void initRecyclerView();

    private void initBaseRecyclerView() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // onScrolled reports only deltas, so y sums them into the total offset; it lives in
            // this listener and is not reset when the list reloads.
            int y = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                y += dy;
                handleTitle(y);
            }
        });

        mAdapter.setCommentClickListener(new CommentItemAdapter.OnCommentClickListener() {
            @Override
            public void expandMore(int position, CommentBean bean) {
                // Records the row so handleInnerComment can insert the next page there; for
                // example, pageIndex 1 requests page 2 with up to 3 comments, and the last
                // argument is false.
                mInnerPosition = position;
                mInnerBean = bean;
                mPresenter.mMorePageIndex = bean.pageIndex;
                mPresenter.getMoreComments(bean.answerId, bean.pageIndex + 1, 3, false);
            }

            @Override
            public void vote(CommentBean bean) {
                if (!UserManager.getInstance().isLogin()) {
                    gotoLogin();
                    return;
                }

                // Answer votes from the list always send value 1.
                mPresenter.thumbsAnswer(bean.answerId, 1);
            }

            @Override
            public void comment(CommentBean bean, int position) {
                if (!UserManager.getInstance().isLogin()) {
                    gotoLogin();
                    return;
                }
                // The bottom bar's inner flag is true only for the placeholder row shown when
                // there are no answers.
                boolean inner;
                inner = false;
                if (bean.getItemViewType() == CommentBean.TYPE_NO_DATA) {
                    inner = true;
                }

                // 类型4为回复下的评论
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    // A reply to a comment row passes true as the last argument; the target
                    // position steps back past the comment's innerIndex and two more rows, for
                    // example position 10 with innerIndex 1 gives 7.
                    mBottomView.setComment(bean.answerId, bean.getUserName(), bean.getUid(), inner, mGeneDataBean, true);
                    mInnerPosition = position - bean.innerIndex - 2;
                } else {
                    mBottomView.setComment(bean.answerId, bean.getUserName(), bean.getUid(), inner, mGeneDataBean, false);
                    // Any other row targets the previous position, for example position 4 gives 3.
                    mInnerPosition = position - 1;
                }
                // infoCommit later writes the submitted text into this bean, so a comment tap must
                // come before a comment submit.
                mInnerBean = bean;
            }

            @Override
            public void delete(CommentBean bean, int position) {
                // Deleting a comment returns request code 4 (handleRemoveCommentSuc), and deleting
                // an answer returns code 3 (handleRemoveAnswerSuc); both handlers read the row at
                // mInnerPosition.
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    mPresenter.removeComment("answer", bean.id);
                    mInnerPosition = position - bean.innerIndex - 2;
                } else {
                    mPresenter.removeAnswer(bean.answerId);
                    mInnerPosition = position - 1;
                }
            }

            @Override
            public void report(String reportType, String opType, String opId, String opReason) {
                mPresenter.saveReport(reportType, opType, opId, opReason);
            }

            @Override
            public void seeAll() {
                gotoSeeAll();
            }
        });
        mBottomView.setInputInfoCommitListener(new PostDetailBottomView.OnInputInfoCommitListener() {
            @Override
            public void infoCommit(SaveAnswerCommentEvent event) {
                if (!UserManager.getInstance().isLogin()) {
                    gotoLogin();
                    return;
                }

                // Answers go through the captcha step before saving, while comments are saved at
                // once. The target bean's message becomes commentMessage when one is present and
                // the raw message otherwise.
                if (event.answer) {
                    mPresenter.initCaptcha(BasePostActivity.this, event.id, event.message);
                } else {
                    mPresenter.saveAnswerComment(event.id, event.message);
                    mInnerBean.message = event.commentMessage == null ? event.message : event.commentMessage;
                }
            }
        });
    }

    /**
     * Does nothing by default; subclasses override it to react to the adapter's "see all" tap.
     */
    protected void gotoSeeAll(){}

    /**
     * The title changes only when the offset crosses height. mOldY is updated only on a crossing.
     * For example, with height 126: y=150 sets mTitle and mOldY=150; a later y=100 or y=126
     * restores the default title.
     */
    protected void handleTitle(int y){
        // mOldY starts at 0, so the first scroll past height always switches the title.
        if (y > height) {
            if (mOldY <= height) {
                mOption.setTitle(mTitle);
                setToolBar(mOption);
                mOldY = y;
            }
        } else if (mOldY > height) {
            // Below the threshold the default string is restored, not mTitle.
            mOption.setTitle(getString(R.string.discussion_detail));
            setToolBar(mOption);
            mOldY = y;
        }
    }

    @Override
    public void updateData(BaseBean result) {
        // The refresh spinner stops for every result, whatever its type.
        mRefreshLayout.setRefreshing(false);
        // An errno below -1 with a non-empty message shows a blocking dialog that closes the
        // screen; any other result, including errno -1, goes on to the type dispatch.
        if (result.getErrno() < -1 && !TextUtils.isEmpty(result.getErr())) {
            showHttpTipDialog(BasePostActivity.this, result.getErr());
        } else {
            // Result types not listed here are ignored.
            if (result instanceof PostDetailBean) {
                handlePostDetail((PostDetailBean) result);
            } else if (result instanceof CommentResBean) {
                CommentResBean commentResBean = (CommentResBean) result;
                // innerCommentRefresh is checked before innerComment, so a result with both set is
                // treated as a refresh; a result with neither is an answer page, left to the
                // subclass.
                if (commentResBean.innerCommentRefresh) {
                    handleCommentRefresh(commentResBean.getAnswers(), commentResBean.count);
                } else if (commentResBean.innerComment) {
                    handleInnerComment(commentResBean.getAnswers());
                } else {
                    handleAnswer(commentResBean);
                }
            } else if (result instanceof ThumbsBean) {
                mDetailView.handleThumbs((ThumbsBean) result);
            } else if (result instanceof CommonBean) {
                handleCommonBean((CommonBean) result);
            } else if (result instanceof ReportResultBean) {
                handleAnswerInsertReportData((ReportResultBean) result);
            } else if (result instanceof FocusPostBean) {
                mDetailView.handleFocus((FocusPostBean) result);
            }
        }
    }

    /**
     * Does nothing by default; subclasses fill the list from an answer page here.
     */
    protected void handleAnswer(CommentResBean commentResBean) {
    }

    /**
     * Called with report results; each subclass decides how they enter the list.
     */
    protected abstract void handleAnswerInsertReportData(ReportResultBean result);

    /**
     * The dialog cannot be cancelled and has only a confirm button, which dismisses it and
     * finishes the given activity.
     */
    protected void showHttpTipDialog(final Activity activity, String string) {
        hideLoading();
        final StandardDialog dialog = new StandardDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.hideCancelBtn().setMessage(string).
            setConfirmClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.finish();
            }).show();
    }

    /**
     * The expand request asks for 3 comments, so exactly 3 means more may follow: the last one
     * gets the expand control. Fewer means the thread is done, so the last one is marked end; for
     * example, 2 comments give the second end=true. The previously expanded row loses its flags so
     * only the newest last row offers more, and the new comments are inserted at mInnerPosition.
     * An empty page instead marks the target row end and redraws only that row.
     */
    protected void handleInnerComment(List<CommentBean> answers) {
        if (answers != null && answers.size() > 0) {
            if (answers.size() == 3) {
                answers.get(answers.size() - 1).expand = true;
            } else {
                answers.get(answers.size() - 1).expand = false;
                answers.get(answers.size() - 1).end = true;
            }

            if (mInnerBean != null) {
                mInnerBean.end = false;
                mInnerBean.expand = false;
            }
            mAdapter.addData(mInnerPosition, answers);
        } else {
            if (mInnerBean == null) return;

            mInnerBean.end = true;
            mInnerBean.expand = false;
            mAdapter.notifyItemChanged(mInnerPosition);
        }
    }

    /**
     * The loading view is hidden for every detail result, successful or not.
     */
    protected void handlePostDetail(PostDetailBean result) {
        mLoadingView.setVisibility(View.GONE);
        if (result.getRsm() != null) {
            mDetailBean = result.getRsm();

            mDetailView.handleData(mDetailBean);
            // The post content becomes the title that handleTitle shows after scrolling.
            mTitle = mDetailBean.getQuestionContent();

            mBottomView.setId(mDetailBean.getQuestionId());
            mBottomView.setNeedInsertReport(mNeedInsertReport);

            // A lock value of 1 switches the bottom bar to appeal mode, passing whether the post
            // is the user's own, and tells the adapter the post is locked; any other value unlocks
            // both.
            if (mDetailBean.getLock() == 1) {
                mBottomView.handleAppeal(mDetailBean.getIsSelfQuestion());
                mAdapter.setLock(1);
            } else {
                mBottomView.handleUnLock();
                mAdapter.setLock(0);
            }

            UserInfoBean userInfo = mDetailBean.getUserInfo();
            if (userInfo != null) {
                // The author's uid and name go to the adapter, which can then tell author rows
                // apart.
                mAdapter.setAuthorUidAndName(userInfo.getUid(), userInfo.getUserName());
            }
        } else if (result.getErrno() < -1 && !TextUtils.isEmpty(result.getErr())) {
            showMsg(result.getErr());
        } else {
            ToastUtils.showWarnToast(result.err);
        }
    }

    /**
     * Routes a generic success by request code. 1 gives the thumbs result to the adapter, 2 and 7
     * only show a toast, 3 to 6 update the list after an answer or comment is removed or added,
     * and 8 means the post was deleted. Codes outside 1 to 8 are ignored, and a missing payload
     * shows the error as a warning toast.
     */
    private void handleCommonBean(CommonBean commonBean) {
        if (commonBean.getRsm() != null) {
            CommonBean.RsmBean rsm = commonBean.getRsm();
            switch (rsm.getRequestCode()) {
                case 1:
                    mAdapter.handleThumbs(rsm.getResult());
                    break;
                case 2:
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.report_suc));
                    break;
                case 3:
                    handleRemoveAnswerSuc();
                    break;
                case 4:
                    handleRemoveCommentSuc();
                    break;
                case 5:
                    handleAddAnswerSuc();
                    break;
                case 6:
                    handleAddCommentSuc();
                    break;
                case 7:
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.appeal_suc));
                    break;
                case 8:
                    // The removal event is posted before finishing so that subscribers elsewhere
                    // can drop the post.
                    EventBus.getDefault().post(new RemovePostEvent());
                    finish();
                    break;
            }
        } else {
            ToastUtils.showWarnToast(commonBean.getErr());
        }
    }

    /**
     * After a new answer the list is cleared. If the header is not in its rb2 state, only the
     * header selection is changed here; otherwise paging is reset and page 1 is reloaded with the
     * current sort.
     */
    protected void handleAddAnswerSuc() {
        mBottomView.commentSuc();
        mAdapter.clear();
        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.reply_suc));
        if (mAnswerHeaderView != null && mAnswerHeaderView.checkNotRb2State()) {
            mAnswerHeaderView.setRbChecked(R.id.rb2);
        } else {
            resetConfig();
            getAnswers(mIndex);
        }
    }

    /**
     * Rebuilds the comment rows under one answer. The insert point is mInnerPosition minus the
     * target row's innerIndex, plus 1; for example, 5 with innerIndex 2 gives 4. The consecutive
     * comment rows from that point are removed and the fresh list goes in their place. finalCount
     * above 3 means more exist than are shown, so the last row gets the expand control; otherwise
     * it is marked end.
     */
    protected void handleCommentRefresh(List<CommentBean> answers, int finalCount) {
        List<CommentBean> data = mAdapter.getData();
        CommentBean outBean = data.get(mInnerPosition);
        int outerPosition = mInnerPosition - outBean.innerIndex;
        outerPosition = outerPosition + 1;
        if (data.size() >= mInnerPosition + 1) {
            List<CommentBean> commentBeanList = new ArrayList<>();
            for (int i = outerPosition; i < data.size(); i++) {
                CommentBean bean = data.get(i);
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    commentBeanList.add(data.get(i));
                } else {
                    break;
                }
            }
            mAdapter.removeData(commentBeanList);
        }

        if (answers != null) {
            final CommentBean outerBean = answers.get(answers.size() - 1);
            if (finalCount > 3) {
                outerBean.expand = true;
            } else {
                outerBean.expand = false;
                outerBean.end = true;
            }
            mAdapter.addData(outerPosition, answers);
        }

        // The whole adapter is redrawn, and the list scrolls to the rebuilt comments.
        mAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(outerPosition);
    }

    /**
     * Re-fetches the first 3 comments of the affected answer; the last argument is true here,
     * unlike in expandMore.
     */
    protected void handleRemoveCommentSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.delete_suc));
        List<CommentBean> data = mAdapter.getData();
        CommentBean commentBean = data.get(mInnerPosition);
        mPresenter.getMoreComments(commentBean.answerId, 1, 3, true);
    }

    /**
     * Removes the target row and each following row that is a comment, an answer or an answer end,
     * stopping at the first row of any other type. If the list is shorter than mInnerPosition + 1,
     * only that single index is removed.
     */
    protected void handleRemoveAnswerSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.delete_suc));
        List<CommentBean> data = mAdapter.getData();
        if (data.size() >= mInnerPosition + 1) {
            List<CommentBean> commentBeanList = new ArrayList<>();
            commentBeanList.add(data.get(mInnerPosition));
            for (int i = mInnerPosition + 1; i < data.size(); i++) {
                CommentBean bean = data.get(i);
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    commentBeanList.add(bean);
                } else if (bean.getItemViewType() == CommentBean.TYPE_ANSWER ||
                    bean.getItemViewType() == CommentBean.TYPE_ANSWER_END) {
                    commentBeanList.add(bean);
                } else {
                    break;
                }
            }
            mAdapter.removeData(commentBeanList);
        } else {
            mAdapter.removeData(mInnerPosition);
        }

        // After the header count drops, a count of 0 puts in the no-answers placeholder keyed by
        // the question id, hides and disables load-more, and hides the sort options.
        mAnswerHeaderView.setDeleteAnswerCount();
        int count = mAnswerHeaderView.getAnswerCount();
        if (count == 0) {
            CommentBean commentBean = new CommentBean();
            commentBean.setType(CommentBean.TYPE_NO_DATA);
            commentBean.answerId = mDetailBean.getQuestionId();
            mAdapter.addData(commentBean);
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            mRecyclerView.setLoadMoreEnabled(false);
            mAnswerHeaderView.setRadioGroupVisible(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * mInnerBean comes from the earlier comment tap; its first 3 comments are fetched again so the
     * new one appears.
     */
    protected void handleAddCommentSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.comment_suc));
        mPresenter.getMoreComments(mInnerBean.answerId, 1, 3, true);
    }

    /**
     * Only confirming sends the delete request; its success arrives as request code 8, which
     * closes the screen.
     */
    protected void handleDeletePost(final String itemId) {
        final StandardDialog dialog = new StandardDialog(this);
        dialog.setMessage(getString(R.string.delete_tip));
        dialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
            @Override
            public void onCancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onConfirm() {
                if (dialog != null) {
                    dialog.dismiss();
                }

                mPresenter.removePost(itemId);
            }
        });
        dialog.show();
    }

    /**
     * The parameter hides the field of the same name. Pages after the first allow the adapter to
     * scroll to the bottom, and each request uses the current page size and sort.
     */
    protected void getAnswers(int mIndex) {
        setShowData(true);
        if (mIndex > 1) {
            mAdapter.setCanScrollToBottom(true);
        }

        mPresenter.getAnswerListByQuestionId(false, mQuestionId, mIndex, mLimit, mSort, mSortKey);
    }

    /**
     * Requires a logged-in user and a loaded post; a focus tap before the detail arrives is
     * dropped.
     */
    @Subscribe
    public void onFocusPost(FocusEvent event) {
        if (!UserManager.getInstance().isLogin()) {
            gotoLogin();
            return;
        }

        if (mDetailBean != null) {
            mPresenter.focusPost(mDetailBean.getQuestionId());
        }
    }

    @Subscribe
    public void onThumbsEvent(ThumbsEvent event) {
        if (!UserManager.getInstance().isLogin()) {
            gotoLogin();
            return;
        }

        // A value of 0 means the post itself is liked; any other value is sent as an answer vote
        // with that value.
        if (event.value == 0) {
            mPresenter.thumbsPost(event.id);
        } else {
            mPresenter.thumbsAnswer(event.id, event.value);
        }

    }

    @Subscribe
    public void onOperatePostEvent(OperatePostEvent event) {
        if (!UserManager.getInstance().isLogin()) {
            gotoLogin();
            return;
        }

        // 3：举报
        if (event.operateType == 3) {
            selectReportReason(event);
        }

        // 1：删除
        if (event.operateType == 1) {
            handleDeletePost(event.itemId);
        }
    }

    /**
     * Called from the header's sort listener, not from EventBus. It stores the new sort, turns off
     * load-more and reloads page 1.
     */
    public void onSortAnswerEvent(SortAnswerEvent event) {
        mSort = event.getSort();
        mSortKey = event.getSortKey();
        mRecyclerView.setLoadMoreEnabled(false);
        mIndex = 1;
        getAnswers(mIndex);
    }

    /**
     * Same routing as the bottom bar's commit listener, except that no list row's message is
     * updated.
     */
    @Subscribe
    public void answerAndComment(SaveAnswerCommentEvent event) {
        if (!UserManager.getInstance().isLogin()) {
            gotoLogin();
            return;
        }

        if (event.answer) {
            mPresenter.initCaptcha(this, event.id, event.message);
        } else {
            mPresenter.saveAnswerComment(event.id, event.message);
        }
    }

    /**
     * Pull-to-refresh drops all answers and reloads page 1, keeping the current sort.
     */
    protected void handleRefresh() {
        mAdapter.clear();
        mIndex = 1;
        getAnswers(mIndex);
    }

    /**
     * One click listener per reason string; the loop index is copied to a local so each lambda
     * keeps its own value, and the chosen string itself is sent as the reason.
     */
    private void selectReportReason(OperatePostEvent event) {
        String[] operationArray = getResources().getStringArray(com.telririo.commonlibrary.R.array.report_reason);
        View.OnClickListener[] listeners = new View.OnClickListener[operationArray.length];
        for (int i = 0; i < operationArray.length; i++) {
            int index = i;
            listeners[i] = v -> report(operationArray[index], event);
        }
        mBottomMenuDialog = new BottomMenuDialog(this);
        mBottomMenuDialog.setTitle(getString(com.telririo.commonlibrary.R.string.seletc_report_reason));
        mBottomMenuDialog.setMenu(operationArray, listeners);
        mBottomMenuDialog.show();
    }

    private void report(String reason, OperatePostEvent event) {
        mPresenter.saveReport(event.reportType, event.itemType, event.itemId, reason);
        mBottomMenuDialog.dismiss();
    }

    protected void setNeedInsertReport(boolean needInsertReport) {
        this.mNeedInsertReport = needInsertReport;
    }

    protected boolean isNeedInsertReport() {
        return this.mNeedInsertReport;
    }

    private void gotoLogin() {
        IntentUtil.gotoLogin(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After RESULT_OK for REPLY_DISCUSS_REQUEST_CODE, the answers reload as they do after a new
        // answer. The bottom bar is reset 200 ms later.
        if (requestCode == CommentConstant.REPLY_DISCUSS_REQUEST_CODE && resultCode == RESULT_OK) {
            if (mAnswerHeaderView != null && mAnswerHeaderView.checkNotRb2State()) {
                mAnswerHeaderView.setRbChecked(R.id.rb2);
            } else {
                resetConfig();
                getAnswers(mIndex);
            }
            mBottomView.postDelayed(() -> mBottomView.commentSuc(), 200);
        }
    }

    /**
     * Returns to page 1, turns off data display, and hides and disables the load-more footer; the
     * list is null-checked because it only exists after initView.
     */
    protected void resetConfig() {
        mIndex = 1;
        setShowData(false);
        if (mRecyclerView != null) {
            mRecyclerView.setLoadMoreEnabled(false);
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
    }

    /**
     * Same blocking dialog as showHttpTipDialog, but it always finishes this activity.
     */
    protected void showMsg(String string) {
        hideLoading();
        final StandardDialog dialog = new StandardDialog(BasePostActivity.this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.hideCancelBtn().setMessage(string).
            setConfirmClickListener(v -> {
                if (dialog != null) dialog.dismiss();
                finish();
            }).show();
    }

    /**
     * 重新尝试
     */
    @Override
    public void onRetryRequest() {
        // After the base retry, paging starts again from page 1.
        super.onRetryRequest();
        setShowData(false);
        mIndex = 1;
    }

    /**
     * 显示错误
     */
    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        // Besides the base error view, any running pull-to-refresh stops, and a footer still in
        // its loading state switches to its error state.
        super.showError(msg, listener);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            LoadMoreFooterView mFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
            if (mFooterView != null && mFooterView.getStatus() == LoadMoreFooterView.Status.LOADING) {
                mFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }

    /**
     * Does nothing until the post detail is loaded. The share click logs "story" when the detail
     * flag equals 1 and "question" otherwise; mDetailBean is checked again because the click comes
     * later.
     */
    protected void handleShareAndOperate() {
        if (mDetailBean != null) {
            PostShareDialog dialog = PostShareDialog.getInstance(mDetailBean.getQuestionId(),
                mDetailBean.getQuestionContent(), null, mDetailBean.getIsSelfQuestion());
            dialog.show(getSupportFragmentManager(), null);
            dialog.setShareItemClickListener(shareType -> {
                if (mDetailBean != null) {
                    ClickBehaviorManager.getINSTANCE().
                        addClickBehavior(shareType, CommunityUtil.getDetailFlag() == 1 ?
                            "story" : "question",
                            mDetailBean.getQuestionId(), null, null, null);
                }
            });
        }
    }

}
