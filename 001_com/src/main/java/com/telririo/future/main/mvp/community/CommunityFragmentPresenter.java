/*
 * Requests post pages and the header menu from the community API on an io thread and passes the
 * results to the view's updateData on the main thread. Both requests are bound to the view's
 * lifecycle through bindLife, and their subscriptions are handed to addDispose. A page-one
 * response without rsm, and any list error, go to showError instead; a menu error becomes an empty
 * MenuExploreBean, so the view still gets a menu update.
 */
package com.telririo.future.main.mvp.community;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.community.bean.MenuExploreBean;
import com.telririo.future.main.api.CommunityApible;
import com.telririo.future.main.dagger.MainModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CommunityFragmentPresenter extends BasePresenter<IView<BaseBean>, MainModel> {

    public CommunityFragmentPresenter(IView<BaseBean> view, MainModel model) {
        super(view, model);
    }

    /**
     * 获取列表
     */
    public void getList(int category, String sortKey, int page, int isEssence,
                        int pageSize, boolean isLoading) {
        if (mIView == null) {
            return;
        }
        // Only plate changes, retries and the first load pass true; swipe refresh and load-more
        // pass false.
        if (isLoading) {
            mIView.showLoading(null);
        }
        // Posts are always requested in "desc" order of sortKey.
        mBaseModel.getRepositoryManager().getApi(CommunityApible.class)
                .getList(category, sortKey,  "desc", page, isEssence, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityDataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommunityDataBean communityDataBean) {
                        // Page one with no rsm shows the server's err text; a later page without
                        // rsm still reaches updateData, where only the loading-more flag changes.
                        if (communityDataBean.getRsm() == null && page == 1) {
                            mIView.showError(communityDataBean.getErr(), null);
                            return;
                        }
                        // Must come before updateData, because the fragment's hideLoading sets a
                        // LOADING footer to ERROR and handlePostList then sets the correct status.
                        mIView.hideLoading();
                        mIView.updateData(communityDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the generic load_error text; the fragment's
                        // showError also steps its page index back.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取菜单
     */
    public void getMenuTab() {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(CommunityApible.class)
                .getMenuExplore().subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MenuExploreBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(MenuExploreBean menuExploreBean) {
                        mIView.updateData(menuExploreBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty bean still reaches updateData, so the fragment closes its
                        // loading dialog when the menu request fails.
                        MenuExploreBean menuExploreBean = new MenuExploreBean();
                        mIView.updateData(menuExploreBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
