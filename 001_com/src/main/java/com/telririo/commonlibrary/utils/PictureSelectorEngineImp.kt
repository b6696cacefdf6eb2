/*
 * Supplies the picture selector with a Glide-based image engine and a result listener that only
 * logs how many items were chosen or that selection was cancelled.
 */
package com.telririo.commonlibrary.utils

import android.util.Log

import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 图片选择
 */
class PictureSelectorEngineImp : PictureSelectorEngine {
    companion object {
        internal const val TAG = "PictureSelectorEngineImp"
    }

    override fun createEngine(): ImageEngine {
        // The !! throws if createGlideEngine returns null.
        return GlideEngine.createGlideEngine()!!
    }

    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            /**
             * Only the count is logged; the selected items are not kept.
             */
            override fun onResult(result: MutableList<LocalMedia>) {
                Log.i(TAG, "onResult:${result.size}")
            }

            override fun onCancel() {
                Log.i(TAG, "PictureSelector onCancel")
            }
        }
    }
}
