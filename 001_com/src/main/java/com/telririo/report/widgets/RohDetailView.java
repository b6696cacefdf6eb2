/*
 * A FrameLayout that inflates a ROH detail card and fills it in one of two modes. makeView shows
 * the segment figures (share as a percentage, start to end, length in cM, SNP count) and makes
 * parent_hidden_v visible. makeCauseView hides that card and shows four cause probabilities
 * formatted by calV. left_btn, right_btn and parent_hidden_v are public and get no listeners here,
 * so the host wires or toggles them.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telririo.report.R;
import com.telririo.report.bean.RohCauseDetailBean;
import com.telririo.report.bean.RohDetailBean;

public class RohDetailView extends FrameLayout {
    public LinearLayout left_btn;
    public LinearLayout right_btn;

    public CardView parent_hidden_v;

    private TextView roh_pro_t;
    private TextView roh_loc_t;
    private TextView roh_length_t;
    private TextView roh_snp_t;
    private TextView roh_reason_of_t;
    private TextView roh_reason_two_t;
    private TextView roh_reason_random_t;
    private TextView roh_reason_cnv_t;
    private TextView roh_reason_cnv_tips;

    /**
     * There is only the AttributeSet constructor, so this view is meant to be created from an XML
     * layout.
     */
    public RohDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }


    private void init(Context context){

        View view = LayoutInflater.from(context).inflate(R.layout.roh_detail_view, this , true );

        left_btn = view.findViewById(R.id.left_btn);
        right_btn = view.findViewById(R.id.right_btn);

        roh_pro_t = view.findViewById(R.id.roh_pro_t);
        roh_loc_t = view.findViewById(R.id.roh_loc_t);
        roh_length_t = view.findViewById(R.id.roh_length_t);
        roh_snp_t = view.findViewById(R.id.roh_snp_t);

        parent_hidden_v = view.findViewById(R.id.parent_hidden_v);

        roh_reason_of_t = view.findViewById(R.id.roh_reason_of_t);
        roh_reason_two_t = view.findViewById(R.id.roh_reason_two_t);
        roh_reason_random_t = view.findViewById(R.id.roh_reason_random_t);
        roh_reason_cnv_t = view.findViewById(R.id.roh_reason_cnv_t);
        roh_reason_cnv_tips = view.findViewById(R.id.roh_reason_cnv_tips);
    }

    public void makeView(RohDetailBean rohDetailBean){
        // ratio is a fraction, and the result is cut to one decimal by flooring rather than
        // rounding: 0.12345 becomes 12.345, then 123.45, floored to 123, giving "12.3%".
        roh_pro_t.setText(String.format("%.1f%%" , Math.floor(rohDetailBean.ratio*100.0F*10.0)/10.0));
        roh_loc_t.setText(rohDetailBean.start + " ~ " + rohDetailBean.end);
        // The length is also floored to one decimal, so 15.678 is shown as "15.6 cM".
        roh_length_t.setText(String.format("%.1f cM", Math.floor(rohDetailBean.length*10.0)/10.0));
        roh_snp_t.setText(String.valueOf(rohDetailBean.snp_number));

        parent_hidden_v.setVisibility(VISIBLE);
    }

    public void makeCauseView(RohCauseDetailBean bean){
        parent_hidden_v.setVisibility(GONE);
        roh_reason_of_t.setText(calV( bean.inbreeding_prob));
        roh_reason_two_t.setText(calV( bean.diploid_prob));
        roh_reason_random_t.setText(calV( bean.pop_random_prob));
        // A cnv_prob of exactly 0 means no CNV analysis, shown as grey "未知" with a
        // whole-genome-only tip. Any other value is formatted by calV in orange.
        if(bean.cnv_prob == 0) {
            roh_reason_cnv_t.setText("未知");
            roh_reason_cnv_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_999999));
            roh_reason_cnv_tips.setText("仅全基因组测序报告可分析");
        }
        else {
            roh_reason_cnv_t.setText(calV(bean.cnv_prob));
            roh_reason_cnv_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FB8D56));
            roh_reason_cnv_tips.setText("全基因组测序报告专享");

        }
    }

    /**
     * Converts a fraction to a percent string with two clamped ends: 0.0005 becomes 0.05 and shows
     * "<0.1%", 0.5 shows "50.00%", and 0.99995 becomes 99.995 and shows ">99.99%".
     */
    private String calV(float value){
        value = value * 100;
        if(value < 0.1){
            return "<0.1%";
        }
        else if(value > 99.99){
            return ">99.99%";
        }
        else {
            return String.format("%.2f%%", value);
        }
    }

}
