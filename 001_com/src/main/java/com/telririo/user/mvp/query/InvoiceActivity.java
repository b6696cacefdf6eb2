/*
 * Collects invoice details for one order and submits them. The order id arrives as an Intent extra
 * that initData reads after injecting the presenter. The radio group switches between the person
 * and company field groups. The confirm button validates whichever fields apply, builds a request
 * map and hands it to the presenter. When the presenter passes a CommonBean back through
 * updateData, the screen sets RESULT_OK for the caller that started it for a result and closes.
 */
package com.telririo.user.mvp.query;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.dagger.orderquery.DaggerInvoiceComponent;
import com.telririo.user.dagger.orderquery.InvoiceModule;

import java.util.Map;

public class InvoiceActivity extends BaseActivity<BaseBean, InvoicePresenter> {

  private RadioGroup mTypeRg;
  private Group mPersonGroup;
  private EditText mPInvoiceEt;
  private TextView mPersonTipTv;
  private Group mCompanyGroup;
  private EditText mCInvoiceEt;
  private TextView mCompanyTipTv;
  private TextView mConfirmTv;
  private EditText mCInvoiceTaxEt;
  private String mOrderId;
  /**
   * Starts the screen for a result so the caller can react to RESULT_OK. The order id is stored
   * under "orderId", the key initData reads back, and code becomes the request code.
   */
  public static void goToInvoice(Activity context, String orderId,int code) {
    Intent intent = new Intent(context, InvoiceActivity.class);
    intent.putExtra("orderId", orderId);
    context.startActivityForResult(intent,code);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_invoice;
  }

  @Override
  protected void initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setNeedNavigation(true);
    toolBarOption.setTitle(getResources().getString(R.string.invoice_info));
    setToolBar(toolBarOption);

    mTypeRg = findViewById(R.id.rg_invoice_type);
    mPersonGroup = findViewById(R.id.group_person);
    mCompanyGroup = findViewById(R.id.group_company);
    mPInvoiceEt = findViewById(R.id.et_person_invoice);
    mPersonTipTv = findViewById(R.id.tv_person_tip);
    mCInvoiceEt = findViewById(R.id.et_company_invoice);
    mCInvoiceTaxEt = findViewById(R.id.et_company_invoice_tax);
    mCompanyTipTv = findViewById(R.id.tv_company_tip);
    mConfirmTv = findViewById(R.id.tv_confirm);
    setTip();
    initListener();
  }

  /**
   * Both spans start at length() - 4, so each tip string needs at least four characters or setSpan
   * gets a negative start. The click only shows a warning toast. LinkMovementMethod must be set,
   * or the span never receives taps.
   */
  private void setTip() {
    // The last four characters of each tip are clickable
    SpannableString personTip =
        new SpannableString(getString(com.telririo.commonlibrary.R.string.person_invoice_tip));
    personTip.setSpan(new TextClickSpan() {
      @Override
      public void onClick(View widget) {
        ToastUtils.showWarnToast(getString(R.string.cannot_jump_yet));
      }
    }, personTip.length() - 4, personTip.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    mPersonTipTv.setText(personTip);
    mPersonTipTv.setMovementMethod(LinkMovementMethod.getInstance());

    SpannableString companyTip =
        new SpannableString(getString(com.telririo.commonlibrary.R.string.company_invoice_tip));
    companyTip.setSpan(new TextClickSpan() {
      @Override
      public void onClick(View widget) {
        ToastUtils.showWarnToast(getString(R.string.cannot_jump_yet));
      }
    }, companyTip.length() - 4, companyTip.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    mCompanyTipTv.setText(companyTip);
    mCompanyTipTv.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void initListener() {
    mTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_person shows the company group, so the company fields are the
        // fallback for every other button.
        if (checkedId == R.id.rb_person) {
          mPersonGroup.setVisibility(View.VISIBLE);
          mCompanyGroup.setVisibility(View.GONE);
        } else {
          mPersonGroup.setVisibility(View.GONE);
          mCompanyGroup.setVisibility(View.VISIBLE);
        }
      }
    });

    mConfirmTv.setOnClickListener(view -> {
      // If no button is checked, this returns -1, which takes the company branch below.
      int type = mTypeRg.getCheckedRadioButtonId();
      String typeText, invoice, invoiceTax;
      if (type == R.id.rb_person) {
        typeText = "person";
        // The person branch sends an empty tax number, so every request carries the same four
        // keys.
        invoiceTax = "";
        invoice = mPInvoiceEt.getText().toString().trim();
      } else {
        typeText = "company";
        invoice = mCInvoiceEt.getText().toString().trim();
        invoiceTax = mCInvoiceTaxEt.getText().toString().trim();
      }
      // A person invoice needs only a non-empty title. A company invoice also needs a tax number.
      // Values are trimmed first, so input made only of spaces counts as empty.
      if (TextUtils.isEmpty(invoice) || (TextUtils.isEmpty(invoiceTax) && type != R.id.rb_person)) {
        ToastUtils.showWarnToast(
                getResources().getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
        return;
      }

      // For example, a company with title "A" and tax number "123" sends invoice_radio=company,
      // invoice=A, invoice_tax_number=123 and order_id set to this screen's order.
      Map<String, Object> map = new ArrayMap<>();
      map.put("invoice_radio", typeText);
      map.put("invoice", invoice);
      map.put("invoice_tax_number", invoiceTax);
      map.put("order_id", mOrderId);
      mPresenter.invoice(map);
    });
  }

  @Override
  protected void initData() {
    // Injection fills mPresenter, which the confirm click uses, so it has to run before any
    // submit.
    DaggerInvoiceComponent.builder()
        .invoiceModule(new InvoiceModule(this))
        .userComponent(UserApplication.getComponent())
        .build()
        .inject(this);

    mOrderId = getIntent().getStringExtra("orderId");
  }

  @Override
  public void updateData(BaseBean bean) {
    // Success is signalled only by a CommonBean. The presenter sends one only when the server
    // result is 1, and the caller then reloads on RESULT_OK.
    if (bean instanceof CommonBean) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return true;
  }

  @Override
  protected boolean needStatusPadding() {
    return true;
  }
}
