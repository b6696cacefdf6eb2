/*
 * Retrofit declarations for the wallet: balance, paged statement, withdrawal and Alipay payout
 * accounts. Withdrawal and account deletion are form-encoded, so their Map entries go out as
 * key=value fields. Adding an account posts a JSON body. All calls return RxJava3 Observables.
 */
package com.telririo.user.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.user.bean.AddBankAccountParams;
import com.telririo.user.bean.AlipayAccountInfoBean;
import com.telririo.user.bean.WalletInfoBean;
import com.telririo.user.bean.WalletListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A FieldMap containing a null key or value makes Retrofit reject the call, so callers must fill
 * every entry.
 */
public interface WalletApible {

    //钱包余额
    @GET("api/app/wallet/get_wallet_info/")
    Observable<WalletInfoBean> getWalletInfo();

    //钱包明细
    @GET("api/app/wallet/get_statement/")
    Observable<WalletListBean> getStatement(@Query("page") int page, @Query("page_size") int pageSize);

    //申请提现
    @FormUrlEncoded
    @POST("api/app/wallet/withdrawal/")
    Observable<CommonBean> withdrawal(@FieldMap Map<String, String> params);

    //支付宝账户列表
    @GET("api/app/wallet/get_alipay_accounts/")
    Observable<AlipayAccountInfoBean> getAlipayAccounts();

    //删除支付宝账户
    @FormUrlEncoded
    @POST("api/app/wallet/delete_alipay_account/")
    Observable<CommonBean> deleteAlipayAccount(@FieldMap Map<String, String> params);

    //添加支付宝账户
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/wallet/add_alipay_account/")
    Observable<CommonBean> addAlipayAccount(@Body AddBankAccountParams params);
}
