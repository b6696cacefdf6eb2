/*
 * Declares group endpoints: the full group list, a group's question list, and toggling focus on a
 * topic, each returned as a Retrofit-built RxJava Observable.
 */
package com.telririo.community.api;

import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.community.bean.FocusResultBean;
import com.telririo.community.bean.GroupListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getList sends every map entry as a query parameter, so the caller picks the filter and paging
 * keys. focusTopic carries only topic_id, so the resulting state must be read from the response.
 */
public interface GroupApible {
    /**
     * 获取全部群组
     */
    @GET("api/app/community/get_group_list/")
    Observable<GroupListBean> getGroupList();

    /**
     * 获取群组问题列表
     */
    @GET("api/app/community/get_list/")
    Observable<CommunityDataBean> getList(@QueryMap Map<String, Object> map);

    /**
     * 关注话题/取消关注
     */
    @GET("api/app/community/focus_topic/")
    Observable<FocusResultBean> focusTopic(@Query("topic_id")int topic_id);
}
