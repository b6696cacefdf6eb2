/*
 * Weibo SDK configuration: app key, redirect URL, permission scope, client package name and an
 * initialization flag.
 */
package com.telririo.commonlibrary.config

object WeiboConstant {
    const val APP_KEY = "YOUR_WEIBO_APP_KEY"
    const val REDIRECT_URL = "https://www.company.example"

    /**
     * WeiboSdk
     */
    const val SCOPE = (
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write"
            )
    /**
     * This is the only mutable member. It is process-wide state that starts false, and nothing
     * here sets it.
     */
    var isInit = false
    const val PACKAGENAME_WEIBO = "com.sina.weibo"
}
