/*
 * A full-size vertical layout that inflates loading_view into itself and shows a looping frame
 * animation above an optional message. The animation is built once in the constructor and started
 * on the first window focus change.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;

import java.text.DecimalFormat;

public class LoadingView extends LinearLayout {
    private ImageView loadImageView;
    private TextView messageText;

    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        // With attachToRoot true, the layout's children are added to this view, so the returned
        // view is this one and the ids are found among its children.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_view, this, true);
        loadImageView = view.findViewById(R.id.loading_iv);
        messageText = view.findViewById(R.id.message_tv);
        loadImageFrames();
    }

    public void setMessage(String message) {
        // Null or empty hides the message instead of showing a blank line.
        if (TextUtils.isEmpty(message)) {
            messageText.setVisibility(View.GONE);
            return;
        }
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);
    }

    private void loadImageFrames() {
        AnimationDrawable anim = new AnimationDrawable();
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // Builds 23 frames named f00_3x to f22_3x; the two-digit format pads single digits, so 7
        // becomes f07_3x. At 45 ms each, one loop lasts 23 × 45 = 1035 ms.
        for (int i = 0; i <= 22; i++) {
            String imageName = "f" + decimalFormat.format(i) + "_3x";
            // getIdentifier returns 0 when no drawable has that name.
            int id = getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
            if (id != 0) {
                anim.addFrame(getResources().getDrawable(id), 45);
            } else {
                // Missing frame: substitute one of the two fallback frames
                if (i % 2 == 0) {
                    anim.addFrame(getResources().getDrawable(R.drawable.f00_3x), 45);
                } else
                    anim.addFrame(getResources().getDrawable(R.drawable.f11_3x), 45);
            }
        }
        anim.setOneShot(false);
        loadImageView.setImageDrawable(anim);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The cast relies on the image view still holding the AnimationDrawable set above. The
        // isRunning check keeps later focus changes from restarting it.
        AnimationDrawable drawable = (AnimationDrawable) loadImageView.getDrawable();
        if (!drawable.isRunning()) {
            drawable.start();
        }
    }
}
