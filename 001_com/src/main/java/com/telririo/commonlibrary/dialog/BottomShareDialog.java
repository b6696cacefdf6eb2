/*
 * Shows a bottom sheet of share actions. The factories put the URL and optional title,
 * description, image URL and id into the fragment arguments. initView always wires the card and
 * copy entries, then shows either the three social entries or the circle entry depending on
 * "fromCircle", and stores the cleaned URL. Each action reads the arguments and mShareUrl. A
 * ShareManager is created on the first share and reused. The actions are protected so a subclass
 * can call them from its own click handling.
 */
package com.telririo.commonlibrary.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.ShareManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ShareItemClickListener;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;

public class BottomShareDialog extends BaseBtmDialogFragment implements View.OnClickListener {
    /**
     * Protected so subclasses can set it in their initView; it stays null until initView runs with
     * arguments.
     */
    protected String mShareUrl;
    private CreateCardClickListener mListener;
    /**
     * Created on the first WeChat or Weibo share and reused after that.
     */
    private ShareManager shareMessage;
    private ShareItemClickListener mShareItemClickListener;

    /**
     * Stores only the URL and id. With fromCircle absent, initView shows the circle entry, and the
     * share text fields are null.
     */
    public static BottomShareDialog getBottomShareInstance(String url, String webId) {
        BottomShareDialog fragment = new BottomShareDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("id", webId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * putBoolean unboxes fromDiscuss, so passing null throws NullPointerException. No "id" is
     * stored, so startCircle would pass null.
     */
    public static BottomShareDialog getBottomShareInstance(String url, String title, String desc, String imgUrl, Boolean fromDiscuss) {
        BottomShareDialog fragment = new BottomShareDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("imgUrl", imgUrl);
        args.putBoolean("fromCircle", fromDiscuss);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_bottom_share;
    }

    /**
     * The card and copy entries are wired even when the arguments are null; in that case no other
     * entry is shown and mShareUrl stays null.
     */
    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_card).setOnClickListener(this);
        view.findViewById(R.id.tv_copy).setOnClickListener(this);
        Bundle args = getArguments();
        if (null != args) {
            if (args.getBoolean("fromCircle", false)) {
                View friendsTv = view.findViewById(R.id.tv_friends);
                friendsTv.setVisibility(View.VISIBLE);
                friendsTv.setOnClickListener(this);
                View wechatTv = view.findViewById(R.id.tv_wechat);
                wechatTv.setVisibility(View.VISIBLE);
                wechatTv.setOnClickListener(this);
                View weiboTv = view.findViewById(R.id.tv_weibo);
                weiboTv.setVisibility(View.VISIBLE);
                weiboTv.setOnClickListener(this);
            } else {
                View circleTv = view.findViewById(R.id.tv_circle);
                circleTv.setVisibility(View.VISIBLE);
                circleTv.setOnClickListener(this);
            }
            mShareUrl = args.getString("url");
            if (!TextUtils.isEmpty(mShareUrl) && mShareUrl.endsWith("?_x_ui=app")) {
                mShareUrl = mShareUrl.replace("?_x_ui=app", "");
            }
        }


    }

    @Override
    public void initData() {

    }

    /**
     * Only the card entry skips notifying the share-item listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_circle) {
            startCircle();
            shareItemClick();
        } else if (id == R.id.tv_friends) {
            shareToWechat(1);
            shareItemClick();
        } else if (id == R.id.tv_wechat) {
            shareToWechat(0);
            shareItemClick();
        } else if (id == R.id.tv_weibo) {
            shareToWeibo();
            shareItemClick();
        } else if (id == R.id.tv_copy) {
            copyLink();
            shareItemClick();
        } else if (id == R.id.tv_card) {
            createCard();
        }
    }

    private void shareItemClick() {
        if (null != mShareItemClickListener) {
            mShareItemClickListener.onItemClick("share");
        }
    }

    /**
     * Opens circle creation with the type "crowdsourcing" and the stored id, then dismisses.
     */
    private void startCircle() {
        Bundle args = getArguments();
        IntentUtil.gotoStartCircle(getActivity(), "crowdsourcing", args.getString("id"));
        dismiss();
    }

    protected void createCard() {
        if (null != mListener) {
            mListener.onCreate();
        }
        dismiss();
    }

    protected void copyLink() {
        // Copies mShareUrl under a labelled clip, confirms with a toast, then closes the dialog.
        StringUtil.clipString(getContext(), getString(R.string.link_address), mShareUrl);
        ToastUtils.showOkToast(getContext().getString(R.string.link_copy_suc));
        dismiss();
    }

    protected void shareToWeibo() {
        // Does nothing while the activity is missing or finishing.
        if (null != getActivity() && !getActivity().isFinishing()) {
            if (shareMessage == null) {
                shareMessage = new ShareManager(getActivity());
            }
            Bundle args = getArguments();
            String url = mShareUrl;
            // Only a null title skips the text build, so an empty title still adds its newline.
            if (null != args.getString("title")) {
                String desc = args.getString("desc");
                if (TextUtils.isEmpty(desc)) {
                    // A line break separates the title from the link.
                    url = args.getString("title") + "\n" + url + " #微基因#";
                } else if (desc.length() == 40) {
                    // A description of exactly 40 characters gets "..." appended, e.g. title "T",
                    // that desc and url "u" give "T\n\n" + desc + "...\nu" followed by the fixed
                    // hashtag.
                    url = args.getString("title") + "\n" + "\n" + desc + "..." + "\n" + url + " #微基因#";
                } else {
                    url = args.getString("title") + "\n" + "\n" + desc + "\n" + url + " #微基因#";
                }
            }
            String imgUrl = args.getString("imgUrl");
            if (TextUtils.isEmpty(imgUrl)) {
                shareMessage.shareByWeibo(url);
                dismiss();
            } else {
                // A copy that is never reassigned, so the anonymous target below can capture it.
                String finalUrl = url;
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                // Both callbacks dismiss; after a failed load, the share is sent as text only.
                Glide.with(this).asBitmap().load(imgUrl).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareMessage.shareByWeibo(finalUrl, resource);
                        dismiss();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        shareMessage.shareByWeibo(finalUrl);
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     * The flag is passed unchanged to ShareManager. Null title, description or image values are
     * passed as they are, and the dialog is not dismissed here.
     */
    protected void shareToWechat(int shareFlag) {
        if (null != getActivity() && !getActivity().isFinishing()) {
            if (shareMessage == null) {
                shareMessage = new ShareManager(getActivity());
            }
            Bundle args = getArguments();
            String title = args.getString("title");
            String desc = args.getString("desc");
            String imgUrl = args.getString("imgUrl");
            shareMessage.shareWebByWx(shareFlag, mShareUrl, title, desc, imgUrl);
        }
    }

    /**
     * Called by createCard before it dismisses; with no listener set, createCard only closes the
     * dialog.
     */
    public void setCreateCardClickListener(CreateCardClickListener listener) {
        mListener = listener;

    }

    public void setShareItemClickListener(ShareItemClickListener listener) {
        mShareItemClickListener = listener;
    }

    public interface CreateCardClickListener {
        void onCreate();
    }

    public interface ShareFailListener {
        void onFail();
    }

}
