/*
 * Declares one Retrofit GET that fetches a page of stories as an RxJava Observable, sending page,
 * page_size and sort_key as query parameters.
 */
package com.telririo.report.api;

import com.telririo.ancestry.bean.StoryListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoryListApible {
    @GET("api/app/story/get_story_list/")
    Observable<StoryListBean> getStoryList(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("sort_key") String sort_key
    );
}
