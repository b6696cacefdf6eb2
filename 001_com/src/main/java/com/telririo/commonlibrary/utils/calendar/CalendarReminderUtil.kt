/*
 * Writes, finds and removes a daily 20:00 reminder in the system calendar through the
 * CalendarContract content provider. Before adding an event, the code finds a calendar account or
 * creates a local one. Every event it builds has the title CALENDAR_NAME, and that title is the
 * key used later to find, replace, cancel or check the reminders. Both open methods first delete
 * any events with that title. One then adds a single event that repeats daily seven times; the
 * other adds seven one-off events. Permissions are checked at call time, and the add paths report
 * 0 for success, -1 for failure and -2 for a missing permission.
 */
package com.telririo.commonlibrary.utils.calendar

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 日历帮助类
 */
object CalendarReminderUtil {

    /**
     * 日历URL
     */
    private val CALENDAR_URL = "content://com.android.calendar/calendars"

    /**
     * 日历事件
     */
    private val CALENDAR_EVENT_URL = "content://com.android.calendar/events"

    /**
     * 日历事件提醒
     */
    private val CALENDAR_REMINDER_URL = "content://com.android.calendar/reminders"

    /**
     * 日历名
     */
    val CALENDAR_NAME = BaseApplication.getInstance().getString(R.string.calendar_reminder_name)

    /**
     * 日历描述
     */
    private val CALENDAR_DESC = BaseApplication.getInstance().getString(R.string.calendar_reminder_desc)

    /**
     * 日历账户名
     */
    private val CALENDAR_ACCOUNT_NAME = "acmecal"

    /**
     * 日历账户类型
     */
    private val CALENDAR_ACCOUNT_TYPE = "com.acmecal"

    /**
     * 日历显示名称
     */
    private val CALENDAR_DISAPLAY_NAME = "acmecal"

    /**
     * 日历开始到结束时间间隔
     */
    private val START_END_DIS_TIME = (60 * 1000).toLong()

    /**
     * 获取日历账户ID，以确定查询哪个用户的日历
     */
    private fun obtainCalendarAccountId(context: Context): Int {
        //查询是否存在现有账户，存在则直接返回账户id  
        val checkResult = checkCalendarAccount(context)

        // checkCalendarAccount returns -1 on every failure, so any positive value is used
        // directly. Its query has no selection, so the id comes from the first calendar row on the
        // device, which need not be one this class created.
        if (checkResult > 0) {
            return checkResult
        }
        //不存在则在手机日历中创建账户，并返回账户id  
        val addAccountResult = createCalendarAccount(context)
        // On success the id is read again through checkCalendarAccount instead of being taken from
        // the insert. A -1 from creation, including the -1 for a denied permission, becomes -1
        // here.
        return if (addAccountResult > 0) {
            checkCalendarAccount(context)
        } else {
            -1
        }
    }

    /**
     * 检查是否已经存在日历账户
     */
    private fun checkCalendarAccount(context: Context): Int {
        // No projection and no selection, so every calendar row visible to this app comes back.
        val cursor = context.contentResolver.query(Uri.parse(CALENDAR_URL), null, null, null, null)
        try {
            if (cursor == null) { //查询返回空值  
                return -1
            }
            val count = cursor.count
            //存在现有账户，取第一个账户的id返回  
            if (count > 0) {
                cursor.moveToFirst()
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            } else {
                return -1
            }
        } catch (e: Exception) {
            // Only exceptions raised while reading the cursor land here. The query itself runs
            // before the try.
            e.printStackTrace()
            return -1
        } finally {
            // Runs on every path, including the early returns inside the try.
            cursor?.close()
        }
    }

