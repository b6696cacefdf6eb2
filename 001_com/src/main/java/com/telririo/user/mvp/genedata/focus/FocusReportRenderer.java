/*
 * Builds the interpretation report by filling the given LinearLayout with card views. render with
 * theme 0 builds the overview: a monogenic card, a two-column row for sections 2 and 3, then a
 * card for section 4 and a card for section 5. Any other theme clears the container and hands off
 * to one per-section renderer in renderSection. render sets `primary`, `report` and the theme
 * colour fields before any card is built, and every create/add helper reads them, so those helpers
 * are only valid after a render call has started. Card clicks report a section number through
 * Listener.onSectionClick, and that same number indexes titleResIds and iconResIds.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telririo.user.R;

import java.util.List;

/**
 * 解读报告卡片渲染器。
 */
public final class FocusReportRenderer {
    /**
     * Indexed by section number 0 to 5, the same numbers used for render themes and
     * onSectionClick, so the order must stay in step with those numbers.
     */
    public static final int[] titleResIds = {
            R.string.focus_overview_title,
            R.string.focus_monogenic_title,
            R.string.focus_common_title,
            R.string.focus_related_title,
            R.string.focus_nutrition_title,
            R.string.focus_drug_title,
    };
    /**
     * Parallel to titleResIds. renderMonogenic passes its own drawable instead of iconResIds[1].
     */
    public static final int[] iconResIds = {
            R.drawable.focus_overview,
            R.drawable.focus_monogenic,
            R.drawable.focus_common,
            R.drawable.focus_related,
            R.drawable.focus_nutrition,
            R.drawable.focus_drug,
    };

    public final Context context;
    public final LinearLayout container;
    public final Listener listener;
    /**
     * True only when render received theme 0; selects the dark colour set and leaves icons without
     * a colour filter.
     */
    public boolean primary;
    /**
     * Holds the data passed to render before the overview swap, so every isModuleEnabled check
     * reads the top-level data, not overviewData.
     */
    public FocusReportData report;
    /**
     * Reassigned on every render call from either the primary or the light colour resources.
     */
    public int surfaceColor;
    public int borderColor;
    public int titleColor;
    /**
     * In the light set this reuses the light title colour resource.
     */
    public int textColor;
    public final int secondaryColor;
    public final int mutedColor;
    public final int blueColor;
    /**
     * Indexed by a kind after FocusReportData.clampKind: built from the red, amber and green
     * resources, followed by mutedColor.
     */
    public final int[] riskColors;
    /**
     * Set only by an overview render and cleared at the start of every render, so it is null after
     * a section render.
     */
    public View monogenicCard;

    /**
     * context is assigned first because color() reads it to resolve the fixed colours below.
     */
    public FocusReportRenderer(Context context, LinearLayout container, Listener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.secondaryColor = color(R.color.focus_secondary);
        this.mutedColor = color(R.color.focus_muted);
        this.blueColor = color(R.color.focus_blue);
        this.riskColors = new int[]{
                color(R.color.focus_red),
                color(R.color.focus_amber),
                color(R.color.focus_green),
                mutedColor,
        };
    }

