/*
 * Shows a comment input box and passes what the user types to a listener. A static factory puts
 * the mode and option flags into the fragment arguments. When the view is created, initView reads
 * those flags back and turns on the matching controls. A tap on the send text goes through
 * handleDone, which sends the text and the view's report and anonymous values to the listener,
 * then closes the fragment.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommentInputFragment extends BaseInputFragment {
    private OnCommentListener mListener;
    private ViewCommentInput view;

    /**
     * The bundle keys written here must match the ones initView reads back; arguments are kept
     * when Android recreates the fragment.
     */
    public static CommentInputFragment getInstance(boolean answer, String userName
            , String content, boolean needUserName, boolean needInsertReport, boolean needAnonymous, boolean needPic) {
        CommentInputFragment fragment = new CommentInputFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("answer", answer);
        bundle.putString("userName", userName);
        bundle.putString("content", content);
        bundle.putBoolean("needUserName", needUserName);
        bundle.putBoolean("needInsertReport", needInsertReport);
        bundle.putBoolean("needAnonymous",needAnonymous);
        bundle.putBoolean("needPic", needPic);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so initView, handleDone and the getters can reach the same view
        // instance.
        view = new ViewCommentInput(getContext());
        return view;
    }

    @Override
    public void onViewCreated(View vRoot, Bundle savedInstanceState) {
        super.onViewCreated(vRoot, savedInstanceState);
        this.vRoot = vRoot;
        initView();
    }

    private void initView() {
        mCommentTv = view.getCommentTv();
        mCommentEt = view.getInputEt();
        Bundle arguments = getArguments();
        // With no arguments this returns before the listeners and the send click are wired, so
        // tapping send then does nothing.
        if (arguments == null) {
            return;
        }
        boolean answer = arguments.getBoolean("answer");
        String userName = arguments.getString("userName");
        String content = arguments.getString("content");
        mNeedUserName = arguments.getBoolean("needUserName");
        // Answer false sets up the reply-to-user mode only; the report, anonymous and picture
        // controls are configured only when answer is true.
        if (!answer) {
            setCommentByUserName(userName);
        } else {
            if (arguments.getBoolean("needInsertReport")) {
                view.needInsertReport();
            }
            if(arguments.getBoolean("needAnonymous")){
                view.needAnonymous();
            }
            if (arguments.getBoolean("needPic")) {
                View insertPicTv = view.getInsertPicTv();
                insertPicTv.setVisibility(View.VISIBLE);
                // The text button passes true and the image view passes false; anonymous goes as
                // the selected state, while handleDone sends it as an int.
                insertPicTv.setOnClickListener(view1 -> {
                    if (mListener != null) {
                        mListener.onCommentInsertPic(getContent(), true,this.view.getAnonymousTv().isSelected());
                    }
                });
                View imageView = view.getImageView();
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(view1 -> {
                    if (mListener != null) {
                        mListener.onCommentInsertPic(getContent(), false, this.view.getAnonymousTv().isSelected());
                    }
                });
            }
        }
        // Runs after the optional controls are set up, then fills in any preset content.
        addListener();
        setCommentText(content);
        mCommentTv.setOnClickListener(view -> {
            handleDone();
        });

    }

    /**
     * 处理发送点击事件
     */
    @Override
    protected void handleDone() {
        // Empty or null text sends nothing and leaves the input open.
        if (TextUtils.isEmpty(getContent())) {
            return;
        }
        if (mListener != null) {
            // With the flag on and mUserName "Ann", the content "hi" is sent as "@Ann hi".
            if (mNeedUserName && mUserName != null) {
                mListener.onCommentContent("@" + mUserName + " " + getContent(), view.getInsertReport(), view.getAnonymous());
            } else {
                mListener.onCommentContent(getContent(), view.getInsertReport(), view.getAnonymous());
            }
            // Dismissal happens only inside the listener check, so with no listener the fragment
            // stays open.
            dismiss();
        }
    }

    /**
     * Returns 0 before onCreateView has built the view.
     */
    public int getAppendGeneData() {
        if (view == null) {
            return 0;
        }
        return view.getInsertReport();
    }

    public int getAnonymous() {
        if (view == null) {
            return 0;
        }
        return view.getAnonymous();
    }

    public void setOnCommentListener(CommentInputFragment.OnCommentListener listener) {
        mListener = listener;
    }

    /**
     * Host callbacks for sending text and for picking a picture.
     */
    public interface OnCommentListener {
        void onCommentContent(String content, int insertReport, int anonymous);

        void onCommentInsertPic(String content, boolean isTextPic, boolean anonymous);
    }

}
