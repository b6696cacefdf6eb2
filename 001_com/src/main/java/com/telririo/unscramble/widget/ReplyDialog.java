/*
 * A bottom-sheet dialog that lists the replies to one crowdsourcing item, with each reply's
 * comments nested under it. It works in one of two modes: a paged, sortable list of all replies,
 * or the detail of a single reply when mReplyId is set to a value other than "0". The fluent
 * setters supply ids, show() sets visibility and the sort and sends the first request, and every
 * response comes back through updateData, which branches on the bean's type. Adapter callbacks
 * store the tapped row in operateBean so that the later response knows which row to patch, and
 * mReplyMap lets comment pages, new comments and removals find their parent reply.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.unscramble.R;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.adapter.ReplyAdapter;
import com.telririo.unscramble.bean.CommenDataBean;
import com.telririo.unscramble.bean.DetailBean;
import com.telririo.unscramble.bean.ReplyBean;
import com.telririo.unscramble.bean.ReplyInfoBean;
import com.telririo.unscramble.bean.ReplyListBean;
import com.telririo.unscramble.bean.SaveAnswerCommentBean;
import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.detail.DetailReplyPresenter;
import com.telririo.unscramble.mvp.detail.DetailReplyPresenterKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the RecyclerView's load-more listener and as the adapter's row-action listener, so
 * paging and per-row taps all end in presenter calls.
 */
public class ReplyDialog extends BaseBtmDialog implements OnLoadMoreListener, ReplyAdapter.OnReplyClickListener {

    public static final int COMMENT_PAGE_SIZE = 10;
    public static final int REPLY_PAGE_SIZE = 10;

    private TextView mTitleTv;
    private RadioGroup mStateRg;
    private RadioButton mPopularRb;
    private RadioButton mNewestRb;
    private RadioButton mEarliestRb;
    private ImageView
            mCloseIv;
    private SuperRecyclerView mRecyclerView;
    private ReplyAdapter mAdapter;
    private DetailReplyPresenter presenter;
    private CommentBasePresenter commentPresenter;
    private String mCrowdsourcingId;
    private String mReplyId;
    /**
     * Top-level replies loaded so far, keyed by reply id. Its size is compared with mReplyTotal to
     * decide whether more pages remain.
     */
    private Map<String, ReplyBean> mReplyMap;
    /**
     * Number of reply pages already loaded. Requests ask for mPage + 1, so 0 means nothing is
     * loaded yet and the next list response replaces the adapter data instead of appending.
     */
    private int mPage;
    private String mSortKey;
    private String mSort;
    /**
     * Server-side reply total shown in the title. It is overwritten by each list page and
     * decremented locally when a reply is removed.
     */
    private int mReplyTotal;
    private String mAppName;
    /**
     * Stays 0 until setUid runs. It is handed to the adapter only when positive.
     */
    private int uid;
    /**
     * The row of the most recent vote, expand or remove action. The matching response in
     * updateData or handleCommentList mutates this bean.
     */
    private ReplyBean operateBean;
    private AnswerBottomView mBottomView;
    /**
     * Sort key and direction values passed to the presenter's reply-list request.
     */
    public static final String UPVOTE_SUM = "upvote_sum";
    public static final String ADD_TIME = "add_time";
    public static final String SORT_DESC = "desc";
    public static final String SORT_ASC = "asc";

    public ReplyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReplyDialog(AppCompatActivity context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_dialog_reply;
    }

