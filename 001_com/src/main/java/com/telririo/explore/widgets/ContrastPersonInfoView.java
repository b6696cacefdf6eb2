/*
 * Vertical, centered block with a head image, a name line and a relation line for the person being
 * compared. The name is always formatted through the contrast_name string, whether it is set with
 * the head image or alone. The relation text either comes from a numeric level, with a tap opening
 * RelationIconDialog for that level, or is set as free text with its compound drawables removed.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.GeneHeadImgView;

public class ContrastPersonInfoView extends LinearLayout {

  private GeneHeadImgView mHeadView;
  private TextView mContrastNameTv;
  private TextView mRelationTv;

  public ContrastPersonInfoView(Context context) {
    this(context, null);
  }

  public ContrastPersonInfoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContrastPersonInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    setBackgroundColor(getResources().getColor(R.color.white));
    MarginLayoutParams layoutParams = new MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // An 8dp bottom margin sits below the block.
    layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 8));
    setLayoutParams(layoutParams);

    View view = LayoutInflater.from(getContext())
        .inflate(com.telririo.explore.R.layout.view_contrast_person_info, this);
    mHeadView = view.findViewById(com.telririo.explore.R.id.v_person_head);
    mContrastNameTv = view.findViewById(com.telririo.explore.R.id.tv_contrast_name);
    mRelationTv = view.findViewById(com.telririo.explore.R.id.tv_relation);
  }

  public void setRelationLevel(int relationLevel) {
    // Level 2 has its own text; any other level is formatted into relation_explain, so 3 fills the
    // string's placeholder with 3.
    mRelationTv.setText(relationLevel == 2 ? getContext()
        .getString(com.telririo.explore.R.string.two_relation_explain) : getContext()
        .getString(com.telririo.explore.R.string.relation_explain, relationLevel));
    // The cast means the view's context must be an AppCompatActivity; the dialog is added under
    // the tag dialog.
    mRelationTv.setOnClickListener(v -> RelationIconDialog.getInstance(relationLevel)
        .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "dialog"));
  }

  public void setHeadImgAndName(String path, String name, String helperName) {
    mHeadView.setHeadImgData(path, name, helperName);
    mContrastNameTv.setText(getContext().getString(com.telririo.explore.R.string.contrast_name, name));
  }

  public void setUserName(String userName) {
    mContrastNameTv.setText(getContext().getString(com.telririo.explore.R.string.contrast_name, userName));
  }

  public void setRelation(String desc) {
    mRelationTv.setText(desc);
    // Clears all four compound drawables so the text shows without icons.
    mRelationTv.setCompoundDrawables(null, null, null, null);
  }
}
