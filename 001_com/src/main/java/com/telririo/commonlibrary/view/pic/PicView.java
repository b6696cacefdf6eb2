/*
 * Shows one image from a URL as a full-size page, with a centred progress indicator and an
 * optional "view original" button, all built in code. Callers set the URLs and then call
 * `showImage`, which picks either the preview or an already cached original and passes it to
 * `loadImage`. `loadImage` sends one Glide request into a single reusable target. Bitmaps go to a
 * zoomable subsampling view, and GIFs go to a `GifImageView` that is added the first time one is
 * needed. Tapping the button registers this view for download progress on the original and loads
 * it. A long press offers to save a snapshot of what is on screen once storage permission is
 * granted.
 */
package com.telririo.commonlibrary.view.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.utils.DensityUtils;
import com.telririo.commonlibrary.utils.FileCacheUtils;
import com.telririo.commonlibrary.utils.ImageSaveUtils;
import com.telririo.commonlibrary.utils.PermissionUtils;
import com.telririo.commonlibrary.utils.ToastUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telririo.commonlibrary.imageloader.ProgressInterceptor;
import com.telririo.commonlibrary.imageloader.ProgressListener;

public class PicView extends ConstraintLayout implements ProgressListener {

	/**
	 * A null or empty value means the image has no original, and then the button is never shown.
	 */
	private String originalUrl = null;
	private String imageUrl;
	private SubsamplingScaleImageView imageView;
	private GifImageView gifView;
	private ProgressBar progressBar;
	private TextView progressText;
	private TextView originalButton;
	/**
	 * The one pending Glide target; each load clears the previous one before replacing it.
	 */
	private SimpleTarget<Drawable> target;
	/**
	 * Bound to the main looper so `onProgress` can update the text from whatever thread reports
	 * progress.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	private PicClickListener clickListener;

	public PicView(Context context) {
		this(context, null);
	}

	public PicView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PicView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(Context context) {

		setLayoutParams(new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT,
				ConstraintLayout.LayoutParams.MATCH_PARENT));
		// Children below constrain to `getId()`, so this view needs an id before their params are
		// built.
		setId(View.generateViewId());

		imageView = new SubsamplingScaleImageView(context);
		imageView.setLayoutParams(new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT,
				ConstraintLayout.LayoutParams.MATCH_PARENT));
		addView(imageView);

		progressBar = new ProgressBar(context);
		progressBar.setId(View.generateViewId());
		ConstraintLayout.LayoutParams progressParams =
				new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
						ConstraintLayout.LayoutParams.WRAP_CONTENT);
		// Constrained to all four parent edges, which centres it on both axes.
		progressParams.topToTop = getId();
		progressParams.bottomToBottom = getId();
		progressParams.rightToRight = getId();
		progressParams.leftToLeft = getId();

		progressBar.setLayoutParams(progressParams);
		progressBar.setIndeterminateTintList(
				getResources().getColorStateList(R.color.theme_grey_3));
		addView(progressBar);

		progressText = new TextView(context);
		ConstraintLayout.LayoutParams textParams =
				new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
						ConstraintLayout.LayoutParams.WRAP_CONTENT);
		// Placed 10 dp below the progress bar and centred horizontally on it.
		textParams.topToBottom = progressBar.getId();
		textParams.rightToRight = progressBar.getId();
		textParams.leftToLeft = progressBar.getId();
		textParams.topMargin = DensityUtils.dp2px(context, 10);
		progressText.setLayoutParams(textParams);

		progressText.setTextColor(0xFFE5E5E5);
		progressText.setTextSize(12);
		addView(progressText);

		originalButton = new TextView(context);
		int radius = DensityUtils.dp2px(context, 4);
		originalButton.setPadding(radius * 2, radius, radius * 2, radius);
		originalButton.setBackgroundResource(R.drawable.shape_btn_4_white);
		originalButton.setText(R.string.view_original_image);
		originalButton.setTextSize(12);
		originalButton.setTextColor(0xFFFFFFFF);
		ConstraintLayout.LayoutParams buttonParams =
				new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
						ConstraintLayout.LayoutParams.WRAP_CONTENT);
		buttonParams.bottomToBottom = getId();
		buttonParams.rightToRight = getId();
		buttonParams.leftToLeft = getId();
		// Sits 50 dp above the bottom edge, centred, and starts hidden.
		buttonParams.bottomMargin = DensityUtils.dp2px(context, 50);
		originalButton.setLayoutParams(buttonParams);
		originalButton.setVisibility(GONE);
		addView(originalButton);

		setListeners();
	}

	/**
	 * Passing false leaves the current layer type as it is.
	 */
	public void setUseSoftwareLayer(boolean useSoftwareLayer) {

		if (useSoftwareLayer) {
			imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public void showImage() {

		// Nothing is loaded until `setUrls` has supplied a non-empty preview URL.
		if (TextUtils.isEmpty(imageUrl)) {
			return;
		}

		progressText.setText("");

		// Both image views stay hidden until `onResourceReady` shows the one that matches the
		// loaded drawable.
		imageView.setVisibility(GONE);
		if (gifView != null) {
			gifView.setVisibility(GONE);
		}
		String target = imageUrl;
		boolean showOriginalBtn = true;

		// With no original, a GIF preview, or an original equal to the preview, the preview loads
		// and the button stays hidden.
		if (TextUtils.isEmpty(originalUrl) || imageUrl.contains(".gif") || imageUrl.contains(
				".GIF") || imageUrl.equals(originalUrl)) {
			originalButton.setVisibility(GONE);
		} else if (TextUtils.isEmpty(originalUrl) || FileCacheUtils.getCachedFile(originalUrl) == null) {
			showOriginalBtn = false;
		} else {
			// The original is already cached, so it loads directly in place of the preview.
			target = originalUrl;
			originalButton.setVisibility(GONE);
		}

		loadImage(target, showOriginalBtn);
	}

	private void loadImage(String target, boolean showOriginalBtn) {

		progressBar.setVisibility(VISIBLE);

		// Clearing the earlier target keeps a late result from overwriting this load; Glide then
		// calls its `onLoadCleared`.
		if (this.target != null) {
			Glide.with(getContext()).clear(this.target);
		}

		// Integer.MIN_VALUE is Glide's size-original value, so the image is decoded at full
		// resolution.
		this.target = new SimpleTarget<Drawable>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

			@Override
			public void onResourceReady(Drawable drawable,
					Transition<? super Drawable> transition) {

				if (drawable instanceof BitmapDrawable) {
					// Copied into a new mutable ARGB_8888 bitmap so the subsampling view holds its
					// own pixels rather than the drawable's bitmap.
					Bitmap image = ((BitmapDrawable) drawable).getBitmap()
							.copy(Bitmap.Config.ARGB_8888, true);
					imageView.setImage(ImageSource.bitmap(image));
					imageView.setVisibility(VISIBLE);
				} else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
					// Added once and placed last among the children, so it draws above the others;
					// after that it is reused.
					if (gifView == null) {
						gifView = new GifImageView(getContext());
						ConstraintLayout.LayoutParams params =
								new ConstraintLayout.LayoutParams(
										ConstraintLayout.LayoutParams.MATCH_PARENT,
										ConstraintLayout.LayoutParams.MATCH_PARENT);
						gifView.setLayoutParams(params);
						addView(gifView);
					}

					try {
						// The buffer Glide decoded is decoded again into a `GifDrawable` from the
						// android-gif-drawable library. A failure is only printed, and the view is
						// still made visible.
						gifView.setImageDrawable(new GifDrawable(
								((com.bumptech.glide.load.resource.gif.GifDrawable) drawable).getBuffer()));
					} catch (Exception e) {
						e.printStackTrace();
					}
					gifView.setVisibility(VISIBLE);
				}

				// True hides the button, and false shows it.
				if (showOriginalBtn) {
					originalButton.setVisibility(GONE);
				} else {
					originalButton.setVisibility(VISIBLE);
				}
				progressText.setText("");
				progressBar.setVisibility(GONE);
			}

			@Override
			public void onLoadFailed(Drawable errorDrawable) {

				super.onLoadFailed(errorDrawable);
				ToastUtils.show(getContext().getString(R.string.load_img_fail));
				// A placeholder takes the place of the failed image, so the page is not left
				// blank.
				imageView.setImage(ImageSource.resource(R.drawable.placeholder_img));
				imageView.setVisibility(VISIBLE);
				progressText.setText("");
				progressBar.setVisibility(GONE);
			}

			@Override
			public void onLoadCleared(Drawable placeholder) {

				// Runs when the target is cleared, as happens when a newer load replaces it, so
				// the progress UI is reset.
				progressText.setText("");
				progressBar.setVisibility(GONE);
			}
		};

		Glide.with(getContext()).load(target)
				.apply(new RequestOptions()).into(this.target);
	}

