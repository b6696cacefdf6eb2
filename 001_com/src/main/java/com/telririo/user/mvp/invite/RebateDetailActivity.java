/*
 * Shows the user's accumulated referral rebate in a collapsing header above a per-product
 * breakdown list. initData injects the presenter and requests the rebate detail, and swipe refresh
 * and error retry repeat that same request. The response arrives in updateData, which turns each
 * product into a RebateItemBean row for RebateItemAdapter. An app-bar offset listener switches the
 * header between its expanded and collapsed looks, and it allows pull-to-refresh only while the
 * header is fully expanded.
 */
package com.telririo.user.mvp.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.PopTipDialog;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.adapter.RebateItemAdapter;
import com.telririo.user.bean.RebateBean;
import com.telririo.user.bean.RebateItemBean;
import com.telririo.user.dagger.invite.DaggerRebateDetailComponent;
import com.telririo.user.dagger.invite.RebateDetailModule;
import com.telririo.user.mvp.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.List;

public class RebateDetailActivity extends BaseActivity<BaseBean, InvitePresenter>
    implements SwipeRefreshLayout.OnRefreshListener {

  protected SwipeRefreshLayout mRefreshLayout;
  private TextView mCumulativeMoneyTv;
  private Toolbar mToolbar;
  private AppBarLayout mAppBarLayout;
  private RecyclerView mRecyclerView;
  private RebateItemAdapter mAdapter;
  private TextView mTitleTv;
  private ImageView mBackIv;
  private ImageView mQuestionMarkIv;
  private View mHeadLine;

  /**
   * Starts the screen with the given values as intent extras; the help dialog reads "money" back.
   */
  public static void gotoRebateDetailActivity(Context context, int money, int rate) {
    Intent intent = new Intent(context, RebateDetailActivity.class);
    intent.putExtra("money", money);
    intent.putExtra("rate", rate);
    context.startActivity(intent);
  }

  @Override
  public boolean isStatusBarTextDark() {
    return false;
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_invite_detail;
  }

  @Override
  protected void initView() {
    mCumulativeMoneyTv = findViewById(R.id.tv_cumulative_money);
    mTitleTv = findViewById(R.id.tv_collapse_title);
    mBackIv = findViewById(R.id.iv_title_left);
    mQuestionMarkIv = findViewById(R.id.iv_title_right);

    findViewById(R.id.tv_see_wallet)
        .setOnClickListener(
            v -> {
              WalletActivity.gotoWallet(RebateDetailActivity.this, "0");
            });

    mBackIv.setOnClickListener(
        v -> {
          finish();
        });

    mQuestionMarkIv.setOnClickListener(
        v -> {
          PopTipDialog dialog = new PopTipDialog(this);
          dialog.setTipTitle(getString(com.telririo.commonlibrary.R.string.explain));
          // When the "money" extra is absent, the tip text is formatted with 50 instead.
          dialog.setTipMessage(
              String.format(getString(R.string.invite_detail_tip), getIntent().getIntExtra("money", 50)));
          dialog.show();

        });

    mToolbar = findViewById(R.id.toolbar);
    mHeadLine = findViewById(R.id.line_head);
    mAppBarLayout = findViewById(R.id.app_bar_layout);
    mRecyclerView = findViewById(R.id.recycler_view);
    mEmptyLayout = findViewById(R.id.empty_layout);

    mRefreshLayout = findViewById(R.id.refresh_layout);

    initTitle();

    initRecyclerView();

    initRefresh();

    // Runs only on API 28 and above, posted to the root view so it executes after layout. On a
    // double-notch or teardrop screen the top image grows by half the status-bar height, so a 96
    // px status bar adds 48 px.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      mRootView.post(
          () -> {
            // 双刘海或水滴屏
            if (StatusBarUtil.isSpecialCutoutScreen(RebateDetailActivity.this)) {
              View view = findViewById(R.id.iv_top_img);
              android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
              layoutParams.height += StatusBarUtil.getStatusBarHeight(this) / 2;
              view.setLayoutParams(layoutParams);
            }
          });
    }
  }

  /**
   * The listener is this activity, so a pull gesture ends up in onRefresh.
   */
  private void initRefresh() {
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
  }

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new RebateItemAdapter();
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.addItemDecoration(new DivideItemDecoration(this));
  }

  private void initTitle() {

    StatusBarUtil.setStatusPadding(mToolbar);

    mAppBarLayout.addOnOffsetChangedListener(
        (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

          int totalScrollRange = appBarLayout.getTotalScrollRange();

          // verticalOffset is 0 when the header is fully expanded and negative while it collapses.
          // Refresh is therefore enabled only at full expansion, so a pull does not compete with
          // collapsing the header.
          mRefreshLayout.setEnabled(verticalOffset >= 0);

          // Switches to the collapsed look once three quarters of the scroll range is used. With
          // totalScrollRange 400 this happens at an absolute offset of 300 or more: the title
          // shows, the back icon changes, the help icon hides and the status-bar text colour
          // flips.
          if (Math.abs(verticalOffset) >= totalScrollRange * 0.75F) {

            mTitleTv.setVisibility(View.VISIBLE);
            mBackIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back);
            mQuestionMarkIv.setVisibility(View.INVISIBLE);
            StatusBarUtil.setFullScreenStatusBarTextColor(RebateDetailActivity.this, true);

          } else {

            mTitleTv.setVisibility(View.INVISIBLE);
            mBackIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white);
            mQuestionMarkIv.setVisibility(View.VISIBLE);
            StatusBarUtil.setFullScreenStatusBarTextColor(RebateDetailActivity.this, false);
          }

          // The divider appears only when the header is fully collapsed, at an absolute offset of
          // 400 in the example above.
          boolean showLine = Math.abs(verticalOffset) >= totalScrollRange;

          mHeadLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
        });
  }

  @Override
  protected void initData() {

    // This injection fills mPresenter, so it must run before getRebateDetail is called.
    DaggerRebateDetailComponent.builder()
        .rebateDetailModule(new RebateDetailModule(RebateDetailActivity.this))
        .userComponent(UserApplication.getComponent())
        .build()
        .inject(RebateDetailActivity.this);

    mPresenter.getRebateDetail();
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  public void updateData(BaseBean baseBean) {

    // Only RebateBean responses are handled; any other BaseBean is ignored.
    if (baseBean instanceof RebateBean) {

      RebateBean rebateBean = (RebateBean) baseBean;

      RebateBean.DetailBean detailBean = rebateBean.getRsm();

      if (detailBean != null) {

        // 累计返现金额
        double money = detailBean.getTotalRebateAmount();
        setMoney(money);

        List<RebateBean.ProductInfoBean> listData = detailBean.getProductInfo();
        if (listData != null) {

          List<RebateItemBean> itemList = new ArrayList<>();

          for (RebateBean.ProductInfoBean bean : listData) {
            RebateItemBean itemBean = new RebateItemBean();

            itemBean.title = bean.getTitle();

            itemBean.rebateMoneyPer = bean.getRebateAmount();

            // 等待拆样
            JsonObject receivedCountProduct = detailBean.getReceivedCountProduct();

            // Each count map is keyed by the product id as a string. A missing map, a missing key
            // or a JSON null leaves the item's field as it was created.
            if (receivedCountProduct != null && !receivedCountProduct.isJsonNull()) {
              JsonElement element = receivedCountProduct.get(Integer.toString(bean.getProductId()));
              if (element != null && !element.isJsonNull()) {
                itemBean.waiteCheckCount = element.getAsInt();
              }
            }

            // 关联测序
            JsonObject sequencingCountProduct = detailBean.getSequencingCountProduct();
            if (sequencingCountProduct != null && !sequencingCountProduct.isJsonNull()) {
              JsonElement element = sequencingCountProduct.get(Integer.toString(bean.getProductId()));
              if (element != null && !element.isJsonNull()) {
                itemBean.checkingCount = element.getAsInt();
              }
            }

            // 测序完成
            JsonObject finishedCountProduct = detailBean.getFinishedCountProduct();
            if (finishedCountProduct != null && !finishedCountProduct.isJsonNull()) {
              JsonElement element = finishedCountProduct.get(Integer.toString(bean.getProductId()));
              if (element != null && !element.isJsonNull()) {
                itemBean.checkedCount = element.getAsInt();
              }
            }

            // 累计返现金额
            JsonObject totalRebateAmountProduct = detailBean.getTotalRebateAmountProduct();
            if (totalRebateAmountProduct != null && !totalRebateAmountProduct.isJsonNull()) {
              JsonElement element = totalRebateAmountProduct.get(Integer.toString(bean.getProductId()));
              if (element != null && !element.isJsonNull()) {
                // The per-product total is kept as a string taken directly from the JSON element.
                itemBean.rebateMoneyTol = element.getAsString();
              }
            }

            // The purchase count is the sum of the three stage counts, so 3 finished, 1 sequencing
            // and 2 awaiting gives 6.
            itemBean.buyCount =
                itemBean.checkedCount + itemBean.checkingCount + itemBean.waiteCheckCount;

            itemList.add(itemBean);
          }

          // An empty product list switches the screen to the no-data state and passes nothing to
          // the adapter.
          if (listData.size() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
          } else {

            // An adapter that already has rows, such as after a refresh, gets the new list through
            // refreshData. An empty adapter receives the first batch through addData.
            if (mAdapter.getItemCount() > 0) {
              mAdapter.refreshData(itemList);
            } else {
              mAdapter.addData(itemList);
            }
          }
        } else {
          // 产品数据为null，界面显示无数据
          mEmptyLayout.setVisibility(View.VISIBLE);
          mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
        }
      } else {
        // With no detail object, rows that are already loaded stay visible. The total is zeroed
        // and the empty state shown only when nothing has been loaded yet.
        if (mAdapter.getItemCount() <= 0) {
          setMoney(0f);
          mEmptyLayout.setVisibility(View.VISIBLE);
          mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
        }
      }
    }
  }

  /**
   * Formats the amount through MathUitl.transformNum into the cumulative-earnings string. It then
   * enlarges everything from character index 5 to the end to 28 dp, converted to pixels, while the
   * first five characters keep the view's normal size. The formatted text must be at least five
   * characters long for setSpan to accept the range.
   */
  private void setMoney(double money) {

    // 累计赚取
    SpannableString creditSpannable =
        new SpannableString(String.format(getString(R.string.cumulative_obtain),
            MathUitl.transformNum(money)));

    creditSpannable.setSpan(
        new AbsoluteSizeSpan(DensityUtil.dip2px(this, 28)),
        5, creditSpannable.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    mCumulativeMoneyTv.setText(creditSpannable);
  }

  @Override
  public void hideLoading() {
    // Stops the swipe-refresh spinner as well as the base class's loading display; the null check
    // covers the case where the view has not been assigned.
    if (mRefreshLayout != null) {
      mRefreshLayout.setRefreshing(false);
    }
    super.hideLoading();
  }

  @Override
  public void showError(String error, EmptyLayout.OnRetryListener listener) {
    // Resets the displayed total to 0 before the base class shows the error.
    setMoney(0f);
    super.showError(error, listener);

  }

  @Override
  public void onRetryRequest() {
    // A retry from the error view repeats the same detail request as initData.
    mPresenter.getRebateDetail();
  }

  @Override
  public void onRefresh() {
    // A swipe refresh repeats the same detail request; this method is reachable only while the
    // header is fully expanded.
    mPresenter.getRebateDetail();
  }
}
