/*
 * Declares three parameterless GET endpoints for the invite feature: its configuration, the rebate
 * details, and progress toward rebate awards.
 */
package com.telririo.user.api;

import com.telririo.user.bean.InviteConfigBean;
import com.telririo.user.bean.RebateAwardsBean;
import com.telririo.user.bean.RebateBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface InviteApible {

    @GET("api/app/invite/get_config/")
    Observable<InviteConfigBean> getConfig();

    @GET("api/app/invite/get_rebate_detail/")
    Observable<RebateBean> getRebateDetail();

    @GET("api/app/invite/get_rebate_awards_progress/")
    Observable<RebateAwardsBean> getRebateAwardsProgress();

}
