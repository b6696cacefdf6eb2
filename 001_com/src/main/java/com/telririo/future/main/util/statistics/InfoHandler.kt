/*
 * Runs on a background looper to store statistics beans in the local database and send them to the
 * server. handleMessage picks the work by msg.what: saving a list, stamping and saving one shown
 * item, or uploading every stored row. Any other code uploads the stored rows together with the
 * beans carried in the message. Upload requests subscribe on the RxJava IO scheduler, so the
 * network call and the row deletion after a reply run off this looper, and disposable keeps the
 * latest subscription so quitHandler can cancel it.
 */
package com.telririo.future.main.util.statistics

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.google.gson.Gson
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.db.StatisticsDAOImpl
import com.telririo.commonlibrary.db.entity.StatisticsBean
import com.telririo.commonlibrary.interceptor.AddTokenInterceptor
import com.telririo.commonlibrary.interceptor.HeadInterceptor
import com.telririo.commonlibrary.interceptor.HttpLogInterceptor
import com.telririo.commonlibrary.interceptor.TokenInterceptor
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.future.main.api.HomeApible
import com.telririo.user.bean.UploadShowBean

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

public class InfoHandler(looper: Looper) : Handler(looper) {
    /**
     * Retrofit service built once in init and shared by both upload paths.
     */
    private val homeApible: HomeApible
    private val gson: Gson = Gson()
    /**
     * Overwritten by every upload, so it only ever refers to the most recent request.
     */
    private var disposable: Disposable? = null

    init {
        // Both connect and read waits are capped at 30 seconds. OkHttp runs application
        // interceptors in the order they are added, so the log interceptor, added last, sees the
        // request after the token and header interceptors have changed it.
        var okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(
            30,
            TimeUnit.SECONDS
        )
        okHttpBuilder.addInterceptor(AddTokenInterceptor())
        okHttpBuilder.addInterceptor(TokenInterceptor())
        okHttpBuilder.addInterceptor(HeadInterceptor())

        okHttpBuilder.addInterceptor(HttpLogInterceptor.getIntercepter())

        var retrofit = Retrofit.Builder()
            .baseUrl(ConstantUtil.BASE_URL)
            .client(okHttpBuilder.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        homeApible = retrofit.create(HomeApible::class.java)
    }

    companion object {
        /**
         * Values for msg.what. CLICK_INFO has no branch of its own in handleMessage and is handled
         * by the else branch, like any unknown code.
         */
        const val SAVE_INFO = 1
        const val SAVE_SHOW_INFO = 2
        const val UPLOAD_INFO = 3
        const val CLICK_INFO = 4
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // The lock covers only the save or the start of an upload; the reply callbacks run later
        // on the IO scheduler, outside it.
        synchronized(this) {
            when (msg.what) {
                // The beans are read from the Bundle under the key "info"; a missing key yields
                // null.
                SAVE_INFO -> saveInfo(msg.data.getParcelableArrayList("info"))
                SAVE_SHOW_INFO -> saveShowInfo(msg.data.getParcelable("info"))
                UPLOAD_INFO -> uploadInfo()
                else -> {
                    val infoList: ArrayList<StatisticsBean>? = msg.data.getParcelableArrayList("info")
                    uploadAllInfo(infoList)
                }

            }
        }
    }

    //展示的信息
    private fun saveShowInfo(info: StatisticsBean?) {
        // A null bean is ignored. Any duration the caller set is replaced by 0, and the timestamp
        // and unique_id are filled at the moment of saving, not when the message was sent.
        info?.let {
            val currentTime = System.currentTimeMillis()
            info.duration = 0
            info.timestamp = currentTime
            info.unique_id = ReportManager.getInstance().getMasterReportId()
            StatisticsDAOImpl.getInstance().insert(info)
        }
    }


    private fun saveInfo(infoList: List<StatisticsBean>?) {
        StatisticsDAOImpl.getInstance().insertList(infoList)
    }


    private fun uploadInfo() {
        // Takes a snapshot of all stored rows; with none, no request is made.
        val infoList = StatisticsDAOImpl.getInstance().queryAll()
        if (infoList.isEmpty()) {
            return
        }
        val showBean = UploadShowBean()
        showBean.show_behavior_data = infoList
        homeApible.updateStatisticsInfo(showBean)
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(s: ResponseBody) {
                    // The rows that were sent are deleted only after a response body arrives, so
                    // rows saved meanwhile stay. On error the rows stay and are sent again on the
                    // next upload.
                    infoList.forEach { StatisticsDAOImpl.getInstance().delete(it) }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }

            })
    }


    private fun uploadAllInfo(infoList: List<StatisticsBean>?) {
        // Without incoming beans nothing is sent, even if rows are stored. Otherwise the stored
        // rows are read, an empty result is replaced by a new mutable list, and the incoming beans
        // are appended so one request carries both; for example, 3 stored rows plus 2 incoming
        // beans go out as 5 items.
        if (infoList == null || infoList.size <= 0) {
            return
        }
        var saveInfoList = StatisticsDAOImpl.getInstance().queryAll()
        var isExistData: Boolean? = null
        if (saveInfoList.isEmpty()) {
            saveInfoList = mutableListOf()
        }
        saveInfoList.addAll(infoList)
        isExistData = saveInfoList.size > 0
        when (isExistData) {
            true -> {
                val showBean = UploadShowBean()
                showBean.show_behavior_data = saveInfoList
                homeApible.updateStatisticsInfo(showBean)
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        override fun onNext(s: ResponseBody) {
                            // Only the stored rows that were sent are deleted. The incoming beans
                            // have no row.
                            saveInfoList.filter { it.id != null }
                                .forEach { StatisticsDAOImpl.getInstance().delete(it) }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onComplete() {
                        }

                    })
            }
            false -> {
                LogUtil.w("1111")
            }
        }
    }


    /**
     * Cancels only the last upload subscription; earlier ones are no longer referenced.
     */
    fun quitHandler() {
        disposable?.dispose()
    }
}
