/*
 * Builds a vertical stack of white rounded cards inside the given LinearLayout from one
 * FocusReportData: render appends a screening-result card, then one or more disease cards, then an
 * other-variants card, in that order. Each section method fills a card made by createTitledCard
 * and hands it to addCard. Colors are resolved once in the constructor, and every size goes
 * through dp. Disease rows and the other-variants card forward taps to the Listener with a
 * ProjectDescription, building a fallback when the data has none. ScreeningRow picks a
 * side-by-side or stacked layout at measure time from the width and the font scale.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telririo.user.R;

import java.util.ArrayList;
import java.util.List;

/** Renders monogenic cards, primary disease cards, and other variant cards for focus checks. */
public final class FocusMonogenicRenderer {
    /**
     * Receives the description of a tapped disease row or other-variants card; it is only called
     * from click handlers, never while cards are being built.
     */
    public interface Listener {
        void onDescriptionClick(FocusReportData.ProjectDescription description);
    }

    public final Context context;
    /**
     * Every card is appended here through addCard; nothing ever removes views, so calling render
     * twice on the same container stacks a second set of cards.
     */
    public final LinearLayout container;
    public final Listener listener;
    /**
     * The color fields are read once from resources at construction and stay fixed for the
     * renderer's lifetime.
     */
    public final int titleColor;
    public final int subtitleColor;
    public final int bodyColor;
    public final int borderColor;
    public final int redColor;
    public final int greenColor;

    public FocusMonogenicRenderer(Context context, LinearLayout container, Listener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        titleColor = color(R.color.focus_light_title);
        subtitleColor = color(R.color.focus_light_secondary);
        bodyColor = color(R.color.focus_secondary);
        borderColor = color(R.color.focus_light_border);
        redColor = color(R.color.focus_red);
        greenColor = color(R.color.focus_green);
    }

    /**
     * With enabledFlag set, each screening group gets its own card with positive true, so an empty
     * group shows the no-result badge. Otherwise there are two fixed cards, primary from
     * otherVariants and secondary from advices, and their empty state depends on showAll or
     * forceRisk.
     */
    public void render(FocusReportData data) {
        addMonogenicSection(data);
        if (data.enabledFlag) {
            for (FocusReportData.ScreeningGroup group : data.screeningGroups) {
                addDiseaseSection(group.items, group.title, R.drawable.focus_primary_disease, true);
            }
        } else {
            addDiseaseSection(data.otherVariants, context.getString(R.string.focus_primary_diseases),
                    R.drawable.focus_primary_disease, data.showAll || data.forceRisk);
            addDiseaseSection(data.advices, context.getString(R.string.focus_secondary_diseases),
                    R.drawable.focus_secondary_disease, data.showAll || data.forceRisk);
        }
        addOtherVariantsSection(data);
    }

    /**
     * The bottom margin is 0, so the gap between cards is the next card's 10dp top margin; at
     * density 2 that is 20px.
     */
    public void addCard(LinearLayout card) {
        LinearLayout.LayoutParams params = fullWidth();
        params.setMargins(dp(10), dp(10), dp(10), 0);
        container.addView(card, params);
    }

