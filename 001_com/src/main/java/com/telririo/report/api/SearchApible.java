package com.telririo.report.api;

import com.telririo.report.bean.SearchBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for search. The map entries (channel, q, page, page_size) go into the query
 * string.
 */
public interface SearchApible {
    @GET("api/app/search/get_search_json/")
    Observable<SearchBean> getSearchJson(@QueryMap Map<String, Object> maps);

    /**
     * Searches the demo reports of the sample whose sex parameter is given.
     */
    @GET("api/app/demo/search/")
    Observable<SearchBean> demoSearch(@Query("sex") String sex,
                                      @QueryMap Map<String, Object> maps);
}
