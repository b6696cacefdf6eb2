/*
 * Shows an image file as a preview in a bottom-anchored, full-screen dialog, with buttons that
 * pass the file to WeChat (two targets), Weibo, a post screen or a circle screen. The file path
 * arrives through the fragment arguments built by getInstance. initView reads the path in
 * onViewCreated, and initData, which runs later in onActivityCreated, loads the scaled preview
 * with Glide. onStart styles the window each time the dialog starts. The share and post buttons go
 * through onClick, which dismisses the dialog afterwards, and one ShareManager is created on the
 * first share and then reused.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.telririo.commonlibrary.manager.ShareManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.IntentUtil;

import java.io.File;

public class PicShareDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so every instance shares these values; they are read only when the circle button is
     * tapped and are forwarded unchanged.
     */
    public static String circleId, circleName;
    private ImageView imageView;
    private ShareManager shareMessage;
    /**
     * Copied from the arguments in initView; the preview, the post action, the circle action and
     * both share paths all read it.
     */
    private String filePath;

    /**
     * No "isNeedCircle" flag is stored here, so initView reads the default false and never makes
     * the circle button visible itself.
     */
    public static PicShareDialog getInstance(String path) {
        PicShareDialog picShareDialog = new PicShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        picShareDialog.setArguments(bundle);
        return picShareDialog;
    }

    public static PicShareDialog getInstance(String path, boolean isNeedCircle) {
        PicShareDialog picShareDialog = new PicShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putBoolean("isNeedCircle", isNeedCircle);
        picShareDialog.setArguments(bundle);
        return picShareDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentStyle_1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_shot_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so filePath is set by the time initData checks it.
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A DialogFragment used as an embedded fragment has no dialog, and there is then no window
        // to style.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Together with hiding the navigation bar, this lets the dialog draw under the system
        // bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Re-apply immersive mode whenever the system bars reappear
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView(View view) {
        // The share, post and back buttons all go to onClick; the circle button below has its own
        // handler.
        view.findViewById(R.id.tv_friends).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_weibo).setOnClickListener(this);
        view.findViewById(R.id.tv_posted).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        TextView textView = view.findViewById(R.id.tv_circle);
        // With an empty path this returns without dismissing, so the dialog stays open.
        textView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            IntentUtil.gotoStartCircleByScreenShot(getActivity(), filePath, circleId, circleName);
            dismiss();
        });
        // Uses getArguments() without a null check, so it relies on one of the getInstance
        // factories having set the arguments.
        if (getArguments().getBoolean("isNeedCircle", false)) {
            textView.setVisibility(View.VISIBLE);
        }
        imageView = view.findViewById(R.id.iv_shot_pic);
        filePath = getArguments().getString("path");
    }

    public void initData() {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Size the preview to the screen's aspect ratio, 120dp narrower than the screen
        imageView.postDelayed(() -> {
            Point outPoint = new Point();
            Dialog dialog = getDialog();
            // The task runs 300 ms later, and the dialog may have been dismissed by then.
            if (dialog == null) {
                return;
            }
            // getRealSize reports the whole display, including areas used by the system bars.
            dialog.getWindow().getWindowManager().getDefaultDisplay().getRealSize(outPoint);
            int width = outPoint.x - DensityUtil.dip2px(getContext(), 120);

            // Example: on a 1080×2340 display at density 3, 120dp is 360px, so width = 720, the
            // ratio is 1080/720 = 1.5, and height = 2340/1.5 = 1560.
            int height = (int) (outPoint.y / (outPoint.x * 1.0f / width));
            // The image is requested at exactly width × (height + 1) pixels and passes through
            // GlideRoundTransform before it reaches imageView.
            Glide.with(getContext()).load(FileUtil.getUri(getContext(), new File(filePath))).override(width, height + 1).apply(new RequestOptions().transforms(new GlideRoundTransform(10f))).into(imageView);
        }, 300);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The friends button passes 1 and the WeChat button passes 0; no other values reach
        // shareToWechat.
        if (id == R.id.tv_friends) {
            shareToWechat(1);
        } else if (id == R.id.tv_wechat) {
            shareToWechat(0);
        } else if (id == R.id.tv_weibo) {
            shareToWeibo();
        } else if (id == R.id.tv_posted) {
            posted();
        }
        // Runs for every id, including iv_back and a post attempt that returned early because of
        // an empty path.
        dismiss();
    }

    private void posted() {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // A logged-out user is sent to login, and the image is not carried over.
        if (UserManager.getInstance().isLogin()) {
            IntentUtil.gotoStartDiscuss(getActivity(), filePath);
        } else {
            IntentUtil.gotoLogin(getContext());
        }
    }

    private void shareToWeibo() {
        // ShareManager takes the activity, so nothing is shared once the activity is gone or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Created lazily and kept for later shares from this same dialog instance.
        if (shareMessage == null) {
            shareMessage = new ShareManager(getActivity());
        }
        // Sends the decoded bitmap with empty text; only the WeChat path passes the file path
        // itself.
        Bitmap bitmap = FileUtil.getBitmap(getActivity(), filePath, null);
        shareMessage.shareByWeibo("", bitmap);
    }

    private void shareToWechat(int wxSceneTimeline) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (shareMessage == null) {
            shareMessage = new ShareManager(getActivity());
        }
        // Forwards the 0/1 scene value from onClick unchanged, with null as the second argument.
        shareMessage.shareImgByWX(wxSceneTimeline, null, filePath);
    }

    @Override
    public void dismiss() {
        // Called by onClick and by the circle handler; it only delegates to the base class.
        super.dismiss();

    }
}
