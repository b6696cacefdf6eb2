/*
 * Holds the signed-in user's profile and auth token. At construction it restores them from private
 * SharedPreferences, where the profile is stored as Gson JSON passed through CryptoUtil.
 * setUserInfo is the login and logout point: a non-null bean is adopted and saved on a background
 * thread, and when it has a token and a verified mobile flag, the login event, push device
 * registration, analytics and crash-report user id follow; null undoes these steps and also clears
 * cookies. Most state access is synchronized on the instance, while the token field is volatile
 * for unlocked reads; reportActive sends an activity report at most once per three hours, using a
 * timestamp that sign-in also sets.
 */
package com.telririo.commonlibrary.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.DeviceAccount;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.utils.CryptoUtil;
import com.telririo.commonlibrary.utils.DeviceUUID;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserManager {
    /**
     * Preferences file name and key for the encoded profile; the same file also holds the
     * last_repert_time timestamp.
     */
    private static final String spf = "user";
    private static final String save_key = "user";
    /**
     * Prefixed to the user id to form the push account name that registration binds and logout
     * removes.
     */
    private static final String ACCOUT_PREFIX = "TELRIRIO_";
    /**
     * Volatile so that getToken, which is not synchronized, sees the value last written under the
     * lock; it is never null, and "" means no token.
     */
    private volatile String token = "";
    private volatile static UserManager instance;
    private UserInfoBean userInfo;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {
        readUserInfo();
    }

    public String getToken() {
        return token;
    }

    /**
     * Only a non-null token counts; an empty-string token still reports logged in.
     */
    public synchronized boolean isLogin() {
        if (userInfo != null && userInfo.getToken() != null) {
            return true;
        }
        return false;
    }

    public synchronized UserInfoBean getUserInfo() {
        return userInfo;
    }

    public synchronized void setUserInfo(UserInfoBean info) {
        // Push account removal and the visitor tag apply only when someone was signed in, because
        // the account name needs the old uid.
        if (info == null) {
            if (userInfo != null) {
                XGPushManager.delAccount(BaseApplication.getInstance(), ACCOUT_PREFIX + userInfo.getUid(), xgiOperateCallback);
                XGPushTags.addVisitorTag();
            }
            token = "";
            userInfo = null;
            deleteUserInfo();
            EventBus.getDefault().post(new LoginEvent(false));
            removeCookie(BaseApplication.getInstance());
            ServiceUtil.logout();
            MobclickAgent.onProfileSignOff();
            CrashReport.setUserId(BaseApplication.getInstance(), "");
        } else {
            if (info.getToken() != null) {
                token = info.getToken();
            } else {
                token = "";
            }
            userInfo = info;
            // A user with no token, or with mobileValid other than 1, is still kept and saved but
            // gets none of these sign-in side effects.
            if (!TextUtils.isEmpty(info.getToken()) && info.getMobileValid() == 1) {
                EventBus.getDefault().post(new LoginEvent(true));
                registerDevice();
                ServiceUtil.getAuthToken();
                MobclickAgent.onProfileSignIn(userInfo.getUid() + "");
                CrashReport.setUserId(BaseApplication.getInstance(), info.getUid() + "");
                // Recording the sign-in time makes reportActive skip its report for the next three
                // hours.
                getSp().edit().putLong("last_repert_time", System.currentTimeMillis()).apply();
            }
            // The write runs off the calling thread. The identity check under the same lock drops
            // it if another setUserInfo or deleteUserInfo replaced the user first, so a stale
            // profile cannot reappear after logout.
            AsyncTask.execute(() -> {
                synchronized (UserManager.this) {
                    if (userInfo == info) {
                        saveUserInfo(info);
                    }
                }
            });
            // Runs for every non-null bean, even one that did not trigger the sign-in steps above.
            XGPushTags.addLoginUserTags();
        }
    }

    /**
     * Merges into the current bean when there is one. Otherwise it adopts info as is, but unlike
     * setUserInfo it posts no event and saves synchronously on the calling thread. A null info
     * changes nothing.
     */
    public synchronized void updateUserInfo(UserInfoBean info) {
        if (userInfo != null && info != null) {
            userInfo.update(info);
            saveUserInfo(userInfo);
        } else if (userInfo == null && info != null) {
            if (info.getToken() != null) {
                token = info.getToken();
            } else {
                token = "";
            }
            userInfo = info;
            saveUserInfo(userInfo);
        }
    }

    public boolean isDisableComment(Context context) {
        return isDisableComment(context, false);
    }


    /**
     * Returns true when the caller must not proceed. The checks run in order: a user who is not
     * logged in is sent to login; a non-zero forbiddenBbs shows a ban toast; and, unless
     * ignoreComment is set, a user who cannot publish comments gets a toast.
     */
    public boolean isDisableComment(Context context, boolean ignoreComment) {
        if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().getUserInfo().getForbiddenBbs() != 0) {
                ToastUtils.showWarnToast(context.getString(R.string.user_forbidden_tip));
                return true;
            }
            if (!ignoreComment) {
                if (!UserManager.getInstance().getUserInfo().isCanPublishComment()) {
                    ToastUtils.showWarnToast(context.getString(R.string.can_not_publish_comment));
                    return true;
                }
            }
        } else {
            IntentUtil.gotoLogin(context, true);
            return true;
        }
        return false;
    }

    /**
     * Runs once from the constructor; a missing key or a null decode leaves the user null and the
     * token at its initial empty value.
     */
    private synchronized void readUserInfo() {
        String info = getSp().getString(save_key, null);
        if (info != null) {
            String json = CryptoUtil.decodeString(info);
            if (json != null) {
                userInfo = new Gson().fromJson(json, UserInfoBean.class);
                if (userInfo.getToken() != null) {
                    token = userInfo.getToken();
                } else {
                    token = "";
                }
            }
        }
    }

    /**
     * Not synchronized itself; every caller holds the instance lock. apply() queues the disk write
     * and returns at once.
     */
    private void saveUserInfo(UserInfoBean userInfo) {
        String json = new Gson().toJson(userInfo);
        String save_info = CryptoUtil.encodeString(json);
        getSp().edit().putString(save_key, save_info).apply();
    }

    public synchronized void deleteUserInfo() {
        getSp().edit().remove(save_key).apply();
        token = "";
        userInfo = null;
    }

    /**
     * Requires a signed-in user, since userInfo and its user name are dereferenced. The local
     * token here is the push token, not the auth token.
     */
    public void registerDevice() {
        final String token = XGPushConfig.getToken(BaseApplication.getInstance());
        LogUtil.d("UserManager", "push token=" + token);
        if (TextUtils.isEmpty(token)) {
            LogUtil.e("UserManager", "push token is null!");
            // When there is no push token yet, this registers with the push service and, on
            // success, calls this method again only if a user is still set; a failure is only
            // logged.
            XGPushManager.registerPush(BaseApplication.getInstance(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    LogUtil.d("UserManager", "注册成功，设备token为：" + data);
                    if (getUserInfo() != null) {
                        registerDevice();
                    }
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    LogUtil.d("UserManager", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        } else {
            XGPushManager.bindAccount(BaseApplication.getInstance(), ACCOUT_PREFIX + userInfo.getUid(), xgiOperateCallback);
            String nickname = userInfo.getUserName();
            // The limit is in bytes of the default charset, UTF-8 on Android, so 20 CJK characters
            // (60 bytes) are skipped while 50 ASCII characters pass.
            if (nickname.getBytes().length <= 50) {
                HashMap<String, String> nickNameMap = new HashMap<>();
                nickNameMap.put("nickname", nickname);
                XGPushManager.upsertAttributes(BaseApplication.getInstance(), "upsertAttributes", nickNameMap, xgiOperateCallback);
            }
            // Sends the push token to the server; the response is only logged, and errors are not
            // retried.
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", "android");
            params.put("token", token);
            BaseApplication.getAppComponent().getRetrofit().create(DeviceAccount.class)
                    .registerDevice(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean value) {
                            LogUtil.d("register_device errno=" + value.errno);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e != null) {
                                LogUtil.e(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void removeCookie(Context context) {
        // createInstance must come before CookieSyncManager.getInstance, which the sync step below
        // uses.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }


    public void reportActive() {
        // Defaults to 0 when nothing is stored, so the first call always reports.
        long lastRepertTime = getSp().getLong("last_repert_time", 0);
        // if now - lastRepert > 3hour
        if (System.currentTimeMillis() - lastRepertTime > 3 * 60 * 60 * 1000) {
            doReportActive();
        }
    }

    private void doReportActive() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", DeviceUUID.getDeviceUUID(BaseApplication.getInstance()));
        BaseApplication.getAppComponent().getRetrofit().create(DeviceAccount.class)
                .reportActive(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean value) {
                        LogUtil.d("reportActive=" + value.errno);
                        // The timestamp advances only when a response arrives, so a failed report
                        // is tried again on the next call.
                        getSp().edit().putLong("last_repert_time", System.currentTimeMillis()).apply();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            LogUtil.e(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private SharedPreferences getSp() {
        return BaseApplication.getInstance().getSharedPreferences(spf, Context.MODE_PRIVATE);
    }

    /**
     * Shared by the push account, attribute and unbind calls; it only logs the outcome.
     */
    private final XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
        @Override
        public void onSuccess(Object o, int i) {
            LogUtil.d("UserManager", "XGIOperateCallback: " + o.toString());
        }

        @Override
        public void onFail(Object o, int i, String s) {
            LogUtil.d("UserManager", "XGIOperateCallback " + s);
        }
    };
}
