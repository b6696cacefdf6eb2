/*
 * An edit text that, after setNeedLineBreak(true), changes the editor options it reports to the
 * keyboard so the enter key performs the Done action instead of inserting a line break.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class MultiLinEditText extends AppCompatEditText {

    private boolean needLineBreak = false;

    public MultiLinEditText(Context context) {
        super(context);
    }

    public MultiLinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (needLineBreak) {
            // Only the action bits of imeOptions are checked. The test is a bitwise overlap with
            // the Done value, not equality, so any action sharing bits with it is also turned into
            // Done.
            int imeActions = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
            if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
                // Clear the current action and set it to Done
                outAttrs.imeOptions ^= imeActions;
                outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
            }
            if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
                // Clearing this flag lets the enter key run the action instead of adding a
                // newline.
                outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }
        return connection;
    }

    public void setNeedLineBreak(boolean need) {
        // Read only when an input connection is created, so a change takes effect the next time
        // the keyboard connects.
        needLineBreak = need;
    }
}
