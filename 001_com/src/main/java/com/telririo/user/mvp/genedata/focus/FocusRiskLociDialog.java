/*
 * Shows a centred, dimmed modal that lists each risk locus of one report result. newInstance
 * stores the result in the fragment arguments, and onCreateView reads it back. onCreateView then
 * builds a header with the result name and a close button, a count line and a scrolling column,
 * and calls populateLoci to fill the count text and the column with one FocusRiskLocusView card
 * per valid locus plus an optional notice. onStart sizes and dims the window once it exists, and
 * onDestroyView drops the view references that the fill step writes into.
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

public final class FocusRiskLociDialog extends DialogFragment {

    /**
     * Key under which the result travels in the arguments bundle, so the result is restored when
     * the system recreates the fragment.
     */
    private static final String ARG_RESULT = "risk_result";

    /**
     * Set from the arguments at the start of onCreateView; later steps read the result name and
     * risk details from here.
     */
    public FocusReportData.Result result;
    /**
     * Assigned in onCreateView and cleared in onDestroyView; populateLoci writes into both this
     * and countText, so it may only run while the view exists.
     */
    public LinearLayout lociContainer;
    public TextView countText;

    /**
     * The result goes through the arguments rather than a field so it survives re-creation;
     * putSerializable requires Result to be Serializable.
     */
    public static FocusRiskLociDialog newInstance(FocusReportData.Result result) {
        FocusRiskLociDialog dialog = new FocusRiskLociDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESULT, result);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain untitled dialog that closes on an outside tap; its content comes from
        // onCreateView.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        result = (FocusReportData.Result) requireArguments().getSerializable(ARG_RESULT);

        LinearLayout root = new LinearLayout(requireContext()) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Cap the dialog height at 76% of the screen height
                int maxHeight = Math.round(getResources().getDisplayMetrics().heightPixels * 0.76f);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                int size = MeasureSpec.getSize(heightMeasureSpec);
                // On a 2000 px tall display the cap is 1520 px. An UNSPECIFIED parent gets exactly
                // that bound, and any other mode gets the smaller of the cap and the offered size.
                // Passing it as AT_MOST lets short content stay shorter, while a long list is
                // squeezed into the scroll view.
                int height = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(maxHeight, size);
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        // The 16dp rounded background plus clipToOutline clips children, such as scrolling cards,
        // to the rounded corners.
        root.setBackground(FocusRiskLocusView.createRoundedDrawable(requireContext(), R.color.focus_light_surface, 16));
        root.setClipToOutline(true);

        LinearLayout header = new LinearLayout(requireContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(toPx(20), toPx(10), toPx(10), toPx(10));
        ImageView icon = new ImageView(requireContext());
        icon.setImageResource(R.drawable.focus_loci);
        header.addView(icon, new LinearLayout.LayoutParams(toPx(22), toPx(22)));
        TextView title = FocusRiskLocusView.createTextView(requireContext(), result.name, 16,
                R.color.focus_light_secondary, true);
        title.setLineSpacing(toPx(3), 1f);
        // Zero width with weight 1 gives the title only the space left between the icon and the
        // 48dp close button, so a long name wraps instead of pushing the button out.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        titleParams.setMargins(toPx(5), toPx(8), toPx(8), toPx(8));
        header.addView(title, titleParams);
        ImageButton close = new ImageButton(requireContext());
        close.setImageResource(R.drawable.focus_close);
        close.setPadding(toPx(14), toPx(14), toPx(14), toPx(14));
        close.setBackground(FocusRiskLocusView.createRoundedDrawable(requireContext(), R.color.focus_light_tabs, 24));
        close.setContentDescription(getString(R.string.focus_close));
        close.setOnClickListener(v -> dismiss());
        header.addView(close, new LinearLayout.LayoutParams(toPx(48), toPx(48)));
        root.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Left empty here; populateLoci sets the real text.
        countText = FocusRiskLocusView.createTextView(requireContext(), "", 14, R.color.focus_light_secondary, true);
        countText.setGravity(Gravity.CENTER);
        countText.setPadding(toPx(20), 0, toPx(20), toPx(10));
        root.addView(countText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.setFillViewport(false);
        // With clipping to padding off, cards scroll through the 20dp side and bottom padding
        // instead of being cut at its edge.
        scrollView.setClipToPadding(false);
        scrollView.setPadding(toPx(20), 0, toPx(20), toPx(10));
        lociContainer = new LinearLayout(requireContext());
        lociContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(lociContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must run after countText and lociContainer are assigned, since it writes into both.
        populateLoci();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the view references once the hierarchy is torn down keeps the fragment from
        // holding the old views.
        lociContainer = null;
        countText = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is only ready by onStart; if there is no window, the default styling
        // stays.
        Window window = requireDialog().getWindow();
        if (window == null) {
            return;
        }
        // The transparent window background lets only the rounded root show, over an 80% dim.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = .80f;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, 1080 px wide at density 3 gives 1080 − 60 = 1020 px; the height wraps
        // content, bounded by the root's cap.
        window.setLayout(screenWidth - toPx(20), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void populateLoci() {
        FocusReportData.RiskDetails details = result.risk;
        // Missing details become Integer.MIN_VALUE, and any negative count then collapses to -1,
        // which selects the generic tested-genes heading instead of a number; a count of 0 or more
        // is shown as is.
        int declaredLoci = details == null ? Integer.MIN_VALUE : details.getLocusCount();
        int pageSize = declaredLoci >= 0 ? declaredLoci : -1;
        countText.setText(pageSize < 0
                ? getString(R.string.focus_tested_genes)
                : getString(R.string.focus_loci_count, pageSize));
        // Clearing first keeps a repeated fill from duplicating cards.
        lociContainer.removeAllViews();
        // No details yields an empty list, which leads to the pending notice below.
        List<FocusReportData.RiskLocus> loci = details == null
                ? Collections.<FocusReportData.RiskLocus>emptyList()
                : details.getValidLoci();
        for (int i = 0; i < loci.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = toPx(10);
            lociContainer.addView(new FocusRiskLocusView(requireContext(), loci.get(i), true), params);
        }
        // Show a notice when no loci are listed yet or the list is incomplete
        if (loci.isEmpty() || (details != null && (!details.reliable || pageSize > loci.size()))) {
            TextView pending = FocusRiskLocusView.createTextView(requireContext(),
                    getString(loci.isEmpty() ? R.string.focus_loci_pending : R.string.focus_loci_incomplete),
                    13, R.color.focus_secondary, false);
            pending.setGravity(Gravity.CENTER);
            pending.setPadding(0, toPx(18), 0, toPx(18));
            lociContainer.addView(pending, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Rounds to the nearest pixel by display density; for example, 20dp at density 2.75 gives 55
     * px.
     */
    private int toPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
