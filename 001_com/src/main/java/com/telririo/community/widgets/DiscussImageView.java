/*
 * A ConstraintLayout row that uploads one image file for a discussion post and shows its state as
 * uploading with progress, failed, invalid or the uploaded image. startUploadFile and
 * startUploadFile_new post the file to the community attach_upload endpoint with the id, access
 * key and a timestamp in seconds. NetManager callbacks then drive showStart, showUpdatePb and
 * showError, and they call showImg once the JSON response parses into a bean with a non-null rsm.
 * setUploadBean shows an attachment that is already uploaded and does not upload it again. Every
 * state method except the progress update calls reset first, and the owner learns of removals
 * through OnDiscussImgListener and reads getAttachId after success.
 */
package com.telririo.community.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.net.NetManager;
import com.telririo.commonlibrary.net.download.FileInfo;
import com.telririo.commonlibrary.net.upload.UpLoadListener;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.UrlUtil;
import com.telririo.community.R;
import com.telririo.community.bean.AttachUploadBean;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

public class DiscussImageView extends ConstraintLayout {

    /**
     * The two values are sent as the attach_access_key and id query parameters on every upload
     * request.
     */
    private String mAttachAccessKey;
    private String mId;

    private View mUnsuccessLayout;
    private ImageView mUnsuccessDeleteIv;

    private Group mUploadingGroup;
    private ProgressBar mUploadingPb;

    private Group mFailGroup;

    private Group mInvalidGroup;

    private Group mSuccessGroup;
    private ImageView mSuccessIv;
    private ImageView mSuccessDeleteIv;

    /**
     * The upload result is null until an upload completes or setUploadBean runs. It decides what a
     * tap on the unsuccess layout does, and it decides what getAttachId returns.
     */
    private AttachUploadBean.UploadBean mUploadBean;

    /**
     * Set by both upload entry points. Its absolute path is the key passed to NetManager.cancel
     * when the user deletes during an upload.
     */
    private File mFile;

    private OnDiscussImgListener mOnDiscussImgListener;

    /**
     * Width of the placeholder bitmap, equal to the screen width less 15dp on each side; for
     * example, if 15dp is 45px, a 1080px screen gives 990px.
     */
    private int mMaxWidth;

    /**
     * Receives this view and a delete url when the user removes the image. The url is empty when
     * no upload result exists yet.
     */
    public interface OnDiscussImgListener {
        void onRemove(View view, String deleteUrl);
    }

    /**
     * The key and id are only stored here; the context must be an Activity, because showImg casts
     * it to one.
     */
    public DiscussImageView(Context context, String attachAccessKey, String id) {
        super(context);

        mAttachAccessKey = attachAccessKey;
        mId = id;

        initView();
    }

    private void initView() {
        // Inflates the layout into this view and adds 10dp of padding above and below.
        View view = inflate(getContext(), R.layout.view_discuss_image, this);
        view.setPadding(0, DensityUtil.dip2px(getContext(), 10),
                0, DensityUtil.dip2px(getContext(), 10));
        mMaxWidth = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 15) * 2;

        mUnsuccessLayout = findViewById(R.id.layout_img_unsuccess);
        mUnsuccessDeleteIv = findViewById(R.id.iv_img_unsuccess_delete);

        mUploadingGroup = findViewById(R.id.group_uploading);
        mUploadingPb = findViewById(R.id.pb_uploading);

        mFailGroup = findViewById(R.id.group_upload_fail);

        mInvalidGroup = findViewById(R.id.group_invalid);

        mSuccessGroup = findViewById(R.id.group_upload_success);
        mSuccessIv = findViewById(R.id.iv_img_success);
        mSuccessDeleteIv = findViewById(R.id.iv_img_success_delete);

        // 默认
        mUnsuccessLayout.setOnClickListener((v) -> {
            if (mUploadBean == null) {
                startUpload();
            } else {
                showImg();
            }
        });

