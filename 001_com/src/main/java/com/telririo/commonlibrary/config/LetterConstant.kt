/*
 * A shield-user key, plus ShieldEvent. ShieldEvent has no members, so only its type can
 * distinguish it.
 */
package com.telririo.commonlibrary.config

object LetterConstant {
    const val KEY_SHIELD = "shield_user"

    class ShieldEvent
}
