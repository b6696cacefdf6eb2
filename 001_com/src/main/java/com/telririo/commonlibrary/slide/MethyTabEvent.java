/*
 * Immutable event object carrying one flag fixed at construction.
 */
package com.telririo.commonlibrary.slide;

public class MethyTabEvent {
    public final boolean enabled;

    public MethyTabEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
