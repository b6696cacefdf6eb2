package com.telririo.report.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.report.bean.GNCCheckBean;
import com.telririo.report.bean.GNCListBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for the nutrition advice: whether the questionnaire was answered and the tags
 * calculated, calculating them, and the products recommended for them.
 */
public interface GNCApible {
    @GET("api/app/gnc/check_calculate_result/")
    Observable<GNCCheckBean> checkCalculateResult();

    @POST("api/app/gnc/calculate_user_tag/")
    Observable<CommonBean> calculateUserTag();

    @GET("api/app/gnc/get_product_recommend_list/")
    Observable<GNCListBean> getProductRecommendList();
}
