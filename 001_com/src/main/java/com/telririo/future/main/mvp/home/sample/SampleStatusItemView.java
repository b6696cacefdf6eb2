/*
 * A single step row in a sample-testing progress list: it inflates item_sample_status into itself,
 * caches its child views once, and exposes setters for status styling, title, wait note, message,
 * up to three text actions, a question icon and a list of express-tracking lines. Callers usually
 * start with initStatus(status, title, hide), which styles the row, resets every optional part to
 * GONE and may collapse the bottom. setStatus rewrites the icon and name colour, so any
 * status-specific change must come after it. Express lines keep piling up in mExpressMsgLL until
 * initStatus() clears them.
 */
package com.telririo.future.main.mvp.home.sample;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.main.R;
import com.telririo.user.bean.ExpressScheduleBean;

import java.util.List;

/**
 * <p>Description:样本检测进度中item项
 */
public class SampleStatusItemView extends ConstraintLayout {
  /**
   * setStatus maps each value to a name colour and icon; PROCESSING and DONE share both, and only
   * DONE also turns the divider blue.
   */
  public enum ItemStatus {

    WAITING,

    PROCESSING,

    DONE,

    RETRY,

    FAIL
  }

  private ImageView mStatusIcon;

  private TextView mNameTv;

  private TextView mWaitTimeTv;

  private TextView mMsgTv;

  private View mDivider;

  private TextView mOperateTv1;

  private TextView mOperateTv2;

  private TextView mOperateTv3;

  private ImageView mOperateQue;

  private LinearLayout mExpressMsgLL;

  public SampleStatusItemView(Context context) {
    this(context, null);
  }

