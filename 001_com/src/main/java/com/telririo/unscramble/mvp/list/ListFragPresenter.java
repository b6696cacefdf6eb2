/*
 * Fetches paged data for the list fragments: topic lists by page number with a fixed page size,
 * and unscramble lists from a parameter map built by the caller. Both methods follow the same
 * path. They show loading only on an initial request, run the call on an IO thread bound to the
 * view's lifecycle, and switch to the main thread. A bean with a null rsm goes to showError, and
 * any other bean goes to hideLoading and then updateData. Network failures show the shared
 * load_error string.
 */
package com.telririo.unscramble.mvp.list;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.unscramble.api.UnscrambleListApible;
import com.telririo.unscramble.bean.UnscrambleTopicBean;
import com.telririo.unscramble.dagger.UnscrambleModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class ListFragPresenter extends BasePresenter<IView<BaseBean>, UnscrambleModel> {
  /**
   * Items per page for getTopicsList; getList takes its page size from the caller's map instead.
   */
  public static final int PAGE_SIZE = 10;

  public ListFragPresenter(IView<BaseBean> IView, UnscrambleModel baseModel) {
    super(IView, baseModel);
  }

  /**
   * isInit marks a first load or a reset, and only then is showLoading called; later pages load
   * without it. page is passed straight to the API together with PAGE_SIZE.
   */
  public void getTopicsList(boolean isInit, int page) {
    // Nothing is requested without a view, because the chain needs the view's bindLife
    // transformer.
    if (mIView == null) {
      return;
    }

    if (isInit) {
      mIView.showLoading("");
    }

    mBaseModel.getRepositoryManager()
        .getApi(UnscrambleListApible.class)
        .getTopicsList(page, PAGE_SIZE)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UnscrambleTopicBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(UnscrambleTopicBean bean) {
            if (mIView == null) {
              return;
            }
            // A null rsm counts as a failed response, and the bean's err text is shown.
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
            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * params is sent unchanged. ListFragment fills in page, page_size and type, then either uid or
   * sort plus an optional category.
   */
  public void getList(boolean isInit, Map<String, Object> params) {
    if (mIView == null) {
      return;
    }

    if (isInit) {
      mIView.showLoading("");
    }

    mBaseModel.getRepositoryManager()
        .getApi(UnscrambleListApible.class)
        .getUnscrambleList(params)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UnscrambleListBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(UnscrambleListBean bean) {
            // The view is checked again because the response arrives later, on the main thread.
            if (mIView != null) {
              if (bean.getRsm() == null) {
                mIView.showError(bean.getErr(), null);
              } else {
                mIView.hideLoading();
                mIView.updateData(bean);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // The view's null check applies here as well, before the shared load_error text is
            // shown.
            e.printStackTrace();
            if (mIView != null) {
              mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
