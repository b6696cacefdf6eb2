/*
 * Payment channel identifiers, and the three invoice header choices: none, company or person.
 */
package com.telririo.commonlibrary.config

object OrderConstant {
    const val PAYMENT_ALIPAY = "alipay_app"
    const val PAYMENT_WECHAT = "wx_app"

    //发票 抬头
    /**
     * 不开发票
     */
    const val INVOICE_NO = "no"

    /**
     * 单位
     */
    const val INVOICE_COMPANY = "company"

    /**
     * 个人
     */
    const val INVOICE_PERSON = "person"
}
