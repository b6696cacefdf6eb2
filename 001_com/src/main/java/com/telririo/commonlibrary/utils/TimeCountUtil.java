/*
 * Counts down on a verification-code text view. The constructor makes the view unclickable, each
 * tick shows the remaining seconds, and the finish restores the view and calls an optional
 * listener. The caller must call start() for the countdown to run.
 */
package com.telririo.commonlibrary.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;

public class TimeCountUtil extends CountDownTimer {

    private TextView codeText;
    private TimeCountFinishService mTimeCountFinishImpl;

    //countDownInterval 控制文本刷新的时间间隔
    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView codeText, TimeCountFinishService mTimeCountFinishImpl) {
        super(millisInFuture, countDownInterval);
        this.codeText = codeText;
        this.mTimeCountFinishImpl = mTimeCountFinishImpl;
        codeText.setClickable(false);
    }

    @Override
    public void onFinish() {
        //计时结束，还原初始状态
        codeText.setText(R.string.get_verifycode_again);
        codeText.setClickable(true);
        codeText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_blue_3));
        if (mTimeCountFinishImpl != null) {
            mTimeCountFinishImpl.onFinish();
        }
    }

    //计时过程渲染ui
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,999 ms remaining shows 59.
        codeText.setText(millisUntilFinished / 1000 + BaseApplication.getInstance().getString(R.string.retry_after_seconds));
    }

    /**
     * Replaces any listener passed to the constructor; with null, onFinish only resets the view.
     */
    public void setTimeCountFinish(TimeCountFinishService timeCountFinishImpl) {
        this.mTimeCountFinishImpl = timeCountFinishImpl;
    }

    //计时完成触发接口
    public interface TimeCountFinishService {
        void onFinish();
    }
}
