/*
 * Holds app-wide settings fetched from the server: requestAppConfig and requestAppReviewInfo each
 * send one RxJava request on the io scheduler and store the parsed result in a volatile field when
 * it succeeds. Until a response arrives, readers get the defaults of a fresh AppConfig, or no
 * review info. Failures are only logged, so the earlier values stay in place.
 */
package com.telririo.commonlibrary.config;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.api.AppConfigApi;
import com.telririo.commonlibrary.bean.AppConfigBean;
import com.telririo.commonlibrary.bean.AppReviewBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 全局配置：启动时从服务器取 app 配置与应用市场审核状态，取到前用 AppConfig 的默认值。
 */
public class AppConfigManager {
    /**
     * Double-checked locking singleton; volatile makes other threads see a fully built instance.
     */
    private static volatile AppConfigManager instance;
    private volatile AppConfig appConfig = new AppConfig();
    private volatile AppReviewBean.Rsm reviewInfo;

    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    private AppConfigManager() {
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * 当前渠道（华为、小米）的应用市场是否在审核期间；审核状态未取到时按不在审核
     */
    public boolean isCurrentChannelInReview() {
        // Reads the volatile field once, so the null check and the later use see the same object
        // even if a response replaces it meanwhile.
        AppReviewBean.Rsm info = reviewInfo;
        if (info == null) {
            return false;
        }
        String channel = AppUtil.getChannel(BaseApplication.getInstance());
        if ("huawei".equalsIgnoreCase(channel)) {
            // An on-flag of 0 counts as in review; any other value, for example 1, means not in
            // review.
            return info.getHuaweiOn() == 0;
        }
        if ("xiaomi".equalsIgnoreCase(channel)) {
            return info.getXiaomiOn() == 0;
        }
        // Channels other than huawei and xiaomi, compared without regard to case, never count as
        // in review.
        return false;
    }

    public void requestAppConfig() {
        api().getAppConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AppConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AppConfigBean bean) {
                        if (bean.isSuccess() && bean.getRsm() != null && bean.getRsm().getList() != null) {
                            // Replaces the whole config object instead of merging, and a success
                            // with a null list keeps the old config.
                            appConfig = bean.getRsm().getList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void requestAppReviewInfo() {
        api().getAppReviewInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AppReviewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AppReviewBean bean) {
                        if (bean.isSuccess()) {
                            // Stores rsm even when it is null, which makes
                            // isCurrentChannelInReview return false again.
                            reviewInfo = bean.getRsm();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private AppConfigApi api() {
        // Builds a new Retrofit proxy on every call from the shared app component.
        return BaseApplication.getAppComponent().getRetrofit().create(AppConfigApi.class);
    }
}
