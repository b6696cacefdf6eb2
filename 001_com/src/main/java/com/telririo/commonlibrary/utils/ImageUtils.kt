/*
 * Saves bitmaps to the media gallery or app directories, decodes scaled-down bitmaps, shrinks JPEG
 * output, blurs images and builds Glide avatar options. The gallery path runs saveBitmapToMedia on
 * an IO thread through saveBitmapToGallery and shows the result as a toast on the main thread. The
 * four saveImgTo* wrappers only choose a directory and delegate the write to saveImgToFile.
 * Decoding helpers first read only the dimensions into BitmapFactory.Options, derive an
 * inSampleSize, then decode again with it. checkImageSize combines that sampling with
 * saveImgToCache to hand back the path of a smaller copy.
 */
package com.telririo.commonlibrary.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.config.StateVariate

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigDecimal

/**
 * 图片工具类
 */
object ImageUtils {

    /**
     * 保存Bitmap至媒体相册
     */
    @JvmStatic
    @JvmOverloads
    fun saveBitmapToMedia(
        context: Context, bitmap: Bitmap, displayName: String,
        mediaDirectory: String = Environment.DIRECTORY_DCIM + "/Camera"
    ): Boolean {

        var uri: Uri? = null
        // Stays empty on Q and above; it is only filled and read on the pre-Q path for the scanner
        // broadcast.
        var path = ""

        // On Q and above the URI comes from the relative directory and MIME type; below Q an
        // absolute path is built with ".jpg" appended, e.g. displayName "a" with the default
        // directory gives ".../DCIM/Camera/a.jpg".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = FileUtil.fileToUriQ(context, displayName, "image/jpeg", mediaDirectory)
        } else {
            path =
                Environment.getExternalStorageDirectory().path + "/" + mediaDirectory + "/" + displayName + ".jpg"
            uri = FileUtil.fileToUriByData(context, path, relativePath = mediaDirectory)
        }

        // Without a URI nothing was created, so no stream is opened.
        if (uri == null) {
            return false
        }

        var outputStream: OutputStream? = null
        try {
            outputStream = context.contentResolver.openOutputStream(uri)
            if (outputStream == null) {
                return false
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // Android 10以下，需要通知相册更新
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                // The broadcast points the scanner at the same absolute path built above, so the
                // image shows up in the gallery.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(File(path))
                context.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            LogUtil.e(e.message)
            return false
        } finally {
            IOUtils.closeQuietly(outputStream)
        }

        return true
    }

    /**
     * 保存Bitmap至相册，并Toast提示
     */
    @JvmStatic
    fun saveBitmapToGallery(bitmap: Bitmap, picName: String) {
        // Emits exactly one Boolean and uses the application context, so no Activity is held while
        // the IO thread works.
        val observable = Observable.create<Boolean> { emitter ->
            val context = BaseApplication.getInstance()
            emitter.onNext(saveBitmapToMedia(context, bitmap, picName))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {

            }

            // Typed as Any, so the value is checked before choosing the success or failure toast.
            override fun onNext(t: Any) {
                if (t is Boolean) {
                    if (t) {
                        ToastUtils.showOkToast(BaseApplication.getInstance().getString(R.string.image_save_album_success))
                    } else {
                        ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.image_save_album_fail))

                    }
                }
            }

