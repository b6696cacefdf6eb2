/*
 * Sends one relation-binding request carrying an email address and returns the outcome to the view
 * as a CommonBean. The loading indicator is shown before the call and hidden in both the success
 * and error callbacks. A failure becomes a CommonBean holding the shared load-error text, so the
 * view has only one result type to handle.
 */
package com.telririo.report.mvp.ancestry;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.report.api.ReportDetailApible;
import com.telririo.report.dagger.ReportModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ApplyRelationPresenter extends BasePresenter<IView<CommonBean>, ReportModel> {
    public ApplyRelationPresenter(IView<CommonBean> mIView, ReportModel mBaseModel) {
        super(mIView, mBaseModel);
    }

    /**
     * 申请绑定关系
     */
    public void applyChromosomeRelation(String email) {
        JsonObject param = new JsonObject();
        param.addProperty("email", email);
        // Loading is shown before the request starts, and onNext and onError both hide it, so it
        // never stays on screen after a reply or a failure.
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(ReportDetailApible.class).applyChromosomeRelation(param)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        // Unlike AncestryPresenter, there is no null check on mIView here. The
                        // callbacks rely on bindLife to stop delivery once the view's lifecycle
                        // ends.
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        CommonBean bean = new CommonBean();
                        // The fields are set directly instead of through setters. The result is
                        // the same kind of fallback bean the ancestry presenter builds: errno -1
                        // plus the load-error text.
                        bean.errno = -1;
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
