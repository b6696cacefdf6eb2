/*
 * Declares the Retrofit endpoints for checkout: cart info, normal, upgrade and import-upload
 * orders, available packages, promo codes and a subscribe-message request. Every method returns an
 * RxJava Observable. All the POSTs send JSON bodies with explicit headers. applyPromoCode is
 * overloaded to take either a typed params object or a raw Gson JsonObject, and both overloads
 * post to the same path.
 */
package com.telririo.future.shop.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CreateOrderParams;
import com.telririo.commonlibrary.bean.DiscountBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.future.shop.bean.ApplyPromoCodePrams;
import com.telririo.future.shop.bean.CartInfoBean;
import com.telririo.future.shop.bean.GetCartParams;
import com.telririo.future.shop.bean.PackageBean;
import com.telririo.future.shop.bean.UpgradeOrderParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * createUpgradeOrder and addUploadOrder take the same UpgradeOrderParams type but post to
 * different paths. The chosen method, not the params, decides which order the server creates.
 */
public interface CartInfoApible {
    /*
      获取结算信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/shop/get_cart_info/")
    Observable<CartInfoBean> getCartInfo(@Body GetCartParams params);

    /*
      创建订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/shop/create_order/")
    Observable<OrderBean> createOrder(@Body CreateOrderParams params);

    /*
      创建解锁（升级）订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/shop/create_upgrade_order/")
    Observable<OrderBean> createUpgradeOrder(@Body UpgradeOrderParams params);

    /*
      创建导入数据解锁订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/import/add_upload_order/")
    Observable<OrderBean> addUploadOrder(@Body UpgradeOrderParams params);

    /*
      可解锁的功能
     */
    @GET("api/app/shop/get_available_package/")
    Observable<PackageBean> getAvailablePackage();

    /*
      使用优惠码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/shop/apply_promo_code/")
    Observable<DiscountBean> applyPromoCode(@Body ApplyPromoCodePrams params);

    /**
     * This overload sends whatever keys the JsonObject holds, so the caller must build the body
     * the server expects. The typed overload fixes the fields through its class.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/shop/apply_promo_code/")
    Observable<DiscountBean> applyPromoCode(@Body JsonObject params);

    /*
      发送微信订阅消息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/wechat/send_subscribe_message/")
    Observable<BaseBean> sendSubscribeMessage(@Body JsonObject params);
}
