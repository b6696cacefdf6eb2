/*
 * Retrofit service for the list screen. Each method returns an RxJava Observable that emits the
 * parsed response bean for one endpoint: the filtered item list, slideshow banners, categories and
 * paged topics.
 */
package com.telririo.unscramble.api;

import com.telririo.commonlibrary.bean.BannerBean;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.unscramble.bean.ListCategoryBean;
import com.telririo.unscramble.bean.UnscrambleTopicBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UnscrambleListApible {
    /**
     * Each map entry becomes a query parameter, so the caller chooses the filter and paging keys.
     */
    @GET("api/app/crowdsourcing/get_list/")
    Observable<UnscrambleListBean> getUnscrambleList(@QueryMap Map<String, Object> map);

    @POST("api/app/crowdsourcing/get_slideshow/")
    Observable<BannerBean> getSlideShow();

    @GET("api/app/crowdsourcing/get_list_category/")
    Observable<ListCategoryBean> getListCategory();

    @GET("api/app/crowdsourcing/get_topics_list/")
    Observable<UnscrambleTopicBean> getTopicsList(@Query("page") int page, @Query("page_size") int pageSize);

}
