/*
 * Callback with a no-argument onClick, the same shape as OnBackClickListener but a separate type.
 */
package com.telririo.videolibrary

interface OnScreenModeClickListener {
    fun onClick()
}
