/*
 * Event carrying one toast text, set once through the constructor.
 */
package com.telririo.user.event;

public class ExpressCloseEvent {
    public String toast;

    public ExpressCloseEvent(String toast) {
        this.toast = toast;
    }
}
