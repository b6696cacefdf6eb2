/*
 * Two Retrofit form-encoded POSTs that send every entry of the given string map as a form field
 * and parse each answer as a plain BaseBean.
 */
package com.telririo.commonlibrary.api;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 推送设备绑定与活跃上报
 */
public interface DeviceAccount {

    @FormUrlEncoded
    @POST("api/app/account/register_device/")
    Observable<BaseBean> registerDevice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/app/account/report_active/")
    Observable<BaseBean> reportActive(@FieldMap Map<String, String> params);
}
