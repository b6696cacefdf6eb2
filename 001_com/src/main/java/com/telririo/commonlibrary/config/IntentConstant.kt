/*
 * Intent extra keys and one integer constant that is shared across screens.
 */
package com.telririo.commonlibrary.config

object IntentConstant {
    /*--------------------------------------------------Intent-----------------------------------------------------*/
    const val IS_RETUREN = "isReturn"
    const val PROMO_CODE = "promo_code"
    const val QUESTION_ID = 18
    const val GOTO_BINDING: String = "gotoBind"
    /**
     * These are URI scheme prefixes. Prepending one to an address or a number builds a mailto: or
     * tel: Uri.
     */
    const val EMAIL_PREFIX = "mailto:"
    const val TEL_PREFIX = "tel:"
    /*-------------------------------------------End Intent------------------------------------------------------*/
}
