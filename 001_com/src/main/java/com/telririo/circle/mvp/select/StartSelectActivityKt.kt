/*
 * Holds the request code under which StartSelectActivity is launched for a result.
 */
@file:JvmName("StartSelectActivityKt")

package com.telririo.circle.mvp.select

const val CIRCLE_SELECT_REQUEST_CODE = 10033
