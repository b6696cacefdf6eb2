/*
 * Shows one person's stories as a paged list on top of the shared list-fragment base, loading each
 * page straight from the story API without a presenter. getInstance stores the user id in the
 * arguments. initView reads it back and wires the refresh layout, recycler view, empty layout and
 * PersonStoryAdapter into the base-class fields. getRequestData fetches a page and hands the total
 * and the items to handleData. After every list, empty or error update, the root background is set
 * again from the empty layout.
 */
package com.telririo.ancestry.mvp.ancestry;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.adapter.PersonStoryAdapter;
import com.telririo.ancestry.api.StoryApible;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseListFragment;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ViewUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class AncestryStoryFragment extends BaseListFragment {
    private int mUid;

    /**
     * Passes the id through the arguments Bundle under "uid", which Android keeps when it
     * recreates the fragment.
     */
    public static AncestryStoryFragment getInstance(int uid) {
        AncestryStoryFragment fragment = new AncestryStoryFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void updateData(Object bean) {

    }

    @Override
    public LifecycleTransformer bindUntilEvent(Object o) {
        return null;
    }

    @Override
    public void getRequestData(boolean hasLoading) {
        // When hasLoading is true, the content is hidden and a loading view shown first; otherwise
        // the request runs without changing what is on screen.
        if (hasLoading) {
            setShowData(false);
            showLoading("");
        }
        // Uses the application component's manager directly and asks for page mPage + 1 with
        // mPageSize items for mUid. mUid is 0 until initView has read the arguments.
        AncestryApplication.getComponent().getManager().
                getApi(StoryApible.class)
                .getPersonStory(mPage + 1, mPageSize, mUid)
                .subscribeOn(Schedulers.io())
                .compose(bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StoryListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StoryListBean bean) {
                // getContext() is null once the fragment is detached, so a late response is
                // dropped rather than touching views.
                if (getContext() == null) {
                    return;
                }
                // Success needs both errno SUCCESS and a non-null rsm; the reported total count
                // and this page's list then go to the base handleData.
                if (bean.getErrno() == BaseBean.SUCCESS && bean.getRsm() != null) {
                    hideLoading();
                    List<StoryListBean.ListBean> list = bean.getRsm().getList();
                    handleData(bean.getRsm().getTotalCount(), list);
                } else {
                    showError(bean.getErr(), null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getContext() == null) {
                    return;
                }
                LogUtil.e(e.getMessage());
                showError(BaseApplication.getInstance().getString(R.string.load_error), null);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout = (SwipeRefreshLayout) findViewById(com.telririo.ancestry.R.id.refresh_layout);
        // Pull-to-refresh is disabled for this list.
        mRefreshLayout.setEnabled(false);
        mRecyclerView = (SuperRecyclerView) findViewById(com.telririo.ancestry.R.id.recycler_view);
        mRecyclerView.addItemDecoration(new DivideItemDecoration(getContext()));
        mEmptyLayout = (EmptyLayout) findViewById(com.telririo.ancestry.R.id.empty_layout);
        mEmptyLayout.setContentView(mRecyclerView);
        // The loading area is fixed at 400 dp, converted to pixels for this activity's screen
        // density.
        mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400));
        findViewById(R.id.line_empty).setVisibility(View.VISIBLE);

        mAdapter = new PersonStoryAdapter();
        // Reads the uid set in getInstance, defaulting to 0 when the key is absent.
        mUid = getArguments().getInt("uid", 0);
    }

    @Override
    protected void handleData(int total, List list) {
        // Each of these overrides calls the base method first and then resets the background from
        // the empty layout, so the background matches the state just shown.
        super.handleData(total, list);
        ViewUtil.setBackgroundByEmptyLayout(getActivity(), mRoot, mEmptyLayout);
    }

    @Override
    public void showEmptyView(String msg) {
        super.showEmptyView(msg);
        ViewUtil.setBackgroundByEmptyLayout(getActivity(), mRoot, mEmptyLayout);
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener onRetryListener) {
        super.showError(msg, onRetryListener);
        ViewUtil.setBackgroundByEmptyLayout(getActivity(), mRoot, mEmptyLayout);
    }
}
