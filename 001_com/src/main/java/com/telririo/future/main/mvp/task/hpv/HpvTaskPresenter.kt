/*
 * Fetches product info and a task's upload-point data through TaskApible, and submits an image for
 * a task as a base64 string, reporting each outcome to the bound view. Every request subscribes on
 * the io scheduler, is tied to the view's lifecycle through bindLife, and delivers on the main
 * thread. The image upload first checks the picture's size from a bounds-only decode. It then
 * builds the base64 payload inside the stream and flatMaps into the submit call. Any stream error
 * shows the shared load_error string instead of the exception.
 */
package com.telririo.future.main.mvp.task.hpv

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.telririo.commonlibrary.BaseApplication.getInstance
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.ProductInfoShellBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.commonlibrary.utils.FileUtil
import com.telririo.commonlibrary.utils.ImageUtils
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.future.main.api.TaskApible
import com.telririo.future.main.bean.UploadPointBean
import com.telririo.future.main.dagger.MainModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.FileInputStream

class HpvTaskPresenter(iView: IView<BaseBean>, mainModel: MainModel) :
    BasePresenter<IView<BaseBean>, MainModel>(iView, mainModel) {

    fun getProductInfo(isLoading: Boolean = false, id: String) {
        // mIView can be null once the view is gone, so nothing is requested without a view to
        // report to.
        if (mIView == null) return

        if (isLoading) mIView.showLoading(null)
        mBaseModel.repositoryManager.getApi(TaskApible::class.java)!!
            .getProductInfo(id)
            .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProductInfoShellBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: ProductInfoShellBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    // A null rsm is treated as a failed response: the server's err text is shown
                    // and updateData is skipped.
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    fun getTaskUploadPoint(isLoading: Boolean = false, taskId: String) {
        if (mIView == null) return
        if (isLoading) mIView.showLoading(null)
        // The task id is sent as a form-style map under the task_id key.
        val map = HashMap<String, String>()
        map["task_id"] = taskId
        mBaseModel.repositoryManager.getApi(TaskApible::class.java)!!
            .getTaskUploadPoint(map)
            .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UploadPointBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: UploadPointBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    fun submitUploadData(isLoading: Boolean = false, taskId: String, path: String) {
        if (mIView == null) return
        if (isLoading) mIView.showLoading(null)
        //图片至少需要512*512
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, a BitmapFactory decode only fills outWidth and outHeight
        // without allocating pixels, so the result of the next call is ignored.
        options.inJustDecodeBounds = true
        FileUtil.getBitmap(getInstance(), path, options)
        val w = options.outWidth
        val h = options.outHeight
        // Both sides must be at least 512. For example, 800x500 is rejected here with a warning
        // toast and no request is made.
        if (w < 512 || h < 512) {
            if (mIView != null) mIView.hideLoading()
            ToastUtils.showWarnToast(getInstance().getString(com.telririo.future.main.R.string.hpv_image_upload_tip))
            return
        }
        // Encoding happens inside Observable.create so that the file read and compression run on
        // the io scheduler, not the caller's thread.
        Observable.create { emitter: ObservableEmitter<String> ->
            val data = imageToBase64(path, w, h)
            emitter.onNext(data)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .flatMap { data ->
                val map = HashMap<String, String>()
                map["task_id"] = taskId
                map["upload_data"] = data
                // The submit call only starts once the base64 string is ready; upload_data carries
                // that whole string.
                return@flatMap mBaseModel.repositoryManager.getApi(TaskApible::class.java)
                    .submitTaskUploadData(map)
            }.compose(mIView.bindLife()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: CommonBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    // Unlike the other requests, the CommonBean goes to updateData without an rsm
                    // check.
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    //边长超过4096时降采样压缩
    private fun imageToBase64(path: String, w: Int, h: Int): String {
        var inSampleSize: Int
        var data = ""
        // The longer side divided by 4096 gives the sample size, using integer division. For
        // example, 9000x6000 gives 9000/4096 = 2, and a square image uses the first branch because
        // h >= w. When both sides are at most 4096 the result is 0.
        inSampleSize = if (h >= w && h > 4096) {
            h / 4096
        } else if (w > h && w > 4096) {
            w / 4096
        } else {
            0
        }
        // A side between 4097 and 8191 divides to 1, which would not shrink the image. Raising it
        // to 2 makes sure oversized images are always downsampled.
        if (inSampleSize == 1) {
            inSampleSize = 2
        }
        // A sample size of 0 means no side exceeded 4096, so the file's bytes are sent as they
        // are, without decoding.
        if (inSampleSize != 0) {
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = false
            opts.inSampleSize = inSampleSize
            val bitmap = FileUtil.getBitmap(getInstance(), path, opts)
            if (bitmap == null) {
                ToastUtils.showWarnToast(getInstance().getString(R.string.get_bitmap_fail))
                return ""
            }
            val baos = ByteArrayOutputStream()
            // The downsampled bitmap is re-encoded as JPEG at quality 100 before the 1 MB size
            // check.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val image = baos.toByteArray()
            val fileMaxSize = (1024 * 1024).toLong() //保证1M以内
            // Output over 1024*1024 bytes is decoded again and passed to
            // ImageUtils.compressImageSize with that limit. If it returns null, an empty array is
            // encoded.
            if (image.size > fileMaxSize) {
                val newBitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                val bytes = ImageUtils.compressImageSize(newBitmap!!, fileMaxSize)
                data = Base64.encodeToString(bytes ?: ByteArray(0), Base64.DEFAULT)
            } else {
                data = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            }
        } else {
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(path)
                // The buffer is sized from available() and filled by a single read.
                val buffer = ByteArray(fis.available())
                fis.read(buffer)
                data = Base64.encodeToString(buffer, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // data stays "" when the bitmap decode fails or the file read throws, so an empty
        // upload_data is submitted in those cases.
        return data
    }
}
