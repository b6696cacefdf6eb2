package com.telririo.commonlibrary.event;

/**
 * WGS状态更新事件
 */

public class WgsUpgradeEvent {
}
