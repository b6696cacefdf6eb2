/*
 * Sends one report or appeal to the server through the CommentApible saveReport call. saveReport
 * packs its four arguments into a JSON object under the keys report_type, item_type, item_id and
 * reason. The request runs on the IO scheduler, is tied to the view's lifecycle through bindLife,
 * and delivers on the Android main thread. Loading is shown before the call and hidden on either
 * outcome. A response goes to the view's updateData, and a failure shows the generic load-error
 * text.
 */
package com.telririo.community.mvp.appeal;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.comment.CommentApible;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.community.dagger.CommunityModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AppealPresenter extends BasePresenter<IView<CommonBean>, CommunityModel> {

    public AppealPresenter(IView<CommonBean> view, CommunityModel model) {
        super(view, model);
    }

    /**
     * 保存申述
     *
     * @param reportType 申述类型
     * @param type       item的类型
     * @param itemId     item id
     * @param reason     申述的内容
     */
    public void saveReport(String reportType, String type, String itemId, String reason) {
        // Shown with an empty message; onNext and onError each hide it again.
        mIView.showLoading("");
        JsonObject object = new JsonObject();
        object.addProperty("report_type", reportType);
        object.addProperty("item_type", type);
        object.addProperty("item_id", itemId);
        object.addProperty("reason", reason);
        mBaseModel.getRepositoryManager()
                .getApi(CommentApible.class)
                .saveReport(object)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        mIView.hideLoading();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        // The same generic load-error string is shown whatever the throwable was.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
