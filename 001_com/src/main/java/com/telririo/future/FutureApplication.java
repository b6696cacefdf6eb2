package com.telririo.future;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.TelriRioSDCardLoader;

import skin.support.SkinCompatManager;

/**
 * The app's Application. The SDKs start only once the privacy dialog of the guide is agreed to:
 * from GuideActivity on the first run, here on every later start.
 */
public class FutureApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Downloaded skins are loaded from the skin folder by TelriRioSDCardLoader.
        SkinCompatManager.withoutActivity(this).addStrategyLoader(new TelriRioSDCardLoader());
        if (isMainProcess() && (boolean) SharedPreferencesUtil.getParam(this, "isLaunch", false)) {
            initSdkWithPrivacy(true);
        }
    }

    @Override
    public void initSdkWithPrivacy(boolean agree) {
        setupXg();
    }

    /**
     * 注册信鸽推送
     */
    @Override
    public void setupXg() {
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                LogUtil.d("register push success, token: " + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                LogUtil.e("register push fail: " + errCode + ", " + msg);
            }
        });
    }
}
