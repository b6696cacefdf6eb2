/*
 * Loads data for the invite screens and hands it to the view through IView. Each method shows
 * loading, runs one or more API calls on the io scheduler, and delivers the results on the main
 * thread. Successful responses go to updateData; a failed response or a thrown error goes to
 * showError. getInviteHomeDate merges two requests and reports success only after both have
 * finished without error.
 */
package com.telririo.user.mvp.invite;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.ShareApible;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.UserApplication;
import com.telririo.user.api.InviteApible;
import com.telririo.user.bean.RebateBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InvitePresenter extends BasePresenter<IView<BaseBean>, UserModel> {
  public InvitePresenter(IView<BaseBean> iView, UserModel baseModel) {
    super(iView, baseModel);
  }

  /**
   * Fetches the rebate detail. A response with a null rsm is treated as failed, and its err text
   * is shown instead.
   */
  public void getRebateDetail() {
    if (mIView != null) {
      mIView.showLoading(null);
    }
    mBaseModel.getRepositoryManager()
        .getApi(InviteApible.class)
        .getRebateDetail()
        .compose(mIView.bindLife())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<RebateBean>() {
              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(RebateBean rebateBean) {
                if (mIView == null) {
                  return;
                }
                if (rebateBean.getRsm() == null) {
                  mIView.hideLoading();
                  mIView.showError(rebateBean.getErr(), null);
                  return;
                }
                mIView.hideLoading();
                mIView.updateData(rebateBean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                // Any thrown error is shown as the generic load_error text rather than the
                // exception message.
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Runs the config request and the awards-progress request at the same time. Each successful
   * response goes to updateData as it arrives, in whatever order they finish.
   */
  public void getInviteHomeDate() {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");

    Observable.merge(
            UserApplication.getComponent()
                .getRepositoryManager()
                .getApi(InviteApible.class)
                .getConfig(),
            UserApplication.getComponent()
                .getRepositoryManager()
                .getApi(InviteApible.class)
                .getRebateAwardsProgress())
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<BaseBean>() {
              // Shared by both merged responses. One failed response is enough to stop onComplete
              // from marking data as shown and hiding the loading view.
              boolean isError;

              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(BaseBean baseBean) {
                if (mIView == null) {
                  return;
                }
                // Responses are checked by errno rather than a null rsm. Only an errno equal to
                // BaseBean.SUCCESS reaches updateData.
                if (baseBean.getErrno() != BaseBean.SUCCESS) {
                  isError = true;
                  mIView.showError(baseBean.getErr(), null);
                  return;
                }
                mIView.updateData(baseBean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                isError = true;
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              // The merged stream completes only after both sources complete. An onError ends it
              // without reaching this method, so hideLoading is not called there.
              @Override
              public void onComplete() {
                if (mIView == null) {
                  return;
                }
                if (!isError) {
                  mIView.setShowData(true);
                  mIView.hideLoading();
                }
              }
            });
  }

  /**
   * Asks for a share card image with the request body {"id": id, "channel": "rebate"}. A
   * successful result goes to updateData as a ShareResultBean.
   */
  public void getRebateImageUrl(String id) {
    if (mIView == null) {
      return;
    }
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", id);
    jsonObject.addProperty("channel", "rebate");
    mIView.showLoading("");

    mBaseModel.getRepositoryManager()
        .getApi(ShareApible.class)
        .getImg(jsonObject)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<ShareResultBean>() {
              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(ShareResultBean resultBean) {
                if (mIView == null) {
                  return;
                }
                // Only an errno equal to BaseBean.SUCCESS reaches the view; anything else shows
                // the response's err text.
                if (resultBean.getErrno() != BaseBean.SUCCESS) {
                  mIView.showError(resultBean.getErr(), null);
                  return;
                }
                mIView.hideLoading();
                mIView.updateData(resultBean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }
}
