/*
 * Shortens text to the view's max line count and adds a clickable expand label that brings back
 * the full text. setCloseText measures candidate strings with StaticLayout at initWidth minus
 * horizontal padding, so setInitWidth must be called before it. originText and the optional span
 * are kept for the label's click handler, which lifts the line limit, shows the full text and
 * tells mListener.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.span.TextClickSpan;

/***
 * 自定义控件 展开
 */

public class ExpandTextView extends AppCompatTextView {

    /**
     * Read from resources when the view is built; it is used both when measuring and as the
     * clickable label.
     */
    private String TEXT_EXPAND = getResources().getString(R.string.expand);
    private String ELLIPSIS = "...";

    private CharSequence originText;
    /**
     * Full view width used for measuring; padding is taken off in createWorkingLayout.
     */
    private int initWidth;


    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private OnVisibleControlListener mListener;

    public void setOnVisibleControlListener(OnVisibleControlListener listener) {
        this.mListener = listener;
    }

    /**
     * Must be set before setCloseText, because every measurement depends on this width.
     */
    public void setInitWidth(int initWidth) {
        this.initWidth = initWidth;
    }


    public void setCloseText(CharSequence text, int expandColor) {
        setCloseText(text, expandColor, null, 0, 0);
    }

    /**
     * 设置关闭文字
     *
     * @param text         原文字
     * @param expandColor  展开标签的颜色资源id
     * @param span         应用于原文字的span，可为null
     * @param spanStart    原文字span起始位置
     * @param spanFinished 原文字span结束位置
     */
    public void setCloseText(CharSequence text, int expandColor,
                             final MetricAffectingSpan span, final int spanStart, final int spanFinished) {
        originText = text;
        //使用测量布局
        String originString = text.toString();
        Layout workingLayout;
        final int maxLine = getMaxLines();

        //不限制展开行数
        if (maxLine == -1) {
            setText(originString);
            return;
        }

        workingLayout = createWorkingLayout(originString);
        //判断当前文字行数是否超出限制
        if (workingLayout.getLineCount() <= maxLine) {
            // The text already fits, so it is shown whole with the span and no label.
            SpannableString spannableString = new SpannableString(originString);
            spannableString.setSpan(span, spanStart, spanFinished,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setText(spannableString);
            return;
        }

        // Keeps only the text up to the end of the last allowed line, e.g. with maxLine 3,
        // getLineEnd(2) ends the third line.
        String rawTextLine = originString.substring(0, workingLayout.getLineEnd(maxLine - 1));
        String rawText = rawTextLine.trim();
        workingLayout = createWorkingLayout(new StringBuilder(rawText)
                .append(ELLIPSIS)
                .append(TEXT_EXPAND));
        // Removes one trailing character per pass and measures again until the cut text, ellipsis
        // and label fit in maxLine lines; it stops early once rawText is empty.
        while (workingLayout.getLineCount() > maxLine) {
            //逐字裁剪，直到省略号和展开文字能放进限制行数
            final int lastSpace = rawText.length() - 1;
            if (lastSpace == -1) {
                break;
            }
            rawText = rawText.substring(0, lastSpace);
            workingLayout = createWorkingLayout(new StringBuilder(rawText)
                    .append(ELLIPSIS)
                    .append(TEXT_EXPAND));
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rawText);
        spannableStringBuilder.append(ELLIPSIS);
        if (span != null) {
            final int visibleLength = spannableStringBuilder.length();
            // Clamps the span to the shortened text, e.g. span 10..50 with visible length 30
            // becomes 10..30.
            spannableStringBuilder.setSpan(span, Math.min(spanStart, visibleLength),
                    Math.min(spanFinished, visibleLength),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // The label is appended afterwards so its click span stays separate from the text span.
        setText(spannableStringBuilder);

        SpannableString spannableString = new SpannableString(TEXT_EXPAND);
        spannableString.setSpan(new TextClickSpan(getResources().getColor(expandColor)) {
            @Override
            public void onClick(View widget) {
                // Lifts the line limit so the restored full text is not cut again.
                ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                if (mListener != null) mListener.visible(true);
                if (span == null) {
                    ExpandTextView.this.setText(originText);
                    return;
                }
                SpannableString ss = new SpannableString(originText);
                ss.setSpan(span,
                        spanStart, spanFinished,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ExpandTextView.this.setText(ss);
            }
        }, 0, TEXT_EXPAND.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        append(spannableString);
        // LinkMovementMethod is needed for the click span to receive touches.
        setMovementMethod(LinkMovementMethod.getInstance());
        setLongClickable(false);
    }

    private Layout createWorkingLayout(CharSequence workingText) {
        // The last argument, false, leaves out extra top and bottom font padding when counting
        // lines.
        return new StaticLayout(workingText, getPaint(),
                initWidth - this.getPaddingLeft() - this.getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(),
                false);
    }

    public interface OnVisibleControlListener {
        void visible(boolean visible);
    }
}
