/*
 * Event holding a type code, expected to be one of the three constants, and the text entered for
 * that invoice field.
 */
package com.telririo.commonlibrary.event;

/**
 * 发票事件
 */

public class InvoiceEvent {

    // "个人姓名"
    public static final int PERSON_NAME = 1;
    // "纳税人识别号"
    public static final int INVOICE_TAX_NUMBER = 2;
    // "公司名称"
    public static final int COMPANY_INVOICE = 3;

    public int pType;
    public String pConTent;
}
