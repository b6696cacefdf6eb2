/*
 * Fetches similar-map data from the ancestry API and hands each response to the bound view. Each
 * of the four request methods shows the loading state, runs its call on the IO scheduler and
 * delivers the result on the Android main thread. There, the response's errno decides between
 * updateData and an error. A thrown failure is logged and shown as a generic load-error string.
 * Two lookup helpers read the province and city list held by AddressManager: one maps a city to
 * its province, and the other picks the best-scoring city of a province. A view must be bound
 * first, because every request returns at once when mIView is null.
 */
package com.telririo.ancestry.mvp.similarmap;

import com.telririo.ancestry.api.SimilarMapApible;
import com.telririo.ancestry.bean.PCADataBean;
import com.telririo.ancestry.bean.SimilarMapAncestryBean;
import com.telririo.ancestry.bean.SimilarMapBean;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.WeAreaBean;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * The view is typed to BaseBean, so SimilarMapBean, PCADataBean and SimilarMapAncestryBean
 * responses all arrive through the one updateData callback, and the view must tell them apart by
 * type.
 */
public class SimilarMapPresenter extends BasePresenter<IView<BaseBean>, AncestryModel> {


    public SimilarMapPresenter(IView<BaseBean> mIView, AncestryModel mBaseModel) {
        super(mIView, mBaseModel);
    }


    /**
     * When errno is not SUCCESS, the loading indicator is not hidden here. Only showError is
     * called, with the server's err message.
     */
    public void getSimilarMapInfo() {
        if (mIView == null) return;
        mIView.showLoading(null);
        mBaseModel.getRepositoryManager()
                .getApi(SimilarMapApible.class)
                .getSimilarMap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimilarMapBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimilarMapBean bean) {
                        // The view can be detached while the request is in flight, so it is
                        // checked again when the result reaches the main thread.
                        if (mIView == null) return;
                        if (bean.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures land here instead of in onNext, so there is
                        // no server message, and the localized load_error text is shown instead.
                        LogUtil.e(e.getMessage());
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
     * Unlike the other requests, this one hides the indicator on both outcomes and never shows the
     * server error. A failed response becomes a new, empty PCADataBean, so the view still gets an
     * update.
     */
    public void getPCAData() {
        if (mIView == null) return;
        mIView.showLoading(null);
        mBaseModel.getRepositoryManager()
                .getApi(SimilarMapApible.class)
                .getPCAData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PCADataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PCADataBean bean) {
                        if (mIView == null) return;
                        mIView.hideLoading();
                        if (bean.getErrno() == BaseBean.SUCCESS) {
                            mIView.updateData(bean);
                        } else {
                            mIView.updateData(new PCADataBean());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e.getMessage());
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
     * 通过省份获取血缘报告
     */
    public void getProviceAncestry(String province) {
        // The province string goes to the API unchanged. Success and failure follow the same path
        // as getSimilarMapInfo.
        if (mIView == null) return;
        mIView.showLoading(null);
        mBaseModel.getRepositoryManager()
                .getApi(SimilarMapApible.class)
                .getProvinceAncestry(province)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimilarMapAncestryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimilarMapAncestryBean bean) {
                        if (mIView == null) return;
                        if (bean.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e.getMessage());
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
     * 通过市获取血缘报告
     */
    public void getCityAncetry(String city) {
        // Same flow as getProviceAncestry, keyed by a city name instead of a province.
        if (mIView == null) return;
        mIView.showLoading(null);
        mBaseModel.getRepositoryManager()
                .getApi(SimilarMapApible.class)
                .getCityAncestry(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimilarMapAncestryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimilarMapAncestryBean bean) {
                        if (mIView == null) return;
                        if (bean.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e.getMessage());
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
     * Returns the name of the city in the given province whose score in the bean's cityDetail
     * object is highest. Cities absent from cityDetail are skipped. Example: A=0.3, B=0.7 and C
     * absent gives "B". It returns null when the province is not in the list or when none of its
     * cities has a score.
     */
    public String findSimilarCity(String province, SimilarMapBean bean) {
        String selectMaxProvice = null;
        // Starting at -1 lets any score above -1, including 0, win the first comparison. Because
        // the comparison is strictly greater, a tie keeps the earlier city in list order.
        float mxValue = -1;
        List<WeAreaBean> list = AddressManager.getInstance().getWeProvinceList();
        for (WeAreaBean weAreaBean : list) {
            if (weAreaBean.getP().equals(province)) {
                for (WeAreaBean.CBean cBean : weAreaBean.getC()) {
                    if (bean.getRsm().getCityDetail().has(cBean.getN())) {
                        float value = bean.getRsm().getCityDetail().get(cBean.getN()).getAsFloat();
                        if (value > mxValue) {
                            mxValue = value;
                            selectMaxProvice = cBean.getN();
                        }
                    }
                }
                // Only the first province with a matching name is scanned; after its cities are
                // checked, the outer loop stops.
                break;
            }
        }
        return selectMaxProvice;
    }

    /**
     * Scans every province's cities in order and returns the province of the first exact,
     * case-sensitive name match. If two provinces hold the same city name, the earlier one wins.
     * Returns null when no city matches.
     */
    public String getProvince(String city) {
        for (WeAreaBean weAreaBean : AddressManager.getInstance().getWeProvinceList()) {
            for (WeAreaBean.CBean cBean : weAreaBean.getC()) {
                if (cBean.getN().equals(city)) {
                    return weAreaBean.getP();
                }
            }
        }
        return null;
    }

}
