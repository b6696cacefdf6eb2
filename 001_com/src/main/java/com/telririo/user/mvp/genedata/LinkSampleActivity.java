/*
 * Displays one linked test sample, built from a Gson-serialized item passed in the launching
 * Intent, and lets the user change its sharing settings, download data or PDF reports and open its
 * report. initData picks one of three item kinds (focus, gene, methy) and hands it to a bind
 * method. The focus and methy binders go through showCommonInfo, which resets the card and hides
 * the optional rows, while the gene binder fills every row itself. Switch and radio clicks send
 * Retrofit requests on the io scheduler, handle replies on the main thread, and roll the controls
 * back when the server does not report result 1. PDF replies for both report kinds go to
 * updateData, and because the binders write into views found in initView, initView has to run
 * before initData.
 */
package com.telririo.user.mvp.genedata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.MethyPdfResultBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.download.DownloadApible;
import com.telririo.commonlibrary.download.bean.DownloadPdfBean;
import com.telririo.commonlibrary.download.bean.DownloadPdfParams;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.MethyReportOpenEvent;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.FocusReportNavigation;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NetUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.api.MethyApible;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.LinkDataListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LinkSampleActivity extends BaseActivity {

    /**
     * initData sets only one of these three, depending on which Intent extra is present, and
     * onActivityResult may later replace geneItem. The edit button forwards whichever of them are
     * non-null.
     */
    public LinkDataListBean.GeneDataItem geneItem;
    public LinkDataListBean.MethyDataItem methyItem;
    public LinkDataListBean.FocusDataItem focusItem;

    public TextView cardTitle, cardBarcode, cardDate;
    public ImageView chipImage;
    public TextView liveAddressText, heightText, weightText;
    public TextView marriageText, educationText, incomeText;
    public LinearLayout progressLayout;
    public View progressTopLine;
    public TextView progressText;
    public View methyLineView;
    public Group downloadGroup;
    public LinearLayout downloadContainer;
    public StandardDialog downloadDialog;
    public LinearLayout viewReportButton;

    /**
     * Key sent with the relation, haplogroup and gene PDF requests: the gene item's unique_id, or
     * the barcode for focus and methy items. It stays null when no extra was supplied.
     */
    public String uniqueId;
    /**
     * Barcode of the bound sample, written by the bind methods. The progress row click and the
     * methy PDF request read it.
     */
    public String barcode;
    public Switch relationSwitch;
    public Switch haplogroupSwitch;
    public RadioGroup showByNameGroup;
    /**
     * Set to true while code changes the radio group's selection, so the group's checked-change
     * listener returns early instead of sending an update request.
     */
    public boolean settingChecked;
    /**
     * Last haplogroup state the server accepted on this page, or null when none since binding.
     */
    private Integer confirmedHaplogroupShow;
    /**
     * Partner of confirmedHaplogroupShow. bindGeneItem clears both, a successful haplogroup update
     * sets both together, and refreshHaplogroupState reads them before falling back to the item's
     * original values.
     */
    private Integer confirmedHaplogroupAnonymous;

    /**
     * Lookups from server enum strings to display labels. initData fills them from paired string
     * arrays, and setMappedText reads them.
     */
    public HashMap marriageMap = new HashMap();
    public HashMap educationMap = new HashMap();
    public HashMap incomeMap = new HashMap();

    public boolean hasMethyItem = false;

    /**
     * 以 GeneDataItem 序列化为 JSON 启动页面的 Intent 工厂方法。
     */
    public static void launchWithGeneItem(Context context, LinkDataListBean.GeneDataItem item) {
        // The item travels as a JSON string under "gene_item_json", and initData parses it back
        // with Gson.
        Intent intent = new Intent(context, LinkSampleActivity.class);
        intent.putExtra("gene_item_json", new Gson().toJson(item));
        context.startActivity(intent);
    }

    /**
     * 以 FocusDataItem 序列化为 JSON 启动页面的 Intent 工厂方法，
     * linkName 作为查看报告时使用的链接名称。
     */
    public static void launchWithFocusItem(Context context, LinkDataListBean.FocusDataItem item, String linkName) {
        Intent intent = new Intent(context, LinkSampleActivity.class);
        // initData reads both extras. The focus JSON takes priority over the gene and methy
        // extras, and the link name is read again when the report button is clicked.
        intent.putExtra("focus_item_json", new Gson().toJson(item));
        intent.putExtra("focus_link_name", linkName);
        context.startActivity(intent);
    }

    /**
     * 以 MethyDataItem 序列化为 JSON 启动页面的 Intent 工厂方法。
     */
    public static void launchWithMethyItem(Context context, LinkDataListBean.MethyDataItem item) {
        Intent intent = new Intent(context, LinkSampleActivity.class);
        // initData checks this extra last, so it is used only when neither the focus nor the gene
        // extra is present.
        intent.putExtra("methy_item_json", new Gson().toJson(item));
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_link_sample;
    }

    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public boolean isNeedHeadLayout() {
        return true;
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    /**
     * Builds the label maps before binding, since bindGeneItem reads them through setMappedText.
     */
    @Override
    public void initData() {
        // 解析 XML 资源构建婚姻/教育/收入的值映射表，用于展示文字标签
        String[] marriageDes = getResources().getStringArray(R.array.marriage_text);
        String[] marriageValue = getResources().getStringArray(R.array.marriage_value);
        // The arrays are paired by index, so value i maps to text i. The text array must be at
        // least as long as the value array, and a repeated value keeps the label of its last
        // occurrence.
        for (int i = 0; i < marriageValue.length; i++) {
            marriageMap.put(marriageValue[i], marriageDes[i]);
        }

        String[] educationDes = getResources().getStringArray(R.array.education_text);
        String[] educationValue = getResources().getStringArray(R.array.education_value);
        for (int i = 0; i < educationValue.length; i++) {
            educationMap.put(educationValue[i], educationDes[i]);
        }

        String[] incomeDes = getResources().getStringArray(R.array.income_text);
        String[] incomeValue = getResources().getStringArray(R.array.income_value);
        for (int i = 0; i < incomeValue.length; i++) {
            incomeMap.put(incomeValue[i], incomeDes[i]);
        }

        // 优先尝试解析聚焦数据项，若无则回退到普通基因数据项，再回退到甲基化数据项
        String focusItemJson = getIntent().getStringExtra("focus_item_json");
        // Only one branch binds: a non-empty focus extra wins, then gene, then methy. If none is
        // present, nothing is bound and uniqueId stays null.
        if (!TextUtils.isEmpty(focusItemJson)) {
            focusItem = new Gson().fromJson(focusItemJson, LinkDataListBean.FocusDataItem.class);
            uniqueId = focusItem.getBarcode();
            bindFocusItem(focusItem);
            setShowData(true);
        } else {
            String json = getIntent().getStringExtra("gene_item_json");
            if (!TextUtils.isEmpty(json)) {
                geneItem = new Gson().fromJson(json, LinkDataListBean.GeneDataItem.class);
                uniqueId = geneItem.getUnique_id();
                bindGeneItem(geneItem);
                setShowData(true);
            } else {
                String json_methy = getIntent().getStringExtra("methy_item_json");
                if (!TextUtils.isEmpty(json_methy)) {
                    methyItem = new Gson().fromJson(json_methy, LinkDataListBean.MethyDataItem.class);
                    uniqueId = methyItem.getBarcode();
                    bindMethyItem(methyItem);
                    setShowData(true);
                }
            }

        }


    }

    /**
     * Finds the views and wires the listeners. The listeners read uniqueId, barcode and the bound
     * items only when fired, so the values they use come from whatever binding happened last.
     */
    @Override
    public void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        // 配置工具栏，编辑按钮跳转到 EditLinkSampleActivity
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigate(true);
        option.setTitle("检测样本");

        hasMethyItem = !TextUtils.isEmpty(getIntent().getStringExtra("methy_item_json"));

        option.setRightText(getResources().getString(R.string.edit));
        option.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // Passes along every bound item as JSON. Request code 10001 is the one onActivityResult
        // checks for.
        option.setRightClickListener(v -> {
            Intent intent = new Intent(LinkSampleActivity.this, EditLinkSampleActivity.class);
            if (geneItem != null)
                intent.putExtra("gene_item_json", new Gson().toJson(geneItem));
            if (methyItem != null)
                intent.putExtra("methy_item_json", new Gson().toJson(methyItem));
            if (focusItem != null)
                intent.putExtra("focus_item_json", new Gson().toJson(focusItem));
            startActivityForResult(intent, 10001);
        });
        setToolBar(option);

        cardTitle = findViewById(R.id.tv_card_title);
        cardBarcode = findViewById(R.id.tv_card_barcode);
        cardDate = findViewById(R.id.tv_card_date);
        chipImage = findViewById(R.id.iv_chip);
        liveAddressText = findViewById(R.id.tv_liveaddress);
        heightText = findViewById(R.id.tv_height);
        weightText = findViewById(R.id.tv_weight);
        marriageText = findViewById(R.id.tv_marriage);
        educationText = findViewById(R.id.tv_education);
        incomeText = findViewById(R.id.tv_income);
        progressLayout = findViewById(R.id.ll_progress);
        progressTopLine = findViewById(R.id.line_progress_top);
        progressText = findViewById(R.id.tv_progress_text);
        // Does nothing until a bind method has set a non-empty barcode. The last argument is 1 for
        // a methy sample and 0 otherwise.
        progressLayout.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(barcode)) {
                IntentUtil.startSampleProgress(this, barcode, methyItem != null ? 1 : 0);
            }
        });
        methyLineView = findViewById(R.id.methy_line);
        downloadGroup = findViewById(R.id.group_download);
        downloadContainer = findViewById(R.id.ll_download);
        viewReportButton = findViewById(R.id.btn_view_report);
        relationSwitch = findViewById(R.id.switch_relation);
        // An OnClickListener sees the state after the user's toggle, and a programmatic setChecked
        // does not trigger it, so the rollbacks in updateRelationSetting do not loop back here.
        relationSwitch.setOnClickListener(v -> {
            // 点击 DNA 亲属关系开关时，将最新开关状态同步到服务端
            updateRelationSetting(uniqueId, relationSwitch.isChecked());
        });

        haplogroupSwitch = findViewById(R.id.switch_show_haplogroup);
        // Reads showByNameGroup only when clicked, after initView has assigned it below. The
        // anonymity flag sent is whichever radio is currently checked, so turning the switch off
        // still reports the last chosen mode.
        haplogroupSwitch.setOnClickListener(v -> {
            // 开关切换时同步服务端的单倍群可见性与匿名设置
            boolean isOpen = haplogroupSwitch.isChecked();
            // Hides or shows the name-mode radios at once, before the server replies. On a gene
            // page, a failed request restores them through refreshHaplogroupState.
            showByNameGroup.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            boolean isAnonymous = showByNameGroup.getCheckedRadioButtonId() == R.id.rb_anonymous;
            updateHaplogroupSetting(isOpen, isAnonymous, false);
        });

        showByNameGroup = findViewById(R.id.rg_show_by_name);
        // Unlike the switches, this listener also fires for check() calls made by code, which is
        // why the settingChecked guard is needed during binding and rollback.
        showByNameGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // settingChecked 标志防止代码设置选中状态时触发回调导致重复请求
            if (settingChecked) {
                return;
            }
            updateHaplogroupSetting(haplogroupSwitch.isChecked(), checkedId == R.id.rb_anonymous, true);
        });
    }

    /**
     * Shared card setup for focus and methy items. It fills title, barcode, date and address and
     * hides the body, profile, relation and haplogroup rows, so callers must re-show what they
     * need. Status 6 hides the progress row and shows the report button, and any other status
     * shows the progress text instead.
     */
    public final void showCommonInfo(String barcode, String productName, long boundTime, int processStatus,
                                String processText, String liveProvince, String liveCity, boolean isMethy) {
        this.barcode = barcode;
        // Clearing here keeps repeated calls from stacking duplicate download rows.
        downloadContainer.removeAllViews();
        downloadGroup.setVisibility(View.GONE);
        methyLineView.setVisibility(View.GONE);
        cardTitle.setText(productName);
        cardBarcode.setText("样本编号：" + barcode);
        // boundTime is in seconds and is multiplied by 1000 for Date's milliseconds, so
        // 1,600,000,000 becomes 1,600,000,000,000. Zero or a negative value leaves the date text
        // untouched.
        if (boundTime > 0) {
            SimpleDateFormat dateStr = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            cardDate.setText("采样日期：" + dateStr.format(new Date(boundTime * 1000)));
        }
        if (processStatus != 6) {
            chipImage.setImageResource(com.telririo.commonlibrary.R.drawable.icon_inprogress);
            progressTopLine.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            progressText.setText("检测进度：" + processText);
        } else {
            chipImage.setImageResource(com.telririo.commonlibrary.R.drawable.icon_methy);
            progressTopLine.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            // Only a methy item at status 6 gets a download section. Its two entries pass the flag
            // 1, so both always appear: the core data entry only shows the download tip, while the
            // PDF entry asks the server for the methy report.
            if (isMethy) {
                methyLineView.setVisibility(View.VISIBLE);

                // A tag of Boolean TRUE suppresses the tip. addDownloadItem tags every row it
                // creates with FALSE.
                View.OnClickListener listener = (v) -> {
                    if (v.getTag() instanceof Boolean && (Boolean) v.getTag()) {
                        return;
                    } else {
                        this.showDownloadTip();
                    }

                };
                this.addDownloadItem(1,
                        this.getResources().getString(R.string.core_data_download), listener, false);
                this.addDownloadItem(1,
                        this.getResources().getString(R.string.pdf_report_download),
                        (v) -> requestMethyPdfDownload(), false);

                downloadGroup.setVisibility(View.VISIBLE);
            }

        }
        // A null province or city becomes an empty string, so a province alone shows by itself and
        // two nulls show the not-filled label.
        setTextOrNotFill(liveAddressText, (liveProvince != null ? liveProvince : "")
                + (liveCity != null ? liveCity : ""));
        findViewById(R.id.tv_liveaddress_text).setVisibility(View.VISIBLE);
        hideViews(R.id.line_liveaddress, R.id.divide_liveaddress,
                R.id.tv_height_text, R.id.tv_height, R.id.line_height,
                R.id.tv_weight_text, R.id.tv_weight, R.id.divide_body,
                R.id.tv_marriage_text, R.id.tv_marriage, R.id.line_marriage,
                R.id.tv_education_text, R.id.tv_education, R.id.line_education,
                R.id.tv_income_text, R.id.tv_income, R.id.divide_other,
                R.id.tv_relation, R.id.switch_relation,
                R.id.line_show_haplogroup, R.id.tv_show_haplogroup, R.id.switch_show_haplogroup,
                R.id.rg_show_by_name, R.id.divide_relation);

        // The click handler for this button is attached afterwards by the calling bind method.
        viewReportButton.setVisibility(processStatus == 6 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the full card for a gene item without going through showCommonInfo. This covers the
     * profile rows, both privacy controls, its own download list and the report button.
     */
    public final void bindGeneItem(LinkDataListBean.GeneDataItem item) {
        this.barcode = item.getBarcode();
        cardTitle.setText(item.getProduct_name());
        cardBarcode.setText("样本编号：" + item.getBarcode());

        // 采样日期
        if (item.getBound_time() > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            // The 1000L literal makes the seconds-to-milliseconds product long arithmetic.
            cardDate.setText("采样日期：" + format.format(new Date(item.getBound_time() * 1000L)));
        }

        // 芯片图标：WGS 样本显示专属图标，已完成样本显示芯片图标，进行中样本显示进度图标
        int iconRes = com.telririo.commonlibrary.R.drawable.icon_chip;
        // Status 3 gives icon_inprogress. Status 6 with format telririo_wgs_1 gives icon_wgs, and
        // status 6 with any other or null format keeps icon_chip.
        if (item.getProcess_status() != 6) {
            iconRes = com.telririo.commonlibrary.R.drawable.icon_inprogress;
        } else if ("telririo_wgs_1".equals(item.getGene_format())) {
            iconRes = com.telririo.commonlibrary.R.drawable.icon_wgs;
        }
        chipImage.setImageResource(iconRes);

        // 检测进度
        if (item.getProcess_status() != 6) {
            progressTopLine.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            progressText.setText("检测进度：" + item.getProcess_text());
        } else {
            progressTopLine.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
        }

        // 居住地址：拼接省市，缺省时显示"未填写"
        setTextOrNotFill(liveAddressText, (item.getLive_province() != null ? item.getLive_province() : "")
                + (item.getLive_city() != null ? item.getLive_city() : ""));

        // 身高体重：为空或为 0 时显示"未填写"
        setMeasureText(heightText, item.getHeight_cm(), " cm");

        setMeasureText(weightText, item.getWeight_kg(), " kg");

        // 婚姻、教育、收入：从映射表转换为文字标签
        setMappedText(marriageText, item.getMarriage(), marriageMap);
        setMappedText(educationText, item.getEducation(), educationMap);
        setMappedText(incomeText, item.getYear_income(), incomeMap);

        // DNA 亲属开关：默认关闭，值为 1 时开启
        relationSwitch.setChecked(item.getDna_relatives_privacy() != null && item.getDna_relatives_privacy() == 1);

        // 根据 service_standard 和 process_status 决定显示哪些可选区域
        // service_standard=6 时隐藏亲属与单倍群区域
        if (item.getService_standard() == 6) {
            hideViews(R.id.divide_other, R.id.tv_relation, R.id.switch_relation,
                    R.id.line_show_haplogroup, R.id.tv_show_haplogroup, R.id.switch_show_haplogroup,
                    R.id.rg_show_by_name, R.id.divide_relation);
        } else {
            // 若未完成检测，隐藏单倍群开关区域
            if (item.getProcess_status() != 6) {
                hideViews(R.id.line_show_haplogroup, R.id.tv_show_haplogroup, R.id.switch_show_haplogroup,
                        R.id.rg_show_by_name, R.id.divide_relation);
            }
        }

        // 单倍群开关初始状态设置（防止触发 CheckedChanged 回调）
        confirmedHaplogroupShow = null;
        confirmedHaplogroupAnonymous = null;
        // The guard stays on across both check() calls so the radio listener's early return
        // swallows them. It must be reset afterwards, or real user choices would be ignored.
        settingChecked = true;
        if (item.getHaplogroup_switch_is_show() != null && item.getHaplogroup_switch_is_show() == 1) {
            haplogroupSwitch.setChecked(true);
            showByNameGroup.setVisibility(View.VISIBLE);
            // Anonymity 0 selects the full-name radio, while 1, any other value or null selects
            // anonymous. The radio is set even when the switch is off, so reopening the switch
            // shows the stored mode.
            showByNameGroup.check(item.getHaplogroup_is_anonymous() != null && item.getHaplogroup_is_anonymous() == 0
                    ? R.id.rb_full_name : R.id.rb_anonymous);
        } else {
            haplogroupSwitch.setChecked(false);
            showByNameGroup.setVisibility(View.GONE);
            showByNameGroup.check(item.getHaplogroup_is_anonymous() != null && item.getHaplogroup_is_anonymous() == 0
                    ? R.id.rb_full_name : R.id.rb_anonymous);
        }
        settingChecked = false;

        // 构建下载项列表（仅当 service_standard != 6 时显示下载区）
        downloadContainer.removeAllViews();
        // Each entry appears only when its flag is exactly 1, and intOrZero turns a null flag into
        // 0, which hides it. The three data entries share a listener that shows the download tip,
        // and only the PDF entry sends a request.
        if (item.getService_standard() != 6) {
            View.OnClickListener listener = (v) -> {
                if (v.getTag() instanceof Boolean && (Boolean) v.getTag()) {
                    return;
                } else {
                    this.showDownloadTip();
                }
            };

            // 核心数据、扩展数据、测序数据点击时显示下载提示，PDF 报告触发下载
            this.addDownloadItem(intOrZero(item.getCore_data_show()),
                    this.getResources().getString(R.string.core_data_download), listener, false);
            this.addDownloadItem(intOrZero(item.getExtend_data_show()),
                    this.getResources().getString(R.string.extended_data_download), listener, false);
            this.addDownloadItem(intOrZero(item.getSeq_data_show()),
                    this.getResources().getString(R.string.seq_data_download), listener, false);

            this.addDownloadItem(intOrZero(item.getPdf_data_show()),
                    this.getResources().getString(R.string.pdf_report_download),
                    (v) -> requestGenePdfDownload(), false);
        }
        // Hidden when no flag was 1, for example with service standard 6 or with all four flags 0
        // or null.
        downloadGroup.setVisibility(downloadContainer.getChildCount() == 0 ? View.GONE : View.VISIBLE);

        // 查看报告按钮：仅当检测完成时显示
        viewReportButton.setVisibility(item.getProcess_status() == 6 ? View.VISIBLE : View.GONE);
        viewReportButton.setOnClickListener(v -> {
            // When a report bean is cached for this unique_id, the report switch is broadcast and
            // applied before navigating. Without one, only the enter info is recorded.
            GeneReportBean reportBean = ReportManager.getInstance().getReportBean(item.getUnique_id());
            if (reportBean != null) {
                EventBus.getDefault().post(new SwitchReportEvent(reportBean));
                ReportManager.getInstance().switchMasterReport(reportBean, null);
            }
            ReportEnterManager.getInstance()
                    .setEnterInfo(item.getUnique_id(), item.getBarcode(), item.getFirst_link_name(),
                            item.getGene_format(), false);
            Intent intent = new Intent();
            // The target is started by action string. CLEAR_TOP with SINGLE_TOP brings an existing
            // instance forward and removes activities above it, and tabIndex 1 is passed as an
            // extra.
            intent.setAction("main.MainActivity");
            intent.putExtra("tabIndex", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
    }

    /**
     * Builds on showCommonInfo and then re-shows the address, height and weight rows it hid, while
     * marriage, education, income, relation and haplogroup stay hidden. The icon comes from
     * FocusReportNavigation, based on product name and status.
     */
    public final void bindFocusItem(LinkDataListBean.FocusDataItem item) {
        showCommonInfo(item.getBarcode(), item.getProduct_name(), item.getBound_time(),
                item.getProcess_status(), item.getProcess_text(),
                item.getLive_province(), item.getLive_city(), false);
        // 居住地址：拼接省市，缺省时显示"未填写"
        setTextOrNotFill(liveAddressText, (item.getLive_province() != null ? item.getLive_province() : "")
                + (item.getLive_city() != null ? item.getLive_city() : ""));

        // 身高体重：为空或为 0 时显示"未填写"
        setMeasureText(heightText, item.getHeight_cm(), " cm");

        setMeasureText(weightText, item.getWeight_kg(), " kg");

        // Must run after showCommonInfo, whose hideViews call hides these same rows.
        showViews(R.id.tv_liveaddress_text, R.id.tv_liveaddress, R.id.line_liveaddress, R.id.divide_liveaddress,
                R.id.tv_height_text, R.id.tv_height, R.id.line_height,
                R.id.tv_weight_text, R.id.tv_weight, R.id.divide_body);

        chipImage.setImageResource(FocusReportNavigation.getFocusIcon(item.getProduct_name(), item.getProcess_status()));

        // The link name is re-read from the Intent at click time. A non-empty focus_link_name
        // extra is used, and otherwise the item's first link name.
        viewReportButton.setOnClickListener(v -> FocusReportNavigation.startReportActivity(
                LinkSampleActivity.this, item.getProduct_name(), item.getBarcode(),
                TextUtils.isEmpty(getIntent().getStringExtra("focus_link_name"))?item.getFirst_link_name():getIntent().getStringExtra("focus_link_name")));
    }

    /**
     * Relies on showCommonInfo with isMethy set to true, so the download section appears at status
     * 6. Only the report button handler is specific to methy items.
     */
    public final void bindMethyItem(LinkDataListBean.MethyDataItem item) {
        showCommonInfo(item.getBarcode(), item.getProduct_name(), item.getBound_time(),
                item.getProcess_status(), item.getProcess_text(),
                item.getLive_province(), item.getLive_city(), true);

        // 查看报告：回到主页报告页并打开甲基化报告
        viewReportButton.setOnClickListener(v -> {
            // Passes an empty unique id and gene format with true as the last argument, unlike the
            // gene path, which passes the item's values and false.
            ReportEnterManager.getInstance().setEnterInfo("", item.getBarcode(), item.getFirst_link_name(), "", true);
            Intent intent = new Intent();
            intent.setAction("main.MainActivity");
            intent.putExtra("tabIndex", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // The enter mark and the open event follow startActivity, so the main screen has
            // already been requested when the event is posted.
            ReportEnterManager.getInstance().markEntered();
            EventBus.getDefault().post(new MethyReportOpenEvent(item.getBarcode(), item.getProduct_name()));
        });
    }

    /**
     * Ids not found in the content view are skipped without error, so a list may name views the
     * current layout lacks.
     */
    public final void hideViews(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public final void showViews(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 值为 null 时返回 0，避免 Integer 拆箱空指针。
     */
    public final int intOrZero(Integer value) {
        return value != null ? value : 0;
    }

    /**
     * 将身高/体重等测量值填入对应 TextView：
     * 值为空、"0"、"0.00" 时显示"未填写"并置灰，否则拼接单位显示。
     */
    private void setMeasureText(TextView view, String value, String unit) {
        // The comparison is on text. "0" and "0.00" count as not filled, "170" with " cm" shows
        // "170 cm", and "0.0" matches neither and shows with its unit.
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, "0")
                || TextUtils.equals(value, "0.00")) {
            view.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
            view.setSelected(true);
        } else {
            view.setText(value + unit);
            view.setSelected(false);
        }
    }

    /**
     * 将婚姻/教育/收入等服务端返回的枚举值通过映射表转换为文字标签显示。
     * 值为空时显示"未填写"并置灰，否则从 map 中取出对应文字。
     */
    private void setMappedText(TextView view, String value, Map map) {
        if (TextUtils.isEmpty(value)) {
            view.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
            view.setSelected(true);
        } else {
            view.setText((CharSequence) map.get(value));
            view.setSelected(false);
        }
    }

    /**
     * 将 mText 填入 TextView：为空时显示"未填写"并置灰，否则正常显示。
     */
    private void setTextOrNotFill(TextView view, String mText) {
        if (TextUtils.isEmpty(mText)) {
            view.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
            view.setSelected(true);
        } else {
            view.setText(mText);
            view.setSelected(false);
        }
    }

    /**
     * The dialog is created on first use and reused, so repeated taps show the same single-button
     * dialog.
     */
    private void showDownloadTip() {
        if (downloadDialog == null) {
            downloadDialog = new StandardDialog(this)
                    .setContent(getResources().getString(R.string.download_tip))
                    .setSingleButton();
        }
        downloadDialog.show();
    }

    /**
     * Adds one row only when isVisible is exactly 1, and each row is inflated fresh and appended
     * to downloadContainer.
     */
    private void addDownloadItem(int isVisible, String title, View.OnClickListener listener, boolean isLock) {
        if (isVisible == 1) {
            View container = View.inflate(this, R.layout.item_genedata_download, null);
            View line = container.findViewById(R.id.line_top);
            TextView tvName = container.findViewById(R.id.tv_name);
            ImageView imgLock = container.findViewById(R.id.iv_lock);

            // The top divider is hidden for the first row only. With three visible entries, the
            // first gets no line and the next two do.
            line.setVisibility(downloadContainer.getChildCount() == 0 ? View.GONE : View.VISIBLE);
            tvName.setText(title);
            imgLock.setVisibility(View.GONE);
            tvName.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            tvName.setTag(Boolean.FALSE);
            tvName.setOnClickListener(listener);
            downloadContainer.addView(container);
        }
    }

    @Override
    public void updateData(Object obj) {
        // Gene PDF result: a non-empty URL leads to a confirm dialog whose text depends on Wi-Fi,
        // and confirming starts the download. A null rsm or an empty URL shows the server's err
        // text in a single-button dialog.
        if (obj instanceof DownloadPdfBean) {
            DownloadPdfBean pdfBean = ((DownloadPdfBean) obj);
            if (pdfBean.getRsm() != null && !TextUtils.isEmpty(pdfBean.getRsm().getUrl())) {
                String url = pdfBean.getRsm().getUrl();
                StandardDialog dialog = new StandardDialog(this);
                if (NetUtil.isWifi(this)) {
                    dialog.setContent(getResources().getString(com.telririo.commonlibrary.R.string.download_pdf_wifi_tip));
                } else {
                    dialog.setContent(getResources().getString(com.telririo.commonlibrary.R.string.download_pdf_no_wifi_tip));
                }
                dialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        IntentUtil.downloadPdf(url, LinkSampleActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();

            } else {
                StandardDialog dialog = new StandardDialog(this);
                dialog.setSingleButton();
                dialog.setContent(pdfBean.getErr());
                dialog.show();
            }

        } else if (obj instanceof MethyPdfResultBean) {
            // Methy PDF result: on SUCCESS, an empty rsm means the file is not ready and a
            // throttled toast explains that it is being generated, otherwise rsm itself is the
            // download URL. Any other errno goes to showError.
            MethyPdfResultBean pdfBean = ((MethyPdfResultBean) obj);
            if (pdfBean.getErrno() == BaseBean.SUCCESS) {
                if (pdfBean.getRsm().isEmpty()) {
                    ToastUtils.showThrottledTextToast("我们正在为您生成 PDF 报告，这需要一点点时间...报告生成完毕后，我们会发送网站私信通知您下载");
                } else {
                    IntentUtil.downloadPdf(pdfBean.getRsm(), this);
                }

            } else {
                showError(pdfBean.getErr(), null);
            }
        }
    }

    /**
     * Requests the gene PDF by uniqueId with generate type "all". bindToLifecycle ties the request
     * to this activity's lifecycle, and results move to the main thread before touching views.
     */
    private void requestGenePdfDownload() {
        showLoading(null);
        DownloadPdfParams bean = new DownloadPdfParams();
        bean.setUniqueId(uniqueId);
        bean.setGenerateType("all");
        BaseApplication.getAppComponent().getRetrofit().create(DownloadApible.class)
                .downloadPdf(bean)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownloadPdfBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DownloadPdfBean bean) {
                        // The loading view is hidden on every path, and the response goes to
                        // updateData, which chooses the dialog.
                        hideLoading();
                        updateData(bean);
                    }

                    // Network or parsing failures show a generic load-error message rather than
                    // server text.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(BaseApplication.getInstance().getAppContext().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Follows the same request pattern as the gene PDF but is keyed by barcode in a JSON body, so
     * a bind method must have set barcode first.
     */
    public final void requestMethyPdfDownload() {
        showLoading(null);
        JsonObject bean = new JsonObject();
        bean.addProperty("barcode", barcode);
        BaseApplication.getAppComponent().getRetrofit().create(MethyApible.class)
                .getMethyPdf(bean)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MethyPdfResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MethyPdfResultBean bean) {
                        hideLoading();
                        updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(BaseApplication.getInstance().getAppContext().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 调用服务端更新 DNA 亲属匹配开关。
     * 请求失败时将 Switch 回滚到操作前的状态。
     */
    private void updateRelationSetting(String uniqueId, boolean isOpen) {
        // Sends enable as 1 or 0 for the given unique id.
        showLoading("");
        Map<String, Object> params = new HashMap<>();
        params.put("unique_id", uniqueId);
        params.put("enable", isOpen ? 1 : 0);
        BaseApplication.getAppComponent().getRetrofit().create(PersonalApible.class)
                .updateDnaRelatives(params)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        hideLoading();
                        // Anything but result 1, including a missing rsm, counts as failure. The
                        // switch is flipped relative to its current state, which restores the
                        // pre-click value as long as it has not changed since the click.
                        if (bean.getRsm() == null || bean.getRsm().getResult() != 1) {
                            // Reset Switch
                            relationSwitch.setChecked(!relationSwitch.isChecked());
                            if (!TextUtils.isEmpty(bean.err)) {
                                showError(bean.err, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure rolls the switch back the same way and shows the
                        // generic load-error text.
                        hideLoading();
                        // Reset Switch
                        relationSwitch.setChecked(!relationSwitch.isChecked());
                        showError(BaseApplication.getInstance().getAppContext().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the full haplogroup state, with is_show and is_anonymous each as 1 or 0, on every
     * change. A radio change while the switch is on therefore also resends is_show as 1.
     */
    private void updateHaplogroupSetting(boolean isShow, boolean isAnonymous, boolean isSwitchAnonymous) {
        showLoading("");
        Map<String, Object> params = new HashMap<>();
        params.put("unique_id", uniqueId);
        params.put("is_show", isShow ? 1 : 0);
        params.put("is_anonymous", isAnonymous ? 1 : 0);
        BaseApplication.getAppComponent().getRetrofit().create(PersonalApible.class)
                .updateHaplogroupShow(params)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        hideLoading();
                        // Failure restores the controls from the last confirmed state. Success
                        // records what was sent, so a later failure rolls back to it rather than
                        // to the values the page opened with.
                        if (bean.getRsm() == null || bean.getRsm().getResult() != 1) {
                            // reset
                            refreshHaplogroupState();
                            if (!TextUtils.isEmpty(bean.err)) {
                                showError(bean.err, null);
                            }
                        } else {
                            confirmedHaplogroupShow = isShow ? 1 : 0;
                            confirmedHaplogroupAnonymous = isAnonymous ? 1 : 0;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // reset
                        refreshHaplogroupState();
                        showError(BaseApplication.getInstance().getAppContext().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns at once when no gene item is bound, leaving the controls as they are. Example: the
     * page opens with show 1 and anonymity 0, the user switches off and the request fails, and
     * with nothing confirmed the switch goes back on with full name selected. If an earlier change
     * to off had succeeded, the confirmed show 0 wins and the switch returns to off.
     */
    public final void refreshHaplogroupState() {
        if (geneItem == null) return;
        // The guard stops the check() below from sending another update, and setChecked on the
        // switch does not reach its OnClickListener.
        settingChecked = true;
        Integer show = confirmedHaplogroupShow != null ? confirmedHaplogroupShow : geneItem.getHaplogroup_switch_is_show();
        Integer anonymous = confirmedHaplogroupAnonymous != null ? confirmedHaplogroupAnonymous : geneItem.getHaplogroup_is_anonymous();
        haplogroupSwitch.setChecked(show != null && show == 1);
        showByNameGroup.setVisibility(haplogroupSwitch.isChecked() ? View.VISIBLE : View.GONE);
        showByNameGroup.check(anonymous != null && anonymous == 0
                ? R.id.rb_full_name : R.id.rb_anonymous);
        settingChecked = false;
    }

    /**
     * 处理编辑页返回结果：若编辑成功，重新绑定数据项刷新 UI 后关闭当前页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit request with RESULT_OK is handled. A returned gene item is parsed and
        // rebound, and the page finishes in either case, including when data is null or carries no
        // gene item.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String json = data.getStringExtra("gene_item_json");
                if (!TextUtils.isEmpty(json)) {
                    geneItem = new Gson().fromJson(json, LinkDataListBean.GeneDataItem.class);
                    bindGeneItem(geneItem);
                }
            }
            finish();
        }
    }
}
