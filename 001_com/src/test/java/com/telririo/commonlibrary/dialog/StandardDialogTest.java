/*
 * The test builds a StandardDialog on a plain activity themed with dialog_default_style, sets its
 * texts and a listener that records each call in order, then checks the shown views and whether
 * the dialog is showing after each button.
 */
package com.telririo.commonlibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The dialog shows the given texts; its buttons call the listener and close it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandardDialogTest {

    @Test
    public void buttonsCallListenerAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.telririo.commonlibrary.R.style.dialog_default_style);
        StringBuilder calls = new StringBuilder();
        StandardDialog dialog = new StandardDialog(activity)
                .setTitle("title").setMessage("message").setConfirmMessage("ok").setCancelMessage("no")
                .setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                    public void onConfirm() { calls.append("confirm;"); }
                    public void onCancel() { calls.append("cancel;"); }
                });
        dialog.show();
        assertEquals("message", dialog.contentTv.getText().toString());
        assertEquals("ok", dialog.confirmTv.getText().toString());
        dialog.confirmTv.performClick();
        // Confirm closes the dialog, so it is shown again before the cancel button is tapped.
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.cancelTv.performClick();
        // The recorded order shows confirm ran first and each button called the listener exactly
        // once.
        assertEquals("confirm;cancel;", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
