/*
 * Builds a centered modal dialog that lists the nutrition loci of one Result passed in as a
 * serialized fragment argument. onCreateView reads the Result back and builds three parts: a
 * header with title and close button, a summary line, and a scroll list whose height is capped. It
 * then calls populateLoci to fill the list from the result's nutrition details. onStart dims and
 * sizes the window once the dialog is showing. lociContainer and summaryView are shared by
 * onCreateView and populateLoci and are cleared in onDestroyView, so populateLoci can only run
 * while the view exists.
 */
package com.telririo.user.mvp.genedata.focus;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telririo.user.R;

import java.util.Collections;
import java.util.List;

public final class FocusNutritionLociDialog extends DialogFragment {

    public FocusReportData.Result result;
    public LinearLayout lociContainer;
    public TextView summaryView;

    /**
     * The Result travels in the arguments Bundle so a recreated fragment gets it back; the key
     * must match the one read in onCreateView.
     */
    public static FocusNutritionLociDialog newInstance(FocusReportData.Result result) {
        Bundle args = new Bundle();
        args.putSerializable("nutrition_result", result);
        FocusNutritionLociDialog dialog = new FocusNutritionLociDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with its title bar removed; a tap outside it cancels the dialog.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The result is read back on every view creation. requireArguments throws if the fragment
        // was built without newInstance.
        result = (FocusReportData.Result)
                requireArguments().getSerializable("nutrition_result");

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(FocusRiskLocusView.createRoundedDrawable(
                requireContext(), R.color.focus_light_surface, 16));
        // Children are clipped to the background's outline, so the corners stay rounded when
        // children reach the edges.
        root.setClipToOutline(true);

        LinearLayout header = new LinearLayout(requireContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(
                dpToPx(20),
                dpToPx(10),
                dpToPx(10),
                dpToPx(10));
        ImageView blueIcon = new ImageView(requireContext());
        blueIcon.setImageResource(R.drawable.focus_loci);
        header.addView(blueIcon, new LinearLayout.LayoutParams(
                dpToPx(22),
                dpToPx(22)));
        // The title has width 0 and weight 1, so it takes whatever space is left between the 22dp
        // icon and the 48dp close button.
        TextView title = FocusRiskLocusView.createTextView(
                requireContext(), result.name, 16, R.color.focus_light_secondary, true);
        title.setLineSpacing(dpToPx(3), 1f);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f);
        titleParams.setMargins(
                dpToPx(5),
                dpToPx(8),
                dpToPx(8),
                dpToPx(8));
        header.addView(title, titleParams);
        // The 14dp padding on each side of the 48dp button leaves 20dp for the close icon.
        ImageButton close = new ImageButton(requireContext());
        close.setImageResource(R.drawable.focus_close);
        close.setPadding(
                dpToPx(14),
                dpToPx(14),
                dpToPx(14),
                dpToPx(14));
        close.setBackground(FocusRiskLocusView.createRoundedDrawable(
                requireContext(), R.color.focus_light_tabs, 24));
        close.setContentDescription(getString(R.string.focus_close));
        close.setOnClickListener(v -> dismiss());
        header.addView(close, new LinearLayout.LayoutParams(
                dpToPx(48),
                dpToPx(48)));
        root.addView(header, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        summaryView = FocusRiskLocusView.createTextView(
                requireContext(), "", 14, R.color.focus_light_secondary, true);
        summaryView.setGravity(Gravity.CENTER);
        summaryView.setPadding(
                dpToPx(20),
                0,
                dpToPx(20),
                dpToPx(10));
        root.addView(summaryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Caps the list height so the whole dialog fits in 80% of the screen height.
        ScrollView scrollView = new ScrollView(requireContext()) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The cap relies on header and summaryView already being measured, which holds
                // because the vertical LinearLayout measures them first. Example: 2000px screen
                // gives 1600; minus a 150px header and a 60px summary leaves 1390. The 80dp floor
                // keeps some list visible on very short screens. AT_MOST lets a short list shrink
                // below the cap.
                int dialogHeight = Math.round(
                        getResources().getDisplayMetrics().heightPixels * 0.80f);
                int dialogContentHeight = dialogHeight
                        - header.getMeasuredHeight()
                        - summaryView.getMeasuredHeight();
                int maxHeight = Math.max(dpToPx(80), dialogContentHeight);
                super.onMeasure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        // The content keeps its own height rather than filling the viewport. With clipToPadding
        // off, cards scroll through the bottom padding instead of being cut at it.
        scrollView.setFillViewport(false);
        scrollView.setClipToPadding(false);
        scrollView.setPadding(
                dpToPx(20),
                0,
                dpToPx(20),
                dpToPx(10));
        lociContainer = new LinearLayout(requireContext());
        lociContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(lociContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // populateLoci dereferences lociContainer and summaryView, so it must run after both
        // exist.
        populateLoci();
        return root;
    }

    @Override
    public void onDestroyView() {
        // populateLoci must not be called between this point and the next onCreateView, because it
        // uses both fields.
        lociContainer = null;
        summaryView = null;
        super.onDestroyView();
    }

    /**
     * An expectedCount of -1 marks unknown details, and the summary then shows the generic
     * tested-genes label instead of a count. removeAllViews makes repeated calls rebuild the list
     * rather than append duplicates.
     */
    public final void populateLoci() {
        FocusReportData.NutritionDetails details = result.nutrition;
        int expectedCount = details == null ? -1 : details.getLocusCount();
        summaryView.setText(expectedCount < 0
                ? getString(R.string.focus_tested_genes)
                : getString(R.string.focus_loci_count, expectedCount));
        lociContainer.removeAllViews();
        List<FocusReportData.NutritionLocus> loci =
                details == null ? Collections.emptyList() : details.getValidLoci();
        for (FocusReportData.NutritionLocus locus : loci) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 10dp bottom margin spaces one locus card from the next.
            params.bottomMargin = dpToPx(10);
            lociContainer.addView(new FocusNutritionLocusView(requireContext(), locus), params);
        }
        // Footer hint when no loci are present or the list may be incomplete.
        if (loci.isEmpty() || details != null && (!details.flagged || expectedCount > loci.size())) {
            TextView empty = FocusRiskLocusView.createTextView(
                    requireContext(),
                    getString(loci.isEmpty()
                            ? R.string.focus_loci_pending
                            : R.string.focus_loci_incomplete),
                    13,
                    R.color.focus_secondary,
                    false);
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, dpToPx(18), 0, dpToPx(18));
            lociContainer.addView(empty, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getWindow can return null, and in that case the default window settings are kept.
        Window window = requireDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets the rounded root show its corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        int margin = dpToPx(20);
        // The width is the screen width minus 20dp in total, 10dp per side when centered. Example:
        // 1080px at density 3 loses 60px, giving 1020px.
        window.setLayout(
                getResources().getDisplayMetrics().widthPixels - margin,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Converts dp to pixels with rounding. Example: 10dp at density 2.75 is 27.5, which rounds to
     * 28px.
     */
    public final int dpToPx(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
