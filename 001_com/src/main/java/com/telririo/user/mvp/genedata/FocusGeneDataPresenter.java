/*
 * Fetches the six sections of a gene report for one barcode and delivers each result to a View on
 * the main thread. requestReport picks an endpoint per section, marks that section busy, and
 * tracks its subscription in a shared CompositeDisposable and per-section arrays. A generation
 * counter and per-section request ids let reset, cancelRequest and detachView make in-flight
 * replies stale, so late callbacks are dropped. After detachView the view is null, and every new
 * request returns at once.
 */
package com.telririo.user.mvp.genedata;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.user.api.FocusApible;
import com.telririo.user.api.MethyApible;
import com.telririo.user.bean.FocusReportBean;
import com.telririo.user.bean.FocusReportParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

public final class FocusGeneDataPresenter {

    public interface View {
        /**
         * 显示错误信息
         *
         * @param section 区块
         * @param errMsg  错误信息
         */
        void showError(int section, String errMsg);

        /**
         * 显示报告
         *
         * @param baseBean 报告数据
         */
        void showReport(BaseBean baseBean);

        /**
         * 是否显示加载
         *
         * @param isLoading 是否正在加载
         */
        void showLoading(boolean isLoading);
    }

    public View view;

    public final FocusApible focusApi;
    public final MethyApible methyApi;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Indexed by section 0-5. It is true from subscription until the matching reply is handled or
     * the section is cancelled or reset, and it blocks duplicate requests for that section
     * meanwhile.
     */
    public final boolean[] requesting = new boolean[6];
    public final Disposable[] requestDisposables = new Disposable[6];
    /**
     * Holds the last id issued per section. A callback only acts if its captured id still equals
     * this entry.
     */
    public final long[] requestIds = new long[6];

    public Disposable loadDisposable;
    /**
     * Bumped by reset. Callbacks that captured an older value ignore their result.
     */
    public long generation;


    public FocusGeneDataPresenter(View view) {
        this(
                view,
                BaseApplication.getAppComponent().getRetrofit().create(FocusApible.class),
                BaseApplication.getAppComponent().getRetrofit().create(MethyApible.class));
    }

    public FocusGeneDataPresenter(View view, FocusApible focusApi, MethyApible methyApi) {
        this.view = view;
        this.focusApi = focusApi;
        this.methyApi = methyApi;
    }

    public void reset() {
        // Incrementing first means a reply already queued on the main thread fails its generation
        // check, even though its subscription is cleared next.
        generation++;
        boolean wasShowingLoading = loadDisposable != null;
        loadDisposable = null;
        // clear disposes every tracked subscription but keeps the composite usable for later
        // requests.
        disposables.clear();
        Arrays.fill(requesting, false);
        Arrays.fill(requestDisposables, null);
        if (wasShowingLoading && view != null) {
            view.showLoading(false);
        }
    }

    public void cancelRequest(int section) {
        // Bumping the id invalidates a reply in flight. For example, issued id 3 becomes 4 here,
        // so the callback holding 3 returns without touching state.
        requestIds[section]++;
        requesting[section] = false;
        if (requestDisposables[section] != null) {
            // remove also disposes the subscription, cancelling the call.
            disposables.remove(requestDisposables[section]);
        }
        requestDisposables[section] = null;
    }

    /**
     * 请求报告
     *
     * @param section   区块 0-5
     * @param barcode   条形码
     */
    public void requestReport(final int section, final String barcode) {
        if (view == null || section < 0 || section >= requesting.length || requesting[section]) {
            // 没有view
            // 越界了
            // 当前section正在请求中
            return;
        }
        FocusReportParams params = new FocusReportParams(barcode);
        Observable<? extends FocusReportBean> observable;
        switch (section) {
            case 0: {
                // 基因总览
                observable = focusApi.getOverview(params);
                break;
            }
            case 1: {
                // 基因报告
                observable = focusApi.getPanel(params);
                break;
            }
            case 4: {
                // 营养素
                observable = focusApi.getNutrition(params);
                break;
            }
            case 2:
            case 3: {
                // 风险位点
                FocusReportParams.HealthRisk riskParams = new FocusReportParams.HealthRisk(
                        barcode,
                        section == 2 ? "common" : "related"
                );
                observable = focusApi.getHealthRisk(riskParams);
                break;
            }
            case 5: {
                // 药物
                observable = focusApi.getPgx(params);
                break;
            }

            default: {
                return;
            }
        }

        // Set only after an endpoint is chosen, so an unmatched section leaves the flag false.
        requesting[section] = true;

        final long current = generation;
        // Ids only grow and are never reset, even by reset. Each new request therefore differs
        // from every earlier one for the same section.
        final long id = requestIds[section] + 1L;
        requestIds[section] = id;
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // 如果view不存在 或者 返回数据不属于进入页面
                    if (view == null || generation != current || requestIds[section] != id) {
                        return;
                    }
                    requesting[section] = false;
                    if (requestDisposables[section] != null) {
                        // delete removes the finished subscription from the composite without
                        // disposing it, so completed requests do not pile up.
                        disposables.delete(requestDisposables[section]);
                    }
                    requestDisposables[section] = null;
                    // A reply counts as success only with the success errno and a non-null rsm;
                    // otherwise the server's err text goes to showError. Tagging the section and
                    // barcode lets the view route the report.
                    if (bean.getErrno() == BaseBean.SUCCESS && bean.rsm != null) {
                        bean.section = section;
                        bean.requestBarcode = barcode;
                        view.showReport(bean);
                    } else {
                        view.showError(section, bean.getErr());
                    }

                }, throwable -> {
                    if (view == null || generation != current || requestIds[section] != id) {
                        return;
                    }
                    requesting[section] = false;
                    if (requestDisposables[section] != null) {
                        disposables.delete(requestDisposables[section]);
                    }
                    requestDisposables[section] = null;
                    // Any error from the call shows a generic localized load-error string instead
                    // of the throwable's message.
                    view.showError(section, BaseApplication.getInstance().getAppContext().getString(R.string.load_error));
                });

        disposables.add(disposable);
        // cancelRequest and the callbacks use this slot to drop the subscription.
        requestDisposables[section] = disposable;

    }

    public void detachView() {
        reset();
        // dispose after reset makes the composite dispose anything added to it later.
        disposables.dispose();
        view = null;
    }

}
