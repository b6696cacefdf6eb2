package com.telririo.circle.mvp.intestine

//颜色bean
data class IntestineColor(val color: String, val colorValue: Int, val name: String)
