/*
 * Builds the risk or nutrition section of a report by appending rounded vertical cards to a
 * caller-supplied LinearLayout. addSection filters and sorts one result list, then adds either one
 * placeholder card or one card per result through addResultCard. Each result card stacks a name, a
 * value row, a FocusRiskGauge, an optional colored level badge and a nested gene panel that shows
 * the first valid locus. Taps go back through Listener: the outer card reports a project
 * description, and the gene panel and its action text report the result. Every size goes through
 * dp, so pixel values follow the display density.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telririo.user.R;

import java.util.Collections;
import java.util.List;

public final class FocusCommonRiskRenderer {

    /**
     * Receives taps from the cards built here: onLociClick gets the whole result, and
     * onProjectClick gets a project description that may be a hidden placeholder built by
     * addResultCard.
     */
    public interface Listener {
        void onLociClick(FocusReportData.Result result);

        void onProjectClick(FocusReportData.ProjectDescription project);
    }

    public final Context context;
    public final LinearLayout container;
    public final Listener listener;

    public FocusCommonRiskRenderer(Context context, LinearLayout container, Listener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
    }

    /**
     * The nutrition flag picks the source list (nutritionResults or riskResults), the placeholder
     * title and the module number passed to isModuleEnabled (3 or 2). Cards are appended after
     * whatever the container already holds, so nothing here removes views from an earlier call.
     */
    public void addSection(FocusReportData data, boolean nutrition) {
        List<FocusReportData.Result> results = FocusReportData
                .filterAndSortResults(nutrition ? data.nutritionResults : data.riskResults);
        // With no results, exactly one placeholder card is added. An enabled module gets a
        // centered badge; otherwise the pending text is shown, padded with the same 26 and 12
        // values that are passed to the badge.
        if (results.isEmpty()) {
            LinearLayout emptyCard = createCard();
            TextView empty = createText(context.getString(nutrition ? R.string.focus_related_title : R.string.focus_common_title), 15, R.color.focus_light_secondary, true);
            emptyCard.addView(empty, createFullWidthParams());
            boolean moduleEnabled = data.isModuleEnabled(nutrition ? 3 : 2);
            if (moduleEnabled) {
                FocusLightViews.addCenteredBadge(context, emptyCard, false, 26, 12);
            } else {
                TextView emptyText = createText(context.getString(R.string.focus_pending_result), 14, R.color.focus_secondary, false);
                emptyText.setPadding(0, dp(26), 0, dp(12));
                emptyCard.addView(emptyText, createFullWidthParams());
            }
            addCard(emptyCard);
        }
        // Runs zero times after the placeholder branch, so an empty list yields only the
        // placeholder card.
        for (FocusReportData.Result result : results) {
            addResultCard(result);
        }
    }

    /**
     * Appends one card per result through addCard. A disabled result stops after the name with an
     * unknown marker. An enabled one continues with the value row, the gauge, an optional badge
     * and the gene panel, in that order.
     */
    public final void addResultCard(FocusReportData.Result result) {
        LinearLayout card = createCard();
        FocusReportData.ProjectDescription project = result.projectDescription;
        // Without a project description, a placeholder is built from focusId and name and marked
        // not visible, so the click listener always receives a non-null project.
        if (project == null) {
            project = new FocusReportData.ProjectDescription(result.focusId, result.name);
            project.visible = false;
        }
        // The lambda needs an effectively final variable, and project is reassigned above, so its
        // final value is copied here.
        FocusReportData.ProjectDescription selectedProject = project;
        card.setOnClickListener(view -> listener.onProjectClick(selectedProject));
        TextView name = createText(result.name, 15, R.color.focus_light_secondary, true);
        int nameLineMargin = dp(3);
        name.setLineSpacing(nameLineMargin, 1f);
        name.setMinimumHeight(dp(21));
        card.addView(name, createFullWidthParams());

        // A disabled result returns early with no value, gauge, badge or gene panel, and its card
        // is still added and clickable.
        if (!result.enabled) {
            LinearLayout.LayoutParams unknownParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            unknownParams.gravity = Gravity.CENTER_HORIZONTAL;
            unknownParams.topMargin = dp(26);
            card.addView(FocusLightViews.createUnknownView(context), unknownParams);
            addCard(card);
            return;
        }

        LinearLayout valueRow = new LinearLayout(context);
        valueRow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Shows the subtitle, or "--" when it has no text. The unit label below is added only in
        // the first case, so the dash never carries a unit.
        TextView value = FocusRiskLocusView.createTextView(context, FocusReportData.hasText(result.subtitle) ? result.subtitle : "--", 36, R.color.focus_light_title, false);
        // Loads the number font from the app's assets every time a result card is built.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/methy.ttf");
        value.setTypeface(typeface);

        int valueHeightDp = 43;
        value.setMinimumHeight(dp(valueHeightDp));
        valueRow.addView(value, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        if (FocusReportData.hasText(result.subtitle)) {
            TextView unit = FocusRiskLocusView.createTextView(context, context.getString(R.string.focus_unit_times), 15, R.color.focus_secondary, true);
            int unitBottomPaddingDp = 4;
            int unitStartPaddingDp = 7;
            unit.setPadding(dp(unitStartPaddingDp), 0, 0, dp(unitBottomPaddingDp));
            valueRow.addView(unit, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }
        LinearLayout.LayoutParams valueParams = createFullWidthParams();
        valueParams.topMargin = dp(5);
        card.addView(valueRow, valueParams);

        LinearLayout.LayoutParams gaugeParams = createFullWidthParams();
        // The horizontal -20dp cancels the card's 20dp side padding, so the gauge spans the full
        // card width. The top margin of 3dp minus 20dp pulls it up into the value row. At density
        // 2 that is 6 - 40 = -34px. createCard disables clipToPadding so the overhang can be
        // drawn.
        gaugeParams.setMargins(-dp(20), dp(3) - dp(20), -dp(20), -dp(20));
        card.addView(new FocusRiskGauge(context, result.risk), gaugeParams);

        // Prefers the risk summary and falls back to the result note. The badge is left out when
        // neither has text.
        String riskText = result.risk != null && FocusReportData.hasText(result.risk.summary)
                ? result.risk.summary
                : result.note;
        if (FocusReportData.hasText(riskText)) {
            LinearLayout.LayoutParams riskParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            riskParams.gravity = Gravity.CENTER_HORIZONTAL;
            riskParams.topMargin = dp(15);
            card.addView(createLevelBadge(riskText, result.kind), riskParams);
        }

        LinearLayout.LayoutParams geneCardParams = createFullWidthParams();
        geneCardParams.topMargin = dp(30);
        card.addView(createGeneCard(result), geneCardParams);
        addCard(card);
    }

    /**
     * Returns the shared unknown view when the trimmed text equals the no-result string. Otherwise
     * it returns a tinted rounded pill with a status icon and the text in the level color. Only
     * the comparison uses the trimmed text; the label shows risk as given.
     */
    public final View createLevelBadge(String risk, int kind) {
        String normalized = risk == null ? null : risk.trim();
        if (context.getString(R.string.focus_no_result).equals(normalized)) {
            return FocusLightViews.createUnknownView(context);
        }
        // Kinds 0, 2 and 1 map to red, green and amber. Any other value that clampKind returns
        // falls back to the secondary color.
        int clampedKind = FocusReportData.clampKind(kind);
        int colorRes;
        switch (clampedKind) {
            case 0:
                colorRes = R.color.focus_red;
                break;
            case 2:
                colorRes = R.color.focus_green;
                break;
            case 1:
                colorRes = R.color.focus_amber;
                break;
            default:
                colorRes = R.color.focus_secondary;
                break;
        }
        int color = ContextCompat.getColor(context, colorRes);
        LinearLayout badge = new LinearLayout(context);
        badge.setGravity(Gravity.CENTER_VERTICAL);
        int horizontalPaddingDp = 10;
        int verticalPaddingDp = 5;
        int badgeMinHeightDp = 30;
        badge.setPadding(
                dp(horizontalPaddingDp),
                dp(verticalPaddingDp),
                dp(horizontalPaddingDp),
                dp(verticalPaddingDp)
        );
        badge.setMinimumHeight(dp(badgeMinHeightDp));
        GradientDrawable background = new GradientDrawable();
        // Keeps the RGB of the level color and forces alpha 0x26 (38 of 255, about 15%), so the
        // fill is a faint tint of the text color. For example, 0xFFE53935 becomes 0x26E53935.
        background.setColor((0x26000000) | (color & 0x00FFFFFF));
        int cornerRadiusDp = 4;
        background.setCornerRadius(dp(cornerRadiusDp));
        badge.setBackground(background);

        ImageView icon = new ImageView(context);
        icon.setImageResource(FocusLightViews.statusDrawableRes(clampedKind));
        int iconSizeDp = 16;
        int iconEndMarginDp = 5;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                dp(iconSizeDp),
                dp(iconSizeDp)
        );
        iconParams.rightMargin = dp(iconEndMarginDp);
        badge.addView(icon, iconParams);
        TextView text = FocusRiskLocusView.createTextView(context, risk, 14, R.color.focus_light_title, true);
        text.setTextColor(color);
        badge.addView(text, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        return badge;
    }

    /**
     * Builds the nested gene panel: a GeneHeading with a title and a blue action text, then either
     * the first valid locus or a pending message. The panel and its action both call onLociClick
     * with the same result.
     */
    public final View createGeneCard(FocusReportData.Result result) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int cardHorizontalPaddingDp = 20;
        int cardVerticalPaddingDp = 15;
        card.setPadding(
                dp(cardHorizontalPaddingDp),
                dp(cardVerticalPaddingDp),
                dp(cardHorizontalPaddingDp),
                dp(cardVerticalPaddingDp)
        );
        int cardCornerRadiusDp = 10;
        card.setBackground(FocusRiskLocusView.createRoundedDrawable(context, R.color.focus_locus_surface, cardCornerRadiusDp));
        // -1 marks a missing risk, which switches the action to the generic view-loci text. A
        // count of 0 still uses the count string.
        int lociCount = result.risk == null ? -1 : result.risk.getLocusCount();

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.focus_loci);
        int iconWidthDp = 16;
        int iconHeightDp = 18;
        titleRow.addView(icon, new LinearLayout.LayoutParams(dp(iconWidthDp), dp(iconHeightDp)));
        TextView title = FocusRiskLocusView.createTextView(context, context.getString(R.string.focus_tested_genes), 13, R.color.focus_secondary, true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        int titleStartMarginDp = 5;
        titleParams.leftMargin = dp(titleStartMarginDp);
        titleRow.addView(title, titleParams);
        int titleRowMinHeightDp = 18;
        titleRow.setMinimumHeight(dp(titleRowMinHeightDp));

        TextView action = FocusRiskLocusView.createTextView(
                context,
                lociCount >= 0
                        ? context.getString(R.string.focus_all_loci, lociCount)
                        : context.getString(R.string.focus_view_loci),
                13,
                R.color.focus_blue,
                true
        );
        action.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        action.setMinHeight(dp(18));
        // The action gets its own listener in addition to the panel's. Both call the same
        // callback, so a tap on either opens the loci for this result.
        action.setOnClickListener(view -> listener.onLociClick(result));
        card.addView(new GeneHeading(titleRow, action), createFullWidthParams());
        card.setOnClickListener(view -> listener.onLociClick(result));

        List<FocusReportData.RiskLocus> loci = result.risk == null
                ? Collections.emptyList()
                : result.risk.getValidLoci();
        LinearLayout.LayoutParams locusParams = createFullWidthParams();
        int locusTopMarginDp = 15;
        locusParams.topMargin = dp(locusTopMarginDp);
        // Only the first valid locus is drawn here, even when getValidLoci returns several.
        if (!loci.isEmpty()) {
            card.addView(new FocusRiskLocusView(context, loci.get(0), false), locusParams);
        } else {
            TextView pending = createText(context.getString(R.string.focus_loci_pending), 13, R.color.focus_secondary, false);
            int pendingVerticalPaddingDp = 10;
            pending.setPadding(0, dp(pendingVerticalPaddingDp), 0, dp(pendingVerticalPaddingDp));
            card.addView(pending, locusParams);
        }
        return card;
    }

    /**
     * Applies 10dp margins on the left, top and right and none at the bottom, so consecutive cards
     * are separated only by each card's 10dp top margin.
     */
    public final void addCard(LinearLayout card) {
        LinearLayout.LayoutParams params = createFullWidthParams();
        int cardMarginDp = 10;
        int cardBottomMarginDp = 0;
        params.setMargins(dp(cardMarginDp), dp(cardMarginDp), dp(cardMarginDp), dp(cardBottomMarginDp));
        container.addView(card, params);
    }

    /**
     * Turning clipToPadding off lets children with negative margins, such as the gauge, draw into
     * the 20dp side padding. The 30dp top padding leaves room above the name.
     */
    public final LinearLayout createCard() {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int cardHorizontalPaddingDp = 20;
        int cardTopPaddingDp = 30;
        int cardBottomPaddingDp = 20;
        card.setClipToPadding(false);
        card.setPadding(
                dp(cardHorizontalPaddingDp),
                dp(cardTopPaddingDp),
                dp(cardHorizontalPaddingDp),
                dp(cardBottomPaddingDp)
        );
        int cardCornerRadiusDp = 16;
        card.setBackground(FocusRiskLocusView.createRoundedDrawable(
                context,
                R.color.focus_light_surface,
                cardCornerRadiusDp
        ));
        return card;
    }

    /**
     * Centers the text inside its own bounds; callers pair it with full-width params so the text
     * is centered across the card.
     */
    public final TextView createText(String text, int sp, int colorRes, boolean emphasized) {
        TextView textView = FocusRiskLocusView.createTextView(context, text, sp, colorRes, emphasized);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Rounds dp times density to pixels. At density 2.75, dp(3) is 8.25, which rounds to 8, and
     * dp(26) is 71.5, which rounds to 72.
     */
    public final int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns a new instance on each call because callers change margins afterwards, and one
     * LayoutParams object belongs to one view.
     */
    public final LinearLayout.LayoutParams createFullWidthParams() {
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * Holds the title row and the action. It is built with weighted horizontal params, which
     * onMeasure rewrites on every pass.
     */
    public final class GeneHeading extends LinearLayout {
        public final View titleView;
        public final View actionView;

        public GeneHeading(View titleView, View actionView) {
            // Uses the enclosing renderer's context, which is why this is an inner class rather
            // than a static one.
            super(context);
            this.titleView = titleView;
            this.actionView = actionView;
            setGravity(Gravity.CENTER_VERTICAL);
            addView(titleView, new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
            ));
            addView(actionView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }

        // Puts the action below the title when both don't fit side by side.
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int unconstrained = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Both children are measured with UNSPECIFIED specs to get their natural widths before
            // the orientation is chosen.
            titleView.measure(unconstrained, unconstrained);
            actionView.measure(unconstrained, unconstrained);

            // A dp value: the action's top margin when it is stacked under the title.
            int dropActionBelowTitle = 6;
            int titleActionGapDp = 8;
            // With a 120px title, a 90px action and dp(8) = 16 at density 2, the sum of 226
            // exceeds a 200px width, so the heading stacks. At 240px it stays horizontal.
            boolean stacked = titleView.getMeasuredWidth()
                    + actionView.getMeasuredWidth()
                    + dp(titleActionGapDp) > width;
            setOrientation(stacked ? VERTICAL : HORIZONTAL);

            // The params are rewritten in place before super.onMeasure, so later passes can switch
            // back and forth. Stacked gives both children full width and no weight; horizontal
            // gives the title the remaining width through weight 1.
            LayoutParams titleParams = (LayoutParams) titleView.getLayoutParams();
            titleParams.width = stacked ? LayoutParams.MATCH_PARENT : 0;
            titleParams.weight = stacked ? 0f : 1f;

            LayoutParams actionParams = (LayoutParams) actionView.getLayoutParams();
            actionParams.width = stacked ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
            actionParams.topMargin = dp(stacked ? dropActionBelowTitle : 0);
            actionParams.leftMargin = dp(stacked ? 0 : titleActionGapDp);
            // LinearLayout then does the real measurement with the adjusted orientation and
            // params.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
