/*
 * Declares one callback taking an answer id string and an Int value.
 */
package com.telririo.future.main.widgets

interface OnLikeAnswerListener {
    fun likeOrUnlikeAnswer(answerId:String,value:Int)
}
