/*
 * Builds the Android views for the focus report screens in code: colored status tags, "no result"
 * badges, surface cards, icon-and-text rows, empty messages and dividers. A status kind is first
 * clamped by FocusReportData.clampKind and then mapped to a color resource and an icon drawable,
 * and buildStatusTagLayout combines them into a tinted row with a translucent background. A status
 * equal to the focus_no_result string is sent to the unknown badge instead of a colored tag. Sizes
 * are given in dp and converted by dpToPx against the display density; the add methods attach
 * their view to the LinearLayout they are given.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telririo.user.R;

/**
 * Holds only static helpers, and being abstract it cannot be instantiated directly.
 */
abstract class FocusLightViews {

    /**
     * Clamped kinds 0, 1 and 2 map to red, amber and green; any other clamped value falls back to
     * the secondary color.
     */
    public static int statusColorRes(int kind) {
        switch (FocusReportData.clampKind(kind)) {
            case 0:
                return R.color.focus_red;
            case 1:
                return R.color.focus_light_amber;
            case 2:
                return R.color.focus_green;
            default:
                return R.color.focus_secondary;
        }
    }

    /**
     * There is no neutral case here: any clamped kind other than 0 or 1 gets the green icon, so
     * the unknown badge passes its own icon to buildStatusTagLayout instead of using this mapping.
     */
    public static int statusDrawableRes(int kind) {
        switch (FocusReportData.clampKind(kind)) {
            case 0:
                return R.drawable.focus_status_red;
            case 1:
                return R.drawable.focus_status_amber;
            default:
                return R.drawable.focus_status_green;
        }
    }

    public static View buildStatusTag(Context context, String status, int kind) {
        return buildStatusTagWithColor(context, status, kind, null);
    }

    public static View buildStatusTagWithColor(Context context, String status, int kind,
            @Nullable Integer colorOverride) {
        // Trimming lets the no-result text match even with surrounding spaces; a null status stays
        // null, equals(null) is false, and it goes on to the normal layout.
        String trimmed = status == null ? null : status.trim();
        if (context.getString(R.string.focus_no_result).equals(trimmed)) {
            return createUnknownView(context);
        }
        // The untrimmed status is what gets displayed.
        return buildStatusTagLayout(context, status, kind, colorOverride, statusDrawableRes(kind));
    }

    public static View buildStatusTagLayout(Context context, String status, int kind,
            @Nullable Integer colorOverride, int iconRes) {
        // An override takes precedence over the kind's color and is used for the background, the
        // icon tint and the label text alike.
        int color = colorOverride != null
                ? colorOverride
                : ContextCompat.getColor(context, statusColorRes(kind));

        LinearLayout tag = new LinearLayout(context);
        tag.setGravity(Gravity.CENTER_VERTICAL);
        tag.setPadding(dpToPx(context, 10), dpToPx(context, 5), dpToPx(context, 10), dpToPx(context, 5));
        tag.setMinimumHeight(dpToPx(context, 30));
        // The mask keeps the color's RGB and forces alpha to 0x26, so for example opaque
        // 0xFFE53935 becomes 0x26E53935.
        GradientDrawable background = new GradientDrawable();
        // Status color at low alpha as the tag background
        background.setColor((color & 0x00FFFFFF) | 0x26000000);
        background.setCornerRadius(dpToPx(context, 4));
        tag.setBackground(background);

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        icon.setColorFilter(color);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                dpToPx(context, 16), dpToPx(context, 16));
        iconParams.rightMargin = dpToPx(context, 5);
        tag.addView(icon, iconParams);

        TextView label = FocusRiskLocusView.createTextView(context, status, 14,
                statusColorRes(kind), true);
        // Setting the text color after createTextView makes the label use color, so a
        // colorOverride also reaches the text.
        label.setTextColor(color);
        tag.addView(label, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tag;
    }

    public static View createUnknownView(Context context) {
        return createUnknownBadge(context, false);
    }

