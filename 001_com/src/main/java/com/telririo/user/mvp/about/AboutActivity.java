/*
 * About screen that wires each row to an action. One row checks the app market for updates, one
 * opens the website in a browser, and the rest open site pages in the in-app web view through
 * AboutClickListener. The screen also shows the version, and a long press on it copies device and
 * account details to the clipboard. BaseActivity hooks fix the layout, toolbar and status padding;
 * updateData and initData do nothing.
 */
package com.telririo.user.mvp.about;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.tencent.android.tpush.XGPushConfig;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.mvp.webview.bean.InterceptUrlBean;
import com.telririo.commonlibrary.utils.AppMarketUtil;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;

import java.util.ArrayList;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {


  /**
   * Starts the screen with no extras, since it needs no input.
   */
  public static void goToAbout(Context context){
    Intent intent = new Intent(context,AboutActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void updateData(Object object) {

  }

  @Override
  protected boolean needStatusPadding() {
    return true;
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
  protected int getContentLayout() {
    return R.layout.activity_about;
  }

  @Override
  protected void initView() {
    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setNeedNavigation(true);
    toolBarOption.setTitle(getResources().getString(R.string.about));
    setToolBar(toolBarOption);

    TextView tv_website = (TextView) findViewById(R.id.tv_website);
    TextView tv_about_us = (TextView) findViewById(R.id.tv_about_us);
    TextView tv_join_us = (TextView) findViewById(R.id.tv_join_us);
    TextView tv_privacy_protect = (TextView) findViewById(R.id.tv_privacy_protect);
    TextView privacyProtect2 = (TextView) findViewById(R.id.tv_privacy_protect_2);
    TextView privacyProtect3 = (TextView) findViewById(R.id.tv_privacy_protect_3);
    TextView tvCommittee = (TextView)findViewById(R.id.tv_committee);
    TextView tv_service_contract = (TextView) findViewById(R.id.tv_service_contract);
    View tv_check_update = findViewById(R.id.tv_check_update);

    tv_check_update.setOnClickListener(v->{
      AppMarketUtil.gotoMarket(this);
    });

    tv_website.setOnClickListener((v)->{//网址跳浏览器
      IntentUtil.jumpExplorer(ConstantUtil.BASE_URL);
    });

    // Pairs URL fragments with WebViewActivity's simple name and a title; only the about-page
    // listener receives this list, and the other rows get none.
    ArrayList<InterceptUrlBean> newsIntercepts = new ArrayList<>();
    newsIntercepts.add(new InterceptUrlBean("/news/", WebViewActivity.class.getSimpleName(),
        getString(R.string.media_news)));
    newsIntercepts.add(new InterceptUrlBean("/career/", WebViewActivity.class.getSimpleName(),
        getString(R.string.join_us)));
    // Each row's own text becomes the page title, and the listener appends the row's suffix to
    // BASE_URL.
    tv_about_us.setOnClickListener(new AboutClickListener(this,tv_about_us,"page/about",newsIntercepts));
    tv_join_us.setOnClickListener(new AboutClickListener(this,tv_join_us,"career/"));
    tv_privacy_protect.setOnClickListener(new AboutClickListener(this,tv_privacy_protect,"page/privacy"));
    privacyProtect2.setOnClickListener(new AboutClickListener(this, privacyProtect2,"page/personInfo"));
    privacyProtect3.setOnClickListener(new AboutClickListener(this, privacyProtect3,"page/sdkInfo"));
    tvCommittee.setOnClickListener(new AboutClickListener(this,tvCommittee,"page/irb"));
    tv_service_contract.setOnClickListener(new AboutClickListener(this,tv_service_contract,"page/tos"));

    TextView version = (TextView) findViewById(R.id.tv_version);
    // Fills the view_version format with the version name and the version code.
    version.setText(getString(R.string.view_version,AppUtil.versionName(), AppUtil.versionCode()));
    // Returns true so the long press is consumed.
    version.setOnLongClickListener(v -> {
      StringUtil.clipString(this, "demoapp", getDebugInfo());
      ToastUtils.showNormalToast(getString(R.string.info_has_been_copy));
      return true;
    });

    TextView icpView = findViewById(R.id.tv_beian);
    icpView.setText("ICP备案号：粤ICP备15012185号-3A");
    icpView.setOnClickListener(v -> {
      IntentUtil.jumpExplorer("https://beian.miit.gov.cn");
    });

  }

  /**
   * Builds a multi-line report of OS release and SDK level, brand and model, app version, user id,
   * channel and push token, plus the external storage legacy flag on Android 10 or later. The uid
   * is 0 when no user is logged in, so getUserInfo is called only for a logged-in user.
   */
  private String getDebugInfo() {
    StringBuilder infoBuilder = new StringBuilder();
    infoBuilder.append("系统版本:").append(Build.VERSION.RELEASE)
        .append(" SDK:").append(Build.VERSION.SDK_INT)
        .append("\n品牌:").append(Build.BRAND).append(" ").append(Build.MODEL)
        .append("\n").append("version:").append(AppUtil.versionName())
        .append(" uid:").append(UserManager.getInstance().isLogin() ?
            UserManager.getInstance().getUserInfo().getUid() : 0)
        .append("\n渠道：").append(AppUtil.getChannel(this))
        .append("\ntoken:").append(XGPushConfig.getToken(BaseApplication.getInstance()));
    // Environment.isExternalStorageLegacy exists only from API 29, so this guard keeps older
    // devices from calling it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        infoBuilder
            .append("\n是否兼容模式：")
            .append(Environment.isExternalStorageLegacy());
    }
    return infoBuilder.toString();
  }

  /**
   * Static nested class, so it holds no implicit reference to the activity, only the context
   * passed in.
   */
  static class AboutClickListener implements View.OnClickListener{
    private Context mContext;
    private TextView mTextView;
    private String mUrlSuffix;
    private ArrayList<InterceptUrlBean> mInterceptUrls;

    /**
     * Leaves mInterceptUrls null, and onClick passes it to goToWeb unchanged.
     */
    public AboutClickListener(Context mContext, TextView mTextView, String mUrlSuffix) {
      this.mContext = mContext;
      this.mTextView = mTextView;
      this.mUrlSuffix = mUrlSuffix;
    }

    public AboutClickListener(Context mContext, TextView mTextView, String mUrlSuffix,
        ArrayList<InterceptUrlBean> mInterceptUrls) {
      this.mContext = mContext;
      this.mTextView = mTextView;
      this.mUrlSuffix = mUrlSuffix;
      this.mInterceptUrls = mInterceptUrls;
    }

    @Override
    public void onClick(View v) {
      // Drops the click when NoDoubleClickUtils reports it as a repeat, so one tap opens only one
      // web page.
      if(NoDoubleClickUtils.isDoubleClick()){
        return;
      }
      // Title stays null when no TextView was given.
      String title = null;
      if(mTextView != null){
        title = mTextView.getText().toString();
      }
      // For example, the suffix page/tos yields BASE_URL followed directly by page/tos?_x_ui=app,
      // with no separator added.
      String url = ConstantUtil.BASE_URL +mUrlSuffix + "?_x_ui=app";
      WebViewActivity.goToWeb(this.mContext,url,title,false,mInterceptUrls);
    }
  }

  @Override
  protected void initData() {

  }

}
