/*
 * Shows one gene site's result card: a title built from the gene name and rsid, one GenotypeView
 * row per genotype in the DetailBean, and a "see my result" area. setData builds the rows and then
 * takes one of two paths. When the user's genotype is known, it calls selectMyView, which
 * highlights the matching row and fills each row's head count from the base string. Otherwise it
 * wires the see-my-result button to the login screen, a no-report dialog, the unlock screen or an
 * authorization dialog. Confirming that authorization dialog sends the bean id to the
 * OnClickListener set with setOnBtnClickListener, and selectMyView clears that listener.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.unscramble.R;
import com.telririo.unscramble.bean.DetailBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetectResultOriginalView extends LinearLayout {

    private TextView mGeneNameTv;
    private TextView mSeeMyBtn;
    private TextView mSeeMyTv;
    /**
     * Genotypes from the last setData call; null when the bean had none, which makes selectMyView
     * skip its loop.
     */
    private List<DetailBean.GenoBean> mGenotypes;
    /**
     * Row views created in setData, one per entry of mGenotypes and in the same order.
     */
    private GenotypeView[] mViews;
    /**
     * Receives the bean id when the authorization dialog is confirmed; null until it is set, and
     * null again after selectMyView.
     */
    private OnClickListener mListener;
    private View mSeeMyResultLayout;

    public DetectResultOriginalView(Context context) {
        this(context, null);
    }

    public DetectResultOriginalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetectResultOriginalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        setOrientation(VERTICAL);
        int pd = DensityUtil.dip2px(getContext(), 15);
        int pdTb = DensityUtil.dip2px(getContext(), 20);
        setPadding(pd, pdTb, pd, pdTb);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 8));
        setLayoutParams(layoutParams);

        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout, so the child indexes used in setData count those children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_detection_result_original, this);
        mGeneNameTv = view.findViewById(R.id.tv_gene_name);
        mSeeMyBtn = view.findViewById(R.id.btn_see_my_result);
        mSeeMyTv = view.findViewById(R.id.tv_see_my_result);
        mSeeMyResultLayout = view.findViewById(R.id.layout_see_my_result);
    }

    public void setData(DetailBean bean, String genotype, String base) {
        mGeneNameTv.setText(String.format(getContext().getString(R.string.site_and_gene_name), bean.getGene(), bean.getRsid()));
        mGenotypes = bean.getGenotypes();
        if (mGenotypes != null) {
            // mViews and mGenotypes are read with the same index in selectMyView, so both must
            // have the same length. selectMyView skips the rows when genotypes are null.
            mViews = new GenotypeView[mGenotypes.size()];
            for (int i = 0; i < mViews.length; ++i) {
                mViews[i] = new GenotypeView(getContext());
                // Each row is inserted at child index i + 2, so the rows follow the first two
                // children in order: the first genotype goes to index 2, the second to index 3,
                // and so on.
                addView(mViews[i], i + 2);
                mViews[i].setData(mGenotypes.get(i));
            }
        }

        // A non-empty genotype means the user's own result is known, so the button area is hidden
        // and the matching row is highlighted instead.
        if (!TextUtils.isEmpty(genotype)) {
            selectMyView(genotype, base);
        } else {
            // 没有选择自己的基因型才显示查看自己的位点
            if (bean.isLocked()) {
                // A locked bean shows the extra tip, and a logged-in user with a report goes to
                // the unlock screen; only the unlocked branch changes the button text.
                mSeeMyTv.setVisibility(VISIBLE);
                mSeeMyBtn.setOnClickListener(v -> {
                    if (!UserManager.getInstance().isLogin()) {
                        IntentUtil.gotoLogin(getContext(), true);
                    } else if (ReportManager.getInstance().isReportEmpty()) {
                        showNoData();
                    } else {
                        IntentUtil.gotoUnlockActivity(getContext());
                    }
                });
            } else {
                // An unlocked bean asks for authorization through showDialog with this bean's id
                // instead of opening the unlock screen.
                mSeeMyBtn.setOnClickListener(v -> {
                    if (!UserManager.getInstance().isLogin()) {
                        IntentUtil.gotoLogin(getContext(), true);
                    } else if (ReportManager.getInstance().isReportEmpty()) {
                        showNoData();
                    } else {
                        showDialog(bean.getId());
                    }
                });
                mSeeMyBtn.setText(R.string.see_my_result);
            }
        }
    }

    /**
     * Hides the see-my-result area and selects every row whose genotype equals name; with
     * TextUtils.equals, two nulls also match. It then sets each row's count from base.
     */
    public void selectMyView(String name, String base) {
        mSeeMyResultLayout.setVisibility(GONE);
        for (int i = 0; mGenotypes != null && i < mGenotypes.size(); i++) {
            String genotypeName = mGenotypes.get(i).getGenotype();
            GenotypeView view = mViews[i];
            if (TextUtils.equals(genotypeName, name)) {
                view.setSelected(true);
            }
            // Every row gets a count, whether or not it is selected; a genotype missing from base
            // shows "0".
            view.setCountTv(getCount(genotypeName, base));
        }
        // Once the user's own genotype is shown, a later authorization confirm no longer reports
        // back.
        mListener = null;
    }

    private String getCount(String name, String base) {
        // Looks up name as a JSON-style key inside base. For name AG and base
        // {"AG":"12","GG":"3"}, the pattern "AG":"(.*?)" matches and the method returns 12.
        // Pattern.quote makes every character in name match literally, and the lazy group stops at
        // the first closing quote.
        String regex = "\"" + Pattern.quote(name) + "\":\"(.*?)\"";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(base);
        // Only the first match is used; with no match the count falls back to "0".
        if (matcher.find()) {
            String number = matcher.group(1);
            LogUtil.d("count:" + number);
            return number;
        }
        return "0";
    }

    public void setOnBtnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onClick(String id);
    }

    /**
     * 无数据的弹窗
     */
    private void showNoData() {
        // Confirm closes the dialog and then opens the shop.
        StandardDialog dialog = new StandardDialog(getContext());
        //noinspection ConstantConditions
        dialog.setTitle(getContext().getString(R.string.no_way_see))
                .setMessage(getContext().getString(R.string.no_gene_report))
                .setConfirmMessage(getContext().getString(R.string.buy))
                .setConfirmClickListener(v -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    IntentUtil.goToShop(getContext());
                })
                .show();
    }

    protected void showDialog(String id) {
        // 授权报告弹窗
        SpannableString ss = new SpannableString(getContext().getString(R.string.license_tip));
        // The last 43 characters of the license text are drawn in theme grey at 12sp; for a
        // 100-character text the spans cover indexes 57 to 100.
        int start = ss.length() - 43;
        int end = ss.length();
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(
                com.telririo.commonlibrary.R.color.theme_grey_1)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(BaseApplication.getInstance(), 12)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        StandardDialog dialog = new StandardDialog(getContext());
        dialog.setTitle(getContext().getString(R.string.licensing));
        dialog.setMessage(ss);
        // Confirm dismisses the dialog first, then passes id to mListener if one is still set.
        dialog.setConfirmClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mListener != null) {
                mListener.onClick(id);
            }
        });
        dialog.setConfirmMessage(getContext().getString(R.string.authorize));
        dialog.show();
    }
}
