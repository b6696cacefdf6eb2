/*
 * Builds OptionPicker and UnLinkOptionPicker dialogs on a themed context and drives them as a user
 * would. Data and preset values go in, wheels are moved through their PickerView objects, and the
 * confirm button is clicked on the root layout. Results come out only through the builders'
 * listeners, which the tests capture into one-element arrays before asserting on them.
 */
package com.telririo.commonlibrary.view.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The linked picker hands back what is picked: preselected values, then a change on the first
 * wheel resets the second wheel to the new parent's first child. The unlinked picker hands back the
 * indexes it was set to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionPickerTest {

    /**
     * Builds an anonymous OptionDataSet whose display text is the value with a "name-" prefix, so
     * the tests can tell getCharSequence from getValue. Second-level options are given null subs.
     */
    private static OptionDataSet option(String value, List<? extends OptionDataSet> subs) {
        return new OptionDataSet() {
            public CharSequence getCharSequence() { return "name-" + value; }
            public List<? extends OptionDataSet> getSubs() { return subs; }
            public String getValue() { return value; }
        };
    }

    @Test
    public void confirmHandsBackPickedOptions() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.dialog_default_style);
        List<OptionDataSet> provinces = Arrays.asList(
                option("p1", Arrays.asList(option("c11", null), option("c12", null))),
                option("p2", Collections.singletonList(option("c21", null))));
        // One-element arrays let the listener lambda, which may only capture effectively final
        // locals, store what it received.
        final OptionDataSet[][] picked = new OptionDataSet[1][];
        final int[][] positions = new int[1][];
        OptionPicker picker = new OptionPicker.Builder(context, 2, (p, selected, options) -> {
            // Cloned so the captured snapshot is independent of whatever the picker later does
            // with its own array.
            positions[0] = selected.clone();
            picked[0] = options;
        }).setInterceptor(view -> view.setVisibleItemCount(5)).create();

        // Preselects by value, not index: p1 is index 0 and c12 is index 1 among p1's children,
        // which gives positions {0, 1}.
        picker.setDataWithValues(provinces, "p1", "c12");
        picker.getRootLayout().findViewById(R.id.btn_confirm).performClick();
        assertArrayEquals(new int[]{0, 1}, positions[0]);
        assertEquals("c12", picked[0][1].getValue());

        ((PickerView) picker.getPickerViews().get(0)).setSelectedPosition(1, true);
        // After the first wheel moves to p2 (index 1), p2 has only c21, so the confirmed pair
        // becomes p2 and c21.
        picker.getRootLayout().findViewById(R.id.btn_confirm).performClick();
        assertEquals("p2", picked[0][0].getValue());
        assertEquals("name-c21", picked[0][1].getCharSequence());
    }

    @Test
    public void unlinkedPickerHandsBackTheIndexesItWasSetTo() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.dialog_default_style);
        final int[][] positions = new int[1][];
        UnLinkOptionPicker picker = new UnLinkOptionPicker.Builder(context, 2,
                selected -> positions[0] = selected.clone()).create();
        // Each wheel gets its own list; the values a and x select index 0 on both wheels.
        picker.setDataWithValues(Arrays.asList("a", "b"), Arrays.asList("x", "y", "z"), "a", "x");

        // Setting by index overrides the values: b on the first wheel and z on the second.
        picker.setSelectedWithIndex(1, 2);
        picker.getRootLayout().findViewById(R.id.btn_confirm).performClick();
        assertArrayEquals(new int[]{1, 2}, positions[0]);
        // The picker reports the same indexes through getSelectedPosition as through its listener.
        assertArrayEquals(new int[]{1, 2}, picker.getSelectedPosition());
    }
}
