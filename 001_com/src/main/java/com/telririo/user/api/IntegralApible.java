/*
 * Declares the Retrofit endpoints for the points store and the lottery: listing and viewing
 * products, placing orders, reading points and gene-coin logs, lottery chances, prizes and draws,
 * stock arrival reminders, and points expiring within 30 days. Several features have a pair of
 * methods, one under the api prefix with a trailing slash and one under apx, and the two often
 * differ in result or body type. For example, addOrder returns CommonBean while addOrderNew
 * returns OrderBean for the same AddOrderParams. The paged methods take page and page_size as
 * ints, so both are always sent.
 */
package com.telririo.user.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.user.bean.AddOrderParams;
import com.telririo.user.bean.ExpirePointsBean;
import com.telririo.user.bean.IntegralListBean;
import com.telririo.user.bean.LuckDrawBean;
import com.telririo.user.bean.PrizeConfBean;
import com.telririo.user.bean.PrizeListBean;
import com.telririo.user.bean.ProductDetailBean;
import com.telririo.user.bean.ProductListBean;
import com.telririo.user.bean.UserChanceBean;
import com.telririo.user.bean.UserPrizeInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IntegralApible {


    //积分、体验卡列表
    @GET("api/app/rewards/get_product_lists/")
    Observable<ProductListBean> getProductList(@Query("points_option") String points_option);

    //积分、体验卡详情
    @GET("api/app/rewards/get_product_item/")
    Observable<ProductDetailBean> getProductItem(@Query("id") String id);

    //添加订单
    @POST("api/app/rewards/add_order/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonBean> addOrder(@Body AddOrderParams params);
    //添加订单 payabc
    @POST("apx/app/rewards/add_points_product_order")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<OrderBean> addOrderNew(@Body AddOrderParams params);

    //积分、经验明细
    @GET("api/app/personal/integral_log/")
    Observable<IntegralListBean> getIntegralLog(@Query("page") int page, @Query("page_size") int page_size);

    //基因币明细
    @GET("api/app/checkin/integral_log/")
    Observable<IntegralListBean> getGeneChip(@Query("page") int page, @Query("page_size") int page_size);

    //抽奖机会
    @GET("api/app/checkin/get_user_chance/")
    Observable<UserChanceBean> getUserChance();

    //我的奖品
    @GET("api/app/checkin/get_user_prize_info/")
    Observable<UserPrizeInfoBean> getUserPrizeInfo(@Query("page") int page, @Query("page_size") int page_size);

    //抽奖页面配置
    @GET("api/app/checkin/get_prize_conf/")
    Observable<PrizeConfBean> getPrizeConf();

    //我的奖品
    @GET("api/app/checkin/get_my_prize/")
    Observable<PrizeListBean> getMyPrize(@Query("page") int page, @Query("page_size") int page_size);

    //抽奖
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/checkin/draw/")
    Observable<LuckDrawBean> luckDraw();

    //到货提醒
    @POST("api/app/rewards/arrival_reminder/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonBean> requestArrivalReminder(@Body Map<String, Object> requestBody);

    //到货提醒 payabc
    @POST("api/app/rewards/arrival_reminder_points/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonBean> requestArrivalReminderNew(@Body Map<String, Object> requestBody);

    /**
     * 获取可转化为基因币的积分
     * @return
     */
    @GET("api/app/personal/get_expire_integral_30day/")
    Observable<ExpirePointsBean> getExpirePointsIn30Days();


    /**
     * 积分兑换列表
     * @return
     */
    @POST("apx/app/rewards/get_points_product_list")
    Observable<ProductListBean> getProductListNew();

    /**
         * 货到付款产品
         */
    @POST("/apx/app/rewards/get_shop_points_product_list")
    Observable<ProductListBean> getShopPointsProductList();

    /*
        积分兑换 基因币购买商品详情-新接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/rewards/get_points_product_detail")
    Observable<ProductDetailBean> getProductItemNew(@Body Map<String, Object> body);

}
