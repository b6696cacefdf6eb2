/*
 * Runs the invite-and-rebate screen. On start it injects a presenter, requests the invite config
 * and the rebate progress together, and loads a description page into a WebView. Both responses
 * come back through updateData; the second one to arrive can open the invite-success dialog,
 * because each branch calls showRebateDialog and it needs the config plus the isNewBubble flag.
 * The share buttons use the stored invite URL and user id. They send a web-page message through
 * the WeChat SDK with a compressed thumbnail made off the main thread, ask the presenter for a
 * share card image, or copy the link.
 */
package com.telririo.user.mvp.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.imageloader.GlideSvgUtil;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.utils.WxUtil;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.InviteConfigBean;
import com.telririo.user.bean.RebateAwardsBean;
import com.telririo.user.dagger.invite.DaggerInviteHomeComponent;
import com.telririo.user.dagger.invite.InviteHomeModule;
import com.telririo.user.widgets.InviteSuccessDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 邀请好友
 */
public class InviteHomeActivity
    extends BaseActivity<BaseBean, InvitePresenter> {
  private CommonTitleView mTitleView;
  private NestedScrollView mScrollView;
  private ImageView mTopImgIv;
  private TextView mShareFriendTv;
  private TextView mShareWechatTv;
  private TextView mShareCardTv;
  private TextView mShareLinkTv;
  private TextView mAmountTv;
  private TextView mCountTv;
  private LinearLayout mAwardLl;
  private InviteSuccessDialog mInviteDialog;
  /**
   * Null until the config response arrives; the detail button and showRebateDialog do nothing
   * while it is null.
   */
  private InviteConfigBean.RsmBean mConfigBean;
  private WebView mWebView;
  private TextView mShowDetailTv;

  /**
   * Tracked invite link taken from the rebate-awards response; it stays null until then, and the
   * copy-link button ignores clicks while it is empty.
   */
  private String mInviteUrl;
  /**
   * Set from the rebate-awards response; the share-card button needs it to request the card image.
   */
  private String mUserId;
  /**
   * Copied from isNewBubble in the rebate-awards response; when true and a config is present,
   * showRebateDialog shows the success dialog.
   */
  private boolean isInviteSuccess;
  private ImageView mBackIv;

  public static void gotoInviteHome(Context cxt, String from) {
    Intent intent = new Intent(cxt, InviteHomeActivity.class);
    intent.putExtra("from", from);
    cxt.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_invite_home;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return true;
  }

  @Override
  public boolean isStatusBarTextDark() {
    return false;
  }

  @Override
  protected void initData() {
    // Injection has to run before mPresenter is used on the next line. mWebView is used here too,
    // so initView must already have assigned it.
    DaggerInviteHomeComponent.builder()
        .inviteHomeModule(new InviteHomeModule(this))
        .userComponent(UserApplication.getComponent())
        .build()
        .inject(this);
    mPresenter.getInviteHomeDate();
    // The current millis are added as a query value, so each visit asks for a different URL rather
    // than reusing a cached copy of the description page.
    mWebView.loadUrl(
        ConstantUtil.redirectUrlForWeb(
            ConstantUtil.INVITE_DES_URL + "&t=" + System.currentTimeMillis()),
        WebViewUtil.getCommonHeader());
  }

  @Override
  protected void initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

    mTitleView = findViewById(R.id.title_view);
    mBackIv = findViewById(R.id.iv_back_white);
    mScrollView = findViewById(R.id.scroll_view);
    mTopImgIv = findViewById(R.id.iv_top_img);
    mShareFriendTv = findViewById(R.id.tv_friends);
    mShareWechatTv = findViewById(R.id.tv_wechat_friends);
    mShareCardTv = findViewById(R.id.tv_share_card);
    mShareLinkTv = findViewById(R.id.tv_copy_link);
    mAmountTv = findViewById(R.id.tv_amount);
    mCountTv = findViewById(R.id.tv_invite_count);
    mAwardLl = findViewById(R.id.ll_invite_award);
    mShowDetailTv = findViewById(R.id.tv_show_detail);
    mWebView = findViewById(R.id.webview);

    WebViewUtil.setSetting(mWebView, this);
    // A placeholder page is shown until initData calls loadUrl.
    mWebView.loadData("loading...", "text/html", "UTF-8");
    mWebView.setWebViewClient(
        new WebViewClient() {
          // Every page load shows the shared loading dialog and hides it again when the page
          // finishes.
          @Override
          public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            showLoadDialog("");
          }

          @Override
          public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            dismissLoadDialog();
          }
        });
    mShowDetailTv.setOnClickListener(
        v -> {
          // Ignored until the config arrives, because the detail screen needs the minimum
          // withdrawal amount and the fee.
          if (mConfigBean == null) {
            return;
          }
          RebateDetailActivity.gotoRebateDetailActivity(
              this,
              mConfigBean.getWithdrawalAmountMinimum(),
              mConfigBean.getWithdrawalFee());
        });
    // 1.设置状态栏偏移
    StatusBarUtil.setStatusPadding(mTitleView);
    StatusBarUtil.setStatusPadding(mBackIv);
    // 2.初始化 toolbar
    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setTitle(getString(R.string.invite_rebate));
    toolBarOption.setNeedNavigation(true);
    mTitleView.setToolBar(toolBarOption);

    mScrollView.setOnScrollChangeListener(
        new NestedScrollView.OnScrollChangeListener() {
          @Override
          public void onScrollChange(
              NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // When the scroll offset passes 150 dp, converted to pixels by DensityUtil, the solid
            // title bar replaces the floating back icon and the status-bar text color flag is set
            // to true. Scrolling back to 150 dp or less reverses all three.
            if (scrollY > DensityUtil.dip2px(InviteHomeActivity.this, 150)) {
              mTitleView.setVisibility(View.VISIBLE);
              mBackIv.setVisibility(View.GONE);
              StatusBarUtil.setFullScreenStatusBarTextColor(InviteHomeActivity.this, true);
            } else {
              mTitleView.setVisibility(View.GONE);
              mBackIv.setVisibility(View.VISIBLE);
              StatusBarUtil.setFullScreenStatusBarTextColor(InviteHomeActivity.this, false);
            }
          }
        });
    mBackIv.setOnClickListener(view -> finish());
    mShareFriendTv.setOnClickListener(view -> {
      // Passes scene 1 to the SDK request; the chat button below passes 0. The scene mapping is
      // listed in shareWx.
      shareToWechat(1);
    });
    mShareWechatTv.setOnClickListener(view -> {
      shareToWechat(0);
    });
    mShareCardTv.setOnClickListener(view -> {
      // 分享卡片
      if (TextUtils.isEmpty(mUserId)) {
        return;
      }
      // The card image arrives later in updateData as a ShareResultBean, which opens the share
      // dialog.
      mPresenter.getRebateImageUrl(mUserId);
    });
    mShareLinkTv.setOnClickListener(view -> {
      // 复制链接
      if (TextUtils.isEmpty(mInviteUrl)) {
        return;
      }
      // Copies the invite link inside the share_invite_link text, using share_link as the clip
      // label.
      StringUtil.clipString(
          InviteHomeActivity.this,
          InviteHomeActivity.this.getString(R.string.share_link),
          InviteHomeActivity.this.getString(R.string.share_invite_link, mInviteUrl));
      ToastUtils.showOkToast(InviteHomeActivity.this.getString(R.string.copy_success));
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the WebView after the base class has finished its own teardown.
    WebViewUtil.releaseWebView(mWebView);
  }

  @Override
  public void updateData(BaseBean entity) {
    if (entity instanceof InviteConfigBean) {
      InviteConfigBean.RsmBean rsmBean = ((InviteConfigBean) entity).getRsm();
      mConfigBean = rsmBean;
      // Assumes getRsm is non-null here; the presenter only forwards responses whose errno equals
      // BaseBean.SUCCESS.
      GlideSvgUtil.showSvg(mTopImgIv, rsmBean.getTopBg());
      showRebateDialog();
    } else if (entity instanceof RebateAwardsBean) {
      RebateAwardsBean.RsmBean rsmBean = ((RebateAwardsBean) entity).getRsm();
      mCountTv.setText(String.valueOf(rsmBean.getTotalRebateCount()));
      mAmountTv.setText(MathUitl.transformNum(rsmBean.getTotalRebateAmount()));
      mInviteUrl = ConstantUtil.trackInviteLink(rsmBean.getUserInviteUrl());
      mUserId = rsmBean.getUserId();
      setAwardsProgree(rsmBean.getAwardsProgress());
      isInviteSuccess = rsmBean.isNewBubble();
      showRebateDialog();
    } else if (entity instanceof ShareResultBean) {
      ShareResultBean resultBean = (ShareResultBean) entity;
      // With no image URL there is nothing to share, so a warning is shown and no dialog opens.
      if (resultBean.getRsm() == null || TextUtils.isEmpty(resultBean.getRsm().getImageUrl())) {
        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
        return;
      }
      // The dialog is given the card image URL and the invite-link text; the other arguments are
      // null or false.
      ShareDialog dialog =
          ShareDialog.getInstance(
              null,
              getString(R.string.share_invite_link, mInviteUrl),
              null,
              resultBean.getRsm().getImageUrl(),
              false);
      dialog.show(getSupportFragmentManager(), null);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null && data.getExtras() != null) {
      // Reads the result code from the extras and defaults to -1, so a result without a code shows
      // no toast. Codes other than 0, 1 and 2 are also ignored.
      int respCode = data.getExtras().getInt("_weibo_resp_errcode", -1);
      switch (respCode) {
        case 0:
          // 分享成功
          ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_success));
          break;
        case 2:
          // 取消分享
          ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.cancel_share));
          break;
        case 1:
          // 分享失败
          ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_fail));
          break;
      }
    }
  }

  /**
   * Builds one row per award step. Each row's connector line takes its color from the next step.
   * For steps [done, done, not done], row 0 gets a green line, row 1 a grey line, and row 2's line
   * is hidden because it is the last.
   */
  private void setAwardsProgree(List<RebateAwardsBean.AwardsProgressBean> beans) {
    // An empty list returns before removeAllViews, so any rows already shown stay on screen.
    if (AppUtil.isCollectionEmpty(beans)) {
      return;
    }
    mAwardLl.removeAllViews();
    int size = beans.size();
    for (int i = 0; i < size; i++) {
      // 四种状态
      // 未达成-未达成 ①
      // 未达成-已达成 ②
      // 已达成-未达成 ③
      // 已达成-已达成 ④
      View view = View.inflate(this, R.layout.item_rebate_award, null);
      ImageView statusIv = view.findViewById(R.id.iv_award_status);
      View lineView = view.findViewById(R.id.line_award);
      TextView countTv = view.findViewById(R.id.tv_require_count);
      TextView descTv = view.findViewById(R.id.tv_desc);
      // Shows the step's required invite count through the count_person format.
      countTv.setText(getString(com.telririo.commonlibrary.R.string.count_person, String.valueOf(beans.get(i).getRequireCount())));
      descTv.setText(beans.get(i).getDesc());
      // A finished step gets black text and a check icon; an unfinished one gets grey text and a
      // grey status block.
      if (beans.get(i).isFinish()) {
        countTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
        descTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
        statusIv.setBackgroundResource(R.drawable.ic_correct_24);
      } else {
        countTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        descTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        statusIv.setBackgroundResource(com.telririo.commonlibrary.R.color.theme_grey);
      }

      if (i == (size - 1)) {
        lineView.setVisibility(View.GONE);
      } else {
        if (beans.get(i + 1).isFinish()) {
          lineView.setBackgroundResource(com.telririo.commonlibrary.R.color.theme_green);
        } else {
          lineView.setBackgroundResource(com.telririo.commonlibrary.R.color.theme_grey);
        }
      }
      mAwardLl.addView(view);
    }
  }

  /**
   * 分享至微信
   *
   * @param shareTo 微信分享场景
   */
  private void shareToWechat(int shareTo) {
    // If WeChat is not installed, the user gets a warning and no thumbnail work is started.
    IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID");
    if (!api.isWXAppInstalled()) {
      ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.uninstall_weixin));
      return;
    }
    // The thumbnail is built on the io scheduler because it decodes and compresses a bitmap. The
    // result is delivered on the main thread, where the request is sent.
    Observable.create(
            (ObservableEmitter<byte[]> emitter) -> {
              byte[] data = getBitmap();
              emitter.onNext(data);
              emitter.onComplete();
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<byte[]>() {
              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(byte[] data) {
                shareWx(data, shareTo, api);
              }

              @Override
              public void onError(Throwable throwable) {
                throwable.printStackTrace();
                // If building the thumbnail fails, the message is still sent, just without
                // thumbnail data.
                shareWx(null, shareTo, api);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Builds a web-page message that points at mInviteUrl. The title and description are formatted
   * with the current user's name, and the message is sent to the chosen scene.
   */
  private void shareWx(byte[] thumb, int shareTo, IWXAPI api) {
    WXWebpageObject webPage = new WXWebpageObject();
    webPage.webpageUrl = mInviteUrl;
    WXMediaMessage msg = new WXMediaMessage(webPage);
    msg.title = getString(R.string.share_invite_title, UserManager.getInstance().getUserInfo().getUserName());
    msg.description = getString(R.string.share_invite_desc, UserManager.getInstance().getUserInfo().getUserName());

    msg.thumbData = thumb;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("webpage");
    req.message = msg;
    // 0:好友，2:收藏，1:朋友圈
    req.scene = shareTo;
    api.sendReq(req);
  }

  /** 构造一个用于请求的唯一标识 */
  private String buildTransaction(final String type) {
    // Gives the type followed by the current millis, such as "webpage" plus the timestamp. Two
    // requests made in the same millisecond would get the same value.
    return type + System.currentTimeMillis();
  }

  /**
   * Decodes the share icon, turns it into bytes with WxUtil.bmpToByteArray, decodes those bytes
   * again, and passes the result to ImageUtils.compressImageSize with a limit of 32 * 1024 = 32768
   * bytes.
   */
  private byte[] getBitmap() {
    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_invite_share);
    byte[] datas = WxUtil.bmpToByteArray(bitmap, true);

    Bitmap compressedBitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);

    return ImageUtils.compressImageSize(compressedBitmap, 32 * 1024L);
  }

  /**
   * The dialog is created once and reused. Its minimum and fee come from the config in place when
   * it was first built.
   */
  private void showRebateDialog() {
    if (mConfigBean == null) {
      return;
    }
    if (isInviteSuccess) {
      if (mInviteDialog == null) {
        mInviteDialog = new InviteSuccessDialog(this);
        mInviteDialog.setMinimum(mConfigBean.getWithdrawalAmountMinimum())
            .setFee(mConfigBean.getWithdrawalFee());
      }
      mInviteDialog.show();
    }
  }
}
