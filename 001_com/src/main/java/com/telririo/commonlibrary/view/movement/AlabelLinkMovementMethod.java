/*
 * LinkMovementMethod that maps a touch to a character offset and handles it only when a
 * ClickableSpan sits there. A down highlights the span and an up fires its click. Any other touch,
 * or one off a link, returns false so the TextView handles it itself. One shared instance is
 * created on first use.
 */
package com.telririo.commonlibrary.view.movement;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只在抬起时点击落在链接上的ClickableSpan，其余触摸交给TextView本身（整段文字仍可点击）
 */
public class AlabelLinkMovementMethod extends LinkMovementMethod {

    private static AlabelLinkMovementMethod sInstance;

    public static AlabelLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new AlabelLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Removing padding and adding scroll converts view coordinates to layout coordinates,
            // so links still match in padded or scrolled text.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at off returns the spans covering that character; when several
            // overlap, only the first is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                return true;
            }
            // A touch outside any link clears a selection left by an earlier down.
            Selection.removeSelection(buffer);
        }
        return false;
    }
}
