/*
 * Declares Retrofit endpoints for video details and paged video lists, returned as RxJava3
 * Observables.
 */
package com.telririo.future.main.api;

import com.telririo.future.main.bean.VideoDetailRsmBean;
import com.telririo.future.main.bean.VideoListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getVideoInfo posts its string map as a JSON body. getVideoList pages through results with page
 * and limit, not page_size.
 */
public interface VideoApible {
    /*
   获取视频详情
   */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/contents/get_video_info/")
    Observable<VideoDetailRsmBean> getVideoInfo(@Body Map<String, String> param);

    /*
     获取视频列表
    */
    @GET("api/app/contents/get_video_list/")
    Observable<VideoListBean> getVideoList(@Query("page") int page,@Query("limit") int limit);
}
