/*
 * Adds draft handling to the discussion editor. After base setup it keeps a list of validated
 * uploads and runs a timer that saves every 30 seconds whenever the subclass reports a draft is
 * needed. Leaving the screen with such a draft asks whether to keep or discard it. Draft text in
 * mDraftContent is rebuilt into text blocks and images by setContent when updateData receives an
 * attachment validation result, and only attachments present in that result reappear.
 */
package com.telririo.community.mvp.discuss;

import android.text.TextUtils;
import android.widget.EditText;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.R;
import com.telririo.community.bean.AttachUploadBean;
import com.telririo.community.bean.AttachVaildBean;
import com.telririo.community.widgets.DiscussImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 发起讨论和发起提问页面基类
 */

public abstract class BaseDraftActivity extends BaseDiscussActivity {
    protected Timer mDraftTimer;
    /**
     * Attachments confirmed by the latest validation response; setContent matches draft ids
     * against this list.
     */
    protected List<AttachUploadBean.UploadBean> mUploadBeanList;
    /**
     * Serialized draft using the [attach]id[/attach] markers; while it is empty, setContent has
     * nothing to restore.
     */
    protected String mDraftContent = "";

    @Override
    protected void initData() {
        // super.initData can finish the activity or stop early without throwing, so the list and
        // timer are still created in those cases.
        super.initData();
        mUploadBeanList = new ArrayList<>();

        startDraftTimer();
    }

    @Override
    public void updateData(BaseBean data) {
        // Each validation response replaces the list. When the result is missing, the error is
        // shown and the draft text still loads, but without images.
        if (data instanceof AttachVaildBean) {
            mUploadBeanList.clear();
            AttachVaildBean bean = (AttachVaildBean) data;
            if (null == bean.getRsm()) {
                ToastUtils.showWarnToast(bean.getErr());
            } else {
                mUploadBeanList.addAll(bean.getRsm());
            }

            setContent();
        }
    }

    /**
     * 保存或取消草稿弹框
     */
    protected void showDraftDialog() {
        // Keep saves and then closes; discard closes and then clears the stored draft. Both paths
        // go through finish, which stops the autosave timer.
        StandardDialog standardDialog = new StandardDialog(this);
        standardDialog.setMessage(getString(R.string.start_discuss_draft_tip));
        standardDialog.setConfirmMessage(getString(R.string.reserve));
        standardDialog.setCancelMessage(getString(R.string.no_reserve));

        standardDialog.setConfirmClickListener(v -> {
            saveDraft();
            if (standardDialog != null) {
                standardDialog.dismiss();
            }
            finish();
        });

        standardDialog.setCancelClickListener(v -> {
            if (standardDialog != null) {
                standardDialog.dismiss();
            }
            finish();
            clearDraft();
        });

        standardDialog.show();
    }

    protected void initContentLl() {
        // Seeds the layout with one empty text block, which then receives the hint.
        EditText editText = getEditText();
        mContentLl.addView(editText);
        setHint();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    protected void finishActivity() {
        if (isNeedDraft()) {
            showDraftDialog();
        } else {
            KeyboardUtil.hideSoftInput(this, getCurrentFocus());
            finish();
            clearDraft();
        }
    }

    /**
     * 开启定时器，每30秒草稿存储一次
     */
    protected void startDraftTimer() {
        // First run is 30 s after start and then every 30 s on the timer's thread. The check and
        // save are posted to the UI thread, where the views live.
        mDraftTimer = new Timer();
        mDraftTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isNeedDraft()) {
                            saveDraft();
                            LogUtil.i("自动保存发起讨论的草稿");
                        }
                    }
                });
            }
        }, 30000, 30000);
    }

    protected abstract boolean isNeedDraft();

    /**
     * 保存草稿
     */
    protected abstract void saveDraft();

    /**
     * 加载草稿到页面上
     */
    protected void setContent() {
        if (mContentLl == null || TextUtils.isEmpty(mDraftContent)) {
            return;
        }

        int startIndex;
        int endIndex;
        int fromIndex = 0;
        mContentLl.removeAllViews();

        // Scans marker pairs left to right, turning the text before each start tag into a block
        // and then appending the image with that id. "hi[attach]3[/attach]" yields block "hi",
        // image 3, and then a trailing empty block.
        while (fromIndex < mDraftContent.length()) {
            startIndex = mDraftContent.indexOf(START_TAG, fromIndex);
            endIndex = startIndex == -1 ? -1
                    : mDraftContent.indexOf(END_TAG, startIndex + START_TAG.length());

            if (endIndex == -1) {
                addEditText(mDraftContent.substring(fromIndex));
                break;
            } else {
                String contentStr = mDraftContent.substring(fromIndex, startIndex);
                // A draft that begins with an image still gets an empty leading text block.
                if (TextUtils.isEmpty(contentStr) && mContentLl.getChildCount() == 0) {
                    //编辑内容以图片开头
                    mContentLl.addView(getEditText());
                } else {
                    addEditText(contentStr);
                }

                fromIndex = endIndex + END_TAG.length();
            }

            // Reached only when a start tag and its closing tag were found, since the break above
            // leaves the loop otherwise.
            String attachId = mDraftContent.substring(startIndex + START_TAG.length(), endIndex);
            for (AttachUploadBean.UploadBean uploadBean : mUploadBeanList) {
                if (TextUtils.equals(attachId, String.valueOf(uploadBean.getAttachId()))) {
                    //找到对应附件ID则插入图片，否则跳过该图片
                    DiscussImageView view = new DiscussImageView(this, mAttachAccessKey, mType);
                    view.setUploadBean(uploadBean);
                    view.setOnDiscussImgListener(this);
                    // Each restored image uses up one insert slot.
                    mMaxInsertNum--;
                    mContentLl.addView(view);
                    break;
                }
            }
        }

        //以图片结尾
        if (!(mContentLl.getChildAt(mContentLl.getChildCount() - 1) instanceof EditText)) {
            mContentLl.addView(getEditText());
        }

        setHint();
    }

    /**
     * Skips empty segments, so two adjacent images are restored with no block between them.
     */
    private void addEditText(String content) {
        if (!TextUtils.isEmpty(content)) {
            content = filterLine(content);
            EditText editText = getEditText();
            editText.setText(content);
            mContentLl.addView(editText);
        }
    }

    @Override
    public void finish() {
        // The timer stops as soon as closing begins, not only at onDestroy.
        cancelDraftTimer();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        cancelDraftTimer();
        super.onDestroy();
    }

    /**
     * Later calls do nothing once the field has been set to null.
     */
    protected void cancelDraftTimer() {
        if (mDraftTimer != null) {
            mDraftTimer.cancel();
            mDraftTimer.purge();
            mDraftTimer = null;
        }
    }

    /**
     * Removes the stored draft; called after finish when the user discards or when no draft is
     * needed.
     */
    protected abstract void clearDraft();
}
