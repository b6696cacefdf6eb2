/*
 * Sends article requests through HomeApible: it loads an article's details, sets its like status
 * and reads that status. Each call runs on the IO scheduler, is bound to the view's lifecycle
 * through bindLife and delivers on the main thread; its subscription goes to addDispose. Every
 * result reaches the view through the same updateData, as an ArticleBaseBean, CommonBean or
 * LikeStatusBean, so the view tells them apart by type, and failures show the shared load_error
 * text through showError.
 */
package com.telririo.future.main.mvp.article;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.main.api.HomeApible;
import com.telririo.future.main.bean.ArticleBaseBean;
import com.telririo.future.main.bean.LikeStatusBean;
import com.telririo.future.main.dagger.MainModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ArticlePresenter extends BasePresenter<IView<BaseBean>, MainModel> {

  public ArticlePresenter(IView<BaseBean> iView, MainModel baseModel) {
    super(iView, baseModel);
  }

  /**
   * 获取文章详情.
   */
  public void getArticleDetail(String wp_id) {
    // With no view attached no request is made, since bindLife and the callbacks all need mIView.
    if (mIView == null) {
      return;
    }
    mBaseModel.getRepositoryManager().getApi(HomeApible.class)
        .getArticleDetail(wp_id)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ArticleBaseBean>() {

          @Override
          public void onSubscribe(Disposable disposable) {
            addDispose(disposable);
          }

          @Override
          public void onNext(ArticleBaseBean bean) {
            // mIView is read again here because the response arrives later, after the check at the
            // start.
            if (mIView == null) {
              return;
            }
            mIView.updateData(bean);
          }

          @Override
          public void onError(Throwable e) {
            if (e != null) {
              LogUtil.e(e);
            }
            mIView.showError(
                BaseApplication.getInstance().getString(R.string.load_error), null);
          }

          @Override
          public void onComplete() {

          }

        });
  }

  /**
   * 点赞或者取消点赞.
   */
  public void thumbsUp(int status, String wp_id) {
    if (mIView == null) {
      return;
    }
    // The loading indicator is hidden in onNext, onError and onComplete, so every ending of the
    // request clears it.
    mIView.showLoading(null);
    // The request body is a JSON object such as {"is_like": 1, "wp_id": "42"} for thumbsUp(1,
    // "42"); status is sent unchanged.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("is_like", status);
    jsonObject.addProperty("wp_id", wp_id);
    mBaseModel.getRepositoryManager().getApi(HomeApible.class)
        .thumbsUp(jsonObject).subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {

          @Override
          public void onSubscribe(Disposable disposable) {
            addDispose(disposable);
          }

          @Override
          public void onNext(CommonBean bean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            // A non-null rsm counts as success; otherwise the server's err text is shown in place
            // of the generic error.
            if (bean.getRsm() != null) {
              mIView.updateData(bean);
            } else {
              mIView.showError(bean.err,null);
            }
          }

          @Override
          public void onError(Throwable e) {
            if (e != null) {
              LogUtil.e(e);
            }
            mIView.hideLoading();
            mIView.showError(
                BaseApplication.getInstance().getString(R.string.load_error), null);
          }

          @Override
          public void onComplete() {
            mIView.hideLoading();
          }

        });
  }

  /**
   * 查询文章的点赞状态.
   */
  public void getWpLikeStatus(String wp_id) {
    if (mIView == null) {
      return;
    }
    mBaseModel.getRepositoryManager().getApi(HomeApible.class)
        .getWpLikeStatus(wp_id)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<LikeStatusBean>() {

          @Override
          public void onSubscribe(Disposable disposable) {
            addDispose(disposable);
          }

          @Override
          public void onNext(LikeStatusBean bean) {
            if (mIView == null) {
              return;
            }
            // Same success rule as thumbsUp: a non-null rsm is passed on, and a null one shows
            // bean.err.
            if (bean.getRsm() != null) {
              mIView.updateData(bean);
            } else {
              mIView.showError(bean.err,null);
            }
          }

          @Override
          public void onError(Throwable e) {
            // Unlike the other two requests, this error path does not log the throwable.
            mIView.showError(
                BaseApplication.getInstance().getString(R.string.load_error), null);
          }

          @Override
          public void onComplete() {

          }

        });
  }
}
