/*
 * Runs a front-camera face check with CameraX: a preview shows the user, an analysis stream feeds
 * each frame to FaceDet, and an image-capture use case takes the final photo. Frames become
 * upright, mirrored bitmaps on one background executor, and the detection results are handled on
 * the main thread. The main thread updates the tip text and starts one capture once exactly one
 * face lies fully inside the on-screen square. The captured JPEG is rotated, mirrored, compressed
 * and saved to the cache as face.jpg, then the activity returns RESULT_OK and opens the
 * face-locate screen. Scanning waits SCAN_DELAY_TIME after each resume, and isSuccess blocks
 * further analysis while a capture is pending.
 */
package com.telririo.explore.mvp.discern

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.telririo.ai.face.Constants
import com.telririo.ai.face.FaceDet
import com.telririo.ai.face.FileUtils
import com.telririo.ai.face.VisionDetRet
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.ImageUtils
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.yuv.YuvToRgbConverter
import com.telririo.explore.R
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Used twice: it delays showing the scan frame after onCreate and delays enabling analysis after
 * each onResume.
 */
const val SCAN_DELAY_TIME = 3000L

class DiscernActivity : RxAppCompatActivity(), ImageAnalysis.Analyzer {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single thread handles model loading, frame analysis, capture callbacks and detector
     * release, so none of these overlap and they run in submit order. It is created only once the
     * camera provider is ready.
     */
    private var cameraExecutor: ExecutorService? = null
    private lateinit var mDiscernTipTv: TextView
    private lateinit var mCameraInitTv: View
    private lateinit var viewfinderView: DiscernView
    private lateinit var previewView: PreviewView
    private val yuvToRgbConverter by lazy {
        YuvToRgbConverter(this)
    }

    /**
     * Written on the main thread by the timer posted in onResume and read on the executor by
     * analyze; it is volatile so the executor sees the change.
     */
    @Volatile
    private var isCanScan = false
    private var imageCapture: ImageCapture? = null
    private val captureCallback by lazy {
        ImageCapturedCallback()
    }
    /**
     * Assigned on the executor by initDet once the model file is in place; analyze drops frames
     * while it is null.
     */
    private var mFaceDet: FaceDet? = null
    private var lensFacing: Int? = null

