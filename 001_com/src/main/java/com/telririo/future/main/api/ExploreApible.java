/*
 * Declares Retrofit endpoints for the explore screen: the DNA relation count, official tools and
 * third-party tools.
 */
package com.telririo.future.main.api;

import com.telririo.ancestry.bean.RelationCountBean;
import com.telririo.future.main.bean.OfficialAppBean;
import com.telririo.future.main.bean.ThirdToolBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Two of these paths use the apx/ prefix and have no trailing slash, unlike the api/ path. Each
 * path resolves against Retrofit's base URL.
 */
public interface ExploreApible {

    @GET("api/app/relationship/get_dna_relation_count/")
    Observable<RelationCountBean> getDnaRelationCount();

    @GET("apx/app/explore/get_official_tool_v2")
    Observable<OfficialAppBean> getOfficialApp(@Query("page_size") int page_size);

    @GET("apx/app/explore/get_third_tool")
    Observable<ThirdToolBean> getThirdTool(@Query("page_size") int page_size);
}
