/*
 * A dialog 70% of the screen wide that shows a loading SVG in a WebView above a timed progress
 * bar. The bar is not tied to any real work: a Handler runnable moves it one percent every 450 ms
 * and steps the chromosome label from 1 to 22. The runnable starts in the constructor, dismiss
 * stops it, and ref restarts it from 0% and Chr 1. Progress and chromosome number are shared
 * fields that only the runnable and ref change.
 */
package com.telririo.report.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telririo.report.R;

public class RohWaitDialog extends Dialog {



    private SeekBar seekBar;
    private TextView seek_bar_up_text;
    private TextView seek_bar_down_text;
    private Context mContext;

    private RohWaitDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.roh_wait_dialog);
        initView();
        // Assigned after initView, which does not use it; only show reads it.
        mContext = context;
    }

    public RohWaitDialog(@NonNull Context context) {
        this(context, com.telririo.commonlibrary.R.style.dialog_default_style);
    }

    private void initView() {

        // 取得窗口属性
        WindowManager windowManager = getWindow().getWindowManager();
        // 取得窗口参数
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Display d = windowManager.getDefaultDisplay();
        // 屏幕宽度
        Point outSize = new Point();
        d.getSize(outSize);
        int screenWidth = outSize.x;
        // 设置宽度为屏幕宽度的0.7
        lp.width = (int) (screenWidth * 0.7);

        getWindow().setAttributes(lp);

        WebView webView = findViewById(R.id.webview);

        webView.loadUrl("file:///android_asset/ic_web_loading.svg");

        seek_bar_up_text = findViewById(R.id.seek_bar_up_text);
        seek_bar_down_text = findViewById(R.id.seek_bar_down_text);
        seekBar =  findViewById(R.id.seek_bar);
        // Without a thumb and with input disabled, the bar only displays progress and cannot be
        // dragged.
        seekBar.setThumb(null);
        seekBar.setEnabled(false);

        // The animation starts at construction, so it is already running before show is called.
        handler.postDelayed(runnable, 0);
    }
    int progress = 0 ;
    int  chr_num = 1;
    /**
     * A Handler built with no arguments uses the looper of the constructing thread, so the dialog
     * has to be built on a thread with a Looper, such as the main thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {

           // Each run shows the current values and then advances. chr_num goes up whenever the new
           // progress is a multiple of 3, so it reaches 22 when progress hits 63 and is capped
           // there.
           if(progress == 100){
              progress = 99;
              chr_num = 22;
           }

            seek_bar_up_text.setText(progress+"%");
            seek_bar_down_text.setText("Chr " + chr_num+" 数据分析中...");
            seekBar.setProgress(progress);
            progress = progress + 1;
            if(progress > 100){
                progress = 99;
            }

            chr_num = chr_num + (progress%3 == 0 ? 1:0);
            if(chr_num > 22){
                chr_num = 22;
            }

            // The chain stops once progress becomes 99, so after 99 runs (about 44.6 s) the last
            // text shown is "98%".
            if(progress == 99){
                handler.removeCallbacks(runnable);
            }
            else {
                handler.postDelayed(this, 450);
            }
        }
    };

    @Override
    public void show() {
        // For an Activity context, the dialog is shown only if that activity is not finishing; for
        // any other context, an exception from show is caught and printed.
        if(mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity != null) {
                if (!activity.isFinishing()) {
                    super.show();
                }
            }
        }
        else {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        // The callbacks are removed before dismissing, so the timer stops even if the dismiss call
        // throws.
        handler.removeCallbacks(runnable);

        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing the pending callback before reposting keeps two chains from running at once, which
     * would double the speed.
     */
    public void ref(){
        progress = 0;
        chr_num = 1;

        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }
}
