/*
 * Runs a live CameraX preview and finds a document's four corners in analysis frames, then takes a
 * full photo automatically once two detections in a row are similar. Analysis frames are turned
 * into rotated RGB bitmaps on a single-thread executor, passed to SmartCropper for a mask and
 * corner points, and the results go to the main thread through handler. There, scanLineView is
 * drawn, and isSuccess stops further captures while one is in progress. The capture callback
 * decodes and saves the JPEG, scales the corners from analysis size to photo size and opens
 * CropImageActivity. Gallery picks skip detection and go to cropping unless the image is too
 * narrow or too wide.
 */
package com.telririo.report.mvp.scan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.telririo.ai.doc.SmartCropper
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.dialog.DisableBackDialog
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.FileUtil
import com.telririo.commonlibrary.utils.ImageUtils
import com.telririo.commonlibrary.utils.PictureSelectorUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.commonlibrary.utils.yuv.YuvToRgbConverter
import com.telririo.report.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Same value as the file name passed to ImageUtils when a capture is saved.
 */
const val EXAM_ORIGIN_IMAGE_NAME = "exam_origin_image.jpg"
/**
 * Same value as the preference key read and written in initData.
 */
const val KEY_EXAM_SCAN = "key_exam_scan"

/**
 * 报告OCR扫描录入
 */
@SuppressLint("UnsafeOptInUsageError")
class ReportScanActivity : BaseActivity<BaseBean, BasePresenter<*, *>>(), ImageAnalysis.Analyzer {

    /**
     * 上次检测到的角点
     */
    private var cachePoints: Array<Point?>? = null

    /**
     * 图片的四个角点
     */
    private var picturePoints: Array<Point?>? = null

    private lateinit var previewView: PreviewView
    private lateinit var tipTv: TextView
    private lateinit var flashIv: ImageView
    private lateinit var closeIv: ImageView
    private lateinit var scanLineView: ScanLineView
    private lateinit var ivCallery: ImageView
    private var tipDialog: ScanTipDialog? = null

    /**
     * Taken from the "categoryChild" extra. It is passed on to the crop and result-list screens
     * and is formatted into the message for rejected images.
     */
    private var categoryChild: String = ""

    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraExecutor: ExecutorService? = null
    /**
     * Stays null when no back camera exists, and bindCameraUseCases then returns without binding
     * anything.
     */
    private var lensFacing: Int? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Size of the rotated analysis bitmap that produced picturePoints. onCaptureSuccess divides by
     * these to map the corners onto the full-resolution photo.
     */
    private var analyzeBitmapWidth = 0
    private var analyzeBitmapHeight = 0
    /**
     * Created on first use, on the analyzer thread, and reused for every frame.
     */
    private val yuvToRgbConverter: YuvToRgbConverter by lazy {
        YuvToRgbConverter(this)
    }

    /**
     * Bound to the main looper, so analyzer and capture threads route view changes and shared
     * state updates through it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Written on the main thread and on the capture executor, and read by analyze on the analyzer
     * thread. While true, frames are dropped and no new capture starts.
     */
    @Volatile
    private var isSuccess = false

    /**
     * Turned on by the delayed post in onResume or by dismissing the tip dialog, and turned off
     * while the tip dialog is shown or when the screen resumes.
     */
    @Volatile
    private var isCanScan = false

    /**
     * One instance serves every capture, because its state lives in the outer activity fields.
     */
    private val captureCallback: ScanImageCapturedCallback by lazy {
        ScanImageCapturedCallback()
    }

