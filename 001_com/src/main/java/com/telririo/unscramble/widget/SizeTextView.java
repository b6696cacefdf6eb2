/*
 * A text view whose two-argument setText makes the text selectable and can pick a larger font and
 * line spacing for shorter text.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telririo.commonlibrary.utils.StringUtil;

public class SizeTextView extends AppCompatTextView {

  public SizeTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setText(String content, boolean resetSize) {

    setTextIsSelectable(true);

    super.setText("");

    if (!resetSize) {
      super.setText(content);
      return;
    }

    // Length is measured after trimming leading and trailing newlines. For example, 30 characters
    // falls in the 21 to 52 band and gets size 22 with 1.4 spacing.
    content = StringUtil.trimFirstAndLastChar(content, '\n');
    append(content);
    if (content.length() <= 20) {
      setTextSize(28);
      setLineSpacing(0, 1.4f);
    } else if (content.length() <= 52) {
      setTextSize(22);
      setLineSpacing(0, 1.4f);
    } else {
      setTextSize(16);
      setLineSpacing(0, 1.5f);
    }
  }
}
