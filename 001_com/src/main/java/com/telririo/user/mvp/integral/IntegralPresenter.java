/*
 * Loads and submits points product, order and log data for any IView<BaseBean>. Each public method
 * sends one request through an IntegralApible taken from the model's repository manager, runs it
 * on the io scheduler, delivers it on the Android main thread and ties it to the view's lifetime
 * with bindLife. Every success goes through the single updateData(BaseBean) callback, so the view
 * tells results apart by bean class, and the two reminder calls also tag their CommonBean with
 * identity id 100 or 101. Failures reach showError with either the server's err text or the
 * generic load_error string. getIntegral and getProductDetailNew wait for ReportManager to refresh
 * user data before sending, and addOrderNew can chain into submitOrder, which goes through
 * ThirdPayApible.
 */
package com.telririo.user.mvp.integral;

import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.ThirdPayApible;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.commonlibrary.bean.OrderPaymentBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.IntegralApible;
import com.telririo.user.bean.AddOrderParams;
import com.telririo.user.bean.ExpirePointsBean;
import com.telririo.user.bean.IntegralListBean;
import com.telririo.user.bean.ProductDetailBean;
import com.telririo.user.bean.ProductListBean;
import com.telririo.user.bean.UserChanceBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IntegralPresenter extends BasePresenter<IView<BaseBean>, UserModel> {

    public IntegralPresenter(IView<BaseBean> iView, UserModel model) {
        super(iView, model);
    }

    /**
     * Fetches one page of the integral log for IntegralActivity; page and pageSize are passed
     * through unchanged.
     */
    public void getIntegralLog(boolean showLoading, int page, int pageSize) {
        // Returning before showLoading means a detached view gets neither a loading indicator nor
        // a request.
        if (mIView == null)
            return;
        if (showLoading)
            mIView.showLoading("");
        // The call runs on an io thread and every Observer callback below runs on the main thread,
        // where touching the view is allowed; bindLife is composed in before the scheduler
        // operators.
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .getIntegralLog(page, pageSize)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralListBean>() {
                    // The Disposable is not kept here; of the methods in this class, only
                    // submitOrder hands its Disposable to addDispose.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralListBean bean) {
                        // The response can arrive after the view has been detached, so each
                        // callback checks mIView before using it.
                        if (mIView == null)
                            return;
                        // A reply without rsm counts as a server-side failure, and its err message
                        // is shown instead of data; with rsm present the loading view is hidden
                        // and the whole bean is handed over.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        // Transport or parsing errors surface only as the generic load_error text
                        // from the application resources; the Throwable itself is not logged in
                        // this method.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取积分商品列表
     */
    public void getProductList(boolean showLoading, String pageId) {
        // Forwards pageId as given; on success the view receives a ProductListBean.
        if (showLoading)
            mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .getProductList(pageId)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductListBean bean) {
                        if (mIView == null)
                            return;
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取积分商品列表（新）
     */
    public void getProductListNew(boolean showLoading) {
        // Delivers the same ProductListBean type as getProductList, but the request carries no
        // page id, so the view cannot tell the two results apart by type.
        if (showLoading)
            mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .getProductListNew()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductListBean bean) {
                        if (mIView == null)
                            return;
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 积分商品到货提醒
     */
    public void requestArrivalReminder(boolean showLoading, String productId) {
        if (showLoading)
            mIView.showLoading("");
        // The body is a small map holding only product_id; the capacity of 4 just sizes the
        // ArrayMap.
        Map<String, Object> map = new ArrayMap<>(4);
        map.put("product_id", productId);
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .requestArrivalReminder(map)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;
                        // This reply is passed on without an rsm check. Identity id 100 marks it
                        // as the first reminder's result, so the view can tell it from other
                        // CommonBean replies such as addOrder's, which get no id here.
                        bean.setIdentityID(100);
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 商品到货提醒（新）
     */
    public void requestArrivalReminderNew(boolean showLoading, String productId) {
        if (showLoading)
            mIView.showLoading("");
        // Same single product_id body as requestArrivalReminder, held in a HashMap.
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("product_id", productId);
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .requestArrivalReminderNew(map)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;
                        // Identity id 101 separates this reply from the 100 used by
                        // requestArrivalReminder; both skip the rsm check and hide loading before
                        // updating the view.
                        bean.setIdentityID(101);
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 创建订单
     */
    public void addOrder(boolean showLoading, AddOrderParams p) {
        if (showLoading)
            mIView.showLoading("");
        // AddOrderParams is handed to addOrder as the request argument; the reply is a CommonBean
        // without an identity id, checked for rsm like the list calls.
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .addOrder(p)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;
                        // An order reply without rsm is treated as a failure and its err text is
                        // shown.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 创建订单（新），指定支付方式时直接提交订单
     */
    public void addOrderNew(boolean showLoading, AddOrderParams p, String payType) {
        if (showLoading)
            mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .addOrderNew(p)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderBean bean) {
                        if (mIView == null)
                            return;
                        // rsm holds the created order; when it is null the loading view is hidden
                        // and err is shown.
                        OrderBean.OrderInfo info = bean.getRsm();
                        if (info != null) {
                            // A non-null payType pays the order straight away: payment_method on
                            // the returned info is set to payType and the info goes to
                            // submitOrder. The early return leaves the loading view up until
                            // submitOrder's callbacks hide it, and the view then receives an
                            // OrderPaymentBean rather than this OrderBean. With a null payType the
                            // OrderBean itself is delivered.
                            if (payType != null) {
                                info.payment_method = payType;
                                submitOrder(info);
                                return;
                            }
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.hideLoading();
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取积分商品数据
     */
    public void getIntegral(boolean showLoading, String productId) {
        if (showLoading)
            mIView.showLoading("");
        // The product request is sent only from inside the refresh callback, so it always follows
        // a user data refresh. hasData is not read, and if the listener is never called no request
        // is made.
        ReportManager.getInstance().refreshUserData(new ReportManager.UserDataListener() {
            @Override
            public void onGetUserData(boolean hasData) {
                mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                        .getProductItem(productId)
                        .compose(mIView.bindLife())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductDetailBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ProductDetailBean bean) {
                                if (mIView == null)
                                    return;
                                // Same rsm rule as the list calls; on success the view receives a
                                // ProductDetailBean.
                                if (bean.getRsm() == null) {
                                    mIView.showError(bean.getErr(), null);
                                } else {
                                    mIView.hideLoading();
                                    mIView.updateData(bean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mIView == null)
                                    return;
                                // When the product request fails, only the generic load_error text
                                // is shown.
                                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

    }

    /**
     * 获取积分商品数据（新）
     */
    public void getProductDetailNew(boolean showLoading, String goodsId, int index) {
        if (showLoading)
            mIView.showLoading("");

        // The map is built before the refresh so the listener can capture it: id carries goodsId
        // and num carries index, so an index of 2 is sent as num=2.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("id", goodsId);
        params.put("num", index);
        // Same refresh-then-request order as getIntegral, and both deliver a ProductDetailBean, so
        // the view cannot tell old and new details apart by type.
        ReportManager.getInstance().refreshUserData(new ReportManager.UserDataListener() {
            @Override
            public void onGetUserData(boolean hasData) {
                mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                        .getProductItemNew(params)
                        .compose(mIView.bindLife())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductDetailBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ProductDetailBean bean) {
                                if (mIView == null)
                                    return;
                                if (bean.getRsm() == null) {
                                    mIView.showError(bean.getErr(), null);
                                } else {
                                    mIView.hideLoading();
                                    mIView.updateData(bean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mIView == null)
                                    return;
                                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

    }

    /**
     * 获取基因芯片流水记录
     */
    public void getGeneChip(boolean showLoading, int page, int pageSize) {
        // Mirrors getIntegralLog against the gene chip endpoint and returns the same
        // IntegralListBean, which lets IntegralActivity render both modes through one updateData
        // path.
        if (mIView == null)
            return;
        if (showLoading)
            mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .getGeneChip(page, pageSize)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralListBean bean) {
                        if (mIView == null)
                            return;
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 获取用户可用次数
     */
    public void getUserChance() {
        // No loading view is shown for this call, though success still calls hideLoading; the view
        // receives a UserChanceBean.
        if (mIView == null)
            return;
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .getUserChance()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserChanceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserChanceBean bean) {
                        if (mIView == null)
                            return;
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取30天内将过期的积分
     */
    public void getExpiredPointsIn30Days(boolean showLoading) {
        // No range or paging is passed; on success the view receives an ExpirePointsBean.
        if (showLoading)
            mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .getExpirePointsIn30Days()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExpirePointsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpirePointsBean bean) {
                        if (mIView == null)
                            return;
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null)
                            return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交订单
     */
    protected void submitOrder(OrderBean.OrderInfo info) {
        // Reached from addOrderNew with payment_method already set. It uses ThirdPayApible, so
        // payment submission goes through a different API interface from the rest of this class.
        mBaseModel.getRepositoryManager().getApi(ThirdPayApible.class)
                .submitOrder(info)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderPaymentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the Disposable with the base presenter through addDispose, in
                        // addition to the bindLife binding.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(OrderPaymentBean bean) {
                        if (mIView == null)
                            return;
                        // Loading is hidden before the rsm check, so both a paid order and a
                        // server refusal clear the indicator that addOrderNew left showing.
                        mIView.hideLoading();
                        if (bean.getRsm() == null) {
                            // A submitted order without rsm shows the server's err message; with
                            // rsm the view gets the OrderPaymentBean.
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is logged before the view check, so it is recorded even
                        // when the view is gone.
                        if (e != null)
                            LogUtil.e(e);
                        if (mIView == null)
                            return;
                        // Hides the indicator left by addOrderNew before showing the generic
                        // load_error text.
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
