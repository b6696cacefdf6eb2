/*
 * Declares two Retrofit GET endpoints for a lab survey, both keyed by the survey_id query
 * parameter: one reports the user's join status and the other returns the survey's detail.
 */
package com.telririo.explore.api;

import com.telririo.explore.bean.SurveyDetailBean;
import com.telririo.explore.bean.SurveyStatusBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuestionnaireApible {
    @GET("api/app/lab/get_join_status/")
    Observable<SurveyStatusBean> getJoinStatus(@Query("survey_id") int survey_id);

    @GET("api/app/lab/get_survey_detail/")
    Observable<SurveyDetailBean> getSurveyDetail(@Query("survey_id") int survey_id);
}
