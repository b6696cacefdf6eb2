/*
 * Shows a share sheet anchored to the bottom of the screen for one community post. Its data
 * (question id, title, image URL and an own-post flag) comes from the fragment arguments that
 * getInstance packs. onCreateView keeps the dialog window and inflates the layout, onViewCreated
 * sets this fragment as click listener on every option and relabels the operate option, and
 * onStart stretches the window across the bottom. onClick sends each tap to a WeChat, Weibo,
 * copy-link or operate action and then dismisses. Share actions also notify the optional
 * ShareItemClickListener, while the operate action posts an OperatePostEvent on the default
 * EventBus instead.
 */
package com.telririo.community.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.ShareManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.ShareItemClickListener;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.event.OperatePostEvent;
import com.telririo.community.util.CommunityUtil;

import org.greenrobot.eventbus.EventBus;

public class PostShareDialog extends DialogFragment implements View.OnClickListener {
    private Window mWindow;
    /**
     * Created lazily from the hosting activity on the first WeChat or Weibo share, then reused for
     * later shares while this fragment lives.
     */
    private ShareManager shareMessage;
    private ShareItemClickListener mShareItemClickListener;

    /**
     * Values go into the argument Bundle rather than fields so they are kept when the system
     * recreates the fragment; imgUrl is stored but no method here reads it. An isSelfQuestion of 1
     * marks the viewer's own post, and any other value is treated as someone else's.
     */
    public static PostShareDialog getInstance(String questionId, String title, String imgUrl,
                                              int isSelfQuestion) {
        PostShareDialog dialog = new PostShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        bundle.putString("title", title);
        bundle.putString("imgUrl", imgUrl);
        bundle.putInt("isSelfQuestion", isSelfQuestion);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_default_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog already returns the dialog here, before the view exists. The title feature has
        // to be requested before content is attached, and the window is kept for onStart to
        // configure.
        Dialog dialog = getDialog();
        mWindow = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(com.telririo.community.R.layout.dialog_community_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(com.telririo.community.R.id.tv_friends).setOnClickListener(this);
        view.findViewById(com.telririo.community.R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(com.telririo.community.R.id.tv_weibo).setOnClickListener(this);
        view.findViewById(com.telririo.community.R.id.tv_copy).setOnClickListener(this);
        TextView operateView = view.findViewById(com.telririo.community.R.id.tv_operate);
        operateView.setOnClickListener(this);

        // The operate option is relabelled only for a logged-in user with user info; otherwise it
        // keeps the text and icon from the layout. getArguments is assumed non-null, as it is when
        // the dialog comes from getInstance.
        if (UserManager.getInstance().getUserInfo() != null &&
                UserManager.getInstance().isLogin()) {
            if (getArguments().getInt("isSelfQuestion") == 1) {
                operateView.setText(getString(R.string.share_delete));
                Drawable deleteIcon = getResources().getDrawable(R.drawable.ic_share_delete);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; with empty bounds the icon would not show.
                deleteIcon.setBounds(0, 0, deleteIcon.getMinimumWidth(),
                        deleteIcon.getMinimumHeight());
                operateView.setCompoundDrawables(null, deleteIcon, null, null);
            } else {
                operateView.setText(getString(R.string.share_report));
                Drawable reportIcon = getResources().getDrawable(com.telririo.community.R.drawable.ic_share_report);
                reportIcon.setBounds(0, 0, reportIcon.getMinimumWidth(),
                        reportIcon.getMinimumHeight());
                operateView.setCompoundDrawables(null, reportIcon, null, null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists: bottom gravity with width
        // MATCH_PARENT and height WRAP_CONTENT gives a full-width sheet sized to its content.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        mWindow.setBackgroundDrawableResource(R.color.transparent);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowManager.LayoutParams attrs = mWindow.getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(attrs);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.telririo.community.R.id.tv_friends) {
            // tv_friends passes way 1 and tv_wechat passes way 0 to shareWebByWx.
            shareToWechat(1);
            shareItemClick();
        } else if (id == com.telririo.community.R.id.tv_wechat) {
            shareToWechat(0);
            shareItemClick();
        } else if (id == com.telririo.community.R.id.tv_weibo) {
            shareToWeibo();
            shareItemClick();
        } else if (id == com.telririo.community.R.id.tv_operate) {
            // Unlike the share options, the operate option does not notify the share listener.
            operate();
        } else if (id == com.telririo.community.R.id.tv_copy) {
            copyLink();
            shareItemClick();
        }
        // Every branch, including an unmatched id, ends by closing the dialog.
        dismiss();
    }

    /**
     * 分享项点击
     */
    private void shareItemClick() {
        if (mShareItemClickListener != null) {
            mShareItemClickListener.onItemClick("share");
        }
    }

    /**
     * 举报（或删除）操作
     */
    private void operate() {
        Bundle bundle = getArguments();
        String questionId = bundle.getString("questionId");
        int isSelfQuestion = bundle.getInt("isSelfQuestion");
        OperatePostEvent event = new OperatePostEvent();
        event.reportType = "report";
        event.itemType = "question";
        event.itemId = questionId;
        // An own post (isSelfQuestion 1) gives operateType 1 and any other post gives 3, while
        // reportType is "report" in both cases.
        event.operateType = isSelfQuestion == 1 ? 1 : 3;
        EventBus.getDefault().post(event);
    }

    /**
     * 复制链接
     */
    private void copyLink() {
        // The share URL built from questionId is put on the clipboard under the link_address label
        // before the success toast.
        StringUtil.clipString(getContext(), getContext().getString(R.string.link_address),
                CommunityUtil.getPostShareUrl(getArguments().getString("questionId")));
        ToastUtils.showOkToast(getContext().getString(R.string.link_copy_suc));
        dismiss();
    }

    /**
     * 分享到微博
     */
    private void shareToWeibo() {
        // With no activity, or one that is finishing, the share is skipped silently, because
        // ShareManager is built from the activity.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (shareMessage == null) {
            shareMessage = new ShareManager(getActivity());
        }
        Bundle bundle = getArguments();
        // The text is the app name between hash signs, a space, the title, and then the share URL
        // with no separator. For title "Hi", it reads "#name# Hi" followed directly by the URL.
        String text = "#" + getContext().getString(R.string.telririo) + "# " +
                bundle.getString("title") +
                CommunityUtil.getPostShareUrl(bundle.getString("questionId"));
        shareMessage.shareByWeibo(text);
    }

    /**
     * 分享至微信
     */
    private void shareToWechat(int way) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (shareMessage == null) {
            shareMessage = new ShareManager(getActivity());
        }
        final Bundle bundle = getArguments();
        String url = CommunityUtil.getPostShareUrl(bundle.getString("questionId"));
        String title = bundle.getString("title");
        // The description is one fixed string resource, the same for every post.
        String desc = getResources().getString(com.telririo.community.R.string.share_desc);
        shareMessage.shareWebByWx(way, url, title, desc);
    }

    public void setShareItemClickListener(ShareItemClickListener mShareItemClickListener) {
        this.mShareItemClickListener = mShareItemClickListener;
    }
}
