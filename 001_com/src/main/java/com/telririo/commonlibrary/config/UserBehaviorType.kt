/*
 * String values for behavior tracking. They fall into four groups: action types (share, click,
 * show, purchase), card item types, feed source names and the two source positions for the gnc4u
 * entry. The groups are not kept together in order: BEHAVIOR_TYPE_PURCHASE sits among the item
 * types, so a maintainer should go by the prefix.
 */
package com.telririo.commonlibrary.config

/**
 * Every member is a compile-time String constant, so callers inline the values.
 */
object UserBehaviorType {
    /**
     * 分享
     */
    const val BEHAVIOR_TYPE_SHARE = "share"

    /**
     * 点击
     */
    const val BEHAVIOR_TYPE_CLICK = "click"

    /**
     * 展示
     */
    const val BEHAVIOR_TYPE_SHOW = "show"

    /**
     * 卡片：文章
     */
    const val ITEM_TYPE_ATTICLE = "article"

    /**
     * 卡片：项目
     */
    const val ITEM_TYPE_CROWDSOURCING = "crowdsourcing"

    /**
     * 卡片：问题
     */
    const val ITEM_TYPE_QUESTION = "question"

    /**
     * 卡片：我的故事
     */
    const val ITEM_TYPE_STORY = "story"

    /**
     * 请求服务
     */
    const val ITEM_TYPE_THIRD_SERVICE = "third_service"

    /**
     * 保险
     */
    const val ITEM_TYPE_INSURANCE = "insurance"

    /**
     * 基因万事通
     */
    const val ITEM_TYPE_GNC4U = "gnc4u"

    /**
     * 购买报告
     */
    const val BEHAVIOR_TYPE_PURCHASE = "purchase"

    /**
     * 关注
     */
    const val FROM_FOCUS = "feed.focus"

    /**
     * 推荐
     */
    const val FROM_RECOMMEND = "feed.recommend"

    /**
     * 首页推荐表
     */
    const val FROM_ORIGIN = "origin"

    /**
     * 众包首页
     */
    const val FROM_CROWDSOURCING = "orgin.recommend"

    /**
     * 基因万事通问题进入来源：首要位置
     */
    const val GNC_SOURCE_PRIMARY = "primary"

    /**
     * 基因万事通入口：次要位置
     */
    const val GNC_SOURCE_SECONDARY = "secondary"
}
