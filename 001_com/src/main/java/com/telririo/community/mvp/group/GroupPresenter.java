/*
 * Loads group data from the remote group API and hands each result to the view. All three requests
 * get the API from the model's repository manager, run on the io scheduler, deliver on the Android
 * main thread and pass their Disposable to addDispose. A response with a non-null rsm counts as
 * success and goes to updateData; otherwise the server's err text is shown. A transport failure
 * shows the generic load_error string. getGroupList and getList tie the stream to the view's
 * lifecycle through bindLife and drive the loading view, while focusTopic does neither.
 */
package com.telririo.community.mvp.group;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.api.GroupApible;
import com.telririo.community.bean.FocusResultBean;
import com.telririo.community.bean.GroupListBean;
import com.telririo.community.dagger.CommunityModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class GroupPresenter extends BasePresenter<IView<BaseBean>, CommunityModel> {
    public GroupPresenter(IView<BaseBean> iView, CommunityModel baseModel) {
        super(iView, baseModel);
    }

    public void getGroupList() {
        // With no view attached, no request is made and nothing is shown.
        if (mIView == null) return;
        mIView.showLoading("");
        // bindLife is composed before observeOn, so the view can end the stream with its
        // lifecycle, and observeOn makes every callback below run on the main thread where view
        // calls belong.
        mBaseModel.getRepositoryManager()
                .getApi(GroupApible.class)
                .getGroupList()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the presenter's addDispose rather than
                        // kept here.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(GroupListBean groupListBean) {
                        // A null rsm means the server rejected the call; hideLoading is only
                        // called on success, and the err text from the same response is passed to
                        // showError.
                        if (groupListBean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(groupListBean);
                        } else {
                            mIView.showError(groupListBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parsing failures carry no server message, so a localized
                        // generic string is shown; the null listener passes no retry handler.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getList(Map<String, Object> map, boolean showLoading) {
        if (mIView == null) return;
        // When showLoading is false the request runs without the loading view, but hideLoading is
        // still called on success.
        if (showLoading)
            mIView.showLoading(null);
        mBaseModel.getRepositoryManager()
                .getApi(GroupApible.class)
                .getList(map)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommunityDataBean communityDataBean) {
                        // Success needs both rsm and its topic info, so a response with rsm but no
                        // topicInfo is reported as an error using its err text.
                        if (communityDataBean.getRsm() != null && communityDataBean.getRsm().getTopicInfo() != null) {
                            mIView.hideLoading();
                            mIView.updateData(communityDataBean);
                        } else {
                            mIView.showError(communityDataBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void focusTopic(int topicId) {
        // No loading view is shown here, and the result reaches the same updateData as the list
        // loaders, so the view must tell the results apart by bean type.
        mBaseModel.getRepositoryManager()
                .getApi(GroupApible.class)
                .focusTopic(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FocusResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(FocusResultBean focusResultBean) {
                        if (focusResultBean.getRsm() != null) {
                            mIView.updateData(focusResultBean);
                        } else {
                            // A refused focus request shows a warning toast rather than the view's
                            // error state, so the current screen content stays as it is.
                            ToastUtils.showWarnToast(focusResultBean.getErr());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
