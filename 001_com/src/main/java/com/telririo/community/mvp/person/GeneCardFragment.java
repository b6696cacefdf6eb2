/*
 * Shows a user's gene card, for the user id passed in the fragment arguments, and lets the owner
 * choose which parts of it others can see. initData builds the presenter and asks it for the
 * user's open info; every presenter reply comes back through updateData, which sends it by type to
 * a render, a reload or the share dialog. The rendered card is either the owner's view, with
 * operate icons and "open" prompts wired to onClick, or a read-only view of another user's enabled
 * sections. The last loaded open info is kept in userOpenInfoBean so the click handlers can decide
 * what to offer.
 */
package com.telririo.community.mvp.person;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AncestryNationBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.EditGeneEvent;
import com.telririo.commonlibrary.manager.NationManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.CommunityApplication;
import com.telririo.community.R;
import com.telririo.community.bean.NationItemBean;
import com.telririo.community.bean.UserOpenInfoBean;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.widgets.HereditySelectDialog;
import com.telririo.community.widgets.OperatePopupWindow;
import com.telririo.community.widgets.SelectShowReportDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is both the data source and the target of every setting change, and each change is
 * followed by a fresh load, so the view always shows what the server last returned.
 */
public class GeneCardFragment extends BaseFragment<BaseBean, PersonPresenter> implements View.OnClickListener {

    private Group geneGroup;
    private TextView geneCardTv;
    private TextView showHeredityInfoTv;
    private TextView ancestryOneTv;
    private TextView ancestryTwoTv;
    private TextView ancestryThreeTv;
    private FlexboxLayout heredityFl;
    private TextView surnameInfoTv;
    private TextView geneExploreTv;
    private Group ancestryGroup;
    private Group surnameGroup;
    private TextView checkInfoTv;
    private View shareTv;
    private View heredityOperateIv;
    private View ancestryOperateIv;
    private Group heredityGroup;
    private View surnameOperateIv;
    /**
     * Open info from the most recent load; it stays null until the first reply arrives, and the
     * handlers that read it return early in that case.
     */
    private UserOpenInfoBean.OpenInfoBean userOpenInfoBean;
    private TextView yInfoTv;
    private TextView mtInfoTv;
    private TextView showAncestryInfoTv;
    private TextView showSurnameInfoTv;
    private View ancestryLine;
    private View heredityLine;
    private View showAncestryInfoLine;
    private TextView showReportInfoTv;

