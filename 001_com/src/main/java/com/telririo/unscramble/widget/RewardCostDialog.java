/*
 * Shows a bottom payment dialog for one crowdsourcing item. It works either as a fixed purchase
 * set by setCost or as a reward, where the user picks an amount from buttons built by setReward.
 * Callers chain the setters once the views exist, and the chosen mode and amount are held in
 * mPaymentAct and mCost, which getBodyMap reads when a payment option is tapped. Wallet and
 * integral payments send one request and, on errno 1, show a toast, notify the
 * OnPaySuccessListener and close. WeChat and Alipay first check that the app is installed, then
 * create an order, submit it to the third-pay API, post an OrderCheckEvent with the payment id and
 * pass the returned charge data to Pingpp.
 */
package com.telririo.unscramble.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.pingplusplus.android.Pingpp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.api.ThirdPayApible;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.commonlibrary.bean.OrderPaymentBean;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.unscramble.R;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.api.UnscrambleApible;
import com.telririo.unscramble.event.OrderCheckEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RewardCostDialog extends BaseBtmDialog implements View.OnClickListener {

  /**
   * Values sent as payment_act, which also decide which success toast is shown.
   */
  public static final String BUY = "buy";
  public static final String REWARD = "reward";

  /**
   * Sent as payment_method for third-party payments; submitOrder maps them to the channel names
   * the order API receives.
   */
  public static final String PINGPP_WX = "pingpp_wx";
  public static final String PINGPP_ALIPAY = "pingpp_alipay";

  private ImageView mCancelIv;
  private ImageView mHeadIv;
  private TextView mUserNameTv;

  private Group mRewardGroup;

  private LinearLayout mRewardLl;
  private TextView mCostCountTv;

  private TextView mWeixinTv;
  private TextView mAlipayTv;
  private TextView mWalletTv;
  private TextView mIntegralTv;

  private int mCrowdsourcingId;
  private String mPaymentAct;
  /**
   * Whole-unit amount sent as reward_amount, set either by setCost or by setRewardSelect from the
   * selected button's tag.
   */
  private int mCost;
  /**
   * Integral per currency unit, used only for the displayed integral price; it stays 200 unless
   * setIntegralRate gives a non-zero value.
   */
  private int mRate = 200;

  private OnPaySuccessListener mListener;

  public RewardCostDialog(Context context) {
    super(context);
  }

  public RewardCostDialog(Context mContext, int themeResId) {
    super(mContext, themeResId);
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.view_reward_cost;
  }

  @Override
  public void initView(View rootView) {
    mCancelIv = rootView.findViewById(R.id.iv_cancel);
    mHeadIv = rootView.findViewById(R.id.iv_head);
    mUserNameTv = rootView.findViewById(R.id.tv_username);

    mRewardGroup = rootView.findViewById(R.id.group_reward);
    mRewardLl = rootView.findViewById(R.id.ll_reward_cost);
    mCostCountTv = rootView.findViewById(R.id.tv_cost_count);

    mWeixinTv = rootView.findViewById(R.id.tv_weixin);
    mAlipayTv = rootView.findViewById(R.id.tv_alipay);
    mWalletTv = rootView.findViewById(R.id.tv_wallet);
    mIntegralTv = rootView.findViewById(R.id.tv_integral);

    mCancelIv.setOnClickListener(view -> dismiss());

    // The four payment options share onClick, which tells them apart by view identity; only one
    // branch can match a given view.
    mWeixinTv.setOnClickListener(this);
    mAlipayTv.setOnClickListener(this);
    mWalletTv.setOnClickListener(this);
    mIntegralTv.setOnClickListener(this);
  }

  public RewardCostDialog setCrowdsourcingId(int id) {
    mCrowdsourcingId = id;
    return this;
  }

  /**
   * Needs the views found in initView, as do setBalance, setCost and setReward.
   */
  public RewardCostDialog setUser(String url, String userName) {
    mUserNameTv.setText(userName);
    Glide.with(mContext).load(url).apply(ImageUtils.getUserHeadOption(32)).into(mHeadIv);
    return this;
  }

  public RewardCostDialog setBalance(String walletBalance, String integralBalance) {
    mWalletTv.setText(mContext.getString(R.string.wallet_balance, walletBalance));
    mIntegralTv.setText(mContext.getString(R.string.integral_balance_integral, integralBalance));
    return this;
  }

  /**
   * Zero is ignored so the default rate stays. Call this before setCost or setReward, because the
   * cost text uses the rate in force at that moment.
   */
  public RewardCostDialog setIntegralRate(int integralRate) {
    if (integralRate != 0) {
      mRate = integralRate;
    }
    return this;
  }

  public RewardCostDialog setCost(String cost) {
    mPaymentAct = BUY;
    mRewardGroup.setVisibility(View.GONE);

    // The string is parsed as a float and truncated, so a cost that parses to 9.9 is charged and
    // shown as 9.
    mCost = (int) MathUitl.stringToFloat(cost);
    // With cost 5 and the default rate 200, the values 5 and 1000 are formatted into the HTML cost
    // text.
    String costText = mContext.getString(R.string.reward_cost_count, mCost, mCost * mRate);
    mCostCountTv.setText(Html.fromHtml(costText));
    return this;
  }

  public RewardCostDialog setReward(List<String> rewards) {
    mPaymentAct = REWARD;
    mRewardGroup.setVisibility(View.VISIBLE);
    // Removing the old buttons makes a second setReward call replace the choices instead of adding
    // to them.
    mRewardLl.removeAllViews();
    int len = rewards.size();
    for (int i = 0; i < len; i++) {
      TextView textView = getRewardTextView(i);
      String reward = rewards.get(i);
      textView.setText("¥" + reward);
      // The tag holds the parsed integer amount that setRewardSelect copies into mCost; the label
      // shows the raw string.
      textView.setTag(MathUitl.stringToInt(reward));
      mRewardLl.addView(textView);
    }
    // Selects the first amount so that mCost is set before any tap. With an empty list nothing is
    // selected and mCost keeps its previous value.
    setRewardSelect(0);
    return this;
  }

  /**
   * Builds one selectable amount button. The index given here is what its listener selects on tap,
   * so it must equal the button's position in mRewardLl.
   */
  private TextView getRewardTextView(int index) {
    TextView textView = new TextView(mContext);
    textView.setTextSize(18);
    textView.setTextColor(mContext.getResources()
        .getColorStateList(com.telririo.commonlibrary.R.color.select_color_blue_grey1));
    textView.setPadding(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 5),
        DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 5));
    textView.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_color_blue_grey_order);
    textView.setMinWidth(DensityUtil.dip2px(mContext, 70));
    textView.setGravity(Gravity.CENTER);

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mContext, 36));
    params.setMargins(DensityUtil.dip2px(mContext, 8), 0, DensityUtil.dip2px(mContext, 8), 0);
    textView.setLayoutParams(params);

    textView.setOnClickListener(new RewardClickListener(index));
    return textView;
  }

  /**
   * Marks only the child at index as selected and, if its tag is an Integer, makes that amount the
   * current cost and refreshes the cost text. An index past the last child leaves everything
   * unchanged.
   */
  private void setRewardSelect(int index) {
    int cnt = mRewardLl.getChildCount();
    if (cnt <= index) {
      return;
    }
    for (int i = 0; i < cnt; i++) {
      View view = mRewardLl.getChildAt(i);
      if (i == index) {
        view.setSelected(true);
        Object tagObj = view.getTag();
        if (tagObj instanceof Integer) {
          mCost = (int) tagObj;
          String costText = mContext.getString(R.string.reward_cost_count, mCost, mCost * mRate);
          mCostCountTv.setText(Html.fromHtml(costText));
        }
      } else {
        view.setSelected(false);
      }
    }
  }

  @Override
  public void onClick(View view) {
    if (view == mWalletTv) {
      buyByWallet();
    }
    if (view == mIntegralTv) {
      buyByIntegral();
    }
    // The WeChat and Alipay branches stop with a warning toast when the app is missing, so no
    // order is created.
    if (view == mWeixinTv) {
      IWXAPI wxapi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");
      if (!wxapi.isWXAppInstalled()) {
        ToastUtils.showWarnToast(
            getContext().getString(com.telririo.commonlibrary.R.string.wechat_uninstall));
        return;
      }
      buyByThirdPayment(PINGPP_WX);
    }
    if (view == mAlipayTv) {
      boolean aliPayInstalled = AppUtil.checkAliPayInstalled(BaseApplication.getInstance());
      if (!aliPayInstalled) {
        ToastUtils.showWarnToast(
            getContext().getString(com.telririo.commonlibrary.R.string.alipay_uninstall));
        return;
      }
      buyByThirdPayment(PINGPP_ALIPAY);
    }
  }

  /**
   * Remembers its button's position so that a tap selects that button through setRewardSelect.
   */
  class RewardClickListener implements View.OnClickListener {
    private int index;

    public RewardClickListener(int index) {
      this.index = index;
    }

    @Override
    public void onClick(View view) {
      setRewardSelect(index);
    }
  }

  /**
   * Pays from the wallet balance; no payment_method is sent in the body.
   */
  private void buyByWallet() {
    showLoadDialog("");
    Map<String, Object> map = getBodyMap("");
    UnscrambleApplication.getComponent()
        .getManager()
        .getApi(UnscrambleApible.class)
        .buyByWallet(map)
        .compose(bindLife())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean bean) {
            // errno 1 marks success, and the toast wording depends on whether the dialog was set
            // up as a purchase or a reward. Any other errno shows the server's error text and
            // leaves the dialog open.
            if (bean.errno == 1) {
              dismissLoadDialog();
              if (TextUtils.equals(mPaymentAct, BUY)) {
                ToastUtils.showOkToast(
                    getContext().getString(com.telririo.commonlibrary.R.string.pay_success));
              } else {
                ToastUtils.showOkToast(getContext().getString(R.string.reward_success));
              }

              // The listener is optional and runs before the dialog closes.
              if (mListener != null) {
                mListener.onPaySuccess();
              }
              dismiss();
            } else {
              showError(bean.getErr(), null);
            }
          }

          @Override
          public void onError(Throwable e) {
            showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Follows the same flow as buyByWallet but spends integral through a separate endpoint.
   */
  private void buyByIntegral() {
    showLoadDialog("");
    Map<String, Object> map = getBodyMap("");
    UnscrambleApplication.getComponent()
        .getManager()
        .getApi(UnscrambleApible.class)
        .buyByIntegral(map)
        .compose(bindLife())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean bean) {
            if (bean.errno == 1) {
              dismissLoadDialog();

              if (TextUtils.equals(mPaymentAct, BUY)) {
                ToastUtils.showOkToast(
                    getContext().getString(com.telririo.commonlibrary.R.string.pay_success));
              } else {
                ToastUtils.showOkToast(getContext().getString(R.string.reward_success));
              }

              if (mListener != null) {
                mListener.onPaySuccess();
              }
              dismiss();
            } else {
              showError(bean.getErr(), null);
            }
          }

          @Override
          public void onError(Throwable e) {
            showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * First step of a WeChat or Alipay payment: it creates an order on the server and passes the
   * returned order info on to submitOrder.
   */
  private void buyByThirdPayment(String payment_method) {
    showLoadDialog("");

    Map<String, Object> map = getBodyMap(payment_method);
    UnscrambleApplication.getComponent()
        .getManager()
        .getApi(UnscrambleApible.class)
        .buyByThirdPayment(map)
        .compose(bindLife())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<OrderBean>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(OrderBean bean) {
            // A missing order result counts as failure and shows the server's error text.
            if (bean.getRsm() == null) {
              showError(bean.getErr(), null);
              return;
            }
            submitOrder(bean.getRsm());
          }

          @Override
          public void onError(Throwable e) {
            showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Second step: submits the order to the third-pay API and starts the payment in the Pingpp SDK.
   * The loading state from buyByThirdPayment stays up until this call succeeds or fails.
   */
  private void submitOrder(OrderBean.OrderInfo orderInfo) {
    // Any method other than pingpp_wx becomes alipay_app; only the two third-party options reach
    // this point.
    orderInfo.payment_method = TextUtils.equals(orderInfo.payment_method, PINGPP_WX) ? "wx_app"
        : "alipay_app";
    UnscrambleApplication.getComponent()
        .getManager()
        .getApi(ThirdPayApible.class)
        .submitOrder(orderInfo)
        .subscribeOn(Schedulers.io())
        .compose(bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<OrderPaymentBean>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(OrderPaymentBean bean) {
            if (bean.getRsm() == null) {
              showError(bean.getErr(), null);
              return;
            }

            dismissLoadDialog();

            // The dialog closes and the OrderCheckEvent is posted with the payment id before the
            // SDK is launched, so subscribers receive the id before the payment screen opens.
            dismiss();
            EventBus.getDefault().post(new OrderCheckEvent(bean.getRsm().getPayment_id()));

            // mContext must be an Activity for this cast to succeed.
            Pingpp.createPayment((Activity) mContext, bean.getRsm().getCharge().getData());
          }

          @Override
          public void onError(Throwable e) {
            showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Builds the request body from the current item, mode and amount. payment_method is added only
   * when non-empty, so wallet and integral calls pass "" to leave it out.
   */
  private Map<String, Object> getBodyMap(String paymentMethod) {
    Map<String, Object> map = new ArrayMap<>();
    map.put("crowdsourcing_id", mCrowdsourcingId);
    map.put("payment_act", mPaymentAct);
    map.put("reward_amount", mCost);
    if (!TextUtils.isEmpty(paymentMethod)) {
      map.put("payment_method", paymentMethod);
    }
    return map;
  }

  /**
   * Optional; a null listener is skipped on success.
   */
  public void setOnPaySuccessListener(OnPaySuccessListener listener) {
    mListener = listener;
  }

  public interface OnPaySuccessListener {

    void onPaySuccess();
  }
}
