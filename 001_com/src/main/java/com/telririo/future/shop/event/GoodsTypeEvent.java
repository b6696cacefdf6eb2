/*
 * Holds one public mutable long id, zero unless given to the constructor.
 */
package com.telririo.future.shop.event;

public class GoodsTypeEvent {

    public long id;

    public GoodsTypeEvent() {
    }

    public GoodsTypeEvent(long id) {
        this.id = id;
    }
}
