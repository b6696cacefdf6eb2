/*
 * Callbacks for show, hide, image load failure and loaded share data.
 */
package com.telririo.circle.widget

import com.telririo.circle.bean.CircleShareBean

interface OnLoadListener {
    fun onShow()
    fun onHide()
    fun onLoadImgFail()
    fun onLoadSuccess(data: CircleShareBean.RsmBean)
}
