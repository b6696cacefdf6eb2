/*
 * Event with no fields: receivers react only to its type.
 */
package com.telririo.user.event;

/**
 * 绑定过样品实体
 */

public class SampleBindedEvent {
    public SampleBindedEvent() {

    }
}
