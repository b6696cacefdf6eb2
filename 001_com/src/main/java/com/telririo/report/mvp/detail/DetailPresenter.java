/*
 * Adds collecting and un-collecting a report to the shared detail requests. Both methods send a
 * JSON body holding only case_id, run on the io scheduler, are observed on the main thread and are
 * bound to the view's lifecycle. On success the server bean goes to updateData, and on failure a
 * locally built bean of the same type with errno -1 and the load_error text goes there instead.
 * The view can therefore tell the two outcomes apart by bean type and check errno for failure.
 * Neither method registers its Disposable with addDispose.
 */
package com.telririo.report.mvp.detail;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.report.api.ReportDetailApible;
import com.telririo.report.bean.ConnectedBean;
import com.telririo.report.bean.DisconnectBean;
import com.telririo.report.dagger.ReportModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DetailPresenter extends BaseDetailPresenter {

  public DetailPresenter(IView<BaseBean> iView, ReportModel baseModel) {
    super(iView, baseModel);
  }

  /** 收藏报告 */
  public void collected(String caseId) {
    final JsonObject jsonObj = new JsonObject();
    jsonObj.addProperty("case_id", caseId);
    mBaseModel
        .getRepositoryManager()
        .getApi(ReportDetailApible.class)
        .collected(jsonObj)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<ConnectedBean>() {

              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(ConnectedBean bean) {
                if (mIView == null) {
                  return;
                }
                mIView.updateData(bean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                // The error is wrapped in the same bean type that success produces, so the view's
                // ConnectedBean branch must check errno to detect failure.
                ConnectedBean bean = new ConnectedBean();
                bean.errno = -1;
                bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                mIView.updateData(bean);
              }

              @Override
              public void onComplete() {}
            });
  }

  /** 取消收藏报告 */
  public void disconnect(String caseId) {
    final JsonObject jsonObj = new JsonObject();
    jsonObj.addProperty("case_id", caseId);
    mBaseModel
        .getRepositoryManager()
        .getApi(ReportDetailApible.class)
        .discollected(jsonObj)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<DisconnectBean>() {

              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(DisconnectBean bean) {
                if (mIView == null) {
                  return;
                }
                mIView.updateData(bean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                // A failure becomes a DisconnectBean with errno -1 and the load_error text and
                // goes through the same updateData path as a success.
                DisconnectBean bean = new DisconnectBean();
                bean.errno = -1;
                bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                mIView.updateData(bean);
              }

              @Override
              public void onComplete() {}
            });
  }
}
