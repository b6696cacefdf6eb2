/*
 * Loads data for a user screen: the current user's profile through ReportManager, the medal count,
 * and a report progress summary for a barcode's sample package. The profile path relies on
 * ReportManager's shared state: it refreshes that state, then reads getUserBean. The other two
 * methods use the model's repository manager on the IO scheduler, the view's bindLife transformer,
 * and main-thread delivery. All results reach the same view's updateData as beans of different
 * types.
 */
package com.telririo.future.main.mvp.user;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.main.api.UserApible;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.user.api.MethyApible;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.mvp.medal.MedalCountBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserPresenter extends BasePresenter<IView<BaseBean>, MainModel> {
    public UserPresenter(IView<BaseBean> IView, MainModel baseModel) {
        super(IView, baseModel);
    }

    public void getUserInfo(boolean isNeedLoading) {
        if (mIView == null) return;
        if (isNeedLoading) {
            mIView.showLoading("");
        }
        // refreshUserData reports only a success flag, and the data itself is read back from
        // ReportManager.getUserBean. That read must therefore come inside the callback, after the
        // refresh has finished.
        ReportManager.getInstance().refreshUserData(new ReportManager.UserDataListener() {
            @Override
            public void onGetUserData(boolean success) {
                // The callback can arrive after the view is gone, hence the second null check.
                if (mIView == null) return;
                if (!success) {
                    // On failure it returns before updateData, so the view keeps whatever user
                    // data it already showed.
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    return;
                }
                mIView.hideLoading();
                mIView.updateData(ReportManager.getInstance().getUserBean());

            }
        });
    }


    /**
     * 获取勋章数量
     */
    public void getMedalCount() {
        // Shows no loading indicator; the bean goes to the view unfiltered, and failures are only
        // logged.
        mBaseModel.getRepositoryManager().getApi(UserApible.class)
                .getMedalCount()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedalCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MedalCountBean bean) {
                        if (mIView == null) return;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获得条形码对应采样包的报告整体进度信息
     *
     * @param isNeedLoading
     * @param params
     */
    public void getMetyReportInfo(boolean isNeedLoading, InspectBarCodeParams params) {
        // params is passed unchanged to the API call.
        mBaseModel.getRepositoryManager().getApi(MethyApible.class)
                .getMetyReportInfo(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MetyReportInfoBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(MetyReportInfoBean metyReportInfoBean) {
                        // A null rsm is dropped without telling the view, so only filled reports
                        // reach updateData.
                        if (metyReportInfoBean.getRsm() == null) {
                            return;
                        }
                        mIView.updateData(metyReportInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure prints the stack trace, then shows load_error if a view is
                        // still attached.
                        e.printStackTrace();
                        if (mIView == null) return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
