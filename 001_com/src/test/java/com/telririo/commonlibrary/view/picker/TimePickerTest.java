/*
 * Builds a TimePicker over a range of about two and a half days and preselects a date inside it.
 * It then moves the hour and minute wheels by index and checks the Date that the confirm listener
 * receives.
 */
package com.telririo.commonlibrary.view.picker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/** The date-and-time picker (type 31, minutes in steps) hands back the picked day, hour and minute. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimePickerTest {

    @Test
    public void confirmHandsBackPickedTime() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.dialog_default_style);
        Date[] picked = new Date[1];
        long start = new GregorianCalendar(2024, Calendar.MARCH, 10, 0, 0).getTimeInMillis();
        long end = new GregorianCalendar(2024, Calendar.MARCH, 12, 18, 30).getTimeInMillis();
        // The third argument, 5, makes the minute wheel advance in fives, which is why index 4
        // below means 20.
        TimePicker picker = new TimePicker.Builder(context, 31, 5, (p, date) -> picked[0] = date)
                .setRangDate(start, end).create();
        // Preselecting 11 March fixes the day wheel; afterwards only the hour and minute wheels
        // are moved.
        picker.setSelectedDate(new GregorianCalendar(2024, Calendar.MARCH, 11, 9, 0).getTimeInMillis());

        List<PickerView> views = picker.getPickerViews();
        // With hours starting at 0, position 15 makes the picked hour 15.
        views.get(3).setSelectedPosition(15, true);  // hours 0..23
        // Position 4 times a step of 5 gives 20 minutes.
        views.get(4).setSelectedPosition(4, true);   // minutes 0, 5, 10 ...
        picker.getRootLayout().findViewById(R.id.btn_confirm).performClick();
        // Expected result is 11 March at 15:20: the preselected day with the hour and minute that
        // were moved.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 11, 15, 20).getTime(), picked[0]);
    }
}
