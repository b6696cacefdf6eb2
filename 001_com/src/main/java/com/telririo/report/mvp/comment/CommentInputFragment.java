/*
 * Shows an input panel for writing a comment or a reply, configured entirely from the arguments
 * packed by the static factory. initView reads those arguments, fills in the inherited views and
 * wires two toggle views, one for inserting report data and one for posting anonymously. When the
 * base class calls handleDone, the typed text and both toggle states, as 0 or 1, go to the
 * registered OnCommentListener and the panel is dismissed.
 */
package com.telririo.report.mvp.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.telririo.commonlibrary.mvp.comment.BaseInputFragment;
import com.telririo.report.R;

public class CommentInputFragment extends BaseInputFragment {
  private View mAnonymousTv;
  private View mInsertReportTv;
  private OnCommentListener mListener;

  /**
   * Every option is stored in the arguments Bundle so that it survives fragment recreation. The
   * key strings must match the ones read back in initView.
   */
  public static CommentInputFragment getInstance(
      boolean isComment,
      String userName,
      String content,
      boolean needUserName,
      boolean canInsertReport) {
    CommentInputFragment instance = new CommentInputFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isComment", isComment);
    bundle.putString("userName", userName);
    bundle.putString("content", content);
    bundle.putBoolean("needUserName", needUserName);
    bundle.putBoolean("canInsertReport", canInsertReport);
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.view_report_comment_input, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View vRoot, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(vRoot, savedInstanceState);
    this.vRoot = vRoot;
    initView(vRoot);
  }

  /**
   * If there are no arguments, this returns right after the view lookups. Neither toggle then gets
   * a click listener, both stay unselected and report 0, and addListener and setCommentText never
   * run.
   */
  private void initView(View view) {
    mCommentTv = view.findViewById(R.id.tv_comment);
    mCommentEt = view.findViewById(R.id.et_comment);
    mAnonymousTv = view.findViewById(R.id.tv_anonymous);
    mInsertReportTv = view.findViewById(R.id.tv_insert_report);
    Bundle bundle = getArguments();
    if (bundle == null) {
      return;
    }
    boolean isComment = bundle.getBoolean("isComment");
    String userName = bundle.getString("userName");
    String content = bundle.getString("content");
    mNeedUserName = bundle.getBoolean("needUserName");
    boolean canInsertReport = bundle.getBoolean("canInsertReport");
    // Comment mode reveals the extra item group, while reply mode passes the target user name to
    // setCommentByUserName; each call takes exactly one of these branches.
    if (isComment) {
      Group group = view.findViewById(R.id.group_item);
      group.setVisibility(View.VISIBLE);
    }
    if (!isComment) {
      setCommentByUserName(userName);
    }
    addListener();
    setCommentText(content);
    // When inserting is not allowed, the toggle is dimmed to 40% alpha and gets no listener, so it
    // can never be selected and always reports 0.
    if (canInsertReport) {
      mInsertReportTv.setOnClickListener(
          v -> {
            mInsertReportTv.setSelected(!mInsertReportTv.isSelected());
          });
    } else {
      mInsertReportTv.setAlpha(0.4f);
    }
    mAnonymousTv.setOnClickListener(
        v -> {
          mAnonymousTv.setSelected(!mAnonymousTv.isSelected());
        });
  }

  @Override
  protected void handleDone() {
    if (!TextUtils.isEmpty(getContent()) && mListener != null) {
      if (mNeedUserName && mUserName != null) {
        mListener.onCommentContent(
            "@" + mUserName + " " + getContent(),
            mInsertReportTv.isSelected() ? 1 : 0,
            mAnonymousTv.isSelected() ? 1 : 0);
      } else {
        mListener.onCommentContent(
            getContent(), mInsertReportTv.isSelected() ? 1 : 0, mAnonymousTv.isSelected() ? 1 : 0);
      }

      dismiss();
    }
  }

  /**
   * Returns 0 until initView has found the toggle, and afterwards its selection state as 1 or 0;
   * getAnonymous works the same way.
   */
  public int getAppendGeneData() {
    if (mInsertReportTv == null) {
      return 0;
    }
    return mInsertReportTv.isSelected() ? 1 : 0;
  }

  public int getAnonymous() {
    if (mAnonymousTv == null) {
      return 0;
    }
    return mAnonymousTv.isSelected() ? 1 : 0;
  }

  public void setOnCommentListener(OnCommentListener listener) {
    this.mListener = listener;
  }

  public interface OnCommentListener {
    void onCommentContent(String comment, int appendGeneData, int anonymous);
  }
}
