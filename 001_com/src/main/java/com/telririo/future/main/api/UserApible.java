/*
 * Declares two user endpoints: a GET for the medal summary and a POST that reports agreement to an
 * updated privacy policy.
 */
package com.telririo.future.main.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.user.mvp.medal.MedalCountBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * reportPrivacyPolicyUpdate sends each map entry as a url-encoded form field, unlike the JSON
 * bodies elsewhere. A null key or value in the map makes Retrofit throw.
 */
public interface UserApible {
    /*
      获取勋章数量
     */
    @GET("api/app/medal/get_user_medals_summary/")
    Observable<MedalCountBean> getMedalCount();

    /*
      上报隐私政策更新已同意
     */
    @FormUrlEncoded
    @POST("api/app/system/report_privacy_policy_update/")
    Observable<CommonBean> reportPrivacyPolicyUpdate(@FieldMap Map<String, String> fields);
}