    /**
     * Each list element is cast to DiseaseScreening, so the list must hold only that type or
     * nulls. Null entries and entries with no name text are dropped first, so the first-row margin
     * and the dividers count only the kept items. The positive flag picks the empty text: the
     * no-result badge when true, the pending message when false.
     */
    public void addDiseaseSection(List list, String title, int icon, boolean positive) {
        LinearLayout card = createTitledCard(title, icon);
        List<FocusReportData.DiseaseScreening> diseases = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                FocusReportData.DiseaseScreening disease = (FocusReportData.DiseaseScreening) item;
                if (disease != null && FocusReportData.hasText(disease.name)) {
                    diseases.add(disease);
                }
            }
        }
        // An empty section still produces a card, holding just the header and the empty message;
        // the loop below then adds nothing.
        if (diseases.isEmpty()) {
            addEmptyMessage(card, positive ? R.string.focus_no_result : R.string.focus_pending_result);
        }
        for (int i = 0; i < diseases.size(); i++) {
            FocusReportData.DiseaseScreening disease = diseases.get(i);
            TextView nameView = createTextView(disease.name, 15, subtitleColor, true);
            nameView.setLineSpacing(dp(3), 1f);
            LinearLayout.LayoutParams nameParams = fullWidth();
            // Only the first row gets the 10dp gap below the header; later rows are separated by
            // dividers.
            if (i == 0) nameParams.topMargin = dp(10);
            // Summary text produces a status tag from FocusLightViews; without it the tag comes
            // from the numeric level through createVariantRow.
            View value = FocusReportData.hasText(disease.summary)
                    ? FocusLightViews.buildStatusTag(context, disease.summary, disease.level)
                    : createVariantRow(disease.level);
            View row = new ScreeningRow(nameView, value);
            // When the disease has no description, one is built from its id and name, so every row
            // stays clickable.
            FocusReportData.ProjectDescription description = disease.description == null
                    ? new FocusReportData.ProjectDescription(disease.id, disease.name)
                    : disease.description;
            // The same handler goes on the row and on the value view, so tapping the tag itself
            // also opens the description.
            android.view.View.OnClickListener click = ignored -> listener.onDescriptionClick(description);
            row.setOnClickListener(click);
            value.setOnClickListener(click);
            card.addView(row, nameParams);
            // Dividers go only between rows: three diseases give two dividers and none after the
            // last.
            if (i < diseases.size() - 1) addDivider(card);
        }
        addCard(card);
    }

    /**
     * getResultCount picks one of three states: negative shows the pending message, zero shows the
     * seal illustration with a no-variant tag, and a positive count shows a count tag followed by
     * per-variant details.
     */
    public void addMonogenicSection(FocusReportData data) {
        LinearLayout card = createSectionCard(R.string.focus_screening_result, R.drawable.focus_conclusion);
        int resultCount = data.getResultCount();
        if (resultCount < 0) {
            addEmptyMessage(card, R.string.focus_pending_result);
        } else if (resultCount == 0) {
            FrameLayout illustration = new FrameLayout(context);
            // The seal fills the 184dp frame; the 36dp icon is added second, so it is drawn
            // centered on top of the seal.
            illustration.addView(new NegativeSeal(context), new FrameLayout.LayoutParams(-1, -1));
            ImageView icon = new ImageView(context);
            icon.setImageResource(R.drawable.focus_monogenic_negative);
            illustration.addView(icon,
                    new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
            LinearLayout.LayoutParams illustrationParams = new LinearLayout.LayoutParams(dp(184), dp(184));
            illustrationParams.gravity = Gravity.CENTER_HORIZONTAL;
            illustrationParams.topMargin = dp(9);
            card.addView(illustration, illustrationParams);
            // Level 0 renders the green no-variant tag; a top margin of -1dp (e.g. -2px at density
            // 2) pulls it slightly up toward the illustration.
            addStatusRow(card, 0, -1);
            // The bottom padding is raised from the default 18dp to 30dp for this state.
            card.setPadding(dp(20), dp(20), dp(20), dp(30));
        } else {
            // The tag shows the count: for 2 results it formats focus_variant_count with 2 and
            // uses the red style.
            addStatusRow(card, resultCount, 25);
            List<FocusReportData.MonogenicVariant> variants = data.getValidMonogenicVariants();
            for (int i = 0; i < variants.size(); i++) {
                // The first variant block sits 25dp below the count tag and each later one 30dp
                // below the previous block's last divider.
                addVariantDetails(card, variants.get(i), i == 0 ? 25 : 30);
            }
            // With a positive count but no valid variants, only the display-result names are
            // listed, followed by the details-pending message.
            if (variants.isEmpty()) {
                for (FocusReportData.Result result : data.getDisplayResults()) {
                    TextView nameView = createTextView(result.name, 15, subtitleColor, true);
                    LinearLayout.LayoutParams nameParams = fullWidth();
                    nameParams.topMargin = dp(20);
                    card.addView(nameView, nameParams);
                }
                addEmptyMessage(card, R.string.focus_variant_details_pending);
            }
            card.setPadding(dp(20), dp(20), dp(20), dp(30));
        }
        addCard(card);
    }

    /**
     * Elements of diseaseScreenings are cast to OtherVariant and kept when either the name or the
     * genotype has text, so a variant with only a genotype still gets a row.
     */
    public void addOtherVariantsSection(FocusReportData data) {
        LinearLayout card = createSectionCard(R.string.focus_other_variants, R.drawable.focus_other_variant);
        List<FocusReportData.OtherVariant> variants = new ArrayList<>();
        if (data.diseaseScreenings != null) {
            for (Object item : data.diseaseScreenings) {
                FocusReportData.OtherVariant variant = (FocusReportData.OtherVariant) item;
                if (variant != null
                        && (FocusReportData.hasText(variant.name) || FocusReportData.hasText(variant.genotype))) {
                    variants.add(variant);
                }
            }
        }
        if (variants.isEmpty()) {
            // With nothing to show, active or showAll means the check is done and the green
            // level-0 tag appears 20dp down; otherwise the result is shown as pending.
            if (data.active || data.showAll) {
                addStatusRow(card, 0, 20);
            } else {
                addEmptyMessage(card, R.string.focus_pending_result);
            }
            card.setPadding(dp(20), dp(20), dp(20), dp(20));
        } else {
            for (int i = 0; i < variants.size(); i++) {
                FocusReportData.OtherVariant variant = variants.get(i);
                LinearLayout nameBlock = new LinearLayout(context);
                nameBlock.setOrientation(LinearLayout.VERTICAL);
                // The heading is formatted with the name, or "--" when the name is blank.
                nameBlock.addView(createTextView(
                        context.getString(R.string.focus_gene_heading, valueOrDash(variant.name)),
                        15, subtitleColor, true), fullWidth());
                // The second line is formatted with the genotype and is capped at two lines with a
                // trailing ellipsis, so long values do not stretch the row.
                TextView disease = createTextView(
                        context.getString(R.string.focus_variant_disease_heading,
                                valueOrDash(variant.genotype)), 13, subtitleColor, false);
                disease.setMaxLines(2);
                disease.setEllipsize(TextUtils.TruncateAt.END);
                disease.setLineSpacing(dp(2), 1f);
                LinearLayout.LayoutParams diseaseParams = fullWidth();
                diseaseParams.topMargin = dp(4);
                nameBlock.addView(disease, diseaseParams);
                LinearLayout.LayoutParams rowParams = fullWidth();
                if (i == 0) rowParams.topMargin = dp(10);
                // A summary tag is styled by variant.kind, while the fallback tag uses
                // variant.level.
                View value = FocusReportData.hasText(variant.summary)
                        ? FocusLightViews.buildStatusTag(context, variant.summary, variant.kind)
                        : createVariantRow(variant.level);
                card.addView(new ScreeningRow(nameBlock, value), rowParams);
                if (i < variants.size() - 1) addDivider(card);
            }
        }
        // Unlike disease cards, the click target is the whole card; the fallback description has a
        // null id and the section title as its name.
        FocusReportData.ProjectDescription description =
                data.description == null ? new FocusReportData.ProjectDescription(null,
                        context.getString(R.string.focus_other_variants)) : data.description;
        card.setOnClickListener(ignored -> listener.onDescriptionClick(description));
        addCard(card);
    }

    /**
     * showDisease is true when the variant is combined or has no gene text. In that case the
     * heading is formatted with the disease and the first detail row shows the gene; otherwise the
     * two swap roles. The pathogenicity row is added only when showDisease is true.
     */
    public void addVariantDetails(LinearLayout card, FocusReportData.MonogenicVariant variant,
                                   int topMarginDp) {
        boolean showDisease = variant.combined || !FocusReportData.hasText(variant.gene);
        TextView title = createTextView(context.getString(showDisease
                ? R.string.focus_variant_gene_heading : R.string.focus_variant_disease_heading,
                valueOrDash(showDisease ? variant.disease : variant.gene)), 15, subtitleColor, true);
        title.setLineSpacing(dp(3), 1f);
        LinearLayout.LayoutParams titleParams = fullWidth();
        titleParams.topMargin = dp(topMarginDp);
        card.addView(title, titleParams);
        addDetailRow(card, showDisease ? R.string.focus_variant_disease : R.string.focus_variant_gene,
                showDisease ? variant.gene : variant.disease, false);
        addDetailRow(card, R.string.focus_variant_transcript, variant.titleText, false);
        addDetailRow(card, R.string.focus_variant_nucleotide, variant.subtitle, false);
        addDetailRow(card, R.string.focus_variant_protein, variant.info, false);
        addDetailRow(card, R.string.focus_variant_genotype, variant.tip, true);
        if (showDisease) addDetailRow(card, R.string.focus_variant_pathogenicity, variant.extra, true);
    }

    /**
     * The label takes weight 1 and the value 2.3, so the value gets about 70% (2.3/3.3) of the
     * width left after its 10dp margin. With accent set, the value is bold, and it is red only
     * when it has text, so a "--" placeholder keeps the title color. Each row is followed by a
     * divider, including the last one.
     */
    public void addDetailRow(LinearLayout card, int labelId, String value, boolean accent) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBaselineAligned(false);
        row.setMinimumHeight(dp(33));
        row.setPadding(0, dp(6), 0, dp(6));
        row.addView(createTextView(context.getString(labelId), 13, bodyColor, false),
                new LinearLayout.LayoutParams(0, -2, 1f));
        TextView content = createTextView(valueOrDash(value), 15,
                accent && FocusReportData.hasText(value) ? redColor : titleColor, accent);
        content.setGravity(Gravity.END);
        // Making the value selectable lets users copy identifiers such as transcript or nucleotide
        // text.
        content.setTextIsSelectable(true);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(0, -2, 2.3f);
        contentParams.leftMargin = dp(10);
        row.addView(content, contentParams);
        card.addView(row, fullWidth());
        addDivider(card);
    }

    /**
     * Wraps the tag at its natural size and centers it horizontally below whatever the card
     * already holds.
     */
    public void addStatusRow(LinearLayout card, int level, int topMarginDp) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = dp(topMarginDp);
        card.addView(createVariantRow(level), params);
    }

    /**
     * A negative level gives the unknown view, 0 gives a green no-variant tag, and any positive
     * level gives a red tag showing the count.
     */
    public View createVariantRow(int level) {
        if (level < 0) return FocusLightViews.createUnknownView(context);
        int highlight = level == 0 ? greenColor : redColor;
        LinearLayout tag = new LinearLayout(context);
        tag.setGravity(Gravity.CENTER_VERTICAL);
        tag.setPadding(dp(10), dp(5), dp(10), dp(5));
        tag.setMinimumHeight(dp(30));
        // The mask keeps the highlight's RGB and replaces its alpha with 0x26, about 15% opacity,
        // so the tint matches the text color.
        tag.setBackground(createRoundedBackground((highlight & 0x00FFFFFF) | 0x26000000, 4));
        ImageView tick = new ImageView(context);
        tick.setImageResource(level == 0 ? R.drawable.focus_status_green : R.drawable.focus_status_red);
        LinearLayout.LayoutParams tickParams = new LinearLayout.LayoutParams(dp(16), dp(16));
        tickParams.rightMargin = dp(5);
        tag.addView(tick, tickParams);
        tag.addView(createTextView(context.getString(level == 0 ? R.string.focus_no_variant
                        : R.string.focus_variant_count, level), 14, highlight, true),
                new LinearLayout.LayoutParams(-2, -2));
        return tag;
    }

    /**
     * The no-result id is turned into a centered badge with the same 26dp top and 12dp bottom
     * spacing; any other id becomes a centered text message.
     */
    public void addEmptyMessage(LinearLayout card, int messageId) {
        if (messageId == R.string.focus_no_result) {
            FocusLightViews.addCenteredBadge(context, card, false, 26, 12);
            return;
        }
        TextView message = createTextView(context.getString(messageId), 14, bodyColor, false);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, dp(26), 0, dp(12));
        card.addView(message, fullWidth());
    }

    public LinearLayout createSectionCard(int titleId, int icon) {
        return createTitledCard(context.getString(titleId), icon);
    }

    /**
     * Cards start with only a header row, and callers append content below it. The icon may be
     * replaced by FocusCardIcons based on the title and is tinted blue whichever drawable is
     * chosen.
     */
    public LinearLayout createTitledCard(String title, int icon) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(20), dp(20), dp(20), dp(18));
        card.setBackground(createRoundedBackground(Color.WHITE, 16));

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setMinimumHeight(dp(18));
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(FocusCardIcons.getFocusCardIcon(title, icon));
        iconView.setColorFilter(color(R.color.focus_blue));
        header.addView(iconView, new LinearLayout.LayoutParams(dp(16), dp(16)));
        TextView titleView = createTextView(title, 13, bodyColor, true);
        LinearLayout.LayoutParams titleParams =
                new LinearLayout.LayoutParams(0, -2, 1f);
        titleParams.leftMargin = dp(5);
        header.addView(titleView, titleParams);
        card.addView(header, fullWidth());
        return card;
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
     */
    public LinearLayout.LayoutParams fullWidth() {
        return new LinearLayout.LayoutParams(-1, -2);
    }

    /**
     * setTextSize(float) takes sp units, so text follows the user's font scale. Turning off font
     * padding keeps the dp margins used elsewhere visually exact.
     */
    public TextView createTextView(String text, int sizeSp, int textColor, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(textColor);
        view.setIncludeFontPadding(false);
        if (bold) view.setTypeface(null, Typeface.BOLD);
        return view;
    }

    public GradientDrawable createRoundedBackground(int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(radiusDp));
        return drawable;
    }

    public void addDivider(LinearLayout card) {
        View divider = new View(context);
        divider.setBackgroundColor(borderColor);
        card.addView(divider, new LinearLayout.LayoutParams(-1, dp(1)));
    }

    public int color(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * The result is rounded to whole pixels: 10dp at density 2.75 gives 27.5, which rounds to 28.
     */
    public int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Blank or null values become "--", so detail rows and headings never render empty.
     */
    public String valueOrDash(String value) {
        return FocusReportData.hasText(value) ? value : "--";
    }

    /**
     * Drawn in a 184-unit design space scaled to the smaller side and centered: a radial halo of
     * radius 92 that stays at constant alpha to 65% of its radius, then fades out, a white disk of
     * radius 78.5, and a 15-unit gradient ring at radius 61, spanning 53.5 to 68.5.
     */
    public static final class NegativeSeal extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public NegativeSeal(Context context) {
            super(context);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // For a 368x368px view the scale is 2, so the halo radius becomes 184px.
            float scale = Math.min(getWidth(), getHeight()) / 184f;
            // save and restore undo the translate and scale, so nothing drawn after this call is
            // affected.
            canvas.save();
            canvas.translate(getWidth() / 2f, getHeight() / 2f);
            canvas.scale(scale, scale);
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(new RadialGradient(0, 0, 92f,
                    new int[]{0x2660A5FA, 0x2660A5FA, 0x0060A5FA},
                    new float[]{0f, 0.65f, 1f}, Shader.TileMode.CLAMP));
            canvas.drawCircle(0, 0, 92f, paint);
            // The shader must be cleared before the white fill, because a set shader takes
            // precedence over the paint color.
            paint.setShader(null);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(0, 0, 78.5f, paint);
            paint.setShader(new LinearGradient(-61f, -61f, 61f, 61f,
                    0xFFA1FFC8, 0xFF5FDD94, Shader.TileMode.CLAMP));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(15f);
            canvas.drawCircle(0, 0, 61f, paint);
            paint.setShader(null);
            canvas.restore();
        }
    }

    /**
     * An inner class, so it uses the renderer's context and dp.
     */
    public final class ScreeningRow extends LinearLayout {
        public final View leftView;
        public final View rightView;

        public ScreeningRow(View leftView, View rightView) {
            super(context);
            this.leftView = leftView;
            this.rightView = rightView;
            setGravity(Gravity.CENTER_VERTICAL);
            setBaselineAligned(false);
            setMinimumHeight(dp(50));
            setPadding(0, dp(10), 0, dp(10));
            addView(leftView, new LinearLayout.LayoutParams(0, -2, 1f));
            LayoutParams rightParams = new LayoutParams(-2, -2);
            rightParams.leftMargin = dp(10);
            addView(rightView, rightParams);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int availableWidth = MeasureSpec.getSize(widthMeasureSpec)
                    - getPaddingLeft() - getPaddingRight();
            rightView.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, availableWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // scaledDensity over density gives the user's text scale, e.g. 1.3 with larger fonts,
            // so the threshold grows with the text.
            float fontScale = getResources().getDisplayMetrics().scaledDensity
                    / getResources().getDisplayMetrics().density;
            // Stack the views when the text column would get too narrow at the current font scale
            boolean vertical = availableWidth - rightView.getMeasuredWidth() - dp(10)
                    < dp(135) * fontScale;
            // Orientation is changed only when it differs, because setOrientation requests a new
            // layout.
            if (getOrientation() != (vertical ? VERTICAL : HORIZONTAL)) {
                setOrientation(vertical ? VERTICAL : HORIZONTAL);
            }
            // The params are adjusted before super.onMeasure so the new widths, weights and
            // margins apply in this same pass. When stacked, the left view fills the width and the
            // value starts 8dp below it, aligned to the start.
            LayoutParams leftParams = (LayoutParams) leftView.getLayoutParams();
            leftParams.width = vertical ? -1 : 0;
            leftParams.weight = vertical ? 0f : 1f;
            LayoutParams rightParams = (LayoutParams) rightView.getLayoutParams();
            rightParams.leftMargin = vertical ? 0 : dp(10);
            rightParams.topMargin = vertical ? dp(8) : 0;
            rightParams.gravity = vertical ? Gravity.START : Gravity.CENTER_VERTICAL;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
