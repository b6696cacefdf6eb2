/*
 * Request codes that tag action results passed to the reply view.
 */
@file:JvmName("DetailReplyPresenterKt")

package com.telririo.unscramble.mvp.detail

const val REPORT_CODE = 10016

const val REMOVE_COMMENT_CODE = 10017

const val REMOVE_REPLY_CODE = 10018

const val VOTE_CODE = 10019
