/*
 * Declares Retrofit endpoints for paged survey lists filtered by type, paged article lists for a
 * category, and reporting a red-dot click. The click report posts its fields as a JSON Map body
 * and gets a CommonBean back.
 */
package com.telririo.explore.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.explore.bean.ArticleListBean;
import com.telririo.explore.bean.ResearchListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ResearchApible {
    @GET("api/app/lab/get_list_survey/")
    Observable<ResearchListBean> getListSurvey(@Query("page") int page, @Query("page_size") int pageSize, @Query("type") String type);

    /**
     * The query order here is category, page size, then page, unlike getListSurvey, so positional
     * arguments are easy to swap.
     */
    @GET("api/app/home/get_article_list/")
    Observable<ArticleListBean> getArticleList(@Query("category_id") int category_id, @Query("page_size") int pageSize, @Query("page") int page);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/reddot/set_reddot_click/")
    Observable<CommonBean> setReddotClick(@Body Map<String, Object> params);
}