    /**
     * Without a "sex" argument, getArguments().getInt("sex") returns 0, so another user's card
     * built from this factory is titled with the "his" string.
     */
    public static GeneCardFragment getInstance(int uid) {
        GeneCardFragment fragment = new GeneCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GeneCardFragment getInstance(int uid, int sex) {
        GeneCardFragment fragment = new GeneCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putInt("sex", sex);
        fragment.setArguments(bundle);
        return fragment;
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
        return R.layout.fragment_gene_card;
    }

    @Override
    protected void initView() {
        // Only views are looked up here; click listeners are attached later in handleSelfInfo, so
        // on another user's card these views never call onClick.
        this.geneGroup = (Group) findViewById(R.id.group_gene);
        this.showReportInfoTv = (TextView) findViewById(R.id.tv_show_report_info);
        this.geneCardTv = (TextView) findViewById(R.id.tv_gene_card);
        this.showAncestryInfoTv = (TextView) findViewById(R.id.tv_show_ancestry_info);
        this.showAncestryInfoLine = findViewById(R.id.line_show_ancestry_info);
        this.yInfoTv = (TextView) findViewById(R.id.tv_y_info);
        this.mtInfoTv = (TextView) findViewById(R.id.tv_mt_info);
        this.ancestryOneTv = (TextView) findViewById(R.id.tv_ancestry_1);
        this.ancestryTwoTv = (TextView) findViewById(R.id.tv_ancestry_2);
        this.ancestryThreeTv = (TextView) findViewById(R.id.tv_ancestry_3);
        this.ancestryOperateIv = findViewById(R.id.iv_ancestry_operate);
        this.ancestryGroup = (Group) findViewById(R.id.group_ancestry);
        this.ancestryLine = findViewById(R.id.line_ancestry);
        this.heredityFl = (FlexboxLayout) findViewById(R.id.fl_heredity);
        this.heredityOperateIv = findViewById(R.id.iv_heredity_operate);
        this.heredityGroup = (Group) findViewById(R.id.group_heredity);
        this.showHeredityInfoTv = (TextView) findViewById(R.id.tv_show_heredity_info);
        this.heredityLine = findViewById(R.id.line_heredity);

        this.surnameInfoTv = (TextView) findViewById(R.id.tv_surname_info);
        this.surnameOperateIv = findViewById(R.id.iv_surname_operate);
        this.surnameGroup = (Group) findViewById(R.id.group_surname);
        this.showSurnameInfoTv = (TextView) findViewById(R.id.tv_show_home_info);

        this.geneExploreTv = (TextView) findViewById(R.id.tv_gene_explore);
        this.checkInfoTv = (TextView) findViewById(R.id.tv_check_info);
        this.shareTv = findViewById(R.id.tv_gene_card_share);
    }

    @Override
    protected void updateView() {
    }

    @Override
    protected void initData() {
        // The presenter must exist before requestData, which calls it straight away; the first
        // load shows the loading indicator.
        mPresenter = new PersonPresenter(this, new CommunityModel(CommunityApplication.getComponent().getManager()));
        requestData(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration is paired with the unregister in onDestroyView, so edit events only reach
        // this fragment while its view fields exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Dispatches by view id; only views that had this fragment (or a reference to onClick) set as
     * their listener in handleSelfInfo can arrive here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_show_report_info) {
            handleClickSelectUniqueId();
        } else if (v.getId() == R.id.tv_show_ancestry_info) {
            handleClickOpenAncestry();
        } else if (v.getId() == R.id.tv_show_heredity_info) {
            handleClickOpenHeredity();
        } else if (v.getId() == R.id.tv_show_home_info) {
            handleClickOpenSurname();
        } else if (v.getId() == R.id.iv_ancestry_operate) {
            handleClickOperateAncestry();
        } else if (v.getId() == R.id.iv_heredity_operate) {
            handleClickOperateHeredity();
        } else if (v.getId() == R.id.iv_surname_operate) {
            handleClickOperateSurname();
        } else if (v.getId() == R.id.tv_gene_card_share) {
            handleClickShare();
        }
    }

    /**
     * A CommonBean is taken as the reply to one of the setting calls and triggers a full reload
     * with loading shown, so the card is rebuilt from the server's new state rather than patched
     * locally.
     */
    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof UserOpenInfoBean) {
            handleUserOpenInfo((UserOpenInfoBean) bean);
        } else if (bean instanceof CommonBean) {
            requestData(true);
        } else if (bean instanceof ShareResultBean) {
            handleShareImg((ShareResultBean) bean);
        }
    }

    /**
     * An edit made elsewhere reloads the card quietly, without the loading indicator, on the main
     * thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(EditGeneEvent event) {
        requestData(false);
    }

    /**
     * May be called before initView has run; the null check skips it then. A value of 2 selects
     * the "her" title and any other value the "his" title.
     */
    public void setSex(int sex) {
        if (geneCardTv == null) {
            return;
        }
        if (sex == 2) {
            geneCardTv.setText(R.string.her_gene_card);
        } else {
            geneCardTv.setText(R.string.his_gene_card);
        }
    }

    /**
     * Needs the arguments set by one of the getInstance factories; the uid is read from them on
     * every request.
     */
    private void requestData(boolean isShowLoading) {
        mPresenter.getUserOpenInfoByUid(isShowLoading, getArguments().getInt("uid"));
    }

    private void handleShareImg(ShareResultBean bean) {
        // A reply with no payload or no image URL shows a warning toast instead of an empty share
        // dialog.
        if (bean.getRsm() == null || bean.getRsm().getImageUrl() == null) {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
            return;
        }
        ShareDialog shareDialog = ShareDialog.getInstance(bean.getRsm().getImageUrl(), null);
        shareDialog.needAddHeadView();
        shareDialog.show(getFragmentManager(), null);
    }

    private void handleUserOpenInfo(UserOpenInfoBean bean) {
        UserOpenInfoBean.RsmBean rsmBean = bean.getRsm();
        // The owner flag from the server, not the uid argument, decides which layout is used.
        if (rsmBean.isUserSelf()) {
            // 自己的基因卡信息
            handleSelfInfo(rsmBean.getOpenInfo());
        } else {
            handleOtherInfo(rsmBean.getOpenInfo());
        }
    }

    /**
     * Read-only view: each section is shown only when it is enabled and has content, and every
     * operate icon and "open" prompt is hidden.
     */
    private void handleOtherInfo(UserOpenInfoBean.OpenInfoBean openInfoBean) {
        if (openInfoBean == null) {
            return;
        }
        // Uses the "sex" argument, defaulting to 0, so any value other than 2 gives the "his"
        // title.
        if (getArguments().getInt("sex") == 2) {
            geneCardTv.setText(R.string.her_gene_card);
        } else {
            geneCardTv.setText(R.string.his_gene_card);
        }
        this.userOpenInfoBean = openInfoBean;
        // 单倍群信息
        if (userOpenInfoBean.getEnableAncestry() == 1) {
            ancestryGroup.setVisibility(View.VISIBLE);
            ancestryLine.setVisibility(View.VISIBLE);
            showAncestryInfoTv.setVisibility(View.GONE);
            showAncestryInfoLine.setVisibility(View.GONE);
            // 隐藏按钮
            ancestryOperateIv.setVisibility(View.GONE);
            // Hiding the operate icon here is needed because views keep their state between loads.
            showAncestryInfo(openInfoBean);
        } else {
            ancestryGroup.setVisibility(View.GONE);
            ancestryTwoTv.setVisibility(View.GONE);
            ancestryThreeTv.setVisibility(View.GONE);
            ancestryLine.setVisibility(View.GONE);

            showAncestryInfoTv.setVisibility(View.GONE);
            ancestryOperateIv.setVisibility(View.GONE);
            showAncestryInfoLine.setVisibility(View.GONE);
        }

        // 遗传性疾病信息
        if (AppUtil.isCollectionEmpty(openInfoBean.getHeredityCasesResults())) {
            showHeredityInfoTv.setVisibility(View.GONE);
            heredityGroup.setVisibility(View.GONE);
            heredityOperateIv.setVisibility(View.GONE);
            heredityLine.setVisibility(View.GONE);
        } else {
            // 隐藏按钮
            showHeredityInfoTv.setVisibility(View.GONE);
            heredityOperateIv.setVisibility(View.GONE);

            heredityGroup.setVisibility(View.VISIBLE);
            showHeredityInfo(openInfoBean, false);
        }

        // 姓氏迁移
        if (openInfoBean.getEnableSurname() == 1 && openInfoBean.getIsSurnameFull() == 1) {
            surnameGroup.setVisibility(View.VISIBLE);
            showSurnameInfoTv.setVisibility(View.GONE);
            surnameOperateIv.setVisibility(View.GONE);

            showSurnameInfo(openInfoBean.getSurname());
        } else {
            surnameGroup.setVisibility(View.GONE);
            showSurnameInfoTv.setVisibility(View.GONE);
            surnameOperateIv.setVisibility(View.GONE);
            // With surname hidden it is the last section, so the divider under whichever section
            // is now last is removed: heredity's if that group is visible, otherwise ancestry's.
            if (heredityGroup.getVisibility() == View.VISIBLE) {
                heredityLine.setVisibility(View.GONE);
            } else {
                ancestryLine.setVisibility(View.GONE);
            }
        }

        // Sharing is offered only on the owner's card.
        shareTv.setVisibility(View.GONE);

        handleCheckInfo(openInfoBean);
    }

    /**
     * Owner view: each section shows either its content with an operate icon, or an "open" prompt
     * when it is not shared, and the matching click listeners are attached here.
     */
    private void handleSelfInfo(UserOpenInfoBean.OpenInfoBean openInfoBean) {
        if (openInfoBean == null) {
            return;
        }
        geneCardTv.setText(R.string.my_gene_card);

        this.userOpenInfoBean = openInfoBean;

        // 单倍群信息
        if (userOpenInfoBean.getEnableAncestry() == 1) {
            ancestryGroup.setVisibility(View.VISIBLE);
            ancestryLine.setVisibility(View.VISIBLE);
            showAncestryInfoTv.setVisibility(View.GONE);
            showAncestryInfoLine.setVisibility(View.GONE);
            // 展示按钮
            ancestryOperateIv.setVisibility(View.VISIBLE);
            ancestryOperateIv.setOnClickListener(this::onClick);

            showAncestryInfo(openInfoBean);
        } else {
            ancestryGroup.setVisibility(View.GONE);
            ancestryTwoTv.setVisibility(View.GONE);
            ancestryThreeTv.setVisibility(View.GONE);
            ancestryLine.setVisibility(View.GONE);

            showAncestryInfoTv.setVisibility(View.VISIBLE);
            showAncestryInfoLine.setVisibility(View.VISIBLE);
            ancestryOperateIv.setVisibility(View.GONE);
            showAncestryInfoTv.setOnClickListener(this::onClick);
        }


        // 遗传性疾病信息
        if (AppUtil.isCollectionEmpty(openInfoBean.getHeredityCases())) {
            showHeredityInfoTv.setVisibility(View.VISIBLE);
            heredityGroup.setVisibility(View.GONE);
            heredityOperateIv.setVisibility(View.GONE);

            showHeredityInfoTv.setOnClickListener(this::onClick);
        } else {
            // 展示按钮
            showHeredityInfoTv.setVisibility(View.GONE);
            heredityGroup.setVisibility(View.VISIBLE);
            heredityOperateIv.setVisibility(View.VISIBLE);
            heredityOperateIv.setOnClickListener(this::onClick);

            // Passing true filters the chips down to the ids the owner has chosen.
            showHeredityInfo(openInfoBean, true);
        }

        // 姓氏迁移
        if (openInfoBean.getEnableSurname() == 1 && openInfoBean.getIsSurnameFull() == 1) {
            surnameGroup.setVisibility(View.VISIBLE);
            showSurnameInfoTv.setVisibility(View.GONE);
            surnameOperateIv.setVisibility(View.VISIBLE);
            surnameOperateIv.setOnClickListener(this::onClick);

            showSurnameInfo(openInfoBean.getSurname());
        } else {
            surnameGroup.setVisibility(View.GONE);
            showSurnameInfoTv.setVisibility(View.VISIBLE);
            surnameOperateIv.setVisibility(View.GONE);
            showSurnameInfoTv.setOnClickListener(this::onClick);
        }

        shareTv.setVisibility(View.VISIBLE);
        // The presenter's reply arrives in updateData as a ShareResultBean and is shown by
        // handleShareImg.
        shareTv.setOnClickListener(
                view -> mPresenter.getShareImgUrl(true, getArguments().getInt("uid")));

        handleCheckInfo(openInfoBean);

        // The card is already filled in at this point, so the dialog below appears over a rendered
        // card.
        geneGroup.setVisibility(View.VISIBLE);
        final UserBean userBean = ReportManager.getInstance().getUserBean();
        // Without a cached report list the report label cannot be resolved; the dialog has no
        // cancel button and its confirm closes the activity, and the return skips the label code.
        if (userBean == null
                || userBean.getRsm() == null
                || AppUtil.isCollectionEmpty(userBean.getRsm().getGenomesList())) {
            StandardDialog dialog = new StandardDialog(getActivity());
            dialog.setMessage(getString(R.string.report_not_refresh_enter_again))
                    .hideCancelBtn()
                    .setConfirmClickListener(
                            view -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().finish();
                                }
                            });
            dialog.show();
            return;
        }

        final List<GeneReportBean> list = userBean.getRsm().getGenomesList();
        // The label shows the name of the report whose unique id matches the current one; the
        // first match wins.
        for (GeneReportBean item : list) {
            if (TextUtils.equals(item.getUniqueId(), openInfoBean.getCurrentUniqueId())) {
                showReportInfoTv.setText(item.getName());
                break;
            }
        }
        // The selector arrow and click listener are added only when there is more than one report
        // to switch between.
        if (list.size() > 1) {
            showReportInfoTv.setOnClickListener(this);
            showReportInfoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    com.telririo.commonlibrary.R.drawable.ic_arrow_down_grey, 0);
        }
        // When no report matched and the view had no earlier text, a "please select" placeholder
        // is shown instead.
        if (TextUtils.isEmpty(showReportInfoTv.getText())) {
            showReportInfoTv.setText(R.string.please_select_present_report);
        }
    }

    private void showSurnameInfo(UserOpenInfoBean.SurnameBean surnameBean) {
        if (surnameBean == null) {
            return;
        }
        // Builds one line from the surname, population, native place and place of residence, with
        // resource strings as the labels between them; province and city are joined with no
        // separator.
        final StringBuilder sb = new StringBuilder();
        sb.append(surnameBean.getSurname())
                .append(getString(R.string.open_info_surname))
                .append(surnameBean.getPopulation())
                .append(getString(R.string.open_info_native))
                .append(surnameBean.getNativeProvince())
                .append(surnameBean.getNativeCity())
                .append(getString(R.string.open_info_live))
                .append(surnameBean.getLiveProvince())
                .append(surnameBean.getLiveCity());
        surnameInfoTv.setText(sb);
    }

    private void showHeredityInfo(UserOpenInfoBean.OpenInfoBean openInfoBean, boolean isSelection) {
        // Both sizes are converted from dp, so chips keep the same physical size on any screen
        // density.
        int startMargin = DensityUtil.dip2px(getContext(), 12);
        int viewHeight = DensityUtil.dip2px(getContext(), 30);
        heredityFl.setFlexDirection(FlexDirection.ROW);
        heredityFl.setDividerDrawable(getContext().getResources()
                .getDrawable(com.telririo.commonlibrary.R.drawable.shape_flexbox_divider_6));
        heredityFl.setFlexWrap(FlexWrap.WRAP);
        heredityFl.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        // Old chips are removed first, because this runs again on every reload.
        if (heredityFl.getChildCount() > 0) {
            heredityFl.removeAllViews();
        }
        String selection = null;
        if (isSelection) {
            // Builds a space-padded id string. For chosen ids [3, 12] it becomes "  3  12 ", so
            // the check " 3 " matches while " 1 " does not, and id 1 cannot wrongly match inside
            // 12.
            StringBuilder sb = new StringBuilder();
            sb.append(" ");
            for (Integer integer : openInfoBean.getHeredityCases()) {
                sb.append(" ").append(integer).append(" ");
            }
            selection = sb.toString();
        }
        for (UserOpenInfoBean.HeredityCasesResultsBean item : openInfoBean.getHeredityCasesResults()) {
            if (isSelection) {
                // In selection mode only results whose case id appears in that string become
                // chips; otherwise every result does.
                if (selection != null && selection.contains(" " + item.getCaseid() + " ")) {
                    heredityFl.addView(createFlexTextView(item.getResult(), startMargin, viewHeight));
                }
            } else {
                heredityFl.addView(createFlexTextView(item.getResult(), startMargin, viewHeight));
            }
        }
    }

    /**
     * startMargin is used as horizontal padding inside the chip; the fixed height keeps rows even,
     * and long text is cut to one line with an ellipsis.
     */
    private TextView createFlexTextView(String text, int startMargin, int viewHeight) {
        TextView flexText = new TextView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                viewHeight);
        flexText.setLayoutParams(layoutParams);
        flexText.setBackgroundResource(R.drawable.select_heredity_case_bg);
        flexText.setPadding(startMargin, 0, startMargin, 0);
        flexText.setTextSize(14);
        flexText.setSingleLine(true);
        flexText.setEllipsize(TextUtils.TruncateAt.END);
        flexText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
        flexText.setTypeface(Typeface.DEFAULT_BOLD);
        flexText.setText(text);
        flexText.setGravity(Gravity.CENTER);
        return flexText;
    }

    /**
     * Fills the Y and mt haplogroup fields, using the "unknown" string when the haplogroup object,
     * the branch or its text is missing, then fills the composition rows.
     */
    private void showAncestryInfo(UserOpenInfoBean.OpenInfoBean openInfoBean) {
        final UserOpenInfoBean.HaplogroupBean haplogroupBean = openInfoBean.getHaplogroup();
        if (haplogroupBean != null) {
            if (haplogroupBean.getY() == null || TextUtils.isEmpty(haplogroupBean.getY().getHaplogroup())) {
                yInfoTv.setText(getString(com.telririo.commonlibrary.R.string.unknown));
            } else {
                yInfoTv.setText(haplogroupBean.getY().getHaplogroup());
            }
            if (haplogroupBean.getMt() == null || TextUtils.isEmpty(haplogroupBean.getMt().getHaplogroup())) {
                mtInfoTv.setText(getString(com.telririo.commonlibrary.R.string.unknown));
            } else {
                mtInfoTv.setText(haplogroupBean.getMt().getHaplogroup());
            }
        } else {
            yInfoTv.setText(getString(com.telririo.commonlibrary.R.string.unknown));
            mtInfoTv.setText(getString(com.telririo.commonlibrary.R.string.unknown));
        }
        final UserOpenInfoBean.AncestryCompositionBean aBean = openInfoBean.getAncestryComposition();
        if (aBean != null) {
            handleAncestryComposition(aBean);
        } else {
            // With no composition data a single "unknown" row is shown, with a blank in place of
            // the percentage.
            ancestryOneTv.setText(setSpannedString(getString(com.telririo.commonlibrary.R.string.unknown), " "));
            ancestryOneTv.setVisibility(View.VISIBLE);
            ancestryTwoTv.setVisibility(View.GONE);
            ancestryThreeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Every count is formatted by MathUitl.transformNum before it goes into the string resources.
     */
    private void handleCheckInfo(UserOpenInfoBean.OpenInfoBean openInfoBean) {
        geneExploreTv.setText(getString(R.string.gene_explore_date, MathUitl.transformNum(openInfoBean.getDataAgeDays())));
        geneExploreTv.setBackgroundResource(R.drawable.ic_gene_card_blue);
        geneExploreTv.setVisibility(View.VISIBLE);

        String check = getString(R.string.gene_card_check_info,
                MathUitl.transformNum(openInfoBean.getLocusNum()),
                MathUitl.transformNum(openInfoBean.getTotalCases()),
                MathUitl.transformNum(openInfoBean.getSurveyAnswerCount()));
        // The check text is parsed as HTML, so the resource string can carry markup around the
        // numbers.
        checkInfoTv.setText(Html.fromHtml(check));
    }

    private void handleClickOperateSurname() {
        // The popup's choice is ignored here; any pick stops sharing the surname (value 0), and
        // the CommonBean reply triggers a reload.
        OperatePopupWindow popupWindow = new OperatePopupWindow(getContext(), 0);
        popupWindow.setListener(s -> {
            mPresenter.setUserOpenInfoSurname(true, 0);
        });
        popupWindow.showPopupWindow(getContext(), surnameOperateIv);
    }

    private void handleClickOperateHeredity() {
        // Guards against a tap before data is loaded or when the report has no heredity results,
        // and tells the user the function is not available.
        if (userOpenInfoBean == null || AppUtil.isCollectionEmpty(userOpenInfoBean.getHeredityCasesResults())) {
            ToastUtils.showWarnToast(getString(R.string.function_not_open_for_report));
            return;
        }
        OperatePopupWindow popupWindow = new OperatePopupWindow(getContext(), 1);
        popupWindow.setListener(s -> {
            // Choice 1 clears the shared case list (null ids); any other choice reopens the
            // selection dialog.
            if (s == 1) {
                mPresenter.setUserOpenInfoHeredityCase(true, null);
            } else {
                handleClickOpenHeredity();
            }
        });
        popupWindow.showPopupWindow(getContext(), heredityOperateIv);
    }

    private void handleClickOperateAncestry() {
        OperatePopupWindow popupWindow = new OperatePopupWindow(getContext(), 0);
        popupWindow.setListener(s -> {
            // As with the surname popup, any choice turns ancestry sharing off (value 0).
            mPresenter.setUserOpenInfoAncestry(true, 0);
        });
        popupWindow.showPopupWindow(getContext(), ancestryOperateIv);
    }

    private void handleClickOpenSurname() {
        if (userOpenInfoBean == null) {
            return;
        }
        // Sharing is allowed straight away only when the surname data is complete (flag 1);
        // otherwise the user is sent to fill it in.
        if (userOpenInfoBean.getIsSurnameFull() == 1) {
            mPresenter.setUserOpenInfoSurname(true, 1);
        } else {
            final StandardDialog dialog = new StandardDialog(getActivity());
            // With a current report, the message names that report's label in bold and confirm
            // opens the gene-data screen for that report.
            if (!TextUtils.isEmpty(userOpenInfoBean.getCurrentUniqueId())) {
                final String s = showReportInfoTv.getText().toString();
                final String text = getString(R.string.surname_info_write, s);
                // The bold span covers the first place the label text appears in the formatted
                // message.
                final int start = text.indexOf(s);
                final SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                dialog.setMessage(spannableString)
                        .setCancelMessage(getString(com.telririo.commonlibrary.R.string.cancel))
                        .setConfirmMessage(getString(R.string.to_fill_out))
                        .setConfirmClickListener(
                                view -> {
                                    IntentUtil.gotoGeneData(getContext(), userOpenInfoBean.getCurrentUniqueId());
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }).show();
            } else {
                // With no current report there is nothing to fill in here, so confirm closes the
                // activity.
                dialog.setMessage(getString(R.string.surname_info_write_1))
                        .setCancelMessage(getString(com.telririo.commonlibrary.R.string.cancel))
                        .setConfirmMessage(getString(R.string.to_fill_out))
                        .setConfirmClickListener(
                                view -> {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        getActivity().finish();
                                    }
                                }).show();
            }
        }
    }

    private void handleClickOpenHeredity() {
        // Needs loaded results to build the dialog; without them the tap does nothing.
        if (userOpenInfoBean == null || AppUtil.isCollectionEmpty(userOpenInfoBean.getHeredityCasesResults())) {
            return;
        }
        HereditySelectDialog dialog = new HereditySelectDialog(getContext());
        // The dialog gets every available result plus the ids already chosen, so it can show the
        // current selection; the confirmed ids replace it on the server.
        dialog.setHeredityCases(userOpenInfoBean.getHeredityCasesResults(), userOpenInfoBean.getHeredityCases());
        dialog.setOnConfirmListener(ids -> mPresenter.setUserOpenInfoHeredityCase(true, ids));
        dialog.show();
    }

    private void handleClickOpenAncestry() {
        // Turns ancestry sharing on (value 1); the reply triggers a reload that shows the section.
        mPresenter.setUserOpenInfoAncestry(true, 1);
    }

    private void handleClickSelectUniqueId() {
        // Reads the same cached report list as handleSelfInfo; without it the selector does
        // nothing.
        final UserBean userBean = ReportManager.getInstance().getUserBean();
        if (userBean == null
                || userBean.getRsm() == null
                || AppUtil.isCollectionEmpty(userBean.getRsm().getGenomesList())) {
            return;
        }
        SelectShowReportDialog showReportDialog = new SelectShowReportDialog(getActivity());
        showReportDialog.setReportList(userBean.getRsm().getGenomesList());
        // Changing the shown report goes to the server, and the CommonBean reply reloads the card
        // for that report.
        showReportDialog.setOnReportSelectListener(uniqueId -> mPresenter.updateUserOpenInfoUniqueId(true, uniqueId));
        showReportDialog.show();
    }

    private void handleAncestryComposition(UserOpenInfoBean.AncestryCompositionBean aBean) {
        // The configured nation list gives both the keys to look up in the area JSON and the
        // display names; without it only "unknown" can be shown.
        final List<AncestryNationBean> ancestryNationBeans = NationManager.getInstance().getAncestryNationList();
        if (AppUtil.isCollectionEmpty(ancestryNationBeans)) {
            ancestryOneTv.setText(setSpannedString(getString(com.telririo.commonlibrary.R.string.unknown), " "));
            ancestryTwoTv.setVisibility(View.GONE);
            ancestryThreeTv.setVisibility(View.GONE);
            return;
        }
        List<NationItemBean> nationItemBeans = new ArrayList<>();
        JsonObject areaJson = aBean.getArea();
        for (AncestryNationBean ancestryNationBean : ancestryNationBeans) {
            for (AncestryNationBean.ConfigNationBean nationBean : ancestryNationBean.getConfigNation()) {
                String key = nationBean.getKey();
                // Only keys present as primitive values are read; the value is parsed from its
                // string form, and anything at or below 1e-05 is dropped, so zero shares never
                // become rows.
                if (areaJson.has(key) && areaJson.get(key).isJsonPrimitive()) {
                    double value = MathUitl.stringToDouble(areaJson.getAsJsonPrimitive(key).getAsString());
                    if (value > 1e-05) {
                        nationItemBeans.add(new NationItemBean(nationBean.getName(), value));
                    }
                }
            }
        }
        if (!AppUtil.isCollectionEmpty(nationItemBeans)) {
            // Sorts in descending order of share: for 0.35 and 0.20, (0.20 - 0.35) * 10000 =
            // -1500, so 0.35 comes first. Differences under 0.0001 become 0 after the int cast and
            // count as equal.
            Collections.sort(nationItemBeans, (o1, o2) -> (int) ((o2.composition - o1.composition) * 10000));
            int size = nationItemBeans.size();
            // Up to three top nations are shown, and unused rows are hidden. If no nation passes
            // the threshold, the rows keep their earlier text.
            switch (size) {
                case 0:
                    break;
                case 1:
                    NationItemBean nationItemBean = nationItemBeans.get(0);
                    ancestryOneTv.setText(setSpannedString(nationItemBean.getNationName(), nationItemBean.getPercent()));
                    ancestryTwoTv.setVisibility(View.GONE);
                    ancestryThreeTv.setVisibility(View.GONE);
                    break;
                case 2:
                    NationItemBean nationItemBean1 = nationItemBeans.get(0);
                    NationItemBean nationItemBean2 = nationItemBeans.get(1);
                    ancestryOneTv.setText(setSpannedString(nationItemBean1.getNationName(), nationItemBean1.getPercent()));
                    ancestryTwoTv.setText(setSpannedString(nationItemBean2.getNationName(), nationItemBean2.getPercent()));
                    ancestryTwoTv.setVisibility(View.VISIBLE);
                    ancestryThreeTv.setVisibility(View.GONE);
                    break;
                default:
                    NationItemBean nationItemBean11 = nationItemBeans.get(0);
                    NationItemBean nationItemBean21 = nationItemBeans.get(1);
                    NationItemBean nationItemBean31 = nationItemBeans.get(2);
                    ancestryOneTv.setText(setSpannedString(nationItemBean11.getNationName(), nationItemBean11.getPercent()));
                    ancestryTwoTv.setText(setSpannedString(nationItemBean21.getNationName(), nationItemBean21.getPercent()));
                    ancestryThreeTv.setText(setSpannedString(nationItemBean31.getNationName(), nationItemBean31.getPercent()));
                    ancestryTwoTv.setVisibility(View.VISIBLE);
                    ancestryThreeTv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Only the nation name is given the theme black color; the percentage after the space keeps
     * the TextView's own color.
     */
    private CharSequence setSpannedString(String nationName, String percent) {
        String v = nationName + " " + percent;
        SpannableString spannableString = new SpannableString(v);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black)), 0, nationName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void handleClickShare() {
    }
}
