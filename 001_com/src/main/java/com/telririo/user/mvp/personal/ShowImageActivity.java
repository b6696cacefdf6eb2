/*
 * Shows one image full screen and lets the user save it to the gallery. Callers pass a URL, a
 * picture name and an optional aspect ratio as extras. initData reads these extras, picks Glide
 * options and loads the bitmap into the view behind a loading indicator. When the name matches the
 * profile-photo string, caching is bypassed and the URL is rewritten first. The download button
 * asks for storage permission, then loads the same URL with the same options again and writes the
 * bitmap to the gallery.
 */
package com.telririo.user.mvp.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.user.R;
import com.telririo.user.UserConstant;

public class ShowImageActivity extends BaseActivity {

    private ImageView mImgIv;
    private ImageView mDownloadIv;
    private String picName;
    private String imageUrl;
    /**
     * Time of the last permitted download, used to ignore another download tap within 1000 ms.
     */
    private long clickTime;

    public static void goToShowImage(String imgUrl, Activity activity) {
        Intent intent = new Intent(activity, ShowImageActivity.class);
        intent.putExtra("imageUrl", imgUrl);
        // Tags the image with the profile-photo name; initData compares against it to choose the
        // uncached path.
        intent.putExtra("picName", activity.getResources().getString(R.string.telririo_head));
        activity.startActivity(intent);
    }

    public static void goToShowImage(Activity activity, String imgUrl, String picName, String ratio) {
        Intent intent = new Intent(activity, ShowImageActivity.class);
        intent.putExtra("imageUrl", imgUrl);
        intent.putExtra("picName", picName);
        // ratio is a ConstraintLayout dimension ratio string; null keeps the layout's own sizing.
        intent.putExtra("ratio", ratio);
        activity.startActivity(intent);
    }

    @Override
    public void updateData(Object obj) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_show_image;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initView() {
        mImgIv = findViewById(R.id.iv_head_img);
        mDownloadIv = findViewById(R.id.iv_download);
    }

    @Override
    protected void initData() {
        final String ratio = getIntent().getStringExtra("ratio");
        // Applied only when given, e.g. "1:1" makes the view square within its constraints.
        if (ratio != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mImgIv.getLayoutParams();
            params.dimensionRatio = ratio;
            mImgIv.setLayoutParams(params);
        }
        imageUrl = getIntent().getStringExtra("imageUrl");
        picName = getIntent().getStringExtra("picName");
        RequestOptions options;
        // Profile photos skip the disk cache and carry a signature keyed on
        // UserConstant.mSignatureTime, so a changed value forces a fresh fetch instead of reusing
        // a cached bitmap.
        if (TextUtils.equals(getString(R.string.telririo_head), picName)) {
            options = new RequestOptions()
                    .placeholder(com.telririo.commonlibrary.R.drawable.placeholder_img)
                    .error(com.telririo.commonlibrary.R.drawable.ic_default_head_360)
                    .signature(new ObjectKey(UserConstant.mSignatureTime))
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            // Every "max" and "min" in the URL becomes "real", e.g. ".../a_max.jpg" loads
            // ".../a_real.jpg"; other images keep their URL as given.
            imageUrl = imageUrl.replace("max", "real");
            imageUrl = imageUrl.replace("min", "real");
        } else {
            options = new RequestOptions()
                    .placeholder(com.telririo.commonlibrary.R.drawable.placeholder_img)
                    .error(com.telririo.commonlibrary.R.drawable.placeholder_img);
        }
        showLoading("");
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        hideLoading();
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.load_img_fail));
                        // Returning false lets Glide still show the error drawable after the
                        // toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        hideLoading();
                        // Returning false lets Glide place the bitmap into the view as usual.
                        return false;
                    }
                })
                .into(mImgIv);

        mImgIv.setOnClickListener(v -> finish());

        mDownloadIv.setOnClickListener((v) -> {
            // clickTime is set only after permission is granted, so the throttle applies between
            // started downloads, not between permission prompts.
            if ((System.currentTimeMillis() - clickTime) < 1000) return;
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    clickTime = System.currentTimeMillis();
                    showLoadDialog("");
                    // preload fetches without a view target; the bitmap is used only in the
                    // listener below, with the same options as the displayed image.
                    Glide.with(ShowImageActivity.this).asBitmap().load(imageUrl).apply(options)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    dismissLoadDialog();
                                    ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.download_fail));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    dismissLoadDialog();
                                    // The current time in milliseconds is appended, e.g.
                                    // "photo_1234567890123", so each save gets a distinct name.
                                    ImageUtils.saveBitmapToGallery(resource, picName + "_" + System.currentTimeMillis());
                                    // Returning true marks the resource as handled, so no target
                                    // is notified.
                                    return true;
                                }
                            }).preload();
                }

                @Override
                public void onRequestPermissionFailure() {
                    // On denial, the user is offered a dialog that leads to the settings where
                    // storage access can be granted.
                    PermissionUtil.showOpenPermissionSettingDialog(ShowImageActivity.this, getString(com.telririo.commonlibrary.R.string.permission_storage_save), getString(com.telririo.commonlibrary.R.string.permission_storage_title));
                }
            }, this);
        });
    }
}
