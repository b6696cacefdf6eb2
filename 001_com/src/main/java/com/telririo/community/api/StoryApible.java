/*
 * Declares Retrofit endpoints for regional story events: a paged event list, liking an event by
 * keyword, and saving a story whose SaveStoryParams are sent as a JSON body.
 */
package com.telririo.community.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.community.bean.EventListBean;
import com.telririo.community.bean.SaveStoryParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * likeEvent is a GET carrying only the keyword query, and it parses its reply as an EventListBean,
 * the same type as the list call.
 */
public interface StoryApible {
    /**
     * 地区事件列表
     */
    @GET("api/app/story/event_list_by_user_province/")
    Observable<EventListBean> getEventListByProvince(@Query("page") int page, @Query("page_size") int page_size, @Query("type") String type);

    /**
     * 点赞事件
     */
    @GET("api/app/story/like_event/")
    Observable<EventListBean> likeEvent(@Query("keyword")String keyword);

    /**
     * 创建事件
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/story/save_story_v2/")
    Observable<CommonBean> saveEvent(@Body SaveStoryParams params);
}