    public void render(FocusReportData data, int theme, boolean unused) {
        // Cleared first so a later section render does not leave a card from the previous overview
        // in place.
        this.monogenicCard = null;
        this.report = data;
        // 总览模式下优先使用概览数据
        if (theme == 0) {
            FocusReportData overview = data.overviewData;
            if (overview != null) {
                data = overview;
            }
        }
        this.primary = theme == 0;
        // Colours are resolved before removeAllViews and before any card is built, because
        // createCard, createTag and the header helpers read these fields.
        this.surfaceColor = color(primary ? R.color.focus_surface : R.color.focus_light_surface);
        this.borderColor = color(primary ? R.color.focus_border : R.color.focus_light_border);
        this.titleColor = color(primary ? R.color.focus_title : R.color.focus_light_title);
        this.textColor = color(primary ? R.color.focus_text : R.color.focus_light_title);
        // Removing old views first makes repeated render calls replace the content instead of
        // appending to it.
        container.removeAllViews();
        if (theme != 0) {
            renderSection(data, theme);
            return;
        }

        // The order of the adds sets the vertical order: monogenic card, the two-column row, then
        // section 4 and section 5 cards.
        monogenicCard = renderMonogenic(data);
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setBaselineAligned(false);
        // Equal weights with a 5dp inner margin on each side give two equal columns with a 10dp
        // gap.
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        left.rightMargin = dp(5);
        LinearLayout.LayoutParams right = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        right.leftMargin = dp(5);
        // renderGeneColumn only builds the card; the row places it, and the row itself is added to
        // the container below.
        columns.addView(renderGeneColumn(data.riskResults, 2, data.showAll,
                this.report.isModuleEnabled(2)), left);
        columns.addView(renderGeneColumn(data.nutritionResults, 3, data.showAll,
                this.report.isModuleEnabled(3)), right);
        // The row takes the same 10dp outer margins as a single card, so it lines up with the
        // cards above and below.
        LinearLayout.LayoutParams columnsParams = cardParams();
        container.addView(columns, columnsParams);
        renderNutrition(data);
        renderDrug(data);
    }

    /**
     * Section renders replace the whole container with one section. Theme 3 takes the same
     * renderer as theme 2 with its flag set. Any theme outside 1 to 5 adds nothing, which leaves
     * the container empty after render cleared it.
     */
    public final void renderSection(FocusReportData data, int theme) {
        if (theme == 1) {
            new FocusMonogenicRenderer(context, container, listener::onProjectClick).render(data);
        } else if (theme == 2 || theme == 3) {
            new FocusCommonRiskRenderer(context, container, listener)
                    .addSection(data, theme == 3);
        } else if (theme == 4) {
            new FocusNutritionRenderer(context, container, listener).renderReports(data);
        } else if (theme == 5) {
            new FocusDrugRenderer(context, container, listener::onProjectClick).render(data);
        }
    }

    public final void renderDrug(FocusReportData data) {
        // Uses the top risk results from geneticResults; the card is shown under section 5's title
        // and icon and reports section 5 on click.
        List<FocusReportData.Result> risks = FocusReportData.topRiskResults(data.geneticResults);
        // The arrow and click listener need at least one result and the module enabled in report.
        boolean clickable = !risks.isEmpty()
                && report.isModuleEnabled(5);
        LinearLayout card = createCard();
        addSectionHeader(card, titleResIds[5],
                iconResIds[5], clickable);
        if (risks.isEmpty()) {
            // noResult is true when showAll is set or there are filtered results: the section has
            // data but none to list. Otherwise the results are treated as still pending.
            boolean noResult = data.showAll || !FocusReportData.filterAndSortResults(data.geneticResults).isEmpty();
            if (noResult) {
                // Only the no-result case gets this tighter padding.
                card.setPadding(dp(20), dp(15), dp(20), dp(15));
            }
            addPlaceholder(card, noResult ? R.string.focus_no_result : R.string.focus_pending_result);
            // A pending card continues past here: it adds an empty tag container with its 22dp
            // margin and no click listener, because clickable is false when risks is empty.
            if (noResult) {
                addCard(card);
                return;
            }
        }
        ViewGroup tagsContainer = new FocusFlowLayout(context);
        // Each result becomes a button-style tag: lighter fill, outline and an 18dp corner radius.
        for (FocusReportData.Result result : risks) {
            tagsContainer.addView(createTag(result.name, result.kind, true));
        }
        LinearLayout.LayoutParams params = createParams();
        params.topMargin = dp(22);
        card.addView(tagsContainer, params);
        if (clickable) {
            card.setOnClickListener(v -> listener.onSectionClick(5));
        }
        addCard(card);
    }

