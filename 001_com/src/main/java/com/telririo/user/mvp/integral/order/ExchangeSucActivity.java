/*
 * Shows the confirmation screen after an item is exchanged. The static launcher packs the item
 * name, the virtual or physical flag, the exchange type and the push flag into the Intent, and
 * initView reads them back to fill the title and tip. The return button, the toolbar arrow and the
 * back key all leave the same way: opened from a push message, they go to the main page; otherwise
 * they reopen ExchangeActivity with the saved exchange type. Each then finishes this screen.
 */
package com.telririo.user.mvp.integral.order;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.mvp.integral.ExchangeActivity;

public class ExchangeSucActivity extends BaseActivity {
  /**
   * The extra keys written here must match the ones read in initView and onBackPressed. The from
   * argument is stored as "exchangeType" and is later passed back to ExchangeActivity.
   */
  public static void gotoExchangeSucActivity(
      Context context, String name, boolean isVirtual, int from, boolean isPushMsg) {
    Intent intent = new Intent(context, ExchangeSucActivity.class);
    intent.putExtra("isVirtual", isVirtual);
    intent.putExtra("title", name);
    intent.putExtra("exchangeType", from);
    intent.putExtra("fromPush", isPushMsg);

    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_order_success;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return true;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  public void updateData(Object object) {}

  @Override
  protected void initData() {}

  @Override
  protected void initView() {
    Intent intent = getIntent();
    TextView title = (TextView) findViewById(R.id.tv_title);
    // The item name is put into the item_exchange_suc format string, so that resource needs a
    // %s-style placeholder for the title extra.
    title.setText(String.format(getString(R.string.item_exchange_suc), intent.getStringExtra("title")));
    TextView tip = (TextView) findViewById(R.id.tv_tip);
    boolean isVirtual = intent.getBooleanExtra("isVirtual", false);
    // A missing isVirtual extra defaults to false, so the physical-goods tip is shown.
    tip.setText(isVirtual ? R.string.exchange_suc_virtual_tip : R.string.exchange_suc_physical_tip);
    boolean isPushMsg = intent.getBooleanExtra("fromPush", false);
    TextView returnTv = (TextView) findViewById(R.id.tv_return_integral_shop);
    // Only the label changes here; where the button leads is decided inside the click listener
    // from the same isPushMsg value.
    if (isPushMsg) {
      returnTv.setText(R.string.return_main_page);
    }
    returnTv.setOnClickListener(
        v -> {
          if (isPushMsg) {
            IntentUtil.gotoMainActivity(ExchangeSucActivity.this);
          } else {
            // A missing exchangeType extra falls back to 0.
            ExchangeActivity.Companion.gotoExchangeActivity(ExchangeSucActivity.this, intent.getIntExtra("exchangeType", 0));
          }
          finish();
        });

    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setTitle(getString(R.string.exchange_suc));
    toolBarOption.setNeedNavigation(true);
    // The toolbar arrow repeats the return button's routing, so a push-opened screen never goes
    // back to a stack it did not come from.
    toolBarOption.setLeftListener(
        v -> {
          if (isPushMsg) {
            IntentUtil.gotoMainActivity(ExchangeSucActivity.this);
          } else {
            ExchangeActivity.Companion.gotoExchangeActivity(ExchangeSucActivity.this, intent.getIntExtra("exchangeType", 0));
          }
          finish();
        });
    setToolBar(toolBarOption);
  }

  @Override
  public void onBackPressed() {
    Intent intent = getIntent();
    boolean isPushMsg = intent.getBooleanExtra("fromPush", false);
    if (isPushMsg) {
      IntentUtil.gotoMainActivity(ExchangeSucActivity.this);
    } else {
      ExchangeActivity.Companion.gotoExchangeActivity(ExchangeSucActivity.this, intent.getIntExtra("exchangeType", 0));
    }
    finish();
  }

  @Override
  protected boolean needStatusPadding() {
    return true;
  }
}
