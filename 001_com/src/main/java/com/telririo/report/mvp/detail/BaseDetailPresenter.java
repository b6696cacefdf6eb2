/*
 * Issues report-detail network requests through the repository's Retrofit-style API interfaces and
 * reports the results to a single IView<BaseBean>. Each request runs on the io scheduler and is
 * observed on the Android main thread. Every result reaches the view through updateData, so the
 * view tells the responses apart by bean type. On failure, the methods show an error, pass an
 * error bean with errno -1, or pass an empty bean, depending on the method. Only getDetailInfo and
 * getCaseCommentCount hand their Disposable to addDispose, and every method except downloadPdf
 * composes the view's bindLife.
 */
package com.telririo.report.mvp.detail;

import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.download.DownloadApible;
import com.telririo.commonlibrary.download.bean.DownloadPdfBean;
import com.telririo.commonlibrary.download.bean.DownloadPdfParams;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.report.api.ReportDetailApible;
import com.telririo.report.bean.CaseCommentBean;
import com.telririo.report.bean.DetailInfoBean;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class BaseDetailPresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

  public BaseDetailPresenter(IView<BaseBean> iView, ReportModel baseModel) {
    super(iView, baseModel);
  }

  /**
   * 获取报告详情
   *
   * @param id 报告id
   */
  public void getDetailInfo(String id, int milestoneId, boolean isHealth) {
    final JsonObject jsonObj = new JsonObject();
    jsonObj.addProperty("case_id", id);
    if (milestoneId != -1) {
      jsonObj.addProperty("topic_id", milestoneId);
    }

    Map<String, Object> paramMap = new ArrayMap<>();
    if (isHealth) {
      paramMap.put("sex", SampleManager.getInstance().getSexParam());
    }

    // subscribeOn moves the network call off the main thread, bindLife ties the stream to the
    // view's lifecycle, and observeOn brings the callbacks back to the main thread so they can
    // touch views.
    mBaseModel
        .getRepositoryManager()
        .getApi(ReportDetailApible.class)
        .getDetailInfo(ReportUtil.getReportType(isHealth), paramMap, jsonObj)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<DetailInfoBean>() {

              @Override
              public void onSubscribe(Disposable d) {
                addDispose(d);
              }

              @Override
              public void onNext(DetailInfoBean bean) {
                // The view may be gone by the time the response arrives, so each callback checks
                // it before using it.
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
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * 获取分享图片地址
   *
   * @param id 报告id
   */
  public void getImgUrl(String id, String type, String channel) {
    final JsonObject jsonObj = new JsonObject();
    jsonObj.addProperty("id", id);
    if (type != null) {
      jsonObj.addProperty("haplogroup_type", type);
    }
    jsonObj.addProperty("channel", channel);
    // The loading indicator shown here is hidden in both onNext and onError before the view is
    // updated.
    mIView.showLoading("");
    mBaseModel
        .getRepositoryManager()
        .getApi(ReportDetailApible.class)
        .getImgUrl(jsonObj)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<ShareResultBean>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(ShareResultBean bean) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                mIView.updateData(bean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                // A failure is turned into a ShareResultBean carrying errno -1 and the load_error
                // text, so the view handles success and failure on the same updateData path by
                // checking errno.
                ShareResultBean resultBean = new ShareResultBean();
                resultBean.errno = -1;
                resultBean.err = BaseApplication.getInstance().getString(R.string.load_error);
                mIView.updateData(resultBean);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * 生成pdf
   *
   * @param caseId 报告id
   */
  public void downloadPdf(String caseId) {
    mIView.showLoading("");
    DownloadPdfParams downloadPdfParams = new DownloadPdfParams();
    downloadPdfParams.setUniqueId(ReportManager.getInstance().getMasterReportId());
    downloadPdfParams.setGenerateType("case_" + caseId);
    downloadPdfParams.setCaseId(caseId);
    mBaseModel
        .getRepositoryManager()
        .getApi(DownloadApible.class)
        .downloadPdf(downloadPdfParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<DownloadPdfBean>() {

              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(DownloadPdfBean bean) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                mIView.updateData(bean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                // On failure the view gets showError with the load_error text rather than a
                // DownloadPdfBean.
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * 获取报告评论的数量
   *
   * @param caseId caseId
   * @param isHealth 是否是健康报告
   */
  public void getCaseCommentCount(String caseId, boolean isHealth) {
    mBaseModel
        .getRepositoryManager()
        .getApi(ReportDetailApible.class)
        .getCaseCommentCount(ReportUtil.getReportType(isHealth), caseId)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<CaseCommentBean>() {

              @Override
              public void onSubscribe(Disposable d) {
                addDispose(d);
              }

              @Override
              public void onNext(CaseCommentBean bean) {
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
                mIView.updateData(new CaseCommentBean());
              }

              @Override
              public void onComplete() {}
            });
  }
}
