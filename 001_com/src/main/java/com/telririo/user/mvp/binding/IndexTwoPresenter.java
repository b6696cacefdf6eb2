/*
 * Sends the informed-consent choice from IndexTwoFragment to agreementBindBarcode on the
 * BindingApible taken from the model's repository manager. The request runs on the io scheduler,
 * is bound to the view's lifecycle and reports on the main thread, and its subscription goes to
 * addDispose. The BoolResultBean reply reaches the view's updateData after the loading indicator
 * is hidden. A failure is logged and replaced by the shared load_error message.
 */
package com.telririo.user.mvp.binding;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.BindingApible;
import com.telririo.user.bean.BindAgreeParams;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IndexTwoPresenter extends BasePresenter<IView<BaseBean>, UserModel> {

    public IndexTwoPresenter(IView<BaseBean> rootView, UserModel model) {
        super(rootView, model);
    }

    /**
     * Returns without a request when no view is attached, since bindLife and the callbacks use it.
     * isNeedLoading only decides whether the indicator is shown first.
     */
    public void agreementBindBarcode(boolean isNeedLoading, BindAgreeParams params) {
        if (mIView == null) {
            return;
        }
        if (isNeedLoading) {
            mIView.showLoading(null);
        }
        UserRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();
        BindingApible bindingApi = repositoryManager.getApi(BindingApible.class);
        bindingApi.agreementBindBarcode(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BoolResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BoolResultBean resultBean) {
                        mIView.hideLoading();
                        mIView.updateData(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the log gets the exception, and the user sees the generic
                        // load_error text.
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
}
