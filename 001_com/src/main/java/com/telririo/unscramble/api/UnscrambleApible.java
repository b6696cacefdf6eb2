/*
 * Declares the HTTP calls for one case as Retrofit methods. Each method returns an RxJava3
 * Observable, so nothing is sent until a caller subscribes. Reads are GETs with query parameters.
 * Every POST carries a JSON body that the caller builds as a JsonObject or a Map, and its keys
 * become the field names the server reads. Reply and comment calls key on answer_id, so a reply id
 * passed in is sent under that name.
 */
package com.telririo.unscramble.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.unscramble.bean.AuthorizeBean;
import com.telririo.unscramble.bean.CommenDataBean;
import com.telririo.unscramble.bean.PaymentListBean;
import com.telririo.unscramble.bean.ReplyInfoBean;
import com.telririo.unscramble.bean.ReplyListBean;
import com.telririo.unscramble.bean.SaveAnswerCommentBean;
import com.telririo.unscramble.bean.UnscrambleDetailBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of a case: its detail, votes, reports, authorisation, purchase and rewards,
 * and its replies and comments. JSON bodies go out with the JSON headers.
 */
public interface UnscrambleApible {

    /**
     * type, category and sort are the list the case was opened from; they pick its neighbours.
     */
    @GET("api/app/crowdsourcing/get_details/")
    Observable<UnscrambleDetailBean> getDetails(@Query("crowdsourcing_id") String crowdsourcingId, @Query("type") String type,
                                                @Query("category") String category, @Query("sort") String sort);

    /**
     * Takes the caller-built JsonObject as the body and decodes the result as AuthorizeBean.
     * weappAuthorize returns the same type, so both results can be handled alike.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/authorize_original/")
    Observable<AuthorizeBean> authorizeOriginal(@Body JsonObject params);

    /**
     * Has the same body and result shape as authorizeOriginal and differs only in its path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/weapp_authorize/")
    Observable<AuthorizeBean> weappAuthorize(@Body JsonObject params);

    /**
     * Returns only a CommonBean, so the caller learns whether the report succeeded but gets no new
     * state back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/report/")
    Observable<CommonBean> report(@Body JsonObject params);

    /**
     * Returns only a CommonBean. A caller showing the new vote has to update its own copy, which
     * it can do through UnscrambleBean.setVoteStatus.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/vote/")
    Observable<CommonBean> vote(@Body JsonObject params);

    /**
     * Uses a POST rather than a GET, so its parameters travel in the JSON body. The result is the
     * shared ShareResultBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/get_img_url/")
    Observable<ShareResultBean> getImgUrl(@Body JsonObject params);

    /**
     * Posts to the inbox path rather than the crowdsourcing path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/inbox/send/")
    Observable<CommonBean> sendLetter(@Body JsonObject params);

    /**
     * Each Map key becomes a JSON field name, so the keys must match what the server reads.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/buy_by_integral/")
    Observable<CommonBean> buyByIntegral(@Body Map<String, Object> params);

    /**
     * Builds its body the same way as buyByIntegral and differs from it only in the path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/buy_by_wallet/")
    Observable<CommonBean> buyByWallet(@Body Map<String, Object> params);

    /**
     * Creates the order of a third-party payment; its charge comes from ThirdPayApible.submitOrder.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/buy_by_third_payment/")
    Observable<OrderBean> buyByThirdPayment(@Body Map<String, Object> params);

    /**
     * Paging comes from page and page_size. Together with the result's total_count they give the
     * page count as total divided by size, rounded up; for example, 45 payments at 20 per page
     * need 3 pages.
     */
    @GET("api/app/crowdsourcing/get_payment_list/")
    Observable<PaymentListBean> getPaymentList(@Query("crowdsourcing_id") String crowdsourcingId, @Query("payment_act") String paymentAct,
                                               @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The parameter named replyId goes out as the answer_id query parameter.
     */
    @GET("api/app/crowdsourcing/get_reply_info/")
    Observable<ReplyInfoBean> getReplyInfo(@Query("answer_id") String replyId);

    /**
     * Each map entry becomes a query parameter, so the caller chooses which keys are sent. A null
     * key or value makes Retrofit fail the call.
     */
    @GET("api/app/crowdsourcing/get_reply_list/")
    Observable<ReplyListBean> getReplyList(@QueryMap Map<String, Object> params);

    /**
     * Pages the comments of one reply the same way as getPaymentList, and decodes them into the
     * same ReplyListBean used for replies.
     */
    @GET("api/app/crowdsourcing/get_comment_list/")
    Observable<ReplyListBean> getCommentList(@Query("answer_id") String replyId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Unlike the other writes here, it decodes into CommenDataBean, so its result carries data
     * beyond the common status.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/comment/")
    Observable<CommenDataBean> comment(@Body JsonObject params);

    /**
     * Uses its own path and its own result type, separate from comment. The method name must be
     * called exactly as spelled.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/save_answer_comment/")
    Observable<SaveAnswerCommentBean> saveAnswerrComment(@Body JsonObject params);

    /**
     * Identifies the target in a JsonObject body and returns only a CommonBean status.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/remove_comment/")
    Observable<CommonBean> removeComment(@Body JsonObject params);

    /**
     * Follows the same form as removeComment, but on the reply path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/remove_reply/")
    Observable<CommonBean> removeReply(@Body JsonObject params);

    /**
     * Votes on a single reply, in parallel with vote for the whole case, and returns only a
     * status.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/crowdsourcing/vote_reply/")
    Observable<CommonBean> voteReply(@Body JsonObject params);
}
