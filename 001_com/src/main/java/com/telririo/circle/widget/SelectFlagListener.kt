package com.telririo.circle.widget

/**
 * Callbacks from SelectFlagPopupWindow for closing and for picking a tag.
 */
interface SelectFlagListener {
    /**
     * 标签弹窗关闭
     */
    fun dismiss()

    /**
     * 点击标签
     *
     * @param name 标签名
     * @param categoryId 标签id
     */
    fun selectFlag(name: String, categoryId: String)
}
