/*
 * Sends the three requests made by ReckoningActivity: the available-case list and the two result
 * queries. Each request runs on the io scheduler, delivers on the main thread and is composed with
 * the view's bindLife transformer. Each one hands its bean to the view's updateData, which decides
 * what errno means. A stream error shows the shared load_error text through showError. mIView is
 * checked before each request and inside the callbacks, so a detached view is never called.
 */
package com.telririo.explore.mvp.reckoning;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.api.RelationApible;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.ReckoningBean;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ReckoningPresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {

  public ReckoningPresenter(IView iView, ExploreModel exploreModelBaseModel) {
    super(iView, exploreModelBaseModel);
  }

  /**
   * Here, unlike the result queries, bindLife is composed before observeOn. An errno of -1 goes to
   * showError and never to updateData; any other errno first hides loading and then reaches
   * updateData.
   */
  public void getAvailableCaselist(String type) {
    if (mIView == null) return;
    mBaseModel.getRepositoryManager()
        .getApi(RelationApible.class)
        .getAvailableCaseList(type)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<AvailableCasesBean>() {
              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(AvailableCasesBean availableCasesBean) {
                if (mIView == null) return;
                if (availableCasesBean.getErrno() == -1) {
                  mIView.showError(availableCasesBean.getErr(), null);
                } else {
                  mIView.hideLoading();
                  mIView.updateData(availableCasesBean);
                }
              }

              @Override
              public void onError(Throwable throwable) {
                if (mIView == null) return;
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Every bean, whatever its errno, goes to updateData. Nothing hides the loading view here; the
   * activity hides its own overlay.
   */
  public void inferGeneSkin(String caseId) {
    if ((mIView == null)) return;
    mBaseModel.getRepositoryManager()
        .getApi(RelationApible.class)
        .inferGeneSkin(caseId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mIView.bindLife())
        .subscribe(
            new Observer<ReckoningBean>() {
              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(ReckoningBean bean) {
                if ((mIView == null)) return;
                mIView.updateData(bean);
              }

              @Override
              public void onError(Throwable throwable) {
                if ((mIView == null)) return;
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Matches inferGeneSkin except for the endpoint; the activity picks this one when the category
   * contains "疾病".
   */
  public void infer(String caseId) {
    if ((mIView == null)) return;
    mBaseModel.getRepositoryManager()
        .getApi(RelationApible.class)
        .infer(caseId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mIView.bindLife())
        .subscribe(
            new Observer<ReckoningBean>() {
              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(ReckoningBean bean) {
                if ((mIView == null)) return;
                mIView.updateData(bean);
              }

              @Override
              public void onError(Throwable throwable) {
                if ((mIView == null)) return;
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }
}
