/*
 * Fetches coupon pages from CouponApible on an IO thread and delivers each reply on the main
 * thread, tagged with an identityID. loadAllTabs starts three first-page requests at once, tagged
 * 300, 301 and 302. loadPage sends one page for the current tab, tagged 0. For tag 0 a failure
 * shows an error on the view. A first-load tag is always passed back through updateData, even
 * without rsm, so the activity's countdown can finish.
 */
package com.telririo.user.mvp.coupon;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.CouponApible;
import com.telririo.user.bean.CouponListBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 优惠券 Presenter
 */
public class CouponPresenter extends BasePresenter<IView<BaseBean>, UserModel> {

    public CouponPresenter(IView view, UserModel model) {
        super(view, model);
    }

    /**
     * 同时拉取三个 Tab 的首页数据
     * <p>
     * 各请求带上 identityID（300 可用 / 301 已用 / 302 已过期），
     * 由 {@link CouponActivity} 按 Tab 分别处理，任一请求失败不阻塞其他 Tab。
     */
    public void loadAllTabs() {
        if (mIView == null) return;
        // 显示加载动画
        mIView.showLoading("");
        // A single loading indicator covers all three requests, and each reply's callback calls
        // hideLoading. Page 1 with size 20 matches the activity's mPageSize.
        requestCoupons(false, "usable", 1, 20, 300);
        requestCoupons(false, "used", 1, 20, 301);
        requestCoupons(false, "expired", 1, 20, 302);
    }

    /**
     * 按指定 Tab 拉取某一页（刷新 / 加载更多）
     */
    public void loadPage(boolean showLoading, String tab, int page, int pageSize) {
        // Tag 0 marks a current-tab page, so a failure shows as an error instead of an empty
        // reply.
        requestCoupons(showLoading, tab, page, pageSize, 0);
    }

    /**
     * 实际发请求，统一错误处理
     * <p>
     * <ul>
     *   <li>identityID=0：当前 Tab 的分页请求，出错时直接显示错误</li>
     *   <li>identityID=300/301/302：首次加载的某个 Tab，出错时回传只带 identityID 的空响应，
     *       由 {@link CouponActivity} 继续处理其他 Tab</li>
     * </ul>
     */
    public final void requestCoupons(boolean showLoading, String tab, int page, int pageSize, int identityId) {
        if (mIView == null) return;
        // Only page requests can ask for the indicator; loadAllTabs has already shown one.
        if (showLoading) mIView.showLoading("");

        // The callbacks run on the Android main thread, so the activity's counters and views are
        // touched only there.
        mBaseModel.getRepositoryManager()
                .getApi(CouponApible.class)
                .fetchCouponList(tab, page, pageSize)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CouponListBean bean) {
                        // Returns early if the presenter no longer holds a view when the reply
                        // arrives.
                        if (mIView == null) return;
                        // 关闭加载动画
                        mIView.hideLoading();
                        // 响应中没有 rsm
                        if (bean.getRsm() == null) {
                            // A reply without rsm counts as failed. For tag 0 its err text is
                            // shown; for a first-load tag it is still forwarded with the tag set.
                            if (identityId == 0)
                                mIView.showError(bean.getErr(), null);
                            else {
                                // 首次加载的 Tab 无数据，仍交给页面处理
                                bean.setIdentityID(identityId);
                                mIView.updateData(bean);
                            }
                            return;
                        }
                        // Every reply carries its tag so updateData can tell first loads apart
                        // from page loads.
                        bean.setIdentityID(identityId);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        // 关闭加载动画
                        mIView.hideLoading();
                        // 分页请求失败显示错误；
                        // 首次加载的 Tab 失败回传空响应，不阻塞其他 Tab
                        if (identityId == 0)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        else {
                            // An otherwise empty bean that carries only the tag is forwarded, so
                            // the activity counts this tab as answered.
                            CouponListBean errBean = new CouponListBean();
                            errBean.setIdentityID(identityId);
                            mIView.updateData(errBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
