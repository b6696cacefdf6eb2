/*
 * Declares one Retrofit GET endpoint that fetches the paged list of third-party tools, using page
 * and page_size query parameters.
 */
package com.telririo.explore.api;

import com.telririo.explore.bean.AllThirdToolBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ThirdApible {
    @GET("apx/app/explore/get_all_third_tool")
    Observable<AllThirdToolBean> getAllThirdTool(@Query("page") int page, @Query("page_size") int pageSize);
}
