/*
 * Renders one nutrition locus as a rounded card with a gene heading, then a row holding the locus
 * and genotype cells, then a full-width allele explanation cell. createCell builds each
 * label/value pair, and valueOrDash turns missing values into "--". On each measure pass,
 * onMeasure chooses whether the row sits side by side or stacked, based on the available width and
 * the system font scale.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.user.R;

final class FocusNutritionLocusView extends LinearLayout {

    /**
     * These three views are kept as fields because onMeasure rewrites the row's orientation and
     * the two cells' layout params.
     */
    public final LinearLayout row;
    public final LinearLayout locusCell;
    public final LinearLayout genotypeCell;

    public FocusNutritionLocusView(Context context, FocusReportData.NutritionLocus locus) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(
                FocusLightViews.dpToPx(context, 20),
                FocusLightViews.dpToPx(context, 16),
                FocusLightViews.dpToPx(context, 20),
                FocusLightViews.dpToPx(context, 16));
        setBackground(FocusRiskLocusView.createRoundedDrawable(
                context, R.color.focus_locus_surface, 10));

        TextView gene = FocusRiskLocusView.createTextView(
                context,
                context.getString(R.string.focus_gene_heading, valueOrDash(locus.gene)),
                15,
                R.color.focus_light_secondary,
                true);
        addView(gene, FocusLightViews.createFullWidthParams());

        row = new LinearLayout(context);
        row.setBaselineAligned(false);
        locusCell = createCell(R.string.focus_nutrition_locus, locus.rsid);
        genotypeCell = createCell(R.string.focus_my_genotype, locus.genotype);
        // Weights of 1.1 and 1 give the locus cell slightly more width than the genotype cell when
        // they sit side by side.
        row.addView(locusCell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.1f));
        row.addView(genotypeCell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout.LayoutParams rowParams = FocusLightViews.createFullWidthParams();
        rowParams.topMargin = FocusLightViews.dpToPx(context, 8);
        addView(row, rowParams);

        // The allele cell sits below the row at full width and is never restacked.
        LinearLayout allele = createCell(R.string.focus_locus_explanation, locus.allele);
        LinearLayout.LayoutParams alleleParams = FocusLightViews.createFullWidthParams();
        alleleParams.topMargin = FocusLightViews.dpToPx(context, 5);
        addView(allele, alleleParams);
    }

    /**
     * Each cell is a horizontal pair: the label wraps its text and the value takes the remaining
     * width through weight 1. The value is selectable so it can be copied.
     */
    public final LinearLayout createCell(int labelRes, String value) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setGravity(Gravity.TOP);
        cell.setBaselineAligned(false);
        TextView label = FocusRiskLocusView.createTextView(
                getContext(), getContext().getString(labelRes), 13, R.color.focus_secondary, true);
        cell.addView(label, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView valueView = FocusRiskLocusView.createTextView(
                getContext(), valueOrDash(value), 13, R.color.focus_light_title, false);
        valueView.setTextIsSelectable(true);
        valueView.setLineSpacing(FocusLightViews.dpToPx(getContext(), 3), 1f);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        valueParams.leftMargin = FocusLightViews.dpToPx(getContext(), 10);
        cell.addView(valueView, valueParams);
        return cell;
    }

    // Stacks the locus and genotype cells vertically when the row is too narrow for the current font scale.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 1080px spec with 20dp padding each side at density 3 leaves 960px. The
        // threshold is 280dp × 3 = 840px, scaled by font scale. At font scale 1.3 it becomes 1092,
        // so the row stacks; at 1.0 it stays side by side.
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft()
                - getPaddingRight();
        float fontScale = getResources().getConfiguration().fontScale;
        boolean stacked = availableWidth < FocusLightViews.dpToPx(getContext(), 280) * fontScale;
        row.setOrientation(stacked ? VERTICAL : HORIZONTAL);

        LinearLayout.LayoutParams locusParams =
                (LinearLayout.LayoutParams) locusCell.getLayoutParams();
        LinearLayout.LayoutParams genotypeParams =
                (LinearLayout.LayoutParams) genotypeCell.getLayoutParams();
        // The params are changed in place before super.onMeasure, so this same measure pass
        // already uses the new widths and weights.
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int zero = 0;
        locusParams.width = stacked ? match : zero;
        genotypeParams.width = stacked ? match : zero;
        locusParams.weight = stacked ? 0f : 1.1f;
        genotypeParams.weight = stacked ? 0f : 1f;
        // When stacked, the genotype cell gets a 5dp gap above it and no left indent. Side by
        // side, it gets a 10dp gap from the locus cell.
        genotypeParams.topMargin = FocusLightViews.dpToPx(getContext(), stacked ? 5 : 0);
        genotypeParams.leftMargin = FocusLightViews.dpToPx(getContext(), stacked ? 0 : 10);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Any value that hasText rejects is shown as "--".
     */
    public static String valueOrDash(String value) {
        return FocusReportData.hasText(value) ? value : "--";
    }
}
