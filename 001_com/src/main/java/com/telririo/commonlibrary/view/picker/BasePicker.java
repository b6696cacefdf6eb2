/*
 * Builds a bottom-anchored dialog. Its vertical root holds an inflated top bar (cancel, title,
 * confirm) above a horizontal row of PickerView columns. Subclasses add columns through
 * createPickerView, which runs the interceptor on each new column, gives it a weighted share of
 * the row width and records it in creation order. The Dialog is built on the first show() and
 * reused after that. Confirm calls onConfirm() and then dismisses, while cancel only dismisses.
 */
package com.telririo.commonlibrary.view.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的滚轮选择器：顶栏（取消、标题、确定）下横排若干PickerView，点确定调用onConfirm()
 */
public abstract class BasePicker {

    /**
     * Padding for the column row of every picker constructed after this is set; null leaves the
     * row unpadded.
     */
    public static Rect sDefaultPaddingRect;

    protected final Context mContext;
    private final LinearLayout mRootLayout;
    private final LinearLayout mPickerContainer;
    private final TextView mTitleTv;
    private final List<PickerView> mPickerViews = new ArrayList<>();
    private Interceptor mInterceptor;
    private Dialog mDialog;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public BasePicker(Context context) {
        mContext = context;
        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(0xFFFFFFFF);
        View topBar = LayoutInflater.from(context).inflate(R.layout.pickerview_topbar_default, mRootLayout, false);
        mRootLayout.addView(topBar);
        mTitleTv = topBar.findViewById(R.id.tv_title);
        topBar.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // onConfirm() runs before dismiss(), so the subclass reports its selection before the
        // dismiss listener fires.
        topBar.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (sDefaultPaddingRect != null) {
            mPickerContainer.setPadding(sDefaultPaddingRect.left, sDefaultPaddingRect.top,
                    sDefaultPaddingRect.right, sDefaultPaddingRect.bottom);
        }
        mRootLayout.addView(mPickerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setInterceptor(Interceptor interceptor) {
        this.mInterceptor = interceptor;
    }

    /**
     * 新建一列滚轮，tag为列序号
     */
    protected PickerView createPickerView(Object tag, float weight) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        // The interceptor is applied only when a column is created, so setInterceptor must be
        // called before columns are made; existing columns are not revisited.
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView);
        }
        // Width 0 plus a weight splits the row in proportion to the weights. For example, weights
        // 1.2, 1, 1 give the first column 1.2/3.2 of the width.
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        mPickerViews.add(pickerView);
        return pickerView;
    }

    public List<PickerView> getPickerViews() {
        return mPickerViews;
    }

    public View getRootLayout() {
        return mRootLayout;
    }

    public void setTitle(CharSequence title) {
        mTitleTv.setText(title);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        // If the dialog already exists the listener is applied at once; otherwise show() applies
        // the stored one when it builds the dialog.
        if (mDialog != null) {
            mDialog.setOnDismissListener(listener);
        }
    }

    public void show() {
        // The dialog and its content view are set up once, and later calls only show it again.
        if (mDialog == null) {
            mDialog = new Dialog(mContext, R.style.dialog_default_style);
            mDialog.setContentView(mRootLayout);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setOnDismissListener(mOnDismissListener);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show() or when the dialog is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    protected abstract void onConfirm();

    public interface Interceptor {
        void intercept(PickerView pickerView);
    }
}
