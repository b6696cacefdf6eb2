/*
 * Hosts a live barcode scanner from the HMS scan kit inside a container that the subclass
 * supplies, and passes each decoded text to the subclass's handleCode. The RemoteView is built in
 * onCreate and then forwarded every lifecycle callback, while the torch button mirrors the view's
 * light state and is cleared in onStop and finish. Album images, whether they come back through
 * onActivityResult or arrive as a Uri in switchSelectedImage_new, follow one path: pause live
 * scanning, load a sampled bitmap off the main thread, decode it in photo mode, then either hand
 * over the text or warn the user and resume scanning.
 */
package com.telririo.commonlibrary.page.scan

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.ImageUtils
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses must assign ivLight before initLight runs right after super.onCreate, otherwise no
 * click listener is attached to the torch button.
 */
abstract class BaseScanActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {
    var ivLight: ImageView? = null
    var remoteView: RemoteView? = null
    var viewfinderView: ScanViewfinderView? = null
    /**
     * Matched in onActivityResult against the album request started by switchSelectedImage.
     */
    val REQUEST_CODE_IMAGE = 1
    /**
     * Set by initDecode so the bundled-image decode runs at most once per activity instance.
     */
    var isDecodeBitmap = false

    abstract fun getBoundingRect() : Rect

    abstract fun getRemoteParentView() : ViewGroup

    abstract fun handleCode(showResult : String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRemoteView(savedInstanceState)
        initLight()
    }

    /**
     * getBoundingRect and getRemoteParentView are called here during onCreate, so subclasses must
     * be able to answer them at that point.
     */
    protected fun initRemoteView(savedInstanceState: Bundle?) {
        remoteView = RemoteView.Builder()
            .setContext(this)
            .setBoundingBox(getBoundingRect())
            .setFormat(8191)
            .build()
        // The view gets onCreate with the saved state before any of the lifecycle forwards below
        // reach it.
        remoteView!!.onCreate(savedInstanceState)
        getRemoteParentView().addView(
            remoteView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Only the first result's showResult is used, and a null list, an empty list or null text
        // is ignored without feedback.
        remoteView!!.setOnResultCallback { result ->
            result?.firstOrNull()?.showResult?.let {
                handleCode(it)
            }
        }
    }

    // Runs one decode on a bundled image once, before the first album image is decoded
    protected fun initDecode() {
        if (isDecodeBitmap)
            return
        lifecycleScope.launch(Dispatchers.IO) {
            ScanUtil.decodeWithBitmap(this@BaseScanActivity, BitmapFactory.decodeResource(
                this@BaseScanActivity.resources,
                R.drawable.ic_notify_logo), null)
        }
        // The flag is set as soon as the coroutine is launched, not when the decode finishes, so a
        // second call during the decode still returns early.
        isDecodeBitmap = true
    }

    protected fun initLight() {
        ivLight?.setOnClickListener {
            switchLight()
            // The status is read back after switching, so the icon's selected state follows the
            // view rather than a locally toggled value.
            it.isSelected = getLightStatus()
        }
    }

    protected fun switchLight() {
        remoteView?.switchLight()
    }

    protected fun getLightStatus() : Boolean {
        return remoteView?.lightStatus ?: false
    }

    protected fun pauseScan() {
        // The laser drawing stops together with the camera. resumeScan reverses both and posts a
        // redraw.
        viewfinderView?.setNoSuspendDrawLaser(false)
        remoteView?.pauseContinuouslyScan()
    }

    protected fun resumeScan() {
        viewfinderView?.setNoSuspendDrawLaser(true)
        viewfinderView?.postInvalidateDelayed()
        remoteView?.resumeContinuouslyScan()
    }

    protected open fun switchSelectedImage() {
        initDecode()
        IntentUtil.gotoAlbumForImage(this, REQUEST_CODE_IMAGE)
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
        // closeLight switches the torch only when the view reports it on and then clears the
        // button's selected state, but it does nothing when ivLight is null.
        closeLight()
    }

    private fun closeLight() {
        ivLight?.let {
            if (getLightStatus())
                switchLight()
            it.isSelected = false
        }
    }

    override fun finish() {
        super.finish()
        closeLight()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    /**
     * Follows the same pipeline as onActivityResult, for a Uri the caller already holds.
     */
    protected open fun switchSelectedImage_new(uri: Uri) {
        initDecode()
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                pauseScan()
            }
            // The bitmap loads on the IO dispatcher between two hops to Main, because pauseScan
            // and resumeScan touch views.
            val bitmap = ImageUtils.getSampleImgByUri(this@BaseScanActivity, uri)
            withContext(Dispatchers.Main) {
                val option = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                val result = ScanUtil.decodeWithBitmap(this@BaseScanActivity, bitmap, option)?.firstOrNull()?.showResult
                // Null or empty text counts as a failure, which shows the scan_fail toast and
                // resumes live scanning. On success, scanning stays paused.
                if (!result.isNullOrEmpty()) {
                    handleCode(result)
                } else {
                    ToastUtils.showWarnToast(getString(R.string.scan_fail))
                    resumeScan()
                }
            }
        }
    }

    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is handled only by the superclass call above.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_IMAGE) {
            lifecycleScope.launch(Dispatchers.IO) {
                // A result without a data Uri ends the coroutine before pauseScan, so live
                // scanning keeps running.
                val uri = data?.data ?: return@launch
                withContext(Dispatchers.Main) {
                    pauseScan()
                }
                val bitmap = ImageUtils.getSampleImgByUri(this@BaseScanActivity, uri)
                withContext(Dispatchers.Main) {
                    val option = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                    val result = ScanUtil.decodeWithBitmap(this@BaseScanActivity, bitmap, option)?.firstOrNull()?.showResult
                    if (!result.isNullOrEmpty()) {
                        handleCode(result)
                    } else {
                        ToastUtils.showWarnToast(getString(R.string.scan_fail))
                        resumeScan()
                    }
                }
            }
        }
    }
}