    /**
     * 创建一个新的日历账户
     */
    private fun createCalendarAccount(context: Context): Long {
        val value = ContentValues()
        // ACCOUNT_TYPE is put twice. ContentValues keeps the later CALENDAR_ACCOUNT_TYPE, which
        // matches the account type appended to the insert URI below.
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISAPLAY_NAME)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4"))
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1)
        value.put(CalendarContract.Calendars.MAX_REMINDERS, 1)
        value.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0")
        value.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2")
        value.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2")

        var calendarUri: Uri? = Uri.parse(CALENDAR_URL)
        // The calendar provider lets only sync adapters insert calendars, so the URI carries
        // CALLER_IS_SYNCADAPTER together with the account name and type the row must match.
        calendarUri = calendarUri!!.buildUpon()
            .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
            .build()
        // Without WRITE_CALENDAR nothing is inserted and -1 is returned. obtainCalendarAccountId
        // treats that as failure.
        if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED
        ) {

            return -1
        }
        // A null insert result returns -1 at once. Otherwise parseId reads the trailing numeric id
        // of the new row's URI, so a URI ending in /calendars/5 gives 5.
        var result: Uri? = context.contentResolver.insert(calendarUri, value) ?: return -1
        //返回新增账户的id
        return ContentUris.parseId(result!!)
    }

    /**
     * 添加日历事件
     *
     * @context 上下文
     * @calendarEvent 日历事件
     * calendarEvent.advanceTime 提前提醒时间，单位：分钟，为 -2 时不设提醒
     */
    private fun addCalendarEvent(context: Context, calendarEvent: CalendarEvent): Int {
        // If no calendar exists yet and WRITE_CALENDAR is missing, account creation fails here and
        // the method returns -1 rather than the -2 below.
        val calId = obtainCalendarAccountId(context)
        if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
            return -1
        }
        val event = ContentValues()
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        // Copies start, end, title and description, adds the fixed status fields, and adds RRULE
        // only when rRule is non-null.
        setupCalendarEvent(calendarEvent, event)
        //检查是否有日历读写权限
        return if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED
        ) {
            -2
        } else {
            val newEvent = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
            //添加日历事件失败直接返回
            if (newEvent == null) {
                return -1
            }
            //事件提醒的设定
            if (calendarEvent.advanceTime != -2) {
                val values = ContentValues()
                values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
                values.put(CalendarContract.Reminders.MINUTES, calendarEvent.advanceTime)
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                // If the reminder insert returns null, the result is -1 even though the event row
                // was already added and stays in the calendar.
                val uri = context.contentResolver.insert(Uri.parse(CALENDAR_REMINDER_URL), values)
                if (uri == null) {
                    return -1
                }
            }
            // 0 means the event was inserted and, unless advanceTime is -2, its reminder was
            // inserted too.
            0
        }
    }

    /**
     * 功能：删除指定的日历事件
     *
     * @eventID 日历事件ID
     */
    fun deleteCalendarEvent(context: Context, eventID: Long): Int {
        val deleteUri = CalendarContract.Events.CONTENT_URI
        // The id is bound through selectionArgs instead of being written into the clause.
        val where = "(" + CalendarContract.Events._ID + " = ?)"
        val selectionArgs = arrayOf(eventID.toString())

        return if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED
        ) {

            -2
        } else {
            // Returns the provider's count of deleted rows: 1 when an event has this _ID, 0 when
            // none does.
            context.contentResolver.delete(deleteUri, where, selectionArgs)

        }
    }


    /**
     * 功能：删除指定的日历事件 (使用cursor 遍历查询到的日历，然后依次删除)
     *
     * @title 日历事件标题
     */
    fun deleteCalendarEventByCursor(context: Context, title: String): Int {
        // The title is matched exactly, and unlike deleteCalendarEvent there is no permission
        // check first.
        val cursor = context.contentResolver.query(
            Uri.parse(CALENDAR_EVENT_URL),
            null,
            "(" + CalendarContract.Events.TITLE + " = ?)",
            arrayOf(title),
            null
        )
        // A null cursor returns before the try, so the finally block only ever closes a non-null
        // cursor.
        if (cursor == null) { //查询返回空值  
            return -1
        }
        // Stays -1 when no row matches. After any delete it holds only that last delete's row
        // count, not a total: three matches deleted one by one return 1.
        var count = -1
        try {
            //存在现有事件，当存在多个同title事件时，逐条删除  
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    //取得id  
                    val id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID))
                    val deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDAR_EVENT_URL), id.toLong())
                    // Each delete targets one row by appending its id to the events URI, so id 42
                    // gives a URI ending in /events/42.
                    count = context.contentResolver.delete(deleteUri, null, null)
                    if (count == -1) //删除失败，直接返回，不继续删除  
                        break
                    cursor.moveToNext()
                }
            }
        } finally {
            cursor.close()
        }

        return count
    }

    /**
     * description: 通过title获取事件
     * @param context
     * *
     * @param title
     * *
     * @return
     */
    fun queryAccountEventByTitle(context: Context, title: String): List<CalendarEvent>? {

        // Entries 0 to 5 are read below by index into this array. The others are read by literal
        // column name.
        val eventProjection = arrayOf("calendar_id", "title", "description", "dtstart", "dtend", "eventTimezone", "rrule", "_id", "eventStatus", "deleted")
        // Without READ_CALENDAR the empty branch falls through to return null, the same result as
        // a null cursor. A non-null empty list means the query ran and nothing matched.
        if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR)
            != PackageManager.PERMISSION_GRANTED
        ) {
        } else {
            val cursor: Cursor? = context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                eventProjection,
                "(" + CalendarContract.Events.TITLE + " = ?)",
                arrayOf(title),
                null
            )

            val calendarEvents = ArrayList<CalendarEvent>()
            if (cursor == null) {
                return null
            }
            // moveToFirst is false when there are no rows, which leaves calendarEvents empty.
            if (cursor.moveToFirst()) {
                do {

                    // 遍历日历表单
                    val calendarEvent = CalendarEvent()
                    // The object is added before its fields are set. The list holds a reference,
                    // so the assignments below still show up in it.
                    calendarEvents.add(calendarEvent)
                    calendarEvent.id = cursor.getLong(cursor.getColumnIndex("_id"))
                    calendarEvent.calID = cursor.getLong(cursor.getColumnIndex(eventProjection[0]))
                    calendarEvent.title = cursor.getString(cursor.getColumnIndex(eventProjection[1]))
                    calendarEvent.description = cursor.getString(cursor.getColumnIndex(eventProjection[2]))
                    calendarEvent.start = cursor.getLong(cursor.getColumnIndex(eventProjection[3]))
                    calendarEvent.end = cursor.getLong(cursor.getColumnIndex(eventProjection[4]))
                    calendarEvent.eventTimeZone = cursor.getString(cursor.getColumnIndex(eventProjection[5]))
                    calendarEvent.status = cursor.getInt(cursor.getColumnIndex("eventStatus"))
                    calendarEvent.rRule = cursor.getString(cursor.getColumnIndex("rrule"))
                    calendarEvent.deleted = cursor.getInt(cursor.getColumnIndex("deleted"))

                } while (cursor.moveToNext())
            }
            cursor.close()
            return calendarEvents

        }
        return null

    }

    /**
     * Description: 设置日历事件的常用参数
     * @param event
     */
    private fun setupCalendarEvent(calendarEvent: CalendarEvent, event: ContentValues) {
        // start and end are epoch milliseconds passed through unchanged. The time zone written
        // below is the device default, not calendarEvent.eventTimeZone.
        event.put(CalendarContract.Events.DTSTART, calendarEvent.start)
        event.put(CalendarContract.Events.DTEND, calendarEvent.end)
        event.put(CalendarContract.Events.TITLE, calendarEvent.title)
        event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.description)
        // 下面设置事件状态信息
        //设置时区
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        // 默认访问级别
        event.put(CalendarContract.Events.ACCESS_LEVEL, 0)
        // 事件状态：待定
        event.put(CalendarContract.Events.STATUS, 0)
        //是否有提醒
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        //占用时间：忙碌
        event.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        //重复规则
        if (calendarEvent.rRule != null) {
            // Without RRULE the provider stores a single occurrence from DTSTART to DTEND.
            // addCalendar passes FREQ=DAILY;COUNT=7, which gives seven daily occurrences.
            event.put(CalendarContract.Events.RRULE, calendarEvent.rRule)
        }
    }

    /**
     * description: 创建每天20点的日历提醒，连续7天
     * @param context
     * *
     * @return -1 创建失败 -2 无日历权限 0 创建成功
     */
    fun openCalendarReminder(context: Context): Int {
        // When NoDoubleClickUtils.isDoubleClick() reports true, the method returns -1 before any
        // calendar access. The empty if-branch is the path that goes on.
        if (!NoDoubleClickUtils.isDoubleClick()) {
        } else {
            return -1
        }

        // Deletes every earlier event with this title so that repeated calls replace the series
        // instead of stacking it. A null list, which is what a missing read permission gives,
        // skips the deletion.
        val list = queryAccountEventByTitle(context, CALENDAR_NAME)
        if (list == null || list.isEmpty()) {
        } else {
            for (event in list) {
                if (CALENDAR_NAME == event.title) {
                    deleteCalendarEvent(context, event.id)
                }
            }
        }

        val time = System.currentTimeMillis()
        var start = getFixTime()

        // Example: called at 21:30, getFixTime gives today at 20:00, time is greater than start,
        // and the first occurrence moves to tomorrow at 20:00. Called at 19:00, it stays today at
        // 20:00. Both branches then make the same addCalendar call.
        if (time > start) {
            //延后一天开始提醒
            start += 24 * 60 * 60 * 1000
            return addCalendar(start, context)
        } else {
            return addCalendar(start, context)
        }
    }

    /**
     * description: 逐日创建7个每天20点的日历提醒
     * @param context
     * *
     * @return -1 创建失败 -2 无日历权限 0 创建成功
     */
    fun openCalendarReminderAWeek(context: Context, finishedToday: Boolean): Int {
        // Same double-click guard and same replace-by-title step as openCalendarReminder.
        if (!NoDoubleClickUtils.isDoubleClick()) {
        } else {
            return -1
        }

        val list = queryAccountEventByTitle(context, CALENDAR_NAME)
        if (list == null || list.isEmpty()) {
        } else {
            for (event in list) {
                if (CALENDAR_NAME == event.title) {
                    deleteCalendarEvent(context, event.id)
                }
            }
        }

        val time = System.currentTimeMillis()

        var start = getFixTime()

        // finishedToday starts the week tomorrow even before 20:00 today. The day offsets are Int
        // products: 24*60*60*1000 is 86,400,000, and the largest, times 6, is 518,400,000. That is
        // below Int's limit, so the math is exact before it is added to the Long. A multiplier of
        // 25 or more would overflow.
        if (time > start || finishedToday) {
            //延后一天开始提醒
            start += 24 * 60 * 60 * 1000
            // Seven one-off events at 20:00 on consecutive days. The codes from the first six
            // calls are discarded, and only the seventh call's code is returned.
            addCalendarOneDay(start, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 2, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 3, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 4, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 5, context)
            return addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 6, context)
        } else {
            addCalendarOneDay(start, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 2, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 3, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 4, context)
            addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 5, context)
            return addCalendarOneDay(start + 24 * 60 * 60 * 1000 * 6, context)
        }
    }

    /**
     * description: 添加日历提醒
     * @param startTime
     * *
     * @param context
     * *
     * @return
     */
    fun addCalendar(startTime: Long, context: Context): Int {
        // The event runs START_END_DIS_TIME, 60,000 ms or one minute, from startTime, and the
        // rRule below makes it recur daily seven times.
        val event = CalendarEvent()
        event.title = CALENDAR_NAME
        event.description = CALENDAR_DESC
        event.start = startTime
        event.end = startTime + START_END_DIS_TIME

        event.rRule = "FREQ=DAILY;COUNT=7"

        return addCalendarEvent(context, event)
    }

    /**
     * description: 添加日历提醒
     * @param startTime
     * *
     * @param context
     * *
     * @return
     */
    fun addCalendarOneDay(startTime: Long, context: Context): Int {
        // Same as addCalendar but with no rRule, so setupCalendarEvent leaves out RRULE and the
        // event occurs once.
        val event = CalendarEvent()
        event.title = CALENDAR_NAME
        event.description = CALENDAR_DESC
        event.start = startTime
        event.end = startTime + START_END_DIS_TIME

        return addCalendarEvent(context, event)
    }

    /**
     * 关闭日历提醒
     *
     * @param context
     * @return
     */
    fun cancelCalendarReminder(context: Context): Boolean {
        // True only when at least one title match existed and the last delete removed a row. No
        // matches give -1 and so false.
        return deleteCalendarEventByCursor(context, CALENDAR_NAME) > 0
    }

    /**
     * description: 查询日历提醒是否存在
     * @param context
     * *
     * @return
     */
    fun queryCalendarReminderExist(context: Context, isFinish: Boolean): Boolean {
        // checkCallingOrSelfPermission passes if either this app or the calling process holds
        // READ_CALENDAR. Without it, no query or cleanup runs.
        return if (context.checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            queryCalendarInfoExist(context, isFinish)
        } else {
            false
        }
    }

    /**
     * description: 通过标题查询日历提醒是否存在
     * @param context
     * *
     * @return
     */
    private fun queryCalendarInfoExist(context: Context, isfinish: Boolean): Boolean {
        // isExist is never set to true. The only true result comes from the range test at the end.
        var isExist = false
        val list = queryAccountEventByTitle(context, CALENDAR_NAME)
        if (list == null || list.isEmpty()) {
            return isExist
        }

        val calendarEvents = ArrayList<CalendarEvent>()
        for (event in list) {
            // Keeps only matching rows whose deleted flag is 0. Sorting by start makes first() the
            // earliest-starting event and last() the latest-starting one.
            if (CALENDAR_NAME == event.title && event.deleted == 0) {
                calendarEvents.add(event)
            }
        }
        val sortedList = calendarEvents.sortedBy { it.start }

        if (sortedList.isEmpty()) {
            return isExist
        }

        val now = System.currentTimeMillis()
        // Deletes one-off events, those with no rRule, whose end time has passed. Recurring events
        // are kept whatever their end.
        for (event in list) {
            if (event.rRule.isNullOrEmpty() && now > event.end) {
                deleteCalendarEvent(context, event.id)
            }
        }

        // DateUtil.getEndTime and DateUtil.getStartTime set the window tested below. When isfinish
        // is true, both move forward by 86,400,000 ms, one day.
        var startPoint = DateUtil.getEndTime()
        var endPoint = DateUtil.getStartTime()

        if (isfinish) {
            startPoint += (24 * 60 * 60 * 1000)
            endPoint += (24 * 60 * 60 * 1000)
        }

        val eventStartPoint = sortedList.first().start
        val eventEndPoint = sortedList.last().end

        // True only when startPoint is at or after the earliest event's start and endPoint is at
        // or before the latest-starting event's end.
        if (startPoint >= eventStartPoint && endPoint <= eventEndPoint) {
            return true
        }

        return isExist
    }

    /**
     * description: 获取当天20点的时间戳
     * @return
     */
    fun getFixTime(): Long {
        // Today's date in the default time zone with the time set to 20:00:00.000. The result can
        // lie in the past, so callers compare it with the current time.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 20
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * description: 将日历事件状态更新为已取消
     * @param context
     * *
     * @param eventID 事件id
     * *
     * @return
     */
    fun updateCalendarEventReminder(context: Context, eventID: Long): Int {
        val values = ContentValues()
        var where: Uri? = null
        var count = 0
        //更新状态
        values.put(CalendarContract.Events.STATUS, 2)
        where = CalendarContract.Events.CONTENT_URI
        val whereStatement = "(" + CalendarContract.Events._ID + " = ?)"
        val selectionArgs = arrayOf(eventID.toString() + "")
        // Status 2 is Events.STATUS_CANCELED. The update selects one row by _ID and returns the
        // number of rows changed, 0 when none match. No permission check is made first.
        count = context.contentResolver.update(where!!, values, whereStatement, selectionArgs)
        return count
    }

    fun getDayByTime(time: Long): String {
        // Two-digit day of the month in the default time zone, so a time on the 5th gives "05".
        val sdf = SimpleDateFormat("dd")
        return sdf.format(Date(time))
    }

}
