/*
 * String keys and login-channel identifiers that are shared by the login flows: mobile, passport,
 * email and weixin.
 */
package com.telririo.commonlibrary.config

object LoginConstant {
    const val SEND_VALIDATE_CODE_TIME = "sendValidateCodeTime"
    const val FORGET_PASSWORD = "forgetPassword"
    const val LOGIN_PARAMS = "loginParams"
    const val MOBILE = "mobile"
    const val PASSPORT = "passport"
    const val EMAIL = "email"
    const val WEIXIN = "weixin"
    const val TELRIRIO_COHORT = "telririo_cohort"
}