    /**
     * With strongBackground the badge is built by hand with a translucent white fill, an untinted
     * icon, a smaller secondary-colored label and an 80dp minimum width; otherwise it reuses
     * buildStatusTagLayout with kind 3 and the unknown icon.
     */
    public static View createUnknownBadge(Context context, boolean strongBackground) {
        if (strongBackground) {
            LinearLayout badge = new LinearLayout(context);
            badge.setGravity(Gravity.CENTER_VERTICAL);
            int px10 = dpToPx(context, 10);
            int px4 = dpToPx(context, 4);
            badge.setPadding(px10, px4, px10, px4);
            badge.setMinimumWidth(dpToPx(context, 80));
            badge.setMinimumHeight(dpToPx(context, 26));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0x26FFFFFF);
            bg.setCornerRadius(dpToPx(context, 4));
            badge.setBackground(bg);
            ImageView icon = new ImageView(context);
            icon.setImageResource(R.drawable.focus_status_unknown);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    dpToPx(context, 16), dpToPx(context, 16));
            iconParams.rightMargin = dpToPx(context, 5);
            badge.addView(icon, iconParams);
            TextView label = FocusRiskLocusView.createTextView(context,
                    context.getString(R.string.focus_no_result), 13, R.color.focus_secondary, true);
            badge.addView(label, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return badge;
        }
        // Kind 3 only affects color here, through statusColorRes, because the icon resource is
        // passed explicitly.
        return buildStatusTagLayout(context, context.getString(R.string.focus_no_result),
                3, null, R.drawable.focus_status_unknown);
    }

    /**
     * The card has margins of 10dp on the sides and top and none at the bottom, so stacked cards
     * are separated by the next card's top margin; it is returned so callers can fill it with
     * rows.
     */
    public static LinearLayout addSurfaceCard(Context context, LinearLayout parent) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = dpToPx(context, 20);
        card.setPadding(padding, padding, padding, padding);
        card.setBackground(FocusRiskLocusView.createRoundedDrawable(context, R.color.focus_light_surface, 16));
        ViewGroup.MarginLayoutParams params = createFullWidthParams();
        params.setMargins(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10), 0);
        parent.addView(card, params);
        return card;
    }

    /**
     * topDp and bottomDp are dp values and are converted to pixels here.
     */
    public static void addCenteredBadge(Context context, LinearLayout parent, boolean strongBackground,
            int topDp, int bottomDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, dpToPx(context, topDp), 0, dpToPx(context, bottomDp));
        parent.addView(createUnknownBadge(context, strongBackground), params);
    }

    public static LinearLayout.LayoutParams createFullWidthParams() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Gravity.TOP keeps the icon level with the first line when the text wraps onto several lines.
     */
    public static void addIconTextRow(Context context, LinearLayout card, String text, int iconVariant) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.TOP);
        ImageView icon = new ImageView(context);
        icon.setImageResource(FocusCardIcons.getFocusCardIcon(text, iconVariant));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                dpToPx(context, 16), dpToPx(context, 18));
        iconParams.rightMargin = dpToPx(context, 5);
        row.addView(icon, iconParams);
        TextView textView = FocusRiskLocusView.createTextView(context, text, 13, R.color.focus_secondary, true);
        textView.setLineSpacing(dpToPx(context, 3), 1.0f);
        // Width 0 with weight 1 gives the text whatever width the 16dp icon and its margin leave,
        // so long text wraps instead of pushing the icon aside.
        row.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        card.addView(row, createFullWidthParams());
    }

    public static void addEmptyMessage(Context context, LinearLayout card, int stringRes) {
        // The resource id is compared, not the text: the no-result string becomes a centered
        // badge, while any other id becomes centered plain text with the same 24dp and 10dp
        // spacing.
        if (stringRes == R.string.focus_no_result) {
            addCenteredBadge(context, card, false, 24, 10);
            return;
        }
        TextView empty = FocusRiskLocusView.createTextView(context, context.getString(stringRes), 14,
                R.color.focus_secondary, false);
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, dpToPx(context, 24), 0, dpToPx(context, 10));
        card.addView(empty, createFullWidthParams());
    }

    /**
     * Draws a 1dp line across the card's full width with 10dp of space above and below it.
     */
    public static void addDivider(Context context, LinearLayout card) {
        View divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.focus_light_border));
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(context, 1));
        params.setMargins(0, dpToPx(context, 10), 0, dpToPx(context, 10));
        card.addView(divider, params);
    }

    /**
     * Rounds to the nearest pixel; for example 10 dp at density 2.75 gives 27.5, which rounds to
     * 28 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
