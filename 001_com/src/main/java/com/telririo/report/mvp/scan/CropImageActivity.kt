/*
 * Lets the user adjust a four-corner crop of a report photo, preview the result and upload it.
 * initData loads a bitmap from a gallery Uri, a file path, or the cached camera image. For the
 * first two sources, SmartCropper detects the corners; the camera source brings its corners in the
 * intent. setCropImg then crops at once. showResult switches the layout between edit mode (ivCrop
 * visible) and result mode (ivShow visible). The confirm button either crops or uploads, depending
 * on the mode. The presenter's reply comes back through updateData.
 */
package com.telririo.report.mvp.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telririo.ai.doc.SmartCropper
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.dialog.DisableBackDialog
import com.telririo.commonlibrary.utils.FileUtil
import com.telririo.commonlibrary.utils.ImageUtils
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.dagger.ReportModel
import java.io.File
import java.nio.ByteBuffer

class CropImageActivity : BaseActivity<BaseBean, ReportScanPresenter>() {
  /**
   * Shown in the rejection dialog and sent with the upload; stays empty when the intent has no
   * "categoryChild" extra.
   */
  private var categoryChild: String = ""
  /**
   * Holds the latest crop attempt's output, set to null when ivCrop.crop() returns null; the
   * upload path reads it.
   */
  private var cropBitmap: Bitmap? = null
  /**
   * GALLERY for the Uri or path sources, CAMERA otherwise; passed unchanged to uploadExamImg.
   */
  private var dataFrom = CAMERA
  private lateinit var ivCrop: CropImageView
  private lateinit var ivShow: ImageView
  private lateinit var tvCancel: TextView
  private lateinit var tvConfirm: TextView
  private lateinit var tvTip: TextView

  override fun getContentLayout(): Int = R.layout.activity_crop_image

