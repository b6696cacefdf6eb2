/*
 * Shows a bottom sheet of share targets as a subclass of BottomShareDialog, reusing its WeChat,
 * Weibo, copy-link and card actions and adding posting, circle-starting and delete entries. Each
 * static factory packs the share fields and on/off flags into the fragment arguments. initView
 * reads those flags to reveal optional entries and stores the cleaned URL in the inherited
 * mShareUrl, which later actions read. onClick sends each entry to its action; sharing entries
 * also report "share" to the item listener. Posting and circle starting need a logged-in user and
 * otherwise open the login screen.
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
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ShareItemClickListener;

public class BottomHorizontalShareDialog extends BottomShareDialog
        implements View.OnClickListener {
    /**
     * Set through setOnClickDeleteListener; when it is null, delete only dismisses the dialog.
     */
    private OnClickDeleteListener mDeleteListener;
    /**
     * The overriding setShareItemClickListener stores the listener here, so this class's
     * shareItemClick reads it rather than the base class's own field.
     */
    private ShareItemClickListener mShareItemClickListener;

    /**
     * Article variant: turns on the post and circle entries and stores webId under "id" for
     * startCircle. The card and delete flags are never set, so initView reads them as false.
     */
    public static BottomHorizontalShareDialog getInstance(String url, String title, String desc,
                                                          String imgUrl, String webId) {
        BottomHorizontalShareDialog fragment = new BottomHorizontalShareDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("imgUrl", imgUrl);
        args.putBoolean("needPost", true);
        args.putString("id", webId);
        args.putBoolean("needCircle", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Post is off and the card and delete entries follow the caller. No "id" or "needCircle" is
     * stored, so the circle entry stays hidden.
     */
    public static BottomHorizontalShareDialog getInstance(String url, String title, String desc,
                                                          String imgUrl, boolean needCreateCard, boolean needDelete) {
        BottomHorizontalShareDialog fragment = new BottomHorizontalShareDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("imgUrl", imgUrl);
        args.putBoolean("needPost", false);
        args.putBoolean("needCreateCard", needCreateCard);
        args.putBoolean("needDelete", needDelete);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only the post entry is turned on; no "id" is stored.
     */
    public static BottomHorizontalShareDialog getInstance(String url, String title, String desc,
                                                          String imgUrl) {
        BottomHorizontalShareDialog fragment = new BottomHorizontalShareDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("imgUrl", imgUrl);
        args.putBoolean("needPost", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_bottom_share_1;
    }

    /**
     * With null arguments no listener is attached and mShareUrl stays null. getBoolean's false
     * default also covers flags a factory never wrote, so only explicitly enabled optional entries
     * are shown.
     */
    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        if (null != args) {
            view.findViewById(R.id.tv_friends).setOnClickListener(this);
            view.findViewById(R.id.tv_wechat).setOnClickListener(this);
            view.findViewById(R.id.tv_weibo).setOnClickListener(this);
            view.findViewById(R.id.tv_copy).setOnClickListener(this);

            if (args.getBoolean("needPost", false)) {
                View postedTv = view.findViewById(R.id.tv_posted);
                postedTv.setVisibility(View.VISIBLE);
                postedTv.setOnClickListener(this);
            }

            if (args.getBoolean("needCircle", false)) {
                View circleTv = view.findViewById(R.id.tv_circle);
                circleTv.setVisibility(View.VISIBLE);
                circleTv.setOnClickListener(this);
            }

            if (args.getBoolean("needCreateCard", false)) {
                View cardTv = view.findViewById(R.id.tv_card);
                cardTv.setVisibility(View.VISIBLE);
                cardTv.setOnClickListener(this);
            }

            if (args.getBoolean("needDelete", false)) {
                View deleteTv = view.findViewById(R.id.tv_delete);
                deleteTv.setVisibility(View.VISIBLE);
                deleteTv.setOnClickListener(this);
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
     * Friends and WeChat both call shareToWechat, with flag 1 and 0 respectively, and that call
     * does not dismiss the dialog. The card and delete entries do not notify the share-item
     * listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_friends) {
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
        } else if (id == R.id.tv_posted) {
            posted();
            shareItemClick();
        } else if (id == R.id.tv_circle) {
            startCircle();
            shareItemClick();
        } else if (id == R.id.tv_card) {
            createCard();
        } else if (id == R.id.tv_delete) {
            delete();
        }
    }

    protected void shareItemClick() {
        if (null != mShareItemClickListener) {
            mShareItemClickListener.onItemClick("share");
        }
    }

    /**
     * The listener runs before dismissal, so it is called while the fragment is still attached.
     */
    protected void delete() {
        if (null != mDeleteListener) {
            mDeleteListener.delete();
        }
        dismiss();
    }

    /**
     * Builds the post text from title and description joined by a newline: title "A" with desc "B"
     * gives "A\nB", and desc alone gives "\nB". With no image URL it navigates at once without an
     * image. Otherwise it first loads the image, then saves it and navigates.
     */
    protected void posted() {
        UserManager userManager = UserManager.getInstance();
        if (userManager.isLogin()) {
            // Assumes non-null arguments, which holds when one of the factories created the
            // fragment.
            Bundle args = getArguments();
            final StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(args.getString("title"))) {
                builder.append(args.getString("title"));
            }
            if (!TextUtils.isEmpty(args.getString("desc"))) {
                builder.append("\n").append(args.getString("desc"));
            }
            if (TextUtils.isEmpty(args.getString("imgUrl"))) {
                IntentUtil.gotoStartDiscussFromShare(getActivity(), builder.toString(), mShareUrl, null);
            } else {
                // Skipping both the memory and disk caches makes every load fetch the image again.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this).asBitmap().load(args.getString("imgUrl")).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The saved file path, not the bitmap, is handed to the discussion screen.
                        String imgPath = ImageUtils.saveImgToExternalCache(getContext(), resource);
                        IntentUtil.gotoStartDiscussFromShare(getActivity(), builder.toString(), mShareUrl, imgPath);
                        // Dismissal waits for the load callback so that getActivity and getContext
                        // are still usable inside it.
                        BottomHorizontalShareDialog.this.dismiss();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // After a failed load it navigates without an image only while a context
                        // exists, then dismisses either way.
                        if (getContext() != null) {
                            IntentUtil.gotoStartDiscussFromShare(getActivity(), builder.toString(), mShareUrl, null);
                        }
                        BottomHorizontalShareDialog.this.dismiss();
                    }
                });
            }

        } else {
            IntentUtil.gotoLogin(getContext());
            dismiss();
        }
    }

    /**
     * Passes the type "article" and the "id" argument, which only the first factory sets. The
     * dialog is dismissed whether or not the user is logged in.
     */
    protected void startCircle() {
        UserManager userManager = UserManager.getInstance();
        if (userManager.isLogin()) {
            Bundle args = getArguments();
            IntentUtil.gotoStartCircle(getActivity(), "article", args.getString("id"));
        } else {
            IntentUtil.gotoLogin(getContext());
        }
        dismiss();

    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        mDeleteListener = listener;
    }

    @Override
    public void setShareItemClickListener(ShareItemClickListener listener) {
        mShareItemClickListener = listener;
    }

    public interface OnClickDeleteListener {
        void delete();
    }

}
