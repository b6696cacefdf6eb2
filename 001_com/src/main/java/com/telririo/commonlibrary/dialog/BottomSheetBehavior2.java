package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheetDialog2底部面板的行为
 */
public class BottomSheetBehavior2<V extends View> extends BottomSheetBehavior<V> {

    public BottomSheetBehavior2() {
        super();
    }

    public BottomSheetBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior2<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior2)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior2");
        }
        return (BottomSheetBehavior2<V>) behavior;
    }
}
