/*
 * Shows a full-height bottom dialog where the user toggles policy tags grouped under three
 * headings, then confirms to get the selected ids as one comma-joined string. initView builds a
 * padded vertical content layout inside the scroll view, with a tip line as its first child.
 * setUserTagData then calls handleTag, which keeps the tip and appends each non-null group plus
 * reset and confirm buttons. Each group is a heading, a wrapping FlexboxLayout of tags and a
 * divider. The FlexboxLayouts are tracked so handleScreenTag can read selection back from the
 * views, while tags marked "hide" never get views and are read from the data. setUserTagData needs
 * initView to have run first.
 */
package com.telririo.report.mvp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.dialog.BottomSheetBehavior2;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.report.R;
import com.telririo.report.bean.InsuranceTagBean;

import java.util.ArrayList;
import java.util.List;

public class InsuranceTagDialog extends BaseBtmDialog {

  /**
   * Receives the joined id string. While it is null, the confirm button neither reports a result
   * nor dismisses the dialog.
   */
  private OnScreenFinishedListener mListener;

  /**
   * 内容布局
   */
  private LinearLayout mContentLayout;
  /**
   * Holds one entry per displayed group, in display order. handleTag and handleResetScreen clear
   * and rebuild it.
   */
  private List<FlexboxLayout> mFlexboxLayouts;

  /**
   * The root view is kept so show() can reach the container it is placed in.
   */
  private View mView;

  /**
   * 15dp 间距
   */
  private int padding15;
  /**
   * 6dp in pixels, used as the left and right padding inside each tag.
   */
  private int padding6;

  /**
   * Source data for the tags. Reset rebuilds the groups from it, and confirm adds its hidden
   * selected tags.
   */
  private InsuranceTagBean.UserTagBean mUserTagBean;

  public InsuranceTagDialog(Context context) {
    super(context);
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.dialog_insurance_tag;
  }

  @Override
  public void initView(View rootView) {
    mView = rootView;
    // Read by show(), which stretches the sheet container to match its parent.
    mFullScreen = true;
    rootView.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());

