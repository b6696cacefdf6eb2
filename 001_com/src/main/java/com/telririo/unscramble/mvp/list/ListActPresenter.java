/*
 * Loads the data for a list screen by requesting the category list and the slideshow together and
 * passing each response to the view. Both requests run on an IO thread, are bound to the view's
 * lifecycle through bindLife, and deliver on the main thread. A flag inside the observer records
 * whether any error was shown, and onComplete uses it to decide whether to hide the loading view.
 */
package com.telririo.unscramble.mvp.list;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.unscramble.api.UnscrambleListApible;
import com.telririo.unscramble.dagger.UnscrambleModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ListActPresenter extends BasePresenter<IView<BaseBean>, UnscrambleModel> {

  public ListActPresenter(IView<BaseBean> IView, UnscrambleModel baseModel) {
    super(IView, baseModel);
  }

  /**
   * Shows loading first; hideLoading is called only when both responses succeed.
   */
  public void getListData() {
    mIView.showLoading("");

    // merge emits each response as it arrives, in whichever order the two requests finish, so
    // updateData can be called twice with different bean types. An error from either request ends
    // the whole stream.
    Observable.merge(
            mBaseModel.getRepositoryManager()
                .getApi(UnscrambleListApible.class)
                .getListCategory(),
            mBaseModel.getRepositoryManager()
                .getApi(UnscrambleListApible.class)
                .getSlideShow())
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<BaseBean>() {

              // Set by a non-success errno or a stream failure, so onComplete does not call
              // hideLoading after an error was shown.
              private boolean isError;

              @Override
              public void onSubscribe(Disposable d) {
                addDispose(d);
                isError = false;
              }

              @Override
              public void onNext(BaseBean bean) {
                // A response that arrives but reports a non-success errno shows its own err text.
                // The other response can still be delivered after it.
                if (bean.getErrno() != BaseBean.SUCCESS) {
                  isError = true;
                  mIView.showError(bean.getErr(), null);
                } else {
                  mIView.updateData(bean);
                }
              }

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
                isError = true;
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {
                if (!isError) {
                  mIView.hideLoading();
                }
              }
            });
  }
}