    @Override
    public void initView(View view) {
        // Both presenters share one model built from the application component's manager.
        UnscrambleModel model = new UnscrambleModel(UnscrambleApplication.getComponent().getManager());
        presenter = new DetailReplyPresenter(this, model);
        commentPresenter = new CommentBasePresenter(this, model);
        mTitleTv = view.findViewById(R.id.tv_title);
        mStateRg = view.findViewById(R.id.rg_post_state);
        mPopularRb = view.findViewById(R.id.rb_popular);
        mNewestRb = view.findViewById(R.id.rb_newest);
        mEarliestRb = view.findViewById(R.id.rb_earliest);
        mCloseIv = view.findViewById(R.id.iv_close);
        mEmptyLayout = view.findViewById(R.id.empty_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mBottomView = view.findViewById(R.id.view_comment);
        mReplyMap = new ArrayMap<>();
        mCloseIv.setOnClickListener(view1 -> this.dismiss());
        // Returning false leaves the touch unconsumed, so normal touch handling continues on the
        // empty layout.
        mEmptyLayout.setOnTouchListener((view1, motionEvent) -> false);
        initAdapter();
        initReplyView();
        // mFullScreen is set after the views are bound and is inherited from BaseBtmDialog.
        mFullScreen = true;
    }

    /**
     * isNewest is true only when mReplyId is "0". That case selects newest-first (add_time, desc);
     * every other case sorts by upvote_sum, desc.
     */
    private void initRadioGroup(boolean isNewest) {
        if (isNewest) {
            mStateRg.check(R.id.rb_newest);
            mNewestRb.getPaint().setFakeBoldText(true);
            mSortKey = ADD_TIME;
            mSort = SORT_DESC;
        } else {
            mSortKey = UPVOTE_SUM;
            mSort = SORT_DESC;
            mPopularRb.getPaint().setFakeBoldText(true);
        }
        // The listener is attached after the initial selection, so on the first call that
        // selection does not start a second fetch next to the one in show().
        mStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            // reset() drops the page count and reply map first. The first page in the new order is
            // then requested as page 1 and replaces the list in handleReplyList.
            reset();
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
            // For example, choosing "earliest" sends add_time with asc, while "newest" sends the
            // same key with desc.
            if (checkedId == R.id.rb_earliest) {
                mSortKey = ADD_TIME;
                mSort = SORT_ASC;
                mEarliestRb.getPaint().setFakeBoldText(true);
            }

            getReplyList(true);
        });

    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReplyAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(mContext));
        mRecyclerView.setOnLoadMoreListener(this);
        mAdapter.setOnReplyClickListener(this);
        if (uid > 0)
            mAdapter.setUid(uid);
    }

    private void initReplyView() {
        // A null replyId means a top-level reply to the crowdsourcing item itself. isComment
        // selects between posting a reply and posting a comment under an existing reply.
        mBottomView.setOnSendReplyListener((isComment, replyId, content) -> {
            if (replyId == null)
                replyId = mCrowdsourcingId;
            if (isComment)
                comment(replyId, content);
            else
                saveAnswerComment(replyId, content);
        });
    }

    /**
     * Fluent setters. Call them before show(), which reads mReplyId and mCrowdsourcingId.
     */
    public ReplyDialog setCrowdsourcingId(String crowdsourcingId) {
        mCrowdsourcingId = crowdsourcingId;
        return this;
    }

    public ReplyDialog setReplyId(String replyId) {
        mReplyId = replyId;
        return this;
    }

    public ReplyDialog setAppName(String appName) {
        this.mAppName = appName;
        return this;
    }

    @Override
    public void show() {
        super.show();
        showViewById();
        // The sort fields must be set before getRequestData, because getReplyList reads mSortKey
        // and mSort.
        initRadioGroup("0".equals(mReplyId));
        getRequestData(true);
    }

    /**
     * The sort tabs and input bar are visible only for a null mReplyId. For "0" they stay hidden
     * until handleReplyList receives its first non-empty page.
     */
    private void showViewById() {
        if (mReplyId == null) {
            mStateRg.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.VISIBLE);
        } else {
            mStateRg.setVisibility(View.GONE);
            mBottomView.setVisibility(View.GONE);
        }
    }

    private void getReplyInfo(boolean refresh) {
        presenter.getReplyInfo(refresh, mReplyId);
    }

    private void getReplyList(boolean refresh) {
        // Without a crowdsourcing id nothing is requested.
        if (mCrowdsourcingId == null)
            return;
        // For example, after two loaded pages mPage is 2 and page 3 is requested.
        presenter.getReplyList(refresh, mCrowdsourcingId, mPage + 1, mSortKey, mSort);
    }

    private void getRequestData(boolean refresh) {
        // Null or "0" loads the paged list; any other id loads just that reply's detail.
        if (mReplyId == null || "0".equals(mReplyId)) {
            getReplyList(refresh);
        } else {
            // Detail mode shows a single reply, so paging is switched off.
            mRecyclerView.setLoadMoreEnabled(false);
            getReplyInfo(refresh);
        }
    }

    /**
     * The adapter is not cleared here; the next page-1 response replaces its contents through
     * refreshData.
     */
    private void reset() {
        mPage = 0;
        mReplyMap.clear();
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }

    @Override
    public void loadMore() {
        getReplyList(false);
    }

    @Override
    public void onRetryRequest() {
        getRequestData(true);
    }

    @Override
    public void expandMore(ReplyBean bean) {
        String parentId = bean.getParentId();
        ReplyBean parentBean = mReplyMap.get(parentId);
        if (parentBean == null)
            return;
        operateBean = bean;
        int page = parentBean.getPage();
        presenter.expandMore(parentId, page + 1);
    }

    @Override
    public void vote(ReplyBean bean) {
        operateBean = bean;
        presenter.vote(bean);
    }

    @Override
    public void more(ReplyBean bean) {
        handleOperate(bean);
    }

    @Override
    public void seeAll() {
        mReplyId = null;
        showViewById();
        reset();
        getReplyList(true);
    }

    /**
     * Builds a one-entry menu: delete for the user's own row (isSelfComment 1), report otherwise.
     * For deletion, type 0 is a reply and type 1 is a comment.
     */
    private void handleOperate(ReplyBean bean) {
        BottomMenuDialog menuDialog = new BottomMenuDialog(mContext);
        String[] menus = new String[]{mContext.getString
                (bean.getIsSelfComment() == 1 ? com.telririo.commonlibrary.R.string.share_delete
                        : com.telririo.commonlibrary.R.string.share_report)};
        View.OnClickListener[] listeners = new View.OnClickListener[]{v -> {
            if (menuDialog != null)
                menuDialog.dismiss();
            if (bean.getIsSelfComment() == 1) {
                menuDialog.dismiss();
                if (bean.getType() == 0)
                    removeReply(bean);
                else if (bean.getType() == 1)
                    removeComment(bean);
            } else {
                selectReportReason(bean);
            }
        }};
        menuDialog.setTitle(mContext.getString(com.telririo.commonlibrary.R.string.select_operate));
        menuDialog.setMenu(menus, listeners);
        menuDialog.show();
    }

    private void selectReportReason(ReplyBean bean) {
        BottomMenuDialog menuDialog = new BottomMenuDialog(mContext);
        String[] reasons = mContext.getResources().getStringArray(com.telririo.commonlibrary.R.array.report_reason);
        View.OnClickListener[] listeners = new View.OnClickListener[reasons.length];
        for (int i = 0; i < reasons.length; i++) {
            // The loop index is copied into an effectively final local so that each lambda reports
            // its own reason text.
            int finalI = i;
            listeners[i] = v -> {
                saveReport(bean.getItemType(), bean.getId(), reasons[finalI]);
                if (menuDialog != null)
                    menuDialog.dismiss();
            };
        }
        menuDialog.setTitle(mContext.getString(com.telririo.commonlibrary.R.string.seletc_report_reason));
        menuDialog.setMenu(reasons, listeners);
        menuDialog.show();
    }

    private void removeReply(ReplyBean bean) {
        operateBean = bean;
        presenter.removeReply(bean);
    }

    private void removeComment(ReplyBean bean) {
        operateBean = bean;
        presenter.removeComment(bean);
    }

    private void comment(String id, String content) {
        presenter.comment(id, content);
    }

    private void saveAnswerComment(String id, String content) {
        presenter.saveAnswerComment(id, content);
    }

    public void saveReport(String type, String id, String content) {
        commentPresenter.saveReport("report", type, id, content);
    }

    @Override
    public void comment(ReplyBean bean) {
        String parentId = bean.getType() == 0 ? bean.getId() : bean.getParentId();
        mBottomView.setComment(false, parentId, bean.getUser().getUserName());
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof ReplyInfoBean) {
            // errno -2 shows the server's message as the empty view. Because that text is not
            // content_empty, showEmptyView offers a retry.
            if (bean.errno == -2) {
                showEmptyView(bean.err);
                return;
            }
            ReplyInfoBean.RsmBean rsm = ((ReplyInfoBean) bean).getRsm();
            // setTitleCount updates mReplyTotal only for a positive count. The divider row below
            // therefore carries the previous total when the count is 0.
            setTitleCount(rsm.getTotalCount());
            ReplyBean commentInfo = rsm.getCommentInfo();
            if (commentInfo == null) {
                showEmptyView(getContext().getString(com.telririo.commonlibrary.R.string.content_empty));
                return;
            }
            // parseReplyData flattens the reply and its comments into adapter rows. A type-4
            // divider row carrying the reply total is then appended after them.
            List<ReplyBean> replyBeans = presenter.parseReplyData(commentInfo);
            mReplyMap.put(commentInfo.getId(), commentInfo);
            ReplyBean divider = new ReplyBean();
            divider.setType(4);
            divider.commentCount = mReplyTotal;
            replyBeans.add(divider);
            mAdapter.refreshData(replyBeans);
            setShowData(true);
        }
        if (bean instanceof ReplyListBean) {
            ReplyListBean.RsmBean rsm = ((ReplyListBean) bean).getRsm();
            if (rsm.isComment()) {
                handleCommentList(rsm);
            } else {
                handleReplyList(rsm);
            }
        }

        if (bean instanceof CommenDataBean) {
            // A new top-level reply was posted. If "newest" is already checked, checking it again
            // would not fire the change listener, so the list is reset and reloaded directly.
            if (mNewestRb.isChecked()) {
                reset();
                getReplyList(true);
            } else {
                mNewestRb.setChecked(true);
            }
            mBottomView.commentSuc();
        }

        if (bean instanceof SaveAnswerCommentBean) {
            // The new comment becomes the first child of its reply, both in the reply's list and
            // in the adapter. For example, with the reply row at position 3, the comment is
            // inserted at 4.
            SaveAnswerCommentBean.RsmBean rsm = ((SaveAnswerCommentBean) bean).getRsm();
            ReplyBean commentBean = rsm.getReply();
            commentBean.setIsSelfComment(1);
            commentBean.setType(1);
            ReplyBean replyBean = mReplyMap.get(rsm.getReplyId());
            List<ReplyBean> comments = replyBean.getReplyList();
            comments.add(0, commentBean);
            int index = mAdapter.getData().indexOf(replyBean);
            if (index != -1)
                mAdapter.addData(index + 1, commentBean);
            replyBean.setReplyList(comments);
            mBottomView.commentSuc();
        }

        if (bean instanceof CommonBean) {
            switch (((CommonBean) bean).getRsm().getRequestCode()) {
                case DetailReplyPresenterKt.REPORT_CODE:
                    ToastUtils.showOkToast(mContext.getString(com.telririo.commonlibrary.R.string.report_suc));
                    break;
                case DetailReplyPresenterKt.VOTE_CODE://点赞
                    // The vote state is toggled locally. For example, a count of 5 that is not yet
                    // voted becomes 6 and voted; tapping again returns it to 5.
                    if (operateBean.getIsVoteComment() == 1) {
                        operateBean.setIsVoteComment(0);
                        operateBean.setUpvoteSum(operateBean.getUpvoteSum() - 1);
                    } else {
                        operateBean.setIsVoteComment(1);
                        operateBean.setUpvoteSum(operateBean.getUpvoteSum() + 1);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case DetailReplyPresenterKt.REMOVE_REPLY_CODE://删除回复
                    // Removing a reply also drops its "more" row and its comment rows from the
                    // adapter. Afterwards the title is refreshed with the decremented total.
                    if (operateBean.getMoreBean() != null)
                        mAdapter.removeData(operateBean.getMoreBean());
                    if (!AppUtil.isCollectionEmpty(operateBean.getReplyList()))
                        mAdapter.removeData(operateBean.getReplyList());
                    mAdapter.removeData(operateBean);
                    mReplyMap.remove(operateBean.getId());
                    mReplyTotal--;
                    mTitleTv.setVisibility(View.VISIBLE);
                    mTitleTv.setText(mContext.getString(com.telririo.commonlibrary.R.string.comment_count, mReplyTotal));
                    if (AppUtil.isCollectionEmpty(mAdapter.getData())) {
                        showEmptyView(getContext().getString(com.telririo.commonlibrary.R.string.content_empty));
                    }
                    break;
                case DetailReplyPresenterKt.REMOVE_COMMENT_CODE://删除评论
                    // The parent must still be in mReplyMap; the comment is removed from both the
                    // parent's list and the adapter.
                    ReplyBean replyBean = mReplyMap.get(operateBean.getParentId());
                    replyBean.getReplyList().remove(operateBean);
                    mAdapter.removeData(operateBean);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Handles a page of comments requested by expandMore. index is the position of the "more" row
     * (operateBean); if that row is no longer in the adapter, the response is ignored.
     */
    private void handleCommentList(ReplyListBean.RsmBean rsm) {
        int index = mAdapter.getData().indexOf(operateBean);
        ReplyBean replyBean = mReplyMap.get(operateBean.getParentId());
        if (index >= 0) {
            List<ReplyBean> comments = rsm.getList();
            // An empty page means nothing more to show, so the "more" row is removed and detached
            // from its parent.
            if (AppUtil.isCollectionEmpty(comments)) {
                mAdapter.removeData(operateBean);
                replyBean.setMoreBean(null);
                return;
            }
            for (int i = 0; i < comments.size(); i++) {
                ReplyBean commentBean = comments.get(i);
                commentBean.setType(1);
            }
            List<ReplyBean> replyBeans = replyBean.getReplyList();
            // On the first expansion, the preview comments shown above the "more" row are replaced
            // by the full page. For example, with the row at 10 and two previews at 8 and 9, index
            // becomes 8, the previews are removed, and the page is inserted at 8.
            if (replyBean.getPage() == 0) {
                index = index - replyBeans.size();
                mAdapter.removeData(replyBeans);
                replyBeans.clear();
            }
            replyBeans.addAll(comments);
            mAdapter.addData(index, comments);

            // Once the loaded comments reach the server total, the "more" row is no longer needed.
            if (replyBeans.size() >= rsm.getTotalCount()) {
                mAdapter.removeData(operateBean);
                replyBean.setMoreBean(null);
            }
            replyBean.setPage(replyBean.getPage() + 1);
            replyBean.setReplyList(replyBeans);
        }
    }

    /**
     * Handles a page of top-level replies. It updates the total, flattens each reply with
     * parseReplyData, and records each reply in mReplyMap.
     */
    private void handleReplyList(ReplyListBean.RsmBean rsm) {
        if (mRecyclerView.getVisibility() == View.GONE)
            mRecyclerView.setVisibility(View.VISIBLE);
        mReplyTotal = rsm.getTotalCount();
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(mContext.getString(com.telririo.commonlibrary.R.string.comment_count, mReplyTotal));

        List<ReplyBean> replyBeans = rsm.getList();
        if (AppUtil.isCollectionEmpty(replyBeans)) {
            // An empty first page shows the empty view; an empty later page only marks the end of
            // the list.
            if (mPage == 0) {
                showEmptyView(getContext().getString(com.telririo.commonlibrary.R.string.content_empty));
            } else {
                mRecyclerView.setLoadMoreEnabled(false);
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
            return;
        }
        List<ReplyBean> comments = new ArrayList<>();
        for (ReplyBean bean : replyBeans) {
            List<ReplyBean> replyBeans1 = presenter.parseReplyData(bean);
            mReplyMap.put(bean.getId(), bean);
            comments.addAll(replyBeans1);
        }
        // Page 0 replaces the rows (after a reset or sort change); later pages append.
        if (mPage == 0) {
            mAdapter.refreshData(comments);
        } else {
            mAdapter.addData(comments);
        }
        // Paging continues while fewer distinct replies are loaded than the total. For example,
        // with a total of 25 and pages of 10, the third page brings the map to 25, and loading
        // stops with THE_END shown.
        if (mReplyMap.size() >= mReplyTotal) {
            mRecyclerView.setLoadMoreEnabled(false);
            if (mPage != 0) {
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        // mPage is incremented only after the checks above, so they still see 0 for the first
        // page.
        mPage++;
        setShowData(true);
        mBottomView.setVisibility(View.VISIBLE);
        mStateRg.setVisibility(View.VISIBLE);
    }

    private void setTitleCount(int count) {
        // A zero or negative count leaves mReplyTotal unchanged and hides the title with
        // INVISIBLE, which keeps its layout space.
        if (count > 0) {
            mReplyTotal = count;
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(mContext.getString(com.telririo.commonlibrary.R.string.comment_count, mReplyTotal));
        } else {
            mTitleTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showEmptyView(String info) {
        super.showEmptyView(info);
        mBottomView.setVisibility(View.GONE);
        mStateRg.setVisibility(View.GONE);
        // For a content_empty message, the button opens the input so the user can post first. For
        // any other message (an error), it retries through seeAll, which also leaves detail mode.
        if (TextUtils.equals(info, getContext().getString(com.telririo.commonlibrary.R.string.content_empty))) {
            mEmptyLayout.setEmptyClick(getContext().getString(com.telririo.commonlibrary.R.string.rob_sofa),
                    view -> mBottomView.showInputFragment());
        } else {
            mEmptyLayout.setEmptyClick(getContext().getString(com.telririo.commonlibrary.R.string.load_retry),
                    view -> seeAll());
        }
    }

    @Override
    public void dismiss() {
        // Both presenters are released before the dialog itself is dismissed.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (commentPresenter != null) {
            commentPresenter.onDestroy();
        }
        super.dismiss();
    }

    /**
     * A null bean stores -1. If the adapter is not built yet, the value is kept for initAdapter,
     * which applies it only when positive.
     */
    public void setUid(DetailBean bean) {
        if (bean == null)
            uid = -1;
        else
            uid = bean.getUid();
        if (mAdapter == null)
            return;
        mAdapter.setUid(uid);
        mAdapter.notifyDataSetChanged();
    }
}
