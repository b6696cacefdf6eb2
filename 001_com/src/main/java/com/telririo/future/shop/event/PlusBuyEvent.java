/*
 * Holds one public mutable long id, zero unless given to the constructor.
 */
package com.telririo.future.shop.event;

public class PlusBuyEvent {
    public long pPlusBuyId;

    public PlusBuyEvent() {

    }

    public PlusBuyEvent(long pPlusBuyId) {
        this.pPlusBuyId = pPlusBuyId;
    }
}
