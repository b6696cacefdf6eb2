/*
 * Shows the discussions of one topic in a list that can be sorted by "update_time" or
 * "popular_value". getInstance puts the topic id and title into the argument bundle, and initData
 * reads them back after Dagger injects the presenter and adapter. initData also needs the views
 * that initView has already found. Every reload calls mPresenter.getList with the current sort key
 * and topic id, and each answer comes back through updateData. updateData either shows the empty
 * layout or fills in the count header and the adapter. A RESULT_OK return from the
 * start-discussion screen reloads the list.
 */
package com.telririo.report.mvp.discuss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.adapter.DiscussAdapter;
import com.telririo.report.dagger.discuss.DaggerReportDiscussComponent;
import com.telririo.report.dagger.discuss.ReportDiscussModule;

import javax.inject.Inject;

public class DiscussFragment extends BaseFragment<BaseBean, DiscussPresenter> {
    /**
     * The default matches rb1, which initView shows bold. The field is sent as the sort parameter
     * and keeps its value across reloads, so every refresh keeps the chosen order.
     */
    private String mSortKey = "update_time";
    private String mTopicId;
    private String mTopicTitle;
    private RecyclerView mDiscussRv;
    private RadioGroup mSortRg;
    private RadioButton mRb1, mRb2;
    private TextView mCountTv, mStartTv;
    private Group mTopGroup;

    @Inject
    protected DiscussAdapter mAdapter;

    /**
     * The bundle keys "topicId" and "topicTitle" must match the ones initData reads back.
     */
    public static DiscussFragment getInstance(String topicId, String topicTitle) {
        DiscussFragment fragment = new DiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("topicTitle", topicTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_report_discuss;
    }

    @Override
    protected void initView() {
        mSortRg = (RadioGroup) findViewById(R.id.rg_sort);
        mRb1 = (RadioButton) findViewById(R.id.rb1);
        mRb2 = (RadioButton) findViewById(R.id.rb2);
        mCountTv = (TextView) findViewById(R.id.tv_count);
        mStartTv = (TextView) findViewById(R.id.tv_start_discuss);
        mDiscussRv = (RecyclerView) findViewById(R.id.rv_report_discuss);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        mTopGroup = (Group) findViewById(R.id.group_top);
        // rb1 starts bold so the style agrees with the default "update_time" key.
        mRb1.getPaint().setFakeBoldText(true);

        mSortRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both buttons are cleared before the checked one is bolded, so only one looks
                // selected. Any checked id other than rb1 takes the popular branch.
                mRb1.getPaint().setFakeBoldText(false);
                mRb2.getPaint().setFakeBoldText(false);
                if (checkedId == R.id.rb1) {
                    mRb1.getPaint().setFakeBoldText(true);
                    mSortKey = "update_time";
                } else {
                    mRb2.getPaint().setFakeBoldText(true);
                    mSortKey = "popular_value";
                }

                // The list reloads at once with the new ordering.
                mPresenter.getList(mSortKey, mTopicId);
            }
        });
    }

    @Override
    protected void initData() {
        // Injection has to run first, because mAdapter and mPresenter stay null until inject()
        // fills them, and mAdapter is used below.
        DaggerReportDiscussComponent.builder()
                .reportDiscussModule(new ReportDiscussModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this);

        // This needs the arguments set by getInstance, since getArguments() is dereferenced
        // straight away.
        Bundle bundle = getArguments();
        mTopicId = bundle.getString("topicId");
        mTopicTitle = bundle.getString("topicTitle");

        mStartTv.setOnClickListener(view -> {
            startDiscuss();
        });

        mAdapter.setTopicId(mTopicId);

        mDiscussRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDiscussRv.setAdapter(mAdapter);
    }

    private void startDiscuss() {
        // A logged-out user goes to login instead, and no discussion screen opens.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(getActivity());
            return;
        }

        // onActivityResult below reloads the list when START_DISCUSS_REQUEST_CODE returns
        // RESULT_OK.
        IntentUtil.gotoStartDiscuss(this, mTopicId, mTopicTitle);
    }

    @Override
    protected void updateView() {
        // This reloads with whatever sort key the radio group last set.
        mPresenter.getList(mSortKey, mTopicId);
    }

    @Override
    public void updateData(BaseBean babeBean) {
        // Beans that are not a CommunityDataBean are ignored.
        if (babeBean instanceof CommunityDataBean) {
            CommunityDataBean.RsmBean rsm = ((CommunityDataBean) babeBean).getRsm();
            // When the question list is empty or missing, the header group is hidden. The empty
            // layout's button then runs the same login-gated startDiscuss path.
            if (AppUtil.isCollectionEmpty(rsm.getQuestionList())) {
                mTopGroup.setVisibility(View.GONE);
                showEmptyView(getString(R.string.report_discucc_empty));
                mEmptyLayout.setEmptyClick(getString(com.telririo.commonlibrary.R.string.start_discuss),
                        view -> startDiscuss(), true);
            } else {
                mTopGroup.setVisibility(View.VISIBLE);

                // The count falls back to 0 when topic info is missing, so the header then shows
                // the count string formatted with 0.
                int discussCount = 0;
                CommunityDataBean.TopicInfoBean topicInfo = rsm.getTopicInfo();
                if (topicInfo != null) discussCount = topicInfo.getDiscussCount();
                mCountTv.setText(getString(R.string.community_discussion_count, discussCount));
                // The adapter gets the count before refreshData, so items bound during the refresh
                // can already see it.
                mAdapter.setDiscussCount(discussCount);
                mAdapter.refreshData(rsm.getQuestionList());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the start-discussion request reloads the list; a cancelled screen
        // leaves it unchanged.
        if (requestCode == CommentConstant.START_DISCUSS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter.getList(mSortKey, mTopicId);
            }
        }
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // This returns true because the fragment uses mEmptyLayout and showEmptyView when there
        // are no questions.
        return true;
    }


}
