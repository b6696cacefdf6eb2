/*
 * Builds the drawer's pull-to-refresh list, which lets the user switch between reports and samples
 * or, in demo mode, pick a demo sex and report type. refreshData chooses between the demo rows
 * from getDemoBeans and the real rows that setReportListData builds from ReportManager's user
 * data. Pull-to-refresh and ReportListUpdateEvent also rebuild the real rows. Clicks are
 * dispatched by row type to navigation, EventBus posts, SampleManager updates or setMasterReport.
 * The DrawerLayout passed to setDrawerLayout is shared state used to close the drawer after a
 * choice, and EventBus registration follows window attachment.
 */
package com.telririo.commonlibrary.slide;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LastItemDivideDecoration;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.slide.bean.BaseReportBean;
import com.telririo.commonlibrary.slide.bean.DemoReportTypeBean;
import com.telririo.commonlibrary.slide.bean.DemoSexTypeBean;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.DrawerLayout;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlideMenuView extends CustomSwipeRefreshLayout implements
        CustomSwipeRefreshLayout.OnRefreshListener {

    private SuperRecyclerView mSwitchDataSrv;
    /**
     * Holds every row; each rebuild clears it first, so rows are not appended twice.
     */
    private SwitchDataAdapter mSwitchDataAdapter;
    /**
     * Null until setDrawerLayout is called; every use checks for null, so earlier clicks just skip
     * closing the drawer.
     */
    private DrawerLayout mDrawerLayout;

    public SlideMenuView(Context context) {
        this(context, null);
    }

    public SlideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs from the constructor, so the list and adapter exist before any refresh. The view fills
     * its parent, and the recycler view gets 20dp top and bottom margins and 30dp side padding,
     * converted to pixels for the screen density.
     */
    private void initView(Context context) {
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setColorSchemeResources(R.color.theme_blue);
        setOnRefreshListener(this);
        int vMargin = DensityUtil.dip2Px(context, 20);
        int vPadding = DensityUtil.dip2Px(context, 30);
        mSwitchDataSrv = new SuperRecyclerView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = vMargin;
        params.bottomMargin = vMargin;
        mSwitchDataSrv.setLayoutParams(params);
        mSwitchDataSrv.setPadding(vPadding, 0, vPadding, vMargin);
        addView(mSwitchDataSrv);
        mSwitchDataAdapter = new SwitchDataAdapter();
        mSwitchDataSrv.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        mSwitchDataSrv.addItemDecoration(new LastItemDivideDecoration(getContext()));
        mSwitchDataSrv.setAdapter(mSwitchDataAdapter);
        mSwitchDataAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A null row from the adapter makes the click do nothing.
                BaseReportBean item = mSwitchDataAdapter.getData(position);
                if (item == null) {
                    return;
                }
                // Typed beans are tested first; plain BaseReportBean rows fall through to the
                // final else, where they are told apart by name and text size.
                if (item instanceof GeneReportBean) {
                    // The drawer is toggled before the report is handled, whichever format branch
                    // follows, without checking whether it is open.
                    if (mDrawerLayout != null) {
                        mDrawerLayout.toggle();
                    }
                    // 主页报告
                    GeneReportBean reportBean = (GeneReportBean) item;
                    // With no format, status 6 posts a MethyReportEvent with the barcode, and any
                    // other status opens the methylation report screen with barcode and name. With
                    // a format, the report is made the master report.
                    if (reportBean.getFormat() == null) {
                        if (reportBean.getProcess_status() == 6) {
                            String barcode = reportBean.getBarcode();
                            EventBus.getDefault().post(new MethyReportEvent(barcode));
                        } else {
                            IntentUtil.gotoMetyhReportActivity(getContext(), reportBean.getBarcode(), reportBean.getName());
                        }
                    } else {
                        setMasterReport(reportBean);
                    }
                } else if (item instanceof SampleBean) {
                    // Rows from the methylation in-process list carry is_methy 1, set in
                    // setReportListData, and that flag is passed on here.
                    IntentUtil.gotoSampleActivity(getContext(), ((SampleBean) item).getBarcode(), ((SampleBean) item).getIs_methy());
                } else if (item instanceof DemoSexTypeBean) {
                    // demo模式下切换性别
                    SampleManager.getInstance().setSexIndex(((DemoSexTypeBean) item).sexType);
                    // SwitchSampleEvent tells subscribers that the demo selection changed;
                    // updateSlideMenu then redraws the rows and closes the drawer if it is
                    // showing.
                    EventBus.getDefault().post(new SwitchSampleEvent());
                    updateSlideMenu();
                } else if (item instanceof DemoReportTypeBean) {
                    // demo模式下报告类型
                    SampleManager.getInstance().setTypeIndex(((DemoReportTypeBean) item).reportType);
                    EventBus.getDefault().post(new SwitchSampleEvent());
                    updateSlideMenu();
                } else {
                    // 字号大于16的为标题项，不跳转
                    String title = item.getName();
                    // Rows are matched by their displayed resource text: the bind row opens
                    // binding and the whole-genome row opens genome import. Any other row at size
                    // 16 or less opens the import screen, while size-20 headings such as the
                    // switch-data and add-data rows do nothing.
                    if (TextUtils.equals(title, getContext().getString(R.string.bind_test_suite))) {
                        IntentUtil.gotoBindingActivity(getContext());
                    } else if (TextUtils.equals(title, getContext().getString(R.string.input_whole_genome_data_window))) { //导入全基因组数据
                        IntentUtil.gotoImportGenomeActivity(getContext());
                    } else if (item.getTextSize() <= 16) {
                        IntentUtil.gotoImportActivity(getContext());
                    }
                }
            }

            @Override
            public boolean onItemLongClick(int position, View v) {
                // Long clicks and child clicks are not handled; returning false leaves long
                // presses unconsumed.
                return false;
            }

            @Override
            public void onItemChildClick(int position, View v, int viewType) {

            }

            @Override
            public boolean onItemChildLongClick(int position, View v, int viewType) {
                return false;
            }
        });
    }

    /**
     * Demo mode is read from the host activity; a context that is not itself a BaseSlideActivity
     * counts as real-data mode.
     */
    private boolean isSample() {
        if (getContext() instanceof BaseSlideActivity) {
            return ((BaseSlideActivity) getContext()).isSample();
        }
        return false;
    }

    // 刷新数据
    public void refreshData() {
        if (isSample()) {
            setDemoData();
            return;
        }
        // Unlike onRefresh, this does not call refreshUserData; it rebuilds from getUserBean's
        // current value.
        UserBean b = ReportManager.getInstance().getUserBean();
        setReportListData(b);
    }

    // demo模式下的数据
    public void setDemoData() {
        if (mSwitchDataAdapter == null) {
            return;
        }
        // Existing rows are cleared first, so repeated calls do not duplicate the demo list.
        if (!AppUtil.isCollectionEmpty(mSwitchDataAdapter.getData())) {
            mSwitchDataAdapter.clearAllData();
        }
        List<BaseReportBean> list = getDemoBeans();
        mSwitchDataAdapter.addData(list);
    }

    @Override
    public void onRefresh() {
        // Demo mode has nothing to fetch, so the spinner is just stopped.
        if (!isSample()) {
            setRefreshing(true);
            // The callback stops the spinner whatever the outcome; on failure the current rows
            // stay as they are.
            ReportManager.getInstance().refreshUserData(success -> {
                if (isRefreshing()) {
                    setRefreshing(false);
                }
                if (success) {
                    UserBean b = ReportManager.getInstance().getUserBean();
                    setReportListData(b);
                }
            });
        } else {
            setRefreshing(false);
        }
    }

    // 设置报告与样本列表
    public void setReportListData(UserBean b) {
        // Missing user data, missing rsm or no adapter leave the current rows untouched.
        if (b == null || b.getRsm() == null || mSwitchDataAdapter == null) {
            return;
        }
        UserBean.RsmBean rsmBean = b.getRsm();
        List<BaseReportBean> reportList = new ArrayList<>();
        List<GeneReportBean> genomesList = rsmBean.getGenomesList();
        List<GeneReportBean> methyList = rsmBean.getMethyList();
        // The genome and in-process lists are added without a null check; a null methylation list
        // is skipped.
        reportList.addAll(genomesList);
        if (methyList != null) {
            reportList.addAll(methyList);
        }

        List<BaseReportBean> sampleList = new ArrayList<>();
        List<SampleBean> inprocessSamples = rsmBean.getInprocessSamples();
        List<SampleBean> methyinprocessSamples = rsmBean.getMethyinprocessSamples();
        sampleList.addAll(inprocessSamples);
        if (methyinprocessSamples != null) {
            // Each methylation in-process sample is flagged is_methy 1 in place, so the click
            // handler can pass that flag to the sample screen.
            methyinprocessSamples.forEach(sampleBean -> sampleBean.setIs_methy(1));
            sampleList.addAll(methyinprocessSamples);
        }
        String uniqueId = rsmBean.getMasterUniqueId();
        List<BaseReportBean> list = new ArrayList<>();
        int reportCount = 0;
        // The switch-data heading is added only when at least one report or sample exists. For
        // example, 2 reports and 0 samples give the heading, 2 report rows and 6 action rows,
        // which is 9 rows; 0 and 0 give just the 6 action rows.
        if (!reportList.isEmpty()) {
            reportCount = reportList.size();
        }
        int sampleCount = 0;
        if (!sampleList.isEmpty()) {
            sampleCount = sampleList.size();
        }
        if (reportCount > 0 || sampleCount > 0) {
            BaseReportBean titleBean = new BaseReportBean();
            titleBean.setName(getResources().getString(R.string.switch_data));
            titleBean.setTextSize(20);

            list.add(titleBean);
        }
        if (!AppUtil.isCollectionEmpty(mSwitchDataAdapter.getData())) {
            mSwitchDataAdapter.clearAllData();
        }
        // The master unique id from rsm is handed to the adapter before the new rows are added.
        mSwitchDataAdapter.setUniqueId(uniqueId);
        // Final order: optional heading, genome reports, methylation reports, in-process samples,
        // methylation in-process samples, then the six fixed action rows.
        list.addAll(reportList);
        list.addAll(sampleList);

        // 添加按钮
        BaseReportBean bean1 = new BaseReportBean();
        bean1.setName(getResources().getString(R.string.add_data));
        bean1.setTextSize(20);

        BaseReportBean bean2 = new BaseReportBean();
        bean2.setName(getResources().getString(R.string.bind_test_suite));

        BaseReportBean bean3 = new BaseReportBean();
        bean3.setName(getResources().getString(R.string.input_23_data));

        BaseReportBean bean4 = new BaseReportBean();
        bean4.setName(getResources().getString(R.string.input_dna_data));

        BaseReportBean bean5 = new BaseReportBean();
        bean5.setName(getResources().getString(R.string.input_other));

        BaseReportBean bean6 = new BaseReportBean();
        bean6.setName(getResources().getString(R.string.input_whole_genome_data_window));

        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);

        mSwitchDataAdapter.addData(list);
    }

    /**
     * Asks ReportManager to make the bean the master report. On success the adapter takes the
     * returned report's unique id and redraws every row, and the drawer closes if it is still
     * showing. On failure a generic warning toast is shown, and the failure message is not
     * displayed.
     */
    public void setMasterReport(final GeneReportBean bean) {
        ReportManager.getInstance().switchMasterReport(bean, new ReportManager.SwitchMasterListener() {
            @Override
            public void onSwitchSuccess(GeneReportBean data) {
                if (mSwitchDataAdapter != null) {
                    mSwitchDataAdapter.setUniqueId(data.getUniqueId());
                    mSwitchDataAdapter.notifyDataSetChanged();
                }
                if (mDrawerLayout != null && mDrawerLayout.isShowDrawer()) {
                    mDrawerLayout.toggle();
                }
            }

            @Override
            public void onSwitchFail(String message) {
                ToastUtils.showWarnToast(getContext().getResources().getString(R.string.switch_fail));
            }
        });
    }

    /**
     * Used by both demo branches: redraws all rows, then closes the drawer only if it is showing.
     */
    private void updateSlideMenu() {
        if (mSwitchDataAdapter != null) {
            mSwitchDataAdapter.notifyDataSetChanged();
        }
        if (mDrawerLayout != null && mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
        }
    }

    /**
     * The drawer must not be null, because the listener is set on it directly; whenever it opens
     * automatically, the rows are redrawn.
     */
    public void setDrawerLayout(DrawerLayout drawer) {
        this.mDrawerLayout = drawer;
        this.mDrawerLayout.setAutoOpenedListener(() -> {
            if (mSwitchDataAdapter != null) {
                mSwitchDataAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets the adapter's master id from a report supplied by the caller and redraws; a null report
     * or adapter is ignored.
     */
    public void switchReport(GeneReportBean data) {
        if (mSwitchDataAdapter == null || data == null) {
            return;
        }
        String uniqueId = data.getUniqueId();
        mSwitchDataAdapter.setUniqueId(uniqueId);
        mSwitchDataAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration is tied to window attachment and undone in onDetachedFromWindow, so each
        // attach pairs with one detach and a detached view receives no events.
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the superclass handles the detach.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


    /**
     * Delivered on the main thread because it rebuilds adapter rows; it loads real user data and
     * does not check isSample.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportListUpdate(ReportListUpdateEvent event) {
        UserBean data = ReportManager.getInstance().getUserBean();
        setReportListData(data);
    }

    /**
     * Demo rows: a size-20 sex heading, male and female options with sexType 0 and 1, a size-20
     * type heading, then standard and WGS options with reportType 0 and 1. The click handler
     * stores the chosen index in SampleManager.
     */
    private List<BaseReportBean> getDemoBeans() {
        List<BaseReportBean> list = new ArrayList<>();
        BaseReportBean bean = new BaseReportBean();
        bean.setName(getResources().getString(R.string.switch_sex));
        bean.setTextSize(20);
        list.add(bean);

        DemoSexTypeBean demoSexTypeBean = new DemoSexTypeBean();
        demoSexTypeBean.sexType = 0;
        demoSexTypeBean.setName(getResources().getString(R.string.sex_man));
        list.add(demoSexTypeBean);

        DemoSexTypeBean demoSexTypeBeanFemale = new DemoSexTypeBean();
        demoSexTypeBeanFemale.sexType = 1;
        demoSexTypeBeanFemale.setName(getResources().getString(R.string.sex_woman));
        list.add(demoSexTypeBeanFemale);

        BaseReportBean typeBean = new BaseReportBean();
        typeBean.setName(getResources().getString(R.string.switch_demo_type));
        typeBean.setTextSize(20);
        list.add(typeBean);

        DemoReportTypeBean typeBeanStandard = new DemoReportTypeBean();
        typeBeanStandard.reportType = 0;
        typeBeanStandard.setName(getResources().getString(R.string.demo_standard));
        list.add(typeBeanStandard);

        DemoReportTypeBean typeBeanWGS = new DemoReportTypeBean();
        typeBeanWGS.reportType = 1;
        typeBeanWGS.setName(getResources().getString(R.string.demo_wgs));
        list.add(typeBeanWGS);

        return list;

    }
}
