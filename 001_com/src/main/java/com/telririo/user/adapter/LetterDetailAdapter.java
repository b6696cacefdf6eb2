/*
 * Binds the messages of one letter conversation to a recycler list. Each item's view type selects
 * either a message layout or an error-tip layout. For a message, the name stored through
 * setUserName picks the side: a match shows the left group, and anything else shows the right
 * group. The message HTML is parsed into a Spanned, and interceptHyperLink replaces its http links
 * with CustomUrlSpan before the text is set. Avatars load through Glide with one shared options
 * object, and tapping an avatar opens the sender's person center unless the tap is a repeat.
 */
package com.telririo.user.adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.span.CustomUrlSpan;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.user.bean.LetterDetailBean;

public class LetterDetailAdapter extends BaseMultipleRecyclerAdapter<LetterDetailBean.ListBean, BaseWrappedViewHolder> {
    /**
     * Compared against each item's user name. Until setUserName is called it is null, and
     * TextUtils.equals then matches only items whose name is also null.
     */
    private String mUserName;
    /**
     * The signature key takes the value StateVariate.mSignatureDate holds when the adapter is
     * built. The same default head drawable shows while loading and when a load fails.
     */
    private final RequestOptions options = new RequestOptions()
            .signature(new ObjectKey(StateVariate.mSignatureDate))
            .error(R.drawable.ic_default_head_32)
            .placeholder(R.drawable.ic_default_head_32);

    public LetterDetailAdapter() {
    }

    @Override
    protected SparseIntArray getLayoutIdMap() {
        // Keyed by view type: 0 maps to the message layout and 1 to the error-tip layout.
        SparseIntArray layoutIdMap = new SparseIntArray();
        layoutIdMap.put(0, com.telririo.user.R.layout.item_letter_detail);
        layoutIdMap.put(1, com.telririo.user.R.layout.item_letter_error);
        return layoutIdMap;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, LetterDetailBean.ListBean item) {
        int itemViewType = item.getItemViewType();
        // Any view type other than 1 is treated as a message, not only 0.
        if (itemViewType != 1) {
            // Each branch hides the other group, because a recycled holder keeps the visibility
            // set by an earlier bind.
            if (TextUtils.equals(item.getUserName(), mUserName)) {
                holder.setVisible(com.telririo.user.R.id.group_left, true);
                holder.setVisible(com.telririo.user.R.id.group_right, false);
                Spanned span = Html.fromHtml(item.getMessage(), Html.FROM_HTML_MODE_COMPACT);
                TextView tvLeft = (TextView) holder.getView(com.telririo.user.R.id.tv_left_content);
                // Left-side links are built with clickable false and right-side links with true;
                // the flag is handed on to CustomUrlSpan.
                interceptHyperLink(tvLeft, span, false);
                // addTime is in seconds, and multiplying by 1000L yields long milliseconds, so
                // 1700000000 becomes 1700000000000 before it is formatted as year-month-day
                // hour:minute.
                holder.setText(com.telririo.user.R.id.tv_left_time, DateUtil.getStrTime(item.getAddTime() * 1000L, "yyyy-MM-dd HH:mm"));
                ImageView ivLeftHead = (ImageView) holder.getView(com.telririo.user.R.id.iv_left_head);
                Glide.with(holder.getContext()).load(item.getAvatarUrl()).apply(options).into(ivLeftHead);
                // The listener is set again on every bind so a recycled view opens the uid of the
                // item it now shows. isDoubleClick drops a tap that follows too closely on the
                // previous one.
                ivLeftHead.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    IntentUtil.gotoPersonCenter(holder.getContext(), item.getUid());
                });
            } else {
                holder.setVisible(com.telririo.user.R.id.group_left, false);
                holder.setVisible(com.telririo.user.R.id.group_right, true);
                Spanned span = Html.fromHtml(item.getMessage(), Html.FROM_HTML_MODE_COMPACT);
                TextView tvRight = (TextView) holder.getView(com.telririo.user.R.id.tv_right_content);
                interceptHyperLink(tvRight, span, true);
                holder.setText(com.telririo.user.R.id.tv_right_time, DateUtil.getStrTime(item.getAddTime() * 1000L, "yyyy-MM-dd HH:mm"));
                ImageView ivRightHead = (ImageView) holder.getView(com.telririo.user.R.id.iv_right_head);
                Glide.with(holder.getContext()).load(item.getAvatarUrl()).apply(options).into(ivRightHead);
                ivRightHead.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    IntentUtil.gotoPersonCenter(holder.getContext(), item.getUid());
                });
            }
            // Only the item at adapter position 0 shows the top divider.
            holder.setVisible(com.telririo.user.R.id.divide_top, holder.getAdapterPosition() == 0);
        } else {
            // Error items show their message as plain text, without HTML parsing.
            holder.setText(com.telririo.user.R.id.tv_letter_error_tip, item.getMessage());
        }
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    /**
     * 拦截超链接
     *
     * @param textView            textView
     * @param text                text
     * @param clickable           是否消费事件
     */
    private void interceptHyperLink(TextView textView, CharSequence text, boolean clickable) {
        // LinkMovementMethod is what lets the spans in the text receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Text that is not a Spannable is set unchanged, with no link replacement.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urlSpan = sp.getSpans(0, end, URLSpan.class);
            // Spans are swapped on this copy, while positions are read from sp, which the loop
            // leaves as it was.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan urlItem : urlSpan) {
                String url = urlItem.getURL();
                // Only URLs starting with http, which includes https, are swapped; other schemes
                // keep their URLSpan. The old span is removed so a tap reaches only the
                // CustomUrlSpan that now covers the same start and end.
                if (url.startsWith("http")) {
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(textView.getContext(), url, clickable);
                    style.setSpan(customUrlSpan, sp.getSpanStart(urlItem), sp.getSpanEnd(urlItem),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.removeSpan(urlItem);
                }
            }
            textView.setLinksClickable(true);
            textView.setText(style);
        } else {
            textView.setText(text);
        }
    }
}
