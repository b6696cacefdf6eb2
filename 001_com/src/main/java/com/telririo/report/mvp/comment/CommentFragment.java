/*
 * Shows the paged list of answers for one case, with sort tabs, inner replies, votes, deletes,
 * reports and a follow button for the linked question. initData injects the presenter and adapter,
 * builds the list and the bottom input, reads the arguments, picks the sort and makes the first
 * request. Every presenter result returns through updateData, which dispatches on the bean's
 * runtime type. Click callbacks store the target row and bean in mDataHandle (mInnerBean,
 * mInnerPosition), and the later success handlers read them back, so that state must still
 * describe the same row when the response arrives.
 */
package com.telririo.report.mvp.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.FocusPostBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.commonlibrary.mvp.comment.CommentDataHandle;
import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;
import com.telririo.commonlibrary.mvp.comment.CommentType;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentsBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.commonlibrary.mvp.comment.bean.QuestionInfoBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.dagger.comment.CommentModule;
import com.telririo.report.dagger.comment.DaggerCommentComponent;
import com.telririo.report.event.CommentCountChangeEvent;
import com.telririo.report.widgets.CommentBottomView;
import com.telririo.report.widgets.CommentNullDataView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CommentFragment extends BaseFragment<BaseBean, CommentBasePresenter> {

    /**
     * Sort key and direction pairs sent to getAnswerList: popular is upvote_sum/desc, newest is
     * add_time/desc, earliest is add_time/asc.
     */
    public static final String ADD_TIME = "add_time";
    public static final String UPVOTE_SUM = "upvote_sum";
    public static final String SORT_DESC = "desc";
    public static final String SORT_ASC = "asc";

    private SuperRecyclerView mRecyclerView;
    private CommentBottomView mBottomView;
    private TextView mTitleTv;
    private RadioGroup mCommentStateRg;
    private RadioButton mPopularRb;
    private RadioButton mNewestRb;
    private RadioButton mEarliestRb;
    private TextView tvFocus;

    @Inject
    protected CommentItemAdapter mAdapter;
    private CommentDataHandle mDataHandle;

    /**
     * Next page to request, starting at 1; handleAnswer advances it after each page it appends,
     * and reset() returns it to 1.
     */
    private int mPageIndex = 1;
    private FragmentActivity mActivity;
    private String mCaseId;
    private String mSort;
    private String mSortKey;
    private CommentNullDataView mNullDataView;
    private String mAnswerId;
    /**
     * Total answer count from the last list response; lowered by one locally on each removed
     * answer and handed to handleInnerFromPush.
     */
    private int answerCount;

    /**
     * Set by handleFocus only from a non-empty id, and used by the follow button click.
     */
    private String questionId;

    /**
     * Keeps the activity for the captcha flow. If the fragment is recreated through the
     * no-argument constructor, mActivity stays null, and initCaptcha uses the attached activity.
     */
    public CommentFragment(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Fragment recreation uses a public no-argument constructor; the Bundle arguments still supply
     * the ids.
     */
    public CommentFragment() {
    }

    /**
     * An answerId of "0" opens the full list sorted newest first; any other non-null value opens
     * only that answer's thread, with the input bar hidden.
     */
    public static CommentFragment getInstance(FragmentActivity activity, String caseId, String answerId, String topicId) {
        CommentFragment fragment = new CommentFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putString("caseId", caseId);
        bundle.putString("answerId", answerId);
        bundle.putString("topicId", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without an answerId, mAnswerId is null, so the full list opens sorted by popularity.
     */
    public static CommentFragment getInstance(FragmentActivity activity, String caseId, String topicId) {
        CommentFragment fragment = new CommentFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putString("caseId", caseId);
        bundle.putString("topicId", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void updateView() {
    }

    @Override
    protected boolean unlessNeedParentView() {
        return true;
    }

    @Override
    protected void initView() {
        mTitleTv = findViewById(R.id.tv_title);
        tvFocus = findViewById(R.id.tv_focus);
        mCommentStateRg = findViewById(R.id.rg_comment_state);
        mPopularRb = findViewById(R.id.rb_popular);
        mNewestRb = findViewById(R.id.rb_newest);
        mEarliestRb = findViewById(R.id.rb_earliest);
        mRecyclerView = findViewById(R.id.rv_comment);
        mBottomView = findViewById(R.id.view_comment);
        mNullDataView = findViewById(R.id.view_null_data);
        mEmptyLayout = findViewById(R.id.empty_layout);
        // Retry repeats the list request with the current page index and sort; it does not clear
        // the list first.
        mEmptyLayout.setEmptyClick(getString(com.telririo.commonlibrary.R.string.load_retry), view -> getComments(true));
        // Logged-out users are sent to login; otherwise the follow toggle is requested and its
        // FocusPostBean result updates this button in updateData.
        tvFocus.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(getContext());
                return;
            }
            mPresenter.focusPost(questionId);
        });
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initData() {
        // Injection has to run first because initRecyclerView and every later request use mAdapter
        // and mPresenter.
        DaggerCommentComponent.builder().commentModule(new CommentModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build().inject(this);

        initRecyclerView();
        initCommentView();
        initNullDataView();

        Bundle data = getArguments();
        mCaseId = data.getString("caseId");
        mAnswerId = data.getString("answerId");
        // Only the exact string "0" selects the newest sort; null or a real id starts on popular.
        boolean isNewest = TextUtils.equals("0", mAnswerId);
        initRadioGroup(isNewest);
        // Built after initRecyclerView so that the handle wraps the adapter already attached to
        // the list.
        mDataHandle = new CommentDataHandle(mRecyclerView, mAdapter);

        getRequestData(true);
    }

    private void getRequestData(boolean init) {
        // Null or "0" loads the paged answer list; otherwise page 1 of the single answer's inner
        // comments is fetched and the input bar is hidden.
        if (mAnswerId == null || TextUtils.equals("0", mAnswerId)) {
            getComments(init);
        } else {
            mPresenter.getComments(mAnswerId, 1, true, false, false);
            mBottomView.setVisibility(View.GONE);
        }
    }

    private void initNullDataView() {
        // The empty-state prompt opens the same input as the bottom bar.
        mNullDataView.findViewById(R.id.tv_comment_something).setOnClickListener(v -> {
            mBottomView.handleInputEvent();
        });
    }

    @Override
    public void updateData(BaseBean o) {
        // FocusPostBean is tested in a separate if rather than in the else-if chain, so a bean
        // that also matched an earlier branch would update the follow button too.
        if (o instanceof CommentResBean) {
            handleAnswer((CommentResBean) o);
        } else if (o instanceof CommonBean) {
            handleCommonBean((CommonBean) o);
        } else if (o instanceof InnerCommentListBean) {
            handleInnerBean((InnerCommentListBean) o);
        }
        if (o instanceof FocusPostBean) {
            // "add" means the question is now followed: the text offers cancel and the view is
            // unselected; any other type shows add and selected, the same convention handleFocus
            // uses.
            if (TextUtils.equals(((FocusPostBean) o).getRsm().getType(), "add")) {
                tvFocus.setText(getString(com.telririo.commonlibrary.R.string.cancel_focus));
                tvFocus.setSelected(false);
            } else {
                tvFocus.setText(getString(com.telririo.commonlibrary.R.string.add_focus));
                tvFocus.setSelected(true);
            }
        }
    }

    @Override
    public void onRetryRequest() {
        super.onRetryRequest();
        // Clearing before the request keeps the reloaded page 1 from being appended after the old
        // rows.
        reset();
        getComments(true);
    }

    private void initRecyclerView() {
        mAdapter.setCanScrollToBottom(false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        // Load more starts off here and is only switched on by reset(), so the first page after
        // initData cannot page further until the sort changes, a retry happens or seeAll runs.
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        mRecyclerView.setLoadMoreEnabled(false);
        // Each load-more request asks for mPageIndex, which handleAnswer has already advanced past
        // the last appended page.
        mRecyclerView.setOnLoadMoreListener(() -> getComments(false));
        mAdapter.setCommentClickListener(new CommentItemAdapter.OnCommentClickListener() {
            @Override
            public void expandMore(int position, CommentBean bean) {
                // Records which answer row is expanding so the inner-comment response can be
                // inserted under it; the next page is the bean's pageIndex plus one.
                mDataHandle.mInnerBean = bean;
                mDataHandle.mInnerPosition = position;
                mPresenter.getComments(bean.getAnswerId(), bean.pageIndex + 1, false,
                        false, false);
            }

            @Override
            public void vote(CommentBean bean) {
                mPresenter.thumbsAnswer(bean.answerId, 1);
            }

            @Override
            public void comment(CommentBean bean, int position) {
                // Users barred from commenting stop here, before any state changes.
                if (UserManager.getInstance().isDisableComment(CommentFragment.this.getContext())) {
                    return;
                }
                mBottomView.commentSuc();
                // view type 4: inner comment
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    // Replying to an inner comment keeps its own row as the insert point.
                    mBottomView.handleInputEvent(false, bean.answerId, bean.getUserName(), true);
                    mDataHandle.mInnerPosition = position;
                } else {
                    mBottomView.handleInputEvent(false, bean.answerId, bean.getUserName(), false);
                    // Replying to an answer targets the row just below it: an answer at row 3
                    // stores 4.
                    mDataHandle.mInnerPosition = position + 1;
                }
                mDataHandle.mInnerBean = bean;
            }

            @Override
            public void delete(CommentBean bean, int position) {
                // Inner comments and whole answers use different removal calls; the stored
                // position is read later by handleRemoveCommentSuc or by
                // mDataHandle.handleRemoveAnswer.
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    mPresenter.removeComment("answer", bean.id);
                } else {
                    mPresenter.removeAnswer(bean.answerId);
                }
                mDataHandle.mInnerPosition = position;
            }

            @Override
            public void report(String type, String content, String id, String subType) {
                mPresenter.saveReport(type, content, id, subType);
            }

            @Override
            public void seeAll() {
                // The list is cleared, then page 1 is requested with init false.
                reset();
                getComments(false);
            }
        });
    }


    private void initRadioGroup(boolean isNewest) {
        // The initial tab is set before the change listener is attached, so this check triggers no
        // reload; initData requests the first page itself.
        if (isNewest) {
            mCommentStateRg.check(R.id.rb_newest);
            mNewestRb.getPaint().setFakeBoldText(true);
            mSortKey = ADD_TIME;
            mSort = SORT_DESC;
        } else {
            mSortKey = UPVOTE_SUM;
            mSort = SORT_DESC;
            mPopularRb.getPaint().setFakeBoldText(true);
        }

        // Every change clears the bold on all three tabs, bolds the chosen one, sets its key and
        // direction, then clears the list and reloads page 1.
        mCommentStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            mPopularRb.getPaint().setFakeBoldText(false);
            mNewestRb.getPaint().setFakeBoldText(false);
            mEarliestRb.getPaint().setFakeBoldText(false);
            if (checkedId == R.id.rb_popular) {
                mSortKey = UPVOTE_SUM;
                mSort = SORT_DESC;
                mPopularRb.getPaint().setFakeBoldText(true);
            }

            if (checkedId == R.id.rb_newest) {
                mSortKey = ADD_TIME;
                mSort = SORT_DESC;
                mNewestRb.getPaint().setFakeBoldText(true);
            }

            if (checkedId == R.id.rb_earliest) {
                mSortKey = ADD_TIME;
                mSort = SORT_ASC;
                mEarliestRb.getPaint().setFakeBoldText(true);
            }

            reset();
            getComments(true);
        });
    }


    private void initCommentView() {
        mBottomView.setOnSendReplyListener((needCaptcha, answerId, content, type, subType) -> {
            if (needCaptcha) {
                // The captcha path falls back to the attached activity when the constructor
                // received none.
                mPresenter.initCaptcha(mActivity != null ? mActivity : getActivity(), null, mCaseId, content, type, subType, CommentType.TYPE_COMMENT_REPORT);
            } else {
                mPresenter.saveAnswerComment(answerId, content);
            }
        });
    }


    /**
     * Run before any first-page reload: it drops the stored target row, rewinds paging, empties
     * the adapter and re-enables load more with the footer hidden.
     */
    private void reset() {
        mDataHandle.mInnerBean = null;
        mDataHandle.mInnerPosition = 0;
        mPageIndex = 1;
        mAdapter.clear();
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }

    private void getComments(boolean init) {
        // Pages hold 10 answers.
        mPresenter.getAnswerList(init, mCaseId, mPageIndex, 10, mSort, mSortKey, CommentType.TYPE_COMMENT_REPORT);
    }

    private void handleAnswer(CommentResBean resBean) {
        List<CommentBean> list = resBean.getAnswers();
        answerCount = resBean.getCount();
        mTitleTv.setText(getString(com.telririo.commonlibrary.R.string.comment_count, answerCount));
        // Whether report data can be inserted comes from each list response.
        mBottomView.setCanInsertReport(resBean.isCurrentReportGeneData());

        handleFocus(resBean.getQuestionId(), resBean.getQuestionFocus());
        // Restores the sort tabs hidden by the push branch of handleInnerBean and the input bar
        // hidden by getRequestData.
        if (mCommentStateRg.getVisibility() == View.INVISIBLE)
            mCommentStateRg.setVisibility(View.VISIBLE);
        if (mBottomView.getVisibility() == View.GONE)
            mBottomView.setVisibility(View.VISIBLE);
        // A null list on page 1 shows the empty view and leaves mPageIndex at 1; otherwise the
        // page is appended and the index advances, e.g. 1 to 2.
        if (mPageIndex == 1 && list == null) {
            mNullDataView.setVisibility(View.VISIBLE);
        } else {
            setShowData(true);
            mPageIndex++;
            mAdapter.addData(list);
            // On the last page load more is turned off and the footer shows the end state.
            if (resBean.end) {
                mRecyclerView.setLoadMoreEnabled(false);
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
            if (mNullDataView != null && mNullDataView.getVisibility() == View.VISIBLE) {
                mNullDataView.setVisibility(View.GONE);
            }
        }
    }

    private void handleFocus(String questionId, int focus) {
        // An empty id leaves questionId and the follow button as they were.
        if (TextUtils.isEmpty(questionId)) return;
        this.questionId = questionId;
        if (TextUtils.isEmpty(questionId)) {
            tvFocus.setVisibility(View.GONE);
        } else {
            tvFocus.setVisibility(View.VISIBLE);
            // focus > 0 means followed: focus 1 shows cancel and unselected, focus 0 shows add and
            // selected.
            tvFocus.setSelected(focus <= 0);
            tvFocus.setText(getString(focus > 0 ? com.telririo.commonlibrary.R.string.cancel_focus
                    : com.telririo.commonlibrary.R.string.add_focus));
        }
    }

    private void handleCommonBean(CommonBean bean) {
        // A missing rsm means failure, and only the error text is shown.
        if (bean.getRsm() != null) {
            CommonBean.RsmBean rsm = bean.getRsm();
            // The request code picks the follow-up: 1 passes the vote result to the adapter, 2 and
            // 7 only show a toast, 3 and 4 handle a removed answer or comment, 5 and 6 an added
            // answer or comment; other codes are ignored.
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
                default:
                    break;
            }
        } else {
            ToastUtils.showWarnToast(bean.getErr());
        }
    }

    private void handleInnerBean(InnerCommentListBean bean) {
        if (bean.getRsm() != null) {
            QuestionInfoBean questionInfo = bean.getRsm().questionInfo;
            // Question info in an inner-comment response refreshes the follow button as well.
            if (questionInfo != null)
                handleFocus(questionInfo.getQuestionId(), questionInfo.getQuestionFocus());
            List<InnerCommentBean> list = bean.getRsm().getComment();
            // A null comment list marks the current thread as fully loaded and stops here.
            if (list == null) {
                mDataHandle.handleInnerEnd();
                return;
            }
            if (!bean.fromPush) {
                // Non-push responses go to one of three handlers: add-comment success and removal
                // refresh also pass the new comment count, and anything else is a further page for
                // the expanded row.
                if (bean.addComment) {
                    mDataHandle.handleDataForAddCommentSuc(bean.getRsm().getCommentCount(), list);
                } else if (bean.innerCommentRefresh) {
                    mDataHandle.handleRemoveCommentRefresh(bean.getRsm().getCommentCount(), list);
                } else {
                    mDataHandle.handleInnerOther(list);
                }
            } else {
                // The push branch needs both answer and user info; if either is missing the
                // response is dropped without any change.
                CommentsBean answerInfo = bean.getRsm().getAnswerInfo();
                if (answerInfo == null) return;
                UserInfoBean userInfo = answerInfo.getUserInfo();
                if (userInfo == null) return;
                // When question info is present, its answer count replaces the response's comment
                // count, and that value goes into the title below.
                if (questionInfo != null)
                    bean.getRsm().setCommentCount(questionInfo.getAnswerCount());
                int commentCount = bean.getRsm().getCommentCount();
                ArrayList<CommentBean> data = new ArrayList<>();
                // Builds one whole-answer row from the answer and its author, which is passed with
                // the comments to handleInnerFromPush.
                CommentBean parent = new CommentBean();
                parent.message = answerInfo.getAnswerContent();
                parent.time = answerInfo.getAddTime();
                parent.setIpAddress(answerInfo.getIpAddress());
                parent.setType(CommentBean.TYPE_ANSWER_WHOLE);
                parent.isSelfAnswer = answerInfo.getIsSelfAnswer();
                parent.avatarUrl = userInfo.getAvatarUrl();
                parent.userName = userInfo.getUserName();
                parent.verified = userInfo.getVerified();
                parent.uid = userInfo.getUid();
                parent.forbiddenBbs = userInfo.getForbiddenBbs();
                parent.anonymous = answerInfo.getAnonymous();
                parent.geneData = answerInfo.getGeneData();
                parent.isAgree = answerInfo.getIsAgree();
                parent.agreeCount = answerInfo.getAgreeCount();
                parent.answerId = answerInfo.getAnswerId();
                parent.isSelfAnswer = answerInfo.getIsSelfAnswer();
                parent.forbidden = answerInfo.getForbidden();
                data.add(parent);
                mDataHandle.handleInnerFromPush(getActivity(), data, list, answerCount, false);
                mTitleTv.setText(getString(com.telririo.commonlibrary.R.string.comment_count, commentCount));
                // Sort tabs are hidden in this single-answer view; handleAnswer shows them again.
                mCommentStateRg.setVisibility(View.INVISIBLE);
                setShowData(true);
            }
        }
    }

    protected void handleAddAnswerSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(com.telririo.commonlibrary.R.string.comment_suc));
        // Both paths end with page 1 reloaded in newest order: if newest is already checked the
        // reload is done here, otherwise checking it fires the tab listener, which resets and
        // reloads.
        if (mCommentStateRg.getCheckedRadioButtonId() == R.id.rb_newest) {
            reset();
            // getRequestData is used so that a single-answer screen reloads its own thread instead
            // of the list.
            getRequestData(true);
        } else {
            mNewestRb.setChecked(true);
        }
        // Subscribers to CommentCountChangeEvent learn that the count has changed.
        EventBus.getDefault().post(new CommentCountChangeEvent());
    }

    protected void handleRemoveCommentSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(com.telririo.commonlibrary.R.string.delete_suc));
        // Relies on the row index stored by the delete callback; the row must still be at that
        // index in the adapter.
        int position = mDataHandle.mInnerPosition;
        CommentBean bean = mAdapter.getData().get(position);
        // Refetches page 1 of the parent answer's inner comments so the thread is rebuilt without
        // the deleted comment.
        mPresenter.getComments(bean.answerId, 1, false, false, true);

    }

    protected void handleRemoveAnswerSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(com.telririo.commonlibrary.R.string.delete_suc));
        mDataHandle.handleRemoveAnswer();
        // The count is kept locally instead of being refetched: 1 drops to 0, which adds the
        // no-data row below.
        answerCount -= 1;
        mTitleTv.setText(getContext().getString(com.telririo.commonlibrary.R.string.comment_count, answerCount));
        if (answerCount == 0) {
            // The placeholder row carries mAnswerId, and paging is switched off because nothing is
            // left to load.
            CommentBean bean = new CommentBean();
            bean.setType(CommentBean.TYPE_NO_DATA);
            bean.answerId = mAnswerId;
            mAdapter.addData(bean);
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            mRecyclerView.setLoadMoreEnabled(false);
        }
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new CommentCountChangeEvent());
    }

    protected void handleAddCommentSuc() {
        mBottomView.commentSuc();
        ToastUtils.showOkToast(getContext().getString(com.telririo.commonlibrary.R.string.comment_suc));
        // Depends on mInnerBean stored by the comment callback when the input was opened; page 1
        // of that answer's inner comments is refetched.
        mPresenter.getComments(mDataHandle.mInnerBean.answerId, 1, false, true, false);
    }
}
