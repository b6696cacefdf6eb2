/*
 * Wraps one TextView as a RecyclerView row for HeadFlagAdapter's tag items.
 */
package com.telririo.report.widgets

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class FlagViewHold(val view: TextView) : RecyclerView.ViewHolder(view)
