/*
 * Shows the launch screen: on a first launch (stored flag isLaunch false) it opens GuideActivity
 * after one second, otherwise it fetches an advertisement through Retrofit and either shows its
 * image with a countdown badge or moves on to MainActivity. Routes to MainActivity go through
 * gotoActivity, whose synchronized isExecute guard lets only the first of several racing triggers
 * act: the 3000 ms MSG_1 fallback, a network error, an image load failure, the countdown end or a
 * skip tap. Tapping the image instead follows the advertisement's link, and needGotoMain with
 * onResume brings the user to MainActivity on return. onDestroy disposes the request and drops the
 * handler, which the callbacks check for null.
 */
package com.telririo.future;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.interceptor.HeadInterceptor;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.future.api.SplashApible;
import com.telririo.future.bean.AdvertisementBean;
import com.telririo.future.guide.GuideActivity;
import com.telririo.future.main.MainActivity;
import com.telririo.future.widgets.TimerTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 欢迎页
 */

public class SplashActivity extends AppCompatActivity {
    /**
     * Message code for the fallback that sends the user to MainActivity; it is the only code the
     * handler acts on.
     */
    private final int MSG_1 = 1;
    /**
     * Fallback delay in milliseconds before MSG_1 fires if nothing else has navigated by then.
     */
    private final long delayTime = 3000L;
    /**
     * Bound to the main looper, so a gotoActivity triggered by MSG_1 runs on the UI thread;
     * onDestroy sets it to null, so the callbacks test it before use.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_1) {
                gotoActivity(true);
            }
        }
    };
    /**
     * Set by the first gotoActivity call so later triggers return early; onResume clears it again
     * when needGotoMain is set.
     */
    private volatile boolean isExecute;
    private TimerTextView mTextView;
    /**
     * Set only after an advertisement link was taken, so that the next onResume schedules MSG_1.
     */
    private volatile boolean needGotoMain;
    private Disposable mDisposable;
    /**
     * Advertisement data kept from handleData so that gotoActivity(false) can read its URL.
     */
    private AdvertisementBean.RBean rBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Window window = this.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The system UI flags are applied before super.onCreate and setContentView, so the splash
        // starts with the navigation bar hidden.
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attrs);
        super.onCreate(savedInstanceState);
        DensityUtil.init(this);
        setContentView(R.layout.activity_launch);
        initView();
        // 已启动过则加载启动广告，否则进入引导页
        if ((Boolean) SharedPreferencesUtil.getParam(this, "isLaunch", false)) {
            initLaunch();
        } else {
            // First launch: the one second delay keeps the splash visible before GuideActivity
            // replaces it.
            mHandler.postDelayed(this::gotoGuideActivity, 1000);
        }
    }

    private void initView() {
        StatusBarUtil.setFullScreen(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needGotoMain) {
            // Without this reset gotoActivity would return early, since isExecute stayed true
            // after the link was taken.
            isExecute = false;
            mHandler.sendEmptyMessageDelayed(MSG_1, 300);
        }
    }

    /**
     * Left empty so the back key cannot leave the splash; it ends only through the navigation
     * paths.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Disposing the request stops its callbacks from reaching an activity that is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mHandler != null) {
            // Removing MSG_1 keeps a pending fallback from starting MainActivity from a destroyed
            // activity; nulling the handler makes the null checks elsewhere skip it.
            mHandler.removeMessages(MSG_1);
            mHandler = null;
        }
        super.onDestroy();
    }

    private void gotoActivity(boolean isStart) {
        // Locking on the activity and testing isExecute makes this one-shot: if the countdown ends
        // and MSG_1 fires at nearly the same moment, only the first caller navigates.
        synchronized (this) {
            if (isExecute) {
                return;
            }
            isExecute = true;
            // Clearing mTextView turns later image callbacks and skip taps into no-ops through
            // their null checks.
            mTextView = null;
            // isStart true means go straight to MainActivity; false is the advertisement-tap path.
            if (isStart) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            } else {
                if (rBean != null && rBean.getUrl() != null) {
                    // The dialog is shown only when InterceptUrlUtil accepts the URL for this
                    // activity.
                    if (InterceptUrlUtil.check_handleUrlLoading(rBean.getUrl(), this)) {
                        StandardDialog standardDialog = new StandardDialog(this);
                        standardDialog.setTitle("温馨提示");
                        standardDialog.setMessage("即将离开微基因，跳转外部浏览器");
                        standardDialog.setConfirmMessage("是");
                        standardDialog.setCancelMessage("否");
                        // Dismissing or declining the dialog still continues to MainActivity, once,
                        // and closes the splash so that it cannot start MainActivity again.
                        standardDialog.setOnDismissListener(dialog -> {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        });
                        standardDialog.setCancelClickListener(view -> standardDialog.dismiss());
                        standardDialog.setConfirmClickListener(view -> {
                            try {
                                Intent intent = new Intent();
                                // The VIEW action with the ad URL lets the system pick an app to
                                // open it; FLAG_ACTIVITY_NEW_TASK is needed because the start goes
                                // through the application context, not this activity.
                                intent.setAction("android.intent.action.VIEW");
                                Uri httpUri = Uri.parse(rBean.getUrl());
                                intent.setData(httpUri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                BaseApplication.getInstance().startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.showWarnToast(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.unable_open_browser));
                                e.printStackTrace();
                            }
                        });
                        standardDialog.show();
                    }
                    // The activity is not finished on this path; needGotoMain makes the next
                    // onResume reset isExecute and send MSG_1 after 300 ms, so returning from the
                    // browser still lands on MainActivity.
                    needGotoMain = true;
                } else {
                    // Without a URL the tap behaves like a skip.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }
    }

    private void gotoGuideActivity() {
        startActivity(new Intent(SplashActivity.this, GuideActivity.class));
        finish();
    }

    private void reqData() {
        // The fallback is armed before the request so a slow or silent server still leads to
        // MainActivity after 3000 ms; the image path cancels it once an image arrives.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_1, delayTime);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Ten second connect and read limits; a timeout ends in onError.
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        builder.addInterceptor(new HeadInterceptor());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .client(builder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        SplashApible baseUrlApible = retrofit.create(SplashApible.class);
        // The request runs on the io scheduler and results come back on the main thread, where the
        // views are touched.
        baseUrlApible.getData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertisementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(AdvertisementBean data) {
                        if (isDestroyed()) {
                            return;
                        }
                        handleData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isDestroyed()) {
                            return;
                        }
                        // On failure the fallback is cancelled and MainActivity opened at once
                        // instead of waiting out the 3000 ms.
                        if (mHandler != null) {
                            mHandler.removeMessages(MSG_1);
                        }
                        gotoActivity(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleData(AdvertisementBean data) {
        // rsm may be null, which sends the user on to MainActivity below.
        rBean = data.getRsm();
        if (rBean != null) {
            // Only an ad marked isShow == 1 with a non-empty image is shown; any other case calls
            // gotoActivity(true) at once.
            if (rBean.getIsShow() == 1 && !TextUtils.isEmpty(rBean.getImage())) {
                if (!isDestroyed()) {
                    ViewStub stub = findViewById(R.id.vs_launch);
                    // A ViewStub loses its parent once inflated, so this check inflates the ad
                    // layout at most once; if the stub or image view is missing, nothing is done
                    // here and the MSG_1 fallback still ends the splash.
                    if (stub != null && stub.getParent() != null) {
                        View launchView = stub.inflate();

                        ImageView imageView = launchView.findViewById(R.id.iv_advertisement);
                        mTextView = launchView.findViewById(R.id.tv_duration_time);
                        if (imageView != null) {
                            // Removing the window background leaves the ad image as the backdrop.
                            getWindow().setBackgroundDrawable(null);
                            ImageViewTarget<Drawable> target = new ImageViewTarget<Drawable>(imageView) {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // super.onResourceReady passes the drawable on to setResource
                                    // below; the badge is styled and its timer set only after
                                    // that.
                                    super.onResourceReady(resource, transition);
                                    if (mTextView != null) {
                                        GradientDrawable gradientDrawable = new GradientDrawable();
                                        gradientDrawable.setColor(SplashActivity.this.getResources().getColor(com.telririo.commonlibrary.R.color.color_black_subtransparent));
                                        gradientDrawable.setCornerRadius(DensityUtil.dip2Px(SplashActivity.this, 16));
                                        // With padding = 5 dp the badge gets 15 dp left and right
                                        // and 5 dp top and bottom, on a rounded background with a
                                        // 16 dp corner radius.
                                        int padding = DensityUtil.dip2Px(SplashActivity.this, 5);
                                        mTextView.setPadding(padding * 3, padding, padding * 3, padding);
                                        mTextView.setBackgroundDrawable(gradientDrawable);
                                        mTextView.setVisibility(View.VISIBLE);
                                        mTextView.setOnTimerEndListener(() -> gotoActivity(true));
                                        mTextView.setOnClickListener(v -> {
                                            if (mTextView != null) {
                                                // A tap on the badge skips the rest of the
                                                // countdown.
                                                mTextView.cancelTimer();
                                                gotoActivity(true);
                                            }
                                        });
                                        mTextView.setTime(3L);
                                    }
                                }

                                @Override
                                protected void setResource(@Nullable Drawable resource) {
                                    // Once an image is ready the 3000 ms fallback is cancelled, so
                                    // from here the countdown or a tap decides when the splash
                                    // ends.
                                    if (mHandler != null) {
                                        mHandler.removeMessages(MSG_1);
                                    }
                                    if (imageView != null && resource != null) {
                                        imageView.setImageDrawable(resource);
                                        // Tapping the ad takes the link path, cancelling the
                                        // fallback first so it cannot fire while the dialog is
                                        // open.
                                        imageView.setOnClickListener(v -> {
                                            if (mHandler != null) {
                                                mHandler.removeMessages(MSG_1);
                                            }
                                            gotoActivity(false);
                                        });
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // A failed image load ends the splash at once rather than
                                    // leaving an empty screen until the fallback.
                                    if (mHandler != null) {
                                        mHandler.removeMessages(MSG_1);
                                    }
                                    gotoActivity(true);
                                }

                                @Override
                                public void onStop() {
                                    super.onStop();
                                }
                            };
                            // Glide.with(this) ties the request to this activity's lifecycle;
                            // centerCrop fills the image view.
                            Glide.with(this).load(rBean.getImage()).apply(new RequestOptions().centerCrop()).into(target);
                        }
                    }
                }
            } else {
                gotoActivity(true);
            }
        } else {
            gotoActivity(true);
        }
    }

    private void initLaunch() {
        // onCreate calls this only after the same flag read true, so the guide branch here is
        // reached only if the stored value changed between the two reads.
        boolean isLaunched = (boolean) SharedPreferencesUtil.getParam(this, "isLaunch", false);
        // 已启动过则请求启动广告，否则进入引导页
        if (isLaunched) {
            reqData();
        } else {
            gotoGuideActivity();
        }
    }
}
