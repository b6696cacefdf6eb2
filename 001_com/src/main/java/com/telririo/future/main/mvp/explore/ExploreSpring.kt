/*
 * Declares two top-level integer constants, SHOW_ALL and RELEASE_TO.
 */
package com.telririo.future.main.mvp.explore

const val SHOW_ALL = 1000
const val RELEASE_TO = 1001
