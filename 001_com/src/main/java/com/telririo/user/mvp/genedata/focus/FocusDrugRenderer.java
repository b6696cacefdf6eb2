/*
 * Renders the drug-response part of a report into a container. It first builds one screening card
 * that groups genetic results by level into centered rows of tappable chips. It then adds one card
 * per drug group, listing each result with a status tag and a description. render records each
 * listed item view in cardViews under its Result object. A chip tap looks the view up there,
 * scrolls the nearest NestedScrollView to it and briefly tints it. When there are no genetic
 * results, only the screening card with a message is built. Taps on an item report its project
 * description through Listener.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import com.telririo.user.R;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class FocusDrugRenderer {
    /**
     * Labels for level indexes 0 to 6. createGroup indexes this array by category and
     * createDrugCard by getLevel, so any index outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] labelResIds = new int[]{
            R.string.focus_drug_adverse,
            R.string.focus_drug_ineffective,
            R.string.focus_drug_watch_dose,
            R.string.focus_drug_increase_dose,
            R.string.focus_drug_reduce_dose,
            R.string.focus_drug_normal,
            R.string.focus_drug_unknown
    };

    public interface Listener {
        void onProjectClick(FocusReportData.ProjectDescription project);
    }

    public final Context context;
    public final LinearLayout container;
    public final Listener listener;
    /**
     * An IdentityHashMap keys by reference, so highlightCard finds only the exact Result instance
     * that was rendered, whatever equals and hashCode do.
     */
    public final Map<FocusReportData.Result, View> cardViews = new IdentityHashMap<>();

    public FocusDrugRenderer(Context context, LinearLayout container, Listener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
    }

    /**
     * Only cardViews is reset. Views already in the container are not removed, so each call
     * appends new cards.
     */
    public void render(FocusReportData data) {
        cardViews.clear();
        List<FocusReportData.Result> genetics = FocusReportData.filterAndSortResults(data.geneticResults);
        LinearLayout screening = FocusLightViews.addSurfaceCard(context, container);
        FocusLightViews.addIconTextRow(context, screening, context.getString(R.string.focus_screening_result), R.drawable.focus_conclusion);
        // An empty list shows a message that depends on module 5 and returns before any drug cards
        // are built.
        if (genetics.isEmpty()) {
            boolean enabled = data.isModuleEnabled(5);
            FocusLightViews.addEmptyMessage(context, screening, enabled ? R.string.focus_no_result : R.string.focus_pending_result);
            return;
        } else {
            // The display order of levels. Index 4 (reduce dose) comes before 3 (increase dose)
            // and 2 (watch dose), and normal and unknown come last.
            int[] order = new int[]{0, 1, 4, 3, 2, 5, 6};
            boolean previousAdded = false;
            for (int category : order) {
                List<FocusReportData.Result> groupResults = FocusReportData.filterByLevel(genetics, category);
                if (groupResults.isEmpty()) {
                    continue;
                }
                // Dividers go only between non-empty groups. The first group gets a 20dp top
                // margin and later groups get 10dp.
                if (previousAdded) {
                    FocusLightViews.addDivider(context, screening);
                }
                LinearLayout.LayoutParams groupParams = FocusLightViews.createFullWidthParams();
                groupParams.topMargin = FocusLightViews.dpToPx(context, previousAdded ? 10 : 20);
                groupParams.bottomMargin = FocusLightViews.dpToPx(context, 10);
                screening.addView(createGroup(category, groupResults), groupParams);
                previousAdded = true;
            }
        }

        // Groups are built from the unfiltered geneticResults. Each group must hold at least one
        // result, because its first entry supplies the drug title and icon.
        Map<String, List<FocusReportData.Result>> drugGroups = FocusReportData.groupDrugResults(data.geneticResults);
        for (List<FocusReportData.Result> results : drugGroups.values()) {
            FocusReportData.DrugDetails drug = results.get(0).drug;
            LinearLayout card = FocusLightViews.addSurfaceCard(context, container);
            String title = drug != null && FocusReportData.hasText(drug.drugTitle)
                    ? drug.drugTitle
                    : context.getString(R.string.focus_drug_unknown);
            // Rank 1 selects the antiplatelet icon; any other rank, or a missing drug, selects the
            // antihypertensive icon.
            int icon = drug != null && drug.rank == 1
                    ? R.drawable.focus_antiplatelet : R.drawable.focus_antihypertensive;
            FocusLightViews.addIconTextRow(context, card, title, icon);
            for (int i = 0; i < results.size(); i++) {
                if (i > 0) {
                    FocusLightViews.addDivider(context, card);
                }
                FocusReportData.Result result = results.get(i);
                View itemCard = createDrugCard(result);
                // Registers the item so a chip tap can later find and highlight it.
                cardViews.put(result, itemCard);
                LinearLayout.LayoutParams params = FocusLightViews.createFullWidthParams();
                if (i == 0) {
                    params.topMargin = FocusLightViews.dpToPx(context, 20);
                }
                card.addView(itemCard, params);
            }
        }
    }

    /**
     * category chooses the label text, while mapCategory(category) chooses the icon and tint level
     * shared by the header and every chip.
     */
    public final View createGroup(int category, List<FocusReportData.Result> results) {
        int level = FocusReportData.mapCategory(category);
        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(FocusLightViews.statusDrawableRes(level));
        icon.setColorFilter(ContextCompat.getColor(context, FocusLightViews.statusColorRes(level)));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                FocusLightViews.dpToPx(context, 16), FocusLightViews.dpToPx(context, 16)
        );
        iconParams.rightMargin = FocusLightViews.dpToPx(context, 5);
        header.addView(icon, iconParams);
        header.addView(FocusRiskLocusView.createTextView(context, context.getString(labelResIds[category]), 15, R.color.focus_light_secondary, true),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        group.addView(header, FocusLightViews.createFullWidthParams());

        FocusFlowLayout links = new FocusFlowLayout(context);
        links.setCentered(true);
        for (FocusReportData.Result result : results) {
            links.addView(createLinkChip(result, level));
        }
        LinearLayout.LayoutParams linksParams = FocusLightViews.createFullWidthParams();
        linksParams.topMargin = FocusLightViews.dpToPx(context, 16);
        group.addView(links, linksParams);
        return group;
    }

    public final View createLinkChip(FocusReportData.Result result, int level) {
        // The chip's fill uses the status color at alpha 0x1A (about 10%) and its stroke at 0x66
        // (about 40%). The 50dp corner radius turns the chip into a pill.
        int color = ContextCompat.getColor(context, FocusLightViews.statusColorRes(level));
        TextView chip = FocusRiskLocusView.createTextView(context, result.name, 13, FocusLightViews.statusColorRes(level), true);
        chip.setGravity(Gravity.CENTER);
        chip.setPadding(
                FocusLightViews.dpToPx(context, 10), FocusLightViews.dpToPx(context, 5),
                FocusLightViews.dpToPx(context, 8), FocusLightViews.dpToPx(context, 5)
        );
        chip.setMinimumHeight(FocusLightViews.dpToPx(context, 30));
        GradientDrawable background = new GradientDrawable();
        background.setColor((0x1A000000) | (color & 0x00FFFFFF));
        background.setStroke(FocusLightViews.dpToPx(context, 1), (0x66000000) | (color & 0x00FFFFFF));
        background.setCornerRadius(FocusLightViews.dpToPx(context, 50));
        chip.setBackground(background);
        // mutate gives this chip its own drawable state, so tinting it does not recolor other
        // users of the same resource.
        Drawable link = ContextCompat.getDrawable(context, R.drawable.focus_drug_link)
                .mutate();
        link.setTint(color);
        // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
        // variant, so the 12dp size is set here.
        link.setBounds(0, 0, FocusLightViews.dpToPx(context, 12), FocusLightViews.dpToPx(context, 12));
        chip.setCompoundDrawables(null, null, link, null);
        chip.setCompoundDrawablePadding(FocusLightViews.dpToPx(context, 5));
        String drugTitle = result.drug != null && FocusReportData.hasText(result.drug.drugTitle)
                ? "，" + result.drug.drugTitle
                : "";
        // The drug title is appended after a full-width comma only when it has text.
        chip.setContentDescription(context.getString(R.string.focus_drug_detail_link, result.name) + drugTitle);
        chip.setOnClickListener(view -> highlightCard(result));
        return chip;
    }

    /**
     * Does nothing if the result was never rendered as an item or its view is not attached to a
     * window.
     */
    public final void highlightCard(FocusReportData.Result result) {
        View card = cardViews.get(result);
        if (card == null || !card.isAttachedToWindow()) {
            return;
        }
        // Walks up the parent chain to the nearest NestedScrollView, if there is one.
        ViewParent scroller = card.getParent();
        while (scroller != null && !(scroller instanceof NestedScrollView)) {
            scroller = scroller.getParent();
        }
        if (scroller instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) scroller;
            // offsetDescendantRectToMyCoords converts the card's rect into scroller coordinates.
            // The scroll stops 12dp above the card, clamped at 0. At density 3, a card top of 40
            // scrolls to 4, and a card top of 20 scrolls to 0.
            Rect rect = new Rect(0, 0, card.getWidth(), card.getHeight());
            nestedScrollView.offsetDescendantRectToMyCoords(card, rect);
            int top = Math.max(0, rect.top - FocusLightViews.dpToPx(context, 12));
            nestedScrollView.smoothScrollTo(0, top);
        } else {
            card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), false);
        }
        card.setBackground(FocusRiskLocusView.createRoundedDrawable(context, R.color.focus_light_tabs, 8));
        // Resets the background to null after 1200 ms. That matches how createDrugCard builds
        // items, since it sets no background of its own.
        card.postDelayed(() -> card.setBackground(null), 1200);
    }

    /**
     * Builds one list item: an adaptive row with the name, brand and status, followed by the drug
     * description when the result is enabled.
     */
    public final View createDrugCard(FocusReportData.Result result) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        FocusReportData.ProjectDescription project = result.projectDescription;
        if (project == null) {
            project = new FocusReportData.ProjectDescription(result.focusId, result.name);
            project.visible = false;
        }
        FocusReportData.ProjectDescription selectedProject = project;
        item.setOnClickListener(view -> listener.onProjectClick(selectedProject));

        FocusReportData.DrugDetails drug = result.drug;
        String title = result.name + (drug != null && FocusReportData.hasText(drug.brand) ? " " + drug.brand : "");
        TextView name = FocusRiskLocusView.createTextView(context, title, 15, R.color.focus_light_secondary, true);
        int nameLineMargin = FocusLightViews.dpToPx(context, 3);
        name.setLineSpacing(nameLineMargin, 1f);
        // A disabled result shows the no-result text. Level 6 with a note shows the note. Every
        // other case shows the label for its level.
        int level = FocusReportData.getLevel(result);
        String status;
        if (!result.enabled) {
            status = context.getString(R.string.focus_no_result);
        } else if (level == 6 && FocusReportData.hasText(result.note)) {
            status = result.note;
        } else {
            status = context.getString(labelResIds[level]);
        }
        View statusView = result.enabled
                ? FocusLightViews.buildStatusTag(context, status, FocusReportData.mapCategory(level))
                : FocusLightViews.createUnknownView(context);
        item.addView(new FocusAdaptiveRow(context, name, statusView),
                FocusLightViews.createFullWidthParams());

        if (result.enabled) {
            String category = drug != null ? drug.drugCategory : "";
            // Newlines become <br> before HTML parsing, because parsing collapses raw newlines.
            // toString drops the styling and trim removes trailing whitespace. Empty output falls
            // back to the pending text.
            String categorySpanned = FocusReportData.hasText(category)
                    ? HtmlCompat.fromHtml(category.replace("\n", "<br>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
                    : "";
            TextView categoryView = FocusRiskLocusView.createTextView(context,
                    FocusReportData.hasText(categorySpanned)
                            ? categorySpanned
                            : context.getString(R.string.focus_drug_description_pending),
                    13, R.color.focus_light_title, false);
            int categoryLineSpacing = FocusLightViews.dpToPx(context, 4);
            categoryView.setLineSpacing(categoryLineSpacing, 1f);
            LinearLayout.LayoutParams categoryParams = FocusLightViews.createFullWidthParams();
            categoryParams.topMargin = FocusLightViews.dpToPx(context, 8);
            item.addView(categoryView, categoryParams);
        }
        return item;
    }
}
