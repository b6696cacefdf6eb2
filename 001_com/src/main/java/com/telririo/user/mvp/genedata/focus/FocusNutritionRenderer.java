/*
 * Builds the nutrition section of a report into a container LinearLayout. renderReports filters
 * the report's drugResults. If nothing remains, it adds one card with an empty message. Otherwise
 * it groups the results and adds one card per group, with a header row and a result card for each
 * entry. Taps go to a Listener: the result card body reports a ProjectDescription, and the summary
 * row reports the Result. context, container and listener are fixed at construction, and every
 * render appends to container without clearing it.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.user.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class FocusNutritionRenderer {

    /**
     * titleResIds and iconResIds are parallel arrays indexed by getNutritionKind, so a kind must
     * be 0 to 3.
     */
    public static final int[] titleResIds = {
            R.string.focus_vitamins,
            R.string.focus_minerals,
            R.string.focus_metabolism,
            R.string.focus_nutrition_other,
    };

    public static final int[] iconResIds = {
            R.drawable.focus_vitamins,
            R.drawable.focus_minerals,
            R.drawable.focus_metabolism,
            R.drawable.focus_nutrition,
    };

    public interface Listener {
        void onProjectClick(FocusReportData.ProjectDescription project);

        void onResultClick(FocusReportData.Result result);
    }

    public final Context context;
    public final LinearLayout container;

    public final Listener listener;

    public FocusNutritionRenderer(
            Context context,
            LinearLayout container,
            Listener listener) {
        this.context = context;
        this.container = container;

        this.listener = listener;
    }

    /**
     * The filtered list only decides whether the empty card appears; the group cards come from
     * groupNutrition over the same drugResults.
     */
    public void renderReports(FocusReportData reportData) {
        List<FocusReportData.Result> nutritionResults =
                FocusReportData.filterAndSortResults(reportData.drugResults);
        if (nutritionResults.isEmpty()) {
            LinearLayout card = FocusLightViews.addSurfaceCard(context, container);
            FocusLightViews.addIconTextRow(
                    context,
                    card,
                    context.getString(R.string.focus_nutrition_title),
                    R.drawable.focus_nutrition);
            // If module 4 is enabled the card says there is no result; otherwise it says the
            // result is pending.
            FocusLightViews.addEmptyMessage(
                    context,
                    card,
                    reportData.isModuleEnabled(4)
                            ? R.string.focus_no_result
                            : R.string.focus_pending_result);
            return;
        }

        java.util.Map<String, List<FocusReportData.Result>> groups =
                FocusReportData.groupNutrition(reportData.drugResults);
        // The first result of each group supplies the kind and the nutrition title, so every group
        // is expected to hold at least one result.
        for (List<FocusReportData.Result> group : groups.values()) {
            int kind = FocusReportData.getNutritionKind(group.get(0));
            FocusReportData.NutritionDetails nutrition = group.get(0).nutrition;

            LinearLayout card = FocusLightViews.addSurfaceCard(context, container);
            // A nonblank nutrition title wins; otherwise the default title for the kind is used.
            String title = nutrition != null && FocusReportData.hasText(nutrition.title)
                    ? nutrition.title
                    : context.getString(titleResIds[kind]);
            FocusLightViews.addIconTextRow(context, card, title, iconResIds[kind]);
            // Dividers appear only between results. The first result gets a 20dp top margin to
            // separate it from the header row.
            for (int i = 0; i < group.size(); i++) {
                if (i > 0) {
                    FocusLightViews.addDivider(context, card);
                }
                LinearLayout.LayoutParams params = FocusLightViews.createFullWidthParams();
                if (i == 0) {
                    params.topMargin = FocusLightViews.dpToPx(context, 20);
                }
                card.addView(createResultCard(group.get(i)), params);
            }
        }
    }

    /**
     * When the result has no ProjectDescription, one is built from focusId and name with visible
     * set to false. FocusProjectDescriptionDialog reads visible to pick its header icon.
     */
    public final View createResultCard(FocusReportData.Result result) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        FocusReportData.ProjectDescription description = result.projectDescription;
        FocusReportData.ProjectDescription project =
                description == null
                        ? new FocusReportData.ProjectDescription(result.focusId, result.name)
                        : description;
        if (description == null) {
            project.visible = false;
        }
        FocusReportData.ProjectDescription finalProject = project;
        card.setOnClickListener(v -> listener.onProjectClick(finalProject));

        TextView title = FocusRiskLocusView.createTextView(
                context, result.name, 15, R.color.focus_light_secondary, true);
        title.setLineSpacing(FocusLightViews.dpToPx(context, 3), 1f);
        String gradeText = resolveGradeText(result);
        // Enabled results get a status tag built from the grade text, kind and rank value, with
        // null passed when rank is absent. Disabled results get the unknown view.
        View tag = result.enabled
                ? FocusLightViews.buildStatusTagWithColor(
                        context,
                        gradeText,
                        result.kind,
                        result.enabled && result.rank != null ? result.rank.rank : null)
                : FocusLightViews.createUnknownView(context);
        FocusAdaptiveRow topRow = new FocusAdaptiveRow(context, title, tag);
        card.addView(topRow, FocusLightViews.createFullWidthParams());
        // A disabled result shows only its title row, with no description and no summary row.
        if (!result.enabled) {
            return card;
        }

        // The remark is used when present; otherwise the pending description text is shown.
        TextView descriptionView = FocusRiskLocusView.createTextView(
                context,
                resolveText(result.nutrition == null ? null : result.nutrition.remark),
                13,
                R.color.focus_light_title,
                false);
        descriptionView.setLineSpacing(FocusLightViews.dpToPx(context, 4), 1f);
        LinearLayout.LayoutParams descriptionParams = FocusLightViews.createFullWidthParams();
        descriptionParams.topMargin = FocusLightViews.dpToPx(context, 8);
        card.addView(descriptionView, descriptionParams);

        View rowContent = createSummaryRow(result);
        LinearLayout.LayoutParams rowParams = FocusLightViews.createFullWidthParams();
        rowParams.topMargin = FocusLightViews.dpToPx(context, 12);
        card.addView(rowContent, rowParams);
        return card;
    }

    /**
     * The summary row links to the loci list. Its right label shows the locus count when known and
     * a generic view label otherwise. Its content description joins the result name and that label
     * with a full-width comma.
     */
    public final View createSummaryRow(FocusReportData.Result result) {
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        ImageView blueIcon = new ImageView(context);
        blueIcon.setImageResource(R.drawable.focus_loci);
        left.addView(blueIcon, new LinearLayout.LayoutParams(
                FocusLightViews.dpToPx(context, 16),
                FocusLightViews.dpToPx(context, 18)));
        TextView testedGenes = FocusRiskLocusView.createTextView(
                context, context.getString(R.string.focus_tested_genes), 13,
                R.color.focus_secondary, true);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.leftMargin = FocusLightViews.dpToPx(context, 5);
        left.addView(testedGenes, labelParams);

        // -1 marks a result with no nutrition details, and it selects the generic label.
        int count = result.nutrition == null ? -1 : result.nutrition.getLocusCount();
        TextView right = FocusRiskLocusView.createTextView(
                context,
                count >= 0
                        ? context.getString(R.string.focus_all_loci, count)
                        : context.getString(R.string.focus_view_loci),
                13,
                R.color.focus_blue,
                true);
        right.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        FocusAdaptiveRow row = new FocusAdaptiveRow(context, left, right);
        row.setPadding(
                FocusLightViews.dpToPx(context, 20),
                FocusLightViews.dpToPx(context, 14),
                FocusLightViews.dpToPx(context, 20),
                FocusLightViews.dpToPx(context, 14));
        row.setMinimumHeight(FocusLightViews.dpToPx(context, 48));
        row.setBackground(FocusRiskLocusView.createRoundedDrawable(
                context, R.color.focus_locus_surface, 10));
        row.setOnClickListener(v -> listener.onResultClick(result));
        row.setContentDescription(result.name + "，" + right.getText());
        return row;
    }

    private String resolveText(String value) {
        return FocusReportData.hasText(value)
                ? value
                : context.getString(R.string.focus_nutrition_description_pending);
    }

    /**
     * The order is: disabled results get the no-result text, then a nonblank note is used, and the
     * pending text is the fallback.
     */
    private String resolveGradeText(FocusReportData.Result result) {
        if (!result.enabled) {
            return context.getString(R.string.focus_no_result);
        }
        if (FocusReportData.hasText(result.note)) {
            return result.note;
        }
        return context.getString(R.string.focus_nutrition_description_pending);
    }

}
