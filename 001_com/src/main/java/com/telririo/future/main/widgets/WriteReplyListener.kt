/*
 * Callback that a reply list uses to ask its host to open reply writing for the given question id.
 */
package com.telririo.future.main.widgets

interface WriteReplyListener {
    fun writeAction(questionId: String)
}
