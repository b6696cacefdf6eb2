/*
 * Issues the methylation-report network calls through the MethyApible interface, which it gets
 * from the model's repository manager. Each request runs on the io scheduler, is tied to the view
 * with bindLife, and delivers its callbacks on the main thread. Every Disposable is handed to
 * addDispose. When isShow is true a loading indicator is shown first. Results reach the view
 * through updateData, and failures through showError, carrying either the server's err text or the
 * shared load_error string. Most endpoints go through the private request helper, while report
 * info, birthday and questionnaire status each build their own observer.
 */
package com.telririo.user.mvp.genedata;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.MethyApible;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MethyBirthdayParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter for the methylation report screens. All requests hand their result to the same
 * updateData, so the view tells responses apart by their bean type.
 */
public class MethyGeneDataPresenter extends BasePresenter<IView<BaseBean>, UserModel> {

   private AvatarUploadBean mAvatarUploadBean;

   public MethyGeneDataPresenter(IView<BaseBean> iView, UserModel model) {
      super(iView, model);
   }


   /**
    * 获取报告信息
    */
   public void getMetyReportInfo(boolean isShow, InspectBarCodeParams params) {
      // With isShow false no loading indicator is shown, yet the success branch below still calls
      // hideLoading.
      if (isShow) {
         mIView.showLoading("");
      }

      MethyApible api = mBaseModel.getRepositoryManager().getApi(MethyApible.class);
      // subscribeOn moves the call to the io pool, compose applies whatever lifecycle binding the
      // view supplies, and observeOn brings the callbacks back to the main thread before they
      // touch the view.
      api.getMetyReportInfo(params).subscribeOn(Schedulers.io())
          .compose(mIView.bindLife())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<MetyReportInfoBean>() {
             @Override
             public void onSubscribe(Disposable d) {
                addDispose(d);
             }

             @Override
             public void onNext(MetyReportInfoBean bean) {

                // This endpoint is judged by a null rsm rather than by errno, so any reply that
                // carries rsm counts as success; on failure the loading indicator is left for
                // showError to handle.
                if (bean.getRsm() == null) {
                   mIView.showError(bean.getErr(), null);
                } else {
                   mIView.hideLoading();
                   mIView.updateData(bean);
                }
             }

             @Override
             public void onError(Throwable e) {
                e.printStackTrace();
                // Transport or parse failures show the generic localized load_error text instead
                // of server text; the stack trace is only printed.
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
             }

             @Override
             public void onComplete() {

             }
          });
   }


   /**
    * 提交甲基化检测的出生日期
    */
   public void setMethyBirthday(boolean isShow, MethyBirthdayParams params) {
      if (isShow) {
         mIView.showLoading("");
      }

      MethyApible api = mBaseModel.getRepositoryManager().getApi(MethyApible.class);
      api.setMethyBirthday(params).subscribeOn(Schedulers.io())
          .compose(mIView.bindLife())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<BaseBean>() {
             @Override
             public void onSubscribe(Disposable d) {
                addDispose(d);
             }

             @Override
             public void onNext(BaseBean bean) {
                // Unlike report info, success here means errno equals BaseBean.SUCCESS; the plain
                // BaseBean passed on is what the age fragment treats as a saved birthday.
                if (bean.getErrno() == BaseBean.SUCCESS) {
                   mIView.hideLoading();
                   mIView.updateData(bean);
                } else {
                   mIView.showError(bean.getErr(), null);
                }
             }

             @Override
             public void onError(Throwable e) {
                e.printStackTrace();
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
             }

             @Override
             public void onComplete() {

             }
          });
   }

   /**
    * 获取问卷参与信息
    */
   public void getQuestionnaireData(boolean isShow, int surveyId) {
      if (isShow) {
         mIView.showLoading("");
      }
      MethyApible homeApible = mBaseModel.getRepositoryManager().getApi(MethyApible.class);
      homeApible.getJoinStatus(surveyId).subscribeOn(Schedulers.io())
          .compose(mIView.bindLife())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<BaseBean>() {
             @Override
             public void onSubscribe(Disposable d) {
                addDispose(d);
             }

             @Override
             public void onNext(BaseBean baseBean) {
                mIView.hideLoading();
                if (mIView == null) return;
                // On success the view receives the bean as a BaseBean and must tell it apart by
                // runtime type; the show activity handles it as a SurveyStatusBean.
                if (baseBean.errno != BaseBean.SUCCESS) {
                   mIView.showError(baseBean.getErr(), null);
                } else {
                   mIView.updateData(baseBean);
                }
             }

             @Override
             public void onError(Throwable e) {
                e.printStackTrace();
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
             }

             @Override
             public void onComplete() {

             }
          });
   }

   /**
    * 报告总览
    */
   public void loadOverview(boolean isShow, InspectBarCodeParams params) {
      // Overview, detail and their sample variants differ only in the endpoint called; all of them
      // share request's success rule and updateData routing.
      request(isShow, getApi().getMethyOverview(params));
   }

   /**
    * 示例报告总览
    */
   public void loadSampleOverview(boolean isShow, InspectBarCodeParams params) {
      request(isShow, getApi().getSampleMethyOverview(params));
   }

   /**
    * 报告详情
    */
   public void loadDetail(boolean isShow, InspectBarCodeParams params) {
      request(isShow, getApi().getMethyDetail(params));
   }

   /**
    * 示例报告详情
    */
   public void loadSampleDetail(boolean isShow, InspectBarCodeParams params) {
      request(isShow, getApi().getSampleMethyDetail(params));
   }

   /**
    * 报告 PDF 地址
    */
   public void requestPdf(String barcode) {
      // The PDF and share-image calls send a JSON object holding only barcode, and both always
      // show the loading indicator.
      JsonObject params = new JsonObject();
      params.addProperty("barcode", barcode);
      request(true, getApi().getMethyPdf(params));
   }

   /**
    * 报告分享图片
    */
   public void requestShareImage(String barcode) {
      JsonObject params = new JsonObject();
      params.addProperty("barcode", barcode);
      request(true, getApi().getMethyShareImage(params));
   }

   /**
    * The API is looked up again on each call rather than kept in a field.
    */
   private MethyApible getApi() {
      return mBaseModel.getRepositoryManager().getApi(MethyApible.class);
   }

   /**
    * errno 1 hands the bean to updateData; any other value shows the server's err text.
    */
   private void request(boolean isShow, Observable<? extends BaseBean> observable) {
      if (isShow) {
         mIView.showLoading("");
      }
      observable.subscribeOn(Schedulers.io())
          .compose(mIView.bindLife())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Object>() {
             @Override
             public void onSubscribe(Disposable d) {
                addDispose(d);
             }

             @Override
             public void onNext(Object o) {
                BaseBean bean = (BaseBean) o;
                if (bean.getErrno() == BaseBean.SUCCESS) {
                   mIView.hideLoading();
                   mIView.updateData(bean);
                } else {
                   mIView.showError(bean.getErr(), null);
                }
             }

             @Override
             public void onError(Throwable e) {
                e.printStackTrace();
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
             }

             @Override
             public void onComplete() {

             }
          });
   }
}
