/*
 * Event carrying the changed points value, held as a string.
 */
package com.telririo.user.event;

public class IntegralChangedEvent {

    public String integral;  // 积分
    public IntegralChangedEvent(String integral) {
        this.integral = integral;
    }

}
