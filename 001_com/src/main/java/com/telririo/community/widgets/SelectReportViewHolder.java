/*
 * Holds one report-reason row for the SelectShowReportDialog list; its item view must itself be a
 * TextView, because the constructor casts it.
 */
package com.telririo.community.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SelectReportViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public SelectReportViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }
}
