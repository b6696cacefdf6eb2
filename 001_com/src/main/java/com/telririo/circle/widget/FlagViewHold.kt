/*
 * RecyclerView holder whose whole item view is a single TextView.
 */
package com.telririo.circle.widget

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FlagViewHold(val view: TextView) : RecyclerView.ViewHolder(view)
