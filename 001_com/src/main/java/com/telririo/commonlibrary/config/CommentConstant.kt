/*
 * Two distinct integer request codes that separate joining a topic discussion from replying to one
 * of its comments.
 */
package com.telririo.commonlibrary.config

object CommentConstant {
    /**
     * 参与命题讨论
     */
    const val START_DISCUSS_REQUEST_CODE = 10086

    /**
     * 回复命题讨论的评论
     */
    const val REPLY_DISCUSS_REQUEST_CODE = 10066
}
