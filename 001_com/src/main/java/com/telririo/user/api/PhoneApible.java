/*
 * Declares endpoints for phone verification: the list of supported country calling codes, two SMS
 * code requests (one on a with_auth path taking a map, one taking GetCodeParams), two code checks,
 * and two mobile-change endpoints, one for validation and one for processing. Only
 * getSmsVerifyCodeCaptcha uses a typed body; the other POSTs take a Map whose keys the caller must
 * match to the server.
 */
package com.telririo.user.api;

import com.telririo.commonlibrary.bean.CodeListBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GetCodeParams;
import com.telririo.user.bean.VerifyCodeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * validVerifyCode returns VerifyCodeBean while the other checks return CommonBean, so callers must
 * read its result differently. getSmsVerifyCode and validVerifyCode send only a Content-Type
 * header; the remaining POSTs also send a JSON Accept header.
 */
public interface PhoneApible {


    //获取国际区号列表
    @GET("api/app/account/get_supported_user_mobile_country_codes/")
    Observable<CodeListBean> getSupportedUserMobileCountryCodes();

    //获取验证码 图形验证码
    @Headers("Content-Type: application/json")
    @POST("apx/app/user/get_sms_verify_code_with_auth")
    Observable<CommonBean> getSmsVerifyCode(@Body Map<String, Object> params);

    //获取验证码 无需图形验证码校验
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/user/get_sms_verify_code")
    Observable<CommonBean> getSmsVerifyCodeCaptcha(@Body GetCodeParams params);

    //旧-短信校验
    @POST("api/app/personal/valid_verify_code/")
    @Headers("Content-Type: application/json")
    Observable<VerifyCodeBean> validVerifyCode(@Body Map<String, Object> params);

    //校验验证码-验证码创建人
    @POST("api/app/order/valid_verify_code/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonBean> validVerifyCodeCaptcha(@Body Map<String, Object> params);

    //变更手机-短信校验
    @POST("api/app/personal/modify_mobile_valid/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonBean> modifyMobileValid(@Body Map<String, Object> params);

    //变更手机-提交变更
    @POST("api/app/personal/modify_mobile_process_v2/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonBean> modifyMobileProcess(@Body Map<String, Object> params);
}
