/*
 * Retrofit service with a single GET call that returns the shop product list as an Observable of
 * ProductResultBean.
 */
package com.telririo.future.shop.api;

import com.telririo.future.shop.bean.ProductResultBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface ProductListApible {

    @GET("api/app/shop/get_product_list/")
    Observable<ProductResultBean> getProductList();

}
