/*
 * Shows the detail page for one imported gene data record on top of the parent gene data screen.
 * initView reads the record id, name and format from the launch intent, hides relation-related
 * views, rearranges the header, adds an enter-report button and sets a toolbar whose edit action
 * needs loaded data. getRequestData fetches the profile for the intent's id, and convertProfile
 * maps it into a GenomesBean sent through updateData before filling still-blank fields. openReport
 * uses the stored id, name and format to register report entry info and return to the main screen
 * at tab index 1.
 */
package com.telririo.user.mvp.genedata;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.ImportDataProfileBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 导入的外部基因数据详情页
 */
public class ImportGeneDataActivity extends GeneDataActivity {
    /**
     * Set from the intent in initView and overwritten by convertProfile with the server's id;
     * openReport does nothing while it is empty.
     */
    public String uniqueId;
    /**
     * Like uniqueId, taken from the intent first and replaced by the profile name once it loads.
     */
    public String importName;
    /**
     * Only ever set from the intent, so it keeps the value passed to launch.
     */
    public String importFormat;
    /**
     * Stays null until updateData receives a GenomesBean with a non-null rsm; the toolbar edit
     * action refuses to open the editor while it is null.
     */
    public GenomesBean.RsmBean genomesRsm;

    /**
     * The three extra keys written here must match the keys read back in initView and
     * getRequestData.
     */
    public static void launch(Context context, String uniqueId, String importName, String importFormat) {
        Intent intent = new Intent(context, ImportGeneDataActivity.class);
        intent.putExtra("uniqueId", uniqueId);
        intent.putExtra("importName", importName);
        intent.putExtra("importFormat", importFormat);
        context.startActivity(intent);
    }

