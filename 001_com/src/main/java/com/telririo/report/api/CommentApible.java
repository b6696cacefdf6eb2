/*
 * Declares Retrofit GET endpoints that return RxJava Observables for paged question replies and
 * paged community lists filtered by topic. Every argument becomes a query string entry, and
 * Retrofit supplies the implementation, so no request is sent until the returned Observable is
 * subscribed.
 */
package com.telririo.report.api;

import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommentApible {
    /**
     * Paging comes from page and page_size; sort and sort_key pass through as given, and Retrofit
     * drops a String query parameter whose value is null.
     */
    @GET("api/app/community/get_question_reply/")
    Observable<CommentListBean> getCommentList(@Query("question_id") String question_id,
                                               @Query("page") int page,
                                               @Query("page_size") int page_size,
                                               @Query("sort") String sort,
                                               @Query("sort_key") String sort_key
    );

    @GET("api/app/community/get_list/")
    Observable<CommunityDataBean> getList(@Query("sort_key") String sort_key,
                                          @Query("page") int page,
                                          @Query("page_size") int page_size,
                                          @Query("topic_id") String topic_id
    );
}
