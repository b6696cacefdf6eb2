/*
 * Runs a homozygous-segment analysis for the current gene report and shows the result, with
 * parent-based cause analysis on top of it. Button and slider clicks go to the presenter; every
 * response comes back through updateData, which switches on the bean type. A segment list fills
 * rohListMap, which feeds the line chart (makeBlueView) and the detail panel. A cause response
 * fills rohCauseMap, and the detail panel looks up the cause for its segment there. Both maps are
 * keyed by chromosome number as a string, and nowNum/nowStartx hold the segment currently
 * selected, which the click handlers and later responses share. A Handler runnable fakes a
 * progress bar while the first analysis is running.
 */
package com.telririo.report.mvp.roh;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.event.RemoveLinkEvent;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.bean.RohCauseBean;
import com.telririo.report.bean.RohCauseDetailBean;
import com.telririo.report.bean.RohDetailBean;
import com.telririo.report.bean.RohListBean;
import com.telririo.report.bean.RohPartentBean;
import com.telririo.report.dagger.roh.DaggerRohComponent;
import com.telririo.report.dagger.roh.RohModule;
import com.telririo.report.widgets.DnaSegmentSampleDialog;
import com.telririo.report.widgets.LineNewView;
import com.telririo.report.widgets.RohDetailView;
import com.telririo.report.widgets.RohGeneRetionView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RohHomeActivity extends BaseSlideActivity<BaseBean, RohPresenter> {

    /**
     * Two cards for the linked father and mother. They are filled by the parents response, and the
     * analysis click reads their sex from them.
     */
    RohGeneRetionView rohGeneRetionViewFather, rohGeneRetionViewMother;
    /**
     * Counter for the simulated progress bar, advanced by runnable. Nothing here resets it between
     * runs.
     */
    int progress = 0;
    /**
     * Chromosome number shown in the simulated progress text. It advances once every three
     * progress ticks and is capped at 22.
     */
    int chr_num = 1;
    /**
     * Segments per chromosome, keyed "1".."22", from the last successful list response. It stays
     * null until the first such response or a report switch.
     */
    Map<String, List<RohDetailBean>> rohListMap;
    /**
     * Gates the refresh button. It is cleared after a request or a result, and set again only when
     * a threshold slider is released.
     */
    boolean canRef = true;
    /**
     * Minimum genetic distance in cM sent with a refresh. The default 9 matches slider progress 3,
     * since 3*2+3 = 9.
     */
    int min_genetic_distance = 9;
    /**
     * Minimum SNP count sent with a refresh. The default 900 matches slider progress 3, since
     * (3*2+3)*100 = 900.
     */
    int min_snp_number = 900;
    /**
     * Report id for every presenter call. It is replaced from the intent extra or by a report
     * switch.
     */
    private String unique_id = "";
    private boolean isShow;
    private TextView mToolbarTitleTv;
    private View mToolbarLine;
    private ImageView mBackIv;
    private TextView mSwitchTv;
    private SeekBar seekBar, seekBar2, seekBar3;
    private TextView seek_bar_up_text, seek_bar_down_text, seekBar2_text, seekBar3_text, ref_btn;
    private LineNewView lineNewView;
    private LinearLayout mother_v, father_v, first_v, second_v;
    private NestedScrollView mScrollView;
    private RohDetailView roh_detail;
    private CardView analise_v;
    /**
     * Set only when both parents are linked. Without it, clicks on the analysis card do nothing.
     */
    private boolean canAnalise = false;
    /**
     * Chromosome of the segment shown in the detail panel. 0 means nothing has been selected since
     * the last reset.
     */
    int nowNum = 0;
    /**
     * Start position, as a string, of the segment chosen on the chart. Matching is done by string
     * equality against String.valueOf(start).
     */
    String nowStartx = "";
    /**
     * Top offset in px, from 16dp, for the detail panel.
     */
    private int mBaseLine = 0;
    /**
     * Per-chromosome row height in px, from 18dp. The panel's top margin is mBaseLine + mPositionY
     * * nowNum.
     */
    private int mPositionY = 0;
    /**
     * Cause results per chromosome, keyed like rohListMap. It starts empty, so the lookups before
     * any cause response simply find nothing.
     */
    Map<String, List<RohCauseDetailBean>> rohCauseMap = new HashMap<>();

    /**
     * Report formats the analysis accepts. Each action first checks that the master report's
     * format is non-empty and in this list, and otherwise shows the upgrade prompt.
     */
    List<String> genlist = Arrays.asList("telririo_affy_2", "telririo_fire_2", "telririo_dragon_2", "telririo_cosmic_2", "telririo_wgs_1", "telririo_basic_2");
    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_roh_home;
    }

    @Override
    protected boolean needStatusPadding() {
        // Asks the base class for status bar padding only on API 35 and above.
        return Build.VERSION.SDK_INT >= 35;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        // Reloads the parent cards every time the screen comes to the foreground, not only on
        // first creation.
        mPresenter.get_parents(unique_id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void onDestroy() {
        // Stops the progress runnable so it no longer reposts itself after the screen is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();

        // Converts the dp offsets to px once. The slider and navigation handlers use them every
        // time they place the detail panel.
        mBaseLine = DensityUtil.dip2px(this, 16F);
        mPositionY = DensityUtil.dip2px(this, 18F);

        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mScrollView = findViewById(R.id.scroll_view);
        mToolbarTitleTv = findViewById(R.id.toolbar_title);
        mToolbarLine = findViewById(R.id.line_toolbar);
        mBackIv = findViewById(R.id.iv_title_left);
        mSwitchTv = findViewById(R.id.tv_title_right);

        first_v = findViewById(R.id.first_v);
        second_v = findViewById(R.id.second_v);

        // The screen opens on the start panel. updateData swaps to the result panel when a segment
        // list arrives.
        first_v.setVisibility(View.VISIBLE);
        second_v.setVisibility(View.GONE);

        ref_btn = findViewById(R.id.ref_btn);
        // Refresh with the current slider thresholds. canRef is cleared at once and the button
        // greyed, so a second tap before the sliders move sends nothing.
        ref_btn.setOnClickListener(view -> {
            if (canRef) {
                canRef = false;
                ref_btn.setBackgroundResource(R.drawable.roh_ref_bg_12);
                if ((!ReportManager.getInstance().getMasterReport().getFormat().isEmpty()&&genlist.contains(ReportManager.getInstance().getMasterReport().getFormat()))) {
                    mPresenter.get_analysis_res(unique_id, min_genetic_distance, min_snp_number, this,true);
                } else {
                    shoUpdate();
                }
            }
        });
        seek_bar_up_text = findViewById(R.id.seek_bar_up_text);
        seek_bar_down_text = findViewById(R.id.seek_bar_down_text);

        seekBar = findViewById(R.id.seek_bar);
        seekBar.setThumb(null);
        seekBar.setEnabled(false);
        seekBar2 = findViewById(R.id.seek_bar_2);

        // Distance slider: progress p maps to p*2+3 cM, so p=0 gives 3 and p=3 gives 9. While
        // dragging, only the field and label change.
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                min_genetic_distance = seekBar.getProgress() * 2 + 3;
                String distanceText = String.valueOf(min_genetic_distance) + "cM";
                seekBar2_text.setText(distanceText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // On release the value is computed again and refresh is re-enabled. This is the
                // only path, besides the seekBar3 release, that sets canRef back to true.
                min_genetic_distance = seekBar.getProgress() * 2 + 3;
                canRef = true;
                ref_btn.setBackgroundResource(R.drawable.roh_ref_bg_12_blue);
            }
        });

        seekBar3 = findViewById(R.id.seek_bar_3);

        // SNP slider: progress p maps to (p*2+3)*100, so p=0 gives 300 and p=3 gives 900.
        seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                min_snp_number = (seekBar.getProgress() * 2 + 3) * 100;
                seekBar3_text.setText(String.valueOf(min_snp_number));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                min_snp_number = (seekBar.getProgress() * 2 + 3) * 100;
                canRef = true;
                ref_btn.setBackgroundResource(R.drawable.roh_ref_bg_12_blue);
            }
        });
        seekBar2_text = findViewById(R.id.seekBar2_text);
        seekBar3_text = findViewById(R.id.seekBar3_text);

        //明细 监听
        roh_detail = findViewById(R.id.roh_detail);
        // Chart of segments per chromosome. makeDetailView registers its pass listener, and
        // makeBlueView feeds it data.
        lineNewView = findViewById(R.id.lineview);


        // First analysis: it hides the start button, shows the simulated progress and requests
        // with thresholds 0 and 0. updateData stops the animation when the list arrives.
        findViewById(R.id.fenxi_action).setOnClickListener(view -> {
            if ((!ReportManager.getInstance().getMasterReport().getFormat().isEmpty()&&genlist.contains(ReportManager.getInstance().getMasterReport().getFormat()))) {
                findViewById(R.id.fenxi_action).setVisibility(View.GONE);
                findViewById(R.id.progress_v).setVisibility(View.VISIBLE);
                mPresenter.get_analysis_res(unique_id, 0, 0, this, false);
                // Starts the progress runnable at once. After that it reposts itself every 450 ms.
                handler.postDelayed(runnable, 0);
            }else {
                shoUpdate();
            }
        });

        findViewById(R.id.tuli).setOnClickListener(view -> {
            DnaSegmentSampleDialog dialog = new DnaSegmentSampleDialog();
            dialog.show(getSupportFragmentManager(), "dialog");

        });

        // Wires the chart and detail panel before any data exists. The handlers only read
        // rohListMap when they fire.
        makeDetailView();


        //父母
        analise_v = findViewById(R.id.analise_v);
        // Cause analysis needs both parents linked (canAnalise). The father card's data must then
        // have sex "男" (male) and the mother's "女" (female), checked in that order, and the report
        // format must be supported.
        analise_v.setOnClickListener(view -> {
            if (canAnalise) {
                if (!rohGeneRetionViewFather.mData.getSex().equals("男")) {
                    showWarn("父亲数据需为男性\n请重新绑定父亲数据");
                } else if (!rohGeneRetionViewMother.mData.getSex().equals("女")) {
                    showWarn("母亲数据需为女性\n请重新绑定母亲数据");
                } else {
                    if ((!ReportManager.getInstance().getMasterReport().getFormat().isEmpty()&&genlist.contains(ReportManager.getInstance().getMasterReport().getFormat()))) {
                        mPresenter.get_cause(unique_id, this);
                    }else {
                        shoUpdate();
                    }
                }
            }
        });
        // The parent cards are made in code and added to their containers. Their data comes from
        // the parents response in updateData.
        rohGeneRetionViewFather = new RohGeneRetionView(this);
        rohGeneRetionViewMother = new RohGeneRetionView(this);
        father_v = findViewById(R.id.father_v);
        father_v.addView(rohGeneRetionViewFather);
        mother_v = findViewById(R.id.mother_v);
        mother_v.addView(rohGeneRetionViewMother);

        initListener();
        initDrawerLayout();
        // Shows the upgrade prompt as soon as the screen opens when the master report's format is
        // not supported.
        if (!(!ReportManager.getInstance().getMasterReport().getFormat().isEmpty()&&genlist.contains(ReportManager.getInstance().getMasterReport().getFormat()))) {
            shoUpdate();
        }
    }


    /**
     * Prompt shown for unsupported formats. Confirming closes the dialog and opens the upgrade
     * page in WebViewActivity.
     */
    private void shoUpdate(){
        StandardDialog dialog = new StandardDialog(this)
                .setMessage("当前数据格式暂不支持计算，\n请先升级数据")
                .setNormalStyle()
                .setCancelMessage("取消")
                .setConfirmMessage("升级数据");
        dialog.setConfirmClickListener(view -> {
            dialog.dismiss();
            WebViewActivity.goToWeb(this,
                    "https://beta.example/account/import2/upgrade/");
        });
        dialog.show();
    }



    /**
     * Single-button dialog used for validation failures and server error text.
     */
    private void showWarn(String warn) {
        new StandardDialog(this)
                .setMessage(warn)
                .hideCancelBtn()
                .show();

    }

    /**
     * Sets up the slide menu for switching reports. The switch button stays hidden when there is
     * no report and otherwise shows the master report's name.
     */
    private void initDrawerLayout() {
        initSlideMenuView();
        initSlideMenuViewWithData();
        mSwitchTv.setOnClickListener(view -> mDrawerLayout.toggle());
        if (ReportManager.getInstance().isReportEmpty()) {
            mSwitchTv.setVisibility(View.GONE);
        } else {
            mSwitchTv.setText(ReportManager.getInstance().getMasterReportName());
            mSwitchTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open drawer, and only leaves the screen when the drawer is
        // already closed.
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        // Dagger injection supplies mPresenter. Every presenter call in this class relies on it
        // having run.
        DaggerRohComponent.builder()
                .rohModule(new RohModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this);
        // Takes unique_id from the intent only when the extra is non-empty. Otherwise the field
        // keeps its empty default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("unique_id"))) {
            unique_id = getIntent().getStringExtra("unique_id");
        }
    }


    private void initListener() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int y, int i2, int i3) {
                // Shows the toolbar title and divider once the content has scrolled more than
                // 40dp, and hides them again above that.
                if (y > DensityUtil.dip2px(RohHomeActivity.this, 40)) {
                    mToolbarTitleTv.setText("纯合片段分析");
                    mToolbarLine.setVisibility(View.VISIBLE);
                } else {
                    mToolbarTitleTv.setText("");
                    mToolbarLine.setVisibility(View.INVISIBLE);
                }
            }
        });
        mBackIv.setOnClickListener(v -> finish());
    }


    private void makeDetailView() {
        // Chart tap: it looks up the segment in rohListMap by chromosome and start, shows it, and
        // adds its cause if one is known. Then it moves the panel to that chromosome's row, for
        // example at density 2 and chromosome 3: 32 + 36*3 = 140 px.
        lineNewView.setPassListener((chrNum, startX) -> {
            nowNum = chrNum;
            nowStartx = startX;

            // This relies on rohListMap having a list for the tapped chromosome. The chart only
            // gets segments through makeBlueView, which is fed from this same map.
            for (RohDetailBean rohDetailBean : rohListMap.get(String.valueOf(chrNum))) {
                if (String.valueOf(rohDetailBean.start).equals(startX)) {
                    roh_detail.setVisibility(View.VISIBLE);
                    roh_detail.makeView(rohDetailBean);
                    if (rohCauseMap.containsKey(String.valueOf(nowNum))) {
                        for (RohCauseDetailBean rdb : rohCauseMap.get(String.valueOf(nowNum))) {
                            if (String.valueOf(rdb.start).equals(startX)) {
                                roh_detail.makeCauseView(rdb);
                                break;
                            }
                        }
                    }
                    break;
                }
            }


            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) roh_detail.getLayoutParams();
            margin.topMargin = mBaseLine + mPositionY * nowNum;
            roh_detail.setLayoutParams(margin);
        });
        // Previous segment. If the current one is not the first on its chromosome, it steps back
        // within the list. Otherwise it moves to the last segment of the nearest earlier
        // chromosome that has any.
        roh_detail.left_btn.setOnClickListener(view -> {
            List<RohDetailBean> l = rohListMap.get(String.valueOf(nowNum));

            boolean findLeft = false;
            // The ii != 0 check sends the first segment of a chromosome to the cross-chromosome
            // branch, where a list index would go below zero.
            for (int ii = 0; ii < l.size(); ii++) {
                if (String.valueOf(l.get(ii).start).equals(nowStartx) && ii != 0) {
                    findLeft = true;
                    roh_detail.makeView(l.get(ii - 1));
                    if (rohCauseMap.containsKey(String.valueOf(nowNum))) {
                        for (RohCauseDetailBean rdb : rohCauseMap.get(String.valueOf(nowNum))) {
                            if (String.valueOf(rdb.start).equals(String.valueOf(l.get(ii - 1).start))) {
                                roh_detail.makeCauseView(rdb);
                                break;
                            }
                        }
                    }
                    lineNewView.changeAction(nowNum, l.get(ii - 1).start);
                    break;
                }
            }
            if (!findLeft) {
                // Steps back one chromosome and wraps from 1 to 22, skipping chromosomes with
                // empty lists. The loop relies on every key "1".."22" being present and at least
                // one list being non-empty; otherwise it would not end normally.
                nowNum = nowNum - 1;
                if (nowNum == 0) {
                    nowNum = 22;
                }
                while (true) {
                    l = rohListMap.get(String.valueOf(nowNum));
                    if (l.size() > 0) {
                        roh_detail.makeView(l.get(l.size() - 1));
                        if (rohCauseMap.containsKey(String.valueOf(nowNum))) {
                            for (RohCauseDetailBean rdb : rohCauseMap.get(String.valueOf(nowNum))) {
                                if (String.valueOf(rdb.start).equals(String.valueOf(l.get(l.size() - 1).start))) {
                                    roh_detail.makeCauseView(rdb);
                                }
                            }
                        }
                        // Moves the chart selection to the chosen segment. Only this branch
                        // repositions the panel, because a step within one chromosome keeps the
                        // same row.
                        lineNewView.changeAction(nowNum, l.get(l.size() - 1).start);

                        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) roh_detail.getLayoutParams();
                        margin.topMargin = mBaseLine + mPositionY * nowNum;
                        roh_detail.setLayoutParams(margin);


                        break;
                    }else {
                        nowNum = nowNum - 1;
                        if (nowNum == 0) {
                            nowNum = 22;
                        }
                    }
                }

            }
        });
        // Next segment, the mirror of the left button. It moves forward within the chromosome, or
        // to the first segment of the next non-empty chromosome, wrapping from 22 to 1.
        roh_detail.right_btn.setOnClickListener(view -> {
            List<RohDetailBean> l = rohListMap.get(String.valueOf(nowNum));
            boolean findRight = false;

            for (int ii = 0; ii < l.size(); ii++) {
                // The ii != l.size() - 1 check sends the last segment to the cross-chromosome
                // branch, where a list index would go past the end.
                if (String.valueOf(l.get(ii).start).equals(nowStartx) && ii != l.size() - 1) {
                    findRight = true;
                    roh_detail.makeView(l.get(ii + 1));
                    if (rohCauseMap.containsKey(String.valueOf(nowNum))) {
                        for (RohCauseDetailBean rdb : rohCauseMap.get(String.valueOf(nowNum))) {
                            if (String.valueOf(rdb.start).equals(String.valueOf(l.get(ii + 1).start))) {
                                roh_detail.makeCauseView(rdb);
                            }
                        }
                    }
                    lineNewView.changeAction(nowNum, l.get(ii + 1).start);
                    break;
                }
            }

            if (!findRight) {
                // Same precondition as the left loop: keys "1".."22" must all be present with at
                // least one non-empty list for the search to stop.
                nowNum = nowNum + 1;
                if (nowNum == 23) {
                    nowNum = 1;
                }
                while (true) {
                    l = rohListMap.get(String.valueOf(nowNum));
                    if (l.size() > 0) {
                        roh_detail.makeView(l.get(0));
                        if (rohCauseMap.containsKey(String.valueOf(nowNum))) {
                            for (RohCauseDetailBean rdb : rohCauseMap.get(String.valueOf(nowNum))) {
                                if (String.valueOf(rdb.start).equals(String.valueOf(l.get(0).start))) {
                                    roh_detail.makeCauseView(rdb);
                                }
                            }
                        }
                        lineNewView.changeAction(nowNum, l.get(0).start);

                        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) roh_detail.getLayoutParams();
                        margin.topMargin = mBaseLine + mPositionY * nowNum;
                        roh_detail.setLayoutParams(margin);

                        break;
                    }else {
                        nowNum = nowNum +1;
                        if (nowNum == 23) {
                            nowNum = 1;
                        }
                    }
                }
            }

        });
        // Tapping this part of the detail panel scrolls the page to the bottom.
        roh_detail.parent_hidden_v.setOnClickListener(view -> mScrollView.fullScroll(View.FOCUS_DOWN));
    }

    /**
     * Syncs the sliders with the current thresholds and redraws the chart. For example, 9 cM gives
     * progress (9-3)/2 = 3, and 900 SNPs gives (9-3)/2 = 3.
     */
    private void makeBlueView() {
        // setProgress calls onProgressChanged when the value changes, and that recomputes the
        // field from the slider. The text writes below then show the values the fields end with.
        seekBar2.setProgress((min_genetic_distance - 3) / 2);
        seekBar3.setProgress((min_snp_number / 100 - 3) / 2);
        String distanceText = String.valueOf(min_genetic_distance) + "cM";
        seekBar2_text.setText(distanceText);
        seekBar3_text.setText(String.valueOf(min_snp_number));

        // Encodes every segment as "chr<key>:<start>-<end>,". For example, chromosome 1 from 100
        // to 500 gives "chr1:100-500,". Order follows the map's iteration order.
        StringBuilder l = new StringBuilder();
        rohListMap.forEach((key, value) -> {
            for (RohDetailBean rohDetailBean : value) {
                l.append("chr").append(key).append(":").append(rohDetailBean.start).append("-").append(rohDetailBean.end).append(",");
            }
        });
        lineNewView.handleBlue(l.toString());
    }


    @Override
    public void updateData(BaseBean bean) {
        // A generic error (errno -1 with a message) is shown as a dialog, with "<br>" turned into
        // line breaks, and no type-specific handling happens.
        if (bean.getErrno() == -1 && bean.err != null) {
            showWarn(bean.err.replace("<br>", "\n"));
            return;
        }

        // Segment list: it dismisses the presenter's wait dialog, stops the simulated progress and
        // switches to the result panel. Refresh stays disabled until a slider is released.
        if (bean instanceof RohListBean) {
            if (mPresenter.rohWaitDialog != null) {
                mPresenter.rohWaitDialog.dismiss();
            }
            handler.removeCallbacks(runnable);
            first_v.setVisibility(View.GONE);
            second_v.setVisibility(View.VISIBLE);
            canRef = false;
            ref_btn.setBackgroundResource(R.drawable.roh_ref_bg_12);
            try {
                RohListBean rohListBean = (RohListBean) bean;
                if (rohListBean.getErrno() == BaseBean.SUCCESS) {
                    // The thresholds the server reports replace the local ones, so makeBlueView
                    // then moves the sliders to match the result actually computed.
                    min_genetic_distance = ((RohListBean) bean).getRsm().getMin_genetic_distance();
                    min_snp_number = ((RohListBean) bean).getRsm().getMin_snp_number();

                    if (rohListBean.getRsm().getData().getResult() != null) {

                        rohListMap = rohListBean.getRsm().getData().getResult().getContext();

                        // Stays true only when every chromosome's list is empty. In that case a
                        // "no segments found" dialog is shown over the still-drawn, empty chart.
                        Boolean hasRoh = true;
                        for (Map.Entry<String, List<RohDetailBean>> m : rohListMap.entrySet()) {
                            if (!m.getValue().isEmpty()) {
                                hasRoh = false;
                                break;
                            }
                        }
                        if (hasRoh) {
                            new StandardDialog(RohHomeActivity.this)
                                    .setTitle("纯合分析结果")
                                    .setMessage("根据当前推断策略，未发现纯合片段")
                                    .hideCancelBtn()
                                    .setConfirmMessage("关闭")
                                    .show();
                        }
                    }else {
                        new StandardDialog(RohHomeActivity.this)
                                .setTitle("纯合分析结果")
                                .setMessage("根据当前推断策略，未发现纯合片段")
                                .hideCancelBtn()
                                .setConfirmMessage("关闭")
                                .show();

                        // A missing result is replaced by an empty map, so makeBlueView and later
                        // lookups work on an empty map instead of a null one.
                        rohListMap = new HashMap<>();
                    }

                    makeBlueView();
                }
            } catch (Exception e) {
                // Any exception while handling the list is rethrown unchecked rather than handled
                // here.
                throw new RuntimeException(e);
            }
        } else if (bean instanceof RohPartentBean) {
            RohPartentBean parentBean = (RohPartentBean) bean;
            FamilyPersonBean father = parentBean.getRsm().getFather();
            FamilyPersonBean mother = parentBean.getRsm().getMother();


            // Cause analysis is enabled, and the card drawn in the theme colour, only when both
            // parents have a relation set. Otherwise the card is grey and clicks do nothing.
            if (!father.getRelationEn().isEmpty() && !mother.getRelationEn().isEmpty()) {
                int color = ContextCompat.getColor(this, com.telririo.commonlibrary.R.color.theme_blue);
                analise_v.setCardBackgroundColor(color);
                canAnalise = true;
            } else {
                int color = ContextCompat.getColor(this, com.qiyukf.unicorn.R.color.ysf_grey_e6e6e6);
                analise_v.setCardBackgroundColor(color);
                canAnalise = false;
            }

            // A missing relation is filled with a default English and display label, so an
            // unlinked card still shows which parent it is for. This runs after the enable check,
            // so the defaults do not enable analysis.
            if (father.getRelationEn().isEmpty()) {
                father.setRelationEn("father");
                father.setRelationExtra("父亲");
            }
            if (mother.getRelationEn().isEmpty()) {
                mother.setRelationEn("mother");
                mother.setRelationExtra("母亲");
            }
            rohGeneRetionViewFather.setFamilyPerson(father);
            rohGeneRetionViewMother.setFamilyPerson(mother);
        } else if (bean instanceof CommonBean) {
            // Any CommonBean response triggers a fresh parents request, so the cards are rebuilt
            // from the server.
            mPresenter.get_parents(unique_id);
        } else if (bean instanceof RohCauseBean) {
            // A cause result replaces rohCauseMap as a whole. If a segment is already shown
            // (nowNum != 0) and still present in rohListMap, its cause is drawn into the open
            // panel at once.
            RohCauseBean rc = (RohCauseBean) bean;
            if (rc.getErrno() == BaseBean.SUCCESS) {
                if (rc.getRsm() != null && rc.getRsm().getResult() != null) {
                    rohCauseMap = rc.getRsm().getResult();
                    if (nowNum != 0) {

                        List<RohDetailBean> l = rohListMap.get(String.valueOf(nowNum));
                        for (int ii = 0; l != null && ii < l.size(); ii++) {
                            if (String.valueOf(l.get(ii).start).equals(nowStartx)) {
                                if (rohCauseMap.containsKey(String.valueOf(nowNum))) {
                                    for (RohCauseDetailBean rdb : rohCauseMap.get(String.valueOf(nowNum))) {
                                        if (String.valueOf(rdb.start).equals(String.valueOf(nowStartx))) {
                                            roh_detail.makeCauseView(rdb);
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            } else if (rc.err != null) {
                showWarn(rc.err.replace("<br>", "\n"));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        String reportName = "";
        GeneReportBean reportBean = event.getReportBean();
        if (reportBean != null) {
            reportName = reportBean.getName();
            setSlideMenuViewReport(reportBean);
            unique_id = reportBean.getUniqueId();
            mPresenter.get_parents(unique_id);

            rohListMap = new HashMap<>();
            rohCauseMap = new HashMap<>();
            nowNum = 0;
            roh_detail.setVisibility(View.GONE);
            // A supported format requests the stored result with thresholds 0 and 0. Otherwise the
            // upgrade prompt is shown, the thresholds return to 9/900, and the chart and sliders
            // are cleared.
            if ((!reportBean.getFormat().isEmpty()&&genlist.contains(reportBean.getFormat()))) {
                mPresenter.get_analysis_res(unique_id, 0, 0, this,true);
            } else {
                shoUpdate();

                min_genetic_distance = 9;
                min_snp_number = 900;

                rohListMap = new HashMap<>();
                lineNewView.reSet();
                makeBlueView();
                roh_detail.setVisibility(View.GONE);
            }

        }
        // With a null report bean nothing is reset, but the title is still set, to an empty name.
        mSwitchTv.setText(reportName);
        setShowData(false);
    }


    /**
     * Created on the thread that builds the activity. runnable posts itself back through it.
     */
    private Handler handler = new Handler();

    /**
     * Each 450 ms tick shows the current percent and chromosome, then advances. Progress reaches
     * 99 after 99 ticks, about 44.5 s, and the last value shown is 98%. chr_num goes up at
     * progress 3, 6, … and reaches its cap of 22 at progress 63.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seek_bar_up_text.setText("正在分析中… " + progress + "%");
            seek_bar_down_text.setText("Chr " + chr_num + " 数据分析中...");
            seekBar.setProgress(progress);
            progress = progress + 1;
            if (progress > 100) {
                progress = 99;
            }
            chr_num = progress % 3 == 0 ? chr_num + 1 : chr_num;

            if (chr_num > 22) {
                chr_num = 22;
            }
            // Stops at 99 instead of 100. From there only a list response in updateData moves the
            // screen on.
            if (progress == 99) {
                handler.removeCallbacks(runnable);
            } else {
                handler.postDelayed(runnable, 450);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RemoveFamilyLink(RemoveLinkEvent event) {
        if (mPresenter != null && isShow) {
            StandardDialog standardDialog = new StandardDialog(this)
                    .setMessage(getString(com.telririo.explore.R.string.cancel_family_request));
            StandardDialog dialog = standardDialog.setDeleteStyle().setCancelClickListener(v -> {
                standardDialog.dismiss();
                mPresenter.removeFamilyLinkRequest(event.linkId);
            });
            dialog.show();
        }
    }

}
