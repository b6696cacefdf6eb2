/*
 * Lists the orders tied to a phone number passed as the "queryMobile" extra. initView wires the
 * header, the buttons and a recycler with a help footer. initData injects the presenter, shows the
 * number and requests the orders for it. updateData switches between an empty-state group and the
 * recycler, refilling the adapter each time. The buy button opens the shop. The contact button and
 * the footer open the same help page, and the toolbar icon opens the service screen.
 */
package com.telririo.user.mvp.query;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.adapter.QueryOrderAdapter;
import com.telririo.user.bean.OrderListBean;
import com.telririo.user.dagger.orderquery.DaggerOrderListComponent;
import com.telririo.user.dagger.orderquery.OrderListModule;
import com.telririo.user.mvp.help.HelpDetailActivity;

import java.util.List;

public class OrderListActivity extends BaseActivity<BaseBean, OrderListPresenter> {
  private TextView mPhoneTv;
  private SuperRecyclerView mOrderRv;
  private Group mEmptyGroup;
  private TextView mBuyTv, mContactTv;
  private String mMobile;
  private QueryOrderAdapter mOrderAdapter;
  /**
   * Question id sent to HelpDetailActivity by both the contact button and the list footer.
   */
  public static final int CONTACT_QUESTION_ID = 69;
  public static void goToOrderList(Context context, String mobile) {
    Intent intent = new Intent(context, OrderListActivity.class);
    intent.putExtra("queryMobile", mobile);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_order_list;
  }

  @Override
  protected void initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
    // The header comes from this layout's title_view and is assigned before setToolBar below.
    mHeaderLayout = (CommonTitleView) findViewById(R.id.title_view);
    mPhoneTv = findViewById(R.id.tv_query_phone);
    mOrderRv = findViewById(R.id.rv_order);
    mEmptyGroup = findViewById(R.id.group_order_empty);
    mBuyTv = findViewById(R.id.tv_order_buy);
    mContactTv = findViewById(R.id.tv_order_contact);

    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setNeedNavigation(true);
    toolBarOption.setHideBottomLine(true);
    toolBarOption.setTitle(getResources().getString(R.string.query_result));
    toolBarOption.setRightResId(com.telririo.commonlibrary.R.drawable.ic_service_top);
    toolBarOption.setRightListener(view->{
      ServiceUtil.openServiceActivity(this,OrderListActivity.class.getName(),"查询结果");
    });
    setToolBar(toolBarOption);
    StatusBarUtil.setStatusPadding(mPhoneTv);
    mBuyTv.setOnClickListener((view)->{
      IntentUtil.goToShop(this);
    });
    mContactTv.setOnClickListener((view)->{
      gotoHelpDetail();
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mOrderRv.setLayoutManager(layoutManager);
    mOrderAdapter = new QueryOrderAdapter();
    mOrderRv.setAdapter(mOrderAdapter);

    // The footer is built in code and added after the adapter is set. Padding goes through dip2Px,
    // so 15 dp and 10 dp are converted to pixels for the screen's density.
    TextView footerTv = new TextView(this);
    footerTv.setText(R.string.query_order_contact2);
    footerTv.setGravity(Gravity.RIGHT);
    footerTv.setTextSize(14);
    footerTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
    footerTv.setPadding(
            DensityUtil.dip2Px(this,15),
            DensityUtil.dip2Px(this,10),
            DensityUtil.dip2Px(this,15),
            DensityUtil.dip2Px(this,10));
    footerTv.setOnClickListener((view)->{
      gotoHelpDetail();
    });
    mOrderRv.addFooterView(footerTv);
  }

  private void gotoHelpDetail(){
    HelpDetailActivity.goToHelpDetail(this,CONTACT_QUESTION_ID,getString(R.string.third_order_help_title));
  }

  @Override
  protected void initData() {
    DaggerOrderListComponent.builder()
            .orderListModule(new OrderListModule(this))
            .userComponent(UserApplication.getComponent())
            .build()
            .inject(this);

    // Unlike the detail screen, there is no empty check. A missing extra is still displayed and
    // still sent to the presenter.
    mMobile = getIntent().getStringExtra("queryMobile");
    mPhoneTv.setText(getResources().getString(R.string.query_order_phone)+mMobile);
    getRequestData();
  }

  @Override
  public void updateData(BaseBean bean) {
    if(bean instanceof OrderListBean){
      List<OrderListBean.RsmBean> beans = ((OrderListBean) bean).getRsm();
      // A null or empty list shows the empty-state group and hides the recycler.
      if(AppUtil.isCollectionEmpty(beans)){
        mEmptyGroup.setVisibility(View.VISIBLE);
        mOrderRv.setVisibility(View.GONE);
      }else{
        mEmptyGroup.setVisibility(View.GONE);
        mOrderRv.setVisibility(View.VISIBLE);

        // Clearing before addData makes a retry replace the rows instead of appending to them.
        mOrderAdapter.clear();
        mOrderAdapter.addData(beans);
      }
    }
  }

  private void getRequestData(){
    mPresenter.getOrder(mMobile);
  }

  @Override
  public void onRetryRequest() {
    getRequestData();
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return true;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected boolean needStatusPadding() {
    return true;
  }
}