  public SampleStatusItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors end here, so the child-view fields are set for every instance before
   * any setter can run.
   */
  public SampleStatusItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initViews(context);
  }

  private void initViews(Context context) {
    // Passing this as root attaches the layout, so the returned view is this row and findViewById
    // searches the inflated children.
    View parent = LayoutInflater.from(context).inflate(R.layout.item_sample_status, this);

    mStatusIcon = parent.findViewById(R.id.status_iv);
    mNameTv = parent.findViewById(R.id.name_tv);
    mWaitTimeTv = parent.findViewById(R.id.wait_time_tv);
    mMsgTv = parent.findViewById(R.id.message_tv);
    mDivider = parent.findViewById(R.id.divider);
    mOperateTv1 = parent.findViewById(R.id.tv_operate1);
    mOperateTv2 = parent.findViewById(R.id.tv_operate2);
    mOperateTv3 = parent.findViewById(R.id.tv_operate3);
    mOperateQue = parent.findViewById(R.id.tv_operate_question);
    mExpressMsgLL = parent.findViewById(R.id.ll_express_msg);
  }

  /**
   * 设置流程状态 注意需要把针对各个状态的特定情况放在在setStatus后面覆盖
   */
  public void setStatus(ItemStatus status) {
    // The divider goes back to grey first so that only DONE leaves it blue; DONE followed by
    // WAITING ends grey. A null status changes only the divider.
    mDivider.setBackgroundResource(com.telririo.commonlibrary.R.color.theme_grey);
    if (status == ItemStatus.WAITING) {
      mNameTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
      mStatusIcon.setImageResource(com.telririo.commonlibrary.R.drawable.sample_waiting_3x);
    } else if (status == ItemStatus.PROCESSING) {
      mNameTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
      mStatusIcon.setImageResource(com.telririo.commonlibrary.R.drawable.sample_done_3x);
    } else if (status == ItemStatus.DONE) {
      mNameTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
      mStatusIcon.setImageResource(com.telririo.commonlibrary.R.drawable.sample_done_3x);
      mDivider.setBackgroundResource(com.telririo.commonlibrary.R.color.theme_blue);
    } else if (status == ItemStatus.FAIL) {
      mNameTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
      mStatusIcon.setImageResource(com.telririo.commonlibrary.R.drawable.sample_fail_3x);
    } else if (status == ItemStatus.RETRY) {
      mNameTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_orange));
      mStatusIcon.setImageResource(com.telririo.commonlibrary.R.drawable.sample_recheck_3x);
    }
  }

  /**
   * 设置标题
   */
  public void setTitleName(CharSequence text) {
    mNameTv.setText(text);
  }

  /**
   * 设置 备注区域（大多用于阻塞中，即等待出结果中的时间展示）
   */
  public void setWaitTime(String waitTime) {
    if (!TextUtils.isEmpty(waitTime)) {
      // Wraps the text in full-width parentheses, e.g. "3 days" becomes "（3 days）"; null or empty
      // clears the text but keeps the view visible.
      mWaitTimeTv.setText("（" + waitTime + "）");
    } else {
      mWaitTimeTv.setText("");
    }
  }

  /**
   * 主要用于不同状态下，status_message展示不同的提示文字
   */
  public void setMessage(CharSequence text) {
    // Null or empty hides the message view entirely, unlike setWaitTime which only blanks its
    // text.
    if (TextUtils.isEmpty(text)) {
      mMsgTv.setVisibility(GONE);
    } else {
      mMsgTv.setVisibility(VISIBLE);
      mMsgTv.setText(text);
    }
  }

  public void setStatusIcon(int resId) {
    this.mStatusIcon.setImageResource(resId);
  }

  /**
   * 初始化，显示阻塞条目状态
   */
  public void initStatus(ItemStatus status, String titleName, boolean hideBottomPart) {
    // Order matters: style, title, reset, then hideBottom, which replaces the icon chosen by
    // setStatus.
    setStatus(status);
    setTitleName(titleName);
    initStatus();
    if (hideBottomPart) {
      hideBottom();
    }
  }

  /**
   * 重置提示、等待时间、操作及快递信息为初始状态
   */
  public void initStatus() {
    setMessage("");
    setWaitTime("");
    mOperateTv1.setVisibility(GONE);
    mOperateTv2.setVisibility(GONE);
    mOperateTv3.setVisibility(GONE);
    mOperateQue.setVisibility(GONE);
    mExpressMsgLL.setVisibility(GONE);
    // setExpressMsg only appends, so without this repeated setup would duplicate tracking lines.
    mExpressMsgLL.removeAllViews();
  }

  /**
   * 隐藏item的底端内容
   */
  public void hideBottom() {
    // Whatever the status, the icon becomes the report icon; the divider is hidden and the minimum
    // height set to 30dp in pixels. Wait time and express lines are left as they are.
    mStatusIcon.setImageResource(com.telririo.commonlibrary.R.drawable.sample_report_3x);
    setMessage("");
    mOperateTv1.setVisibility(GONE);
    mOperateTv2.setVisibility(GONE);
    mOperateTv3.setVisibility(GONE);
    mOperateQue.setVisibility(GONE);
    mDivider.setVisibility(GONE);
    setMinimumHeight(DensityUtil.dip2px(getContext(), 30f));
  }

  /**
   * 设置右侧主要操作
   */
  public void setOperate1(String txt, OnClickListener clickListener) {
    setOperate(mOperateTv1, txt, clickListener);
  }

  /**
   * 设置右侧次要操作
   */
  public void setOperate2(String txt, OnClickListener clickListener) {
    setOperate(mOperateTv2, txt, clickListener);
  }

  /**
   * 设置右侧次要操作
   */
  public void setOperate3(String txt, OnClickListener clickListener) {
    setOperate(mOperateTv3, txt, clickListener);
  }

  /**
   * 显示右侧问号操作
   */
  public void setOperateQuestion(OnClickListener clickListener) {
    // Unlike setOperate there is no check here, so a null listener still shows the icon.
    mOperateQue.setVisibility(VISIBLE);
    mOperateQue.setOnClickListener(clickListener);
  }

  /**
   * 隐藏操作2、操作3及问号
   */
  public void hiddenBack() {
    mOperateTv2.setVisibility(GONE);
    mOperateTv3.setVisibility(GONE);
    mOperateQue.setVisibility(GONE);
  }

  /**
   * 展示操作2、操作3及问号
   */
  public void showBack() {
    // Shows all three views even if no text or listener was ever set on them.
    mOperateTv2.setVisibility(VISIBLE);
    mOperateTv3.setVisibility(VISIBLE);
    mOperateQue.setVisibility(VISIBLE);
  }

  public void setOperate2Bg(int id) {
    mOperateTv2.setBackgroundResource(id);
  }

  public void setOperate3Bg(int id) {
    mOperateTv3.setBackgroundResource(id);
  }

  private void setOperate(TextView tv, String txt, OnClickListener clickListener) {
    // Both a non-empty text and a listener are needed; otherwise the call does nothing, leaving
    // the view's earlier text, listener and visibility in place.
    if (!TextUtils.isEmpty(txt) && clickListener != null) {
      tv.setVisibility(VISIBLE);
      tv.setText(txt);
      tv.setOnClickListener(clickListener);
    }
  }

  public TextView getMsgTv() {
    return mMsgTv;
  }

  public void setExpressMsg(List<ExpressScheduleBean.ExpressScheduleInfo> beans) {
    // beans must not be null; each entry becomes one appended TextView showing its toString(),
    // 13sp, 10dp top padding. An empty list still makes the container visible.
    for (ExpressScheduleBean.ExpressScheduleInfo infoBean : beans) {
      TextView tv = new TextView(getContext());
      ConstraintLayout.LayoutParams lp =
          new ConstraintLayout.LayoutParams(
              ConstraintLayout.LayoutParams.MATCH_PARENT,
              ConstraintLayout.LayoutParams.WRAP_CONTENT);
      tv.setLayoutParams(lp);
      LogUtil.i("infoBean.toString():" + infoBean.toString());
      tv.setText(infoBean.toString());
      tv.setTextSize(13);
      tv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
      // Adds 4 pixels between lines with the multiplier left at 1.
      tv.setLineSpacing(4f, 1f);
      tv.setPadding(0, DensityUtil.dip2px(getContext(), 10f), 0, 0);
      mExpressMsgLL.addView(tv);
    }

    mExpressMsgLL.setVisibility(VISIBLE);
  }

  /**
   * 设置快递信息的可见性
   */
  public void setExpressMsgLlVisible(boolean b) {
    mExpressMsgLL.setVisibility(b ? VISIBLE : GONE);
  }

  /**
   * 返回 mExpressMsgLL 的可见性状态
   */
  public boolean getExpressMsgVisibleStatus() {
    // True only for VISIBLE; INVISIBLE and GONE both give false.
    return mExpressMsgLL.getVisibility() == VISIBLE;
  }

  /**
   * 获取 mExpressMsgLL 子view的个数
   */
  public int getExpressMsgLlChildViewCount() {
    // Counts lines appended since the last initStatus() call that cleared the container.
    return mExpressMsgLL.getChildCount();
  }
}
