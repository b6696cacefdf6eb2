/*
 * An edit text that keeps the cursor pinned at the end of its text and swallows presses that come
 * within 500 ms of the previous press.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class VerifyEditText extends AppCompatEditText {
  private long lastTime = 0;
  public VerifyEditText(Context context) {
    super(context);
  }

  public VerifyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    if (selStart >= 0 && selEnd >= 0) {
      super.onSelectionChanged(selStart, selEnd);
      Editable editable = getText();
      int len = editable.length();
      // This runs after every selection change with non-negative bounds, so the user cannot place
      // the cursor mid-text or select a range.
      setSelection(len);
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      long nowTime = System.currentTimeMillis();
      // The timestamp is refreshed even for swallowed presses, so presses at 0, 300 and 700 ms
      // swallow both later ones (gaps of 300 and 400).
      if (nowTime - lastTime < 500 ) {
        lastTime = nowTime;
        return true;
      }
      lastTime = nowTime;
    }
    return super.onTouchEvent(event);
  }
}
