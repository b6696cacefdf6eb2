/*
 * Shows a server-computed face image for either the user's ancestry areas or areas passed in by
 * the caller, with a blurred placeholder and a simulated progress bar while waiting. initData
 * picks the source image: either a stored report image or default drawable, or a fresh cached
 * capture that must be uploaded first. calculate only asks the presenter for the average face once
 * the upload is done (isUpdateSuccess) and the area JSON is known, so whichever response completes
 * the pair triggers the request. updateData routes presenter results by bean type. Stop, error and
 * sex-change paths restore the last shown result through hasResult, isResultEmpty and mSex, or
 * close the screen if there is none.
 */
package com.telririo.explore.mvp.face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AncestryNationBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.bean.AncestryCompositionBean;
import com.telririo.explore.bean.RsmStringBean;
import com.telririo.explore.dagger.face.DaggerFaceResultComponent;
import com.telririo.explore.dagger.face.FaceResultModule;
import com.telririo.explore.util.ExploreUtil;
import com.telririo.explore.widgets.FaceShareDialog;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FaceResultActivity extends BaseActivity<BaseBean, FacePresenter> implements BottomMenuDialog.OnMenuSelect {
	private ImageView mFaceIv;
	private TextView mCalculatingTv;
	private ProgressBar mCalculationPb;
	private TextView mFaceDescTv;
	private TextView mFaceSexTv;
	private TextView mStopTv;
	private Group mAncestryGroup;
	private TextView mOtherFaceTv;
	private TextView mShareTv;
	private TextView mRemarkTv;
	private Group mFilterGroup;
	private TextView mChangeTv;
	private TextView mBackTv;
	private Group mResultEmptyGroup;
	private TextView mResultEmptyTv;
	private ImageView mFaceEmptyIv;

	private Bitmap mBitmap;
	/**
	 * True when the image needs no upload, or once the upload response has been handled; calculate
	 * does nothing while it is false.
	 */
	private boolean isUpdateSuccess;
	/**
	 * Raw area object from the ancestry response, later passed as a string to the filter screen.
	 */
	private JsonObject mAncestryArea;
	/**
	 * Area request body of "key": "a,b" strings; null until it is parsed from the intent extra or
	 * built from the ancestry response.
	 */
	private JsonObject mAreaJsonObject;
	/**
	 * Share link cached after the first share request, so later taps open the dialog without
	 * asking again.
	 */
	private String mUrl;
	private Timer mProgressTimer;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Set when the sex or area extra is missing; chooses the ancestry texts and groups rather than
	 * the filter ones.
	 */
	private boolean isAncestry;

	private BottomMenuDialog mSexMenuDialog;
	private String[] mSexArray;
	/**
	 * Sex label of the result currently shown; stop() writes it back to the selector after a
	 * cancelled recalculation.
	 */
	private String mSex;
	/**
	 * Decoded result image bytes, handed to the share dialog through ExploreUtil.
	 */
	private byte[] mResultBitmapArray;
	private boolean hasResult;
	private boolean isResultEmpty;


	/**
	 * Without extras, initData falls back to the master report's sex and fetches ancestry areas,
	 * which is the ancestry mode.
	 */
	public static void gotoFaceResult(Activity activity) {
		Intent intent = new Intent(activity, FaceResultActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * Started for a result with request code 1000; the back button later returns RESULT_OK to the
	 * caller.
	 */
	public static void gotoFaceResult(Activity activity, String sex, String area) {
		Intent intent = new Intent(activity, FaceResultActivity.class);
		intent.putExtra("sex", sex);
		intent.putExtra("area", area);
		activity.startActivityForResult(intent, 1000);
	}

	@Override
	protected void updateStatusBar() {
		StatusBarUtil.setStatusBarTextColor(this, true);
	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_face_result;
	}

	@Override
	protected void initView() {
		ToolBarOption option = new ToolBarOption();
		option.setNeedNavigation(true);
		option.setLeftListener(v -> finishActivity());
		option.setTitle(getString(R.string.calculation_result));
		setToolBar(option);

		mFaceIv = findViewById(R.id.iv_face);
		mCalculatingTv = findViewById(R.id.tv_calculating);
		mCalculationPb = findViewById(R.id.pb_calculation);
		mFaceDescTv = findViewById(R.id.tv_face_desc);
		mFaceSexTv = findViewById(R.id.tv_face_sex);
		mStopTv = findViewById(R.id.tv_stop);
		mAncestryGroup = findViewById(R.id.group_ancestry_result);
		mOtherFaceTv = findViewById(R.id.tv_other_face);
		mShareTv = findViewById(R.id.tv_share);
		mRemarkTv = findViewById(R.id.tv_remark);
		mFilterGroup = findViewById(R.id.group_filter_result);
		mChangeTv = findViewById(R.id.tv_change_data);
		mBackTv = findViewById(R.id.tv_back);
		mResultEmptyGroup = findViewById(R.id.group_result_empty);
		mResultEmptyTv = findViewById(R.id.tv_empty_text);
		mFaceEmptyIv = findViewById(R.id.iv_face_empty);

		// Square side is the screen width minus 40dp, e.g. a 1080 px screen where 40dp converts to
		// 120 px gives a 960×960 image.
		int mParentSize = DensityUtil.getScreenWidth(FaceResultActivity.this) - DensityUtil.dip2px(FaceResultActivity.this, 40);
		ConstraintLayout.LayoutParams mParams = new ConstraintLayout.LayoutParams(mParentSize, mParentSize);
		mFaceIv.setLayoutParams(mParams);
		mFaceEmptyIv.setLayoutParams(new ConstraintLayout.LayoutParams(mParentSize, mParentSize));

		initListener();
	}

	@Override
	protected void initData() {
		// Injection must come before any use of mPresenter below.
		DaggerFaceResultComponent.builder()
				.faceResultModule(new FaceResultModule(this))
				.exploreComponent(ExploreApplication.getComponent())
				.build()
				.inject(this);

		// No pending capture: reuse the report's saved image, or the default drawable if none
		// exists, and treat it as already uploaded. Decoded images are copied to mutable
		// ARGB_8888.
		if (TextUtils.isEmpty(ExploreUtil.FACE_DATA)) {
			File file = new File(getFilesDir(), ReportManager.getInstance().getMasterReportId() + ".jpg");
			if (file.exists()) {
				mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath()).copy(Bitmap.Config.ARGB_8888, true);
			} else {
				mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_face).copy(Bitmap.Config.ARGB_8888, true);
			}
			isUpdateSuccess = true;
		} else {
			// New capture: the cached face.jpg must exist, and calculation waits for the upload
			// response. FACE_DATA is cleared so a later visit does not upload the same capture
			// again.
			File file = new File(getCacheDir().getPath(), "face.jpg");
			if (!file.exists()) {
				ToastUtils.showWarnToast(getString(R.string.save_image_fail_retry));
				finishActivity();
				return;
			}
			mBitmap = (BitmapFactory.decodeFile(file.getAbsolutePath()).copy(Bitmap.Config.ARGB_8888, true));
			isUpdateSuccess = false;
			mPresenter.uploadFaceImg(ExploreUtil.FACE_DATA, file);
			ExploreUtil.FACE_DATA = null;
		}
		Intent intent = getIntent();
		String sex = intent.getStringExtra("sex");

		// Without a sex extra, the master report's sex decides the default: 1 gives man, 2 gives
		// woman, and anything else gives all.
		if (TextUtils.isEmpty(sex)) {
			isAncestry = true;
			int masterSex = ReportManager.getInstance().getMasterSex();
			if (masterSex == 1) {
				sex = getString(com.telririo.commonlibrary.R.string.sex_man);
			} else if (masterSex == 2) {
				sex = getString(com.telririo.commonlibrary.R.string.sex_woman);
			} else {
				sex = getString(com.telririo.commonlibrary.R.string.all);
			}
		}
		mFaceSexTv.setText(sex);
		mSex = sex;
		String area = intent.getStringExtra("area");
		// Without an area extra, the ancestry composition is fetched and its response builds the
		// area object. Otherwise the passed JSON is parsed and calculate is tried now, which
		// returns early if an upload is pending.
		if (TextUtils.isEmpty(area)) {
			isAncestry = true;
			mPresenter.getAncestryComposition3(false);
		} else {
			mAreaJsonObject = new JsonParser().parse(area).getAsJsonObject();
			calculate();
		}
		if (isAncestry) {
			mFaceDescTv.setText(getString(R.string.ancestry_face_result));
			mResultEmptyTv.setText(getString(R.string.ancestry_result_empty));
		} else {
			mFaceDescTv.setText(getString(R.string.filter_face_result));
			mResultEmptyTv.setText(getString(R.string.filter_result_empty));
		}

		startCalculate();
	}

	private void initListener() {
		// The selector is disabled while calculating; startCalculate turns it off and the result
		// or empty views turn it back on.
		mFaceSexTv.setOnClickListener(v -> {
			showSexMenuDialog();
		});
		// Flags the presenter to stop, then restores the previous result, or finishes if nothing
		// has been shown yet.
		mStopTv.setOnClickListener(v -> {
			mPresenter.setStop(true);
			stop();
		});
		mOtherFaceTv.setOnClickListener(v -> {
			FaceFilterActivity.gotoFaceFilter(this, mFaceSexTv.getText().toString(), mAncestryArea.toString());
		});
		// The first tap requests a share URL; the reply with request code 10099 caches it and
		// opens the dialog.
		mShareTv.setOnClickListener(v -> {
			if (TextUtils.isEmpty(mUrl)) {
				mPresenter.shareFace();
			} else {
				showShareDialog();
			}
		});

		mRemarkTv.setOnClickListener(v -> {
			PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
				@Override
				public void onRequestPermissionSuccess() {
					IntentUtil.gotoDiscernActivity(FaceResultActivity.this);
				}

				@Override
				public void onRequestPermissionFailure() {
					PermissionUtil.showOpenPermissionSettingDialog(FaceResultActivity.this, getString(com.telririo.commonlibrary.R.string.open_camera_permission_to_face));
				}
			}, FaceResultActivity.this);
		});

		// Closes without a result, unlike the back button, which reports RESULT_OK.
		mChangeTv.setOnClickListener(v -> {
			finishActivity();
		});
		mBackTv.setOnClickListener(v -> {
			setResult(RESULT_OK);
			finishActivity();
		});
	}

	/**
	 * Puts the screen into its calculating state. Removing handler callbacks cancels a pending bar
	 * hide from showReuslt, so it cannot hide the bar of this new run.
	 */
	private void startCalculate() {
		mStopTv.setVisibility(View.VISIBLE);
		mCalculatingTv.setVisibility(View.VISIBLE);
		mCalculationPb.setProgress(0);
		mCalculationPb.setVisibility(View.VISIBLE);
		mAncestryGroup.setVisibility(View.GONE);
		mShareTv.setVisibility(View.GONE);
		mFilterGroup.setVisibility(View.GONE);
		mFaceSexTv.setEnabled(false);
		mHandler.removeCallbacksAndMessages(null);
		startProgreeTimer();

		mFaceIv.setVisibility(View.VISIBLE);
		mResultEmptyGroup.setVisibility(View.GONE);

		if (mBitmap == null) {
			return;
		}
		// Shows a blurred version (radius 25) as the placeholder, while mBitmap stays unblurred
		// for display once the result arrives.
		Bitmap bitmapCopy = Bitmap.createBitmap(mBitmap);
		Bitmap bitmap = ImageUtils.renderScript(this, bitmapCopy, 25);
		mFaceIv.setImageBitmap(bitmap);
	}

	/**
	 * With isNeedAddProgress true (a fresh result), the bar jumps to 100 and hides after 500 ms.
	 * With false (restoring after stop), it hides at once.
	 */
	private void showReuslt(boolean isNeedAddProgress) {
		isResultEmpty = false;

		mStopTv.setVisibility(View.GONE);
		mCalculatingTv.setVisibility(View.GONE);
		if (isNeedAddProgress) {
			mCalculationPb.setProgress(100);
			mHandler.postDelayed(() -> {
				mCalculationPb.setProgress(0);
				mCalculationPb.setVisibility(View.GONE);
			}, 500);
		} else {
			mCalculationPb.setProgress(0);
			mCalculationPb.setVisibility(View.GONE);
		}
		if (isAncestry) {
			mAncestryGroup.setVisibility(View.VISIBLE);
			mShareTv.setVisibility(View.VISIBLE);
			mFilterGroup.setVisibility(View.GONE);
		} else {
			mAncestryGroup.setVisibility(View.GONE);
			mShareTv.setVisibility(View.GONE);
			mFilterGroup.setVisibility(View.VISIBLE);
		}
		mFaceSexTv.setEnabled(true);
		stopProgreeTimer();
		mFaceIv.setVisibility(View.VISIBLE);
		mResultEmptyGroup.setVisibility(View.GONE);

		if (mBitmap == null) {
			return;
		}

		mFaceIv.setVisibility(View.VISIBLE);
		mFaceIv.setImageBitmap(mBitmap);
	}

	/**
	 * Shows the empty-result view with the mode's group but no share button, and records the
	 * current sex as the shown result's sex.
	 */
	private void showResultEmpty() {
		isResultEmpty = true;
		mStopTv.setVisibility(View.GONE);
		mCalculatingTv.setVisibility(View.GONE);

		mCalculationPb.setProgress(0);
		mCalculationPb.setVisibility(View.GONE);
		mShareTv.setVisibility(View.GONE);
		if (isAncestry) {
			mAncestryGroup.setVisibility(View.VISIBLE);
			mFilterGroup.setVisibility(View.GONE);
		} else {
			mAncestryGroup.setVisibility(View.GONE);
			mFilterGroup.setVisibility(View.VISIBLE);
		}
		mFaceSexTv.setEnabled(true);

		stopProgreeTimer();
		mFaceIv.setVisibility(View.INVISIBLE);
		mResultEmptyGroup.setVisibility(View.VISIBLE);

		mSex = mFaceSexTv.getText().toString();
	}

	/**
	 * Every 1250 ms adds 2 to the bar on the UI thread, capped at 99. From 0 it reaches 98 after
	 * 49 ticks, then stays at 99 until a result or stop.
	 */
	protected void startProgreeTimer() {
		mProgressTimer = new Timer();
		mProgressTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						int progress = mCalculationPb.getProgress() + 2;
						if (progress >= 100) {
							mCalculationPb.setProgress(99);
						} else {
							mCalculationPb.setProgress(progress);
						}
					}
				});
			}
		}, 0, 1250);
	}

	@Override
	public void updateData(BaseBean data) {
		// The upload finished: the image is saved under the master report id, so later visits
		// without a capture reuse it, and calculation may start.
		if (data instanceof CommonBean) {
			String file = ImageUtils.saveImgToFiles(this, mBitmap, ReportManager.getInstance().getMasterReportId() + ".jpg");
			if (file == null) {
				showError(getString(R.string.save_image_fail), null);
				return;
			}
			isUpdateSuccess = true;
			calculate();
		} else if (data instanceof AncestryCompositionBean) {
			// Keeps only primitive entries whose composition pair is not 0,0, stored as
			// "first,second". For example, a pair {12, 5} becomes "12,5".
			mAncestryArea = ((AncestryCompositionBean) data).getRsm().getArea();
			mAreaJsonObject = new JsonObject();
			for (Map.Entry<String, JsonElement> entry : mAncestryArea.entrySet()) {
				if (!entry.getValue().isJsonPrimitive()) {
					continue;
				}
				int[] number = AncestryNationBean.getComposition(entry.getValue().getAsString());
				if (number[0] == 0 && number[1] == 0) {
					continue;
				}
				mAreaJsonObject.addProperty(entry.getKey(), number[0] + "," + number[1]);
			}
			calculate();
		} else if (data instanceof RsmStringBean) {
			RsmStringBean rsmStringBean = (RsmStringBean) data;
			String rsm = rsmStringBean.getRsm();
			// Code 10099 marks the share URL reply, and errno -3 means the server found no
			// matching result. Anything else is treated as a Base64 image.
			if (rsmStringBean.getRequestCode() == 10099) {
				mUrl = rsm;
				showShareDialog();
				return;
			} else if (rsmStringBean.getErrno() == -3) {
				showResultEmpty();
				return;
			}

			try {
				// Bad Base64 throws. Undecodable bytes make decodeByteArray return null, so copy
				// throws. Both land in the catch and show an error.
				mResultBitmapArray = Base64.decode(rsm, Base64.DEFAULT);
				mBitmap = BitmapFactory.decodeByteArray(mResultBitmapArray, 0, mResultBitmapArray.length).copy(Bitmap.Config.ARGB_8888, true);
			} catch (Exception e) {
				e.printStackTrace();
				showError(getString(R.string.calculate_fail), null);
				return;
			}
			hasResult = true;
			mSex = mFaceSexTv.getText().toString();

			showReuslt(true);
		}
	}

	private void showShareDialog() {
		// Bytes and URL go through static ExploreUtil fields before the dialog is created.
		ExploreUtil.FACE_BITMAP_ARRAY = mResultBitmapArray;
		ExploreUtil.IMG_URL = mUrl;
		FaceShareDialog shareDialog = FaceShareDialog.getInstance(getString(R.string.share_face), mFaceSexTv.getText().toString());
		shareDialog.needAddHeadView();
		shareDialog.show(getSupportFragmentManager(), null);
	}

	@Override
	public void onSelect(int pos) {
		mSexMenuDialog.dismiss();
		if (TextUtils.equals(mSexArray[pos], mFaceSexTv.getText())) {
			return;
		}

		mFaceSexTv.setText(mSexArray[pos]);

		startCalculate();
		calculate();
	}

	/**
	 * Returns early until both the upload and the area data are ready. It maps the display label
	 * to the request value; "all", or any other label, sends an empty string.
	 */
	private synchronized void calculate() {
		if (!isUpdateSuccess || mAreaJsonObject == null) {
			return;
		}

		String text = mFaceSexTv.getText().toString();
		String sex = "";
		if (TextUtils.equals(text, getString(com.telririo.commonlibrary.R.string.sex_man))) {
			sex = getString(com.telririo.commonlibrary.R.string.man);
		} else if (TextUtils.equals(text, getString(com.telririo.commonlibrary.R.string.sex_woman))) {
			sex = getString(com.telririo.commonlibrary.R.string.women);
		}

		mPresenter.average(sex, mAreaJsonObject);
	}

	@Override
	public void showError(String error, EmptyLayout.OnRetryListener listener) {
		StandardDialog dialog = new StandardDialog(this);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.hideCancelBtn().setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm)).setConfirmClickListener(v -> {
			stop();
			dialog.dismiss();
		}).setMessage(error).show();
	}

	/**
	 * Without an earlier result there is nothing to return to, so the screen closes.
	 */
	private void stop() {
		if (hasResult) {
			mFaceSexTv.setText(mSex);
			if (isResultEmpty) {
				showResultEmpty();
			} else {
				showReuslt(false);
			}
		} else {
			finishActivity();
		}
	}

	/**
	 * Cancels the timer first, so no progress ticks run after finish.
	 */
	private void finishActivity(){
		stopProgreeTimer();
		finish();
	}

	private void showSexMenuDialog() {
		if (mSexMenuDialog == null) {
			mSexMenuDialog = new BottomMenuDialog(this);
			mSexMenuDialog.setTitle(getString(R.string.select_sex));
			mSexArray = new String[]{
					getString(com.telririo.commonlibrary.R.string.all),
					getString(com.telririo.commonlibrary.R.string.sex_man),
					getString(com.telririo.commonlibrary.R.string.sex_woman)
			};

			// Listener indexes 0 to 2 match mSexArray's order, which onSelect uses to read the
			// chosen label.
			View.OnClickListener[] mClickLisntenerArray = new View.OnClickListener[]{
					new BottomMenuDialog.MenuClickListener(0, this),
					new BottomMenuDialog.MenuClickListener(1, this),
					new BottomMenuDialog.MenuClickListener(2, this)
			};

			mSexMenuDialog.setMenu(mSexArray, mClickLisntenerArray);
		}
		mSexMenuDialog.show();
	}

	@Override
	protected void onDestroy() {
		stopProgreeTimer();
		super.onDestroy();
	}

	/**
	 * Safe to call repeatedly: the timer is nulled after cancel, so later calls skip it.
	 */
	private void stopProgreeTimer() {
		if (mProgressTimer != null) {
			mProgressTimer.cancel();
			mProgressTimer.purge();
			mProgressTimer = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A screen started with request code 10088 that returns RESULT_OK also closes this one.
		if (requestCode == 10088 && resultCode == RESULT_OK) {
			finishActivity();
		}
	}

	@Override
	protected boolean isNeedEmptyLayout() {
		return false;
	}

	@Override
	protected boolean isNeedHeadLayout() {
		return true;
	}
}
