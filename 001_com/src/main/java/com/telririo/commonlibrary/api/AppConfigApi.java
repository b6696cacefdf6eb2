/*
 * Retrofit interface of GET endpoints, relative to the client's base URL. Each returns an RxJava 3
 * Observable of a response bean: system config, an auth token, an Android check result, and the
 * country codes supported for user mobile numbers.
 */
package com.telririo.commonlibrary.api;

import com.telririo.commonlibrary.bean.AppConfigBean;
import com.telririo.commonlibrary.bean.AppReviewBean;
import com.telririo.commonlibrary.bean.AuthTokenBean;
import com.telririo.commonlibrary.bean.CodeListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface AppConfigApi {

    @GET("api/app/system/get_sys/")
    Observable<AppConfigBean> getAppConfig();

    @GET("api/app/qiyu/get_auth_token/")
    Observable<AuthTokenBean> getAuthToken();

    @GET("api/app/system/get_android_check_res/")
    Observable<AppReviewBean> getAppReviewInfo();

    @GET("api/app/account/get_supported_user_mobile_country_codes/")
    Observable<CodeListBean> getSupportedUserMobileCountryCodes();
}
