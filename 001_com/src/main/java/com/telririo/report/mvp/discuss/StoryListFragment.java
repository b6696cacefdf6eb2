/*
 * Shows a list of stories with a title that gives the total count, and a toggle that sorts them
 * newest or most popular. StoryListPresenter fetches the first page, and updateData decides what
 * to show. A successful bean fills the list, and a non-success errno shows CommentNullDataView,
 * whose button opens the gene-data screen. The share button opens the create-story screen and sets
 * needRefresh, so onResume reloads once on return. This fragment uses its own null-data view
 * instead of the base empty layout.
 */
package com.telririo.report.mvp.discuss;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.adapter.StoryListAdapter;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.report.dagger.discuss.DaggerStoryListComponent;
import com.telririo.report.dagger.discuss.StoryListModule;
import com.telririo.report.widgets.CommentNullDataView;

public class StoryListFragment extends BaseFragment<BaseBean, StoryListPresenter> {

    // 时间最新
    public static final String UPDATE_TIME = "update_time";
    // 最热置顶
    public static final String POPULAR_VALUE = "popular_value";

    /**
     * The newest ordering is the default, and initRadioGroup bolds mNewestRb to match it.
     */
    private String mSortKey = UPDATE_TIME;
    private RecyclerView mRecyclerView;
    private StoryListAdapter mAdapter;
    private RadioButton mPopularRb, mNewestRb;
    private RadioGroup mCommentStateRg;
    private TextView mTitleTv;
    private CommentNullDataView mNullDataView;
    /**
     * This flag is set by the share click and consumed in onResume.
     */
    private boolean needRefresh = false;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_storylist;
    }

    @Override
    protected void initView() {
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mCommentStateRg = (RadioGroup) findViewById(R.id.rg_comment_state);
        mPopularRb = (RadioButton) findViewById(R.id.rb_popular);
        mNewestRb = (RadioButton) findViewById(R.id.rb_newest);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_comment);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        mNullDataView = (CommentNullDataView) findViewById(R.id.view_null_data);

        ((TextView) findViewById(R.id.tv_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoCreateStory(getContext());
                // Setting the flag after starting the screen makes the next onResume, when the
                // user comes back, reload the list once.
                needRefresh = true;
            }
        });
    }

    private void showNullDataView() {
        mNullDataView.setVisibility(View.VISIBLE);
        // The view is set up in full each time it is shown. It has no tips text, and its click
        // opens the gene-data screen for the master report id from ReportManager.
        mNullDataView.setEmptyImage(com.telririo.commonlibrary.R.drawable.ic_explore_lock);
        mNullDataView.setEmptyClickListener(v -> IntentUtil.gotoGeneData(getContext(), ReportManager.getInstance().getMasterReportId()));
        mNullDataView.setEmptyTips("");
        mNullDataView.setEmptyBtnTitle(getString(R.string.story_empty_title));
        mNullDataView.setGravity(Gravity.CENTER);
    }


    private void initRecyclerView() {
        mAdapter = new StoryListAdapter();
        mAdapter.setCanScrollToBottom(false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
    }

    private void initRadioGroup() {
        mNewestRb.getPaint().setFakeBoldText(true);
        // The two checks are separate if statements. A checked id that matches neither leaves
        // mSortKey unchanged, but the list still reloads.
        mCommentStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            mPopularRb.getPaint().setFakeBoldText(false);
            mNewestRb.getPaint().setFakeBoldText(false);
            if (checkedId == R.id.rb_popular) {
                mSortKey = POPULAR_VALUE;
                mPopularRb.getPaint().setFakeBoldText(true);
            } if (checkedId == R.id.rb_newest) {
                mSortKey = UPDATE_TIME;
                mNewestRb.getPaint().setFakeBoldText(true);
            }

            // A reload caused by the user shows the loading indicator.
            mPresenter.getStorylist(mSortKey, true);
        });
    }

    @Override
    protected void initData() {
        DaggerStoryListComponent.builder()
                .storyListModule(new StoryListModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this);

        // The radio group and adapter are set up before the first request, so the response always
        // finds mAdapter ready. This first load does not show loading.
        initRadioGroup();
        initRecyclerView();
        mPresenter.getStorylist(mSortKey, false);
    }

    @Override
    protected void updateView() {
    }

    @Override
    public void updateData(BaseBean babeBean) {
        if (babeBean instanceof StoryListBean) {
            // A non-success errno shows the null-data view. A success with a null rsm shows an
            // error using the server's err text.
            if (babeBean.errno == BaseBean.SUCCESS) {
                StoryListBean bean = (StoryListBean) babeBean;
                if (bean.getRsm() == null) {
                    showError(babeBean.getErr(), null);
                } else {
                    handleStoryList(bean);
                }
            } else {
                showNullDataView();
            }
        }
    }

    private void handleStoryList(StoryListBean bean) {
        mNullDataView.setVisibility(View.GONE);
        // The story_count format string is filled with the total from rsm, which may be larger
        // than the 10 items actually loaded.
        mTitleTv.setText(String.format(getString(R.string.story_count), bean.getRsm().getTotalCount()));
        mAdapter.refreshData(bean.getRsm().getList());
    }

    @Override
    public void onRetryRequest() {
        super.onRetryRequest();
        // Retrying shows the loading indicator and keeps the current sort key.
        mPresenter.getStorylist(mSortKey, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The reload is silent, and the flag is cleared so later resumes do not fetch again.
        if (needRefresh) {
            mPresenter.getStorylist(mSortKey, false);
            needRefresh = false;
        }
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // This returns false because an error state here uses mNullDataView, not the base empty
        // layout.
        return false;
    }
}
