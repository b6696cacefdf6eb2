/*
 * Shows one attachment tile that uploads a local file to the community attach-upload endpoint,
 * shows its progress, and then loads the returned image URL with Glide. It can also show an
 * upload-failed, invalid or add-button state. Two fields carry the state: file is the source being
 * uploaded, and uploadBean is the server result, which stays null until an upload succeeds or
 * setUploadBean supplies one. The click handlers branch on uploadBean to choose between retrying
 * the upload, reloading the image, or cancelling the upload on delete. reset() hides the image and
 * every status view, and each path calls it before showing the one view it wants.
 */
package com.telririo.circle.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.telririo.circle.R
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.net.NetManager
import com.telririo.commonlibrary.net.download.FileInfo
import com.telririo.commonlibrary.net.upload.UpLoadListener
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.UrlUtil
import com.telririo.community.bean.AttachUploadBean
import java.io.File

/**
 * Silences lint's unused-return-value check for the whole class, which covers the Glide target
 * discarded in showImg.
 */
@SuppressLint("CheckResult")
class CircleImageView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val attachAccessKey: String,
    private val removeListener: (view: View, key: String) -> Unit,
    private val addListener: () -> Unit
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflate must
     * stay above the findViewById properties below or they would find nothing.
     */
    init {
        View.inflate(context, R.layout.view_circle_image, this)
        setBackgroundResource(com.telririo.commonlibrary.R.drawable.placeholder_img)
    }

    private val tvUploadFail: TextView = findViewById(R.id.tv_upload_fail)
    private val ivImgDelete: ImageView = findViewById(R.id.iv_img_delete)
    private val ivImg: ImageView = findViewById(R.id.iv_img)
    private val ivAdd: ImageView = findViewById(R.id.iv_add)
    private val tvInvalid: TextView = findViewById(R.id.tv_invalid)
    private val groupUploading: Group = findViewById(R.id.group_uploading)
    private val pbUploading: ProgressBar = findViewById(R.id.pb_uploading)
    /**
     * Null means no finished upload, and the click handlers and getAttachId read it that way.
     */
    private var uploadBean: AttachUploadBean.UploadBean? = null
    /**
     * Set by setFile or setFile_new. Its absolutePath is the key the delete handler cancels with.
     */
    private var file: File? = null

    constructor(
        context: Context,
        attachAccessKey: String, removeListener: (view: View, key: String) -> Unit,
        addListener: () -> Unit
    ) : this(context, null, 0, attachAccessKey, removeListener, addListener)

    constructor(
        context: Context,
        set: AttributeSet?,
        attachAccessKey: String,
        removeListener: (view: View, key: String) -> Unit,
        addListener: () -> Unit
    ) : this(context, set, 0, attachAccessKey, removeListener, addListener)

    init {
        tvUploadFail.setOnClickListener {
            // A null bean means the upload itself failed, so it is retried, which does nothing if
            // no file was set. A non-null bean means the upload worked but Glide failed to load
            // the image, so only the image load is repeated.
            if (uploadBean == null) {
                startUpload()
            } else {
                showImg()
            }
        }
        ivImgDelete.setOnClickListener {
            // A set bean means the upload finished, so the server's delete key is passed on,
            // or "" if it is absent. Otherwise any upload for this file is cancelled, keyed by its
            // absolute path, and "" is passed.
            val key: String = if (uploadBean != null) {
                // 删除图片 显示Ok直接返回key
                uploadBean?.deleteUrl ?: ""
            } else {
                // 删除图片 显示loading 取消上传
                file?.apply {
                    NetManager.getInstance().cancel(absolutePath)
                }
                ""
            }
            // Passes this tile itself along with the key, so the caller knows which view was
            // removed.
            removeListener.invoke(this, key)
        }
        ivAdd.setOnClickListener {
            addListener.invoke()
        }
    }

    /**
     * Stores the file and starts the upload at once. Calling it again starts a fresh upload for
     * the new file.
     */
    fun setFile(file: File) {
        this.file = file
        startUpload()
    }

    /**
     * 设置uri
     */
    fun setFile_new(file: File, context: Context, uri: Uri) {
        // Follows the same flow as startUpload but goes through upLoad_new with a Context and Uri.
        // The file parameter is non-null, so no null guard is needed.
        this.file = file
        val urlMap: MutableMap<String, String> = ArrayMap()
        urlMap["id"] = "circle_thread"
        urlMap["attach_access_key"] = attachAccessKey
        // Milliseconds are divided by 1000 and truncated to whole seconds, so 12,345 ms becomes
        // "12".
        urlMap["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        val url: String = AppUtil.getRqstUrl(
            ConstantUtil.BASE_URL + "api/app/community/attach_upload/", urlMap
        )
        NetManager.getInstance().upLoad_new(
            url,
            "aws_upload_file",
            file,
            context,
            uri,
            object : UpLoadListener {
                // Hides any earlier failure or image before the progress group is shown.
                override fun onStart(fileInfo: FileInfo) {
                    reset()
                    groupUploading.visibility = View.VISIBLE
                }

                override fun onUpdate(fileInfo: FileInfo) {
                    // The progress value is copied straight onto the bar, so the bar's maximum in
                    // the layout decides how it reads.
                    pbUploading.progress = fileInfo.progress
                }

                override fun onComplete(fileInfo: FileInfo) {
                    val body = fileInfo.responseBody
                    var bean: AttachUploadBean?
                    bean = try {
                        Gson().fromJson<AttachUploadBean>(
                            body.string(),
                            AttachUploadBean::class.java
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (bean?.rsm != null) {
                        // The bean must be set before showImg, which dereferences it with !!.
                        uploadBean = bean?.rsm
                        showImg()
                    } else {
                        // Routes to the failure state with an empty message. Because uploadBean is
                        // still null, tapping the failure text retries the upload.
                        onError(fileInfo, "")
                    }
                }

                override fun onError(fileInfo: FileInfo, errorMsg: String) {
                    reset()
                    tvUploadFail.visibility = View.VISIBLE
                }

                // Cancel and stop change nothing, so the tile keeps whatever state it last showed.
                override fun onCancel(fileInfo: FileInfo) {}
                override fun onStop(fileInfo: FileInfo) {}
            })
    }

    fun setUploadBean(uploadBean: AttachUploadBean.UploadBean) {
        // The bean is stored even when its URLs are empty, so delete still passes deleteUrl
        // (possibly "") and getAttachId still returns its id.
        this.uploadBean = uploadBean
        // 非法url
        if (TextUtils.isEmpty(uploadBean.deleteUrl) || TextUtils.isEmpty(uploadBean.attachUrl)) {
            reset()
            // Marks the tile invalid instead of trying to load an empty URL.
            tvInvalid.visibility = View.VISIBLE
            return
        }
        showImg()
    }

    fun showAdd() {
        reset()
        // reset leaves the delete and add icons alone, so this method is the one shown here that
        // changes them.
        ivImgDelete.visibility = View.GONE
        ivAdd.visibility = View.VISIBLE
    }

    /**
     * 返回附件id
     */
    fun getAttachId(): Int? {
        // Null until an upload completes or setUploadBean runs.
        return uploadBean?.attachId
    }

    /**
     * Covers only the image and the three status views. The delete and add icons keep their
     * visibility.
     */
    private fun reset() {
        ivImg.visibility = View.GONE
        tvUploadFail.visibility = View.GONE
        tvInvalid.visibility = View.GONE
        groupUploading.visibility = View.GONE
    }

    private fun showImg() {
        // When the host is not an Activity or is finishing, the method returns before reset, so
        // the current views stay as they were.
        if (context !is Activity || (context as Activity).isFinishing) {
            return
        }
        // The attach URL goes through resizeImageTo1080 before loading. The !! relies on every
        // caller having set uploadBean first.
        val url = UrlUtil.resizeImageTo1080(uploadBean!!.attachUrl)
        reset()
        Glide.with((context as Activity)).load(url).into(object : SimpleTarget<Drawable>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // uploadBean is already set at this point, so a tap on the failure text reloads
                // the image rather than uploading again.
                tvUploadFail.visibility = View.VISIBLE
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                ivImg.visibility = View.VISIBLE
                ivImg.setImageDrawable(resource)
            }
        })
    }

    private fun startUpload() {
        // A tile filled only through setUploadBean has no file, so a retry tap on it does nothing.
        if (file == null) {
            return
        }
        val urlMap: MutableMap<String, String> = ArrayMap()
        urlMap["id"] = "circle_thread"
        urlMap["attach_access_key"] = attachAccessKey
        urlMap["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        val url: String = AppUtil.getRqstUrl(
            ConstantUtil.BASE_URL + "api/app/community/attach_upload/", urlMap
        )
        NetManager.getInstance().upLoad(url, "aws_upload_file", file,
            object : UpLoadListener {
                override fun onStart(fileInfo: FileInfo) {
                    reset()
                    groupUploading.visibility = View.VISIBLE
                }

                override fun onUpdate(fileInfo: FileInfo) {
                    pbUploading.progress = fileInfo.progress
                }

                override fun onComplete(fileInfo: FileInfo) {
                    val body = fileInfo.responseBody
                    var bean: AttachUploadBean?
                    bean = try {
                        Gson().fromJson<AttachUploadBean>(body.string(), AttachUploadBean::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (bean?.rsm != null) {
                        uploadBean = bean?.rsm
                        showImg()
                    } else {
                        onError(fileInfo, "")
                    }
                }

                override fun onError(fileInfo: FileInfo, errorMsg: String) {
                    reset()
                    tvUploadFail.visibility = View.VISIBLE
                }

                override fun onCancel(fileInfo: FileInfo) {}
                override fun onStop(fileInfo: FileInfo) {}
            })
    }


}
