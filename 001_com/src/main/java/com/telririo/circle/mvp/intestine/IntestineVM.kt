/*
 * Records and reports logged entries that carry an action time, a duration code and details
 * holding a kind id and a color key, using the repository API fetched in init. Add, update and
 * remove requests go to the server and publish the returned CommonBean on commonLiveData; adds and
 * updates are tagged with ADD_CODE or UPDATE_CODE. getIntestineList turns a page of logs into
 * display rows with date headers, and getIntestineCount builds statistics over a span of days.
 * Both resolve ids through the companion's kind, color and duration lookup maps. Every result,
 * loading flag and error is published with postValue on LiveData fields that the view observes.
 */
package com.telririo.circle.mvp.intestine

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.telririo.circle.CircleApplication
import com.telririo.circle.R
import com.telririo.circle.dagger.CirleRepositoryManager
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.vm.BaseViewModel
import com.telririo.commonlibrary.vm.ErrorBean
import com.telririo.commonlibrary.vm.LoadingBean
import com.telririo.commonlibrary.vm.getDefaultError
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntestineVM : BaseViewModel() {

    private val model: CirleRepositoryManager
    internal val api: IntestineApible

    /**
     * Add, update and remove all post here, so observers use identityID to tell which call
     * produced a bean. Removals are posted without setting it.
     */
    val commonLiveData = MutableLiveData<CommonBean>()
    /**
     * Null means the requested page had no logs. Otherwise it holds header rows and log rows
     * interleaved in server order.
     */
    val logListLiveData = MutableLiveData<List<IntestineLogBean>?>()
    /**
     * Holds the statistics built by getIntestineCount. Its days field records which span the bean
     * answers.
     */
    val logCountLiveData = MutableLiveData<IntestineCountBean>()

    /**
     * CircleApplication.component must already be set when this view model is constructed, because
     * the !! here throws if it is null.
     */
    init {
        val component = CircleApplication.component!!
        model = component.mainManager
        api = model.getApi(IntestineApible::class.java)
    }

    /**
     * Packs the arguments into a request body under action_time, duration and details. On success
     * the loading flag is cleared before the result is posted. On a non-success errno the server's
     * err is posted as an error instead.
     */
    fun addIntestineLog(
        actionTime: Long,
        duration: String,
        details: IntestineLogBean.Details
    ) {
        loadingLiveData.postValue(LoadingBean(true))
        launch({
            val requestData = mapOf(
                "action_time" to actionTime,
                "duration" to duration,
                "details" to details
            )
            val commonBean = api.addIntestineLog(requestData)
            if (commonBean.errno == BaseBean.SUCCESS) {
                loadingLiveData.postValue(LoadingBean(false))
                // Marks the bean as coming from an add, so the shared commonLiveData observer can
                // tell it apart from updates and removals.
                commonBean.identityID = ADD_CODE
                commonLiveData.postValue(commonBean)
            } else {
                errorLiveData.postValue(ErrorBean(commonBean.err))
            }
        })
    }

    /**
     * Follows the same flow as addIntestineLog, with log_id added so the request names the record
     * to change. Success is tagged with UPDATE_CODE.
     */
    fun updateIntestineLog(
        logId: Int,
        actionTime: Long,
        duration: String,
        details: IntestineLogBean.Details
    ) {
        loadingLiveData.postValue(LoadingBean(true))
        launch({
            val requestData = mapOf(
                "log_id" to logId,
                "action_time" to actionTime,
                "duration" to duration,
                "details" to details
            )
            val commonBean = api.updateIntestineLog(requestData)
            if (commonBean.errno == BaseBean.SUCCESS) {
                loadingLiveData.postValue(LoadingBean(false))
                commonBean.identityID = UPDATE_CODE
                commonLiveData.postValue(commonBean)
            } else {
                errorLiveData.postValue(ErrorBean(commonBean.err))
            }
        })
    }

    /**
     * Raises no loading flag and leaves identityID as the server response set it, unlike add and
     * update.
     */
    fun removeIntestineLogById(id: Int) {
        launch({
            val commonBean = api.removeIntestineLogById(id)
            if (commonBean.errno == BaseBean.SUCCESS) {
                commonLiveData.postValue(commonBean)
            } else {
                errorLiveData.postValue(ErrorBean(commonBean.err))
            }
        })
    }

    /**
     * isShow only decides whether a loading flag is raised before the request, and both success
     * branches clear it. Rows are built in the order the server returns them, so the date headers
     * depend on that page arriving grouped by day.
     */
    fun getIntestineList(isShow: Boolean, page: Int, pageSize: Int) {
        if (isShow) {
            loadingLiveData.postValue(LoadingBean(true))
        }
        launch({
            val logListBean = api.getIntestineList(page, pageSize)
            if (logListBean.errno == BaseBean.SUCCESS) {
                // A missing rsm, a missing logData or an empty list all land here, and each
                // publishes null rather than an empty list.
                if (logListBean.rsm?.logData.orEmpty().isNullOrEmpty()) {
                    logListLiveData.postValue(null)
                    loadingLiveData.postValue(LoadingBean(false))
                } else {
                    val logList = mutableListOf<IntestineLogBean>()
                    // Formatting runs on the IO dispatcher. logList is read only after withContext
                    // returns, so it is never touched from two threads at once.
                    withContext(Dispatchers.IO) {
                        val kindMap = getKindMap()
                        val colorMap = getColorMap()
                        val durationMap = getDurationMap()
                        var preDateText = ""
                        logListBean.rsm!!.logData!!.forEach { logBean ->
                            val time = (logBean.actionTime ?: 0L) * 1000
                            val dateText = DateUtil.getStrTime(time, "yyyy-MM-dd")
                            // Insert a date header entry whenever the day changes
                            if (dateText != preDateText) {
                                // Headers come only from changes between adjacent logs. Logs from
                                // days A, B, A in that order therefore yield three headers, two of
                                // them for A.
                                preDateText = dateText
                                // The header row is built with -1 and carries only dateText,
                                // leaving the log fields empty.
                                val titleLogBean = IntestineLogBean(-1)
                                titleLogBean.dateText = dateText
                                logList.add(titleLogBean)
                            }
                            val timeText = DateUtil.getStrTime(time, "HH:mm")
                            logBean.dateText = dateText
                            logBean.timeText = timeText
                            // An unknown duration code or kind id, or a color key missing from the
                            // map, leaves the matching display field null instead of failing.
                            logBean.durationText = durationMap[logBean.duration]?.name
                            logBean.details?.let { details ->
                                logBean.resId = kindMap[details.kindId]?.resId
                                logBean.backgroundColor = colorMap[details.color]?.colorValue
                            }
                            logList.add(logBean)
                        }
                    }
                    logListLiveData.postValue(logList)
                    loadingLiveData.postValue(LoadingBean(false))
                }
            } else {
                errorLiveData.postValue(ErrorBean(logListBean.err, logListBean.errno))
            }
        })
    }

    /**
     * days sets the span requested and also tags the loading bean, the result bean and both error
     * paths, so observers can match each response to the span that asked for it.
     */
    fun getIntestineCount(days: Int) {
        loadingLiveData.postValue(LoadingBean(true, "", days))
        launch({
            val logListBean = api.getIntestineLog(days)
            if (logListBean.errno == BaseBean.SUCCESS) {
                val intestineCountBean = IntestineCountBean()
                intestineCountBean.days = days
                withContext(Dispatchers.IO) {
                    val countData = mutableListOf<IntestineCountBean.ItemBean>()
                    // When logData is null or empty, the bean is still posted, with only days set
                    // and no countData.
                    logListBean.rsm?.logData?.let { logList ->
                        if (logList.isNotEmpty()) {
                            intestineCountBean.size = logList.size
                            // interval is the mean gap between the first and last actionTime over
                            // size - 1 gaps. For times 1000, 4600 and 8200 it is (8200 - 1000) / 2
                            // = 3600. abs keeps it positive whichever order the server uses. A
                            // single log or a missing endpoint time gives 0.
                            if (logList.size == 1) {
                                intestineCountBean.interval = 0
                            } else if (logList.first().actionTime != null && logList.last().actionTime != null) {
                                intestineCountBean.interval =
                                    abs(logList.last().actionTime!! - logList.first().actionTime!!) / (logList.size - 1)
                            } else {
                                intestineCountBean.interval = 0
                            }

                            val kindMap = getKindMap()
                            val colorMap = getColorMap()
                            val durationMap = getDurationMap()
                            // Keyed by the combined display text, so each color and kind pair gets
                            // one row whose count grows with every matching log.
                            val kindAndColorMap = HashMap<String, IntestineCountBean.ItemBean>()
                            // Pre-seeded with all three duration codes, so rows come out in 3m,
                            // 8m, 12m order whichever codes appear first. Slots that are never
                            // filled stay null and are dropped when the rows are added.
                            val durationMap2 = linkedMapOf<String, IntestineCountBean.ItemBean?>(
                                DURATION_3M to null,
                                DURATION_8M to null,
                                DURATION_12M to null
                            )
                            // Four fixed six-hour buckets, ordered to match the index chosen from
                            // each log's hour below.
                            val timeList = mutableListOf(
                                IntestineCountBean.ItemBean(
                                    resId = R.drawable.ic_intestine_time6,
                                    text = "0:00 - 6:00"
                                ),
                                IntestineCountBean.ItemBean(
                                    resId = R.drawable.ic_intestine_time12,
                                    text = "6:00 - 12:00"
                                ),
                                IntestineCountBean.ItemBean(
                                    resId = R.drawable.ic_intestine_time18,
                                    text = "12:00 - 18:00"
                                ),
                                IntestineCountBean.ItemBean(
                                    resId = R.drawable.ic_intestine_time24,
                                    text = "18:00 - 24:00"
                                )
                            )
                            for (i in logList.indices) {
                                val log = logList[i]
                                if (log.details != null) {
                                    val kind = kindMap[log.details!!.kindId]
                                    val color = colorMap[log.details!!.color]
                                    // Logs whose kind or color is not in the maps are left out of
                                    // this section but still count in logList.size. The
                                    // percentages within a section can therefore sum to less than
                                    // 100.
                                    if (kind != null && color != null) {
                                        val text = color.name + " | " + kind.name
                                        var itemBean = kindAndColorMap[text]
                                        if (itemBean == null) {
                                            itemBean = IntestineCountBean.ItemBean(
                                                resId = kind.resId,
                                                text = text,
                                                backgroundColor = color.colorValue
                                            )
                                            kindAndColorMap[text] = itemBean
                                        }
                                        itemBean.count++
                                    }
                                }
                                if (log.duration != null) {
                                    // A duration code missing from durationMap is skipped. The row
                                    // text joins the duration's text and name.
                                    val durationName = durationMap[log.duration]
                                    if (durationName != null) {
                                        var itemBean = durationMap2[log.duration]
                                        if (itemBean == null) {
                                            itemBean = IntestineCountBean.ItemBean(
                                                resId = durationName.resId,
                                                text = durationName.text + " | " + durationName.name
                                            )
                                            durationMap2[log.duration!!] = itemBean
                                        }
                                        itemBean.count++
                                    }
                                }
                                if (log.actionTime != null) {
                                    // Calendar.getInstance uses the device's default time zone, so
                                    // buckets follow local hours. A log at 14:30 local time gives
                                    // hour 14 and index 2.
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = log.actionTime!!.toLong() * 1000
                                    val hour = calendar[Calendar.HOUR_OF_DAY]
                                    val index = when (hour) {
                                        in 0..5 -> 0
                                        in 6..11 -> 1
                                        in 12..17 -> 2
                                        in 18..23 -> 3
                                        else -> -1
                                    }
                                    if (index >= 0) {
                                        val itemBean = timeList[index]
                                        itemBean.count++
                                    }
                                }
                            }
                            // Section headers use type 0; only type 1 items get a percentage below
                            countData.add(
                                IntestineCountBean.ItemBean(
                                    type = 0,
                                    text = BaseApplication.getInstance().getString(R.string.form)
                                )
                            )
                            // Rows are sorted most frequent first. sortedByDescending is stable,
                            // so rows with equal counts keep the HashMap's iteration order, which
                            // has no defined sequence.
                            countData.addAll(kindAndColorMap.values.sortedByDescending { it.count })
                            countData.add(
                                IntestineCountBean.ItemBean(
                                    type = 0,
                                    text = BaseApplication.getInstance()
                                        .getString(R.string.duration_str)
                                )
                            )
                            // Only durations seen at least once are shown, and they keep the
                            // seeded order.
                            countData.addAll(
                                durationMap2.values.filterNotNull()
                                    .filter { it.count > 0 }
                            )
                            countData.add(
                                IntestineCountBean.ItemBean(
                                    type = 0,
                                    text = BaseApplication.getInstance()
                                        .getString(com.telririo.commonlibrary.R.string.time)
                                )
                            )
                            // Empty time buckets are dropped, and the rest keep their fixed order.
                            countData.addAll(timeList.filter { it.count > 0 })

                            // Each percent is the item's count over all logs in the span, not over
                            // its section. A count of 2 among 3 logs gives 66.666…, which is
                            // formatted HALF_UP to one decimal as 66.7%, with progress truncated
                            // to 66. Whole values print without a decimal, so 50.0 shows as 50%.
                            countData.forEach {
                                if (it.type == 1) {
                                    val value = it.count * 100.0 / logList.size
                                    val newValue = DecimalFormat("#.#")
                                    newValue.roundingMode = RoundingMode.HALF_UP
                                    it.percent = newValue.format(value) + "%"
                                    it.progress = value.toInt()
                                }
                            }
                            intestineCountBean.countData = countData
                        }
                    }
                }
                // Loading is cleared only on the success path, after the count bean is fully
                // built.
                loadingLiveData.postValue(LoadingBean(false, "", days))
                logCountLiveData.postValue(intestineCountBean)
            } else {
                errorLiveData.postValue(ErrorBean(logListBean.err, logListBean.errno, days))
            }
        }, {
            // This block is passed as launch's second argument and posts the default error tagged
            // with days.
            errorLiveData.postValue(getDefaultError(identityID = days))
        })
    }

    companion object {

        /**
         * These duration codes are the keys of getDurationMap and of the per-count duration map.
         */
        const val DURATION_3M = "3m"
        const val DURATION_8M = "8m"
        const val DURATION_12M = "12m"

        /**
         * Written into CommonBean.identityID to label add and update results on commonLiveData.
         */
        const val ADD_CODE = 111
        const val UPDATE_CODE = 222

        /**
         * A new map is built on every call, with names read from the application's string
         * resources at that moment. Keys are kind ids 1 to 7, matched against details.kindId.
         */
        fun getKindMap(): LinkedHashMap<Int, IntestineKind> {
            return linkedMapOf(
                1 to IntestineKind(
                    1,
                    R.drawable.ic_intestine_type1,
                    BaseApplication.getInstance().getString(R.string.intestine_type1)
                ),
                2 to IntestineKind(
                    2,
                    R.drawable.ic_intestine_type2,
                    BaseApplication.getInstance().getString(R.string.intestine_type2)
                ),
                3 to IntestineKind(
                    3,
                    R.drawable.ic_intestine_type3,
                    BaseApplication.getInstance().getString(R.string.intestine_type3)
                ),
                4 to IntestineKind(
                    4,
                    R.drawable.ic_intestine_type4,
                    BaseApplication.getInstance().getString(R.string.intestine_type4)
                ),
                5 to IntestineKind(
                    5,
                    R.drawable.ic_intestine_type5,
                    BaseApplication.getInstance().getString(R.string.intestine_type5)
                ),
                6 to IntestineKind(
                    6,
                    R.drawable.ic_intestine_type6,
                    BaseApplication.getInstance().getString(R.string.intestine_type6)
                ),
                7 to IntestineKind(
                    7,
                    R.drawable.ic_intestine_type7,
                    BaseApplication.getInstance().getString(R.string.intestine_type7)
                )
            )
        }

        /**
         * Keys are the strings compared with details.color. Each maps to a color int from
         * Color.parseColor, used as a background color, and to a name from string resources.
         */
        fun getColorMap(): LinkedHashMap<String, IntestineColor> {
            return linkedMapOf(
                "yellow" to IntestineColor(
                    "yellow",
                    Color.parseColor("#F8CB2E"),
                    BaseApplication.getInstance().getString(R.string.yellow)
                ),
                "light_brown" to IntestineColor(
                    "light_brown",
                    Color.parseColor("#C4A064"),
                    BaseApplication.getInstance().getString(R.string.light_brown)
                ),
                "brown" to IntestineColor(
                    "brown",
                    Color.parseColor("#693706"),
                    BaseApplication.getInstance().getString(R.string.brown)
                ),
                "dark_brown" to IntestineColor(
                    "dark_brown",
                    Color.parseColor("#3F2311"),
                    BaseApplication.getInstance().getString(R.string.dark_brown)
                ),
                "red" to IntestineColor(
                    "red",
                    Color.parseColor("#AE0406"),
                    BaseApplication.getInstance().getString(R.string.red)
                ),
                "green" to IntestineColor(
                    "green",
                    Color.parseColor("#00441A"),
                    BaseApplication.getInstance().getString(R.string.green)
                ),
                "grey" to IntestineColor(
                    "grey",
                    Color.parseColor("#D8D8D8"),
                    BaseApplication.getInstance().getString(R.string.grey)
                )
            )
        }

        /**
         * Each entry carries a drawable, a text and a name. getIntestineCount joins the text and
         * name for its rows, while getIntestineList shows only the name.
         */
        fun getDurationMap(): LinkedHashMap<String, IntestineDuration> {
            return linkedMapOf(
                DURATION_3M to IntestineDuration(
                    DURATION_3M,
                    R.drawable.ic_intestine_duration3,
                    BaseApplication.getInstance().getString(R.string.intestine_duration1),
                    BaseApplication.getInstance()
                        .getString(R.string.intestine_duration1_name)
                ),
                DURATION_8M to IntestineDuration(
                    DURATION_8M,
                    R.drawable.ic_intestine_duration8,
                    BaseApplication.getInstance().getString(R.string.intestine_duration2),
                    BaseApplication.getInstance()
                        .getString(R.string.intestine_duration2_name)
                ),
                DURATION_12M to IntestineDuration(
                    DURATION_12M,
                    R.drawable.ic_intestine_duration12,
                    BaseApplication.getInstance().getString(R.string.intestine_duration3),
                    BaseApplication.getInstance()
                        .getString(R.string.intestine_duration3_name)
                )
            )
        }
    }
}
