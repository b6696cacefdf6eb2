/*
 * Shows one topic's header and a paged list of its posts, both loaded by mPresenter.getList with
 * paging and sort parameters. updateData takes two kinds of response: CommunityDataBean fills the
 * header and the list, and FocusResultBean flips the follow state. mPage is the paging state
 * shared by every request path. reset() sets it back to 0 before any full reload, so the next
 * response replaces the list instead of appending to it. The collapsing app bar decides when
 * pull-to-refresh is allowed and swaps the expanded header for a compact title.
 */
package com.telririo.community.mvp.group;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.community.R;
import com.telririo.community.adapter.PostAdapter;
import com.telririo.community.bean.FocusResultBean;
import com.telririo.community.mvp.discuss.StartDiscussActivity;

import java.util.List;
import java.util.Map;

public class GroupDetailActivity extends BaseGroupActivity
    implements CustomSwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

  /**
   * 问题列表的条数
   */
  public static final int PAGE_SIZE = 10;
  private AppBarLayout mAppBarLayout;
  private Toolbar mToolbar;
  private CustomSwipeRefreshLayout mRefreshSrl;
  private SuperRecyclerView mQuestionSrv;
  private View mExpandLayout;
  private ImageView mTitleBackIv;
  private TextView mTitleRightTv, mTitleFocusTv;
  private TextView mCollapseTitleTv, mStartDiscussTv;
  private ImageView mGroupIconIv;
  private TextView mExpandTitleTv;
  private TextView mGroupCountTv, mQuesCountTv;
  private TextView mFocusTv;
  private RadioButton mRb1, mRb2, mRb;
  private RadioGroup mPostStateRg;
  private EmptyLayout mBottomEmptyLayout;

  /**
   * mPage is the number of pages already shown: requests ask for mPage + 1, and setQuestion
   * increments it after each non-empty result. mTopicId comes from the launch intent and defaults
   * to 0.
   */
  private int mPage, mTopicId;
  /**
   * Sent as sort_key. It starts as "update_time", which matches the initially bolded mRb, and the
   * radio group changes it.
   */
  private String mSortKey;
  /**
   * Null until the first CommunityDataBean arrives, which is why onClick checks it before starting
   * a discussion.
   */
  private CommunityDataBean.TopicInfoBean mTopicInfo;
  PostAdapter mAdapter;
  /**
   * Sent as is_recommend. It is 0 by default and becomes 1 only while rb1 is checked.
   */
  private int isRecommend;

  /**
   * The topicId extra set here is read back in initData, with 0 as the fallback.
   */
  public static void gotoGroupDetail(Context context, int topicId) {
    Intent intent = new Intent(context, GroupDetailActivity.class);
    intent.putExtra("topicId", topicId);
    context.startActivity(intent);
  }

  @Override protected int getContentLayout() {
    return R.layout.activity_group_detail;
  }

  @Override protected void initView() {

    mAppBarLayout = findViewById(R.id.app_bar_layout);
    mExpandLayout = findViewById(R.id.layout_expand);
    mToolbar = findViewById(R.id.toolbar);
    mGroupIconIv = findViewById(R.id.iv_group_icon);
    mExpandTitleTv = findViewById(R.id.tv_expand_title);
    mGroupCountTv = findViewById(R.id.tv_group_count);
    mFocusTv = findViewById(R.id.tv_focus);
    mQuesCountTv = findViewById(R.id.tv_question_count);
    mPostStateRg = findViewById(R.id.rg_post_state);
    mRb1 = findViewById(R.id.rb1);
    mRb2 = findViewById(R.id.rb2);
    mRb = findViewById(R.id.rb);
    mTitleBackIv = findViewById(R.id.iv_title_left);
    mTitleRightTv = findViewById(R.id.tv_title_right);
    mTitleFocusTv = findViewById(R.id.tv_title_focus);
    mCollapseTitleTv = findViewById(R.id.tv_collapse_title);
    mStartDiscussTv = findViewById(R.id.tv_start_discuss);
    mRefreshSrl = findViewById(R.id.srl_refresh);
    mQuestionSrv = findViewById(R.id.super_recycler_view);
    mBottomEmptyLayout = findViewById(R.id.empty_layout);
    // The bottom EmptyLayout wraps only the post list, with a 400dp loading height converted to
    // pixels for this screen's density.
    mBottomEmptyLayout.setContentView(mQuestionSrv);
    mBottomEmptyLayout.setLoadingHeight(DensityUtil.dip2px(this, 400));
    mRefreshSrl.setOnRefreshListener(this);
    mRefreshSrl.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

    mQuestionSrv.setLayoutManager(new LinearLayoutManager(this));
    mQuestionSrv.setLoadMoreFooterView(new LoadMoreFooterView(this));
    mQuestionSrv.setOnLoadMoreListener(this);
    DivideItemDecoration itemDecoration = new DivideItemDecoration(this);
    mQuestionSrv.addItemDecoration(itemDecoration);
    mAdapter = new PostAdapter();
    mAdapter.setScreenWidth(this);
    mQuestionSrv.setAdapter(mAdapter);
    StatusBarUtil.setStatusPadding(mToolbar);

    initListener();
  }

  /**
   * Overrides the base's constant true, so status padding is requested only on API level 35 and
   * above.
   */
  @Override protected boolean needStatusPadding() {
    return Build.VERSION.SDK_INT >= 35;
  }

  private void initListener() {
    mTitleBackIv.setOnClickListener(v -> finish());
    mTitleRightTv.setOnClickListener(v -> GroupListActivity.goToGroupList(this));
    // verticalOffset is 0 when the header is fully expanded and grows negative as it collapses.
    // Pull-to-refresh is enabled only at 0, so a pull while the header is partly collapsed is not
    // taken as a refresh.
    mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
          mRefreshSrl.setEnabled(true);
          mRefreshSrl.setNestedScrollingEnabled(true);
        } else {
          mRefreshSrl.setEnabled(false);
          mRefreshSrl.setNestedScrollingEnabled(false);
        }
        float scrollRange = appBarLayout.getTotalScrollRange();
        // Past 75% of the scroll range the compact title and its follow button take over. For
        // example, with a range of 400, any offset of -300 or beyond shows the compact title.
        if (Math.abs(verticalOffset) >= 0.75f * scrollRange) {
          mExpandLayout.setVisibility(View.INVISIBLE);
          mCollapseTitleTv.setVisibility(View.VISIBLE);
          mTitleFocusTv.setVisibility(View.VISIBLE);
        } else {
          // Below the threshold the header fades linearly. With an offset of -100 and a range of
          // 400, alpha is 1 - 100/400 = 0.75.
          float alpha = (1.0f - Math.abs(verticalOffset) / (scrollRange * 1.0f));
          mExpandLayout.setAlpha(alpha);
          mExpandLayout.setVisibility(View.VISIBLE);
          mCollapseTitleTv.setVisibility(View.INVISIBLE);
          mTitleFocusTv.setVisibility(View.GONE);
        }
      }
    });

    // Bolds mRb at start because initData's "update_time" sort key is the one mRb selects.
    mRb.getPaint().setFakeBoldText(true);
    mPostStateRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        // reset() runs before the request, so the response is treated as page one and replaces the
        // adapter's data rather than appending.
        reset();
        setShowData(false);
        setRb(checkedId);
        // rb1 requests recommended posts with an empty sort key. rb2 sorts by popular_value and rb
        // by update_time, both with is_recommend 0.
        if (checkedId == R.id.rb1) {
          isRecommend = 1;
          mSortKey = "";
        }
        if (checkedId == R.id.rb2) {
          isRecommend = 0;
          mSortKey = "popular_value";
        }
        if (checkedId == R.id.rb) {
          isRecommend = 0;
          mSortKey = "update_time";
        }
        getRequestData(true);
      }
    });

    mStartDiscussTv.setOnClickListener(this);
    mFocusTv.setOnClickListener(this);
    mTitleFocusTv.setOnClickListener(this);
  }

  /**
   * Clears bold on all three buttons, then bolds the checked one. Any id other than rb1 or rb2
   * falls through to mRb.
   */
  private void setRb(int rbCheckedId) {
    mRb1.getPaint().setFakeBoldText(false);
    mRb2.getPaint().setFakeBoldText(false);
    mRb.getPaint().setFakeBoldText(false);
    if (rbCheckedId == R.id.rb1)  {
      mRb1.getPaint().setFakeBoldText(true);
    } else if (rbCheckedId == R.id.rb2)  {
      mRb2.getPaint().setFakeBoldText(true);
    } else {
      mRb.getPaint().setFakeBoldText(true);
    }
  }

  /**
   * super.initData() must come first so the presenter is injected before getRequestData calls it.
   * mPage is still 0 here, so page 1 is requested.
   */
  @Override protected void initData() {
    super.initData();
    mTopicId = getIntent().getIntExtra("topicId", 0);
    mSortKey = "update_time";
    getRequestData(true);
  }

  @Override protected boolean isNeedHeadLayout() {
    return false;
  }

  /**
   * The same callback receives list responses and follow results, told apart by type.
   */
  @Override public void updateData(BaseBean data) {
    if (data instanceof CommunityDataBean) {
      if (mRefreshSrl.isRefreshing()) {
        mRefreshSrl.setRefreshing(false);
      }

      CommunityDataBean.RsmBean rsmBean = ((CommunityDataBean) data).getRsm();
      setTopicInfo(rsmBean.getTopicInfo());
      // Points the inherited mEmptyLayout at the list's own EmptyLayout, so later empty views use
      // the layout wrapping the posts.
      if (mEmptyLayout != mBottomEmptyLayout) {
        mEmptyLayout = mBottomEmptyLayout;
      }
      setQuestion(rsmBean.getQuestionList());
    }
    // A type of "add" means the topic is now followed, and any other value is treated as
    // unfollowed. The count is adjusted locally instead of refetched: 5 followers become 6 after
    // "add".
    if (data instanceof FocusResultBean) {
      String focusCount = ((FocusResultBean) data).getRsm().getType();
      int count = mTopicInfo.getFocusCount();
      if (TextUtils.equals(focusCount, "add")) {
        count++;
        setFocus(true);
      } else {
        count--;
        setFocus(false);
      }
      mTopicInfo.setFocusCount(count);
      mGroupCountTv.setText(
          getString(R.string.group_count, mTopicInfo.getDiscussCount(), mTopicInfo.getFocusCount()));
    }
  }

  /**
   * On page 0 an empty result shows the empty view and returns without advancing mPage. Otherwise
   * page 0 replaces the data and later pages append. Fewer than PAGE_SIZE items marks the last
   * page: 7 items disables load-more, and on pages after the first the footer also shows THE_END.
   * Exactly 10 items keeps load-more on.
   */
  private void setQuestion(List<CommunityDataBean.PostBean> questionList) {
    if (mPage == 0) {
      if (AppUtil.isCollectionEmpty(questionList)) {
        showEmptyView(getString(com.telririo.commonlibrary.R.string.content_empty));
        return;
      }
      mAdapter.refreshData(questionList);
    } else {
      mAdapter.addData(questionList);
    }
    if (questionList.size() < PAGE_SIZE) {
      mQuestionSrv.setLoadMoreEnabled(false);
      if (mPage != 0) {
        mQuestionSrv.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
      }
    } else {
      mQuestionSrv.setLoadMoreEnabled(true);
    }
    mPage++;
    setShowData(true);
  }

  /**
   * Stores the topic so clicks and follow updates can use it; hasFocus == 1 means the user already
   * follows it.
   */
  private void setTopicInfo(CommunityDataBean.TopicInfoBean topicInfo) {
    mTopicInfo = topicInfo;
    mExpandTitleTv.setText(topicInfo.getTopicTitle());
    mCollapseTitleTv.setText(topicInfo.getTopicTitle());
    Glide.with(this).load(topicInfo.getTopicPic()).into(mGroupIconIv);
    // group_count is formatted with the discussion count followed by the follower count, the same
    // order used when a follow result updates it.
    mGroupCountTv.setText(
        getString(R.string.group_count, topicInfo.getDiscussCount(), topicInfo.getFocusCount()));
    mQuesCountTv.setText(getString(R.string.question_count, topicInfo.getDiscussCount()));
    setFocus(topicInfo.getHasFocus() == 1);
  }

  /**
   * Keeps the header follow button and the compact-title follow button in step.
   */
  private void setFocus(boolean isFocus) {
    if (isFocus) {
      mFocusTv.setSelected(true);
      mFocusTv.setText(R.string.followed);
      mTitleFocusTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
      mTitleFocusTv.setText(R.string.followed);
    } else {
      mFocusTv.setSelected(false);
      mFocusTv.setText(com.telririo.commonlibrary.R.string.focus);
      mTitleFocusTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
      mTitleFocusTv.setText(com.telririo.commonlibrary.R.string.focus);
    }
  }

  /**
   * The server page is one-based: after two pages have been loaded, mPage is 2 and page 3 is
   * requested. The sort is always descending.
   */
  private void getRequestData(boolean showLoading) {
    Map<String, Object> paramsMap = new ArrayMap<>();
    paramsMap.put("sort_key", mSortKey);
    paramsMap.put("sort", "desc");
    paramsMap.put("page", mPage + 1);
    paramsMap.put("page_size", PAGE_SIZE);
    paramsMap.put("is_recommend", isRecommend);
    paramsMap.put("topic_id", mTopicId);
    mPresenter.getList(paramsMap, showLoading);
  }

  /**
   * Passes showLoading false because the swipe spinner is already visible; updateData stops it.
   */
  @Override public void onRefresh() {
    reset();
    getRequestData(false);
  }

  /**
   * Also hides the footer, so no stale THE_END or ERROR status stays over a reloaded list.
   */
  private void reset() {
    mPage = 0;
    mQuestionSrv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
  }

  /**
   * Does not reset, so the request continues from the current mPage.
   */
  @Override public void loadMore() {
    getRequestData(false);
  }

  /**
   * The footer shows ERROR only when a later page failed. A first-page failure is left to the
   * inherited error handling.
   */
  @Override public void showError(String msg, EmptyLayout.OnRetryListener onRetryListener) {
    super.showError(msg, onRetryListener);
    if (mRefreshSrl.isRefreshing()) {
      mRefreshSrl.setRefreshing(false);
    }
    if (mPage != 0) {
      mQuestionSrv.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
    }
  }

  /**
   * A retry always reloads from page 1 with loading shown.
   */
  @Override public void onRetryRequest() {
    reset();
    getRequestData(true);
  }

  /**
   * All three click targets require login, so the check runs before the view id is examined.
   */
  @Override public void onClick(View v) {
    if (!UserManager.getInstance().isLogin()) {
      IntentUtil.gotoLogin(this);
      return;
    }
    int id = v.getId();
    if (id == R.id.tv_start_discuss) {
      if (mTopicInfo == null) {
        return;
      }
      StartDiscussActivity.goToStartDiscuss(
          this, mTopicInfo.getTopicId(), mTopicInfo.getTopicTitle());
    }
    // Both follow buttons send the same toggle request for the current topic id.
    if (id == R.id.tv_focus || id == R.id.tv_title_focus) {
      mPresenter.focusTopic(mTopicId);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // START_DISCUSS_REQUEST_CODE: a new discussion was created
    if (requestCode == CommentConstant.START_DISCUSS_REQUEST_CODE && resultCode == RESULT_OK) {
      // Reloads from page 1 and shows the swipe spinner by hand, since the request is made with
      // showLoading false.
      reset();
      mRefreshSrl.setRefreshing(true);
      getRequestData(false);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
