/*
 * Switches one child container between a gene home view, a methy data view and a focus data view.
 * The choice comes from the show_type argument, the user's report lists in ReportManager and
 * EventBus events. showChildFragment makes the choice, while showGeneHome and showMethyData each
 * force one side. Children are found again by the tags "gene_home", "methy_gene_data" and
 * "focus_gene_data", and where possible they are shown or hidden instead of recreated. The
 * methyOpenRequested flag is shared state: MethyReportOpenEvent sets it and the next
 * showChildFragment consumes it.
 */
package com.telririo.future.main.mvp.gene;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.slide.MethyReportEvent;
import com.telririo.commonlibrary.slide.MethyReportOpenEvent;
import com.telririo.commonlibrary.slide.MethyTabEvent;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.future.main.R;
import com.telririo.user.api.MethyApible;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.mvp.genedata.FocusGeneDataFragment;
import com.telririo.user.mvp.genedata.MethyGeneDataFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportShowFragment extends BaseFragment<BaseBean, BasePresenter> {
    /**
     * Set to true by the gene home paths and to false by the methy paths.
     */
    public boolean isGeneHomeShown = true;
    /**
     * When true, showChildFragment prefers methy data even if genome reports exist.
     * showChildFragment clears it after deciding, and showGeneHome clears it as well.
     */
    public boolean methyOpenRequested = false;

    /**
     * Rebuilds the child view whenever the base class asks for a view update.
     */
    @Override
    public void updateView() {
        showChildFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_report_show;
    }

    @Override
    public void updateData(BaseBean baseBean) {

    }

    @Override
    public boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. The subscribers below therefore receive
        // events for the fragment's whole lifetime, including after its view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any report switch forces the gene home view, whatever the current show_type is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        showGeneHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {
        showChildFragment();
    }

    /**
     * Looks up the methy link name for the event's barcode on an IO thread, then shows the methy
     * data on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MethyReportEvent(MethyReportEvent event) {
        String barcode = event.getBarcode();
        InspectBarCodeParams params = new InspectBarCodeParams();
        params.barcode = barcode;

        if (BaseApplication.getInstance() == null) {
            return;
        }

        BaseApplication.getAppComponent().getRetrofit().create(MethyApible.class)
                .getMetyReportInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MetyReportInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MetyReportInfoBean bean) {
                        // isAdded drops a response that arrives after the fragment has left its
                        // activity. A null rsm shows nothing.
                        if (isAdded() && bean.getRsm() != null) {
                            showMethyData(bean.getRsm().getMethy_link_name(), barcode);
                        }
                    }

                    // A failed request leaves the current view unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MethyReportOpenEvent(MethyReportOpenEvent event) {
        // The flag outlives this call: showMethyData does not clear it, so the next
        // showChildFragment still prefers methy data.
        methyOpenRequested = true;
        // Resets the selected sample type to index 0 before the methy data opens.
        SampleManager.getInstance().setTypeIndex(0);
        showMethyData(event.getName(), event.getBarcode());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only reacts once resumed. Earlier visibility calls are left to updateView.
        if (isVisibleToUser && isResumed()) {
            showChildFragment();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Focus and methy show types return early. Any other show_type, or missing arguments, reaches
     * the report-list logic below.
     */
    public final void showChildFragment() {
        Bundle bundle = getArguments();
        if (bundle != null && "focus".equals(bundle.getString("show_type"))) {
            Fragment focusFrag = getChildFragmentManager().findFragmentByTag("focus_gene_data");
            // Created only once; later calls leave the existing focus child as it is. getString
            // falls back to "bp" when focus_product_key is absent or null, which is the case when
            // the activity copied a missing extra.
            if (focusFrag == null) {
                focusFrag = FocusGeneDataFragment.newInstance(
                        bundle.getString("focus_product_key", "bp"),
                        bundle.getString("barcode", ""),
                        bundle.getString("name", "")
                );
                // commitAllowingStateLoss lets the change go through even after state has been
                // saved, but the change is then lost if the fragment is restored.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_report_show_child_container, focusFrag, "focus_gene_data")
                        .commitAllowingStateLoss();
            }
            return;
        }

        if (bundle != null && "methy".equals(bundle.getString("show_type"))) {
            showMethyData(bundle.getString("name", ""), bundle.getString("barcode", ""));
            return;
        }

        // Pending transactions run first, so the tag lookups below see children from earlier
        // commits that have not executed yet.
        getChildFragmentManager().executePendingTransactions();
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment geneHomeFrag = getChildFragmentManager().findFragmentByTag("gene_home");
        Fragment methyFrag = getChildFragmentManager().findFragmentByTag("methy_gene_data");
        UserBean userBean = ReportManager.getInstance().getUserBean();
        // A missing user bean or a missing methy list counts as an empty list.
        List<GeneReportBean> methyList = userBean == null || userBean.getRsm().getMethyList() == null
                ? new ArrayList<>() : userBean.getRsm().getMethyList();
        // Despite its name, hasGeneReport is true when the methy list has at least one entry.
        boolean hasGeneReport = !methyList.isEmpty();
        // Methy data needs at least one methy report plus either an open request or no genome report.
        // Example: both kinds of report present, no request → gene home.
        boolean shouldShowGeneReport = hasGeneReport && (methyOpenRequested || userBean.getRsm().getGenomesList() == null
                || userBean.getRsm().getGenomesList().isEmpty());
        // The open request is consumed here whichever branch follows, so it affects only one
        // decision. Example: two methy reports, an empty genomes list and no request give the
        // methy view for the first entry.
        methyOpenRequested = false;

        if (shouldShowGeneReport) {
            isGeneHomeShown = false;
            // Only the first methy report is shown. Its name becomes the methy link name.
            GeneReportBean bean = methyList.get(0);
            Bundle bundle2 = new Bundle();
            bundle2.putString("methy_link_name", bean.getName());
            bundle2.putString("barcode", bean.getBarcode());
            if (methyFrag == null) {
                methyFrag = new MethyGeneDataFragment();
                methyFrag.setArguments(bundle2);
                transaction.replace(R.id.fl_report_show_child_container, methyFrag, "methy_gene_data");
            } else {
                // Reused: its arguments are replaced and it is shown again rather than recreated.
                methyFrag.setArguments(bundle2);
                transaction.show(methyFrag);
            }
            if (geneHomeFrag != null) {
                transaction.hide(geneHomeFrag);
            }
        } else {
            isGeneHomeShown = true;
            // MethyTabEvent(false) is posted each time this branch chooses gene home.
            EventBus.getDefault().post(new MethyTabEvent(false));
            if (geneHomeFrag == null) {
                // replace removes every other child in the container before it adds gene home.
                transaction.replace(R.id.fl_report_show_child_container, GeneHomeFragment.getInstance(), "gene_home");
            } else {
                transaction.show(geneHomeFrag);
            }
            if (methyFrag != null) {
                transaction.hide(methyFrag);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Forces gene home. A focus or methy show_type becomes gene, so a later showChildFragment
     * follows the gene path instead of returning to focus or methy.
     */
    public final void showGeneHome() {
        normalizeShowType();
        Bundle args = getArguments();
        if (args != null && "methy".equals(args.getString("show_type"))) {
            args.putString("show_type", "gene");
        }
        isGeneHomeShown = true;
        // Clears any pending open request, so the next showChildFragment cannot switch to methy
        // because of it.
        methyOpenRequested = false;
        getChildFragmentManager().executePendingTransactions();
        EventBus.getDefault().post(new MethyTabEvent(false));
        Fragment geneHomeFrag = getChildFragmentManager().findFragmentByTag("gene_home");
        // An existing gene home is shown with the methy child hidden. Otherwise replace creates
        // gene home and drops the other children.
        if (geneHomeFrag != null) {
            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment methyFrag = getChildFragmentManager().findFragmentByTag("methy_gene_data");
            if (methyFrag != null) {
                transaction.hide(methyFrag);
            }
            transaction.show(geneHomeFrag).commitAllowingStateLoss();
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_report_show_child_container, GeneHomeFragment.getInstance(), "gene_home")
                .commitAllowingStateLoss();
    }

    /**
     * A child with the same barcode is reused, and two null barcodes also match through
     * TextUtils.equals. Example: an existing child for barcode "A" is shown again for "A", but a
     * call for "B" builds a new child.
     */
    public final void showMethyData(String linkName, String barcode) {
        normalizeShowType();
        isGeneHomeShown = false;
        getChildFragmentManager().executePendingTransactions();
        Fragment existingMethyFrag = getChildFragmentManager().findFragmentByTag("methy_gene_data");
        String existingBarcode = null;
        if (existingMethyFrag != null && existingMethyFrag.getArguments() != null) {
            existingBarcode = existingMethyFrag.getArguments().getString("barcode");
        }
        if (existingMethyFrag != null && TextUtils.equals(existingBarcode, barcode)) {
            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment geneHomeFrag = getChildFragmentManager().findFragmentByTag("gene_home");
            if (geneHomeFrag != null) {
                transaction.hide(geneHomeFrag);
            }
            transaction.show(existingMethyFrag).commitAllowingStateLoss();
            return;
        }
        // replace also removes gene home, so a later showGeneHome recreates it through
        // GeneHomeFragment.getInstance().
        MethyGeneDataFragment methyFrag = new MethyGeneDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("methy_link_name", linkName);
        bundle.putString("barcode", barcode);
        methyFrag.setArguments(bundle);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_report_show_child_container, methyFrag,
                        "methy_gene_data")
                .commitAllowingStateLoss();
    }

    /**
     * Turns "focus" into "gene" in place. A "methy" show_type is left as it is here;
     * showGeneHome turns it into "gene".
     */
    public final void normalizeShowType() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        if ("focus".equals(bundle.getString("show_type"))) {
            bundle.putString("show_type", "gene");
        }
    }

}
