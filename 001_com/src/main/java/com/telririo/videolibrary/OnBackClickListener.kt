/*
 * Callback with a single no-argument onClick for implementers to handle.
 */
package com.telririo.videolibrary

interface OnBackClickListener{
    fun onClick()
}