            // Exceptions thrown inside create arrive here and show the same failure toast as a
            // false result.
            override fun onError(e: Throwable) {
                ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.image_save_album_fail))
            }

            override fun onComplete() {

            }
        })
    }

    // 计算图片展示的高宽
    fun calculateSize(context: Context, path: String): IntArray {
        // Returns [width, height] fitted to the screen width. Example on a 1080x1920 screen: a
        // 2160x3840 image gives scale 2 and 1080x1920; a 2160x5000 image gives height 2500, which
        // is capped to 1920 while the width stays 1080.
        val screenW = DensityUtil.getScreenWidth(context)
        val screenH = DensityUtil.getScreenHeight(context)
        var wh = IntArray(2)
        val options = BitmapFactory.Options()
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        FileUtil.getBitmap(context, path, options)
        options.inJustDecodeBounds = false
        //获取宽高
        val width = options.outWidth
        val height = options.outHeight
        val scale: Float
        val imgShowW: Int
        val imgShowH: Int
        //如果图片宽度大于屏幕宽度，展示宽度为屏幕宽度，计算展示高度并保存
        if (width > screenW) {
            scale = width.toFloat() / screenW
            imgShowW = screenW
            imgShowH = Math.round(height / scale)
            wh[0] = imgShowW
            wh[1] = imgShowH

        } else {//否则展示原始高度
            wh[0] = width
            scale = 1f
            imgShowW = width
            imgShowH = Math.round(height / scale)
            wh[1] = imgShowH
        }
        //如果展示高度大于屏幕高度，则展示高度为屏幕高度
        if (scale != 1f && imgShowH > screenH) {
            wh[1] = screenH

        }
        return wh
    }

    /**
     * 保存图片到外部私有目录
     *
     * @return path
     */
    @JvmStatic
    @JvmOverloads
    fun saveImgToExternalFiles(context: Context, bitmap: Bitmap?, picName: String = "temp.jpg", type: String? = null): String? {
        // A null type uses the root of the app's external files directory; the path string is
        // returned only when the write succeeded.
        val file = File(context.getExternalFilesDir(type), picName)
        if (saveImgToFile(context, bitmap, file)) {
            return file.toString()
        }
        return null
    }

    /**
     * 保存图片到外部缓存目录
     *
     * @return path
     */
    @JvmStatic
    @JvmOverloads
    fun saveImgToExternalCache(context: Context, bitmap: Bitmap?, picName: String = "temp.jpg"): String? {
        // Same contract as saveImgToExternalFiles, but in the external cache directory.
        val file = File(context.externalCacheDir, picName)
        if (saveImgToFile(context, bitmap, file)) {
            return file.toString()
        }
        return null
    }

    /**
     * 保存图片到私有目录
     *
     * @return path
     */
    @JvmStatic
    @JvmOverloads
    fun saveImgToCache(context: Context, bmp: Bitmap?, picName: String = "temp.jpg"): String? {
        // Same contract, in the internal cache directory; checkImageSize writes its reduced copies
        // here.
        val file = File(context.cacheDir, picName)
        if (saveImgToFile(context, bmp, file)) {
            return file.toString()
        }
        return null
    }

    /**
     * 保存图片到私有目录
     *
     * @return path
     */
    @JvmStatic
    @JvmOverloads
    fun saveImgToFiles(context: Context, bmp: Bitmap?, picName: String = "temp.jpg"): String? {
        // Same contract, in the internal files directory.
        val file = File(context.filesDir, picName)
        if (saveImgToFile(context, bmp, file)) {
            return file.toString()
        }
        return null
    }

    /**
     * 保存图片到路径
     *
     * @return 保存结果
     */
    fun saveImgToFile(context: Context, bmp: Bitmap?, file: File?): Boolean {
        // A null bitmap or file returns false without touching the disk.
        var result = false
        if (bmp != null && file != null) {
            if (file.parentFile != null && !file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            // Deleting first means an existing file with that name is replaced rather than written
            // over in place.
            if (file.exists()) {
                file.delete()
            }

            var fileOutputStream: OutputStream? = null
            try {
                fileOutputStream = BufferedOutputStream(FileOutputStream(file))
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                // The buffer is flushed before success is recorded, so true is only set after the
                // bytes reach the file stream.
                fileOutputStream.flush()
                result = true
            } catch (e: Exception) {
                e.stackTrace
                LogUtil.d(e.message);
            } finally {
                IOUtils.closeQuietly(fileOutputStream)
            }
        }
        return result
    }

    /**
     * 压缩图片至指定大小以内，返回字节数组
     */
    @JvmStatic
    fun compressImageSize(image: Bitmap, maxLength: Long): ByteArray? {
        // Re-encodes the original bitmap at falling quality until the bytes fit maxLength.
        // Qualities tried are 100, 90, 80 ... 10, then 9, 8 ... 1; after quality 1 the loop stops,
        // so the result can still exceed maxLength. Returns null only on an exception.
        var outputStream = ByteArrayOutputStream()
        try {
            image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            var options = 90//进行压缩的参数
            while (outputStream.toByteArray().size > maxLength) {
                outputStream.reset()
                image.compress(Bitmap.CompressFormat.JPEG, options, outputStream)
                // Checked after compressing, so quality 1 is still tried once before breaking.
                if (options == 1) {
                    break
                } else if (options > 10) {
                    options -= 10
                } else {
                    options -= 1
                }
            }
            val imgByte = outputStream.toByteArray();
            LogUtil.i("size:" + imgByte.size)
            return imgByte
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * 获取满足条件的图片
     *
     * @param context 上下文
     * @param uri     指定路径
     * @return Bitmap
     */
    fun getSampleImgByUri(context: Context, uri: Uri?): Bitmap? {
        // Uses the screen size as the limits for the decoded bitmap.
        var maxWidth = DensityUtil.getScreenWidth();
        var maxHeight = DensityUtil.getScreenHeight();
        return getSampleImgByUri(context, uri, maxWidth, maxHeight)
    }

    /**
     * 获取满足条件的图片
     *
     * @param context   上下文
     * @param uri       指定路径
     * @param maxWidth  指定图片最大宽度
     * @param maxHeight 指定图片最大高度
     * @return Bitmap
     */
    fun getSampleImgByUri(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
        // Two decodes: the first reads only the size, the second decodes with the computed sample
        // size.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        FileUtil.getBitmapByUri(context, uri, options)
        val mBitmapW = options.outWidth
        val mBitmapH = options.outHeight
        options.inJustDecodeBounds = false
        val sampleSize = getInSampleSize(mBitmapW, mBitmapH, maxWidth, maxHeight)
        // Odd sample sizes are raised to the next even number, e.g. 3 becomes 4 and 5 becomes 6; a
        // size of 1 decodes at full resolution with null options.
        if (sampleSize > 1) {
            options.inSampleSize = if ((sampleSize % 2) != 0) {//奇数
                sampleSize + 1
            } else {
                sampleSize
            }
            return FileUtil.getBitmapByUri(context, uri, options)
        }
        return FileUtil.getBitmapByUri(context, uri, null)
    }


    /**
     * 获取满足条件的图片
     *
     * @param context 上下文
     * @param path    指定路径
     * @return Bitmap
     */
    fun getSampleImgByPath(context: Context, path: String): Bitmap? {
        // Same as the URI overload, with the screen size as the limits.
        var maxWidth = DensityUtil.getScreenWidth();
        var maxHeight = DensityUtil.getScreenHeight();
        return getSampleImgByPath(context, path, maxWidth, maxHeight)
    }

    /**
     * 获取满足条件的图片
     *
     * @param context   上下文
     * @param path      指定路径
     * @param maxWidth  指定图片最大宽度
     * @param maxHeight 指定图片最大高度
     * @return Bitmap
     */
    fun getSampleImgByPath(
        context: Context,
        path: String,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap? {
        // Mirrors getSampleImgByUri, but the final decodes use the application instance rather
        // than the passed context.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        FileUtil.getBitmap(context, path, options)
        val mBitmapW = options.outWidth
        val mBitmapH = options.outHeight
        options.inJustDecodeBounds = false
        val sampleSize = getInSampleSize(mBitmapW, mBitmapH, maxWidth, maxHeight)
        if (sampleSize > 1) {
            options.inSampleSize = if ((sampleSize % 2) != 0) {//奇数
                sampleSize + 1
            } else {
                sampleSize
            }
            return FileUtil.getBitmap(BaseApplication.getInstance(), path, options)
        }
        return FileUtil.getBitmap(BaseApplication.getInstance(), path, null)
    }

    /**
     * 获取缩放比例
     */
    private fun getInSampleSize(
        srcW: Int,
        srcH: Int,
        maxW: Int,
        maxH: Int
    ): Int {
        var srcWidth = srcW
        var srcHeight = srcH
        // Stays 1, meaning no downsampling, when the checked side fits its limit or that limit is
        // zero or negative.
        var inSampleSize = 1
        // Only the longer side is checked against its own limit; square images are checked by height.
        // For example, 4000x3000 with maxW 1080 gives 3.70, which rounds up to 4.
        if (srcWidth > srcHeight) {
            //横图
            if (srcWidth > maxW && maxW > 0) {
                inSampleSize = BigDecimal.valueOf(srcWidth / maxW.toDouble())
                    .setScale(0, BigDecimal.ROUND_UP).toInt()
            }
        } else {
            //竖图
            if (srcHeight > maxH && maxH > 0) {
                inSampleSize = BigDecimal.valueOf(srcHeight / maxH.toDouble())
                    .setScale(0, BigDecimal.ROUND_UP).toInt()
            }
        }
        return inSampleSize
    }


    /**
     * 模糊处理
     *
     * @param context 上下文
     * @param src     图片
     * @param radius  模糊半径
     * @return Bitmap
     */
    @JvmStatic
    fun renderScript(
        context: Context?,
        src: Bitmap?,
        radius: Int
    ): Bitmap {
        // src!! throws when src is null; the blur is written into a mutable ARGB_8888 copy that
        // becomes the result.
        var blurBitmap = src!!.copy(Bitmap.Config.ARGB_8888, true)
        // A new RenderScript context is created per call and destroyed before returning.
        val renderScript = RenderScript.create(context)
        val blurScript =
            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val allIn = Allocation.createFromBitmap(renderScript, src)
        val allOut = Allocation.createFromBitmap(renderScript, blurBitmap)
        //设置渲染的模糊程度, 25f是最大模糊度
        blurScript.setRadius(radius.toFloat())
        blurScript.setInput(allIn)
        blurScript.forEach(allOut)
        allOut.copyTo(blurBitmap)
        // src is recycled here, so callers must not use it afterwards; only the returned copy
        // stays valid.
        AppUtil.recycleBitmap(src)
        renderScript.destroy()
        return blurBitmap
    }

    /**
     * 检查图片，如果超过指定大小则压缩
     *
     * @param path    图片绝对路径
     * @param maxSize 指定图片最大值
     * @return path
     */
    fun checkImageSize(
        path: String, maxSize: Int
    ): String? {
        // Made nullable because saveImgToCache may return null, which is then returned.
        var path: String? = path
        val options = BitmapFactory.Options();
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        FileUtil.getBitmap(BaseApplication.getInstance(), path!!, options)
        // The larger side is compared with maxSize, so one limit covers both orientations.
        val max = Math.max(options.outWidth, options.outHeight)
        if (max > maxSize) {
            // Ceiling division then an even bump: 3000 with maxSize 1000 gives 3, raised to 4;
            // 2500 gives 2 plus remainder, so 3, raised to 4.
            var sampleSize = max / maxSize
            val remainder = max % maxSize
            if (remainder != 0) {
                sampleSize += 1
            }
            options.inSampleSize = if ((sampleSize % 2) != 0) {//奇数
                sampleSize + 1
            } else {
                sampleSize
            }
            options.inJustDecodeBounds = false
            // The sampled bitmap goes to the cache under a millisecond timestamp name; when no
            // reduction is needed the original path is returned unchanged.
            val sampledSrcBitmap =
                FileUtil.getBitmap(BaseApplication.getInstance(), path!!, options)
            //保存到缓存目录
            path = saveImgToCache(
                BaseApplication.getInstance(),
                sampledSrcBitmap,
                "${System.currentTimeMillis()}.jpg"
            )
        }

        return path


    }

    /**
     * The same size-matched drawable serves as placeholder and error image; the signature from
     * StateVariate.mSignatureDate joins Glide's cache key, so changing that value makes cached
     * avatars reload.
     */
    @JvmStatic
    fun getUserHeadOption(size: Int): RequestOptions {
        val defaultHeadRes = getDefaultHeadRes(size)
        return RequestOptions()
            .error(defaultHeadRes)
            .placeholder(defaultHeadRes)
            .signature(ObjectKey(StateVariate.mSignatureDate))
    }

    /**
     * Picks the smallest drawable at least as large as size, e.g. 30 maps to the 32 drawable and
     * anything above 50 to the 360 one.
     */
    private fun getDefaultHeadRes(size: Int): Int {
        when {
            size <= 24 -> {
                return R.drawable.ic_default_head_24
            }
            size <= 28 -> {
                return R.drawable.ic_default_head_28
            }
            size <= 32 -> {
                return R.drawable.ic_default_head_32
            }
            size <= 50 -> {
                return R.drawable.ic_default_head_50
            }
        }
        return R.drawable.ic_default_head_360
    }

}
