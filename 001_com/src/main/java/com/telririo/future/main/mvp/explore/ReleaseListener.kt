/*
 * A single callback that explore cards implement to open their full list.
 */
package com.telririo.future.main.mvp.explore

interface ReleaseListener {
    fun release()
}