    /**
     * 来自相册
     */
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                // Only a picked image reaches this point. Cancelling the picker gives a null uri
                // and does nothing.
                addImg_new(uri)
            }
        }


    companion object {

        /**
         * 跳转
         */
        fun gotoReportScan(context: Context, categoryChild: String) {
            // The extra key must match the one read in initData.
            val i = Intent(context, ReportScanActivity::class.java)
            i.putExtra("categoryChild", categoryChild)
            context.startActivity(i)
        }
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_report_scan
    }

    override fun initView() {
        // The detector must be built before any frame is analyzed. onDestroy closes it, and
        // analyze checks SmartCropper.isClose so that late frames stop.
        SmartCropper.buildImageDetector(this)
        previewView = findViewById(R.id.camera_view)
        tipTv = findViewById(R.id.tv_tip)
        flashIv = findViewById(R.id.iv_flash)
        closeIv = findViewById(R.id.iv_close)
        scanLineView = findViewById(R.id.scan_line_view)
        ivCallery = findViewById(R.id.iv_callery)

        ViewUtil.addStatusBarTop(this, closeIv)
        ViewUtil.addStatusBarTop(this, flashIv)
        initListener()
    }

    private fun initListener() {
        tipTv.setOnClickListener { showTipDialog() }
        closeIv.setOnClickListener { finish() }
        flashIv.setOnClickListener {
            // This turns the torch on when it is off and off otherwise.
            val isFlashTurnOn = camera?.cameraInfo?.torchState?.value == TorchState.OFF
            // If the camera is not bound yet, this does nothing. Any state other than OFF counts
            // as on, so the tap turns the torch off.
            camera?.cameraControl?.enableTorch(isFlashTurnOn)
        }
        // Opens the system photo picker limited to images. The result arrives in
        // pickMultipleMedia's callback.
        ivCallery.setOnClickListener {
            val request =
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            pickMultipleMedia.launch(request)
        }
    }

    /**
     * 显示拍照提示
     */
    private fun showTipDialog() {
        // Builds the dialog once. Its dismiss listener turns scanning back on, and scanning is
        // paused on each show, so corners are not detected behind the dialog.
        if (tipDialog == null) {
            tipDialog = ScanTipDialog(this)
            tipDialog?.setOnDismissListener {
                isCanScan = true
            }
        }

        isCanScan = false
        tipDialog?.show()
    }

    override fun onPause() {
        // Turns the torch off before the camera is released, so it is not left on when the screen
        // returns.
        camera?.cameraControl?.enableTorch(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resets both flags on every return, which re-enables auto capture after coming back from
        // the crop screen. Scanning resumes after 3 s unless the tip dialog is visible, in which
        // case its dismissal resumes it.
        isSuccess = false
        isCanScan = false
        // 延迟3秒后开始扫描，提示弹窗显示时不扫描
        handler.postDelayed({
            if (tipDialog?.isShowing == true) return@postDelayed
            isCanScan = true
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shutting down the executor stops further analyze calls, and closing the detector makes
        // in-flight frames exit at the isClose check.
        cameraExecutor?.shutdown()
        SmartCropper.close()
    }

    override fun isStatusBarTextDark(): Boolean {
        return false
    }

    override fun initData() {
        // An empty category is still passed on to later screens.
        categoryChild = intent.getStringExtra("categoryChild") ?: ""

        // The tip dialog shows automatically only the first time, because the flag is saved right
        // after it is shown.
        val hasShow = SharedPreferencesUtil.getParam(this, "key_exam_scan", false)
        if (hasShow != true) {
            showTipDialog()

            SharedPreferencesUtil.setParam(this, "key_exam_scan", true)
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Runs on the main executor once the provider is ready, so binding and the torch observer
        // run on the UI thread.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            cameraExecutor = Executors.newSingleThreadExecutor()
            // Select lensFacing depending on the available cameras
            lensFacing = when {
                cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true -> CameraSelector.LENS_FACING_BACK
                else -> null
            }

            // If no back camera was found, this returns without binding.
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases() {
        // CameraProvider
        if (cameraProvider == null || cameraExecutor == null || lensFacing == null) return

        // Asks for the CameraX ratio closest to the screen, so the preview and analysis frames
        // share one shape with the viewfinder.
        val screenAspectRatio = aspectRatio(DensityUtil.getScreenWidth(), DensityUtil.getScreenHeight())
        // Preview
        val preview: Preview = Preview.Builder().setTargetAspectRatio(screenAspectRatio).build()
        // ImageCapture
        imageCapture =
            ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio).build()
        // With KEEP_ONLY_LATEST, slow detection drops older frames instead of queueing them, so
        // corners come from the newest image.
        val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The same single-thread executor later receives capture callbacks, so analysis and saving
        // never run at the same time.
        imageAnalysis.setAnalyzer(cameraExecutor!!, this)
        // CameraSelector
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing!!).build()

        // Must unbind the use-cases before rebinding them
        cameraProvider?.unbindAll()
        // A variable number of use-cases can be passed here -
        // camera provides access to CameraControl & CameraInfo
        camera = cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture,
            imageAnalysis
        )

        // Keep the flash button in sync with the torch state
        camera?.cameraInfo?.torchState?.observe(this) { t ->
            flashIv.isSelected = t == TorchState.ON
        }
        // Attach the viewfinder's surface provider to preview use case
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    /**
     *  [androidx.camera.core.ImageAnalysis.Builder] requires enum value of
     *  [androidx.camera.core.AspectRatio]. Currently it has values of 4:3 & 16:9.
     *
     *  Detecting the most suitable ratio for dimensions provided in @params by counting absolute
     *  of preview ratio to one of the provided values.
     *
     *  @param width - preview width
     *  @param height - preview height
     *  @return suitable aspect ratio
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Divides height by width, so portrait screen sizes are expected. For example, 1080x2340
        // gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so 16:9 is chosen. A size of
        // 1080x1440 gives 1.333 and chooses 4:3.
        val previewRatio = height * 1f / width
        val RATIO_4_3_VALUE = 4f / 3f
        val RATIO_16_9_VALUE = 16f / 9f
        if (abs(previewRatio - RATIO_4_3_VALUE) < abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    override fun analyze(imageProxy: ImageProxy) {
        // Every early exit must close the proxy, or CameraX stops delivering frames.
        if (isSuccess || isFinishing || isDestroyed || !isCanScan) {
            imageProxy.close()
            return
        }
        //YUV_420_888是目前android所有相机都支持的格式
        if (imageProxy.format == ImageFormat.YUV_420_888) {
            // Frames in any other format skip detection and are only closed at the end.
            var bitmap: Bitmap = Bitmap.createBitmap(
                imageProxy.width,
                imageProxy.height,
                Bitmap.Config.ARGB_8888
            )
            // 转换 image 为rgb格式的bitmap
            yuvToRgbConverter.yuvToRgb(imageProxy.image!!, bitmap)

            // Rotates to the display orientation, so the corner points and the analyze size match
            // the upright photo later rotated in onCaptureSuccess.
            if (imageProxy.imageInfo.rotationDegrees != 0) {
                val m = Matrix()
                m.postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
            }

            if (isFinishing) { imageProxy.close(); return }
            // 图片角点检测
            if (SmartCropper.isClose()) { imageProxy.close(); return }
            // A null mask ends this frame without touching the scan line or cached points.
            val maskArray = SmartCropper.hedDetect2(bitmap) ?: run { imageProxy.close(); return }

            val points = SmartCropper.scanPoints2(bitmap, maskArray)
            // The posted block uses the bitmap and points, not the proxy, so the proxy can be
            // closed right after posting.
            handler.post {
                // 检查角点是否有效
                if (SmartCropper.checkPoints(points)) {
                    // 显示扫描的线条
                    scanLineView.visibility = View.VISIBLE
                    scanLineView.setSizeAndPoint(bitmap.width, bitmap.height, points)
                    scanLineView.invalidate()

                    // 与上次检测到的四个角点相近时，自动抓取当前摄像头的画面，如果录入成功以后就不用再抓取图片了
                    if (SmartCropper.isRectSimilar(cachePoints, points) && !isSuccess) {
                        // isSuccess is checked again here because frames already queued on the
                        // main thread could otherwise start a second capture. The points and
                        // bitmap size are stored before takePicture so the callback can scale
                        // them.
                        isSuccess = true
                        picturePoints = points
                        analyzeBitmapWidth = bitmap.width
                        analyzeBitmapHeight = bitmap.height
                        imageCapture?.takePicture(cameraExecutor!!, captureCallback)
                    }
                    // Only valid detections update the cache, so an invalid frame between two
                    // similar valid ones does not reset the comparison.
                    cachePoints = points
                } else {
                    scanLineView.visibility = View.GONE
                }
            }
        }
        imageProxy.close()
    }

    /**
     * Both callbacks run on cameraExecutor, so view and navigation work goes through handler.
     */
    inner class ScanImageCapturedCallback : ImageCapture.OnImageCapturedCallback() {

        override fun onCaptureSuccess(imageProxy: ImageProxy) {
            // For an in-memory capture, plane 0 holds the encoded JPEG bytes. rewind makes
            // remaining() count the whole buffer.
            val buffer = imageProxy.planes[0].buffer
            buffer.rewind()
            val array = ByteArray(buffer.remaining())
            buffer.get(array)

            // Decoding the JPEG ignores its orientation, so rotationDegrees is applied by hand, as
            // in analyze.
            var rawBitmap = BitmapFactory.decodeByteArray(array, 0, array.size)
            if (imageProxy.imageInfo.rotationDegrees != 0) {
                val m = Matrix()
                m.postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
                rawBitmap =
                    Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.width, rawBitmap.height, m, true)
            }

            // Saved under a fixed name. A null path means saving failed, and auto capture is
            // re-enabled.
            val imgPath = ImageUtils.saveImgToExternalCache(
                this@ReportScanActivity,
                rawBitmap,
                "exam_origin_image.jpg"
            )
            if (imgPath != null) {
                handler.post {
                    // Scales each axis separately from analysis size to photo size. For example,
                    // analysis 480x640 and photo 1440x1920 give a scale of 3, so the corner (100,
                    // 200) becomes (300, 600). Missing corners stay null.
                    val rawBitmapScaleX = rawBitmap.width * 1f / analyzeBitmapWidth
                    val rawBitmapScaleY = rawBitmap.height * 1f / analyzeBitmapHeight
                    val newPoints = arrayOfNulls<Point>(4)
                    for (i in 0..3) {
                        newPoints[i] = if (picturePoints != null && picturePoints!![i] != null) {
                            Point((picturePoints!![i]!!.x * rawBitmapScaleX).toInt(), (picturePoints!![i]!!.y * rawBitmapScaleY).toInt())
                        } else null

                    }
                    // isSuccess stays true, so no new capture starts until onResume resets it
                    // after returning.
                    CropImageActivity.gotoCropImage(
                        this@ReportScanActivity,
                        categoryChild,
                        newPoints
                    )
                }
            } else {
                isSuccess = false
            }
            // Hides the scan line whether saving worked or not.
            handler.post { scanLineView.visibility = View.GONE }
            imageProxy.close()
        }

        /**
         * A failed capture re-enables auto capture from the next similar pair of detections.
         */
        override fun onError(exception: ImageCaptureException) {
            isSuccess = false
            handler.post { scanLineView.visibility = View.GONE }
        }
    }

    override fun updateData(bean: BaseBean) {

    }

    /**
     * 响应相册选取返回数据
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the result of the older PictureSelector flow. Only RESULT_OK is processed, and
        // the first selected image is used.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val filterList = PictureSelector.obtainMultipleResult(data)
                if (filterList.isNotEmpty()) {
                    // 取第一张图片的路径
                    val img = PictureSelectorUtil.getPathByLocalMedia(filterList[0])
                    if (img == null) {
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.load_img_fail))
                        return
                    }
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    FileUtil.getBitmap(this, img, options)
                    // Reads only the image bounds and rejects a ratio above 3 or below 1/3. For
                    // example, 1000x4000 gives 0.25 and shows the dialog, while 1000x2500 gives
                    // 0.4 and goes on to cropping.
                    val ratio = options.outWidth * 1f / options.outHeight
                    if (ratio > 3 || ratio < 1f / 3) {
                        val dialog =
                            DisableBackDialog(
                                this,
                                getString(R.string.not_exam_report, categoryChild)
                            )
                        dialog.setConfirmClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                        return
                    }
                    CropImageActivity.gotoCropImage(this, categoryChild, img)
                }
            } else {
                // Any other request code that returns OK with no data closes this screen and opens
                // the result list with 3 as the third argument.
                if (data == null) {
                    finish()
                    ScanResultListActivity.gotoScanResultListActivity(
                        this,
                        categoryChild,
                        3
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun addImg_new(uri: Uri) {

        // Applies the same bounds-only decode and the same 1/3 to 3 ratio limit as the
        // PictureSelector path, but reads through the uri and passes the uri itself to cropping.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        FileUtil.getBitmapByUri(this, uri, options)
        val ratio = options.outWidth * 1f / options.outHeight
        if (ratio > 3 || ratio < 1f / 3) {
            val dialog =
                DisableBackDialog(
                    this,
                    getString(R.string.not_exam_report, categoryChild)
                )
            dialog.setConfirmClickListener {
                dialog.dismiss()
            }
            dialog.show()
            return
        }
        CropImageActivity.gotoCropImage_uri(this,
            categoryChild, uri)
    }

}
