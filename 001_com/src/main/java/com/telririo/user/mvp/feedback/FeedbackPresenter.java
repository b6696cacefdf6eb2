/*
 * Sends a feedback work sheet to the server and reports the outcome to the view. The request goes
 * through FeedbackApible on an IO thread, is tied to the view's lifecycle and delivers on the main
 * thread; loading is shown before the call and hidden on both success and error.
 */
package com.telririo.user.mvp.feedback;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.FeedbackApible;
import com.telririo.user.bean.WorkSheetBean;
import com.telririo.user.bean.WorkSheetParams;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    public FeedbackPresenter(IView<BaseBean> iView, UserModel model) {
        super(iView, model);
    }

    public void createWorkSheet(WorkSheetParams params) {
        // Without an attached view there is nowhere to show loading or results, so no request is
        // made.
        if (null == mIView) {
            return;
        }
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(FeedbackApible.class)
                .createWorksheet(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkSheetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(WorkSheetBean value) {
                        mIView.hideLoading();
                        // The bean reaches the view whatever its errno; FeedbackActivity decides
                        // from it whether the submission succeeded.
                        mIView.updateData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged, and the view then gets a generic load-error string
                        // rather than the exception's own text.
                        if (null != e) {
                            LogUtil.e(e);
                        }
                        if (null != mIView) {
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
