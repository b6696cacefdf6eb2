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

    private boolean mNeedHeadView;
    private boolean mImageShare;
    private int mCancelResId;
    private Bitmap mBitmap;

    public static ShareDialog getInstance(String imageUrl, String title) {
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

    public void needAddHeadView() {
        mNeedHeadView = true;
    }

    public void setImageShare() {
        mImageShare = true;
    }

    public void setCancelResId(int resId) {
        mCancelResId = resId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        Bundle args = requireArguments();
        TextView titleTv = view.findViewById(R.id.tv_title);
        String content = args.getString(KEY_CONTENT);
        titleTv.setText(content);
        titleTv.setVisibility(mNeedHeadView && !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        ImageView cancelIv = view.findViewById(R.id.iv_cancel);
        if (mCancelResId != 0) {
            cancelIv.setImageResource(mCancelResId);
        }
        cancelIv.setOnClickListener(v -> dismiss());
        ImageView contentIv = view.findViewById(R.id.iv_content);
        String imageUrl = args.getString(KEY_IMAGE_URL);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mBitmap = resource;
                    contentIv.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_friends).setOnClickListener(this);
        view.findViewById(R.id.tv_weibo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Bundle args = requireArguments();
        ShareManager shareManager = new ShareManager(getActivity());
        String url = args.getString(KEY_URL);
        boolean shareLink = !mImageShare && !TextUtils.isEmpty(url);
        int id = v.getId();
        if (id == R.id.tv_weibo) {
            shareManager.shareByWeibo(shareLink ? args.getString(KEY_TITLE) + url : "", mBitmap, null, null);
        } else {
            // 0 微信好友，1 朋友圈
            int scene = id == R.id.tv_friends ? 1 : 0;
            if (shareLink) {
                shareManager.shareWebByWx(scene, url, args.getString(KEY_TITLE), args.getString(KEY_CONTENT),
                        args.getString(KEY_IMAGE_URL));
            } else if (mBitmap != null) {
                shareManager.shareImgByWX(scene, mBitmap, null, null);
            }
        }
        dismiss();
    }
}