    /**
     * Set on the main thread just before takePicture and cleared by detectReset or
     * detectFailForMoreFace. While it is true analyze drops every frame, so at most one capture is
     * in flight.
     */
    @Volatile
    private var isSuccess = false
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disern)
        previewView = findViewById(R.id.preview_view)
        viewfinderView = findViewById(R.id.viewfinderView)
        mCameraInitTv = findViewById(R.id.tv_camera_init)
        mDiscernTipTv = findViewById(R.id.tv_discern_tip)
        findViewById<View>(R.id.iv_header_back).setOnClickListener {
            this@DiscernActivity.finish()
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor. The executor must exist before initDet and
        // bindCameraUseCases run, because both use it.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = cameraProviderFuture.get()
            cameraExecutor = Executors.newSingleThreadExecutor()
            initDet()

            // Use the front camera when available
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // If the device has no front camera, lensFacing stays null and bindCameraUseCases
            // returns without binding anything, so no preview or analysis runs.
            lensFacing = if (cameraProvider!!.hasCamera(cameraSelector)) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                null
            }
            bindCameraUseCases()

        }, ContextCompat.getMainExecutor(this))

        handler.postDelayed({
            initTipView()
        }, SCAN_DELAY_TIME)

    }

    /**
     * Copies the landmark model out of raw resources only when it is missing from its target path,
     * then creates and initialises the detector. All of this runs on the camera executor, so the
     * copy does not block the main thread.
     */
    private fun initDet() {
        cameraExecutor!!.execute {

            val modelPath = Constants.getFaceShapeModelPath(this)
            if (!File(modelPath).exists()) {
                FileUtils.copyFileFromRawToOthers(
                    this,
                    com.telririo.ai.R.raw.shape_predictor_68_face_landmarks,
                    modelPath
                )
            }
            val mFaceDet = FaceDet()
            this.mFaceDet = mFaceDet
            mFaceDet.initial(Constants.getFaceShapeModelPath(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so each return to the screen gets a fresh SCAN_DELAY_TIME pause
        // before frames are analysed.
        isCanScan = false
        handler.postDelayed({
            isCanScan = true
        }, SCAN_DELAY_TIME)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Release is queued on the same single-thread executor before shutdown, so it runs after
        // any analysis already queued. Shutdown still lets queued tasks finish.
        cameraExecutor?.execute {
            mFaceDet?.release()
            mFaceDet = null
        }
        cameraExecutor?.shutdown()
    }

    private fun bindCameraUseCases() {
        if (cameraProvider == null || cameraExecutor == null || lensFacing == null) {
            return
        }
        val ratio = DensityUtil.getScreenHeight() * 1f / DensityUtil.getScreenWidth()
        // Picks whichever supported ratio is nearest the screen's height/width. Example: a
        // 2160x1080 screen gives 2.0, which is 0.22 from 16:9 and 0.67 from 4:3, so RATIO_16_9 is
        // chosen.
        val aspectRatio =
            if (abs(ratio - (4f / 3f)) < abs(ratio - (16f / 9f))) AspectRatio.RATIO_4_3
            else AspectRatio.RATIO_16_9

        val preview: Preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .build()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(aspectRatio)
            .build()

        // KEEP_ONLY_LATEST drops frames that arrive while analyze is busy, so slow detection never
        // builds a backlog.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        imageAnalysis.setAnalyzer(cameraExecutor!!, this)


        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing!!).build()
        // Must unbind the use-cases before rebinding them.
        cameraProvider!!.unbindAll()
        // All three use cases share one selector and lifecycle owner, so CameraX stops and
        // restarts them together with the activity.
        camera =
            cameraProvider!!.bindToLifecycle(
                this, // current lifecycle owner
                cameraSelector,
                preview,
                imageCapture,
                imageAnalysis
            )
        // Link our preview use case with the view
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    /**
     * Runs once, SCAN_DELAY_TIME after onCreate, and swaps the init label for the frame overlay.
     */
    private fun initTipView() {
        mCameraInitTv.visibility = View.GONE
        viewfinderView.visibility = View.VISIBLE
        var layoutParams = mDiscernTipTv.layoutParams
        // Params that carry no margins are wrapped so that topMargin can be set.
        if (layoutParams !is ViewGroup.MarginLayoutParams) {
            layoutParams = ViewGroup.MarginLayoutParams(layoutParams)
        }
        val resources = this.resources
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // The margin of half the screen height plus half the width, minus 20dp, puts the tip just
        // below the square's bottom edge. Example: on a 1080x2160 screen where 20dp is 60px, 1080
        // + 540 - 60 = 1560.
        val screenHeight = displayMetrics.heightPixels
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            screenHeight / 2 + screenWidth / 2 - DensityUtil.dip2px(this, 20f)
        mDiscernTipTv.layoutParams = layoutParams
        detectReset()
    }

    private fun detectReset() {
        isSuccess = false
        mDiscernTipTv.text = getString(R.string.detect_reset_tip)
    }

    private fun detectFailForMoreFace() {
        isSuccess = false
        mDiscernTipTv.text = getString(R.string.detect_fail_tip)
    }

    /**
     * Returns true when the face box touches or crosses any edge of the frame; a face counts as in
     * frame only if all four of its edges lie strictly inside.
     */
    private fun isOutFrame(imageWidth: Int,imageHeight: Int,rect: VisionDetRet): Boolean {
        val frameRect = getCalculateFrame(imageWidth, imageHeight)
        return frameRect.left >= rect.left
                || frameRect.top >= rect.top
                || frameRect.right <= rect.right
                || frameRect.bottom <= rect.bottom
    }

    /**
     * Maps the on-screen square into the pixel space of an upright analysis bitmap. The square has
     * 20dp side borders, a width of screen width minus 40dp, and a top at half the screen height
     * minus half the width minus 10dp. x is scaled by imageWidth/screenWidth and y by
     * imageHeight/screenHeight. Example: a 1080x2160 screen where 20dp is 60px and 10dp is 30px,
     * with a 480x640 image, gives ratios 0.444 and 0.296, border 60, width 960, top 510, and so
     * Rect(26, 151, 452, 435).
     */
    fun getCalculateFrame(imageWidth: Int, imageHeight: Int): Rect {
        val widthRation = imageWidth * 1f / DensityUtil.getScreenWidth()
        val heightRation = imageHeight * 1f / DensityUtil.getScreenHeight()

        val borderWidth = DensityUtil.dip2px(this, 20f)
        val ovalWidth = (DensityUtil.getScreenWidth() - borderWidth * 2)
        val oaValTopMargin =
            DensityUtil.getScreenHeight() / 2 - DensityUtil.getScreenWidth() / 2 - DensityUtil.dip2px(
                this,
                10f
            )
        val left = (borderWidth * widthRation).toInt()
        val top = (oaValTopMargin * heightRation).toInt()
        val right = (left + ovalWidth * widthRation).toInt()
        val bottom = (oaValTopMargin * heightRation + ovalWidth * heightRation).toInt()
        return Rect(
            left,
            top,
            right,
            bottom
        )
    }

    override
    fun analyze(image: ImageProxy) {
        // Every path closes the ImageProxy, because an unclosed frame would stall the analysis
        // stream. Frames are dropped before the delay ends, while a capture is pending, or before
        // the detector has loaded.
        if (isFinishing || this.isDestroyed || !isCanScan || isSuccess || mFaceDet == null) {
            image.close()
            return
        }
        // Frames in any other format are skipped and only closed.
        if (image.format == ImageFormat.YUV_420_888) {
            val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            yuvToRgbConverter.yuvToRgb(image.image!!, bitmap)
            // Rotating first makes the bitmap upright, so its width and height line up with the
            // portrait screen that getCalculateFrame scales from; the mirror then matches the
            // front-camera preview.
            val matrix = Matrix()
            if (image.imageInfo.rotationDegrees != 0) {
                matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
            }
            // 前置摄像头时，进行对称扭转
            matrix.postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
            // createBitmap places the transformed bounds at the origin, so the output has the
            // rotated size; for example, a 640x480 frame rotated 90 degrees becomes 480x640.
            val bitmapNew =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            var ret: List<VisionDetRet>? = null
            // Serialises detectFaces calls on the activity's monitor.
            synchronized(this) {
                ret = mFaceDet!!.detectFaces(bitmapNew)
            }

            // The UI update and the capture decision run on the main thread, reading ret only
            // after detection has finished.
            handler.post {
                // Exactly one face leads to a capture, but only if it lies inside the frame and no
                // capture has started yet. More than one face shows the failure tip, and zero
                // faces or a null result resets the prompt.
                if (ret != null && ret!!.size == 1) {
                    if (isOutFrame(bitmapNew.width,bitmapNew.height,ret!![0])) {
                        detectReset()
                        return@post
                    }
                    if (!isSuccess) {
                        isSuccess = true
                        // The capture callback runs on the camera executor, not on the main
                        // thread.
                        imageCapture?.takePicture(cameraExecutor!!, captureCallback)
                    }
                } else if (ret != null && ret!!.size > 1) {
                    detectFailForMoreFace()
                } else {
                    detectReset()
                }
            }
        }
        image.close()
    }

    /**
     * Handles the single photo started by analyze. On error, detectReset clears isSuccess so
     * analysis resumes.
     */
    inner class ImageCapturedCallback : ImageCapture.OnImageCapturedCallback() {
        override fun onError(exception: ImageCaptureException) {
            handler.post {
                detectReset()
            }
        }

        override fun onCaptureSuccess(image: ImageProxy) {
            // This callback receives the in-memory capture as JPEG bytes, so the whole first plane
            // is rewound, copied and decoded with BitmapFactory.
            val byteBuffer = image.planes[0].buffer
            byteBuffer.rewind()
            val data = ByteArray(byteBuffer.remaining())
            byteBuffer[data]
            var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            val matrix = Matrix()
            if (image.imageInfo.rotationDegrees != 0) {
                matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
            }
            // 前置摄像头时，进行对称扭转
            matrix.postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // Any earlier face.jpg is removed before the new one is written.
            val faceFile = File(cacheDir.path + "/face.jpg")
            if (faceFile.exists()) {
                faceFile.delete()
            }
            // Asks for a limit of 500 * 1024 = 512000 bytes. A null result ends the callback with
            // no saved file, result or navigation.
            val fileByte = ImageUtils.compressImageSize(bitmap, 500 * 1024L)
            if (fileByte == null) {
                image.close()
                return
            }
            ImageUtils.saveImgToCache(
                BaseApplication.getInstance(),
                BitmapFactory.decodeByteArray(fileByte, 0, fileByte.size),
                "face.jpg"
            )

            handler.post {
                mDiscernTipTv.text =
                    getString(R.string.detect_success_tip)
                val drawable =
                    this@DiscernActivity.resources.getDrawable(R.drawable.ic_discern_suc)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mDiscernTipTv.setCompoundDrawables(drawable, null, null, null)
            }
            // setResult comes before finish so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
            IntentUtil.gotoFaceLocateActivity(this@DiscernActivity)
            image.close()
        }

    }
}