  override fun initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.theme_text_black)
    val option = ToolBarOption()
    option.setNeedNavigation(true)
    option.titleId = R.string.scan_result
    option.setLeftListener { goBack() }
    option.setHideBottomLine(true)
    setToolBar(option)
    mHeaderLayout.setBlack(false)
    ivCrop = findViewById(R.id.iv_crop)
    ivShow = findViewById(R.id.iv_show)
    tvCancel = findViewById(R.id.tv_cancel)
    tvConfirm = findViewById(R.id.tv_confirm)
    tvTip = findViewById(R.id.tv_tip_correct)
    tvCancel.setOnClickListener {
      goBack()
    }
    // Does two jobs: in edit mode it crops and switches to result mode only when cropImage
    // succeeds; in result mode it validates and uploads.
    tvConfirm.setOnClickListener {
      if (ivCrop.visibility == View.VISIBLE) {
        if (cropImage()) {
          showResult(true)
        }
        return@setOnClickListener
      }
      if (cropBitmap == null) return@setOnClickListener
      // Width over height. For example, 3000x900 gives 3.33, which is rejected, and 1200x1600
      // gives 0.75, which is accepted; only ratios between 1/3 and 3 pass.
      val radio = cropBitmap!!.width * 1f / cropBitmap!!.height
      if (radio > 3.0f || radio < 1 / 3.0f) {
        DisableBackDialog(this, getString(R.string.not_exam_report, categoryChild)).show()
        return@setOnClickListener
      }
      showLoading("")
      val file = File(externalCacheDir, EXAM_CROP_IMAGE_NAME)
      // Passes a size target of 2 * 1024 * 1024 = 2097152 bytes.
      val bs: ByteArray? = ImageUtils.compressImageSize(cropBitmap!!, 2 * 1024 * 1024L)
      if (!FileUtil.writeByteToFile(
          bs,
          file.absolutePath
        )
      ) {
        // Upload is abandoned, so the loading shown above is hidden here.
        hideLoading()
        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.upload_fail))
        return@setOnClickListener
      }
      // Every upload reuses the same fixed cache file name, overwriting the previous crop.
      mPresenter?.uploadExamImg(file, categoryChild, dataFrom)
    }
    // Tapping the preview reopens edit mode with the current corner points.
    ivShow.setOnClickListener {
      showResult(false)
    }
  }

  /**
   * Back from edit mode returns to the preview instead of leaving; back from result mode closes
   * the activity.
   */
  private fun goBack() {
    if (ivCrop.visibility == View.VISIBLE) {
      showResult(true)
    } else {
      finish()
    }
  }

  private fun showResult(isResult: Boolean) {
    if (isResult) {
      tvCancel.text = resources.getString(R.string.remake)
      tvConfirm.text = getString(com.telririo.commonlibrary.R.string.identify)
      mHeaderLayout.setTitle(resources.getString(R.string.scan_result))
      // INVISIBLE keeps ivCrop's layout space, while ivShow and the tip are fully removed with
      // GONE in the other mode.
      ivCrop.visibility = View.INVISIBLE
      ivShow.visibility = View.VISIBLE
      tvTip.visibility = View.VISIBLE
    } else {
      tvCancel.text = resources.getString(com.telririo.commonlibrary.R.string.cancel)
      tvConfirm.text = getString(com.telririo.commonlibrary.R.string.confirm)
      mHeaderLayout.setTitle(resources.getString(R.string.correct_edge))
      ivCrop.visibility = View.VISIBLE
      ivShow.visibility = View.GONE
      tvTip.visibility = View.GONE
    }
  }

  override fun isNeedHeadLayout(): Boolean = true

  override fun isStatusBarTextDark(): Boolean = false

  override fun isNeedEmptyLayout(): Boolean = false

  override fun needStatusPadding(): Boolean = true

  /**
   * A Uri takes precedence and returns early, so a "path" extra is ignored when both are present.
   */
  override fun initData() {
    mPresenter = ReportScanPresenter(this, ReportModel(ReportApplication.getComponent().manager))
    var points: Array<Point>?
    var bitmap: Bitmap
    var hslMat: ByteBuffer?

    intent.getStringExtra("categoryChild")?.let {
      categoryChild = it
    }
    // 优先取相册 uri，其次取图片路径，都没有则取相机拍摄的图片
    val path = intent.getStringExtra("path")
    intent.getParcelableExtra<Uri>("uri")?.let {
      dataFrom = GALLERY
      val t = ImageUtils.getSampleImgByUri(this, it)
      if (t == null) {
        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_bitmap_fail))
        finish()
        return
      }
      bitmap = t

      // If detection returns null, points stay null and checkPoints decides. On failure, the full
      // image bounds are used clockwise from the top-left, e.g. 800x600 gives
      // (0,0),(800,0),(800,600),(0,600).
      hslMat = SmartCropper.hedDetect2(bitmap)
      points = hslMat?.let { buffer -> SmartCropper.scanPoints2(bitmap, buffer) }
      if (!SmartCropper.checkPoints(points)) {
        points = arrayOf(Point(0, 0), Point(bitmap.width, 0), Point(bitmap.width, bitmap.height), Point(0, bitmap.height))
      }
      setCropImg(
        bitmap,
        points
      )
      return
    }

    // When the camera route has no "points" extra, nothing is loaded and cropBitmap stays null, so
    // confirm in result mode does nothing.
    if (TextUtils.isEmpty(path)) {
      dataFrom = CAMERA
      val p = intent.getParcelableArrayExtra("points")
      if (p != null) {
        val cameraFile =
          File(externalCacheDir, "exam_origin_image.jpg")
        // Reads the image the camera screen left under this fixed cache name; it must already
        // exist there.
        val originalBitmap = BitmapFactory.decodeFile(cameraFile.absolutePath)
        setCropImg(
          originalBitmap,
          Array(p.size) { p[it] as Point }
        )
      }
    } else {
      dataFrom = GALLERY
      // Non-null here because the empty case was handled above.
      val t = ImageUtils.getSampleImgByPath(this, path!!)
      if (t == null) {
        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_bitmap_fail))
        finish()
        return
      }
      bitmap = t

      hslMat = SmartCropper.hedDetect2(bitmap)
      points = hslMat?.let { buffer -> SmartCropper.scanPoints2(bitmap, buffer) }
      if (!SmartCropper.checkPoints(points)) {
        points = arrayOf(Point(0, 0), Point(bitmap.width, 0), Point(bitmap.width, bitmap.height), Point(0, bitmap.height))
      }
      setCropImg(
        bitmap,
        points
      )
    }
  }

  /**
   * Crops immediately after setting the image and points so ivShow already has a preview; a
   * failure only shows a toast.
   */
  private fun setCropImg(
    resultBitmap: Bitmap,
    points: Array<Point>?
  ) {
    ivCrop.setImageBitmap(resultBitmap)
    ivCrop.setCropPoints(points)
    cropImage()
  }

  /**
   * Returns false with a toast when the points cannot form a valid crop or crop() yields null.
   */
  private fun cropImage(): Boolean {
    if (ivCrop.canRightCrop()) {
      cropBitmap = ivCrop.crop()
      if (cropBitmap != null) {
        ivShow.setImageBitmap(cropBitmap)
        return true
      }
    }
    ToastUtils.showWarnToast(getString(R.string.crop_fail))
    return false
  }

  /**
   * Only CommonBean replies are handled. Success returns RESULT_OK to the caller and closes; an
   * error shows the server's message, or the generic failure text when it is empty.
   */
  override fun updateData(bean: BaseBean) {
    if (bean is CommonBean) {
      if (bean.errno == BaseBean.SUCCESS) {
        setResult(Activity.RESULT_OK)
        finish()
        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.upload_success))
      } else {
        if (TextUtils.isEmpty(bean.err))
          ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.upload_fail))
        else
          ToastUtils.showWarnToast(bean.err)
      }
    }
  }

  companion object {
    /**
     * All three starters use request code 1000 and differ only in the source extra they set, which
     * decides the branch taken in initData.
     */
    fun gotoCropImage(
      activity: Activity,
      categoryChild: String,
      points: Array<Point?>
    ) {
      val intent = Intent(activity, CropImageActivity::class.java)
      intent.putExtra("categoryChild", categoryChild)
      intent.putExtra("points", points)
      activity.startActivityForResult(intent,
        1000
      )
    }

    fun gotoCropImage(
      activity: Activity,
      categoryChild: String,
      path: String
    ) {
      val intent = Intent(activity, CropImageActivity::class.java)
      intent.putExtra("categoryChild", categoryChild)
      intent.putExtra("path", path)
      activity.startActivityForResult(intent,
        1000
      )
    }

    fun gotoCropImage_uri(
      activity: Activity,
      categoryChild: String,
      uri: Uri
    ) {
      val intent = Intent(activity, CropImageActivity::class.java)
      intent.putExtra("categoryChild", categoryChild)
      intent.putExtra("uri", uri)
      activity.startActivityForResult(intent,
        1000
      )
    }
  }
}
