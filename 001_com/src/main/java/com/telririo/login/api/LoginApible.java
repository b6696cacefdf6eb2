/*
 * Declares the sign-in endpoints: login, checking whether a mobile number is bound, sending an SMS
 * code, completing a mobile number, password recovery by email and the supported country-code
 * list. Each returns an RxJava Observable, and all but the country-code GET post JSON bodies with
 * explicit headers.
 */
package com.telririo.login.api;

import com.telririo.commonlibrary.bean.CodeListBean;
import com.telririo.commonlibrary.bean.GetCodeParams;
import com.telririo.commonlibrary.bean.LoginBean;
import com.telririo.login.bean.CompleteMobileParams;
import com.telririo.login.bean.ForgetPasswordParams;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.bean.ValidMobileBean;
import com.telririo.login.bean.ValidMobileParams;
import com.telririo.login.bean.ValidateBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * loginByMobile and completeMobile both yield a LoginBean, while getVerificationCode and
 * forgetPassword share ValidateBean, so one result type serves each pair.
 */
public interface LoginApible {

    //登录 手机/账号/微信/合作方
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/account/login/")
    Observable<LoginBean> loginByMobile(@Body LoginParams params);

    //校验手机号是否已绑定
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/account/valid_mobile/")
    Observable<ValidMobileBean> validMobile(@Body ValidMobileParams params);

    //获取短信验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/account/get_verification_code/")
    Observable<ValidateBean> getVerificationCode(@Body GetCodeParams params);

    //补全手机号
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/account/complete_mobile/")
    Observable<LoginBean> completeMobile(@Body CompleteMobileParams params);

    //找回密码 邮件
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/account/forget_password/")
    Observable<ValidateBean> forgetPassword(@Body ForgetPasswordParams params);

    //获取国际区号列表
    @GET("api/app/account/get_supported_user_mobile_country_codes/")
    Observable<CodeListBean> getSupportedUserMobileCountryCodes();
}
