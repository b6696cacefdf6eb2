/*
 * Declares the Retrofit endpoints for answers and their comments: paged reads through query
 * parameters, write actions sent as JSON POST bodies, and a focus action on one answer. Each
 * method returns an RxJava Observable, so with Retrofit's RxJava adapter no request is sent until
 * it is subscribed.
 */
package com.telririo.commonlibrary.mvp.comment;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.FocusPostBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentListBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.commonlibrary.mvp.comment.bean.SaveAnswerParams;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 回答与评论：列表、点赞、举报、删除、发布、收藏
 */
public interface CommentApible {

    /**
     * 文章或报告下的回答，bbs_type 区分 wp_article_id / caseid
     */
    @GET("api/app/community/get_bbs_question_reply/")
    Observable<CommentListBean> getComments(@QueryMap Map<String, Object> map);

    /**
     * Answers for one question; page and page_size are sent as given, while sort and sort_key are
     * left out of the URL when they are null.
     */
    @GET("api/app/community/get_question_reply/")
    Observable<CommentListBean> getCommentsFromQuestion(@Query("question_id") String questionId,
                                                        @Query("page") int page,
                                                        @Query("page_size") int pageSize,
                                                        @Query("sort") String sort,
                                                        @Query("sort_key") String sortKey);

    /**
     * Comments under a single answer, paged the same way and parsed into InnerCommentListBean.
     */
    @GET("api/app/community/get_answer_comments/")
    Observable<InnerCommentListBean> getAnswerComments(@Query("answer_id") String answerId,
                                                       @Query("page") int page,
                                                       @Query("page_size") int pageSize,
                                                       @Query("sort") String sort);

    /**
     * Each JSON POST here sends a caller-built JsonObject; the interface fixes no keys, so the
     * caller must build the object each endpoint expects.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/community/answer_vote/")
    Observable<CommonBean> thumbsAnswer(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/community/save_report/")
    Observable<CommonBean> saveReport(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/community/remove_comment/")
    Observable<CommonBean> removeComment(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/community/remove_answer/")
    Observable<CommonBean> removeAnswer(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/community/save_answer_comment/")
    Observable<CommonBean> saveAnswerComment(@Body JsonObject jsonObject);

    /**
     * Unlike the other POSTs, the body is the typed SaveAnswerParams, which Retrofit's converter
     * turns into JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/community/save_answer_v2/")
    Observable<CommonBean> saveAnswer(@Body SaveAnswerParams params);

    /**
     * A GET that takes only the answer id; the result is parsed into FocusPostBean.
     */
    @GET("api/app/community/focus_answer/")
    Observable<FocusPostBean> focus(@Query("answer_id") String answerId);
}
