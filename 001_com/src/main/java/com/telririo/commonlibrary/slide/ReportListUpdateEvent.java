package com.telririo.commonlibrary.slide;

/**
 * 标记解读报告列表需要更新事件
 */
public class ReportListUpdateEvent {
}
