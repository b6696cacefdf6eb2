package com.telririo.circle.api;

import com.google.gson.JsonObject;
import com.telririo.circle.bean.CircleCategoryBean;
import com.telririo.circle.bean.CircleDetailBean;
import com.telririo.circle.bean.CircleDiscussDetailBean;
import com.telririo.circle.bean.CircleDiscussListBean;
import com.telririo.circle.bean.CircleGeneDataBean;
import com.telririo.circle.bean.CircleListBean;
import com.telririo.circle.bean.CircleParams;
import com.telririo.circle.bean.CircleReplysBean;
import com.telririo.circle.bean.CircleShareBean;
import com.telririo.circle.bean.PostInfoBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.community.bean.AttachVaildBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the circles. Except for the attachment calls, every request carries its
 * parameters as a JSON body.
 */
public interface CircleApible {
    // 我的圈子列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_circle_list/")
    Observable<CircleListBean> getCircleList(@Body JsonObject jsonObject);

    // 圈子动态
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_circle_feeds/")
    Observable<CircleDiscussListBean> getCircleFeeds(@Body JsonObject jsonObject);

    // 圈子分类
    @GET("api/app/circle/get_topic_list/")
    Observable<CircleCategoryBean> getTopicList();

    // 圈子详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_circle_info_by_id/")
    Observable<CircleDetailBean> getCircleInfoById(@Body JsonObject jsonObject);

    // 加入圈子
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/join_circle/")
    Observable<CommonBean> joinCircle(@Body JsonObject jsonObject);

    // 退出圈子
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/quit_circle/")
    Observable<CommonBean> quitCircle(@Body JsonObject jsonObject);

    // 修改圈子签名
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/update_circle_signature_by_uid/")
    Observable<CommonBean> updateCircleSignatureByUid(@Body JsonObject jsonObject);

    // 圈子主题列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_threads_list_by_id/")
    Observable<CircleDiscussListBean> getThreadsListById(@Body JsonObject jsonObject);

    // 我的参与列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_user_threads_list_by_circle_id/")
    Observable<CircleDiscussListBean> getUserThreadsListByCircleId(@Body JsonObject jsonObject);

    // 主题详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_threads_detail_by_id/")
    Observable<CircleDiscussDetailBean> getThreadsDetailById(@Body JsonObject jsonObject);

    // 主题回复列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_post_list_by_thread_id/")
    Observable<CircleReplysBean> getPostListByThreadId(@Body JsonObject jsonObject);

    // 回复信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_post_info_by_id/")
    Observable<PostInfoBean> getPostInfoById(@Body JsonObject jsonObject);

    // 回复主题
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/add_post_by_thread_id/")
    Observable<CommonBean> addReply(@Body JsonObject jsonObject);

    // 删除回复
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/remove_post_by_id/")
    Observable<CommonBean> removePostById(@Body JsonObject jsonObject);

    // 删除主题
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/remove_thread_by_id/")
    Observable<CommonBean> removeCircleItem(@Body JsonObject jsonObject);

    // 点赞
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/add_agree_by_item_id/")
    Observable<CommonBean> addAgreeByItemId(@Body JsonObject jsonObject);

    // 取消点赞
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/remove_agree_by_item_id/")
    Observable<CommonBean> removeAgreeByItemId(@Body JsonObject jsonObject);

    // 发表帖子
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/add_thread_by_circle_id/")
    Observable<CommonBean> addThreadByCircleId(@Body CircleParams params);

    // 可追加的基因数据
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_gene_data_by_circle_id/")
    Observable<CircleGeneDataBean> getGeneDataByCircleId(@Body JsonObject jsonObject);

    // 分享到圈子的数据
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_share_data/")
    Observable<CircleShareBean> getShareData(@Body JsonObject jsonObject);

    // 分享图片
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/circle/get_share_image/")
    Observable<ShareResultBean> getImage(@Body JsonObject jsonObject);

    // 删除附件
    @GET("api/app/circle/remove_attach/")
    Observable<CommonBean> removeAttach(@Query("delete_url") String delete_url);

    // 检查附件是否有效
    @GET("api/app/circle/attach_is_vaild/")
    Observable<AttachVaildBean> attachIsVaild(@Query("attach_access_key") String attach_access_key, @Query("item_type") String item_type);
}
