/*
 * Builds the cart-info request body from an item id, quantity, email, promo code and add-on id,
 * each set through a setter. Only item_id has a getter. Unset numeric fields stay 0 and unset
 * Strings stay null, and the serializer sees them that way.
 */
package com.telririo.future.shop.bean;

/**
 * 获取结算信息的参数
 */
public class GetCartParams {

    private long item_id;
    private int quantity;
    private String email;
    private String promo_code;
    private long plus_buy_id;

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setPlus_buy_id(long plus_buy_id) {
        this.plus_buy_id = plus_buy_id;
    }
}
