/*
 * Declares the Retrofit endpoints for the community discussion flow. They cover reading the
 * explore menu, checking whether gene data may be appended to a topic, saving answers, publishing
 * questions, and removing or checking attachments. Retrofit builds the implementation, and each
 * call returns an RxJava Observable whose HTTP request runs when it is subscribed. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance.
 */
package com.telririo.community.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReportResultBean;
import com.telririo.commonlibrary.mvp.comment.bean.SaveAnswerParams;
import com.telririo.community.bean.AttachVaildBean;
import com.telririo.community.bean.MenuExploreBean;
import com.telririo.community.bean.StartDiscussParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only the two POST methods send a params object as a JSON body with JSON content and accept
 * headers. The GET methods pass plain query parameters, and a null String argument is dropped from
 * the query.
 */
public interface DiscussApi {
    // 获取列表
    @GET("api/app/community/get_menu_explore/")
    Observable<MenuExploreBean> getMenuExplore();

    /**
     * 检查是否可追加基因数据
     */
    @GET("api/app/community/check_append_gene_data_available_by_topic_id/")
    Observable<ReportResultBean> appendGeneData(@Query("topic_id") String topic_id);


    // 保存回答
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/community/save_answer_v2/")
    Observable<CommonBean> saveAnswer(@Body SaveAnswerParams params);

    // 发布问题
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/app/community/publish_question_v2/")
    Observable<CommonBean> publishQuestion(@Body StartDiscussParams params);


    // 删除附件
    @GET("api/app/community/remove_attach/")
    Observable<CommonBean> removeAttach(@Query("delete_url") String delete_url);

    /**
     * 检查附件是否有效
     */
    @GET("api/app/community/attach_is_vaild/")
    Observable<AttachVaildBean> attachIsVaild(@Query("attach_access_key") String attach_access_key, @Query("item_type") String item_type);


}