    @Override
    public void getRequestData(boolean isShowProgress) {
        // When isShowProgress is false no loading view is shown, but hideLoading is still called
        // on every result.
        if (isShowProgress) {
            showLoading("");
        }
        // The id comes from the intent, not the uniqueId field, so a refresh always asks for the
        // record the page was launched with.
        String pUniqueId = getIntent().getStringExtra("uniqueId");
        // The request runs on the io scheduler, is tied to the activity lifecycle through
        // bindToLifecycle, and delivers its result on the main thread where views may be touched.
        BaseApplication.getAppComponent().getRetrofit().create(PersonalApible.class).getImportDataProfile(pUniqueId)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImportDataProfileBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ImportDataProfileBean bean) {
                        hideLoading();
                        // A reply without rsm is treated as a server-side failure and its err text
                        // is shown instead of rendering.
                        if (bean.getRsm() == null) {
                            showError(bean.getErr(), null);
                            return;
                        }
                        convertProfile(bean.getRsm());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the generic load_error string rather
                        // than the exception text.
                        hideLoading();
                        showError(getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void updateData(BaseBean data) {
        // The parent's update runs first; genomesRsm is then kept only when the bean carries a
        // non-null rsm, so an empty reply leaves the last loaded data in place.
        super.updateData(data);
        if (data instanceof GenomesBean) {
            GenomesBean bean = (GenomesBean) data;
            if (bean.getRsm() != null) {
                genomesRsm = bean.getRsm();
            }
        }
        // Hiding runs after the parent's update, so the listed views end up gone whatever that
        // update did to them.
        hideRelationViews();
    }

    /**
     * 把 ImportDataProfileBean.RsmBean 转成 GenomesBean.RsmBean 复用父类 onBeanReceived 的渲染逻辑
     */
    public final void convertProfile(ImportDataProfileBean.RsmBean src) {
        // The fields are updated before rendering, so openReport uses the server's id and name
        // once a profile has loaded.
        uniqueId = src.getUniqueId();
        importName = src.getName();
        GenomesBean.RsmBean target = new GenomesBean.RsmBean();
        target.setUniqueId(src.getUniqueId());
        target.setName(src.getName());
        target.setSex(src.getSex());
        target.setBirthday(src.getBirthday());
        target.setSurname(src.getSurname());
        target.setPopulation(src.getPopulation());
        target.setNativeProvince(src.getNativeProvince());
        target.setNativeCity(src.getNativeCity());
        target.setLiveProvince(src.getLiveProvince());
        target.setLiveCity(src.getLiveCity());
        target.setBirthProvince(src.getBirthProvince());
        target.setBirthCity(src.getBirthCity());
        // Height and weight arrive as Double but the target takes text, so formatMeasure turns
        // them into strings and drops unset values.
        target.setHeightCm(formatMeasure(src.getHeightCm()));
        target.setWeightKg(formatMeasure(src.getWeightKg()));
        target.setMarriage(src.getMarriage());
        target.setEducation(src.getEducation());
        target.setYearIncome(src.getYearIncome());
        target.setGenomesAvatar(src.getAvatar());

        GenomesBean bean = new GenomesBean();
        bean.setRsm(target);
        // Going through updateData also stores target in genomesRsm, which lets the edit button
        // open the editor from here on.
        updateData(bean);

        // This must follow updateData: it only writes into views still blank after the parent's
        // rendering.
        fillProfileFields(src);
    }

    public final String formatMeasure(Double value) {
        // Null, zero and negative values all become an empty string, so an unset measure shows
        // nothing.
        if (value == null || value <= 0) return "";
        // Whole numbers lose the trailing ".0": 170.0 gives "170", while 65.5 stays "65.5".
        if (value == Math.floor(value)) {
            return String.valueOf(value.intValue());
        }
        return String.valueOf(value);
    }

    /**
     * 仅当 TextView 当前为空时写入文本
     */
    public final void setTextIfEmpty(int viewId, String text) {
        // Null or empty text is ignored, so a missing value never clears what is already shown.
        if (TextUtils.isEmpty(text)) return;
        TextView tv = findViewById(viewId);
        // A layout without this id is skipped silently.
        if (tv == null) return;
        CharSequence current = tv.getText();
        if (TextUtils.isEmpty(current)) {
            tv.setText(text);
            // Real text is shown unselected, while fillProfileFields marks its placeholder text as
            // selected.
            tv.setSelected(false);
        }
    }

    /**
     * 填充婚姻/学历/年收入, 无生日时显示未填写.
     */
    public final void fillProfileFields(ImportDataProfileBean.RsmBean src) {
        setTextIfEmpty(R.id.tv_marriage, src.getMarriage());
        setTextIfEmpty(R.id.tv_education, src.getEducation());
        setTextIfEmpty(R.id.tv_income, src.getYearIncome());

        // A birthday of zero or less counts as not filled, and the view is overwritten with the
        // not_fill text even if it already holds something.
        if (src.getBirthday() <= 0) {
            TextView tvBirthday = findViewById(R.id.tv_birthday);
            if (tvBirthday != null) {
                tvBirthday.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
                tvBirthday.setSelected(true);
            }
        }
    }

    public final void addEnterReportButton() {
        View headView = findViewById(R.id.v_head);
        // The button is only added when the header sits directly in a ConstraintLayout, since its
        // placement uses constraint parameters on that parent.
        if (headView == null || !(headView.getParent() instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout clContainer = (ConstraintLayout) headView.getParent();

        LinearLayout llContainer = new LinearLayout(this);
        llContainer.setOrientation(LinearLayout.HORIZONTAL);
        llContainer.setGravity(Gravity.CENTER);
        llContainer.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.sv_bg));

        TextView tvBtn = new TextView(this);
        // The button is 150 by 50 dp, with 15 dp side margins and 20 dp above and below inside the
        // full-width strip.
        ViewGroup.MarginLayoutParams layParam = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(this, 150), DensityUtil.dp2px(this, 50));
        layParam.setMargins(DensityUtil.dp2px(this, 15),
                DensityUtil.dp2px(this, 20),
                DensityUtil.dp2px(this, 15),
                DensityUtil.dp2px(this, 20));
        tvBtn.setLayoutParams(layParam);
        tvBtn.setGravity(Gravity.CENTER);
        tvBtn.setText("进入报告");
        tvBtn.setTextColor(Color.WHITE);
        tvBtn.setTextSize(16);
        tvBtn.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
        // Clicking goes to openReport, which does nothing until uniqueId is non-empty.
        tvBtn.setOnClickListener(v -> openReport());
        llContainer.addView(tvBtn);

        ConstraintLayout.LayoutParams layParam2 = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The strip hangs below the divide_other view and its bottom is tied to the parent, as 0
        // is the parent id in ConstraintLayout.
        layParam2.topToBottom = R.id.divide_other;
        layParam2.bottomToBottom = 0;
        llContainer.setLayoutParams(layParam2);
        clContainer.addView(llContainer);
    }

    public final void hideRelationViews() {
        int[] ids = {
                R.id.tv_relation,
                R.id.switch_relation,
                R.id.line_show_haplogroup,
                R.id.tv_show_haplogroup,
                R.id.switch_show_haplogroup,
                R.id.rg_show_by_name,
                R.id.divide_relation,
                R.id.group_download,
                R.id.tv_number
        };
        // Ids not present in the current layout are skipped, and calling this again is harmless
        // because it only sets GONE.
        for (int id : ids) {
            View v = findViewById(id);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    public final void adjustHeaderLayout() {
        View headView = findViewById(R.id.v_head);
        if (headView == null || !(headView.getParent() instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout clContainer = (ConstraintLayout) headView.getParent();
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the container's current constraints, so only the connections changed
        // below differ when the set is applied.
        constraintSet.clone(clContainer);

        int smallMargin = DensityUtil.dip2px(this, 10);
        int largeMargin = DensityUtil.dip2px(this, 15);

        // 约束边: 0=PARENT_ID, 1=LEFT, 2=RIGHT, 3=TOP, 4=BOTTOM, 6=START, 7=END
        constraintSet.clear(R.id.v_head, 7);
        // The end and right anchors are removed so the header pins to the parent's start and left
        // edge alone, 15 dp in.
        constraintSet.clear(R.id.v_head, 2);

        constraintSet.connect(R.id.v_head,
                6, 0,
                6, largeMargin);

        constraintSet.connect(R.id.v_head,
                1, 0,
                1, largeMargin);

        // The name sits 10 dp after the header and stretches to 15 dp from the parent's end on
        // both the start/end and left/right axes.
        constraintSet.connect(R.id.tv_name,
                6, R.id.v_head,
                7, smallMargin);

        constraintSet.connect(R.id.tv_name,
                1, R.id.v_head,
                2, smallMargin);

        constraintSet.connect(R.id.tv_name,
                7, 0,
                7, largeMargin);

        constraintSet.connect(R.id.tv_name,
                2, 0,
                2, largeMargin);

        // Tying both the name's top and bottom to the header's top and bottom centres the name
        // vertically against the header.
        constraintSet.connect(R.id.tv_name,
                3, R.id.v_head,
                3, 0);

        constraintSet.connect(R.id.tv_name,
                4, R.id.v_head,
                4, 0);

        // The separator under the header starts 20 dp below it, is 10 dp tall and has no start
        // margin.
        constraintSet.connect(R.id.line_head_bottom,
                3, R.id.v_head,
                4, DensityUtil.dip2px(this, 20));

        constraintSet.constrainHeight(R.id.line_head_bottom, DensityUtil.dip2px(this, 10));

        constraintSet.setMargin(R.id.line_head_bottom, 6, 0);

        // Nothing above changes the views until applyTo writes the set back into the container.
        constraintSet.applyTo(clContainer);

        View lineBottom = findViewById(R.id.line_head_bottom);
        if (lineBottom != null) {
            lineBottom.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.sv_bg));
        }
    }

    @Override
    public void initView() {
        // The parent sets up its views first; the header changes below expect v_head and the
        // related ids to exist by then.
        super.initView();
        uniqueId = getIntent().getStringExtra("uniqueId");
        importName = getIntent().getStringExtra("importName");
        importFormat = getIntent().getStringExtra("importFormat");
        // These steps must run in this order: the header is rearranged before the button strip is
        // added under divide_other.
        hideRelationViews();
        adjustHeaderLayout();
        addEnterReportButton();
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigate(true);
        toolBarOption.setTitle(getResources().getString(R.string.gene_data));
        toolBarOption.setRightText(getResources().getString(R.string.edit_gene_data));
        toolBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        toolBarOption.setRightClickListener(view -> {
            GenomesBean.RsmBean bean = this.genomesRsm;
            if (bean == null) {
                ToastUtils.showThrottledErrToast(this.getResources().getString(com.telririo.commonlibrary.R.string.please_get_data));
                return;
            } else {
                // The editor gets the last loaded bean and request code 10001.
                ImportEditGeneActivity.start(this, bean, 10001);
            }
        });
        setToolBar(toolBarOption);
    }

    public final void openReport() {
        if (TextUtils.isEmpty(uniqueId)) {
            return;
        }
        GeneReportBean geneReport =
                ReportManager.getInstance().getReportBean(uniqueId);
        // The local report is switched only if the manager already knows it. setEnterInfo is called
        // either way.
        if (geneReport != null) {
            EventBus.getDefault().post(
                    new SwitchReportEvent(geneReport));
            ReportManager.getInstance().switchMasterReport(geneReport, null);
        }
        // Null name or format is passed on as an empty string, so the manager never receives null
        // for them.
        ReportEnterManager.getInstance().setEnterInfo(uniqueId, "",
                importName != null ? importName : "",
                importFormat != null ? importFormat : "", false);
        Intent intent = new Intent();
        intent.setAction("main.MainActivity");
        intent.putExtra("tabIndex", 1);
        // With CLEAR_TOP and SINGLE_TOP an existing main screen is brought to the front and the
        // activities above it are closed, and tabIndex 1 tells it which tab to show.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
