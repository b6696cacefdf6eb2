/*
 * Builds the card for one risk locus: a gene heading, then two columns of label/value rows split
 * by a thin divider. The left column holds the tested locus and genotype, and the right column
 * holds the average and personal risk. onMeasure switches the row between side-by-side and stacked
 * before each measure pass, based on the available width and font scale. The static helpers for
 * text views, rounded backgrounds and value formatting are also used by the dialog to build its
 * own views.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telririo.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class FocusRiskLocusView extends LinearLayout {

    /**
     * Kept as fields because onMeasure rewrites the row orientation, the column params and the
     * divider visibility on every pass.
     */
    public final LinearLayout row;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final View divider;

    public FocusRiskLocusView(Context context, FocusReportData.RiskLocus locus, boolean showCard) {
        super(context);
        setOrientation(VERTICAL);
        // Without showCard the view has no padding or background and shows just the content.
        if (showCard) {
            setPadding(dpToPx(20), dpToPx(16), dpToPx(20), dpToPx(16));
            setBackground(createRoundedDrawable(context, R.color.focus_locus_surface, 10));
        }

        // A locus without gene text is labelled with the intergenic string.
        String geneName = FocusReportData.hasText(locus.gene)
                ? locus.gene
                : context.getString(R.string.focus_intergenic);
        TextView gene = createTextView(context, context.getString(R.string.focus_gene_heading, geneName),
                15, R.color.focus_light_secondary, true);
        gene.setMinimumHeight(dpToPx(21));
        addView(gene, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        row = new LinearLayout(context);
        // Turning baseline alignment off makes the columns line up by their tops rather than by
        // the first text baseline.
        row.setBaselineAligned(false);
        leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(VERTICAL);
        rightColumn = new LinearLayout(context);
        rightColumn.setOrientation(VERTICAL);

        // The first three rows pass a fixed level of 3, while the personal risk row passes
        // locus.weight, so only that row's dot follows the locus data.
        leftColumn.addView(createInfoRow(R.string.focus_tested_locus, locus.rsid, 3),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams myGenotype = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        myGenotype.topMargin = dpToPx(4);
        leftColumn.addView(createInfoRow(R.string.focus_my_genotype, locus.genotype, 3), myGenotype);
        rightColumn.addView(createInfoRow(R.string.focus_average_risk, formatRisk(locus.allele), 3),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams myRisk = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        myRisk.topMargin = dpToPx(4);
        rightColumn.addView(createInfoRow(R.string.focus_my_risk, formatRisk(locus.risk), locus.weight), myRisk);

        // The left column takes 1.45 parts of the width to the right's 1; for example, 250 px free
        // splits into about 148 and 102 px.
        row.addView(leftColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.45f));
        divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.focus_light_border));
        LayoutParams dividerParams = new LayoutParams(dpToPx(1), LayoutParams.MATCH_PARENT);
        dividerParams.setMargins(dpToPx(12), 0, dpToPx(12), 0);
        row.addView(divider, dividerParams);
        row.addView(rightColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dpToPx(5);
        addView(row, rowParams);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stack the two columns vertically when the available width is too narrow
        int width = MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft() - getPaddingRight();
        // At density 3 and font scale 1.3 the threshold is 280 × 3 × 1.3 = 1092 px, so 1000 px of
        // content width stacks; larger font scales stack sooner.
        boolean stack = width < dpToPx(280) * getResources().getConfiguration().fontScale;
        row.setOrientation(stack ? VERTICAL : HORIZONTAL);
        // These are the params objects set in the constructor; changing them before
        // super.onMeasure makes this same pass use the new layout, and side-by-side mode needs
        // widths back at 0 with weights.
        LayoutParams left = (LayoutParams) leftColumn.getLayoutParams();
        LayoutParams right = (LayoutParams) rightColumn.getLayoutParams();
        right.width = stack ? LayoutParams.MATCH_PARENT : 0;
        left.width = stack ? LayoutParams.MATCH_PARENT : 0;
        left.weight = stack ? 0f : 1.45f;
        right.weight = stack ? 0f : 1f;
        // When stacked, a 10dp top gap replaces the hidden divider.
        right.topMargin = stack ? dpToPx(10) : 0;
        divider.setVisibility(stack ? GONE : VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final View createInfoRow(int labelRes, String value, int riskLevel) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setGravity(Gravity.CENTER_VERTICAL);
        cell.setBaselineAligned(false);
        cell.setMinimumHeight(dpToPx(18));
        TextView label = createTextView(getContext(), getContext().getString(labelRes), 13, R.color.focus_secondary, true);
        cell.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView valueText = createTextView(getContext(), displayValue(value), 13, R.color.focus_light_title, false);
        // Selectable so values such as the rsid or genotype can be copied.
        valueText.setTextIsSelectable(true);
        LayoutParams valueParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        valueParams.leftMargin = dpToPx(8);
        cell.addView(valueText, valueParams);

        // Level 0 gets a red dot and 2 gets green, and any other value except 3 gets amber; level
        // 3 or a value without text gets no dot.
        int level = FocusReportData.mapCategory(riskLevel);
        if (FocusReportData.hasText(value) && level != 3) {
            View dot = new View(getContext());
            int colorRes = level == 0 ? R.color.focus_red
                    : level == 2 ? R.color.focus_green : R.color.focus_amber;
            dot.setBackground(createRoundedDrawable(getContext(), colorRes, 4));
            LayoutParams dotParams = new LayoutParams(dpToPx(8), dpToPx(8));
            dotParams.leftMargin = dpToPx(5);
            cell.addView(dot, dotParams);
        }
        return cell;
    }

    public static String displayValue(String value) {
        // Missing values show as the "--" placeholder.
        return FocusReportData.hasText(value) ? value : "--";
    }

    /**
     * Rounds numeric text to two decimals half-up, so " 0.125 " becomes "0.13" and "1.5" becomes
     * "1.50". Non-numeric text comes back unchanged, and a value without text is returned as
     * given, so displayValue later shows the placeholder.
     */
    public static String formatRisk(String value) {
        if (!FocusReportData.hasText(value)) {
            return value;
        }
        try {
            return new BigDecimal(value.trim())
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException ignored) {
            return value;
        }
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * The size is in sp, and medium applies a bold typeface; with font padding off, heights follow
     * the text and any minimum height closely.
     */
    public static TextView createTextView(Context context, String text, int sp, int colorRes, boolean medium) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(ContextCompat.getColor(context, colorRes));
        view.setIncludeFontPadding(false);
        if (medium) {
            view.setTypeface(null, android.graphics.Typeface.BOLD);
        }
        return view;
    }

    public static GradientDrawable createRoundedDrawable(Context context, int colorRes, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        // The radius is scaled to pixels as a float, without rounding.
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
