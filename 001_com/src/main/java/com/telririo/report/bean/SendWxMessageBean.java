/*
 * Declares no members of its own; it holds only what BaseBean declares.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class SendWxMessageBean extends BaseBean {
}
