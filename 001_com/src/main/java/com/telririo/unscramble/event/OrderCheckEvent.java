/*
 * Holds one public payment id, set by the second constructor or left null by the no-argument one.
 */
package com.telririo.unscramble.event;

public class OrderCheckEvent {
    public String paymentId;

    public OrderCheckEvent() {
    }

    public OrderCheckEvent(String paymentId) {
        this.paymentId = paymentId;
    }
}
