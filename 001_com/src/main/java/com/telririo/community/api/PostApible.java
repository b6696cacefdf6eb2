/*
 * Declares the Retrofit endpoints for a single question's page. They load its detail, remove or
 * thank it through JSON POST bodies, page the comments under an answer, and fetch genome data by
 * unique_id. Each returns an RxJava Observable.
 */
package com.telririo.community.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.community.bean.PostDetailBean;
import com.telririo.community.bean.ThumbsBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * removePost and thumbsPost take a prebuilt JsonObject, so the caller must supply the keys the
 * server reads. getAnswerItem pages with page, page_size and a sort string. getGenomes uses the
 * personal path, not the community one.
 */
public interface PostApible {
    /**
     * 获取问题详情
     */
    @GET("api/app/community/get_question_detail/")
    Observable<PostDetailBean> getQuestionDetail(@Query("question_id") String question_id);

    /**
     * 删除问题
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/community/remove_question/")
    Observable<CommonBean> removePost(@Body JsonObject jsonObject);

    /**
     * 感谢问题
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/community/question_thanks/")
    Observable<ThumbsBean> thumbsPost(@Body JsonObject jsonObject);


    /**
     * 获取回复下的评论
     */
    @GET("api/app/community/get_answer_comments/")
    Observable<InnerCommentListBean> getAnswerItem(@Query("answer_id") String answer_id, @Query("page") int page, @Query("page_size") int page_size, @Query("sort") String sort);


    //遗传数据
    @GET("api/app/personal/get_genomes/")
    Observable<GenomesBean> getGenomes(@Query("unique_id") String unique_id);
}
