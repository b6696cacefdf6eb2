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
import com.telririo.user.dagger.UserRepositoryManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads and saves data chains for EditNewLinkActivity. Every callback checks view for null first
 * and returns when it is gone.
 */
public class EditNewLinkPresenter extends BasePresenter<IView<BaseBean>, UserModel> {

    public EditNewLinkPresenter(IView view, UserModel model) {
        super(view, model);
    }

    public void loadData() {
        if (view == null) return;
        view.showLoading(null);

        ((PersonalApible) ((UserRepositoryManager) model.getRepositoryManager()).obtainRetrofitService(PersonalApible.class))
                .getLinkDataList()
                .subscribeOn(Schedulers.b())
                .compose(view.bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LinkDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LinkDataListBean linkDataListBean) {
                        if (view == null) return;
                        view.hideLoading();
                        // Without rsm or list, show the server's err and skip handleResult.
                        if (linkDataListBean.getRsm() == null || linkDataListBean.getRsm().getList() == null) {
                            view.showError(linkDataListBean.getErr(), null);
                            return;
                        }
                        // 过滤掉基础数据
                        linkDataListBean.getRsm().filterBasicItems();
                        view.handleResult(linkDataListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        view.hideLoading();
                        // Network failure shows the generic load_error text, not a server message.
                        view.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void submit(java.util.Map body) {
        if (view == null) return;
        view.showLoading(null);

        ((PersonalApible) ((UserRepositoryManager) model.getRepositoryManager()).obtainRetrofitService(PersonalApible.class))
                .editLinkData(body)
                .subscribeOn(Schedulers.b())
                .compose(view.bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        if (view == null) return;
                        view.hideLoading();
                        // Builds a CommonBean by hand from the raw JSON. Keys that are absent
                        // leave its defaults in place; the activity decides success through
                        // isSuccess.
                        CommonBean result = new CommonBean();
                        if (json.has("errno")) {
                            result.errno = json.q("errno").b();
                        }
                        if (json.has("err") && !json.q("err").i()) {
                            result.err = json.q("err").g();
                        }
                        view.handleResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        view.hideLoading();
                        // Submit failures also show load_error.
                        view.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
