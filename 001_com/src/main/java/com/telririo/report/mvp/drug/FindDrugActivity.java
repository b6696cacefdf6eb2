/*
 * Lets the user look up a drug by typing its ID instead of scanning it. When DrugIdView reports
 * complete input, the text goes to ScanDrugPresenter.getDrugListById. A result with data comes
 * back through updateData and opens a DrugListDialog, while an empty result or a failure is shown
 * as an error by the presenter.
 */
package com.telririo.report.mvp.drug;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ScanDrugBean;
import com.telririo.commonlibrary.dialog.DrugListDialog;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.report.R;
import com.telririo.report.widgets.DrugIdView;

public class FindDrugActivity extends BaseActivity<BaseBean, ScanDrugPresenter> {

    private DrugIdView mDrugIdView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_find_drug;
    }

    @Override
    protected void initView() {
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.find_drug_title));
        option.setNeedNavigation(true);
        setToolBar(option);

        SpannableString spannableString = new SpannableString(getString(R.string.drug_id));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // Colors the last nine characters of the label in the theme blue; for a 15-character label
        // the span covers indices 6 to 15.
        spannableString.setSpan(colorSpan, spannableString.length() - 9, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ((TextView) findViewById(R.id.tv_drug_id)).setText(spannableString);

        mDrugIdView = findViewById(R.id.view_drug_id);
        // The lambda reads mPresenter when it fires, not when it is registered, so it uses the
        // presenter set in initData.
        mDrugIdView.setInputCompleteListener(content -> mPresenter.getDrugListById(content));
    }

    @Override
    protected void initData() {
        mPresenter = new ScanDrugPresenter(this, null);
    }

    @Override
    public void updateData(BaseBean data) {
        // getDrugListById turns a null rsm into an error before this point, so the dialog is built
        // only for results with data.
        if (data instanceof ScanDrugBean) {
            ScanDrugBean scanDrugBean = (ScanDrugBean) data;
            DrugListDialog dialog = new DrugListDialog(this);
            dialog.setDrugData(scanDrugBean);
            dialog.show();
        }
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

}
