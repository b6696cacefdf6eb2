/*
 * Binds editable exam items in a scan-result list. Each row shows a name, an EditText for the
 * value, a unit label and a time icon, and user actions are passed out through
 * ItemDataChangeListener. Colours depend on whether the item has a value and on needRedTip, which
 * marks unfilled fields in red. Rows are recycled, so convert first detaches the TextWatcher
 * stored in the EditText's tag, then writes the bean's value, and only then attaches a fresh
 * watcher bound to the current bean. That order keeps the programmatic setText from triggering the
 * new watcher, which writes edits straight back into the bean.
 */
package com.telririo.report.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.report.R
import com.telririo.report.bean.ExamItemBean

class ScanResultListAdapter : BaseRecyclerAdapter<ExamItemBean, BaseWrappedViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_scan_result
    }
    /**
     * When true, missing values get red hints and red "please select" units, and an unset date
     * shows ic_time_not_fill. The focus-loss callback is also removed.
     */
    var needRedTip: Boolean = false

    override fun convert(holder: BaseWrappedViewHolder, data: ExamItemBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val etValue = holder.getView<EditText>(R.id.et_value)
        val tvUnit = holder.getView<TextView>(R.id.tv_units)
        val ivTime = holder.getView<ImageView>(R.id.iv_time)
        val vIconBg = holder.getView<View>(R.id.v_icon_bg)
        // The tag holds the watcher from the previous bind. Removing it before setText keeps that
        // change from overwriting the old bean or firing valueChange.
        if (etValue.tag is TextWatcher) {
            etValue.removeTextChangedListener(etValue.tag as TextWatcher)
            etValue.tag = null
        }
        // When a value exists, the hint is red whatever needRedTip is, and a missing unit is shown
        // in red as "please select".
        if (data.value != null) {
            // Skips setText when the field already shows the value, so the current text and cursor
            // are left alone.
            if (data.value != etValue.text.toString()) {
                etValue.setText(data.value)
            }
            etValue.setHintTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2))
            if (data.unit == null) {
                tvUnit.text = holder.context.getString(com.telririo.commonlibrary.R.string.please_select)
                tvUnit.setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2))
            } else {
                tvUnit.text = data.unit
                tvUnit.setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
            }
        } else {
            // In this branch data.value is null, and only the colours differ between needRedTip
            // and the grey default.
            if (needRedTip) {
                etValue.setHintTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2))
                // Because data.value is null, this comparison is always true, so the field is
                // cleared even when it is already empty.
                if (data.value != etValue.text.toString()) {
                    etValue.setText(data.value)
                }
                if (data.unit == null) {
                    tvUnit.text = holder.context.getString(com.telririo.commonlibrary.R.string.please_select)
                    tvUnit.setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2))
                } else {
                    tvUnit.text = data.unit
                    tvUnit.setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
                }
            } else {
                etValue.setHintTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_3))
                if (data.value != etValue.text.toString()) {
                    etValue.setText(data.value)
                }
                if (data.unit == null) {
                    tvUnit.text = holder.context.getString(com.telririo.commonlibrary.R.string.please_select)
                    tvUnit.setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_3))
                } else {
                    tvUnit.text = data.unit
                    tvUnit.setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
                }
            }
        }
        // The name is reassigned only when it differs from the displayed text.
        if (data.name != tvName.text) {
            tvName.text = data.name
        }
        // The unit label and the name open the same picker. Rows with neither alias nor units
        // ignore the tap.
        tvUnit.setOnClickListener {
            if (data.alias == null && data.units == null) {
                return@setOnClickListener
            }
            // Passes the displayed name and unit text as the current choices, with the position as
            // it stands at tap time.
            listener?.pickDataChange(data.alias, data.units, tvName.text.toString(), tvUnit.text.toString(),data,holder.adapterPosition)
        }
        tvName.setOnClickListener {
            if (data.alias == null && data.units == null) {
                return@setOnClickListener
            }
            listener?.pickDataChange(data.alias, data.units, tvName.text.toString(), tvUnit.text.toString(),data,holder.adapterPosition)
        }
        // A testDate of 0, or one equal to addTime, counts as not set and shows an unfilled icon.
        // Any other date shows ic_time_fill.
        if (data.testDate == 0L || data.testDate == data.addTime) {
            if (needRedTip) {
                ivTime.setImageResource(R.drawable.ic_time_not_fill)
            } else {
                ivTime.setImageResource(R.drawable.ic_time_default_not_fill)
            }
        } else {
            ivTime.setImageResource(R.drawable.ic_time_fill)
        }
        // Date picking belongs to the listener, which gets only the row's position at tap time.
        vIconBg.setOnClickListener {
            listener?.dateChange(holder.adapterPosition)
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text is stored as null rather than "", so convert's null checks treat a
            // cleared field as unfilled. valueChange still receives the raw string.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    data.value = null
                } else {
                    data.value = s.toString()
                }
                listener?.valueChange(s.toString(), data,holder.adapterPosition)
            }
        }
        if (!needRedTip) {
            // Recycled views keep their old focus listener, so each bind either replaces it here
            // or clears it in the else branch.
            etValue.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(etValue.text)) {
                        // Fires only when focus leaves a field that still has text.
                        listener?.editTextUnfocus()
                    }
                }
            }
        } else {
            etValue.setOnFocusChangeListener(null)
        }
        // The watcher is attached only after the value has been written, and it is stored in the
        // tag so the next bind can find and remove it.
        etValue.addTextChangedListener(textWatcher)
        etValue.tag = textWatcher
    }

    /**
     * Every call goes through ?., so events are dropped while no listener is set.
     */
    private var listener: ItemDataChangeListener? = null

    fun setItemDataChangeListener(listener: ItemDataChangeListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host to handle date picking, value edits, focus loss on a filled field,
     * and alias or unit picking for a row.
     */
    interface ItemDataChangeListener {
        fun dateChange(position: Int)
        fun valueChange(fillValue: String, bean: ExamItemBean, position: Int)
        fun editTextUnfocus()
        fun pickDataChange(alias: List<String>, units: List<String>, alia: String,unit: String, bean: ExamItemBean, position: Int)
    }
}
