/*
 * Loads help data for the help screens. Each public method shows a loading state, fetches one
 * HelpApible endpoint through the model's repository manager on the io scheduler, and delivers the
 * result on the Android main thread. A response with a null rsm is shown as an error using its err
 * text; otherwise loading is hidden and the bean is passed to the view's updateData. Stream
 * failures show the common load_error string, and the view's bindLife transformer is applied to
 * every stream.
 */
package com.telririo.user.mvp.help;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.HelpApible;
import com.telririo.user.bean.HelpDetailBean;
import com.telririo.user.bean.HelpListBean;
import com.telririo.user.bean.HelpQuestionBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 *
 * 帮助的presenter
 */
public class HelpPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    /**
     * The view receives every result as a BaseBean and must sort results by type, as the
     * activities do with instanceof.
     */
    public HelpPresenter(IView<BaseBean> iView, UserModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * Used by HelpActivity; takes no arguments and yields a HelpListBean.
     */
    public void getHelpList() {
        mIView.showLoading("");
        // subscribeOn moves the request onto the io pool, while observeOn brings onNext and
        // onError back to the main thread, so the view callbacks may touch the UI.
        mBaseModel.getRepositoryManager()
                .getApi(HelpApible.class)
                .getHelpList()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HelpListBean>() {
                    // The presenter does not keep the Disposable.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HelpListBean onNext) {
                        // A null rsm marks a server-side failure: the err message from the body is
                        // shown instead of data, and hideLoading is not called on this path.
                        if (onNext.getRsm() == null) {
                            mIView.showError(onNext.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(onNext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a generic localized message from the common library's resources
                        // rather than the exception's text.
                        if (mIView != null) {
                            mIView.showError(
                                    BaseApplication.getInstance()
                                    .getString(R.string.load_error),
                                    null);
                        }
                    }

                    // The stream completes with no extra action; all view updates happen in onNext
                    // or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Used by HelpQuestionActivity with its category and subcategory ids; yields a
     * HelpQuestionBean whose rsm is the question list.
     */
    public void getSubCategory(int categoryId, int subCategoryId) {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(HelpApible.class)
                .getSubCategory(categoryId, subCategoryId)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HelpQuestionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HelpQuestionBean onNext) {
                        if (onNext.getRsm() == null) {
                            mIView.showError(onNext.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(onNext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(
                                BaseApplication.getInstance()
                                        .getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Used by HelpDetailActivity; yields a HelpDetailBean for the given question id, including 0.
     */
    public void getHelpDetail(int questionId) {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(HelpApible.class)
                .getHelpDetail(questionId)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HelpDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HelpDetailBean onNext) {
                        if (onNext.getRsm() == null) {
                            mIView.showError(onNext.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(onNext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(
                                BaseApplication.getInstance()
                                        .getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
