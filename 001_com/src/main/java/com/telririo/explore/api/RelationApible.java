/*
 * Declares Retrofit endpoints for user search, relationship links, family links and family trees.
 * Reads are GET calls that carry query parameters. Changes are POST calls that send a JSON body
 * and return a CommonBean; the body is mostly a Map whose keys the server defines. Relationship
 * links and family links each have their own accept and reject endpoints, so a caller must use the
 * pair that matches the kind of request it is handling.
 */
package com.telririo.explore.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.explore.bean.AddFamilyReqParams;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.DetailBean;
import com.telririo.explore.bean.FamilyTreeBean;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.bean.PersonCenterBean;
import com.telririo.explore.bean.ReckoningBean;
import com.telririo.explore.bean.RelationRequestBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RelationApible {
    /**
     * The search text is sent as q, whatever the Java name phone suggests; page and page_size
     * drive paging.
     */
    @GET("api/app/search/search/")
    Observable<SearchUserBean> searchUser(@Query("type") String type, @Query("q") String phone, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/app/relationship/get_unconfirmed/")
    Observable<FindRelationBean> getRelationList(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Relationship detail and family detail both decode into DetailBean but use different paths,
     * so the id must be sent to the matching one.
     */
    @GET("api/app/relationship/detail/")
    Observable<DetailBean> getRelationShipDetail(@Query("id") int id);

    @GET("api/app/family/detail/")
    Observable<DetailBean> getDetail(@Query("id") int id);

    /**
     * The Retrofit converter serializes the Map body, so its keys and value types must match what
     * the server expects; nothing here checks them.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/relationship/send_link_request/")
    Observable<CommonBean> sendLinkRequest(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/relationship/set_relationship_privacy/")
    Observable<CommonBean> setRelationshipPrivacy(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/relationship/cancel_link_request/")
    Observable<CommonBean> cancelLinkRequest(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/relationship/accept_link_request/")
    Observable<CommonBean> acceptLinkRequest(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/relationship/reject_link_request/")
    Observable<CommonBean> rejectLinkRequest(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/family/accept_link_request/")
    Observable<CommonBean> acceptFamilyLinkRequest(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/family/reject_link_request/")
    Observable<CommonBean> rejectFamilyLinkRequest(@Body Map<String, Object> params);

    /**
     * Despite the Request suffix, this posts to remove_link_by_id, so it removes an existing
     * family link rather than answering a pending request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/family/remove_link_by_id/")
    Observable<CommonBean> removeFamilyLinkRequest(@Body Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/relationship/disconnect_link/ ")
    Observable<CommonBean> disconnectLink(@Body Map<String, Object> params);

    /**
     * infer and inferGeneSkin take the same case_id and both decode into ReckoningBean; only the
     * server path differs.
     */
    @GET("api/app/family/infer/")
    Observable<ReckoningBean> infer(@Query("case_id") String caseId);

    @GET("api/app/family/infer_gene_skin/")
    Observable<ReckoningBean> inferGeneSkin(@Query("case_id") String caseId);

    @GET("api/app/relationship/get_relatives_requests/")
    Observable<RelationRequestBean> getRelationRequest();

    @GET("api/app/community/get_person_index/")
    Observable<PersonCenterBean> getPersonIndex(@Query("uid") int uid);

    /**
     * The Java parameter relation_type is sent under the query key class, which cannot be used as
     * a Java identifier.
     */
    @GET("api/app/family/get_available_cases_list/")
    Observable<AvailableCasesBean> getAvailableCaseList(@Query("class") String relation_type);

    /**
     * Unlike the Map-based posts, this one sends a typed AddFamilyReqParams that the caller fills
     * through its setters.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/family/send_link_request/")
    Observable<CommonBean> sendFamilyLinkRequest(@Body AddFamilyReqParams params);

    /**
     * All three tree endpoints decode into FamilyTreeBean: this one takes no case, and the next
     * two select a result by case_id.
     */
    @GET("api/app/family/get_dna_family_tree/")
    Observable<FamilyTreeBean> getDnaFamilyTree();

    @GET("api/app/family/get_case_diff_result/")
    Observable<FamilyTreeBean> getCaseDiffResult(@Query("case_id") String caseId);

    @GET("api/app/family/get_famliy_ancestry_result/")
    Observable<FamilyTreeBean> getFamliyAncestryResult(@Query("case_id") String caseId);
}
