/*
 * Shows a captcha page in a full-screen, transparent dialog and reports a passed check to an
 * optional validate callback. onCreateView inflates the layout and makes a new TCaptchaController.
 * onViewCreated then puts the controller's web view into the layout's container and registers a
 * result listener. Every result, whether null, failed or passed, removes the web view and
 * dismisses the dialog, and a toast warns when the result is null or its ret is outside 0 and 2.
 * onDestroyView has the controller release its web view.
 */
package com.telririo.commonlibrary.mvp.captcha;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;

public class CaptchaFragment extends DialogFragment {
    private FrameLayout mRootView;
    private TCaptchaController mTCaptchaController;
    /**
     * May be null when the no-argument constructor is used; a passed check is then not reported to
     * anyone.
     */
    private final ViewUtil.ICaptchaValidate iCaptchaValidate;

    /**
     * The fragment framework uses this form when it recreates the fragment, so the callback is
     * null after recreation.
     */
    public CaptchaFragment() {
        this(null);
    }

    public CaptchaFragment(ViewUtil.ICaptchaValidate iCaptchaValidate) {
        this.iCaptchaValidate = iCaptchaValidate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the style resource supplies the rest of the dialog's look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_trans_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_captcha, container, false);
        // Made here rather than in the constructor, so each new view gets its own controller;
        // onViewCreated and onDestroyView rely on it being set.
        mTCaptchaController = new TCaptchaController();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup container = view.findViewById(R.id.container);
        // The controller loads its bundled page and adds its web view to the container at full
        // size.
        mTCaptchaController.addWebViewToContainer(getActivity(), container);
        // Runs on the web view's thread, because the JavaScript bridge posts the callback there.
        mTCaptchaController.setVerificationCallback(tCaptchaResultBean -> {
            // The web view is removed and released first, so every outcome below tears it down.
            mTCaptchaController.removeWebViewFromContainer(getActivity());
            if (tCaptchaResultBean == null) {
                ToastUtils.showWarnToast(getString(R.string.validation_fails));
                dismissAllowingStateLoss();
                return;
            }
            // Any ret other than 0 or 2 shows the error code and message. Ret 2 closes quietly,
            // and only ret 0 is passed on.
            if (tCaptchaResultBean.getRet() != 0 && tCaptchaResultBean.getRet() != 2) {
                ToastUtils.showWarnToast(getString(R.string.validation_fails_with_error, tCaptchaResultBean.getErrorCode(), tCaptchaResultBean.getErrorMessage()));
            }
            if (tCaptchaResultBean.getRet() == 0) {
                if (iCaptchaValidate != null) {
                    // The ticket and randstr from the page go to the caller unchanged.
                    iCaptchaValidate.onValidateSuccess(tCaptchaResultBean.getTicket(), tCaptchaResultBean.getRandstr());
                }
            }
            dismissAllowingStateLoss();
        });
        // Returns the instance that was just added, because the controller builds its view only
        // once until destroy.
        mTCaptchaController.getWebView(getActivity()).requestFocus();
        mTCaptchaController.getWebView(getActivity()).forceLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has been built, so its size is set here
        // rather than in onCreate.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置窗口大小
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, // 全屏宽度
                        ViewGroup.LayoutParams.MATCH_PARENT // 全屏高度
                );
                // 设置Dialog背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    // 销毁Dialog时释放资源
    @Override
    public void onDestroyView() {
        // Releases the web view even if no result ever arrived; if the callback already released
        // it, destroy finds it null and does nothing.
        mTCaptchaController.destroy();
        super.onDestroyView();
    }

}
