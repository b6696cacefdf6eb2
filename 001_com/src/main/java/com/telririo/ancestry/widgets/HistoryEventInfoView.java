/*
 * Shows one history event with a title, time range, related places, background text, source line
 * and story count, plus two toggles that choose how stories are sorted. displayHistoryEventInfo
 * switches between a "no data" layout and a filled layout, based only on whether the province list
 * is empty. It also swaps which action button is shown and re-binds that button's click handler to
 * the current event. The toggles keep their selected and bold states in step through setRb, and
 * onClick reports the chosen toggle id to the SortChangeListener. The share button starts story
 * creation from the displayed title.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.HistoryEventBean;
import com.telririo.ancestry.mvp.history.EditHistoryActivity;
import com.telririo.ancestry.mvp.story.CreateStoryActivity;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.view.ExpandTextView;
import com.telririo.community.mvp.appeal.AppealActivity;

public class HistoryEventInfoView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Receives the view's height after each size change; it is null until setOnSizeChangeListener
     * is called.
     */
    private OnSizeChangeListener mSizeChangedListener;
    private TextView mTitleTv;
    private TextView mConnectionChannelTv;
    private TextView mRangeOfTimeTv;
    private TextView mRelatePlaceTv;
    private ExpandTextView mBackgroundEventEtv;
    private TextView mComplaintSuggestionTv;
    private TextView mSupplementBtn;
    private TextView mStoryCountTv;
    private TextView mRb1;
    private TextView mRb2;
    /**
     * Receives the id of the toggle that was clicked; it stays null until setSortChangeListener is
     * called.
     */
    private SortChangeListener mListener;

    public HistoryEventInfoView(Context context) {
        this(context, null);
    }

    public HistoryEventInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryEventInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        // Inflates with this view as the root and attaches the result, so the returned view is
        // this layout itself and the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_history_event_info, this);

        mTitleTv = view.findViewById(R.id.tv_title);
        mConnectionChannelTv = view.findViewById(R.id.tv_connection_channel);
        mRangeOfTimeTv = view.findViewById(R.id.tv_range_of_time);
        mRelatePlaceTv = view.findViewById(R.id.tv_relate_place);
        mComplaintSuggestionTv = view.findViewById(R.id.tv_complaint_suggestion);
        mSupplementBtn = view.findViewById(R.id.btn_supplement);
        mStoryCountTv = view.findViewById(R.id.tv_story_count);
        mRb1 = view.findViewById(R.id.rb1);
        mRb2 = view.findViewById(R.id.rb2);
        mRb1.setOnClickListener(this);
        mRb2.setOnClickListener(this);
        view.findViewById(R.id.btn_share_story).setOnClickListener(this);
        // The first toggle starts selected and bold, the same state that setRb(R.id.rb1) would
        // produce, so the default sort matches the visuals before any click.
        mRb1.setSelected(true);
        mRb1.getPaint().setFakeBoldText(true);
        mBackgroundEventEtv = view.findViewById(R.id.etv_background_of_event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mSizeChangedListener != null) {
            // Reports the current height, not a difference. Only changes that happen after a
            // listener is set are reported.
            mSizeChangedListener.sizeChanged(getHeight());
        }
    }

    public void displayHistoryEventInfo(HistoryEventBean.EventBean bean) {
        mTitleTv.setText(String.format(getResources().getString(com.telririo.community.R.string.event_flag), bean.getTitle()));
        // An empty province list makes the whole event count as lacking data: all three rows show
        // placeholder text with the rest greyed, and only the supplement button is offered.
        if (TextUtils.isEmpty(bean.getProvinceList())) {
            mRangeOfTimeTv.setText(setTextStyleColor(getResources().getString(R.string.range_of_time_no_data), getResources().getString(R.string.range_of_time_prefix), true));
            mRelatePlaceTv.setText(setTextStyleColor(getResources().getString(R.string.relate_place_no_data), getResources().getString(R.string.relate_place_prefix), true));
            mBackgroundEventEtv.setText(setTextStyleColor(getResources().getString(R.string.background_of_event_no_data),
                    getResources().getString(R.string.background_of_event_prefix), true));
            mSupplementBtn.setVisibility(View.VISIBLE);
            mComplaintSuggestionTv.setVisibility(View.GONE);
            // The lambda captures this bean. Each call replaces the click handler, so the button
            // always edits the event shown last.
            mSupplementBtn.setOnClickListener(v -> EditHistoryActivity.goToEditHistory(getContext(), bean.getId(), bean.getTitle()));
        } else {
            mRangeOfTimeTv.setText(setTextStyleColor(String.format(getResources().getString(R.string.range_of_time), bean.getStartYear(), bean.getEndYear()),
                    getResources().getString(R.string.range_of_time_prefix), false));
            mRelatePlaceTv.setText(setTextStyleColor(String.format(getResources().getString(R.string.relate_place), bean.getProvinceList()),
                    getResources().getString(R.string.relate_place_prefix), false));
            // The background text collapses to three lines, with the screen width as the starting
            // layout width. Only the background prefix is made bold: the span covers 0 to the
            // prefix length.
            mBackgroundEventEtv.setMaxLines(3);
            mBackgroundEventEtv.setInitWidth(DensityUtil.getScreenWidth(getContext()));
            mBackgroundEventEtv.setCloseText(String.format(getResources().getString(R.string.background_of_event), bean.getContent()), com.telririo.commonlibrary.R.color.theme_grey_1,
                    new StyleSpan(Typeface.BOLD), 0, getResources().getString(R.string.background_of_event_prefix).length());
            mSupplementBtn.setVisibility(View.GONE);
            mComplaintSuggestionTv.setVisibility(View.VISIBLE);
            // The complaint button opens an appeal of type "report" for this event id, with a
            // prefilled title that names the event.
            mComplaintSuggestionTv.setOnClickListener(v ->
                    AppealActivity.gotoAppeal(getContext(), "report", "ANCESTRY_STORY_TAG",
                            bean.getId(),
                            String.format(getContext().getString(R.string.complaint_and_suggestion_event), bean.getTitle()),
                            getContext().getString(R.string.input_your_suggestion_or_complaint)));
        }

        // The source line is written only when the source is not "telririo". In that case, or when
        // the user name is null, the view keeps its previous text.
        if (!TextUtils.equals("telririo", bean.getSource())) {
            // With no province data the source line shows wait_supplement; the same text is used
            // when the source itself is empty.
            if (TextUtils.isEmpty(bean.getProvinceList())) {
                mConnectionChannelTv.setText(getResources().getString(R.string.wait_supplement));
            } else {
                if (TextUtils.isEmpty(bean.getSource())) {
                    mConnectionChannelTv.setText(getResources().getString(R.string.wait_supplement));
                } else {
                    UserInfoBean infoBean = bean.getUserInfo();
                    if (infoBean != null && infoBean.getUserName() != null) {
                        String source = getResources().getString(R.string.contribution_by_user, infoBean.getUserName());
                        SpannableString spannableText = new SpannableString(source);
                        // Finds where the user name sits inside the formatted contribution text,
                        // so that only the name, and not the surrounding words, becomes tappable.
                        int pos = source.indexOf(infoBean.getUserName());
                        spannableText.setSpan(new TextClickSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                IntentUtil.gotoPersonCenter(getContext(), infoBean.getUid());
                            }
                        }, pos, pos + infoBean.getUserName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        mConnectionChannelTv.setText(spannableText);
                        // This movement method lets taps on the text reach the span's onClick,
                        // which opens the contributor's personal centre by uid.
                        mConnectionChannelTv.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }
    }

    /**
     * Hides both sort toggles together; setSelectTextVisible shows both again, and neither changes
     * which one is selected.
     */
    public void setSelectTextGone() {
        mRb1.setVisibility(View.GONE);
        mRb2.setVisibility(View.GONE);
    }

    public void setSelectTextVisible() {
        mRb1.setVisibility(View.VISIBLE);
        mRb2.setVisibility(View.VISIBLE);
    }

    public void setStoryCountTv(int size) {
        // The count is formatted into count_of_relate_story as it is given; a size of 0 is shown
        // like any other value.
        mStoryCountTv.setText(String.format(getContext().getString(R.string.count_of_relate_story), size));
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        mSizeChangedListener = listener;
    }

    public interface OnSizeChangeListener {
        void sizeChanged(int heightDiff);
    }

    public void setRb(int id) {
        // Selection and fake bold always move together. Any id other than R.id.rb1 selects the
        // second toggle, so exactly one toggle is marked after each call.
        if (id == R.id.rb1) {
            mRb2.getPaint().setFakeBoldText(false);
            mRb1.getPaint().setFakeBoldText(true);
            mRb2.setSelected(false);
            mRb1.setSelected(true);
        } else {
            mRb1.getPaint().setFakeBoldText(false);
            mRb2.getPaint().setFakeBoldText(true);
            mRb2.setSelected(true);
            mRb1.setSelected(false);
        }
    }

    public void setSortChangeListener(SortChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb1 || id == R.id.rb2) {
            // Visuals are updated before the listener runs, so the listener sees the new selection
            // already in place; it receives the raw view id.
            setRb(id);
            if (mListener != null) {
                mListener.sortChange(id);
            }
        } else if (id == R.id.btn_share_story) {
            // Uses the title as displayed, with every '#' character removed, as the starting title
            // for the new story.
            CreateStoryActivity.goToCreateStory(getContext(), mTitleTv.getText().toString().replace("#", ""));
        }
    }

    public interface SortChangeListener {
        void sortChange(int id);
    }

    /**
     * Bolds the first prefix.length() characters. When greyRest is true, the rest of the text is
     * greyed. The prefix must be no longer than the text.
     */
    public SpannableStringBuilder setTextStyleColor(String text, String prefix, boolean greyRest) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // For example, text "Time: none" with prefix "Time:" makes characters 0 to 5 bold, and,
        // when greyRest is true, greys characters 5 to 10.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                0, prefix.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (greyRest) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.color_grey_1)),
                    prefix.length(),
                    text.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
