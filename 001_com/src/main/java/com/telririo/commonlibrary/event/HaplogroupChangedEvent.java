/*
 * Carries no data; posting it is by itself the signal that haplogroup results changed.
 */
package com.telririo.commonlibrary.event;

/**
 * 单倍群分型结果更新事件
 */

public class HaplogroupChangedEvent {

    public HaplogroupChangedEvent() {
    }
}