    /**
     * Branch order matters. A hidden module shows no result. A negative count means pending.
     * isRiskModuleInZeroState is checked before count == 0, so a reported sample with zero count gets
     * the no-variant panel, not pending. The card is also stored in monogenicCard.
     */
    public final LinearLayout renderMonogenic(FocusReportData data) {
        // count drives the branch choice below, while monogenics only supplies the names listed in
        // the last branch.
        List<FocusReportData.Result> monogenics = data.getDisplayResults();
        int count = data.getResultCount();
        boolean clickable = report.isModuleEnabled(1);
        LinearLayout card = createCard();
        addSectionHeader(card, titleResIds[1], R.drawable.focus_monogenic_overview, clickable);

        if (!clickable) {
            addPlaceholder(card, R.string.focus_no_result);
        } else if (count < 0) {
            addPlaceholder(card, R.string.focus_pending_result);
        } else if (data.isRiskModuleInZeroState()) {
            LinearLayout answer = new LinearLayout(context);
            answer.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            // The panel fill follows the theme; the icon box below reuses it so the rings sit on
            // the same background.
            int answerFill = primary ? 0xFF22222E : color(R.color.focus_light_background);
            answer.setBackground(createBackground(answerFill, 0, 30));

            android.widget.FrameLayout iconBox = new android.widget.FrameLayout(context);
            int ringColor = primary ? mutedColor : borderColor;
            // createBackground already adds a 1dp ring, and the setStroke call replaces it with a
            // 4dp one. The inner ring does the same with a 5dp stroke.
            GradientDrawable boxBg = createBackground(answerFill, ringColor, 30);
            boxBg.setStroke(dp(4), ringColor);
            iconBox.setBackground(boxBg);
            View innerRing = new View(context);
            GradientDrawable innerBg = createBackground(answerFill, riskColors[2], 28);
            innerBg.setStroke(dp(5), riskColors[2]);
            innerRing.setBackground(innerBg);
            // Layering inside the 60dp box: outer ring, then a 52dp inner ring in riskColors[2],
            // then a 16dp icon centred on top.
            iconBox.addView(innerRing, new android.widget.FrameLayout.LayoutParams(dp(52), dp(52), Gravity.CENTER));
            ImageView icon = new ImageView(context);
            icon.setImageResource(R.drawable.focus_no_variant);
            if (!primary) {
                icon.setColorFilter(titleColor);
            }
            iconBox.addView(icon, new android.widget.FrameLayout.LayoutParams(dp(16), dp(16), Gravity.CENTER));
            answer.addView(iconBox, new LinearLayout.LayoutParams(dp(60), dp(60)));

            android.widget.FrameLayout textBox = new android.widget.FrameLayout(context);
            // Kind 2 gives the badge the same riskColors[2] colour as the inner ring.
            View badge = createTag(context.getString(R.string.focus_no_variant), 2, false);
            // Shifted 10dp toward the icon without changing the layout width it takes up.
            badge.setTranslationX(-dp(10));
            textBox.addView(badge, new android.widget.FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            answer.addView(textBox, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(-1, -2);
            answerParams.setMargins(dp(20), dp(22), dp(20), 0);
            card.addView(answer, answerParams);
        } else if (count == 0) {
            addPlaceholder(card, R.string.focus_pending_result);
        } else {
            // Lists at most four names. The header is child 0, so the first name sees a child
            // count of 1 and gets a 22dp top margin, and the second to fourth names get 5dp.
            for (FocusReportData.Result result : FocusReportData.topResults(monogenics, 4)) {
                TextView item = createText(result.name, 14, textColor);
                item.setGravity(Gravity.CENTER);
                item.setLineSpacing(dp(2), 1);
                LinearLayout.LayoutParams params = createParams();
                params.topMargin = dp(card.getChildCount() == 1 ? 22 : 5);
                card.addView(item, params);
            }

            // The count is formatted into the string resource, and kind 0 colours the tag with
            // riskColors[0].
            View tag = createTag(context.getString(R.string.focus_variant_count, count), 0, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = dp(12);
            card.addView(tag, params);
        }

        // Clickability depends only on the module being enabled, so pending and no-variant cards
        // also open section 1.
        if (clickable) {
            card.setOnClickListener(view -> listener.onSectionClick(1));
        }
        addCard(card);
        // The same card is added to the container and returned, so render can keep it in
        // monogenicCard.
        return card;
    }

    public final void renderNutrition(FocusReportData data) {
        // Takes at most three entries from drugResults, but shows them under section 4's title and
        // icon and reports section 4 on click.
        List<FocusReportData.Result> nutrition = FocusReportData.topResults(data.drugResults, 3);
        boolean clickable = !nutrition.isEmpty()
                && report.isModuleEnabled(4);
        LinearLayout card = createCard();
        // This replaces the padding set by createCard.
        card.setPadding(dp(20), dp(15), dp(20), dp(15));
        addSectionHeader(card, titleResIds[4],
                iconResIds[4], clickable);
        if (nutrition.isEmpty()) {
            // Same rule as in renderDrug: results that exist but were all filtered out read as no
            // result, and no results at all read as pending. With an empty list the loop below
            // adds nothing.
            boolean noResult = data.showAll || !FocusReportData.filterAndSortResults(data.drugResults).isEmpty();
            addPlaceholder(card, noResult ? R.string.focus_no_result : R.string.focus_pending_result);
        }
        for (int index = 0; index < nutrition.size(); index++) {
            FocusReportData.Result result = nutrition.get(index);
            // Dividers only go between rows, so three entries get two 1dp dividers.
            if (index > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(borderColor);
                card.addView(divider, new LinearLayout.LayoutParams(-1, dp(1)));
            }

            LinearLayout item = new LinearLayout(context);
            item.setGravity(Gravity.CENTER_VERTICAL);
            // The last row drops its bottom padding so the card's own bottom padding ends the
            // card.
            item.setPadding(0, dp(10), 0, index == nutrition.size() - 1 ? 0 : dp(10));
            TextView name = createText(result.name, 14, textColor);
            item.addView(name, new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // The note is preferred as the tag text when it has text. Otherwise the subtitle is
            // used.
            String label = FocusReportData.hasText(result.note) ? result.note : result.subtitle;
            View labelView = createTagView(label, result.kind, false,
                    result.rank == null ? null : result.rank.rank);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            labelParams.leftMargin = dp(6);
            item.addView(labelView, labelParams);
            LinearLayout.LayoutParams params = createParams();
            if (index == 0) {
                params.topMargin = dp(10);
            }
            card.addView(item, params);
        }

        if (clickable) {
            card.setOnClickListener(view -> listener.onSectionClick(4));
        }
        addCard(card);
    }

    public final LinearLayout renderGeneColumn(List<FocusReportData.Result> source, int theme, boolean showAll, boolean clickable) {
        // At most one ranked result is shown per column.
        List<FocusReportData.Result> results = FocusReportData.topResults(source, 1);
        LinearLayout card = createCard();
        // A 160dp minimum height keeps both columns at least equally tall when one of them is
        // nearly empty.
        card.setMinimumHeight(dp(160));
        card.setPadding(dp(20), dp(16), dp(16), dp(14));
        // The arrow needs both the caller's clickable flag and a ranked result.
        addSectionHeader(card, titleResIds[theme], iconResIds[theme], clickable && !results.isEmpty());
        FocusReportData.Result value = results.isEmpty() ? null : results.get(0);
        // With no ranked result, the named entry with the smallest order is picked only to show
        // its name. For example, named entries with order 3 and 1 give the one with order 1.
        if (value == null && source != null) {
            for (FocusReportData.Result item : source) {
                if (item != null && FocusReportData.hasText(item.name)
                        && (value == null || item.order < value.order)) {
                    value = item;
                }
            }
        }
        TextView geneName = createText(value == null ? "--" : value.name, 14, textColor);
        geneName.setSingleLine();
        geneName.setEllipsize(android.text.TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams geneParams = createParams();
        geneParams.topMargin = dp(22);
        card.addView(geneName, geneParams);

        LinearLayout valueRow = new LinearLayout(context);
        valueRow.setGravity(Gravity.BOTTOM);
        // The score line shows the subtitle, or "--" when there is no value or its subtitle is
        // blank.
        TextView score = createText(value == null || !FocusReportData.hasText(value.subtitle)
                ? "--" : value.subtitle, 28, titleColor);
        score.setTypeface(android.graphics.Typeface.createFromAsset(context.getAssets(), "fonts/methy.ttf"));
        valueRow.addView(score, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The two leading spaces separate the unit from the score number.
        TextView unit = createText("  " + context.getString(R.string.focus_unit_times), 14, textColor);
        unit.setPadding(0, 0, 0, dp(3));
        valueRow.addView(unit, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams valueParams = createParams();
        valueParams.topMargin = dp(8);
        card.addView(valueRow, valueParams);

        if (results.isEmpty()) {
            // INVISIBLE keeps the row's height in the layout, so an empty column keeps the same
            // spacing as a filled one.
            valueRow.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams stateParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            stateParams.gravity = Gravity.START;
            stateParams.topMargin = dp(8);
            // A fallback entry or showAll gives the unknown badge; otherwise the column reads as
            // pending.
            if (showAll || value != null) {
                card.addView(createEmpty(), stateParams);
            } else {
                card.addView(createText(context.getString(R.string.focus_pending_result), 13, secondaryColor), stateParams);
            }
            // Returning here means an empty column never gets a click listener, even when
            // clickable is true.
            return card;
        } else {
            if (FocusReportData.hasText(value.note)) {
                LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                tagParams.topMargin = dp(8);
                card.addView(createTag(value.note, value.kind, false), tagParams);
            }
        }
        if (clickable) {
            // onSectionClick receives the theme passed in: 2 for the left column and 3 for the
            // right one in render.
            card.setOnClickListener(view -> listener.onSectionClick(theme));
        }
        return card;
    }

    /**
     * Reads the current surfaceColor and borderColor, so a card built before render would get the
     * default zero colours. Callers may replace this default padding.
     */
    public final LinearLayout createCard() {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(20), dp(16), dp(20), dp(18));
        card.setBackground(createBackground(surfaceColor, borderColor, 16));
        return card;
    }

    /**
     * Cards get 10dp side and top margins and no bottom margin, so the gap between cards comes
     * from each card's top margin.
     */
    public final void addCard(LinearLayout card) {
        container.addView(card, cardParams());
    }

    public final void addSectionHeader(LinearLayout card, int titleRes, int iconRes, boolean clickable) {
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        // The title text is passed to FocusCardIcons along with the fallback drawable, so the
        // shown icon may differ from iconRes.
        icon.setImageResource(FocusCardIcons.getFocusCardIcon(context.getString(titleRes), iconRes));
        // Only the light theme tints the header icon with blueColor.
        if (!primary) {
            icon.setColorFilter(blueColor);
        }
        header.addView(icon, new LinearLayout.LayoutParams(dp(16), dp(16)));
        TextView title = createText(context.getString(titleRes), 13, secondaryColor);
        title.setTypeface(null, Typeface.BOLD);
        title.setSingleLine();
        title.setEllipsize(android.text.TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        titleParams.leftMargin = dp(5);
        header.addView(title, titleParams);
        // The arrow is the only visual sign that the card has a click listener.
        if (clickable) {
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(R.drawable.focus_arrow);
            header.addView(arrow, new LinearLayout.LayoutParams(dp(10), dp(12)));
        }
        card.addView(header, createParams());
    }

    public final void addPlaceholder(LinearLayout card, int textRes) {
        // The no-result id is drawn as a centred badge from FocusLightViews instead of text. Every
        // other id becomes muted, centred text with 26dp top and 12dp bottom padding.
        if (textRes == R.string.focus_no_result) {
            FocusLightViews.addCenteredBadge(context, card, primary, 26, 12);
            return;
        }
        TextView view = createText(context.getString(textRes), 14, mutedColor);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(26), 0, dp(12));
        card.addView(view, createParams());
    }

    public final View createTag(String text, int kind, boolean button) {
        return createTagView(text, kind, button, null);
    }

    /**
     * A non-button tag whose trimmed text equals the no-result string becomes the unknown badge;
     * null text never matches. Fill alpha is 20 for buttons and 40 otherwise. Only buttons get a
     * stroke, with alpha 100, because a stroke of 0 is skipped by createBackground.
     */
    public final View createTagView(String text, int kind, boolean button, Integer tint) {
        if (!button && context.getString(R.string.focus_no_result).equals(
                text == null ? null : text.trim())) {
            return createEmpty();
        }
        int safeKind = FocusReportData.clampKind(kind);
        // Indexing relies on clampKind returning an index inside riskColors.
        int color = tint != null ? tint : riskColors[safeKind];
        LinearLayout tag = new LinearLayout(context);
        tag.setGravity(Gravity.CENTER_VERTICAL);
        tag.setPadding(dp(button ? 10 : 9), dp(5), dp(button ? 10 : 9), dp(5));
        tag.setBackground(createBackground(
                withAlpha(color, button ? 20 : 40), button ? withAlpha(color, 100) : 0, button ? 18 : 4));
        ImageView icon = new ImageView(context);
        icon.setImageResource(FocusLightViews.statusDrawableRes(safeKind));
        // Without a tint the status drawable keeps its own colours.
        if (tint != null) {
            icon.setColorFilter(color);
        }
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(14), dp(14));
        iconParams.rightMargin = dp(5);
        tag.addView(icon, iconParams);
        TextView label = createText(text, 13, color);
        label.setTypeface(null, Typeface.BOLD);
        tag.addView(label, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return tag;
    }

    public final View createEmpty() {
        return FocusLightViews.createUnknownBadge(context, primary);
    }

    public final TextView createText(String value, int size, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setIncludeFontPadding(false);
        return view;
    }

    /**
     * A stroke value of 0 equals Color.TRANSPARENT and adds no border. The radius is given in dp
     * and converted here.
     */
    public final GradientDrawable createBackground(int fill, int stroke, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(dp(radius));
        if (stroke != Color.TRANSPARENT) {
            drawable.setStroke(dp(1), stroke);
        }
        return drawable;
    }

    public final LinearLayout.LayoutParams createParams() {
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public final LinearLayout.LayoutParams cardParams() {
        LinearLayout.LayoutParams params = createParams();
        params.setMargins(dp(10), dp(10), dp(10), 0);
        return params;
    }

    public final int color(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public final int withAlpha(int color, int alpha) {
        // Replaces the top byte with alpha, e.g. 0xFF112233 with alpha 40 gives 0x28112233; alpha
        // is expected in 0 to 255.
        return (color & 0xFFFFFF) | (alpha << 24);
    }

    public final int dp(int value) {
        // Rounds to whole pixels; with density 2.75, dp(5) is 13.75 and returns 14.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns null until an overview render has built the card, and again after any later section
     * render.
     */
    public View getMonogenicCard() {
        return monogenicCard;
    }

    /**
     * onProjectClick, passed as a method reference to the monogenic and section-5 renderers, comes
     * from one of the extended listeners. onSectionClick receives 1 to 5 from the cards built
     * here.
     */
    public interface Listener
            extends FocusCommonRiskRenderer.Listener, FocusNutritionRenderer.Listener {
        void onSectionClick(int theme);
    }
}
