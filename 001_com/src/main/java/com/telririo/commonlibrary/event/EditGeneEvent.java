package com.telririo.commonlibrary.event;

/**
 * 编辑基因账户信息的事件
 */

public class EditGeneEvent {
}
