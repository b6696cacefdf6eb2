/*
 * Builds a comment bar entirely in code: a white strip fixed to the bottom, a multi-line input
 * sitting directly above it, a label from R.string.comment at the bottom right, and
 * hidden-by-default image, anonymous and insert-report toggles plus a top-right icon. Every child
 * is constrained to this layout's own id, and the toggles chain left to right, so each id has to
 * exist before the constraint that reads it is built. Callers reach the children through the
 * getters to wire clicks and content. The two need* methods reveal a toggle and make it flip its
 * selected state, which getAnonymous and getInsertReport then report as 1 or 0.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.MultiLinEditText;

public class ViewCommentInput extends ConstraintLayout {
    private MultiLinEditText inputEt;
    private TextView commentTv;
    private TextView insertPicTv;
    private TextView anonymousTv;
    private TextView insertReportTv;
    private ImageView imageView;

    public ViewCommentInput(Context context) {
        super(context);
        intiView(context);
    }

    public ViewCommentInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intiView(context);
    }

    private void intiView(Context context) {
        setLayoutParams(new LayoutParams(-1, -1));
        // This must run before any child reads getId(). Every child constraint names this id, and
        // getId() is NO_ID here unless a layout file gave one.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        int padding = DensityUtil.dip2px(context, 15);
        int topPadding = DensityUtil.dip2px(context, 12);
        View coverView = new View(context);
        // The bottom strip is full width and 40 tall (via dip2px); its height is reused below as
        // the input's bottom margin, so changing it moves the input too.
        LayoutParams coverParams = new LayoutParams(-1, DensityUtil.dip2px(context, 40));
        coverParams.bottomToBottom = getId();
        coverView.setLayoutParams(coverParams);
        coverView.setBackgroundColor(Color.WHITE);
        addView(coverView);
        inputEt = new MultiLinEditText(context);
        inputEt.setId(View.generateViewId());
        LayoutParams inputParams = new LayoutParams(-1, -2);
        inputParams.bottomToBottom = getId();
        inputParams.rightToRight = getId();
        inputParams.leftToLeft = getId();
        // With bottomToBottom on the parent, a margin equal to the strip height lifts the input's
        // bottom edge to the strip's top edge, so the input sits exactly on the strip.
        inputParams.bottomMargin = coverParams.height;
        inputEt.setLayoutParams(inputParams);
        inputEt.setBackgroundColor(Color.WHITE);
        // Starts non-focusable, so typing is impossible until a caller turns focus back on, for
        // example through getInputEt().
        inputEt.setFocusable(false);
        inputEt.setGravity(Gravity.TOP | Gravity.LEFT);
        inputEt.setHint(context.getString(R.string.input_comment_content));
        inputEt.setLineSpacing(4, 1);
        inputEt.setMinHeight(DensityUtil.dip2px(context, 54));
        inputEt.setMaxHeight(DensityUtil.dip2px(context, 96));
        // Right padding is four times the side padding (60 against 15 on the left), leaving an
        // empty area at the top right where imageView is drawn over the input.
        inputEt.setPadding(padding, topPadding, padding * 4, 0);
        inputEt.setTextColor(getResources().getColor(R.color.color_grey));
        inputEt.setHintTextColor(getResources().getColor(R.color.theme_grey_3));
        inputEt.setTextSize(15);
        addView(inputEt);
        commentTv = new TextView(context);
        LayoutParams commentParams = new LayoutParams(-2, DensityUtil.dip2px(context, 46));
        commentParams.bottomToBottom = getId();
        commentParams.rightToRight = getId();
        commentTv.setLayoutParams(commentParams);
        commentTv.setBackgroundColor(Color.WHITE);
        commentTv.setGravity(Gravity.CENTER_VERTICAL);
        commentTv.setPadding(topPadding, 0, padding, 0);
        commentTv.setText(context.getString(R.string.comment));
        commentTv.setTextSize(16);
        commentTv.setTextColor(getResources().getColor(R.color.theme_grey_3));
        addView(commentTv);
        insertPicTv = new TextView(context);
        // Given an id because anonymousTv's leftToRight points at it; without one that constraint
        // would reference NO_ID.
        insertPicTv.setId(View.generateViewId());
        LayoutParams insertPicParams = new LayoutParams(-2, -2);
        insertPicParams.leftToLeft = getId();
        insertPicParams.bottomToBottom = getId();
        insertPicTv.setLayoutParams(insertPicParams);
        insertPicTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_insert_img, 0, 0, 0);
        insertPicTv.setCompoundDrawablePadding(DensityUtil.dip2px(context, 5.0f));
        insertPicTv.setGravity(Gravity.CENTER);
        insertPicTv.setPadding(padding, topPadding, 0, topPadding);
        insertPicTv.setText(getResources().getString(R.string.image));
        insertPicTv.setTextColor(getResources().getColor(R.color.color_grey));
        insertPicTv.setTextSize(15);
        // While GONE, ConstraintLayout collapses it to a point at the parent's left edge, so
        // anonymousTv lands 20 from the left edge instead of after this label.
        insertPicTv.setVisibility(View.GONE);
        addView(insertPicTv);
        anonymousTv = new TextView(context);
        // Needs an id for the same reason, because insertReportTv chains off its right edge.
        anonymousTv.setId(View.generateViewId());
        LayoutParams anonymousParams = new LayoutParams(-2, -2);
        anonymousParams.bottomToBottom = getId();
        anonymousParams.leftToRight = insertPicTv.getId();
        anonymousParams.leftMargin = DensityUtil.dip2px(context, 20f);
        anonymousTv.setLayoutParams(anonymousParams);
        anonymousTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.select_ic_single_select, 0, 0, 0);
        anonymousTv.setCompoundDrawablePadding(DensityUtil.dip2px(context, 8.0f));
        anonymousTv.setPadding(0, topPadding, padding, topPadding);
        anonymousTv.setGravity(Gravity.CENTER);
        anonymousTv.setText(getResources().getString(R.string.discuss_anonymous));
        anonymousTv.setTextColor(getResources().getColor(R.color.color_grey));
        anonymousTv.setTextSize(15);
        anonymousTv.setVisibility(View.GONE);
        addView(anonymousTv);
        insertReportTv = new TextView(context);
        LayoutParams reportParams = new LayoutParams(-2, -2);
        reportParams.bottomToBottom = getId();
        reportParams.leftToRight = anonymousTv.getId();
        reportParams.leftMargin = DensityUtil.dip2px(context, 20f);
        insertReportTv.setLayoutParams(reportParams);
        insertReportTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.select_ic_single_select, 0, 0, 0);
        insertReportTv.setCompoundDrawablePadding(DensityUtil.dip2px(context, 8.0f));
        insertReportTv.setPadding(0, topPadding, padding, topPadding);
        insertReportTv.setGravity(Gravity.CENTER);
        insertReportTv.setText(getResources().getString(R.string.insert_report));
        insertReportTv.setTextColor(getResources().getColor(R.color.color_grey));
        insertReportTv.setTextSize(15);
        insertReportTv.setVisibility(View.GONE);
        addView(insertReportTv);
        imageView = new ImageView(context);
        LayoutParams imgParams = new LayoutParams(-2, -2);
        imgParams.topMargin = topPadding;
        imgParams.rightMargin = padding;
        imgParams.rightToRight = getId();
        // Anchored to the input's top and the parent's right, 12 down and 15 in, which places it
        // inside the input's 60-wide right padding.
        imgParams.topToTop = inputEt.getId();
        imageView.setLayoutParams(imgParams);
        imageView.setImageResource(R.drawable.ic_full_screen);
        imageView.setVisibility(View.GONE);
        addView(imageView);
        // Swallow clicks on the bottom bar background
        coverView.setOnClickListener(view -> {

        });
    }

    /**
     * Shows the report toggle and installs a click listener that flips its selected state; calling
     * it again only replaces the listener and keeps the current selection.
     */
    public void needInsertReport() {
        insertReportTv.setVisibility(View.VISIBLE);
        insertReportTv.setOnClickListener(view -> {
            insertReportTv.setSelected(!insertReportTv.isSelected());
        });
    }

    public void needAnonymous() {
        anonymousTv.setVisibility(View.VISIBLE);
        anonymousTv.setOnClickListener(view -> {
            anonymousTv.setSelected(!anonymousTv.isSelected());
        });
    }

    /**
     * Gives 1 when the report toggle is selected, else 0. If needInsertReport was never called the
     * view stays hidden and unselected, so this gives 0 unless a caller selects it through
     * getInsertReportTv().
     */
    public int getInsertReport() {
        return insertReportTv.isSelected() ? 1 : 0;
    }

    public int getAnonymous() {
        return anonymousTv.isSelected() ? 1 : 0;
    }

    public MultiLinEditText getInputEt() {
        return inputEt;
    }

    public TextView getCommentTv() {
        return commentTv;
    }

    /**
     * No listener is set here; a caller must make this visible and attach its own click handling.
     */
    public TextView getInsertPicTv() {
        return insertPicTv;
    }

    public TextView getAnonymousTv() {
        return anonymousTv;
    }

    public TextView getInsertReportTv() {
        return insertReportTv;
    }

    /**
     * Hidden by default and without a listener; the caller decides when to show it and what a
     * click does.
     */
    public ImageView getImageView() {
        return imageView;
    }
}
