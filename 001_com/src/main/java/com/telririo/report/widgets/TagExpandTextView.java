/*
 * Fits text into the view's maximum line count and ends it with "..." plus a coloured tail string
 * taken from the all_tag resource. Callers must call initWidth and initCloseEnd before
 * setCloseText, because the width drives every trial layout and the coloured tail is appended to
 * the result. setCloseText lays the text out with StaticLayout and cuts it at the end of the last
 * allowed line. It then drops one character at a time until the text, the ellipsis and the tail
 * fit.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telririo.report.R;

public class TagExpandTextView extends AppCompatTextView {
    private int mInitWidth = 0;
    private String mEndStr = getResources().getString(R.string.all_tag);
    private SpannableString mEndSs;
    private String mOriginText;

    private String ellipsis = "...";//跟在文字后面的...

    public TagExpandTextView(Context context) {
        this(context, null);
    }

    public TagExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
    }

    /**
     * 设置最大行数
     *
     * @param maxLines 最大行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
    }

    /**
     * 初始化宽度
     */
    public TagExpandTextView initWidth(int width) {
        // The trial layouts get their width only from this value and not from the view's measured
        // size, so it must match the width the view will really have.
        mInitWidth = width;
        return this;
    }

    /**
     * 初始化收起时的结尾字符串
     *
     * @param colorId 结尾字符串的颜色
     */
    public TagExpandTextView initCloseEnd(int colorId) {
        mEndSs = new SpannableString(mEndStr);
        mEndSs.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)), 0, mEndStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void setCloseText(CharSequence text) {
        mOriginText = text.toString();
        int maxLines = getMaxLines();
        //完整文字的副本
        String showText = new StringBuilder(mOriginText).toString();
        //获取初始布局
        Layout initLayout = createWorkingLayout(showText);
        int lineCount = initLayout.getLineCount(); //行数
        //如果当前行数不少于设置的最大行数
        if (lineCount > maxLines - 1) {
            //截取到最大行末尾的文字
            showText = mOriginText.substring(0, initLayout.getLineEnd(maxLines - 1)).trim();
            //加上"..."和结尾字符串后重新排版
            Layout layout = createWorkingLayout(mOriginText.substring(0, initLayout.getLineEnd(maxLines - 1)).trim() + ellipsis + mEndSs);
            //如果长度大于设置的行数
            while (layout.getLineCount() > maxLines) {
                //需要再减掉字数的长度
                int removePos = showText.length() - 1;
                // An empty remainder stops the loop, leaving only the ellipsis and the tail even
                // if they still overflow.
                if (removePos == -1) {
                    break;
                }
                //重新在之前长度上减一
                showText = showText.substring(0, removePos);
                layout = createWorkingLayout(showText + ellipsis + mEndSs);
            }
            showText += ellipsis;
        } else {
            showText += ellipsis;
        }
        setText(showText);
        // Appending the SpannableString keeps its colour span, which the plain string
        // concatenation used for measuring drops.
        append(mEndSs); //相当于给字符串追加一个字符串
        setMovementMethod(LinkMovementMethod.getInstance());
        setLongClickable(false);
    }

    //根据传入内容，最大宽度，新建布局
    private Layout createWorkingLayout(String workingText) {
        // Padding is subtracted so that trial layouts wrap where the view's own text area would.
        return new StaticLayout(
                workingText,
                getPaint(),
                mInitWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(),
                getLineSpacingExtra(),
                false);
    }
}
