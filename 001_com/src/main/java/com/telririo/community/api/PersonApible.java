/*
 * Declares the Retrofit endpoints behind a user's personal page. They return paged lists of
 * questions, answers, follows or fans and followed topics, and they read and update the user's
 * open-info fields. The list calls are GETs keyed by uid with page and page_size queries. The
 * open-info calls are POSTs under api/app/personal that send a Gson JsonObject, or a raw Map for
 * heredity cases, as a JSON body with JSON headers. Each method returns an RxJava Observable, and
 * no request is sent until it is subscribed.
 */
package com.telririo.community.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.PersonFocusBean;
import com.telririo.community.bean.GroupListBean;
import com.telririo.community.bean.PersonAnswerBean;
import com.telririo.community.bean.PersonQuestionBean;
import com.telririo.community.bean.UserOpenInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * uid, page and page_size are primitive ints, so they are always sent and cannot be omitted.
 * getPersonAnswers also sends an actions int, and getPersonFollowsFans sends a type string, which
 * is dropped from the query when null. setUserOpenInfoHeredityCase takes an untyped Map, so its
 * body is whatever the map holds, serialized by the Retrofit instance's converter.
 */
public interface PersonApible {
    /**
     * 获取个人页问题列表
     */
    @GET("api/app/community/get_person_questions/")
    Observable<PersonQuestionBean> getPersonQuestions(@Query("uid") int uid, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * 获取个人页回答列表
     */
    @GET("api/app/community/get_person_answers/")
    Observable<PersonAnswerBean> getPersonAnswers(@Query("uid") int uid, @Query("page") int page,
                                                  @Query("page_size") int page_size, @Query("actions") int actions);

    /**
     * 关注/粉丝
     */
    @GET("api/app/community/get_person_follows_fans/")
    Observable<PersonFocusBean> getPersonFollowsFans(@Query("uid")int uid, @Query("page")int page,
                                                     @Query("page_size")int page_size,@Query("type")String type);

    /**
     * 获取关注话题
     */
    @GET("api/app/community/get_person_topics/")
    Observable<GroupListBean> getPersonTopics(@Query("uid")int uid, @Query("page")int page, @Query("page_size")int page_size);

    /**
     * 设置基因家族
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/personal/set_user_open_info_surname/")
    Observable<CommonBean> setUserOpenInfoSurname(@Body JsonObject jsonObject);

    /**
     * 获取隐私数据
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/personal/get_user_open_info_by_uid/")
    Observable<UserOpenInfoBean> getUserOpenInfoByUid(@Body JsonObject jsonObject);

    /**
     * 设置祖籍
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/personal/set_user_open_info_ancestry/")
    Observable<CommonBean> setUserOpenInfoAncestry(@Body JsonObject jsonObject);

    /**
     * 设置遗传病案例
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/personal/set_user_open_info_heredity_cases/")
    Observable<CommonBean> setUserOpenInfoHeredityCase(@Body Map jsonObject);

    /**
     * 修改数字 ID
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/personal/update_user_open_info_unique_id/")
    Observable<CommonBean> updateUserOpenInfoUniqueId(@Body JsonObject jsonObject);
}
