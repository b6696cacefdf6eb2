package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qiyukf.nimlib.sdk.NimIntent;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.api.AppConfigApi;
import com.telririo.commonlibrary.bean.AuthTokenBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 七鱼客服：打开客服会话，登录用户的身份同步与退出。
 */
public class ServiceUtil {

    /**
     * Opens the customer service chat. source is where it was opened from (usually a class name)
     * and title names that place; both go to the agent with the session.
     */
    public static void openServiceActivity(Context context, String source, String title) {
        if (context == null) {
            return;
        }
        ConsultSource consultSource = new ConsultSource(source, title, null);
        Unicorn.openServiceActivity(context, title, consultSource);
    }

    /**
     * A tap on a customer service notification opens the chat; other intents are left alone.
     * The extra is removed, so the same intent does not open it twice.
     */
    public static void openServiceByNotify(Intent intent, Context context, String source) {
        if (intent == null || !intent.hasExtra(NimIntent.EXTRA_NOTIFY_CONTENT)) {
            return;
        }
        intent.removeExtra(NimIntent.EXTRA_NOTIFY_CONTENT);
        openServiceActivity(context, source, null);
    }

    /**
     * Fetches the logged-in user's customer service token from the server and hands the user's
     * identity to the customer service SDK. Does nothing when no one is logged in.
     */
    public static void getAuthToken() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        BaseApplication.getAppComponent().getRetrofit().create(AppConfigApi.class).getAuthToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
                    if (bean == null || !bean.isSuccess() || bean.getRsm() == null || userInfo == null) {
                        return;
                    }
                    setUserInfo(userInfo, bean.getRsm().getAuthToken());
                }, LogUtil::e);
    }

    private static void setUserInfo(UserInfoBean userInfo, String authToken) {
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = String.valueOf(userInfo.getUid());
        ysfUserInfo.authToken = authToken;
        JsonArray data = new JsonArray();
        data.add(item("real_name", userInfo.getUserName()));
        data.add(item("mobile_phone", userInfo.getMobile()));
        data.add(item("avatar", userInfo.getAvatarUrl()));
        ysfUserInfo.data = data.toString();
        Unicorn.setUserInfo(ysfUserInfo);
    }

    private static JsonObject item(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty("key", key);
        object.addProperty("value", TextUtils.isEmpty(value) ? "" : value);
        return object;
    }

    /**
     * Clears the customer service identity, on logout.
     */
    public static void logout() {
        Unicorn.logout();
    }
}
