/*
 * Gets and prepares a new avatar image. openCamera starts the camera so it writes a photo into the
 * app's external pictures directory, and returns that target Uri. crop starts a uCrop session that
 * writes a cropped JPEG into the external cache directory, and returns that Uri. Results come back
 * later through onActivityResult under the request codes declared here. The caller must keep the
 * returned Uris, and the camera Uri can be passed straight into crop.
 */
package com.telririo.user.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.FileUtil
import com.telririo.user.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File

/**
 * @ClassName:HeadUtil
 *
 * 更改头像工具类
 */
object HeadUtil {

    /**
     * 相机
     */
    const val PHOTO_REQUEST_CODE = 10006

    //相册
    const val ALBUM_REQUEST_CODE = 10005

    //裁剪
    const val CROP_REQUEST_CODE = 10007

    /**
     * 打开相机
     * @return 相机拍摄目标uri
     */
    @JvmStatic
    fun openCamera(activity: Activity): Uri? {
        // Names the photo after the current time in whole seconds, with a .jpg extension.
        val curTime = System.currentTimeMillis()
        val strTime = DateUtil.getStrTime(curTime, "yyyy-MM-dd HH:mm:ss")
        val file = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "$strTime.jpg"
        )
        // The same Uri goes to the camera as its output target and back to the caller, who reads
        // the photo from it when PHOTO_REQUEST_CODE returns.
        val uri = FileUtil.fileToUri(activity, file)
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).let {
            it.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Lets the app that handles the capture intent read and write the output Uri.
            it.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            activity.startActivityForResult(it, PHOTO_REQUEST_CODE)
        }
        return uri
    }

    /**
     * 剪切图片
     * @param isCircle 是否设置圆形外框
     *
     */
    @JvmStatic
    @JvmOverloads
    fun crop(
        activity: Activity,
        uri: Uri?,
        isCircle: Boolean = true,
        ratioX: Float = 1f,
        ratioY: Float = 1f,
        titleResId: Int = R.string.upload_head
    ): Uri? {
        // Stays null if the source uri is null; then nothing is launched and null is returned.
        var desUri: Uri? = null
        uri?.let {
            val curTime = System.currentTimeMillis()
            val strTime = DateUtil.getStrTime(curTime, "yyyy-MM-dd HH:mm:ss")
            // Unlike openCamera, the output is a file Uri built directly from the cache-dir file,
            // not one made by FileUtil.
            desUri =
                Uri.fromFile(File(activity.externalCacheDir, "$strTime.jpg"))

            val width = DensityUtil.getScreenWidth(activity)
            // Height follows the ratio from the screen width: 1080 px wide at 16:9 gives 9 × 1080
            // / 16 = 607, and the default 1:1 gives 1080; anything below 100 is raised to 100.
            var height = (ratioY * width / ratioX).toInt()
            height = Math.max(height, 100)

            UCrop.Options().let {
                it.setNavBarColor(Color.BLACK)
                it.setStatusBarColor(Color.WHITE)
                it.setToolbarWidgetColor(
                    activity.resources.getColor(
                        com.telririo.commonlibrary.R.color.theme_text_title
                    )
                )
                it.isOpenWhiteStatusBar(true)
                // Allows only scaling gestures; rotation is also turned off and free-style
                // cropping is disabled below, so the frame keeps the requested ratio.
                it.setAllowedGestures(
                    UCropActivity.SCALE,
                    UCropActivity.NONE,
                    UCropActivity.NONE
                )
                it.setHideBottomControls(true)
                it.setFreeStyleCropEnabled(false)
                it.setScaleEnabled(true)
                it.setRotateEnabled(false)
                it.setToolbarCancelDrawable(com.telririo.commonlibrary.R.drawable.ic_close_18)
                it.setToolbarCropDrawable(com.telririo.commonlibrary.R.drawable.ic_sure_blue)
                // isCircle only changes the dimmed overlay to a circle; the frame and grid stay
                // hidden either way.
                it.setCircleDimmedLayer(isCircle)

                it.setShowCropFrame(false)
                it.setShowCropGrid(false)

                it.setToolbarTitle(activity.resources.getString(titleResId))

                // desUri was set just above in this block, so the non-null assertion holds; the
                // output is capped at the screen width and the derived height, and the result
                // returns under CROP_REQUEST_CODE.
                UCrop.of(uri, desUri!!)   //输出位置
                    .withAspectRatio(ratioX, ratioY)    //长宽比例
                    .withOptions(it)
                    .withMaxResultSize(width, height)
                    .start(activity, CROP_REQUEST_CODE)
            }


        }

        return desUri
    }

}
