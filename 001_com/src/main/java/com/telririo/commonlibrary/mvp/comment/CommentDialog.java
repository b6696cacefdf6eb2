/*
 * Shows a bottom-sheet comment list for one question or case, and lets the user sort, page
 * through, reply to, like, delete and report entries and follow the question. Callers chain the
 * setters (ids, comment type, presenter, listener) and then call show(), which configures the
 * views and sends the first request. Results come back through updateData, which sends each bean
 * type to its handler. Click callbacks record the bean and row they act on in the
 * CommentDataHandle (mInnerBean, mInnerPosition), and the later success handlers read those to
 * find the rows to change. mPageIndex, mSort and mSortKey together decide which page and order the
 * next list request asks for.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.FocusPostBean;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentsBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.commonlibrary.mvp.comment.bean.QuestionInfoBean;
import com.telririo.commonlibrary.mvp.model.BaseModel;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */

public class CommentDialog extends BaseBtmDialog implements OnLoadMoreListener {
    /**
     * Sort direction and sort key values sent with every list request; the radio buttons map onto
     * pairs of them (popular = upvote_sum/desc, newest = add_time/desc, earliest = add_time/asc).
     */
    public static final String SORT_ASC = "asc";
    public static final String SORT_DESC = "desc";

    public static final String UPVOTE_SUM = "upvote_sum";
    public static final String ADD_TIME = "add_time";

    private String mSort;
    private String mSortKey;

    /**
     * Next list page to request, starting at 1; handleComment increments it after each page that
     * returns data, and reset() puts it back to 1.
     */
    private int mPageIndex = 1;
    private String mQuestionId;

    private CommentBasePresenter mPresenter;
    private CommentItemAdapter mAdapter;
    private SuperRecyclerView mRecyclerView;
    private CommentBottomView mBottomView;
    private ConstraintLayout mContentLayout;
    private RadioGroup mStateRg;
    private ImageView mCloseIv;
    private TextView mTitleTv;
    private RadioButton mPopularRb;
    private RadioButton mNewestRb;
    private RadioButton mEarliestRb;
    private TextView tvFocus;
    private String focusQuestionId;

    private String mCaseId;
    /**
     * When null or "0" the full list is shown; any other value makes show() request only that one
     * comment and hide the sort bar and input bar.
     */
    private String mCommentId;

    private boolean mNeedInsertReport;

    private int marginTop = 0;
    private CountChangeListener mCountChangeListener;

    /**
     * Total answer count from the last list result, adjusted locally on delete and reported to
     * mCountChangeListener and the title.
     */
    private int answerCount;

    private CommentType commentType;

    /**
     * Shared holder for the row a click acted on (mInnerBean, mInnerPosition); it is created at
     * the end of initView because it needs the recycler view and adapter built by initAdapter.
     */
    private CommentDataHandle mDataHandle;

    private AppCompatActivity mActivity;

    public CommentDialog(AppCompatActivity activity) {
        super(activity);
        mActivity = activity;
    }

    public CommentDialog(AppCompatActivity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_comment;
    }