        // 正在上传
        mUnsuccessDeleteIv.setOnClickListener((v) -> {
            // 取消上传，直接删除
            if (mFile != null) {
                // Cancels the request keyed by the file's absolute path. The view is then removed
                // with the delete url of the upload result, or an empty one if there is none.
                NetManager.getInstance().cancel(mFile.getAbsolutePath());
            }

            if (mOnDiscussImgListener != null) {
                // Falls back to an empty url when the upload has not finished or returned no
                // delete url.
                String deleteUrl = mUploadBean != null && !TextUtils.isEmpty(mUploadBean.getDeleteUrl())
                        ? mUploadBean.getDeleteUrl() : "";
                mOnDiscussImgListener.onRemove(DiscussImageView.this, deleteUrl);
            }
        });

        // 删除
        mSuccessDeleteIv.setOnClickListener((v) -> {
            // This delete button does nothing until there is an upload result.
            if (mUploadBean != null) {
                if (mOnDiscussImgListener != null) {
                    mOnDiscussImgListener.onRemove(DiscussImageView.this, mUploadBean.getDeleteUrl());
                }
            }
        });
    }

    /**
     * 开始
     */
    private void showStart() {
        // 重置
        reset();

        // The unsuccess layout stays disabled here, so taps are ignored while the upload runs.
        mUnsuccessLayout.setVisibility(VISIBLE);
        mUploadingGroup.setVisibility(VISIBLE);
    }

    /**
     * 进度
     */
    private void showUpdatePb(int progress) {
        // Only moves the bar and calls no reset, so it can run many times between onStart and
        // onComplete.
        mUploadingPb.setProgress(progress);
    }

    /**
     * 出错
     */
    private void showError() {
        // 重置
        reset();

        // Shared by upload failures and image-load failures. Enabling the layout lets a tap retry
        // whichever step failed.
        mUnsuccessLayout.setEnabled(true);
        mUnsuccessLayout.setVisibility(VISIBLE);
        mFailGroup.setVisibility(VISIBLE);
    }

    /**
     * 展示图片
     */
    private void showImg() {
        // Glide will not start a load for a destroyed Activity, so the method returns early in
        // that case.
        Activity activity = (Activity) getContext();
        if (activity.isDestroyed())
            return;

        String attachUrl = UrlUtil.resizeImageTo1080(mUploadBean.getAttachUrl());
        LogUtil.i("attachUrl" + attachUrl);

        // 重置
        reset();

        mUnsuccessLayout.setVisibility(GONE);
        mSuccessGroup.setVisibility(VISIBLE);

        // A grey bitmap of mMaxWidth by 200dp holds the row's size until the real image arrives.
        Bitmap bitmap = Bitmap.createBitmap(mMaxWidth, DensityUtil.dip2px(getContext(), 200),
                Bitmap.Config.ARGB_4444);
        bitmap.eraseColor(getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_default_img));
        mSuccessIv.setImageBitmap(bitmap);

        // A failed load goes to showError. Because mUploadBean is already set, the next tap calls
        // showImg again rather than re-uploading.
        Glide.with(getContext())
                .load(attachUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        showError();
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Resets again because the visible state may have changed while the image
                        // was loading.
                        reset();

                        mUnsuccessLayout.setVisibility(GONE);
                        mSuccessIv.setImageDrawable(resource);
                        mSuccessGroup.setVisibility(VISIBLE);
                    }
                });
    }

    /**
     * 展示图片
     */
    public void setUploadBean(AttachUploadBean.UploadBean uploadBean) {
        // uploadBean must be non-null. If either url is empty, the invalid group shows and the
        // layout stays disabled, so a tap does nothing.
        mUploadBean = uploadBean;

        if (TextUtils.isEmpty(mUploadBean.getDeleteUrl()) || TextUtils.isEmpty(mUploadBean.getAttachUrl())) {
            reset();
            mUnsuccessLayout.setVisibility(VISIBLE);
            mInvalidGroup.setVisibility(VISIBLE);
            return;
        }

        showImg();
    }

    /**
     * 开始上传
     */
    public void startUploadFile(File file) {
        mFile = file;

        startUpload();
    }

    /**
     * 开始上传
     */
    private void startUpload() {
        // With no file there is nothing to send, which also makes a retry tap do nothing.
        if (mFile == null) {
            return;
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("id", mId);
        params.put("attach_access_key", mAttachAccessKey);
        // The timestamp is in seconds: 1700000000123 ms becomes "1700000000".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String url = AppUtil.getRqstUrl(ConstantUtil.BASE_URL + "api/app/community/attach_upload/", params);

        NetManager.getInstance().upLoad(url, "aws_upload_file", mFile, new UpLoadListener() {
            @Override
            public void onStart(FileInfo fileInfo) {
                showStart();
            }

            @Override
            public void onUpdate(FileInfo fileInfo) {
                showUpdatePb(fileInfo.getProgress());
            }

            @Override
            public void onComplete(FileInfo fileInfo) {
                // Any exception while reading or parsing leaves bean null, and that case goes to
                // onError so the row shows the failure state.
                ResponseBody responseBody = fileInfo.getResponseBody();
                Gson gson = new Gson();
                AttachUploadBean bean = null;

                try {
                    bean = gson.fromJson(responseBody.string(), AttachUploadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bean != null && bean.getRsm() != null) {
                    mUploadBean = bean.getRsm();

                    showImg();
                } else {
                    onError(fileInfo, "");
                }
            }

            @Override
            public void onError(FileInfo fileInfo, String errorMsg) {
                showError();
            }

            // Cancel and stop leave the row as it is. Removal after a cancel is done by the delete
            // click itself.
            @Override
            public void onCancel(FileInfo fileInfo) {
            }

            @Override
            public void onStop(FileInfo fileInfo) {

            }
        });
    }

    /**
     * 开始上传
     */
    public void startUploadFile_new(File file, Context context, Uri thumbUri) {

        // The file is stored before the null check, so passing null clears any earlier file.
        // Otherwise this follows the same flow as startUpload, using upLoad_new with the context
        // and thumbUri.
        mFile = file;
        if (mFile == null) {
            return;
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("id", mId);
        params.put("attach_access_key", mAttachAccessKey);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String url = AppUtil.getRqstUrl(ConstantUtil.BASE_URL + "api/app/community/attach_upload/", params);

        NetManager.getInstance().upLoad_new(url, "aws_upload_file", mFile, context, thumbUri, new UpLoadListener() {
            @Override
            public void onStart(FileInfo fileInfo) {
                showStart();
            }

            @Override
            public void onUpdate(FileInfo fileInfo) {
                showUpdatePb(fileInfo.getProgress());
            }

            @Override
            public void onComplete(FileInfo fileInfo) {
                ResponseBody responseBody = fileInfo.getResponseBody();
                Gson gson = new Gson();
                AttachUploadBean bean = null;

                try {
                    bean = gson.fromJson(responseBody.string(), AttachUploadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bean != null && bean.getRsm() != null) {
                    mUploadBean = bean.getRsm();

                    showImg();
                } else {
                    onError(fileInfo, "");
                }
            }

            @Override
            public void onError(FileInfo fileInfo, String errorMsg) {
                showError();
            }

            @Override
            public void onCancel(FileInfo fileInfo) {
            }

            @Override
            public void onStop(FileInfo fileInfo) {

            }
        });
    }

    /**
     * 重置
     */
    private void reset() {
        // Disables the tap and hides all four groups. Each caller then makes its single state
        // visible.
        mUnsuccessLayout.setEnabled(false);
        mUploadingGroup.setVisibility(GONE);
        mFailGroup.setVisibility(GONE);
        mInvalidGroup.setVisibility(GONE);
        mSuccessGroup.setVisibility(GONE);
    }

    /**
     * Returns -1 while there is no upload result.
     */
    public int getAttachId() {
        if (mUploadBean == null) {
            return -1;
        }

        return mUploadBean.getAttachId();
    }

    public OnDiscussImgListener getOnDiscussImgListener() {
        return mOnDiscussImgListener;
    }

    public void setOnDiscussImgListener(OnDiscussImgListener onDiscussImgListener) {
        mOnDiscussImgListener = onDiscussImgListener;
    }

    public void removeDiscussImgListener() {
        if (mOnDiscussImgListener != null) {
            mOnDiscussImgListener = null;
        }
    }
}
