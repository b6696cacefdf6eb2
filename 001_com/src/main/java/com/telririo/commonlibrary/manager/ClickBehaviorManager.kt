/*
 * Records click events and sends them to the server in batches. addClickBehavior stamps an entity
 * with the current time, report id and app version, and stores it through
 * ClickBehaviorDbController. It then calls uploadClickBehavior, which reads every stored row on a
 * background thread and posts them through BehaviorApi. A successful response deletes only the
 * rows that were sent. A failure keeps them for the next upload, unless isTokenChange asked for
 * the table to be cleared.
 */
package com.telririo.commonlibrary.manager

import android.os.Handler
import android.os.Looper
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.api.BehaviorApi
import com.telririo.commonlibrary.bean.ClickBehaviorEntity
import com.telririo.commonlibrary.utils.AppUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ClickBehaviorManager private constructor() {

    /**
     * Runs the table reads one at a time, off the caller's thread.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 添加点击行为
     */
    @JvmOverloads
    fun addClickBehavior(
        behaviorType: String,
        itemType: String,
        objectId: String,
        rank: Int?,
        source: String?,
        from: String?,
        extraInfo: String? = null,
    ) {
        // The key is passed as null, so the stored row gets its key from the DAO, and delete later
        // relies on that key.
        val data = ClickBehaviorEntity(
            null,
            behaviorType,
            itemType,
            objectId,
            ReportManager.getInstance().masterReportId,
            rank,
            System.currentTimeMillis(),
            source,
            from,
            "android",
            AppUtil.versionName(),
            extraInfo
        )
        val insert = ClickBehaviorDbController.INSTANCE
            .insert(data)
        // insert returns the new row id, and zero or below counts as a failed insert. On success
        // this event is uploaded together with any rows still stored.
        if (insert > 0) {
            uploadClickBehavior()
        } else {
            // 插入数据库失败，直接上传
            doUploadData(listOf(data))
        }
    }

    /**
     * 上传数据库中缓存的点击行为
     * isTokenChange为true时，上传失败也会清除本地表的数据
     */
    @JvmOverloads
    fun uploadClickBehavior(isTokenChange: Boolean = false) {
        // searchAll runs here, so a caller on the main thread never waits on the query.
        executorService.execute {
            val list = ClickBehaviorDbController.INSTANCE.searchAll()
            if (list?.isNotEmpty() == true) {
                doUploadData(list, isTokenChange)
            }
        }
    }

    /**
     * 上传数据到服务器
     *
     * @param list List<ClickBehaviorEntity>
     */
    private fun doUploadData(list: List<ClickBehaviorEntity>, isTokenChange: Boolean = false) {
        if (list.isNotEmpty()) {
            // The request runs on the io scheduler and the callbacks run on the main thread. The
            // deletes they start are queued on the controller's own executor.
            BaseApplication.getAppComponent().appManager.getApi(BehaviorApi::class.java)
                .uploadClickBehaviorV2(ClickBehaviorBean(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: ResponseBody) {
                        // Only the rows that were sent are removed, so rows stored meanwhile stay
                        // for the next upload.
                        ClickBehaviorDbController.INSTANCE.delete(list)
                    }

                    // An event sent directly after a failed insert was never stored, so a failure
                    // here drops it.
                    override fun onError(e: Throwable) {
                        // 更换用户时，上传失败也清除本地表的数据
                        if (isTokenChange) {
                            deleteAll()
                        }
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Clears the whole table, including rows added after this upload read it.
     */
    private fun deleteAll() {
        ClickBehaviorDbController.INSTANCE.deleteAll()
    }

    companion object {

        /**
         * Created once, on first access.
         */
        @JvmStatic
        val INSTANCE: ClickBehaviorManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ClickBehaviorManager() }
    }

}
