/*
 * Builds a preset image-only gallery picker and picks which stored path of a chosen item to use.
 * getDefaultPictureSelector returns a PictureSelectionModel that the caller still has to configure
 * further and launch. getPathByLocalMedia takes a LocalMedia returned by that picker and takes the
 * first non-empty path in priority order. It then passes that path through
 * ImageUtils.checkImageSize, with IMAGE_MAX_SIZE as the limit.
 */
package com.telririo.commonlibrary.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.tools.SdkVersionUtils

object PictureSelectorUtil {

    /**
     * 图片选择单一入口工具类
     */
    @JvmStatic
    fun getDefaultPictureSelector(activity: Activity): PictureSelectionModel {
        // Only a minimum selection count of one is set in this chain; no maximum count or result
        // callback is set here.
        return PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
            .isMaxSelectEnabledMask(true)
            .isAndroidQTransform(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .imageSpanCount(4)// 每行显示个数
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(false)// 是否可预览视频
            .isEnablePreviewAudio(false) // 是否可播放音频
            .isCompress(true) // 是否压缩
            .synOrAsy(true) //同步true或异步false 压缩
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .minimumCompressSize(1024) // 小于1024kb的图片不压缩
            .isOriginalImageControl(true) // 是否显示原图复选框
            .isCamera(false) // 是否显示拍照按钮
            .minSelectNum(1) // 最小选择数量
            .bindCustomChooseLimitListener { context, limitCount ->
                ToastUtils.showWarnToast(limitCount)
            }
    }

    /**
     * 获取本地媒体的真实地址
     *
     * @param localMedia 目标对象
     */
    @JvmStatic
    fun getPathByLocalMedia(localMedia: LocalMedia?): String? {
        // Branch order sets the priority: an item that is both cut and compressed yields cutPath,
        // and a flag whose path is empty falls through to the next branch.
        val lastPath = when {
            localMedia == null -> {
                // This returns from the whole function, so null input never reaches the size
                // check.
                return null
            }
            localMedia.isOriginal && !localMedia.originalPath.isNullOrEmpty() -> {
                localMedia.originalPath
            }
            localMedia.isCut && !localMedia.cutPath.isNullOrEmpty() -> {
                localMedia.cutPath
            }
            localMedia.isCompressed && !localMedia.compressPath.isNullOrEmpty() -> {
                localMedia.compressPath
            }
            // On Android Q and later, the copied path is preferred over the raw path when it is
            // set.
            SdkVersionUtils.isQ() && !localMedia.androidQToPath.isNullOrEmpty() -> {
                localMedia.androidQToPath
            }
            else -> {
                localMedia.path
            }
        }

        // An empty choice becomes null; otherwise the path goes through the size check with
        // IMAGE_MAX_SIZE.
        return if (lastPath.isNullOrEmpty()) null else ImageUtils.checkImageSize(lastPath, IMAGE_MAX_SIZE)
    }

}
