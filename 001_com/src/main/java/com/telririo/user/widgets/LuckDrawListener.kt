/*
 * Callbacks marking the start and the finish of a luck draw.
 */
package com.telririo.user.widgets

interface LuckDrawListener {
    fun onStartLuckDraw()
    fun onFinishLuckDraw()
}
