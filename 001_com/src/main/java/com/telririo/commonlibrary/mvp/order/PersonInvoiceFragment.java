/*
 * Shows the personal invoice form. Each edit of the name field posts an InvoiceEvent of type
 * PERSON_NAME with the field's full text on the default EventBus. The last four characters of the
 * tip text link to a help page. The event object is created once per view and reused for every
 * post, so a subscriber that keeps it sees its content replaced by later edits.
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

public class PersonInvoiceFragment extends Fragment {
    public static Fragment getInstance() {
        return new PersonInvoiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_person_invoice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText personNameInvoiceEt = view.findViewById(R.id.person_name_invoice_et);
        InvoiceEvent event = new InvoiceEvent();
        personNameInvoiceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after each change, including deletions, so clearing the field posts an event
            // with an empty string.
            @Override
            public void afterTextChanged(Editable s) {
                event.pType = InvoiceEvent.PERSON_NAME;
                event.pConTent = s.toString();
                EventBus.getDefault().post(event);
            }
        });
        // Replaces any filters from the layout, such as a length limit, with the emoji filter
        // alone.
        personNameInvoiceEt.setFilters(new InputFilter[]{RegexUtil.getEmojiFilter()});
        TextView tipTv = view.findViewById(R.id.person_invoice_tip_tv);
        SpannableString tempTipString = new SpannableString(getString(R.string.person_invoice_tip));
        tempTipString.setSpan(new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtil.gotoHelpDetail(getContext(), 18);
            }
        }, tempTipString.length() - 4, tempTipString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipTv.setText(tempTipString);
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
