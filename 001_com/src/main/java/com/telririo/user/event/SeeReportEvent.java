/*
 * Event with no fields: receivers react only to its type.
 */
package com.telririo.user.event;

public class SeeReportEvent {
    public SeeReportEvent() {

    }
}
