/*
 * A DialogFragment whose share data lives in its argument Bundle, filled by the static factories,
 * while head-view, image-share, cancel icon and listener are plain fields set before the view is
 * built. onViewCreated wires the buttons and loads the share image through Glide into a
 * soft-referenced Bitmap. onClick reads the Bundle and that Bitmap, chooses a WeChat, Weibo, save
 * or post action through ShareManager, ImageUtils or IntentUtil, and then dismisses. When the
 * bitmap is not loaded or has been reclaimed, bitmap-based actions are skipped or receive null.
 */
package com.telririo.commonlibrary.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.ShareManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ShareItemClickListener;

import java.lang.ref.SoftReference;

/**
 * 分享对话框：展示分享图，分享到微信好友、朋友圈、微博。有链接时分享链接，否则分享图片。
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_URL = "url";
    private static final String KEY_IMAGE_URL = "imageUrl";
    private static final String KEY_TOPIC_ID = "topicId";
    private static final String KEY_TOPIC_TITLE = "topicTitle";

    /**
     * These settings are not stored in the arguments, so they return to their defaults if the
     * system recreates the fragment.
     */
    private boolean mNeedHeadView;
    private boolean mImageShare;
    private int mCancelResId;
    protected TextView mTitleTv;
    protected ImageView mCancelIv;
    private ImageView mContentIv;
    /**
     * Soft, so the loaded bitmap may be reclaimed under memory pressure; readers must handle null.
     */
    protected SoftReference<Bitmap> mReference;
    private ShareItemClickListener mShareItemClickListener;

    public static ShareDialog getInstance(String imageUrl, String title) {
        // Maps imageUrl and title into the full factory's order, leaving content and url null, so
        // the dialog hides its text line and shares the image.
        return getInstance(title, null, null, imageUrl, null, null);
    }

    public static ShareDialog getInstance(String title, String content, String url, String imageUrl, boolean imageShare) {
        ShareDialog dialog = getInstance(title, content, url, imageUrl, null, null);
        dialog.mImageShare = imageShare;
        return dialog;
    }

    public static ShareDialog getInstance(String title, String content, String url, String imageUrl,
                                          String topicId, String topicTitle) {
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_URL, url);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_TOPIC_ID, topicId);
        args.putString(KEY_TOPIC_TITLE, topicTitle);
        dialog.setArguments(args);
        return dialog;
    }

    public static ShareDialog newInstance(String title, String content, String url, String imageUrl,
                                          String topicId, String topicTitle) {
        return getInstance(title, content, url, imageUrl, topicId, topicTitle);
    }

    public void needAddHeadView() {
        mNeedHeadView = true;
    }

    public void setImageShare() {
        mImageShare = true;
    }

    public void setImageMode() {
        setImageShare();
    }

    public void setCancelResId(int resId) {
        mCancelResId = resId;
    }

    public void setShareItemClickListener(ShareItemClickListener listener) {
        mShareItemClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.dialog_default_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected void initView(View view) {
        mTitleTv = view.findViewById(R.id.tv_title);
        mCancelIv = view.findViewById(R.id.iv_cancel);
        mCancelIv.setOnClickListener(this);
        mContentIv = view.findViewById(R.id.iv_content);
        // Reads mCancelResId, so setCancelResId only takes effect if it is called before the view
        // is created; 0 keeps the layout's own icon.
        setCancel();
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_friends).setOnClickListener(this);
        view.findViewById(R.id.tv_weibo).setOnClickListener(this);
    }

    protected void setCancel() {
        if (mCancelResId != 0) {
            mCancelIv.setImageResource(mCancelResId);
        }
    }

    protected void initData() {
        Bundle args = requireArguments();
        String content = args.getString(KEY_CONTENT);
        mTitleTv.setText(content);
        // The content line is shown only when needAddHeadView was called and the content is
        // non-empty.
        mTitleTv.setVisibility(mNeedHeadView && !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        String imageUrl = args.getString(KEY_IMAGE_URL);
        // A null or empty URL skips loading and leaves mReference null, so image shares from
        // onClick have no bitmap.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mReference = new SoftReference<>(resource);
                    mContentIv.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // A detached or finishing host returns here, and the dialog is not dismissed.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Bundle args = requireArguments();
        ShareManager shareManager = new ShareManager(getActivity());
        String url = args.getString(KEY_URL);
        // Example: with a url and image-share off, a link is shared; with a url and setImageShare,
        // the image is shared; with a null url, the image is always shared.
        boolean shareLink = !mImageShare && !TextUtils.isEmpty(url);
        Bitmap bitmap = mReference == null ? null : mReference.get();
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            // 只关闭
        } else if (id == R.id.tv_save) {
            if (bitmap != null) {
                ImageUtils.saveBitmapToGallery(bitmap, "share_" + System.currentTimeMillis());
            }
        } else if (id == R.id.tv_posted) {
            // A logged-out user is sent to login instead of posting; otherwise the bitmap is
            // written to external cache and the result is handed to the post screen.
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(getContext());
            } else if (bitmap != null) {
                IntentUtil.gotoStartDiscuss(getActivity(), ImageUtils.saveImgToExternalCache(getContext(), bitmap));
            }
        } else if (id == R.id.tv_weibo) {
            // For a link share, Weibo receives the title and url joined by a newline, otherwise
            // empty text; the bitmap is passed in both cases and may be null.
            shareManager.shareByWeibo(shareLink ? args.getString(KEY_TITLE) + "\n" + url : "", bitmap, null, null);
            shareItemClick();
        } else {
            // 0 微信好友，1 朋友圈
            int scene = id == R.id.tv_friends ? 1 : 0;
            // The link share sends the image URL rather than the bitmap, so it works even before
            // Glide finishes loading.
            if (shareLink) {
                shareManager.shareWebByWx(scene, url, args.getString(KEY_TITLE), args.getString(KEY_CONTENT),
                        args.getString(KEY_IMAGE_URL));
            } else if (bitmap != null) {
                shareManager.shareImgByWX(scene, bitmap, null, null);
            }
            shareItemClick();
        }
        dismiss();
    }

    private void shareItemClick() {
        // Reports the fixed key "share"; does nothing when no listener is set.
        if (null != mShareItemClickListener) {
            mShareItemClickListener.onItemClick("share");
        }
    }
}
