/*
 * Presenter for the order screen. Each public method sends one REST call through CartInfoApible or
 * ThirdPayApible, runs it on the io scheduler and binds it to the view's lifecycle. Results come
 * back on the Android main thread and reach the shared IView through either updateData or
 * showError. Placing an order takes two steps: createOrder or createUpgradeOrder first gets an
 * OrderInfo, then hands it to submitOrder, and only submitOrder's OrderPaymentBean reaches the
 * view. Every result type goes through the single updateData(Object) entry point, so the view
 * tells them apart by class.
 */
package com.telririo.future.shop.mvp.order;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.ThirdPayApible;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CheckOrderBean;
import com.telririo.commonlibrary.bean.CreateOrderParams;
import com.telririo.commonlibrary.bean.DiscountBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.commonlibrary.bean.OrderPaymentBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.shop.ShopCartApplication;
import com.telririo.future.shop.api.CartInfoApible;
import com.telririo.future.shop.bean.ApplyPromoCodePrams;
import com.telririo.future.shop.bean.CartInfoBean;
import com.telririo.future.shop.bean.GetCartParams;
import com.telririo.future.shop.bean.PackageBean;
import com.telririo.future.shop.bean.UpgradeOrderParams;
import com.telririo.future.shop.dagger.ShopModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OrderPresenter extends BasePresenter<IView<BaseBean>, ShopModel> {
    public OrderPresenter(IView<BaseBean> view, ShopModel shopModel) {
        super(view, shopModel);
    }

    /**
     * Loads the cart for the given parameters. A response without rsm is reported with code 1000
     * and the server's err text. A transport failure uses the same code with the generic
     * load_error string.
     */
    public void getCartInfo(GetCartParams params) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        // subscribeOn moves the network call to the io pool, and bindLife lets the view end the
        // stream with its lifecycle. observeOn brings every callback back to the main thread, so
        // the callbacks may touch views.
        mBaseModel.getRepositoryManager().getApi(CartInfoApible.class).getCartInfo(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CartInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CartInfoBean cartInfoBean) {
                        // Checked again here because the view reference can become null between
                        // the request and the reply.
                        if (mIView == null) {
                            return;
                        }
                        if (cartInfoBean.getRsm() == null) {
                            mIView.showError(1000, cartInfoBean.err, null);
                        } else {
                            // Only the success branch calls hideLoading in this method.
                            mIView.hideLoading();
                            mIView.updateData(cartInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null) {
                            mIView.showError(1000, BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 创建订单
    public void createOrder(CreateOrderParams params) {
        // This method does not call showLoading itself. Its failure branches call hideLoading,
        // while on success hiding is left to submitOrder's response.
        mBaseModel.getRepositoryManager().getApi(CartInfoApible.class).createOrder(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(OrderBean orderBean) {
                        OrderBean.OrderInfo orderInfo = orderBean.getRsm();
                        if (orderInfo != null) {
                            // A created order goes straight on to payment submission, so the view
                            // gets updateData with the OrderPaymentBean rather than with this
                            // OrderBean.
                            submitOrder(orderInfo);
                        } else {
                            mIView.hideLoading();
                            mIView.showError(orderBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged before the view check, so it is recorded even when
                        // no view is attached.
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Second step of both order flows: sends the OrderInfo obtained by createOrder or
     * createUpgradeOrder to the pay API. It is protected, so subclasses can call or override it.
     */
    protected void submitOrder(OrderBean.OrderInfo orderInfo) {
        mBaseModel.getRepositoryManager().getApi(ThirdPayApible.class).submitOrder(orderInfo).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderPaymentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(OrderPaymentBean mInterest) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        // rsm carries the payload. A reply whose rsm is null is treated as an
                        // error, and its err text is shown.
                        if (mInterest.getRsm() == null) {
                            mIView.showError(mInterest.getErr(), null);
                        } else {
                            mIView.updateData(mInterest);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows loading, then sends the order check through the pay API. The reply is handled the same
     * way as in submitOrder: a null rsm shows err, anything else goes to updateData.
     */
    public void checkOrder(CheckOrderBean.CheckOrderParams params) {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(ThirdPayApible.class).checkOrder(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CheckOrderBean mInterest) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        if (mInterest.getRsm() == null) {
                            mIView.showError(mInterest.getErr(), null);
                        } else {
                            mIView.updateData(mInterest);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 创建升级订单
    public void createUpgradeOrder(UpgradeOrderParams params) {
        if (mIView == null)
            return;
        mIView.showLoading("");
        // Uses the main store manager from ShopCartApplication's component rather than this
        // presenter's model repository.
        ShopCartApplication.getComponent().getMainStoreManager().getApi(CartInfoApible.class).createUpgradeOrder(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    // The disposable is not passed to addDispose here, so this request ends only
                    // through bindLife or on completion.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderBean orderBean) {
                        // A present rsm continues to submitOrder, as in createOrder. Otherwise
                        // loading is hidden and the bean's err text is shown.
                        if (orderBean != null && orderBean.getRsm() != null) {
                            submitOrder(orderBean.getRsm());
                        } else {
                            mIView.hideLoading();
                            mIView.showError(orderBean.getErr(), null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the packages available to the user. It takes no parameters and uses the same main
     * store manager as createUpgradeOrder.
     */
    public void getAvailablePackage() {
        if (mIView == null)
            return;
        mIView.showLoading("");
        ShopCartApplication.getComponent().getMainStoreManager().getApi(CartInfoApible.class).getAvailablePackage().subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PackageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PackageBean packageBean) {
                        // errno -1 without rsm still goes to updateData, so the view must check
                        // rsm itself. For example, rsm null with errno -1 reaches updateData,
                        // while rsm null with errno 0 shows err.
                        if (packageBean != null && packageBean.getRsm() != null) {
                            mIView.updateData(packageBean);
                        } else {
                            if (packageBean.getErrno() == -1) {
                                mIView.updateData(packageBean);

                            } else {
                                mIView.showError(packageBean.getErr(), null);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Wraps the code and the server ids in ApplyPromoCodePrams and posts them. The DiscountBean
     * goes to updateData whatever its contents, because no rsm or errno check is made here.
     */
    public void applyPromoCode(String promoCode, List<String> serverIdList) {
        if (mIView == null)
            return;
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(CartInfoApible.class).applyPromoCode(new ApplyPromoCodePrams(promoCode, serverIdList)).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscountBean discountBean) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(discountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
