/*
 * Runs the two push-setting requests for the view: reading the category list and changing one
 * category. Each shows loading, runs the request on the io scheduler and delivers on the main
 * thread. Each then reports back through updateData or showError on the same IView. The view tells
 * the replies apart by bean type, PushSettingBean for the list and CommonBean for a change.
 */
package com.telririo.user.mvp.setting;

import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.PushApible;
import com.telririo.user.bean.PushSettingBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class PushSettingPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    public PushSettingPresenter(IView<BaseBean> mIView, UserModel mUserModel) {
        super(mIView, mUserModel);
    }

    public void getPushSetting() {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(PushApible.class)
                .getPushSetting()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushSettingBean data) {
                        // A null rsm counts as a failed read: the err text goes to showError and
                        // the list is not updated.
                        if (data.getRsm() == null) {
                            mIView.showError(data.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed, but the user sees only the generic
                        // load_error text.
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

    /**
     * para becomes the single key of the request map and isOpen its value, so pushSetting("x", 0)
     * sends {x=0}.
     */
    public void pushSetting(String para, int isOpen) {
        mIView.showLoading("");
        Map<String, Object> map = new ArrayMap<>();
        map.put(para, isOpen);
        mBaseModel.getRepositoryManager()
                .getApi(PushApible.class)
                .pushSetting(map)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean data) {
                        // Every CommonBean reply, success or not, goes to the view, which checks
                        // rsm.result itself.
                        mIView.hideLoading();
                        mIView.updateData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show the generic load_error text instead of the error's
                        // message.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
