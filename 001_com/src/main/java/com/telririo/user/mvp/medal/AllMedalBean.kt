package com.telririo.user.mvp.medal

import com.telririo.commonlibrary.basebean.BaseBean

/**
 * 所有勋章
 */
data class AllMedalBean(
    val rsm: List<MedalInfoBean>?
) : BaseBean()
