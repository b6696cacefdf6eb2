/*
 * Two string keys, one named validate_token and one named black_box.
 */
package com.telririo.commonlibrary.config

object TDConstant {
    const val VALIDATE_TOKEN = "validate_token"
    const val BLACK_BOX = "black_box"
}
