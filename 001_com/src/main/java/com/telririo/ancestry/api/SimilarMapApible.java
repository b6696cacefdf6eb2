/*
 * Retrofit endpoints for the similarity map, per-region ancestry composition and PCA coordinates,
 * each returned as an RxJava Observable.
 */
package com.telririo.ancestry.api;

import com.telririo.ancestry.bean.PCADataBean;
import com.telririo.ancestry.bean.SimilarMapAncestryBean;
import com.telririo.ancestry.bean.SimilarMapBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SimilarMapApible {

    @GET("api/app/surname/similarity_map/")
    Observable<SimilarMapBean> getSimilarMap();

    @GET("api/app/surname/get_similarity_city_ancestry_composition3/")
    Observable<SimilarMapAncestryBean> getCityAncestry(@Query("city") String city);

    /**
     * Uses the same path as getCityAncestry and sends the region as province instead of city;
     * Retrofit drops either parameter when it is null.
     */
    @GET("api/app/surname/get_similarity_city_ancestry_composition3/")
    Observable<SimilarMapAncestryBean> getProvinceAncestry(@Query("province") String province);

    @GET("api/app/report/get_pca_data/")
    Observable<PCADataBean> getPCAData();
}
