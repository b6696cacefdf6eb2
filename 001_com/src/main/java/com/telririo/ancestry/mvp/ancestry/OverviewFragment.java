/*
 * Shows the ancestry overview page, which has a surname info card, a family book list, a
 * similar-surname user list and a story list. Each section is filled by updateData from whichever
 * bean type the presenter delivers. initData injects the presenter, and the first onResume calls
 * getOverviewInfo(true). Retry also passes true, while pull-to-refresh passes false. Before any
 * data is shown, loading uses this page's own loading view; afterwards it uses a dialog, so the
 * existing content stays visible.
 */
package com.telririo.ancestry.mvp.ancestry;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.FamilyBookBean;
import com.telririo.ancestry.bean.SimilarUserBean;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.bean.SurnameInfoBean;
import com.telririo.ancestry.dagger.ancestrymain.DaggerOverviewComponent;
import com.telririo.ancestry.dagger.ancestrymain.OverviewModule;
import com.telririo.ancestry.widgets.AncestryInfoView;
import com.telririo.ancestry.widgets.MyFamilyView;
import com.telririo.ancestry.widgets.SimilarSurnameView;
import com.telririo.ancestry.widgets.StoryBehindView;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.utils.DensityUtil;

import java.util.List;

public class OverviewFragment extends BaseFragment<BaseBean, AncestryPresenter> implements SwipeRefreshLayout.OnRefreshListener {

    private View mOverviewLoading;
    private AncestryInfoView mInfoView;
    private MyFamilyView mMyFamilyView;
    private SimilarSurnameView mSurnameView;
    private StoryBehindView mStoryView;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Returns a new instance with no arguments bundle; the fragment needs nothing passed in.
     */
    public static OverviewFragment getInstance() {
        return new OverviewFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_overview;
    }

    @Override
    protected void initView() {
        mOverviewLoading = findViewById(R.id.loading_overview);
        mInfoView = findViewById(R.id.ancestry_info_view);
        mMyFamilyView = findViewById(R.id.my_family_view);
        mSurnameView = findViewById(R.id.similar_surname_view);
        mStoryView = findViewById(R.id.story_behind_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

        // mEmptyLayout is inherited and is set up here from this fragment's own layout. It wraps
        // the content layout and gets a loading height of 400 dp, converted to pixels.
        mEmptyLayout = findViewById(R.id.empty_layout);
        mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400));
        View mContentView = findViewById(R.id.content_layout);
        mEmptyLayout.setContentView(mContentView);

        // The similar-surname card's refresh ignores its argument and reloads only the random user
        // list, not the whole overview.
        mSurnameView.setRefreshListener((ignored) -> {
            mPresenter.getRandomUserList();
        });
        // The story section is hidden for the whole fragment lifetime while AppConfigManager
        // reports the current channel as in review.
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            mStoryView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Injects this fragment's dependencies. mPresenter is used without a null check in
        // onResume, onRefresh and the surname refresh listener, so injection has to happen before
        // any of those run.
        DaggerOverviewComponent.builder()
                .overviewModule(new OverviewModule(this))
                .ancestryComponent(AncestryApplication.getComponent()).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstResume is inherited and is cleared here, so the initial load runs once and later
        // resumes keep what is already shown.
        if (isFirstResume) {
            isFirstResume = false;
            mPresenter.getOverviewInfo(true);
        }
    }

    @Override
    public void showLoading(String text) {
        // onRetryRequest clears the show-data flag before reloading, so a retry always takes this
        // first branch and shows the in-page loading view instead of a dialog.
        if (!isShowData()) {
            super.hideLoading();
            mOverviewLoading.setVisibility(View.VISIBLE);
        } else {
            showLoadDialog(text);
        }
    }

    @Override
    public void hideLoading() {
        // Clears all three indicators this fragment uses: the base loading, the in-page view and
        // the swipe spinner. One call therefore ends both a first load and a pull-to-refresh.
        super.hideLoading();
        mOverviewLoading.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateData(BaseBean data) {

        // The checks are independent ifs, so each call updates only the section whose bean type
        // matches and leaves the other sections as they are.
        if (data instanceof SurnameInfoBean) {
            SurnameInfoBean.RsmBean rsmBean = ((SurnameInfoBean) data).getRsm();
            mInfoView.setSurnameInfo(rsmBean);
        }
        if (data instanceof SimilarUserBean) {
            List<SimilarUserBean.RsmBean> list = ((SimilarUserBean) data).getRsm();
            mSurnameView.setList(list);
        }
        if (data instanceof FamilyBookBean) {
            List<FamilyBookBean.RsmBean> list = ((FamilyBookBean) data).getRsm();
            mMyFamilyView.setFamilyBookList(list,getChildFragmentManager());
        }
        if (data instanceof StoryListBean) {
            StoryListBean.RsmBean rsm = ((StoryListBean) data).getRsm();
            mStoryView.setStoryList(rsm);
        }
    }

    @Override
    public void onRefresh() {
        // Passes false where first load and retry pass true; the swipe spinner is the visible
        // indicator here.
        mPresenter.getOverviewInfo(false);
    }

    @Override
    public void onRetryRequest() {
        // Does nothing if injection has not yet set the presenter.
        if (mPresenter != null) {
            setShowData(false);
            mPresenter.getOverviewInfo(true);
        }
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // Returns false, yet initView still finds and configures an empty layout of its own from
        // this fragment's layout.
        return false;
    }
}
