/*
 * Sends the ancestry report screen's network requests and hands each result to the attached view.
 * Each request builds its parameters, takes ReportDetailApible from the model's repository
 * manager, runs on an io thread, ties itself to the view's lifecycle through bindLife, and
 * delivers its result on the main thread. Every result reaches the same updateData(BaseBean) call,
 * so the runtime bean type is what shows the view which request answered. Most failures become a
 * bean of the expected type with errno -1 and the shared load-error text, so the view handles them
 * like any server reply. getAncestryTopicId is the exception: it reports failure through showError
 * instead. handleDisconnectRelation is the one method that asks the user to confirm before it
 * sends anything.
 */
package com.telririo.report.mvp.ancestry;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.report.api.ReportDetailApible;
import com.telririo.report.bean.AncestryTopicInfoBean;
import com.telririo.report.bean.ConnectedBean;
import com.telririo.report.bean.DisconnectBean;
import com.telririo.report.bean.FavoriteStatusBean;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.detail.BaseDetailPresenter;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * The view is typed on BaseBean because this presenter sends it several unrelated bean types:
 * ConnectedBean, DisconnectBean, FavoriteStatusBean, CommonBean and AncestryTopicInfoBean.
 */
public class AncestryPresenter extends BaseDetailPresenter {
    public AncestryPresenter(IView<BaseBean> mIView, ReportModel mBaseModel) {
        super(mIView, mBaseModel);
    }

    /**
     * Marks the case as collected by sending case_id in a JSON body. The view gets a ConnectedBean
     * either from the server or from the error path below.
     */
    public void collected(String case_id) {
        JsonObject object = new JsonObject();
        object.addProperty("case_id", case_id);
        // subscribeOn moves the request off the main thread and bindLife ties it to the view's
        // lifecycle. observeOn comes last, so every callback below runs on the main thread and can
        // touch the view.
        mBaseModel.getRepositoryManager().getApi(ReportDetailApible.class).collected(object).subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConnectedBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ConnectedBean bean) {
                // Drops the result when the presenter no longer holds a view, so nothing is
                // delivered to a detached screen.
                if (AncestryPresenter.this.mIView == null)
                    return;
                AncestryPresenter.this.mIView.updateData(bean);
            }

            @Override
            public void onError(Throwable e) {
                if (AncestryPresenter.this.mIView == null)
                    return;
                // Turns the exception into a ConnectedBean, so the view never sees the Throwable
                // and handles it through the same updateData path as a server error.
                ConnectedBean bean = new ConnectedBean();
                bean.setErrno(-1);
                bean.setErr(BaseApplication.getInstance().getString(R.string.load_error));
                AncestryPresenter.this.mIView.updateData(bean);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 断开专属化
     */
    public void disconnect(String case_id) {
        // The case_id goes in a JSON body, just as in collected, and the reply arrives as a
        // DisconnectBean.
        JsonObject param = new JsonObject();
        param.addProperty("case_id", case_id);

        // This calls the discollected endpoint, the counterpart of the one used by collected.
        mBaseModel.getRepositoryManager().getApi(ReportDetailApible.class).discollected(param).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DisconnectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DisconnectBean bean) {
                        if (AncestryPresenter.this.mIView == null)
                            return;
                        AncestryPresenter.this.mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (AncestryPresenter.this.mIView == null)
                            return;
                        DisconnectBean bean = new DisconnectBean();
                        bean.setErrno(-1);
                        bean.setErr(BaseApplication.getInstance().getString(R.string.load_error));
                        AncestryPresenter.this.mIView.updateData(bean);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取报告是否被收藏
     */
    public void getFavoriteStatus(String caseId, boolean isSample) {
        // Sample reports send no favorite-status request at all, so the view gets no
        // FavoriteStatusBean for them.
        if (isSample)
            return;
        Map<String, Object> params = new ArrayMap<>();
        if (isSample) {
            params.put("sex", SampleManager.getInstance().getSexParam());
        }

        // The report type comes from ReportUtil.getReportType(isSample) and is sent with caseId
        // and the params map. Here the map only takes the sample sex value.
        mBaseModel.getRepositoryManager().getApi(ReportDetailApible.class)
                .getInFavoriteStatus(ReportUtil.getReportType(isSample), params, caseId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FavoriteStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FavoriteStatusBean bean) {
                        if (AncestryPresenter.this.mIView == null)
                            return;
                        AncestryPresenter.this.mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (AncestryPresenter.this.mIView == null)
                            return;
                        // A failed lookup still reaches the view as a FavoriteStatusBean with
                        // errno -1 and the load-error text.
                        FavoriteStatusBean bean = new FavoriteStatusBean();
                        bean.setErrno(-1);
                        bean.setErr(BaseApplication.getInstance().getString(R.string.load_error));
                        AncestryPresenter.this.mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 处理断开关系
     */
    public void handleDisconnectRelation(Context context) {
        // The disconnect request is only sent from the dialog's confirm callback, so cancelling
        // closes the dialog and sends nothing.
        final StandardDialog dialog = new StandardDialog(context);
        dialog.setMessage(context.getString(com.telririo.report.R.string.whether_or_not_disconnect));
        dialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
            @Override
            public void onCancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onConfirm() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Loading is shown only after the dialog closes. onNext and onError both call
                // hideLoading to pair with it.
                mIView.showLoading("");
                // The request takes no arguments, so the server has to find the link to remove
                // without any case id.
                mBaseModel.getRepositoryManager().getApi(ReportDetailApible.class).disconnectAncestryLink()
                        .subscribeOn(Schedulers.io())
                        .compose(mIView.bindLife())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CommonBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CommonBean bean) {
                                if (mIView == null) {
                                    return;
                                }
                                mIView.hideLoading();
                                mIView.updateData(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure hides the loading indicator and passes the view a
                                // CommonBean with errno -1, the same result type as a success.
                                mIView.hideLoading();
                                CommonBean bean = new CommonBean();
                                bean.setErrno(-1);
                                bean.setErr(BaseApplication.getInstance().getString(R.string.load_error));
                                mIView.updateData(bean);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        dialog.show();
    }

    public void getAncestryTopicId(boolean isSample) {
        // For sample reports the sex chosen in SampleManager is sent, so the topic matches the
        // sample being shown.
        Map<String, Object> params = new ArrayMap<>();
        if (isSample) {
            params.put("sex", SampleManager.getInstance().getSexParam());
        }
        mBaseModel.getRepositoryManager()
                .getApi(ReportDetailApible.class)
                .getAncestryTopicId(ReportUtil.getReportType(isSample), params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AncestryTopicInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AncestryTopicInfoBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        // hideLoading also runs here, so any loading indicator the caller started
                        // ends once the topic info arrives.
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        // On failure the view gets showError rather than updateData, so no
                        // AncestryTopicInfoBean is delivered.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