    @Override
    public void initView(View view) {
        mContentLayout = view.findViewById(R.id.layout_content);
        mTitleTv = view.findViewById(R.id.tv_title);
        tvFocus = view.findViewById(R.id.tv_focus);
        mStateRg = view.findViewById(R.id.rg_post_state);
        mPopularRb = view.findViewById(R.id.rb_popular);
        mNewestRb = view.findViewById(R.id.rb_newest);
        mEarliestRb = view.findViewById(R.id.rb_earliest);
        mCloseIv = view.findViewById(R.id.iv_close);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mBottomView = view.findViewById(R.id.view_comment);
        mEmptyLayout = view.findViewById(R.id.empty_layout);


        // Retry re-requests with the refresh flag but keeps the current mPageIndex and sort
        // settings.
        mEmptyLayout.setEmptyClick(getContext().getString(R.string.load_retry), v -> getComments(true));
        mCloseIv.setOnClickListener(view1 -> dismiss());
        view.findViewById(R.id.root_view).setOnClickListener(view12 -> dismiss());

        // Following requires a login; otherwise it goes to the login screen and sends nothing.
        // focusQuestionId is only set once a result has supplied a question id.
        tvFocus.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(getContext());
                return;
            }
            mPresenter.focusPost(focusQuestionId);
        });

        initAdapter();
        initReplyView();
        mFullScreen = true;

        mDataHandle = new CommentDataHandle(mRecyclerView, mAdapter);
    }

    /**
     * 设置距离顶部的距离
     *
     * @param marginTop
     */
    public void setMarginTop(int marginTop) {
        // The value is kept, but it is only applied here when the content view already exists, and
        // the cast assumes the content layout sits in a FrameLayout.
        this.marginTop = marginTop;
        if (mContentLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentLayout.getLayoutParams();
            layoutParams.topMargin = marginTop;
            mContentLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * isAble is true when mCommentId is "0": the newest tab is checked and add_time/desc is used;
     * otherwise the default is upvote_sum/desc with the popular tab in bold.
     */
    private void initRadioGroup(boolean isAble) {
        if (isAble) {
            mStateRg.check(R.id.rb_newest);
            mNewestRb.getPaint().setFakeBoldText(true);
            mSortKey = ADD_TIME;
            mSort = SORT_DESC;
        } else {
            mSortKey = UPVOTE_SUM;
            mSort = SORT_DESC;

            mPopularRb.getPaint().setFakeBoldText(true);
        }

        // The listener is registered after the initial check, so setting the default tab does not
        // fire a request; show() sends the first one itself. Each later tab change clears the
        // list, resets paging, moves the bold text to the new tab and reloads page 1.
        mStateRg.setOnCheckedChangeListener((radioGroup, i) -> {
            reset();

            //reset
            mPopularRb.getPaint().setFakeBoldText(false);
            mNewestRb.getPaint().setFakeBoldText(false);
            mEarliestRb.getPaint().setFakeBoldText(false);
            if (i == R.id.rb_popular) {
                mSortKey = UPVOTE_SUM;
                mSort = SORT_DESC;
                mPopularRb.getPaint().setFakeBoldText(true);
            }
            if (i == R.id.rb_newest) {
                mSortKey = ADD_TIME;
                mSort = SORT_DESC;
                mNewestRb.getPaint().setFakeBoldText(true);
            }
            if (i == R.id.rb_earliest) {
                mSortKey = ADD_TIME;
                mSort = SORT_ASC;
                mEarliestRb.getPaint().setFakeBoldText(true);
            }
            getComments(true);
        });
    }

    private void initAdapter() {
        // initReplyView later sets the adapter again and sets a WrappedLinearLayoutManager and
        // another load-more listener; both listeners request the next page.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommentItemAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(mContext));
        mRecyclerView.setOnLoadMoreListener(this);
    }

    private void initReplyView() {
        mBottomView.setListener(new CommentBottomView.OnSendCommentListener() {
            @Override
            public void sendComment(boolean needInsertCaptcha, String content, String answerId, int questionId, int sortType) {
                // With needInsertCaptcha the presenter runs a captcha step and gets the ids, sort
                // type and comment type; otherwise the reply text is saved at once against
                // answerId.
                if (needInsertCaptcha) {
                    mPresenter.initCaptcha(mActivity, mQuestionId, mCaseId, answerId, questionId, sortType, commentType);
                } else {
                    mPresenter.saveAnswerComment(content, answerId);
                }
            }

            @Override
            public void onCommentInsertPic(String filePath, boolean isAnonymous, boolean isOriginal) {
                // Attaching a picture opens the reply screen with the same ids and picture flags
                // and a title chosen by comment type; any other type, including null, does
                // nothing.
                if (commentType == CommentType.TYPE_COMMENT_ARTICLE) {
                    //文章讨论列表点击评论
                    IntentUtil.gotoReplyDiscussActivity(
                            mActivity,
                            mQuestionId,
                            mCaseId,
                            filePath,
                            mActivity.getString(R.string.comment_article),
                            true,
                            isAnonymous,
                            isOriginal
                    );
                } else if (commentType == CommentType.TYPE_COMMENT_INSURANCE) {
                    //保险讨论点击评论
                    IntentUtil.gotoReplyDiscussActivity(
                            mActivity,
                            mQuestionId,
                            mCaseId,
                            filePath,
                            mActivity.getString(R.string.comment_insurance),
                            true,
                            isAnonymous,
                            isOriginal
                    );
                } else if (commentType == CommentType.TYPE_COMMENT_VIDEO) {
                    //视频讨论列表点击评论
                    IntentUtil.gotoReplyDiscussActivity(
                            mActivity,
                            mQuestionId,
                            mCaseId,
                            filePath,
                            mActivity.getString(R.string.comment_video),
                            true,
                            isAnonymous,
                            isOriginal
                    );
                }
            }

        });
        mAdapter.setCanScrollToBottom(false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));

        mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        // Load-more starts hidden and off; handleComment switches it on after a page that is not
        // marked end, and reset() turns it back on.
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnLoadMoreListener(() -> getComments(false));

        mAdapter.setCommentClickListener(new CommentItemAdapter.OnCommentClickListener() {
            @Override
            public void expandMore(int position, CommentBean data) {
                // Stores which answer row is being expanded so handleInnerBean can put the next
                // page of its replies under it; the request asks for the page after
                // data.pageIndex.
                mDataHandle.mInnerBean = data;
                mDataHandle. mInnerPosition = position;
                mPresenter.getComments(data.getAnswerId(), data.pageIndex + 1,
                        false, false, false);
            }

            /**
             * 赞
             *
             * @param data bean
             */
            @Override
            public void vote(CommentBean data) {
                // The like request always sends 1 for the answer; the result comes back as
                // CODE_THUMBS_ANSWER and goes to the adapter's handleThumbs.
                mPresenter.thumbsAnswer(data.answerId, 1);
            }

            @Override
            public void comment(CommentBean bean, int position) {
                // Users who are barred from commenting get no input bar and nothing is recorded.
                if (UserManager.getInstance().isDisableComment(getContext())) {
                    return;
                }
                // Tapping the empty placeholder opens a top-level input on the question id, or on
                // the case id if there is no question id.
                if (bean.getItemViewType() == CommentBean.TYPE_NO_DATA) {
                    // 无数据点击，追加评论到一级评论
                    if (mQuestionId != null) {
                        mBottomView.handleInputEvent(true, mQuestionId, null);
                    } else if (mCaseId != null) {
                        mBottomView.handleInputEvent(true, mCaseId, null);
                    }
                } else {
                    mBottomView.commentSuc();
                    //点击回复
                    if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                        //如果是回复
                        mBottomView.handleInputEvent(false,
                                bean.answerId, bean.getUserName(), true);

                        // Replying to a reply keeps its own row. Replying to an answer stores the
                        // row after it; for example tapping the answer at position 3 stores 4.
                        mDataHandle. mInnerPosition = position;
                    } else {
                        //如果是评论
                        mBottomView.handleInputEvent(false,
                                bean.answerId, bean.getUserName(), false);

                        mDataHandle. mInnerPosition = position + 1;
                    }
                }
                // Recorded for every path so handleAddCommentSuc can refresh the replies of this
                // bean's answerId once the send succeeds.
                mDataHandle.mInnerBean = bean;
            }

            /**
             * 删除
             * @param bean CommentBean
             * @param position Position
             */
            @Override
            public void delete(CommentBean bean, int position) {
                // Replies (TYPE_COMMENT) are removed by their own id with the type "answer";
                // anything else is removed as a whole answer by answerId. The bean and row are
                // kept for the matching success handler.
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    mPresenter.removeComment("answer", bean.id);
                } else {
                    mPresenter.removeAnswer(bean.answerId);
                }
                mDataHandle.mInnerBean = bean;
                mDataHandle.mInnerPosition = position;
            }

            @Override
            public void report(String businessId, String alias, String type, String typeFull) {
                mPresenter.saveReport(businessId, alias, type, typeFull);
            }

            /**
             * 全部
             */
            @Override
            public void seeAll() {
                // Clears the list and paging, then loads page 1 of the full list with the current
                // sort.
                reset();
                getComments(false);
            }
        });
    }

    public void showReplyInput() {
        // Same target as the placeholder tap: question id first, then case id; with neither set
        // nothing opens.
        if (mQuestionId != null) {
            mBottomView.handleInputEvent(true, mQuestionId, null);
        } else if (mCaseId != null) {
            mBottomView.handleInputEvent(true, mCaseId, null);
        }
    }

    //set
    public CommentDialog setCaseId(String caseId) {
        this.mCaseId = caseId;
        return this;
    }

    public CommentDialog setQuestionId(String questionId) {
        this.mQuestionId = questionId;
        return this;
    }

    public CommentDialog setCommentId(String id) {
        this.mCommentId = id;
        return this;
    }

    public CommentDialog setNeedInsertReport(boolean canInsertReport) {
        this.mNeedInsertReport = canInsertReport;
        return this;
    }

    public CommentDialog setPresenter(BaseModel model) {
        // A new presenter is created for each call; requests made before this is called are
        // skipped in getComments and would throw in getRequestData's single-comment branch.
        mPresenter = new CommentBasePresenter(this, model);
        return this;
    }

    public CommentDialog setCommentType(CommentType commentType) {
        this.commentType = commentType;
        return this;
    }

    public void handleAnswerSuccess() {
        mBottomView.commentSuc();
        mBottomView.dismissInputDialog();
        // If newest is already checked, the list is reset and reloaded here; otherwise checking
        // newest fires the tab listener, which resets and reloads, so the new answer shows at the
        // top either way.
        if (mStateRg.getCheckedRadioButtonId() == R.id.rb_newest) {
            reset();
            getRequestData(true);
        } else {
            mNewestRb.setChecked(true);
        }

        if (mCountChangeListener != null) {
            // Reports answerCount as it stood before the reload; the reload result reports the
            // count again through handleComment.
            mCountChangeListener.onChange(answerCount);
        }
    }

    @Override
    public void show() {
        // Setup runs after super.show() so the views from initView exist, and in this order: input
        // bar options, view visibility, default sort, then the first request, which needs the sort
        // fields set.
        super.show();
        initShowInsertReport();
        initShowAnonymous();
        showViewById();
        initRadioGroup("0".equals(mCommentId));
        getRequestData(true);
    }

    @Override
    public void dismiss() {
        // Closes the separate input dialog first so it does not stay open after the sheet is gone.
        if (mBottomView != null) {
            mBottomView.dismissInputDialog();
        }
        super.dismiss();
    }

    public void dismissInputDialog() {
        if (mBottomView != null) {
            mBottomView.dismissInputDialog();
        }
    }

    private void initShowAnonymous() {
        // The anonymous option is offered for every comment type except article and video,
        // including a null type.
        mBottomView.setNeedAnonymous(
                commentType != CommentType.TYPE_COMMENT_ARTICLE
                        && commentType != CommentType.TYPE_COMMENT_VIDEO
        );
    }

    private void initShowInsertReport() {
        mBottomView.setNeedInsertReport(mNeedInsertReport);
    }

    private void showViewById() {
        // 指定了评论ID时隐藏排序和输入栏
        if (mCommentId == null || "0".equals(mCommentId)) {
            mStateRg.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.VISIBLE);
        } else {
            mStateRg.setVisibility(View.GONE);
            mBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Page size is fixed at 10. A question id is used before a case id, and the comment type is
     * only sent on the case path. With no presenter nothing is sent.
     */
    private void getComments(boolean isRefresh) {
        if (mPresenter != null) {
            if (mQuestionId != null) {
                mPresenter.getAnswerListByQuestionId(isRefresh, mQuestionId, mPageIndex,
                        10, mSort, mSortKey);
            } else {
                mPresenter.getAnswerList(isRefresh, mCaseId, mPageIndex, 10, mSort, mSortKey,
                        commentType);
            }
        }
    }

    private void getRequestData(boolean isRefresh) {
        // 指定了评论ID时只请求该评论
        if (mCommentId == null || "0".equals(mCommentId)) {
            getComments(isRefresh);
        } else {
            // A single comment has no paging, so load-more is turned off before asking for that
            // comment's replies.
            mRecyclerView.setLoadMoreEnabled(false);
            mPresenter.getComments(mCommentId, mPageIndex, true, false, false);
        }
    }

    /**
     * Clears the stored click target, paging, data-shown state and adapter, and turns load-more
     * back on with the footer hidden; callers then request page 1.
     */
    private void reset() {
        mDataHandle.mInnerBean = null;
        mDataHandle.mInnerPosition = 0;
        mPageIndex = 1;
        setShowData(false);
        mAdapter.clear();
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }

    @Override
    public void loadMore() {
        getComments(false);
    }

    @Override
    public void onRetryRequest() {
        getRequestData(true);
    }

    @Override
    public void updateData(BaseBean data) {
        // The first three checks are exclusive; the follow check below is separate, so a follow
        // result is handled whether or not it matched one of them.
        if (data instanceof CommentResBean) {
            handleComment((CommentResBean) data);
        } else if (data instanceof CommonBean) {
            handleCommonBean((CommonBean) data);
        } else if (data instanceof InnerCommentListBean) {
            //展开更多
            handleInnerBean((InnerCommentListBean) data);
        }
        if (data instanceof FocusPostBean) {
            // Type "add" means the question is now followed: the button reads cancel and is
            // unselected; any other type shows the follow text as selected.
            if (TextUtils.equals(((FocusPostBean) data).getRsm().getType(), "add")) {
                tvFocus.setText(getContext().getString(R.string.cancel_focus));
                tvFocus.setSelected(false);
            } else {
                tvFocus.setText(getContext().getString(R.string.add_focus));
                tvFocus.setSelected(true);
            }
        }
    }

    @Override
    public void showEmptyView(String rep) {
        // Also hides the input bar and sort bar; handleComment makes them visible again when a
        // later list result arrives.
        super.showEmptyView(rep);
        mBottomView.setVisibility(View.GONE);
        mStateRg.setVisibility(View.GONE);
    }

    private void handleComment(CommentResBean commentBean) {
        List<CommentBean> beans = commentBean.getAnswers();
        // Count, follow state and title update on every page, not only page 1, and the listener is
        // told the server count each time.
        answerCount = commentBean.getCount();
        handleFocus(commentBean.getQuestionId(), commentBean.getQuestionFocus());

        mTitleTv.setText(getContext().getString(R.string.comment_count, answerCount));
        if (mCountChangeListener != null) {
            mCountChangeListener.onChange(commentBean.getCount());
        }
        if (mStateRg.getVisibility() != View.VISIBLE) {
            mStateRg.setVisibility(View.VISIBLE);
        }
        if (mBottomView.getVisibility() != View.VISIBLE) {
            mBottomView.setVisibility(View.VISIBLE);
        }
        //如果是第一页，且data为空
        if (mPageIndex == 1 && beans == null) {
            mRecyclerView.setLoadMoreEnabled(false);
            //追加一条空数据
            CommentBean data = new CommentBean();
            data.setType(CommentBean.TYPE_NO_DATA);
            //第一个是评论列表
            data.comment = true;
            mAdapter.addData(data);
            mBottomView.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the list, later pages append. For example a first page of 10 answers
            // with end false moves mPageIndex from 1 to 2 and keeps load-more on, so the next
            // scroll asks for page 2.
            if (mPageIndex == 1) {
                //第一页时reset状态
                mAdapter.clear();
            }
            setShowData(true);
            mPageIndex++;
            mAdapter.addData(beans);

            if (commentBean.end) {
                mRecyclerView.setLoadMoreEnabled(false);
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            } else {
                if (!mRecyclerView.ismLoadMoreEnabled()) {
                    mRecyclerView.setLoadMoreEnabled(true);
                }
            }
        }

    }

    private void handleFocus(String questionId, int questionFocus) {
        // An empty id leaves the follow button and focusQuestionId as they were.
        if (TextUtils.isEmpty(questionId)) {
            return;
        }
        focusQuestionId = questionId;
        if (TextUtils.isEmpty(focusQuestionId)) {
            tvFocus.setVisibility(View.GONE);
        } else {
            tvFocus.setVisibility(View.VISIBLE);
            // A positive questionFocus means already followed: the button shows the cancel text
            // and is unselected; 0 or less shows the follow text selected.
            tvFocus.setSelected(questionFocus <= 0);
            tvFocus.setText(questionFocus > 0 ? getContext().getString(R.string.cancel_focus) : getContext().getString(R.string.add_focus));
        }
    }

    private void handleCommonBean(CommonBean data) {
        // A missing rsm is treated as a failure and its error text is shown; otherwise the
        // presenter's request code picks the success handler.
        if (data.getRsm() != null) {
            CommonBean.RsmBean rsm = data.getRsm();
            switch (rsm.getRequestCode()) {
                case CommentBasePresenter.CODE_COMMENT:
                    handleAddCommentSuc();
                    break;
                case CommentBasePresenter.CODE_REMOVE_COMMENT:
                    handleRemoveCommentSuc();
                    break;
                case CommentBasePresenter.CODE_THUMBS_ANSWER:
                    mAdapter.handleThumbs(rsm.getResult());
                    break;
                case CommentBasePresenter.CODE_ANSWER:
                    handleAddAnswerSuc();
                    break;
                case CommentBasePresenter.CODE_REMOVE_ANSWER:
                    handleRemoveAnswerSuc();
                    break;
                case CommentBasePresenter.CODE_REPORT:
                    ToastUtils.showOkToast(getContext().getString(R.string.report_suc));
                    break;
                case CommentBasePresenter.CODE_APPEAL:
                    ToastUtils.showOkToast(getContext().getString(R.string.appeal_suc));
                    break;
            }
        } else {
            ToastUtils.showWarnToast(data.getErr());
        }
    }

    private void handleInnerBean(InnerCommentListBean data) {
        if (data.getRsm() != null) {
            // Question info, when present, refreshes the follow button before the replies are
            // handled.
            QuestionInfoBean questionInfoBean = data.getRsm().questionInfo;
            if (questionInfoBean != null) {
                handleFocus(questionInfoBean.getQuestionId(), questionInfoBean.getQuestionFocus());
            }
            List<InnerCommentBean> beans = data.getRsm().getComment();
            // A null reply list ends paging for the expanded answer and stops here.
            if (beans == null) {
                mDataHandle.handleInnerEnd();
                return;
            }
            // When opened for one comment, the answer count from question info replaces the
            // comment count, the answer plus its replies are rebuilt into the list, and the sort
            // bar is made invisible. If the answer or its user info is missing, or handleAnswer
            // returns true, nothing changes.
            if (data.fromPush) {
                //如果是从push进来的，需要重新组装评论数据
                CommentsBean answerInfo = data.getRsm().getAnswerInfo();
                if (answerInfo != null && answerInfo.getUserInfo() != null) {
                    if (questionInfoBean != null) {
                        int answerCount = questionInfoBean.getAnswerCount();
                        data.getRsm().setCommentCount(answerCount);
                    }
                    int count = data.getRsm().getCommentCount();
                    ArrayList<CommentBean> lists = new ArrayList<>();
                    if (CommentBasePresenter.handleAnswer(lists, answerInfo)) {
                        return;
                    }
                    mDataHandle.handleInnerFromPush(getContext(), lists, beans, count, true);
                    mTitleTv.setText(getContext().getString(R.string.comment_count, count));
                    //隐藏
                    mStateRg.setVisibility(View.INVISIBLE);
                    if (mCountChangeListener != null) {
                        mCountChangeListener.onChange(count);
                    }
                    //刷新回答列表
                    setShowData(true);
                    //加载完后把commentId置空
                    mCommentId = null;
                }
            } else {
                // The returned bean's flags pick how the reply list is merged: after adding a
                // reply, after removing one, or as a normal expand page.
                if (data.addComment) {
                    mDataHandle.handleDataForAddCommentSuc(data.getRsm().getCommentCount(), beans);
                } else if(data.innerCommentRefresh){
                    mDataHandle.handleRemoveCommentRefresh(data.getRsm().getCommentCount(), beans);
                } else {
                    mDataHandle.handleInnerOther(beans);
                }
            }
        }
    }

    //external interface
    public interface CountChangeListener {
        void onChange(int count);
    }

    public CommentDialog setCountChangeListener(CountChangeListener countChangeListener) {
        this.mCountChangeListener = countChangeListener;
        return this;
    }

    //data handle for comment
    protected void handleAddAnswerSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(R.string.comment_suc));
        if (mStateRg.getCheckedRadioButtonId() == R.id.rb_newest) {
            reset();
            getRequestData(true);
        } else {
            mNewestRb.setChecked(true);
        }

        if (mCountChangeListener != null) {
            mCountChangeListener.onChange(answerCount);
        }
    }

    protected void handleRemoveCommentSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(R.string.delete_suc));
        // Reads the answer id from the adapter row stored at delete time and reloads page 1 of
        // that answer's replies; it relies on that row still being in the list.
        mPresenter.getComments(mAdapter.getData().get(mDataHandle.mInnerPosition).answerId, 1, false, false, true);
    }

    protected void handleRemoveAnswerSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(R.string.delete_suc));
        // The data handle removes the stored row, then the local count drops by one; for example a
        // count of 1 becomes 0, which adds the placeholder row tied to the case id and turns
        // load-more off.
        mDataHandle.handleRemoveAnswer();
        answerCount--;
        mTitleTv.setText(getContext().getString(R.string.comment_count, answerCount));
        //如果全部删除
        if (answerCount == 0) {
            CommentBean data = new CommentBean();
            data.setType(CommentBean.TYPE_NO_DATA);
            //第一个是评论列表
            data.comment = true;
            data.answerId = mCaseId;
            mAdapter.addData(data);

            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            mRecyclerView.setLoadMoreEnabled(false);
        }
        mAdapter.notifyDataSetChanged();
        if (mCountChangeListener != null) {
            mCountChangeListener.onChange(answerCount);
        }
    }

    protected void handleAddCommentSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(R.string.comment_suc));
        // Reloads page 1 of replies for the answer stored when the reply input was opened;
        // mInnerBean must still be set from that tap.
        mPresenter.getComments(mDataHandle. mInnerBean.answerId, 1, false, true, false);
    }
}
