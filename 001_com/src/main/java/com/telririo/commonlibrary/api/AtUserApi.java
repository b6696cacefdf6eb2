/*
 * Two Retrofit GET endpoints whose arguments all travel as query parameters and whose answers
 * arrive as RxJava Observables; both are paged by page and page_size.
 */
package com.telririo.commonlibrary.api;

import com.telririo.commonlibrary.bean.PersonFocusBean;
import com.telririo.commonlibrary.bean.SearchUserBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @用户：我关注的人与用户搜索
 */
public interface AtUserApi {

    @GET("api/app/community/get_person_follows_fans/")
    Observable<PersonFocusBean> getPersonFollowsFans(@Query("uid") int uid, @Query("page") int page,
                                                     @Query("page_size") int pageSize, @Query("type") String type);

    /**
     * Here the type and keyword come before the paging arguments, the reverse of
     * getPersonFollowsFans.
     */
    @GET("api/app/search/search/")
    Observable<SearchUserBean> searchUser(@Query("type") String type, @Query("q") String q,
                                          @Query("page") int page, @Query("page_size") int pageSize);
}
