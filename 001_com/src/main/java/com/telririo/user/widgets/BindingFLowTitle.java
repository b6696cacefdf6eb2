/*
 * Header for a three-step flow with three numbered labels, the lines between them and a back icon
 * that forwards taps to a listener. selectIndex(step) sets the selected state on the first step
 * labels and their lines and clears the rest; the layout starts on step 1. Only the (Context,
 * AttributeSet) constructor inflates the layout and fills the arrays, so selectIndex needs a view
 * built that way.
 */
package com.telririo.user.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.R;

public class BindingFLowTitle extends ConstraintLayout {


    private View line1;
    private View line2;
    private TextView mIndexTv1;
    private TextView mIndexTv2;
    private TextView mIndexTv3;
    private View[] lines;
    private View[] texts;
    private ImageView mBack;
    private View line3;
    private TitleBackClickListener mListener;

    public BindingFLowTitle(Context context) {
        super(context);
    }

    public BindingFLowTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.white));
        LayoutInflater.from(context).inflate(com.telririo.user.R.layout.group_view_binding_flow_title, this, true);
        line1 = findViewById(com.telririo.user.R.id.flow_line_left_v);
        line2 = findViewById(com.telririo.user.R.id.flow_line_center_v);
        mIndexTv1 = findViewById(com.telririo.user.R.id.index_1_tv);
        mIndexTv2 = findViewById(com.telririo.user.R.id.index_2_tv);
        mIndexTv3 = findViewById(com.telririo.user.R.id.index_3_tv);

        lines = new View[3];
        // lines[0] is a detached view with no place in the layout, so step 1 visibly selects only
        // the first label; line1 joins at step 2 and line2 at step 3.
        lines[0] = new View(getContext());
        lines[1] = line1;
        lines[2] = line2;

        texts = new View[3];
        texts[0] = mIndexTv1;
        texts[1] = mIndexTv2;
        texts[2] = mIndexTv3;

        mBack = findViewById(com.telririo.user.R.id.cancel_iv);
        mBack.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onclick();
            }
        });

        mIndexTv1.setSelected(true);

    }

    public BindingFLowTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 选择步数
     *
     * @param step 前 step 个节点被选中
     */
    public void selectIndex(int step) {

        // For example, step 2 selects labels 1-2 and the left line and clears label 3 and the
        // center line; a step of 0 or less clears all, and 3 or more selects all.
        for (int i = 0; i < 3; i++) {
            if (i <= step - 1) {
                lines[i].setSelected(true);
                texts[i].setSelected(true);
            } else {
                lines[i].setSelected(false);
                texts[i].setSelected(false);
            }
        }
    }

    public void setOnBackClick(TitleBackClickListener l) {
        mListener = l;
    }

    public interface TitleBackClickListener {
        void onclick();
    }
}
