/*
 * Loads the link list and submits edits for EditNewLinkActivity through PersonalApible. Each
 * request runs on the io scheduler, is bound to the view's lifecycle with bindLife, and delivers
 * on the main thread. Both paths show loading first and hide it on the first result or error. List
 * results are filtered before going to updateData. The submit reply, a raw JsonObject, is turned
 * into a CommonBean so the view can tell the two replies apart by type.
 */
package com.telririo.user.mvp.genedata;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.LinkDataListBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EditNewLinkPresenter extends BasePresenter<IView<BaseBean>, UserModel> {

    public EditNewLinkPresenter(IView view, UserModel model) {
        super(view, model);
    }

    public void loadData() {
        // With no attached view, no request is made at all.
        if (mIView == null) return;
        mIView.showLoading(null);

        mBaseModel.getRepositoryManager().getApi(PersonalApible.class)
                .getLinkDataList()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LinkDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LinkDataListBean linkDataListBean) {
                        // Checked again because the view can detach while the request is in
                        // flight.
                        if (mIView == null) return;
                        mIView.hideLoading();
                        // Without rsm or list, show the server's err and skip updateData.
                        if (linkDataListBean.getRsm() == null || linkDataListBean.getRsm().getList() == null) {
                            mIView.showError(linkDataListBean.getErr(), null);
                            return;
                        }
                        // 过滤掉基础数据
                        linkDataListBean.getRsm().filterBasicItems();
                        mIView.updateData(linkDataListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        mIView.hideLoading();
                        // Any network or parse failure shows the generic load_error string, not
                        // server text.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void submit(java.util.Map body) {
        if (mIView == null) return;
        mIView.showLoading(null);

        mBaseModel.getRepositoryManager().getApi(PersonalApible.class)
                .editLinkData(body)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        if (mIView == null) return;
                        mIView.hideLoading();
                        // Only errno and err are copied; a missing errno keeps the field's default
                        // value. A JSON null err is skipped so getAsString is never called on it.
                        // The view decides success through isSuccess.
                        CommonBean result = new CommonBean();
                        if (json.has("errno")) {
                            result.errno = json.get("errno").getAsInt();
                        }
                        if (json.has("err") && !json.get("err").isJsonNull()) {
                            result.err = json.get("err").getAsString();
                        }
                        mIView.updateData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        mIView.hideLoading();
                        // Submit failures show the same generic message, and the screen stays open
                        // with its edits.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
