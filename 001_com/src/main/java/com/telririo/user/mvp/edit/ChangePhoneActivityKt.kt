/*
 * Intent extra keys for a phone number and its country and calling codes, plus the defaults used
 * when the codes are absent or reset.
 */
package com.telririo.user.mvp.edit

const val KEY_MOBILE_NUMBER = "mobile_number"

const val KEY_COUNTRY_CODE = "country_code"

const val KEY_CALLING_CODE = "calling_code"

const val DEFAULT_COUNTRY_CODE = "CN"

const val DEFAULT_CALLING_CODE = "+86"
