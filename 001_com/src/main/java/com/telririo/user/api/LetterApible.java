/*
 * Declares the Retrofit endpoints for in-app letters and notifications: searching users; listing,
 * reading, sending and deleting letters; loading a user's home page; listing notifications and
 * marking them read; reading tab counters; and blocking, reporting and block-prompt settings.
 * Every POST here takes a Gson JsonObject body, so the caller builds the field names itself. The
 * GET calls pass paging and filters as query parameters.
 */
package com.telririo.user.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.PersonCenterBean;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.user.bean.ForbiddenSettingBean;
import com.telririo.user.bean.LetterDetailBean;
import com.telririo.user.bean.LetterListBean;
import com.telririo.user.bean.NoticeTabCounterBean;
import com.telririo.user.bean.NotificationsBean;
import com.telririo.user.bean.SendLetterBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getPersonIndex takes a boxed Integer and a String, so a caller can pass null for either, and
 * Retrofit then leaves that query parameter out of the URL. The String filters of getNoticeList
 * behave the same way, while its int limit and page are always sent. In searchUser, the argument
 * named user fills the type query and the argument named user_id fills q.
 */
@SuppressWarnings("all")
public interface LetterApible {

    //搜索用户
    @GET("api/app/search/search/")
    Observable<SearchUserBean> searchUser(@Query("type") String user, @Query("q") String user_id,
                                          @Query("page") int page, @Query("page_size") int page_size);

    //站内信列表
    @GET("api/app/inbox/get_list/")
    Observable<LetterListBean> getLetters(@Query("page") int page, @Query("page_size") int page_size);

    //站内信详情
    @GET("api/app/inbox/detail/ ")
    Observable<LetterDetailBean> getLetterDetail(@Query("id") int id);

    //发送站内信
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/inbox/send/")
    Observable<SendLetterBean> sendDetail(@Body JsonObject params);

    //删除站内信
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/inbox/delete_dialog/")
    Observable<CommonBean> deleteLetterById(@Body JsonObject params);

    //用户主页信息
    @GET("api/app/community/get_person_index/")
    Observable<PersonCenterBean> getPersonIndex(@Query("uid") Integer uid, @Query("user_name") String user_name);

    //获取通知中心消息列表
    @GET("api/app/notifications/get_list/")
    Observable<NotificationsBean> getNoticeList(
            @Query("read_status") String status, @Query("limit") int limit,
            @Query("page") int page, @Query("action_category_id") String action_category_id
    );

    //阅读通知
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/notifications/read_notification/")
    Observable<CommonBean> readNotification(@Body JsonObject params);

    //获取消息提示状态
    @GET("api/app/notifications/get_tab_counter/")
    Observable<NoticeTabCounterBean> getTabCounter();

    //屏蔽用户
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/inbox/block_user/")
    Observable<CommonBean> blockUser(@Body JsonObject params);

    //举报用户
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/inbox/report_abuse/")
    Observable<CommonBean> abuseUser(@Body JsonObject params);

    //站内信屏蔽提示
    @GET("api/app/inbox/get_block_setting/")
    Observable<ForbiddenSettingBean> getForbiddenSettings();

    //站内信屏蔽提示设置
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/inbox/block_setting/")
    Observable<CommonBean> blockSetting(@Body JsonObject params);
}
