/*
 * Runs face landmark detection on the photo cached as face.jpg, shows it with the landmark points
 * drawn on, and keeps the points as a nested-array string for the result screen. showImg decodes
 * the image, copies the model and detects on an IO thread through an RxJava Observable, handing
 * bitmaps to the main thread, while initProgress advances the progress bar on a Timer until the
 * observer stops it. Success selects the calculate button, which copies mFaceData into
 * ExploreUtil.FACE_DATA before opening FaceResultActivity; failure shows a dialog leading back to
 * the discern screen. A new intent resets the state and repeats the run.
 */
package com.telririo.explore.mvp.face;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telririo.ai.face.Constants;
import com.telririo.ai.face.FaceDet;
import com.telririo.ai.face.FileUtils;
import com.telririo.ai.face.VisionDetRet;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.dagger.face.DaggerFaceLocateComponent;
import com.telririo.explore.dagger.face.FaceLocateModule;
import com.telririo.explore.util.ExploreUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FaceLocateActivity extends BaseActivity<BaseBean, FacePresenter> {

    private ImageView mFaceIv;
    /**
     * Null until landmarks are found; onNext uses a non-null value as the sign that detection
     * succeeded.
     */
    private StringBuilder mFaceData;
    private TextView mFaceCalculateTv;
    private TextView mRemarkTv;
    private Timer mProgressTimer;
    private ProgressBar mProgressBar;
    /**
     * Subscription of the most recent detection run, replaced in onSubscribe so that only one run
     * feeds the views.
     */
    private Disposable mDisposable;


    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_face_locate;
    }

    @Override
    protected void initView() {
        mFaceIv = findViewById(R.id.iv_face);
        mFaceCalculateTv = findViewById(R.id.tv_calculate_face);
        mRemarkTv = findViewById(R.id.tv_remark);
        mProgressBar = findViewById(R.id.pb_locate);
        // Retake: opens the discern screen and closes this one.
        mRemarkTv.setOnClickListener(
                v -> {
                    IntentUtil.gotoDiscernActivity(this);
                    finish();
                });
        mFaceCalculateTv.setOnClickListener(view -> {
            // The button is only selected after a successful detection, so mFaceData is non-null
            // whenever the static FACE_DATA is written here.
            if (mFaceCalculateTv.isSelected()) {
                ExploreUtil.FACE_DATA = mFaceData.toString();
                FaceResultActivity.gotoFaceResult(this);
            }
        });
        initTitle();
        initProgress();
        showImg();
    }

    @Override
    protected void initData() {
        DaggerFaceLocateComponent.builder()
                .faceLocateModule(new FaceLocateModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // Only failures reach the user, as a warning toast with the server's message.
        if (baseBean.errno == BaseBean.SUCCESS) {
            return;
        }
        ToastUtils.showWarnToast(baseBean.err);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing mFaceData and deselecting the button stops the old landmarks from being used
        // while the new photo is processed.
        mFaceData = null;
        mFaceCalculateTv.setSelected(false);
        initProgress();
        showImg();
    }

    @Override
    protected void onDestroy() {
        // Disposes the detection subscription and stops the progress timer thread.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
        super.onDestroy();
    }

    private void initTitle() {
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.face_location));
        option.setNeedNavigation(true);
        setToolBar(option);
    }

    private void showImg() {
        Observable
                .create((ObservableOnSubscribe<Bitmap>) emitter -> {
                    // Load image,
                    String testImagePath = getCacheDir().getPath() + "/face.jpg";
                    Bitmap bm = BitmapFactory.decodeFile(testImagePath);
                    // Mutable copy so the landmarks can be drawn onto it.
                    Bitmap mutableBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
                    // 直接返回一次 bitmap 显示原图片
                    emitter.onNext(mutableBitmap);
                    // Copy the landmark model out of the raw resources on first use.
                    String modelPath = Constants.getFaceShapeModelPath(this);
                    File modelFile = new File(modelPath);
                    if (!modelFile.exists()) {
                        FileUtils.copyFileFromRawToOthers(this,
                                com.telririo.ai.R.raw.shape_predictor_68_face_landmarks, modelPath);
                    }
                    // Each run has its own detector and releases it here once done, so a new
                    // intent or leaving the screen never releases one still in use.
                    FaceDet faceDet = new FaceDet();
                    faceDet.initial(Constants.getFaceShapeModelPath(this));
                    // Only the first detected face is used below; an empty list makes get(0)
                    // throw, and Observable.create passes that exception to onError as it does for
                    // the null case.
                    List<VisionDetRet> results = faceDet.detectAndEtract(mutableBitmap);
                    faceDet.release();
                    if (results != null) {
                        // Draw landmark points, scaling the stroke to the bitmap width
                        int strokeWidth = 2;
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
                        // The dot size starts at 2dp in pixels and is enlarged for bitmaps wider
                        // than the screen, so the dots stay visible once the image is scaled down
                        // to fit; for example 6px on a 2160px-wide bitmap and a 1080px screen
                        // becomes floor(6 * 2.0) = 12.
                        strokeWidth = DensityUtil.dip2px(this, strokeWidth);
                        DisplayMetrics metrics = getResources().getDisplayMetrics();
                        int screenWidth = metrics.widthPixels;
                        int bitmapWidth = mutableBitmap.getWidth();
                        if (bitmapWidth > screenWidth) {
                            strokeWidth = (int) Math.floor(strokeWidth * ((bitmapWidth * 1.0) / screenWidth));
                        }
                        paint.setStrokeWidth(strokeWidth);
                        Canvas canvas = new Canvas(mutableBitmap);
                        List<Point> points = results.get(0).getFaceLandmarks();
                        mFaceData = new StringBuilder();
                        mFaceData.append("[");
                        for (Point point : points) {
                            // strokeWidth is used as the circle radius; with the paint's default
                            // fill style the stroke width itself does not change the filled dots.
                            canvas.drawCircle(point.x, point.y, strokeWidth, paint);
                            // For points (10,20) and (30,40) the loop builds "[[10,20],[30,40],";
                            // the trailing comma is then removed and "]" closes the outer array.
                            mFaceData.append("[").append(point.x).append(",").append(point.y).append("],");
                        }
                        // With no points lastIndexOf returns -1 and deleteCharAt throws, which
                        // also ends in onError.
                        mFaceData.deleteCharAt(mFaceData.lastIndexOf(","));
                        mFaceData.append("]");
                        // 人脸识别到的图片以及数据
                        emitter.onNext(mutableBitmap);
                    } else {
                        // Null results mean no face, which the observer handles as failure; the
                        // onComplete that follows has no effect once the emitter has terminated.
                        emitter.tryOnError(null);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Disposing the previous run keeps its late bitmaps and errors from
                        // reaching the views once a new intent has started another run; the
                        // detection work already under way on the IO thread still finishes.
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        if (mFaceData != null) {
                            // 当识别到脸部以后，显示相关内容，
                            mRemarkTv.setVisibility(View.VISIBLE);
                            mFaceCalculateTv.setSelected(true);
                            mFaceCalculateTv.setText(R.string.calculate_face);
                            // The timer is stopped before the bar is set to 100 so that a pending
                            // tick cannot move it back to 99.
                            if (mProgressTimer != null) {
                                mProgressTimer.cancel();
                                mProgressTimer = null;
                            }
                            mProgressBar.setProgress(100);
                            mProgressBar.setVisibility(View.GONE);
                        }
                        mFaceIv.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 未识别到脸部
                        mRemarkTv.setVisibility(View.VISIBLE);
                        mFaceCalculateTv.setText(R.string.detect_fail);
                        if (mProgressTimer != null) {
                            mProgressTimer.cancel();
                            mProgressTimer = null;
                        }
                        mProgressBar.setProgress(100);
                        mProgressBar.setVisibility(View.GONE);
                        // Confirming is the only way out of the dialog here, and it returns to the
                        // discern screen for a new photo.
                        StandardDialog dialog = new StandardDialog(FaceLocateActivity.this);
                        dialog
                                .setMessage(getString(R.string.face_location_fail))
                                .hideCancelBtn()
                                .setConfirmClickListener(v -> {
                                    dialog.dismiss();
                                    IntentUtil.gotoDiscernActivity(FaceLocateActivity.this);
                                    finish();
                                })
                                .show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initProgress() {
        // A previous timer is cancelled so that repeated calls from onNewIntent do not leave
        // several timers advancing the bar.
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
        mProgressTimer = new Timer();
        mProgressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Every 500ms the bar gains 8 but is held at 99, so it never shows completion on
                // its own; from 0 it reaches 96 after 12 ticks, and the 13th gives 104, which is
                // clamped to 99.
                int progress = mProgressBar.getProgress() + 8;
                if (progress >= 100) {
                    mProgressBar.setProgress(99);
                } else {
                    mProgressBar.setProgress(progress);
                }
            }
        }, 500, 500);
    }
}
