/*
 * Medal list response: items in rsm plus earned and total counts.
 */
package com.telririo.user.mvp.medal

import com.telririo.commonlibrary.basebean.BaseBean

data class MedalListBean(val rsm: List<MedalItemBean>?, var medalsCount: Int = 0, var medalsTotal: Int = 0) : BaseBean()
