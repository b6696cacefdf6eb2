/*
 * Drives the report-scan screens: it requests exam intro data, lab exam results and exam data
 * updates, uploads an image for OCR, and pushes each outcome into the bound view. The three JSON
 * requests follow the same path. Each shows loading and gets ReportScanApible from the model's
 * repository manager. It runs the call on the io scheduler, binds it to a lifecycle and observes
 * on the main thread. It then ends in either hideLoading plus updateData or showError. The upload
 * instead goes through NetManager with a listener and parses the reply with Gson. Every callback
 * that touches the view first checks mIView or uses a safe call.
 */
package com.telririo.report.mvp.scan

import android.util.ArrayMap

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.trello.rxlifecycle4.android.ActivityEvent
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.commonlibrary.net.NetManager
import com.telririo.commonlibrary.net.download.FileInfo
import com.telririo.commonlibrary.net.upload.UpLoadListener
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.report.api.ReportScanApible
import com.telririo.report.bean.ExamInfoUpdateBean
import com.telririo.report.bean.ExamIntroDataBean
import com.telririo.report.bean.ExamResultItemBean
import com.telririo.report.dagger.ReportModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every result reaches the view through the single updateData method, so the view must tell apart
 * ExamIntroDataBean, ExamResultItemBean, BaseBean and CommonBean payloads to know which request
 * answered.
 */
class ReportScanPresenter(iView: IView<BaseBean>, model: ReportModel) :
    BasePresenter<IView<BaseBean>, ReportModel>(iView, model) {

    /**
     * Unlike the other requests, this one always shows loading. A reply whose rsm is null is
     * treated as a server failure and its err text is shown. A transport failure shows the generic
     * load_error string instead.
     */
    fun getExamIntroData(categoryChild: String) {
        if (null == mIView) return
        mIView.showLoading(null)
        val jsonObject = JsonObject()
        jsonObject.addProperty("category_child", categoryChild)
        // The !! makes a null API result throw a NullPointerException here, before any request is
        // built.
        val reportScanApi = mBaseModel
            .repositoryManager.getApi(ReportScanApible::class.java)!!
        reportScanApi.getExamIntroDataByCategoryChild(jsonObject)
            .subscribeOn(
                Schedulers.io()
            )
            .compose(mIView.bindLife<ExamIntroDataBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ExamIntroDataBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(examIntroDataBean: ExamIntroDataBean) {
                    if (null == mIView) {
                        return
                    }
                    // The error path calls showError without hideLoading, so clearing the loading
                    // state on error is left to the view's showError.
                    if (null == examIntroDataBean.rsm) {
                        mIView.showError(examIntroDataBean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(examIntroDataBean)
                }

                override fun onError(e: Throwable) {
                    if (null == mIView) {
                        return
                    }
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * isShowing lets a silent refresh skip the loading indicator. requestByScan is copied onto the
     * result so the view can tell a load started by a rescan from any other load.
     */
    fun getLabExamDataList(isShowing: Boolean, categoryChild: String, requestByScan: Boolean) {
        if (null == mIView) return
        if (isShowing) {
            mIView.showLoading(null)
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("category_child", categoryChild)
        val reportScanApi = mBaseModel
            .repositoryManager.getApi(ReportScanApible::class.java)
        reportScanApi.getLabExamDataList(jsonObject)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<ExamResultItemBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<ExamResultItemBean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(examResultListBean: ExamResultItemBean) {
                        if (null == mIView) {
                            return
                        }
                        if (null == examResultListBean.rsm) {
                            mIView.showError(examResultListBean.err, null)
                            return
                        }
                        // The flag is set before updateData so the view reads it on the same
                        // object it receives.
                        examResultListBean.requestByScanAgain = requestByScan
                        mIView.hideLoading()
                        mIView.updateData(examResultListBean)
                    }

                    override fun onError(e: Throwable) {
                        if (null == mIView) {
                            return
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Success here is judged by errno equal to BaseBean.SUCCESS rather than by a non-null rsm. The
     * stream is bound to the given activity's DESTROY event instead of the view's bindLife, so the
     * request is disposed when that activity is destroyed.
     */
    fun updateUserExamData(
        isShowing: Boolean,
        dataBean: ExamInfoUpdateBean,
        activity: ScanResultListActivity
    ) {
        if (null == mIView) return
        if (isShowing) {
            mIView.showLoading(null)
        }
        val reportScanApi = mBaseModel
            .repositoryManager.getApi(ReportScanApible::class.java)
        reportScanApi.updateUpdateExamDataById(dataBean)
            .subscribeOn(Schedulers.io())
            .compose(activity.bindUntilEvent<BaseBean>(ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean) {
                    if (null == mIView) return
                    if (BaseBean.SUCCESS == baseBean.errno) {
                        mIView.hideLoading()
                        mIView.updateData(baseBean)
                        return
                    }
                    mIView.showError(baseBean.err, null)
                }

                override fun onError(e: Throwable) {
                    if (null == mIView) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * No view check happens before the upload starts. Loading is shown from onStart, and the URL
     * always uses the non-CDN base URL from the app config.
     */
    fun uploadExamImg(file: File, categoryChild: String, dataFrom: String) {
        val url =
            AppConfigManager.getInstance().appConfig.baseUrlNonCdn + "/api/app/report/get_ocr_result_by_image_file/"
        // Each key becomes a named multipart part next to the file part.
        val params: MutableMap<String, RequestBody?> =
            ArrayMap()
        //添加额外的RequestBody
        val categoryChildBody = categoryChild.toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        val dataFromBody =
            dataFrom.toRequestBody("application/json".toMediaTypeOrNull())
        params["category_child"] = categoryChildBody
        params["data_from"] = dataFromBody
        val fileKey = "image_file"
        NetManager.getInstance().upLoad(
            url,
            params,
            fileKey,
            file,
            object : UpLoadListener {
                override fun onStart(fileInfo: FileInfo) {
                    mIView?.showLoading("")
                }

                override fun onUpdate(fileInfo: FileInfo) {
                    LogUtil.d("progress:" + fileInfo.progress)
                }

                // Stop, cancel and error each show a different message, so the view can tell a
                // halted upload from a failed one.
                override fun onStop(fileInfo: FileInfo) {
                    LogUtil.d("onStop")
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.stop_upload), null)
                }

                // The response body is read as a string exactly once. Malformed JSON is caught and
                // becomes null, and Gson also returns null for an empty body. Both cases end in
                // the upload_fail message rather than an updateData call.
                override fun onComplete(fileInfo: FileInfo) {
                    if (null != mIView) {
                        val responseBody = fileInfo.responseBody
                        val gson = Gson()
                        val bean = try {
                            gson.fromJson(responseBody.string(), CommonBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (null == bean) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.upload_fail), null)
                            return
                        }
                        mIView?.hideLoading()
                        mIView.updateData(bean)
                    }
                }

                override fun onCancel(fileInfo: FileInfo) {
                    LogUtil.i("onCancel")
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.cancel_upload), null)
                }

                // The listener's error text is shown as given, with no mapping to a local string.
                override fun onError(fileInfo: FileInfo, errorMsg: String) {
                    mIView?.showError(errorMsg, null)
                }
            })
    }
}
