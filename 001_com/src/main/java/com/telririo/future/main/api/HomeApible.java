/*
 * Declares Retrofit endpoints for the home feed and its helpers. These cover update notices,
 * onboarding categories and status, follow and recommend feeds, banners, articles and their like
 * status, check-in status, version checks, and show-behavior uploads. Every call returns an
 * RxJava3 Observable. The POST calls send a JSON body with JSON headers.
 */
package com.telririo.future.main.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.BannerBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.explore.bean.ArticleListBean;
import com.telririo.future.main.bean.AnnouncementNoticeBean;
import com.telririo.future.main.bean.ArticleBaseBean;
import com.telririo.future.main.bean.BoardingStatusBean;
import com.telririo.future.main.bean.CategoryListBean;
import com.telririo.future.main.bean.CheckInStatusBean;
import com.telririo.future.main.bean.CheckVersionBean;
import com.telririo.future.main.bean.InfoFlowBean;
import com.telririo.future.main.bean.LikeStatusBean;
import com.telririo.future.main.bean.UpOnBoardParams;
import com.telririo.user.bean.UploadShowBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getArticleList and getArticleListNew take the same three ints in different orders. The first
 * takes category, page size and page. The second takes page, page size and category. Since Java
 * binds the arguments by position, a caller that swaps them sends the values under the wrong query
 * names without any error.
 */
public interface HomeApible {
    /*
      获取首页更新内容
       */
    @GET("api/app/home/get_update_content/")
    Observable<AnnouncementNoticeBean> getUpdateContent();

    /*
     获取onboard标签选择内容
     */
    @GET("api/app/onboard/get_category_list/")
    Observable<CategoryListBean> getCategoryList();

    /**
     * Has no parameters. The reply is parsed into BoardingStatusBean.
     */
    @GET("api/app/onboard/get_onboarding_list/")
    Observable<BoardingStatusBean> getOnBoardingStatus();

    /**
     * UpOnBoardParams is serialized as the JSON request body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/onboard/set_onboarding/")
    Observable<CommonBean> setOnBoarding(@Body UpOnBoardParams param);
    /*
      获取首页-关注列表
     */
    @GET("api/app/feeds/get_follow_recommend/")
    Observable<InfoFlowBean> getFollowRecommend(@Query("page") int page,@Query("page_size") int page_size);

    /*
      获取首页-推荐列表
     */
    @GET("api/app/feeds/get_recommend/")
    Observable<InfoFlowBean> getRecommend( @Query("page") int page,@Query("page_size") int page_size);

    /*
       获取首页banner列表
        */
    @GET("api/app/home/get_banner_list/")
    Observable<BannerBean> getBannerList();

    /*
        获取首页文章列表
         */
    @GET("api/app/home/get_article_list/")
    Observable<ArticleListBean> getArticleList(@Query("category_id") int category_id,
                                               @Query("page_size") int page_size,
                                               @Query("page") int page);

    /*
        获取首页文章列表
        */
    @GET("api/app/feeds/get_feeds_article_list/")
    Observable<InfoFlowBean> getArticleListNew(@Query("page") int page,
                                                        @Query("page_size") int page_size,
                                               @Query("category_id") int category_id);

    /*
        获取文章详情页信息
         */
    @GET("api/app/home/get_article_info/")
    Observable<ArticleBaseBean> getArticleDetail(@Query("id") String id);

    /**
     * The post id is sent as the wp_id query parameter in string form.
     */
    @GET("api/app/wp/get_wp_like_status/")
    Observable<LikeStatusBean> getWpLikeStatus(@Query("wp_id") String  wp_id);

    /**
     * The like request carries its fields in a Gson JsonObject posted as JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/wp/wp_like/")
    Observable<CommonBean> thumbsUp(@Body JsonObject param);


    @GET("api/app/checkin/get_checkin_status/")
    Observable<CheckInStatusBean> getCheckInStatus();


    @GET("api/app/system/check_new_version/")
    Observable<CheckVersionBean> checkNewVersion();

    /**
     * Returns the raw ResponseBody, unparsed, so callers get no typed result from this upload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/feeds/upload_show_behavior/")
    Observable<ResponseBody> updateStatisticsInfo(@Body UploadShowBean param);


}
