/*
 * Shows the company invoice form and reports each edit of its two text fields as an InvoiceEvent
 * on the default EventBus. pType tells which field changed, and pConTent holds that field's full
 * text. Both watchers write to and post one event object created per view, so a subscriber that
 * keeps the reference sees later edits overwrite it. A tip line below the form has its last four
 * characters made clickable, opening a help page.
 */
package com.telririo.commonlibrary.mvp.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.event.InvoiceEvent;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.RegexUtil;

import org.greenrobot.eventbus.EventBus;

public class CompanyInvoiceFragment extends Fragment {

    public static Fragment getInstance() {
        return new CompanyInvoiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_invoice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Runs from onViewCreated, after the layout is inflated, so the findViewById lookups find the
     * fields.
     */
    private void initView(View view) {
        EditText companyInvoiceEt = view.findViewById(R.id.company_invoice_et);
        EditText invoiceTaxEt = view.findViewById(R.id.invoice_tax_et);

        InvoiceEvent event = new InvoiceEvent();

        companyInvoiceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires after every change, so typing "abc" posts three events carrying "a", "ab" and
            // "abc".
            @Override
            public void afterTextChanged(Editable s) {
                event.pType = InvoiceEvent.COMPANY_INVOICE;
                event.pConTent = s.toString();
                EventBus.getDefault().post(event);
            }
        });
        // setFilters replaces the whole filter array, so any length limit set on this field in the
        // layout is dropped. The tax field gets no emoji filter.
        companyInvoiceEt.setFilters(new InputFilter[]{RegexUtil.getEmojiFilter()});
        invoiceTaxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                event.pType = InvoiceEvent.INVOICE_TAX_NUMBER;
                event.pConTent = s.toString();
                EventBus.getDefault().post(event);
            }
        });

        TextView tipTv = view.findViewById(R.id.company_invoice_tip_tv);
        SpannableString tempTipString = new SpannableString(getString(R.string.company_invoice_tip));
        TextClickSpan span = new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtil.gotoHelpDetail(getContext(), 18);
            }
        };
        // Covers the last four characters: for a 20-character tip, indexes 16 to 19, with end 20
        // exclusive. A tip shorter than four characters would make setSpan throw.
        tempTipString.setSpan(span, tempTipString.length() - 4, tempTipString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipTv.setText(tempTipString);
        // Without LinkMovementMethod the TextView ignores taps on the span, so onClick would never
        // run.
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
