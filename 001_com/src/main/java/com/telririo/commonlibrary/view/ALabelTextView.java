/*
 * Shows HTML or spanned text with its http links swapped for ALabelUrlSpan, which also carries an
 * optional label id taken from the anchor's data-id attribute. Both setLinkAndLabelText forms
 * build a styled copy of the text and pass it to setLinkSpan. setLinkSpan also links bare web
 * addresses, sets AlabelLinkMovementMethod when any link exists and appends the result.
 * dispatchTouchEvent checks the selection before each touch is handled.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.span.ALabelUrlSpan;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.movement.AlabelLinkMovementMethod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ALabelTextView extends AppCompatTextView {

    /**
     * Holds a resolved color value, not a resource id, and it is passed to every ALabelUrlSpan.
     */
    private final int colorRes = getResources().getColor(R.color.theme_blue);

    public ALabelTextView(Context context) {
        this(context, null);
    }

    public ALabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ALabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon font is skipped in the layout editor preview.
        if (!isInEditMode()) {
            Typeface typefaces = Typeface.createFromAsset(getContext().getAssets(), "fonts/icomoon.ttf");
            setTypeface(typefaces);
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        // Only a zero bottom padding is replaced, by 3dp, so a padding set in XML is kept.
        int paddingBottom = getPaddingBottom() == 0 ? DensityUtil.dip2px(getContext(), 3) : getPaddingBottom();
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * This overloads setText only for String arguments, so a String is always parsed as HTML with
     * its line breaks kept. A CharSequence still goes to TextView.setText.
     */
    public void setText(String text) {
        setLinkAndLabelText(text, true);
    }

    public void setLinkAndLabelText(String html, boolean isWeb) {
        // Cleared first, so null or empty input leaves the view blank.
        super.setText("");
        if (html == null || html.length() == 0)
            return;
        // Html.fromHtml treats plain newlines as whitespace, so they become explicit breaks.
        if (isWeb)
            html = html.replaceAll("\n", "<br />");
        Spanned buffer = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        if (buffer instanceof Spannable) {
            int spannedLength = buffer.length();
            Spannable s = (Spannable) buffer;
            URLSpan[] spans = s.getSpans(0, spannedLength, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(buffer);
            for (URLSpan span : spans) {
                String url = span.getURL();
                Pattern pattern = Pattern.compile("<a href=\"" + Pattern.quote(url) + "\"([^>]*?)data-id=\"(.*?)\">");
                Matcher compile = pattern.matcher(html);

                String labelId = null;
                if (compile.find() && compile.groupCount() > 1)
                    labelId = compile.group(2);
                // Links that do not start with http, such as mailto:, keep their original URLSpan.
                // Positions are read from the unchanged s while the swap happens in the copy.
                if (url.startsWith("http")) {
                    ALabelUrlSpan alabelSpan = new ALabelUrlSpan(getContext(), url, labelId, colorRes);
                    style.setSpan(alabelSpan, s.getSpanStart(span), s.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.removeSpan(span);
                }
            }

            setLinkSpan(s, spans, style);
        } else {
            append(buffer);
        }

    }


    public void setLinkAndLabelText(Spannable buffer) {
        super.setText("");
        if (buffer == null || buffer.length() == 0)
            return;
        URLSpan[] spans = buffer.getSpans(0, buffer.length(), URLSpan.class);
        SpannableStringBuilder style = new SpannableStringBuilder(buffer);
        for (URLSpan span : spans) {
            String url = span.getURL();
            Pattern pattern = Pattern.compile("<a href=\"" + Pattern.quote(url) + "\"([^>]*?)data-id=\"(.*?)\">");
            // Here the pattern runs over the text itself, so an id is found only when that text
            // contains the anchor markup.
            Matcher compile = pattern.matcher(buffer);

            String labelId = null;
            if (compile.find() && compile.groupCount() > 1)
                labelId = compile.group(2);
            if (url.startsWith("http")) {
                ALabelUrlSpan alabelSpan = new ALabelUrlSpan(getContext(), url, labelId, colorRes);
                style.setSpan(alabelSpan, buffer.getSpanStart(span), buffer.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                style.removeSpan(span);
            }
        }
        setLinkSpan(buffer, spans, style);
    }

    private void setLinkSpan(Spannable buffer, URLSpan[] spans, SpannableStringBuilder style) {
        URLSpan[] otherSpan;
        // Mask 1 is Linkify.WEB_URLS. Bare web addresses in buffer get URLSpans, and those are put
        // into style as ALabelUrlSpan with no label id.
        if (Linkify.addLinks(buffer, 1)) {
            otherSpan = buffer.getSpans(0, buffer.length(), URLSpan.class);

            for (URLSpan span : otherSpan) {
                String url = span.getURL();
                if (url.startsWith("http")) {
                    ALabelUrlSpan alabelSpan = new ALabelUrlSpan(getContext(), url, null, colorRes);
                    style.setSpan(alabelSpan, buffer.getSpanStart(span), buffer.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.removeSpan(span);
                }
            }

            if ((spans != null && spans.length > 0) || (otherSpan != null && otherSpan.length > 0)) {
                setMovementMethod(AlabelLinkMovementMethod.getInstance());
            }
        } else if (spans != null && spans.length > 0) {
            setMovementMethod(AlabelLinkMovementMethod.getInstance());
        }

        // Auto-linking is switched off while appending so the view does not run its own link pass
        // over the finished spans. The caller's mask is restored afterwards.
        int raw = getAutoLinkMask();
        setAutoLinkMask(0);
        append(style);
        setAutoLinkMask(raw);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        // Without a selection the cursor is placed at the end of the text.
        if (selectionStart < 0 || selectionEnd < 0) {
            if (getText() instanceof Spannable) {
                Selection.setSelection((Spannable) getText(), getText().length());
            }
        } else if (selectionStart != selectionEnd && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            CharSequence text = getText();
            // A selected range is dropped when a new press starts. setText(null) binds to the
            // String overload and only clears the text. setText(text) is the CharSequence version,
            // so the spans are kept without parsing again.
            setText(null);
            setText(text);
        }

        return super.dispatchTouchEvent(event);
    }
}
