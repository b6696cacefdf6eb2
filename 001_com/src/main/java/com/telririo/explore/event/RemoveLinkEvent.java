/*
 * Carries one int link ID, set at construction and publicly mutable.
 */
package com.telririo.explore.event;

public class RemoveLinkEvent {
    public int linkId;

    public RemoveLinkEvent(int linkId) {
        this.linkId = linkId;
    }
}