    mFlexboxLayouts = new ArrayList<>();
    NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);

    padding15 = DensityUtil.dip2px(getContext(), 15);
    padding6 = DensityUtil.dip2px(getContext(), 6);

    mContentLayout = new LinearLayout(getContext());
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    mContentLayout.setLayoutParams(layoutParams);
    mContentLayout.setOrientation(LinearLayout.VERTICAL);
    // The bottom padding is twice the others, which is 30dp.
    mContentLayout.setPadding(padding15, padding15, padding15, 2 * padding15);

    scrollView.addView(mContentLayout);

    // The tip must be child 0, because handleTag removes everything from index 1 onward.
    addTipTextView();

  }

  @Override
  public void show() {
    // Only runs once the root is attached. The parent is cast to a FrameLayout with
    // CoordinatorLayout params, and any behavior present is cast to BottomSheetBehavior2, so a
    // different view setup would throw ClassCastException.
    if (mView.getParent() != null) {
      FrameLayout frameLayout = (FrameLayout) mView.getParent();
      CoordinatorLayout.LayoutParams layoutParams =
          (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
      CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
      if (behavior != null) {
        ((BottomSheetBehavior2) behavior).setSkipCollapsed(true);
        // 展开状态
        ((BottomSheetBehavior2) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
      }
      if (mFullScreen) {
        layoutParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        frameLayout.setLayoutParams(layoutParams);
      }
    }

    super.show();
  }

  /**
   * 设置事件标签并处理
   *
   * @param userTagBean 事件标签数据
   */
  public InsuranceTagDialog setUserTagData(InsuranceTagBean.UserTagBean userTagBean) {
    // A null argument stores null but leaves the existing tag views in place. The method returns
    // this so calls can be chained.
    mUserTagBean = userTagBean;

    if (mUserTagBean != null) {
      handleTag(userTagBean);
    }

    return this;
  }

  private void addTipTextView() {
    // Tip标签
    TextView tipTextView = new TextView(getContext());
    tipTextView.setLayoutParams(new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT));
    tipTextView.setTextSize(13);
    tipTextView.setTextColor(getContext().getResources()
        .getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
    tipTextView.setText(R.string.insurance_tag_tip);
    // padding15 / 5 gives a 3dp gap below the tip.
    tipTextView.setPadding(0, 0, 0, padding15 / 5);
    mContentLayout.addView(tipTextView);
  }

  /**
   * 显示标签
   *
   * @param firstTagName 一级标签名称
   * @param secondTags 二级标签列表
   */
  public void addEventFlags(String firstTagName, List<InsuranceTagBean.ListBean> secondTags) {

    // tag类型文本
    TextView firstTagTextView = new TextView(getContext());
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    firstTagTextView.setLayoutParams(layoutParams);
    firstTagTextView.setText(firstTagName);
    firstTagTextView.setTextSize(16);
    firstTagTextView.setTypeface(Typeface.DEFAULT_BOLD);
    firstTagTextView.setPadding(0, padding15, 0, padding15);
    firstTagTextView.setTextColor(getContext().getResources()
        .getColor(com.telririo.commonlibrary.R.color.theme_text_title));

    mContentLayout.addView(firstTagTextView);

    // FlexboxLayout
    FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());
    ViewGroup.LayoutParams flexboxParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    flexboxLayout.setLayoutParams(flexboxParams);
    // flexbox属性
    flexboxLayout.setFlexDirection(FlexDirection.ROW);
    flexboxLayout.setDividerDrawable(getContext().getResources()
        .getDrawable(com.telririo.commonlibrary.R.drawable.shape_flexbox_divider_10));
    flexboxLayout.setFlexWrap(FlexWrap.WRAP);
    flexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);

    // 生成tag
    for (InsuranceTagBean.ListBean listBean : secondTags) {
      // "hide" tags are never shown, and "init_show" tags are shown only when already selected;
      // any other value is always shown. For example, an unselected "init_show" tag gets no view,
      // so the user cannot select it here.
      if ("hide".equals(listBean.default_display)) {
        continue;
      } else if ("init_show".equals(listBean.default_display) && !listBean.is_selected) {
        continue;
      }

      TextView tagTextView = new TextView(getContext());
      RelativeLayout.LayoutParams params = new RelativeLayout.
          LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
          DensityUtil.dip2px(getContext(), 26));
      tagTextView.setLayoutParams(params);
      tagTextView.setBackgroundResource(R.drawable.select_insurance_tag_bg);
      tagTextView.setPadding(padding6, 0, padding6, 0);
      tagTextView.setTextSize(14);
      tagTextView.setTextColor(Color.WHITE);
      tagTextView.setText(listBean.tag_name);
      tagTextView.setGravity(Gravity.CENTER);
      // From here on the selection lives only on the view. Clicks never update is_selected, and
      // handleScreenTag reads the view state.
      tagTextView.setSelected(listBean.is_selected);
      tagTextView.setOnClickListener(v -> {
        // A tag whose readonly is "1" cannot be toggled. A toast explains this, and the tag keeps
        // its initial selection.
        if ("1".equals(listBean.readonly)) {
          // 不允许修改的保单标签
          ToastUtils.showOkToast(mContext.getString(R.string.tag_cannot_change_state));
        } else {
          tagTextView.setSelected(!tagTextView.isSelected());
        }
      });
      // The tag id is stored on the view, and handleScreenTag casts it back to String.
      tagTextView.setTag(listBean.id);
      flexboxLayout.addView(tagTextView);
    }

    mContentLayout.addView(flexboxLayout);
    // A group whose tags are all filtered out still adds an empty FlexboxLayout and is still
    // tracked here.
    mFlexboxLayouts.add(flexboxLayout);

    // 分割线
    View lineView = new View(getContext());
    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, 1);
    lineParams.topMargin = padding15;
    lineView.setLayoutParams(lineParams);
    lineView.setBackgroundColor(getContext().getResources()
        .getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
    mContentLayout.addView(lineView);
  }

  /**
   * Builds "id1,id2,..." in two passes. First it takes the selected tag views group by group, in
   * display order. Then it takes the selected "hide" tags straight from the data in keyNote,
   * healthStatus and optionalLabel order.
   */
  private void handleScreenTag() {

    StringBuilder sb = new StringBuilder();

    for (FlexboxLayout flexboxLayout : mFlexboxLayouts) {
      // 收集选中的标签
      int flexItemCount = flexboxLayout.getFlexItemCount();
      for (int i = 0; i < flexItemCount; i++) {
        View view = flexboxLayout.getChildAt(i);
        if (view.isSelected()) {
          sb.append((String) view.getTag()).append(",");
        }
      }
    }

    // hide 类型的已选标签按数据加入
    if (mUserTagBean.keyNote != null) {
      for (InsuranceTagBean.ListBean listBean : mUserTagBean.keyNote) {
        if (!"hide".equals(listBean.default_display)) {
          continue;
        }
        if (listBean.is_selected) {
          sb.append(listBean.id).append(",");
        }
      }
    }

    if (mUserTagBean.healthStatus != null) {
      for (InsuranceTagBean.ListBean listBean : mUserTagBean.healthStatus) {
        if (!"hide".equals(listBean.default_display)) {
          continue;
        }
        if (listBean.is_selected) {
          sb.append(listBean.id).append(",");
        }
      }
    }

    if (mUserTagBean.optionalLabel != null) {
      for (InsuranceTagBean.ListBean listBean : mUserTagBean.optionalLabel) {
        if (!"hide".equals(listBean.default_display)) {
          continue;
        }
        if (listBean.is_selected) {
          sb.append(listBean.id).append(",");
        }
      }
    }

    if (mListener != null) {
      // At least one id has been appended, so the trailing comma is removed; for example "12,30,"
      // becomes "12,30". With nothing selected the listener is not called, but the dialog still
      // dismisses.
      if (sb.length() > 1) {
        mListener.onFinishScreen(sb.deleteCharAt(sb.length() - 1).toString());
      }
      dismiss();
    }
  }

  /**
   * 重置
   */
  private void handleResetScreen() {

    // This rebuild removes every child, including the tip, so the tip is added back first.
    mFlexboxLayouts.clear();
    mContentLayout.removeAllViews();
    addTipTextView();

    // With no data, only the tip remains after clearing.
    if (mUserTagBean == null) {
      return;
    }

    // 重新添加各类标签
    if (mUserTagBean.keyNote != null) {
      // The groups are rebuilt from mUserTagBean, whose is_selected values clicks never change, so
      // every toggle returns to the data's original state.
      addEventFlags(mContext.getString(R.string.key_tag), mUserTagBean.keyNote);
    }
    if (mUserTagBean.healthStatus != null) {
      addEventFlags(mContext.getString(R.string.physical_status), mUserTagBean.healthStatus);
    }
    if (mUserTagBean.optionalLabel != null) {
      addEventFlags(mContext.getString(R.string.self_tag), mUserTagBean.optionalLabel);
    }

    TextView mResetTextView = new TextView(getContext());
    mResetTextView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    mResetTextView.setText(R.string.reset_defaul_custom);
    mResetTextView.setTextSize(15);
    mResetTextView.setGravity(Gravity.CENTER_HORIZONTAL);
    mResetTextView.setTextColor(getContext().getResources()
        .getColor(com.telririo.commonlibrary.R.color.theme_blue));
    mResetTextView.setPadding(0, DensityUtil.dip2px(getContext(), 20), 0, padding15);
    // Pressing reset again re-runs this whole clear-and-rebuild.
    mResetTextView.setOnClickListener(view -> handleResetScreen());
    mContentLayout.addView(mResetTextView);

    TextView mConfirmTextView = new TextView(getContext());
    LinearLayout.LayoutParams confirmParams =
        new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 150),
            DensityUtil.dip2px(getContext(), 50));
    confirmParams.gravity = Gravity.CENTER_HORIZONTAL;
    mConfirmTextView.setLayoutParams(confirmParams);
    mConfirmTextView.setText(com.telririo.commonlibrary.R.string.confirm);
    mConfirmTextView.setTextSize(15);
    mConfirmTextView.setGravity(Gravity.CENTER);
    mConfirmTextView.setTextColor(Color.WHITE);
    mConfirmTextView.setBackgroundResource(
        com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
    mConfirmTextView.setOnClickListener(view -> handleScreenTag());
    mContentLayout.addView(mConfirmTextView);
  }

  private void handleTag(InsuranceTagBean.UserTagBean userTagBean) {
    // Keeps child 0, the tip, and drops the rest, so calling setUserTagData twice replaces the
    // groups instead of duplicating them. For example, a tip, three groups of three views and two
    // buttons make 12 children, and removeViews(1, 11) leaves only the tip.
    mFlexboxLayouts.clear();
    if (mContentLayout.getChildCount() > 1) {
      mContentLayout.removeViews(1, mContentLayout.getChildCount() - 1);
    }

    // 添加各类标签
    if (userTagBean.keyNote != null) {
      addEventFlags(mContext.getString(R.string.key_tag), userTagBean.keyNote);
    }
    if (userTagBean.healthStatus != null) {
      addEventFlags(mContext.getString(R.string.physical_status), userTagBean.healthStatus);
    }
    if (userTagBean.optionalLabel != null) {
      addEventFlags(mContext.getString(R.string.self_tag), userTagBean.optionalLabel);
    }

    // The buttons go after all the groups. Reset runs handleResetScreen and confirm runs
    // handleScreenTag.
    TextView mResetTextView = new TextView(getContext());
    mResetTextView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    mResetTextView.setText(R.string.reset_defaul_custom);
    mResetTextView.setTextSize(15);
    mResetTextView.setGravity(Gravity.CENTER_HORIZONTAL);
    mResetTextView.setTextColor(getContext().getResources()
        .getColor(com.telririo.commonlibrary.R.color.theme_blue));
    mResetTextView.setPadding(0, DensityUtil.dip2px(getContext(), 20), 0, padding15);
    mResetTextView.setOnClickListener(view -> handleResetScreen());
    mContentLayout.addView(mResetTextView);

    TextView mConfirmTextView = new TextView(getContext());
    LinearLayout.LayoutParams confirmParams =
        new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 150),
            DensityUtil.dip2px(getContext(), 50));
    confirmParams.gravity = Gravity.CENTER_HORIZONTAL;
    mConfirmTextView.setLayoutParams(confirmParams);
    mConfirmTextView.setText(com.telririo.commonlibrary.R.string.confirm);
    mConfirmTextView.setTextSize(16);
    mConfirmTextView.setGravity(Gravity.CENTER);
    mConfirmTextView.setTextColor(Color.WHITE);
    mConfirmTextView.setBackgroundResource(
        com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
    mConfirmTextView.setOnClickListener(view -> handleScreenTag());
    mContentLayout.addView(mConfirmTextView);
  }

  /**
   * 筛选完成监听器
   */
  public void setOnFinishScreenListener(OnScreenFinishedListener listener) {
    mListener = listener;
  }

  /**
   * Called with the comma-joined ids of the selected tags, and only when at least one tag is
   * selected.
   */
  public interface OnScreenFinishedListener {

    void onFinishScreen(String tags);
  }
}
