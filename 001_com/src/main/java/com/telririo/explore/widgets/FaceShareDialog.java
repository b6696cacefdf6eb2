/*
 * Builds a shareable card inside a dialog by loading three parts asynchronously: a background
 * image, a face picture and the user's avatar. The face picture and image URL are handed over
 * through static fields on ExploreUtil; the face array is cleared as soon as it is read, and the
 * URL is cleared when the dialog is destroyed. The background load sets the scale that sizes the
 * face view and description padding. Each finished part calls setReference, which snapshots the
 * visible layout into a bitmap once the count is reached. A main-thread Handler runs the delayed
 * steps, and its pending work is dropped in onDestroy.
 */
package com.telririo.explore.widgets;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telririo.commonlibrary.dialog.LoadingDialog;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.explore.R;
import com.telririo.explore.util.ExploreUtil;

import java.lang.ref.SoftReference;

/**
 * Share card composed of the image at ExploreUtil.IMG_URL, the user avatar and the face bitmap.
 * Each source that arrives adds one to mLoadedCount, and at three the card is drawn into a bitmap
 * kept in mReference.
 */
public class FaceShareDialog extends ShareDialog {
  /**
   * Counts parts shown so far; reset to 0 in initData. A failed background load, a failed avatar
   * load or a missing face array keeps it below three, so no snapshot is taken.
   */
  private int mLoadedCount;
  private ImageView mContentIv;
  private ImageView mHeadIv;
  private ImageView mFaceIv;
  private TextView mDescTv;
  private Handler mHandler;
  private ConstraintLayout mContentLayout;

