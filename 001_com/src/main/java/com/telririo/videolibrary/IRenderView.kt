package com.telririo.videolibrary

import android.view.Surface
import android.view.View

/**
 * A render target that hands its Surface to the player through the registered callbacks.
 */
interface IRenderView {

    /**
     * 获取view的方法
     *
     * @return 用于渲染的view
     */
    fun getView(): View

    /**
     * 添加回调
     */
    fun addRenderCallback(renderCallback: IRenderCallback)

    /**
     * 回调
     */
    interface IRenderCallback {
        /**
         * 创建surface
         */
        fun onSurfaceCreate(surface: Surface)

        /**
         * surface 改变
         *
         * @param width  Width of the view.
         * @param height Height of the view.
         */
        fun onSurfaceChanged(width: Int, height: Int)

        /**
         * 回调销毁
         */
        fun onSurfaceDestroyed()
    }
}