	public void setListeners() {

		imageView.setOnClickListener(this::onImageClick);
		imageView.setOnLongClickListener(this::onImageLongClick);
		originalButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The listener is registered under the original's URL before loading so download
				// progress reaches `onProgress`. Passing true hides the button once the original
				// is shown.
				ProgressInterceptor.addListener(originalUrl, PicView.this);
				loadImage(originalUrl, true);
			}
		});
	}

	private void onImageClick(View view) {

		// Only taps on the bitmap view reach this; the GIF view has no listener.
		if (clickListener != null) {
			clickListener.onClick();
		}
	}

	private boolean onImageLongClick(View view) {

		showSaveMenu();
		// Returning false leaves the long press unconsumed.
		return false;
	}

	private void onSaveMenuItemClick(BottomMenuDialog dialog, View v) {

		// The menu is dismissed after the save is handed off.
		saveImage();
		dialog.dismiss();
	}

	/**
	 * 显示保存选项
	 */
	private void showSaveMenu() {

		BottomMenuDialog dialog = new BottomMenuDialog(getContext());

		// A single-entry menu whose only action is saving.
		dialog.setMenu(new String[] { getContext().getString(R.string.save_pic) },
				new View.OnClickListener[] { v -> onSaveMenuItemClick(dialog, v) });

		dialog.show();
	}

	public void saveImage() {

		// The cast requires this view's context to be a `FragmentActivity`.
		PermissionUtils.requestStoragePermission(new PermissionUtils.PermissionCallback() {

			@Override
			public void onGranted() {
				// The GIF view is snapshotted while it is the one shown. The file name is the
				// current time in milliseconds.
				if (gifView != null && gifView.getVisibility() == VISIBLE) {
					gifView.setDrawingCacheEnabled(true);
					// Copied because the drawing cache is released when it is disabled on the next
					// line.
					Bitmap gifBitmap = Bitmap.createBitmap(gifView.getDrawingCache());
					gifView.setDrawingCacheEnabled(false);

					ImageSaveUtils.saveBitmap(gifBitmap, Long.toString(System.currentTimeMillis()));
				} else {
					imageView.setDrawingCacheEnabled(true);
					Bitmap cache = imageView.getDrawingCache();
					// The cache is null when nothing has been drawn yet, and then the user is
					// asked to wait for the load to finish.
					Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
					imageView.setDrawingCacheEnabled(false);
					if (bitmap != null) {
						ImageSaveUtils.saveBitmap(bitmap,
								Long.toString(System.currentTimeMillis()));
					} else {
						ToastUtils.show(getContext().getString(R.string.wait_image_finish_load));
					}
				}
			}


			@Override
			public void onDenied() {

				// A refusal shows an explanation dialog and saves nothing.
				PermissionUtils.showPermissionDialog(getContext(),
						getContext().getString(R.string.permission_storage_save),
						getContext().getString(R.string.permission_storage_title));
			}
		}, (FragmentActivity) getContext());
	}

	@Override
	public void onProgress(int progress) {

		// Posted to the main looper because `TextView` updates must run on the UI thread.
		mainHandler.post(new Runnable() {
			@Override
			public void run() {

				progressText.setText(getContext().getString(R.string.loading_with_progress,
						progress));
			}
		});
	}

	/**
	 * Only stores the URLs; `showImage` has to be called to load anything.
	 */
	public void setUrls(String imageUrl, String originalUrl) {

		this.imageUrl = imageUrl;
		this.originalUrl = originalUrl;
	}

	/**
	 * An overload separate from `View.setOnClickListener`: it only stores the callback that taps
	 * on the bitmap view invoke.
	 */
	public void setOnClickListener(PicClickListener clickListener) {

		this.clickListener = clickListener;
	}

	/**
	 * A callback with no arguments, used so a page can close its host without depending on a
	 * `View`.
	 */
	public interface PicClickListener {

		void onClick();
	}
}
