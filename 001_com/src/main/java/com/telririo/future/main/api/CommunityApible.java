/*
 * Declares Retrofit endpoints for community features. Each call returns an RxJava3 Observable of a
 * response bean.
 */
package com.telririo.future.main.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.bean.PersonCenterBean;
import com.telririo.community.bean.FocusResultBean;
import com.telririo.community.bean.MenuExploreBean;
import com.telririo.user.mvp.medal.MedalListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getList sends six query parameters together: category, sort key, sort order, page, recommend
 * flag and page size. getMedals posts a Gson JsonObject as a JSON body. focusPerson and
 * getPersonIndex both pass the target user only as the uid query parameter. focusPerson uses GET
 * even though it performs an action.
 */
public interface CommunityApible {

    @GET("api/app/community/get_list/")
    Observable<CommunityDataBean> getList(@Query("category") int category, @Query("sort_key") String sortKey,
                                          @Query("sort") String sort, @Query("page") int page,
                                          @Query("is_recommend") int isRecommend,
                                          @Query("page_size") int page_size);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/medal/get_medals_top_list_by_uid/")
    Observable<MedalListBean> getMedals(@Body JsonObject param);

    @GET("api/app/community/get_menu_explore/")
    Observable<MenuExploreBean> getMenuExplore();

    @GET("api/app/community/get_person_index/")
    Observable<PersonCenterBean> getPersonIndex(@Query("uid") int uid);

    @GET("api/app/community/focus_person/")
    Observable<FocusResultBean> focusPerson(@Query("uid") int uid);
}
