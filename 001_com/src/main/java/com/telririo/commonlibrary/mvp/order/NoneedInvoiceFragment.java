/*
 * Shows the no-invoice notice and turns a fixed part of its tip text into a link that opens
 * account verification.
 */
package com.telririo.commonlibrary.mvp.order;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.IntentUtil;

public class NoneedInvoiceFragment extends Fragment {

    /**
     * Builds a plain instance with no arguments; the fragment reads no Bundle.
     */
    public static Fragment getInstance() {
        return new NoneedInvoiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_noneed_invoice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tipTv = view.findViewById(R.id.unwanted_invoice_tip_tv);
        SpannableString tempTipString = new SpannableString(getString(R.string.noneed_invoice_tip));
        TextClickSpan span = new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtil.gotoAccountVerify(getContext());
            }
        };
        // Covers the four characters at fixed indexes 21 to 24, with end 25 exclusive. The tip
        // string must be at least 25 characters long or setSpan throws. A reworded or translated
        // string keeps these positions rather than following the words.
        tempTipString.setSpan(span, 21, 25, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipTv.setText(tempTipString);
        // Needed so taps on the span reach onClick.
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
