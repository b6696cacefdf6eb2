/*
 * Holds one calendar event's fields as CalendarReminderUtil reads them from query rows or uses
 * them to build new events. toString prints start and end twice: once as local time in yyyy-MM-dd
 * HH:mm:ss form, and once as raw epoch milliseconds.
 */
package com.telririo.commonlibrary.utils.calendar

import java.text.SimpleDateFormat
import java.util.Date

class CalendarEvent {
    var id: Long = 0
    var calID: Long = 0
    var title: String? = null
    var description: String? = null
    var displayColor: Int = 0
    var status: Int = 0
    var start:Long=0
    var end:Long = 0
    var eventTimeZone: String? = null
    var rRule: String? = null
    var advanceTime: Int = 0
    /**
     * Stays -1 until a query row overwrites it with the provider's stored deleted flag.
     */
    var deleted: Int = -1
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    // 一次性设置事件的主要属性
    fun CalendarEvent(title: String, description: String, start: Long, end: Long, advanceTime: Int, rRule: String,
                      deleted: Int) {
        // Only these seven fields change. id, calID, displayColor, status and eventTimeZone keep
        // their previous values.
        this.title = title
        this.description = description
        this.start = start
        this.end = end
        this.advanceTime = advanceTime
        this.rRule = rRule
        this.deleted = deleted
    }

    override fun toString(): String {
        return "CalendarEvent(id=$id, calID=$calID, title=$title, description=$description, displayColor=$displayColor, status=$status, start=${simpleDateFormat.format(
            Date(start))}, startLong=$start, end=${simpleDateFormat.format(Date(end))}, endLong=$end, eventTimeZone=$eventTimeZone, rRule=$rRule, advanceTime=$advanceTime, deleted=$deleted)"
    }

    internal fun CalendarEvent() {}
}
