/*
 * WeChat SDK parameters: app id, login scope, package name and share thumbnail size.
 */
package com.telririo.commonlibrary.config

object WXConstant {
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    /**
     * Two different OAuth state values let a returned authorization be told apart as a login or an
     * account binding.
     */
    const val WEIXIN_STATE_LOGIN = "telririo_android"
    const val WEIXIN_STATE_BIND = "telririo_bind"
    const val WEIXIN_SCOPE = "snsapi_userinfo" // 信息接口

    const val WX_PACKAGENAME = "com.tencent.mm"

    /**
     * 微信分享参数
     */
    const val THUMB_SIZE = 150
}
