/*
 * Retrofit endpoints for the story and history-event features: paged story and event lists,
 * single-event details, keyword search, and saving an event as a JSON POST body. Every call
 * returns an RxJava Observable of the response bean.
 */
package com.telririo.ancestry.api;

import com.telririo.ancestry.bean.EventListBean;
import com.telririo.ancestry.bean.HistoryEventBean;
import com.telririo.ancestry.bean.SaveEventParams;
import com.telririo.ancestry.bean.SearchEventBean;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.bean.UserProvinceEventList;
import com.telririo.commonlibrary.bean.CommonBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoryApible {

    /**
     * Retrofit leaves out any String query here that is null, so passing null for sortKey, tag or
     * mine omits that parameter from the request.
     */
    @GET("api/app/story/get_story_list/")
    Observable<StoryListBean> getStoryList(@Query("page") int page, @Query("page_size") int pageSize,
                                           @Query("sort_key") String sortKey, @Query("tag") String tag, @Query("mine") String mine);

    @GET("api/app/community/get_person_story/")
    Observable<StoryListBean> getPersonStory(@Query("page") int page, @Query("page_size") int pageSize, @Query("uid") int uid);

    @GET("api/app/story/event_details/")
    Observable<HistoryEventBean> getEventDetails(@Query("id") String id, @Query("title") String title);

    /**
     * The page-size key here is the camel-case pageSize, unlike the page_size key of the other
     * list calls.
     */
    @GET("api/app/story/event_list/")
    Observable<EventListBean> getEventList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("sort") String sort);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/app/story/save_event/")
    Observable<CommonBean> saveEvent(@Body SaveEventParams saveInfo);

    @GET("api/app/story/event_list_by_user_province/")
    Observable<UserProvinceEventList> getEventListByUserProvince(@Query("page") int page, @Query("page_size") int pageSize, @Query("type") String type);

    /**
     * The argument named uid is sent as the keyword query value.
     */
    @GET("api/app/story/search_event/")
    Observable<SearchEventBean> searchEvent(@Query("keyword") String uid);

}
