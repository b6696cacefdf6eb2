/*
 * Type keys that isNeedShowDialog maps to limits of 5 for report and 3 for unscramble.
 */
@file:JvmName("PushLogDbControllerKt")

package com.telririo.commonlibrary.db

const val TYPE_UNSCRAMBLE = "unscramble"
const val TYPE_REPORT = "report"
