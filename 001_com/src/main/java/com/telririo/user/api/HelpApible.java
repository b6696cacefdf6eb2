/*
 * Declares three read-only GET endpoints for help content: the help list, the questions in one
 * sub-category, and one question's detail.
 */
package com.telririo.user.api;

import com.telririo.user.bean.HelpDetailBean;
import com.telririo.user.bean.HelpListBean;
import com.telririo.user.bean.HelpQuestionBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The arguments are ints, so both query parameters of getSubCategory are always sent; Retrofit
 * leaves out a query only when its value is null.
 */
public interface HelpApible {

    //帮助列表
    @GET("api/app/help/list/")
    Observable<HelpListBean> getHelpList();

    //问题列表
    @GET("api/app/help/get_sub_category/")
    Observable<HelpQuestionBean> getSubCategory(@Query("category_id") int categoryId, @Query("sub_category_id") int typeId);

    //帮助详情
    @GET("api/app/help/detail/")
    Observable<HelpDetailBean> getHelpDetail(@Query("question_id") int id);
}
