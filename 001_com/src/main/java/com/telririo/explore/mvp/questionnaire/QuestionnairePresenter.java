/*
 * Fetches a survey's detail and/or the user's join status and hands each response to the view. The
 * flag and the login state decide which requests run. The requests are merged, and each successful
 * bean goes to updateData on the main thread. Error beans and stream failures show an error
 * message. The loading indicator is hidden only when the stream completes without any error.
 */
package com.telririo.explore.mvp.questionnaire;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.api.QuestionnaireApible;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class QuestionnairePresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {

    public QuestionnairePresenter(IView<BaseBean> baseView, ExploreModel baseModel) {
        super(baseView, baseModel);
    }

    public void getQuestionnaireData(final int surveyId, boolean isJoinStatusOnly) {
        // With no view attached, nothing is requested.
        if (mIView == null) return;
        mIView.showLoading("");
        QuestionnaireApible apible = mBaseModel.getRepositoryManager().getApi(QuestionnaireApible.class);
        Observable observable;
        // The three cases are status only, status and detail (logged in), or detail only (logged
        // out). mergeArray emits responses in arrival order, so the view must handle either bean
        // type first.
        if (isJoinStatusOnly) {
            observable = Observable.mergeArray(apible.getJoinStatus(surveyId));
        } else if (UserManager.getInstance().isLogin()){
            observable = Observable.mergeArray(apible.getJoinStatus(surveyId), apible.getSurveyDetail(surveyId));
        } else {
            observable = Observable.mergeArray(apible.getSurveyDetail(surveyId));
        }
        observable.subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    // Set per subscription. It keeps onComplete from hiding the loading view over
                    // an error already shown.
                    private boolean isError;

                    @Override
                    public void onSubscribe(Disposable d) {
                        isError = false;
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mIView == null) return;
                        if (baseBean.errno == BaseBean.SUCCESS) {
                            mIView.updateData(baseBean);
                        } else {
                            // An error bean does not end the stream, so the other merged response
                            // can still reach updateData.
                            isError = true;
                            mIView.showError(baseBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        isError = true;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        // After any error, the loading view is left for the error display rather
                        // than hidden.
                        if (mIView == null || isError) return;
                        mIView.hideLoading();
                    }
                });
    }
}
