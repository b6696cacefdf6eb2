/*
 * Declares the Retrofit endpoints for the family-book, genome, DNA-relation, random-user and
 * surname features. Each method maps to one relative path and returns an RxJava Observable of the
 * bean for that response. The two POST methods send JSON bodies and set Content-Type and Accept
 * explicitly through @Headers.
 */
package com.telririo.ancestry.api;

import com.telririo.ancestry.bean.ClaimFamilyBean;
import com.telririo.ancestry.bean.FamilyBookBean;
import com.telririo.ancestry.bean.RelationCountBean;
import com.telririo.ancestry.bean.SimilarUserBean;
import com.telririo.ancestry.bean.SurnameInfoBean;
import com.telririo.ancestry.bean.UserFillInfoParams;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AncestryApible {

    @GET("api/app/surname/get_related_family_book_list/")
    Observable<FamilyBookBean> getFamilyBookList();

    @GET("api/app/personal/get_genomes/")
    Observable<GenomesBean> getGenomes(@Query("unique_id") String uniqueId);

    /**
     * 返回全部的DNA的关系分析结果分布比例
     */
    @GET("api/app/relationship/get_dna_relation_count/")
    Observable<RelationCountBean> getDnaRelationCount();

    @GET("api/app/surname/get_random_user_list/")
    Observable<SimilarUserBean> getRandomUserList(@Query("page_size") int pageSize);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/app/surname/claim_family_book/")
    Observable<ClaimFamilyBean> claimFamilyBook(@Body Map<String, Object> body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/surname/save_user_fill_info/")
    Observable<CommonBean> saveUserFillInfo(@Body UserFillInfoParams params);

    /**
     * Unlike the other paths this one starts with a slash, so Retrofit resolves it from the host
     * root rather than under any path in the base URL.
     */
    @GET("/api/app/surname/get_surname_and_province_by_haplogroup_y/")
    Observable<SurnameInfoBean> getSurnameInfo();
}
