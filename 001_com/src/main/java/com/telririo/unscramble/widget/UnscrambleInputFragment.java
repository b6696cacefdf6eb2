/*
 * Shows a comment input box as a fragment, configured by the arguments given to getInstance: reply
 * mode, target user name, prefilled text and whether to prefix the name. On view creation it binds
 * the label and multi-line edit field inherited from the base class, applies those arguments, then
 * wires the listeners. When input is done, non-empty text goes to the registered OnReplyListener
 * and the fragment dismisses itself.
 */
package com.telririo.unscramble.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.mvp.comment.BaseInputFragment;
import com.telririo.commonlibrary.view.MultiLinEditText;

/**
 * @describe 说点什么
 */
public class UnscrambleInputFragment extends BaseInputFragment {

    /**
     * Receives the finished text; while it is unset, handleDone neither delivers anything nor
     * dismisses.
     */
    private OnReplyListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_input_box, container, false);
    }

    @Override
    public void onViewCreated(View vRoot, Bundle savedInstanceState) {
        super.onViewCreated(vRoot, savedInstanceState);
        // Stored in the base class field before initView runs, so base methods can reach the root
        // view.
        this.vRoot = vRoot;
        initView(vRoot);
    }

    private void initView(View view) {
        mCommentTv = (TextView) view.findViewById(com.telririo.unscramble.R.id.tv_reply);
        mCommentEt = (MultiLinEditText) view.findViewById(R.id.et_reply);
        mCommentTv.setText(R.string.comment);
        mCommentEt.setHint(R.string.input_comment_content);

        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments the label and hint are still set, but addListener and
            // setCommentText are skipped.
            return;
        }
        boolean isReply = bundle.getBoolean("isReply");
        String userName = bundle.getString("userName");
        String content = bundle.getString("content");
        mNeedUserName = bundle.getBoolean("needUserName");

        // Only a plain comment, not a reply, passes the user name to setCommentByUserName.
        if (!isReply) {
            setCommentByUserName(userName);
        }
        addListener();

        setCommentText(content);
    }

    @Override
    protected void handleDone() {
        // Empty input leaves the box open and sends nothing.
        if (!TextUtils.isEmpty(getContent()) && mListener != null) {
            // With needUserName on and a name held, the name "Ann" and the text "hi" are sent as
            // "@Ann hi".
            if (mNeedUserName && mUserName != null){
                mListener.onReplyContent("@" + mUserName + " " + getContent());
            }else {
                mListener.onReplyContent(getContent());
            }
            dismiss();
        }
    }

    public void setContentNull() {
        if (mCommentEt != null) {
            mCommentEt.setText("");
        }
    }

    public static UnscrambleInputFragment getInstance(boolean isReply, String userName,
                                                 String content, boolean needUserName) {
        // The bundle keys written here must match the ones read in initView.
        UnscrambleInputFragment inputFragment = new UnscrambleInputFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReply", isReply);
        bundle.putString("userName", userName);
        bundle.putString("content", content);
        bundle.putBoolean("needUserName", needUserName);
        inputFragment.setArguments(bundle);
        return inputFragment;
    }

    public interface OnReplyListener {
        void onReplyContent(String s);
    }

    public void setOnReplyListener(OnReplyListener listener) {
        mListener = listener;
    }

}