  /**
   * The title and sex arguments stored here are read back in initData under the same keys.
   */
  public static FaceShareDialog getInstance(final String title, final String sex){
    FaceShareDialog faceShareDialog = new FaceShareDialog();

    Bundle bundle = new Bundle();
    bundle.putString("sex", sex);
    bundle.putString("title", title);
    faceShareDialog.setArguments(bundle);

    return faceShareDialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    Dialog dialog = getDialog();
    Window window = dialog.getWindow();
    dialog.setCanceledOnTouchOutside(true);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A transparent window background, so only the inflated layout is visible.
    window.setBackgroundDrawable(new ColorDrawable(0));
    return inflater.inflate(R.layout.layout_share_face, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    ExploreUtil.IMG_URL = null;

    if (mHandler != null) {
      // Drops the pending face display and snapshot runnables so they cannot touch views after the
      // dialog is destroyed.
      mHandler.removeCallbacksAndMessages(null);
    }

  }

  @Override
  protected void initView(final View view) {
    mContentIv = view.findViewById(R.id.iv_content);
    // mTitleTv and mCancelIv are inherited fields, filled here before setCancel uses the cancel
    // view.
    mTitleTv = view.findViewById(R.id.tv_title);
    mCancelIv = view.findViewById(R.id.iv_cancel);
    mCancelIv.setOnClickListener(this);
    mHeadIv = view.findViewById(R.id.iv_head);
    mFaceIv = view.findViewById(R.id.iv_face);
    mContentLayout = view.findViewById(R.id.layout_content);
    mDescTv = view.findViewById(R.id.tv_desc);
    mDescTv.setMaxLines(2);

    setCancel();

    view.findViewById(R.id.tv_friends).setOnClickListener(this);
    view.findViewById(R.id.tv_wechat).setOnClickListener(this);
    view.findViewById(R.id.tv_weibo).setOnClickListener(this);
    view.findViewById(R.id.tv_save).setOnClickListener(this);
    view.findViewById(R.id.tv_posted).setOnClickListener(this);

    mHandler = new Handler(Looper.getMainLooper());

    // Run after layout so the status bar height is applied as top padding to the container from
    // the common library layout.
    mContentIv.post(() -> {
      int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
      ViewGroup viewGroup = view.findViewById(com.telririo.commonlibrary.R.id.fl_layout);
      viewGroup.setPadding(0, statusBarHeight, 0, 0);
      viewGroup.requestLayout();
    });
  }

  @Override
  protected void initData() {
    mLoadedCount = 0;
    mContentIv.post(() -> {
      Bundle bundle = getArguments();
      LoadingDialog loadingDialog = new LoadingDialog(getActivity());
      Glide.with(this)
          .asBitmap()
          .load(ExploreUtil.IMG_URL)
          .apply(new RequestOptions().centerCrop())
          .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
              int screenWidth = getResources().getDisplayMetrics().widthPixels;

              //按裁剪框比例设置参数
              int srcWidth = resource.getWidth();
              // The image is scaled to the full screen width. For example, a 750-pixel-wide source
              // on a 1080-pixel screen gives scale 1.44, and that same scale sizes the face view
              // and the description padding.
              float scale = screenWidth * 1f / srcWidth;
              // Called before the background is shown, so the face view is sized in the same pass.
              setFaceImg(scale);
              //调用api提供的方法放大图片
              Matrix matrix = new Matrix();
              matrix.postScale(scale, scale);

              // Height is scaled by the same ratio, truncated, then increased by one. For example,
              // a height of 1334 gives 1920 + 1 = 1921.
              int targetHeight = (int) (resource.getHeight() * screenWidth * 1.0 / srcWidth) + 1;

              ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mContentIv.getLayoutParams();
              params.width = screenWidth;
              params.height = targetHeight;
              mContentIv.setLayoutParams(params);
              mContentIv.setScaleType(ImageView.ScaleType.MATRIX);
              mContentIv.setImageMatrix(matrix);
              mContentIv.setImageBitmap(resource);
              mLoadedCount += 1;
              setReference();
              loadingDialog.dismiss();
            }

            @Override
            public void onLoadStarted(@Nullable final Drawable placeholder) {
              super.onLoadStarted(placeholder);
              loadingDialog.show();
            }

            @Override
            public void onLoadFailed(@Nullable final Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              loadingDialog.dismiss();
              // On failure the count never reaches three, so the card stays without a snapshot.
              ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.load_img_fail));
            }
          });

      String title = bundle.getString("title");

      // With an empty title the text from the layout is kept.
      if (!TextUtils.isEmpty(title)) {
        mTitleTv.setText(bundle.getString("title"));
      }
    });

    mHeadIv.post(() -> Glide.with(this)
        .load(UserManager.getInstance().getUserInfo().getAvatarFile())
        .apply(ImageUtils.getUserHeadOption(50))
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
            // Returning false lets Glide go on with its normal failure handling; the count is not
            // increased, so no snapshot follows.
            return false;
          }

          @Override
          public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
            mLoadedCount += 1;
            setReference();
            return false;
          }
        })
        .into(mHeadIv));

    // The user name is shortened through StringUtil.subString with a limit of 7 before going into
    // the description.
    String userName = StringUtil.subString(UserManager.getInstance().getUserInfo().getUserName(), 7);
    String sex = getArguments().getString("sex");

    // When the sex argument equals the localized "all" string, it is left out of the description.
    if (TextUtils.equals(sex, getString(com.telririo.commonlibrary.R.string.all))) {
      sex = "";
    }

    mDescTv.setText(getString(R.string.share_face_desc, userName, sex));
  }

  private void setFaceImg(float scale) {
    byte[] bitmapByte = ExploreUtil.FACE_BITMAP_ARRAY;
    // The static array is cleared before the null check, so the face picture can be used only
    // once; a later call returns early without counting the face.
    ExploreUtil.FACE_BITMAP_ARRAY = null;

    if (bitmapByte == null) return;

    Bitmap faceBitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);

    // Design sizes are scaled by the background ratio. With scale 1.44 on a 1080-pixel screen:
    // width 1080 − 115.2, truncated to 964; height 915; side margins 57; top margin 144.
    int imgWidth = (int) (DensityUtil.getScreenWidth(getContext()) - 40 * 2 * scale);
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFaceIv.getLayoutParams();

    layoutParams.width = imgWidth;
    layoutParams.height = (int) (318 * 2 * scale);
    layoutParams.leftMargin = layoutParams.rightMargin = (int) (40 * scale);
    layoutParams.topMargin = (int) (50 * 2 * scale);
    mFaceIv.setLayoutParams(layoutParams);

    // The face is shown and counted 100 ms later, after the new layout params are set.
    mHandler.postDelayed(() -> {
      mFaceIv.setImageBitmap(faceBitmap);
      mLoadedCount += 1;
      setReference();
    }, 100);

    mDescTv.setPadding((int) (30 * 2 * scale),
        (int) (10 * 2 * scale), (int) (30 * 2 * scale), 0);
  }

  private void setReference() {
    // The null check skips all work once a snapshot exists. Calls that arrive before the delayed
    // snapshot runs can each post one.
    if (mLoadedCount >= 3 && mReference == null) {
      mContentLayout.setVisibility(View.VISIBLE);
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Reading the size in a later post lets the layout made visible above be measured first,
          // because Bitmap.createBitmap rejects a zero width or height. RGB_565 keeps no alpha
          // channel.
          Bitmap bitmap = Bitmap.createBitmap(mContentLayout.getWidth(), mContentLayout.getHeight(), Bitmap.Config.RGB_565);
          Canvas canvas = new Canvas(bitmap);
          mContentLayout.draw(canvas);
          mReference = new SoftReference<>(bitmap);
        }
      }, 500);
    }
  }


}
