/*
 * Shows one order's status, its shipping tracking, its invoice state and a list of label/value
 * rows. The order id comes from the "orderId" extra. When the screen is opened with a data Uri,
 * the id comes from that Uri's orderid query parameter instead, and the screen is marked as coming
 * from a link, which changes what finish does. Data is loaded through the presenter and drawn in
 * updateData. A retry reloads it, and so does a successful return from InvoiceActivity.
 */
package com.telririo.user.mvp.query;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.OrderDetailBean;
import com.telririo.user.dagger.orderquery.DaggerOrderDetailComponent;
import com.telririo.user.dagger.orderquery.OrderDetailModule;
import com.telririo.user.manager.OrderType;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity<BaseBean, OrderDetailPresenter> {
  private TextView mOrderStatusTv;
  private Group mExpressGroup;
  private TextView mExpressNumberTv;
  private TextView mShowExpressTv;
  private TextView mInvoiceStatusTv;
  private LinearLayout mOrderDetailLl;
  private TextView mContactTv, mRuleTv;
  /**
   * Matched in onActivityResult to reload the order after an invoice is submitted.
   */
  public static final int INVOICE_REQUEST_CODE = 1114;
  private String mOrderId;
  /**
   * Set only when a data Uri is present. finish reads it.
   */
  private boolean fromPush = false;

  public static void goToOrderDetail(Context context, String orderId) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    intent.putExtra("orderId", orderId);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_order_detail;
  }

  @Override
  protected void initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setNeedNavigation(true);
    toolBarOption.setTitle(getResources().getString(R.string.order_detail_title));
    setToolBar(toolBarOption);

    mOrderStatusTv = findViewById(R.id.tv_order_status);
    mExpressGroup = findViewById(R.id.group_express);
    mExpressNumberTv = findViewById(R.id.tv_express_number);
    mShowExpressTv = findViewById(R.id.tv_show_express);
    mInvoiceStatusTv = findViewById(R.id.tv_invoice_status);
    mOrderDetailLl = findViewById(R.id.ll_order_detail);
    mContactTv = findViewById(R.id.tv_contact_service);
    mRuleTv = findViewById(R.id.tv_after_sale_rule);
    initListener();
  }

  private void initListener(){
    mContactTv.setOnClickListener((view)->{
      ServiceUtil.openServiceActivity(this,OrderDetailActivity.class.getName(),"我的订单状态");
    });
    mRuleTv.setOnClickListener((view)->{
      showPopTipDialog(
              getResources().getString(R.string.after_sale_rule),
              String.format(getResources().getString(R.string.rule_content)));
    });
  }

  @Override
  protected void initData() {
    DaggerOrderDetailComponent.builder()
            .orderDetailModule(new OrderDetailModule(this))
            .userComponent(UserApplication.getComponent())
            .build()
            .inject(this);

    mOrderId = getIntent().getStringExtra("orderId");

    // Opened from a link: the order id comes from the query string
    Uri url = getIntent().getData();
    // A data Uri always replaces the extra's id. If the Uri has no orderid parameter, mOrderId
    // becomes null and getRequestData sends nothing.
    if(url!=null){
      LogUtil.d("url = "+url.toString());
      mOrderId = url.getQueryParameter("orderid");
      fromPush = true;
    }

    getRequestData();
  }

  private void getRequestData(){
    // With a null or empty id, no request is made.
    if(TextUtils.isEmpty(mOrderId))
      return;
    mPresenter.getOrderDetail(mOrderId);
  }

  @Override
  public void updateData(BaseBean bean) {
    if (bean instanceof OrderDetailBean) {
      OrderDetailBean.RsmBean rsmBean = ((OrderDetailBean) bean).getRsm();
      String status = rsmBean.getStatus();
      mOrderStatusTv.setText(OrderType.getStatusText(status));
      // Only status "shipped" shows tracking. The number is the branch text joined directly to the
      // tracking number, so branch "X" and number "123" show "X123". The link opens trackUrl,
      // titled with the button's own text.
      if(TextUtils.equals(status,"shipped")){
        mExpressGroup.setVisibility(View.VISIBLE);
        mExpressNumberTv.setText(rsmBean.getTrackBranch() + rsmBean.getTrackNo());
        mShowExpressTv.setOnClickListener((view)->{
          WebViewActivity.goToWeb(this,rsmBean.getTrackUrl(),mShowExpressTv.getText().toString());
        });
      }else{
        mExpressGroup.setVisibility(View.GONE);
      }

      int invoiceStatus = rsmBean.getInvoiceStatus();
      // Invoice status 0 hides the label. Status 5 formats the reject message into its string, and
      // any other value is mapped through OrderType.
      if(invoiceStatus == 0){
        mInvoiceStatusTv.setVisibility(View.GONE);
      }else{
        mInvoiceStatusTv.setVisibility(View.VISIBLE);
        if(invoiceStatus == 5){
          mInvoiceStatusTv.setText(getString(R.string.invoice_status5,rsmBean.getRejectMessage()));
        }else {
          mInvoiceStatusTv.setText(OrderType.getInvoiceStatusText(invoiceStatus));
        }
      }
      // The label is enabled only for status 6. The click listener is attached every time, but a
      // disabled view does not deliver clicks, so only status 6 opens InvoiceActivity.
      mInvoiceStatusTv.setEnabled(false);
      if(invoiceStatus == 6)
        mInvoiceStatusTv.setEnabled(true);
      mInvoiceStatusTv.setOnClickListener((view)->{
        InvoiceActivity.goToInvoice(this,mOrderId,INVOICE_REQUEST_CODE);
      });

      addItem(rsmBean);
    }
  }

  private void addItem(OrderDetailBean.RsmBean rsmBean){
    // A LinkedHashMap keeps the rows in the order they are put. Two labels with the same text
    // would collapse into one row.
    Map<String, String> map = new LinkedHashMap<>(15);
    map.put(
            getResources().getString(R.string.order_number),
            rsmBean.getOrderId());
    map.put(
            getResources().getString(R.string.goods),
            rsmBean.getProductName()
                    +" x "+rsmBean.getQuanlity());
    // Province, city, district and street are joined with no separators, followed by ", " and the
    // mobile number.
    String location = rsmBean.getShippingProvince()+rsmBean.getShippingCity()
            +rsmBean.getShippingDist()+rsmBean.getShippingAddress()
            +", "+rsmBean.getShippingMobile();
    map.put(getResources().getString(R.string.address),location);
    map.put(getResources().getString(com.telririo.commonlibrary.R.string.email),rsmBean.getEmail());
    // Payment time is treated as seconds. Multiplying by the long 1000L gives milliseconds without
    // int overflow, so a value of 2 becomes 2000 ms.
    map.put(
            getResources().getString(R.string.date),
            DateUtil.getStrTime(
                    rsmBean.getPaymentTime()*1000L,
                    "yyyy-MM-dd HH:mm:ss"));
    String notFill = getResources().getString(com.telririo.commonlibrary.R.string.not_fill);
    // A null or empty invoice title or tax number is shown as the not-filled text.
    map.put(getResources().getString(R.string.invoice_information),getValue(rsmBean.getInvoice(),notFill));
    map.put(getResources().getString(com.telririo.commonlibrary.R.string.taxpayer_id),getValue(rsmBean.getInvoiceTaxNumber(),notFill));

    // Old rows are cleared so that a reload after invoicing or a retry does not append duplicates.
    mOrderDetailLl.removeAllViews();
    for(Map.Entry entry:map.entrySet()){
      View view  = View.inflate(this,R.layout.view_order_detail, null);
      TextView nameTv = view.findViewById(R.id.tv_name);
      TextView valueTv = view.findViewById(R.id.tv_value);
      nameTv.setText((CharSequence) entry.getKey());
      valueTv.setText((CharSequence) entry.getValue());
      mOrderDetailLl.addView(view);
    }
  }

  private String getValue(String value,String valueDefault){
    if(TextUtils.isEmpty(value))
      return valueDefault;
    return value;
  }

  @Override
  public void onRetryRequest() {
    getRequestData();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The order reloads only when InvoiceActivity returned RESULT_OK, which it sets after a
    // successful submit.
    if(requestCode == INVOICE_REQUEST_CODE && resultCode == RESULT_OK){
      getRequestData();
    }
  }

  @Override
  public void finish() {
    // When opened from a link as the only screen, return to the main screen
    if(fromPush && BaseApplication.getInstance().getAliveActivities()<=1){
      // The main screen is launched before super.finish closes this one.
      IntentUtil.gotoMainActivity(this);
    }
    super.finish();
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return true;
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
