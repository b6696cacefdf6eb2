/*
 * Base for the bottom-sheet dialog where the comment text is typed. Subclasses set mCommentEt,
 * mCommentTv and vRoot, then call addListener and setCommentByUserName. addListener does four
 * things: it adds a watcher that opens an at-user picker when @ is typed and colours the send
 * button by whether text is present, focuses the field, shows the keyboard, and routes the send
 * button to handleDone. onActivityCreated makes the window full screen with a transparent status
 * bar and lets a tap on vRoot dismiss it. dismiss hides the keyboard before closing, and
 * getContent, isNeedUserName and getUserName let the owner read the draft afterwards.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.dialog.AtUserDialog;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.view.BaseBottomSheetDialogFragment;
import com.telririo.commonlibrary.view.MultiLinEditText;

/**
 * dialog，用户输入评论内容的公用dialog
 */

public abstract class BaseInputFragment extends BaseBottomSheetDialogFragment {
    /**
     * Set by subclasses; most methods here do nothing while it is null.
     */
    protected MultiLinEditText mCommentEt;
    protected TextView mCommentTv;//发表评论的按钮
    protected String mUserName; //被评论的用户的，会显示在mCommentEt的hint
    protected boolean mNeedUserName;//是否在评论的内容前面加上被评论的用户
    /**
     * Root view; tapping it dismisses the dialog once onActivityCreated has wired it.
     */
    protected View vRoot;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window setup needs the dialog to exist, which it does by this callback.
        Window window = getDialog().getWindow();
        if (window != null && vRoot != null) {
            KeyboardUtil.setStatusBarTransparent(window);
            // Lets the root pad itself below the status bar, which is now transparent.
            vRoot.setFitsSystemWindows(true);
            vRoot.setOnClickListener(v -> dismiss());
            // The keyboard starts hidden, and the window resizes when the keyboard appears so the
            // input stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Called by both the send button and the keyboard's done action.
     */
    protected abstract void handleDone();

    protected void addListener() {
        // Skips all wiring if the views are not set or the activity is going away, because the
        // dialog and keyboard calls below need a live activity.
        if (mCommentEt == null || mCommentTv == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // @用户监听 显示@用户的列表
        mCommentEt.postDelayed(() -> {
            mCommentEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The text grew by exactly one character; for example, typing "@" gives before
                    // 0 and count 1. The last character of the changed range is checked, so an @
                    // typed anywhere in the text opens the dialog.
                    if (i2 > 0 && (i2 - i1) == 1) {
                        if (charSequence.charAt(i + i2 - 1) == '@') {
                            // pos is the index just after the @, where the chosen name will go; an
                            // @ typed at index 3 gives pos 4.
                            final int pos = i + i2;
                            // A new picker is made for each @ typed, bound to the current
                            // activity.
                            AtUserDialog atUserDialog = new AtUserDialog(getActivity());
                            atUserDialog.setAtCallback(userName -> {
                                // The chosen name and a space are inserted right after the typed @:
                                // "hi @" becomes "hi @" + name + " ".
                                String inserted = userName + " ";
                                mCommentEt.getText().insert(pos, inserted);
                                mCommentEt.setSelection(pos + inserted.length());
                                return null;
                            });
                            // After the picker closes, the keyboard is shown again for the field
                            // after a 150 ms delay.
                            atUserDialog.setOnDismissListener(dialog -> mCommentEt.postDelayed(() -> KeyboardUtil.showSoftInput(getActivity(), mCommentEt), 150));
                            atUserDialog.show();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Blue marks a non-empty draft as ready to send; grey marks an empty one.
                    if (!TextUtils.isEmpty(editable)) {
                        mCommentTv.setTextColor(getResources().getColor(R.color.theme_blue));
                    } else {
                        mCommentTv.setTextColor(getResources().getColor(R.color.theme_grey_3));
                    }
                }
            });
        }, 100);
        // Each time the field gains focus, the keyboard is shown again.
        mCommentEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                KeyboardUtil.showSoftInput(getActivity(), mCommentEt);
            }
        });
        // Posted so that focus is requested once the field is attached; gaining focus then fires
        // the listener above and opens the keyboard.
        mCommentEt.post(() -> {
            mCommentEt.setFocusable(true);
            mCommentEt.setFocusableInTouchMode(true);
            mCommentEt.requestFocus();
            mCommentEt.requestFocusFromTouch();
            mCommentEt.setCursorVisible(true);
        });

        // Sending is left to the subclass through handleDone.
        mCommentTv.setOnClickListener(v -> handleDone());

    }

    /**
     * userName is stored only when it is non-null, so a null call keeps any earlier mUserName
     * while the hint shows the anonymous label.
     */
    protected void setCommentByUserName(String userName) {
        if (mCommentEt == null || mCommentTv == null) {
            return;
        }
        if (userName != null) {
            mUserName = userName;
            // relative_tip is a format string that takes the user name.
            mCommentEt.setHint(String.format(getContext().getString(R.string.relative_tip), userName));
        } else {
            mCommentEt.setHint(String.format(getContext().getString(R.string.relative_tip), getContext().getString(R.string.anonymous)));

        }
        mCommentTv.setText(getString(R.string.comment));
        mCommentEt.setNeedLineBreak(true);
        mCommentEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The keyboard's done action sends like the button does; other actions fall through to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleDone();
                return true;
            } else {
                return false;
            }
        });
    }

    protected void setCommentText(String commentText) {
        // Empty text is ignored, so the button keeps its colour and the field keeps its content.
        if (mCommentEt == null || mCommentTv == null || TextUtils.isEmpty(commentText)) {
            return;
        }
        // The button is set blue here as well as by the watcher, which is added only after a
        // delay.
        mCommentTv.setTextColor(getResources().getColor(R.color.theme_blue));
        mCommentEt.setText(commentText);
        // Puts the cursor at the end; for "abc" the selection is 3.
        mCommentEt.setSelection(commentText.length());
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing a fragment after its state is saved throws an exception, so the call is
        // dropped instead.
        if (manager.isStateSaved()) return;
        super.show(manager, tag);

    }

    @Override
    public void dismiss() {
        // Hides the keyboard and drops focus before the view goes away; without a field, only the
        // dialog closes.
        if (mCommentEt != null) {
            KeyboardUtil.hideSoftInput(getContext(), mCommentEt);
            mCommentEt.clearFocus();
        }
        super.dismiss();
    }

    public String getContent() {
        // Before the view exists, the draft reads as empty.
        if (mCommentEt == null) {
            return "";
        } else {
            return mCommentEt.getText().toString();
        }
    }

    /**
     * The owner reads this after the dialog closes to keep the name setting in step.
     */
    public boolean isNeedUserName() {
        return mNeedUserName;
    }

    public String getUserName() {
        return mUserName;
    }
}
