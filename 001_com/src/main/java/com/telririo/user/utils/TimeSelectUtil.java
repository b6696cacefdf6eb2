/*
 * Builds the day and time-slot choices for a delivery-time picker and turns a chosen slot back
 * into "yyyy-MM-dd HH:mm:ss" strings. judgeTime reads the current weekday, hour and minute, picks
 * the hourly table or the two-hour table from the expressName given to the constructor, and hands
 * the resulting list of up to three days to the listener. Each day gets an id, and each of its
 * slots gets that id plus the slot's index in the table. The four send-time methods take a day
 * offset and an index into the matching table.
 */
package com.telririo.user.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telririo.user.R;
import com.telririo.user.bean.HoursBean;
import com.telririo.user.bean.TimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeSelectUtil {
    /**
     * 根据配送时间限制判断默认配送时间
     */
    public void judgeTime() {
        List<TimeBean> data;
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is passed on unchanged; the helpers
        // subtract or wrap it to index dayMap.
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        // Only an exact "jdl" selects the two-hour table; any other name, null included, gets the
        // hourly table.
        if (TextUtils.equals("jdl", expressName)) {
            data = getJdDatas(weekDay, hour);
        } else {
            data = getSfDatas(weekDay, hour, minute);
        }
        // The listener is called synchronously with no null check, so setListener must be called
        // before judgeTime.
        mListener.onCompleted(data);
    }

    /**
     * dayMap is indexed by DAY_OF_WEEK minus one (Sunday at 0); dayDesc holds the today, tomorrow
     * and day-after labels at 0, 1 and 2.
     */
    String[] dayMap;
    String[] dayDesc;
    private OnParseTimeCompletedListener mListener;
    private String expressName;

    public void setListener(OnParseTimeCompletedListener listener) {
        this.mListener = listener;
    }

    public interface OnParseTimeCompletedListener {
        void onCompleted(List<TimeBean> data);
    }

    public TimeSelectUtil(Context context, String expressName) {
        this.expressName = expressName;
        dayMap = context.getResources().getStringArray(R.array.select_week_day_array);
        dayDesc = context.getResources().getStringArray(R.array.select_day_array);
    }


    /**
     * Fourteen one-hour slots, where index i starts at 8+i o'clock.
     */
    String[] sfTimeArray = {"08:00 ~ 09:00", "09:00 ~ 10:00", "10:00 ~ 11:00", "11:00 ~ 12:00",
            "12:00 ~ 13:00", "13:00 ~ 14:00", "14:00 ~ 15:00", "15:00 ~ 16:00",
            "16:00 ~ 17:00", "17:00 ~ 18:00", "18:00 ~ 19:00", "19:00 ~ 20:00", "20:00 ~ 21:00", "21:00 ~ 22:00"};

    private List<TimeBean> getSfDatas(int weekDay, int hour, int minute) {
        List<TimeBean> data = new ArrayList<>();
        // From 21:01 onward no same-day slot is left, so the list starts with tomorrow.
        if (hour >= 22 || (hour == 21 && minute > 0)) {
            TimeBean secondDay = new TimeBean();
            // 明天
            secondDay.name = dayDesc[1] + "（" + dayMap[weekDay == 7 ? 0 : weekDay] + "）";
            getSfHours(0, 10, secondDay);
            data.add(secondDay);
            secondDay.id = 10;
            TimeBean thirdDay = new TimeBean();
            // 后天
            thirdDay.name = dayDesc[2] + "（" + dayMap[weekDay >= 6 ? weekDay - 6 : weekDay + 1] + "）";
            getSfHours(0, 30, thirdDay);
            data.add(thirdDay);
            thirdDay.id = 30;
        } else {
            // A started hour is rounded up, so 13:20 becomes 14, h becomes 6, and the slots run
            // from 14:00 ~ 15:00 to 21:00 ~ 22:00 with ids 16-23; at exactly 21:00 only the last
            // slot remains.
            if (minute > 0) {
                hour = hour + 1;
            }
            // Before 8:00 the whole day is offered.
            if (hour < 8) {
                hour = 8;
            }
            TimeBean today = new TimeBean();
            // 今天
            today.name = dayDesc[0] + "（" + dayMap[weekDay - 1] + "）";
            int h = hour - 8;
            getSfHours(h, 10, today);
            data.add(today);
            // Day ids 10, 30 and 60 are more than 14 apart, so slot ids stay distinct across days,
            // and slot index = slot id − day id.
            today.id = 10;
            TimeBean secondDay = new TimeBean();
            // 明天
            secondDay.name = dayDesc[1] + "（" + dayMap[weekDay == 7 ? 0 : weekDay] + "）";
            getSfHours(0, 30, secondDay);
            secondDay.id = 30;
            data.add(secondDay);
            TimeBean thirdDay = new TimeBean();
            // 后天
            thirdDay.name = dayDesc[2] + "（" + dayMap[weekDay >= 6 ? weekDay - 6 : weekDay + 1] + "）";
            getSfHours(0, 60, thirdDay);
            data.add(thirdDay);
            thirdDay.id = 60;
        }

        return data;
    }

    /**
     * This replaces the bean's list with the slots from index from through 13.
     */
    private void getSfHours(int from, int id, TimeBean bean) {
        bean.hours = new ArrayList<>();
        for (int i = from; i < 14; i++) {
            bean.hours.add(new HoursBean(id + i, sfTimeArray[i]));
        }
    }

    /**
     * 返回 day 天后所选时段的开始时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public String getSfSendStartTime(int day, int position) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd ");
        // The date is now plus day×24h; for example day 1 and position 2 give tomorrow's date
        // followed by " 10:00:00". position indexes sfTimeArray, not a slot id.
        String date = f.format(new Date(System.currentTimeMillis() + day * 1000 * 60 * 60 * 24));
        String time = sfTimeArray[position].split(" ~ ")[0];
        return date + time + ":00";
    }

    public String getSfSendEndTime(int day, int position) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd ");
        String date = f.format(new Date(System.currentTimeMillis() + day * 1000 * 60 * 60 * 24));
        // The end uses the second half of the slot, so position 13 gives "22:00:00".
        String time = sfTimeArray[position].split(" ~ ")[1];
        return date + time + ":00";
    }


    /**
     * Six two-hour slots, where index i starts at 9+2i o'clock.
     */
    String[] jdTimeArray = {"09:00 ~ 11:00", "11:00 ~ 13:00", "13:00 ~ 15:00",
            "15:00 ~ 17:00", "17:00 ~ 19:00", "19:00 ~ 21:00"};

    private List<TimeBean> getJdDatas(int weekDay, int hour) {
        List<TimeBean> data = new ArrayList<>();
        // The last slot starts at 19:00, so from 19:00 onward the list starts with tomorrow.
        if (hour < 19) {
            TimeBean today = new TimeBean();
            // 今天
            today.name = dayDesc[0] + "（" + dayMap[weekDay - 1] + "）";

            List<HoursBean> hours = new ArrayList<>();
            // baseHour tracks slot i's start, and a slot is kept only if it starts after the
            // current hour, ignoring minutes; at 12:xx slots 2-5 remain with ids 12-15, because
            // ids follow i rather than a count.
            int baseHour = 9;
            for (int i = 0, length = jdTimeArray.length; i < length; i++) {
                if (baseHour > hour) {
                    hours.add(new HoursBean(10 + i, jdTimeArray[i]));
                }
                baseHour += 2;
            }
            today.id = 10;
            today.hours = hours;
            data.add(today);

            TimeBean secondDay = new TimeBean();
            // 明天
            secondDay.name = dayDesc[1] + "（" + dayMap[weekDay == 7 ? 0 : weekDay] + "）";
            getJdHours(30, secondDay);
            secondDay.id = 30;
            data.add(secondDay);

            TimeBean thirdDay = new TimeBean();
            // 后天
            thirdDay.name = dayDesc[2] + "（" + dayMap[weekDay >= 6 ? weekDay - 6 : weekDay + 1] + "）";
            thirdDay.id = 60;
            getJdHours(60, thirdDay);
            data.add(thirdDay);
        } else {
            TimeBean secondDay = new TimeBean();
            // 明天
            secondDay.name = dayDesc[1] + "（" + dayMap[weekDay == 7 ? 0 : weekDay] + "）";
            // In this branch tomorrow takes id 10 and the day after takes 30.
            getJdHours(10, secondDay);
            data.add(secondDay);
            secondDay.id = 10;

            TimeBean thirdDay = new TimeBean();
            // 后天
            thirdDay.name = dayDesc[2] + "（" + dayMap[weekDay >= 6 ? weekDay - 6 : weekDay + 1] + "）";
            getJdHours(30, thirdDay);
            data.add(thirdDay);
            thirdDay.id = 30;
        }

        return data;
    }

    /**
     * This fills the bean with all six slots, with ids from id to id+5.
     */
    private void getJdHours(int id, TimeBean bean) {
        bean.hours = new ArrayList<>();
        for (int i = 0, length = jdTimeArray.length; i < length; i++) {
            bean.hours.add(new HoursBean(id + i, jdTimeArray[i]));
        }
    }

    /**
     * 返回 day 天后所选时段的开始时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public String getJdSendStartTime(int day, int position) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd ");
        String date = f.format(new Date(System.currentTimeMillis() + day * 1000 * 60 * 60 * 24));
        // position indexes jdTimeArray; for example position 0 gives " 09:00:00" after the date.
        String time = jdTimeArray[position].split(" ~ ")[0];
        return date + time + ":00";
    }

    public String getJdSendEndTime(int day, int position) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd ");
        String date = f.format(new Date(System.currentTimeMillis() + day * 1000 * 60 * 60 * 24));
        String time = jdTimeArray[position].split(" ~ ")[1];
        return date + time + ":00";
    }

    public int getJdLength() {
        // This returns the number of two-hour slots (six), the valid range of positions for the Jd
        // send-time methods.
        return jdTimeArray.length;
    }
}
