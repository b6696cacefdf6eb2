/*
 * Login screen that also receives WeChat SDK callbacks. It offers WeChat, phone, account and, when
 * a particular companion app is installed, Jiyin login, and every one of these buttons first
 * requires the terms checkbox. sendOauth asks WeChat for authorization, and the result comes back
 * to onResp through handleIntent in initData or onNewIntent; a successful code goes to the
 * presenter's loginByWx. Jiyin authorization returns an "authData" JSON extra, either in the
 * launching intent or through onActivityResult, and handleAuthIntent turns it into a passport
 * login. The presenter's reply arrives in updateData, which caches the user and picks the next
 * screen; a posted LoginSucEvent also closes this screen.
 */
package com.telririo.future.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AuthAnswerBean;
import com.telririo.commonlibrary.bean.LoginBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.config.SecurityConfig;
import com.telririo.commonlibrary.db.StatisticsDAOImpl;
import com.telririo.commonlibrary.event.SubscribeWxEvent;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DeviceUUID;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.login.LoginApplication;
import com.telririo.login.R;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.dagger.login.DaggerLoginByWxComponent;
import com.telririo.login.dagger.login.LoginByWxModule;
import com.telririo.login.evnet.LoginSucEvent;
import com.telririo.login.mvp.account.LoginByAccountActivity;
import com.telririo.login.mvp.phone.LoginByMobileActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXEntryActivity extends BaseActivity<BaseBean, LoginPresenter> implements IWXAPIEventHandler, View.OnClickListener {
    /**
     * Request code for the Jiyin authorization launch; onActivityResult only handles results that
     * carry this code.
     */
    private static final int JIYIN_REQUEST_CODE = 10011;

    /**
     * Created and registered in initData; onClick, sendOauth and onNewIntent call it.
     */
    private IWXAPI api;
    /**
     * Read from the "gotoBind" extra of the launching intent, passed on to the phone and account
     * screens, and checked in updateData to open the binding screen instead of showing the success
     * toast.
     */
    private boolean gotoBind;

    // 登录成功后是否返回原来的页面
    private boolean returnOrginal;

    /**
     * 是否同意协议和条款
     */
    private CheckBox agreeCb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is undone in onDestroy and lets finishEvent receive LoginSucEvent.
        EventBus.getDefault().register(this);

        // A plain launch carries no "authData" extra, so handleAuthIntent only logs and returns.
        handleAuthIntent(getIntent());
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears every stored statistics record when this screen is destroyed.
        StatisticsDAOImpl.getInstance().deleteAll();
        super.onDestroy();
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
    protected int getContentLayout() {
        return R.layout.activity_wxentry;
    }

    @Override
    protected void initView() {
        findViewById(R.id.cancel_iv).setOnClickListener(this);
        findViewById(R.id.login_by_account_tv).setOnClickListener(this);
        findViewById(R.id.login_by_wechat_tv).setOnClickListener(this);
        findViewById(R.id.login_by_phone_tv).setOnClickListener(this);

        findViewById(R.id.login_by_jiyin_tv).setOnClickListener(this);

        Group groupJiyin = findViewById(R.id.group_jiyin);
        // The Jiyin login group is shown only when that package is installed on the device.
        if (AppUtil.isInstallSoftware(this,"com.zaozhidao.healthcare")){
            groupJiyin.setVisibility(View.VISIBLE);
        }else {
            groupJiyin.setVisibility(View.GONE);
        }
        StatusBarUtil.hideFakeStatusBarView(this);

        Intent intent = getIntent();
        // Both flags default to false and are forwarded unchanged to the other login screens.
        gotoBind = intent.getBooleanExtra("gotoBind", false);
        returnOrginal = intent.getBooleanExtra("isReturn", false);
        //请同意协议的checkbox
        agreeCb = findViewById(R.id.agree_cb);
        TextView agreeTv = findViewById(R.id.agree_tv);
        //TextView 设置span
        String privacyPolicy = getString(R.string.tip_privacy);
        String servicePolicy = getString(R.string.tip_service);
        String msg = getString(R.string.tip_of_service_privacy);
        SpannableString spannableString = new SpannableString(getString(R.string.tip_of_service_privacy));
        //用户协议
        int servicePolicyIndex = msg.indexOf(servicePolicy);
        // Tapping the service span opens the terms page in a web view, titled with the span text.
        spannableString.setSpan(new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                String url = ConstantUtil.BASE_URL + "page/tos?_x_ui=app";
                WebViewActivity.goToWeb(WXEntryActivity.this, url, servicePolicy, false);
            }
        }, servicePolicyIndex, servicePolicyIndex + servicePolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int privacyPolicyIndex = msg.indexOf(privacyPolicy);
        spannableString.setSpan(new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                String url = ConstantUtil.BASE_URL + "page/privacy?_x_ui=app";
                WebViewActivity.goToWeb(WXEntryActivity.this, url, privacyPolicy, false);
            }
        }, privacyPolicyIndex, privacyPolicyIndex + privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeTv.setText(spannableString);
        //使链接可点击
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

        // Builds the component from this activity's module and the login module's shared
        // component, then injects into this activity.
        DaggerLoginByWxComponent
                .builder()
                .loginByWxModule(new LoginByWxModule(this))
                .loginComponent(LoginApplication.getComponent())
                .build()
                .inject(this);

        api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // If the launching intent is a WeChat callback, handleIntent dispatches it to onReq or
        // onResp. Any exception it throws is only printed.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new one.
        setIntent(intent);
        // A WeChat result delivered to an existing instance arrives here. The same intent is then
        // also checked for Jiyin authData.
        api.handleIntent(intent, this);

        handleAuthIntent(intent);

    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.d("wx  req:" + req.toString());

        // Only a message from WeChat that carries messageExt is acted on: the extension string
        // goes to InterceptUrlUtil and the screen closes. All other requests are only logged.
        if (req instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;

            WXMediaMessage wxMsg = showReq.message;
            if (wxMsg == null || wxMsg.messageExt == null) {
                return;
            }

            InterceptUrlUtil.handleUrlLoading(wxMsg.messageExt, this);
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("wx resp:" + resp.toString());

        // The mini-program response is matched by its command type, before the instanceof checks
        // below.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            LogUtil.d("wx miniprogram:" + launchMiniProgramResp.extMsg);
            finish();
        } else if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            LogUtil.d("wx code received:" + !TextUtils.isEmpty(authResp.code));
            // 如果验证标志为绑定，直接跳转到设置界面
            if (TextUtils.equals(authResp.state, "telririo_bind")) {
                IntentUtil.gotoSetting(this, authResp.errCode, authResp.code);
                finish();
                return;
            }
            // errCode 0 is success. The one-time code goes to the presenter together with the
            // device UUID, login type "weixin", country "CN" and the security black box.
            if (authResp.errCode == 0) {
                LoginParams loginByWxParams = new LoginParams();
                loginByWxParams.setUuid(DeviceUUID.getDeviceUUID(this));
                loginByWxParams.setLogin_type("weixin");
                loginByWxParams.setCountry_code("CN");
                loginByWxParams.setCode(authResp.code);
                loginByWxParams.setBlackBox(SecurityConfig.getBlackBox());
                mPresenter.loginByWx(loginByWxParams);
            } else {
                // Only a user cancel that carries no code closes the screen. Any other failure
                // leaves the login screen open with no message.
                if (authResp.code == null && authResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    LogUtil.d("wx activity finish:");
                    finish();
                }
            }
        } else if (resp instanceof SubscribeMessage.Resp) {
            LogUtil.i("resp:" + resp.toString());

            SubscribeMessage.Resp subscribe = (SubscribeMessage.Resp) resp;
            //发送通知
            EventBus.getDefault().post(new SubscribeWxEvent(subscribe.action, subscribe.openId, subscribe.templateID));
            finish();
        } else {
            LogUtil.i("resp.errCode:" + resp.errCode + " resp:" + resp + " resp:" + resp.toString());
            String result;
            // Every other response, such as a share result, becomes a toast before the screen
            // closes. For example, ERR_USER_CANCEL shows the cancel_share text.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = getString(R.string.errcode_success);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = getString(com.telririo.commonlibrary.R.string.cancel_share);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = getString(R.string.errcode_deny);
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    result = getString(R.string.errcode_unsupported);
                    break;
                default:
                    result = getString(R.string.errcode_unknown);
                    break;
            }
            ToastUtils.showNormalToast(result);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Cancel is checked before the agreement box, so the user can close the screen without
        // agreeing.
        int id = v.getId();
        if (id == R.id.cancel_iv) {
            finish();
            return;
        }
        if (!agreeCb.isChecked()) {
            ToastUtils.showWarnToast(getString(R.string.need_to_agree_tip));
            return;
        }
        if (id == R.id.login_by_wechat_tv) {
            // WeChat must be installed before an authorization request is sent; otherwise a
            // warning is shown.
            if (!api.isWXAppInstalled()) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.uninstall_weixin));
                return;
            }
            sendOauth();
        } else if (id == R.id.login_by_phone_tv) {
            Intent loginByMobile = new Intent(this, LoginByMobileActivity.class);
            // Both flags are forwarded so the next login screen can return to the caller or go to
            // binding in the same way.
            loginByMobile.putExtra("isReturn", returnOrginal);
            loginByMobile.putExtra("gotoBind", gotoBind);
            startActivity(loginByMobile);
        } else if (id == R.id.login_by_account_tv) {
            Intent loginByAccount = new Intent(this, LoginByAccountActivity.class);
            loginByAccount.putExtra("isReturn", returnOrginal);
            loginByAccount.putExtra("gotoBind", gotoBind);
            startActivity(loginByAccount);
        }else if (id == R.id.login_by_jiyin_tv) {
            // 跳转到积因App界面进行授权绑定
            IntentUtil.authFromJiYinApp(this,JIYIN_REQUEST_CODE);
        }
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // Only LoginBean replies are handled, and the user info is cached before the branch. With
        // mobileValid 0 the phone login screen opens and this screen stays open; otherwise it
        // shows the binding screen or a success toast, then finishes.
        if (baseBean instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) baseBean;
            //缓存用户信息
            UserManager.getInstance().setUserInfo(loginBean.getRsm().getUser_info());
            if (loginBean.getRsm().getUser_info().getMobileValid() == 0) {
                Intent intent = new Intent(this, LoginByMobileActivity.class);
                startActivity(intent);
            } else {
                if (gotoBind) {
                    IntentUtil.gotoBindingActivity(this);
                } else {
                    ToastUtils.showOkToast(getResources().getString(R.string.login_success));
                }
                finish();
            }
        }
    }

    /**
     * 微信授权
     */
    private void sendOauth() {
        final SendAuth.Req req = new SendAuth.Req();
        // The state value sends the reply down the normal login path in onResp, not the
        // "telririo_bind" path.
        req.scope = "snsapi_userinfo";
        req.state = "telririo_android";
        api.sendReq(req);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void finishEvent(LoginSucEvent event){
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("requestCode="+requestCode + "resultCode="+resultCode);
        // A cancelled result, or one with no data, shows the cancelled toast. Results for other
        // request codes are ignored here.
        if (requestCode == JIYIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data!=null) {
                handleAuthIntent(data);
            } else {
                ToastUtils.showNormalToast(getString(R.string.cancelled));
            }
        }
    }

    /**
     * 处理授权结果的intent
     * @param data intent
     */
    private void handleAuthIntent(Intent data) {

        LogUtil.d("data="+data.toString());
        // agree 2 means refused. agree 0 or a blank authorizeToken means cancelled. For example,
        // agree 1 with a non-empty token goes on to the passport login below.
        String authData = data.getStringExtra("authData");
        if (TextUtils.isEmpty(authData)){
            LogUtil.w("没有authData数据！");
            return;
        }
        LogUtil.d("authData length="+authData.length());
        AuthAnswerBean authAnswerBean = new Gson().fromJson(authData,AuthAnswerBean.class);
        if (authAnswerBean.getAgree() == 2){
            ToastUtils.showNormalToast(getString(R.string.refused));
            return;
        }
        if (TextUtils.isEmpty(authAnswerBean.getAuthorizeToken()) || authAnswerBean.getAgree() == 0){
            // 没有token或agree为0时视为取消授权
            ToastUtils.showNormalToast(getString(R.string.cancelled));
            return;
        }
        LoginParams loginByJiyinParams = new LoginParams();
        loginByJiyinParams.setUuid(DeviceUUID.getDeviceUUID(this));
        // A Jiyin login uses the "passport" type, a fixed partner id and the received token in
        // place of a WeChat code.
        loginByJiyinParams.setLogin_type("passport");
        loginByJiyinParams.setBlackBox(SecurityConfig.getBlackBox());
        // 第三方合作伙伴的唯一标识id
        loginByJiyinParams.setPartnerId("telririo_cohort");
        // 参数token，即authorizeToken字段
        loginByJiyinParams.setToken(authAnswerBean.getAuthorizeToken());
        // 请求服务器完成授权
        mPresenter.loginByJiyin(loginByJiyinParams);
    }
}
