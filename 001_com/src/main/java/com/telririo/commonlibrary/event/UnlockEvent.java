package com.telririo.commonlibrary.event;

/**
 * 解锁的事件
 */

public class UnlockEvent {
}
