package com.telririo.commonlibrary.slide;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.UserBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 用户的报告列表与主报告
 */
public interface UserReportApible {

    @GET("api/app/report/get_user_info/")
    Observable<UserBean> getUserInfo();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/report/set_master_report/")
    Observable<CommonBean> setMasterReport(@Body JsonObject jsonObject);
}
