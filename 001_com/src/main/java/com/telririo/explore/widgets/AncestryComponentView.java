/*
 * Horizontal row of three labels, a project name and two names, filled once at construction from
 * the strings the caller passes in. It has no setters, so changing the text means building a new
 * view.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.explore.R;

public class AncestryComponentView extends LinearLayout {
    public AncestryComponentView(Context context,String projectName,String otherName,String myName) {
        this(context, null,projectName,otherName,myName);
    }

    public AncestryComponentView(Context context, AttributeSet attrs,String projectName,String otherName,String myName) {
        this(context, attrs, 0,projectName,otherName,myName);
    }

    public AncestryComponentView(Context context, AttributeSet attrs, int defStyleAttr,String projectName,String otherName,String myName) {
        super(context, attrs, defStyleAttr);
        initView(context,projectName,otherName,myName);
    }

    private void initView(Context context,String projectName,String otherName,String myName) {
        setOrientation(HORIZONTAL);
        // Full width, with height wrapping the inflated row.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with this as parent attaches the layout to this view and returns it, so root
        // is this view.
        View root = LayoutInflater.from(context).inflate(R.layout.item_ancestry_component, this);

        TextView projectNameTV = root.findViewById(R.id.tv_project_name);
        TextView otherNameTV = root.findViewById(R.id.tv_other_name);
        TextView myNameTV = root.findViewById(R.id.tv_my_name);
        projectNameTV.setText(projectName);
        otherNameTV.setText(otherName);
        myNameTV.setText(myName);

    }
}
