/*
 * Fixed day counts for week, month and year spans; a month counts as 30 days.
 */
package com.telririo.circle.mvp.intestine

const val MONTH_DAYS = 30

const val WEEK_DAYS = 7

const val YEAR_DAYS = 365
