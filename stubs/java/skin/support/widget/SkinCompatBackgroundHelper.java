// Stand-in for skin-support (skin.support.widget.SkinCompatBackgroundHelper): remembers a view's
// background resource and sets it again from the view's own resources.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public class SkinCompatBackgroundHelper {

    private final View mView;
    private int mBackgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            mBackgroundResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = resId;
    }

    /**
     * Uses the view's own resources, where skin-support looks the drawable up in the loaded skin
     * first.
     */
    public void applySkin() {
        if (mBackgroundResId != 0) {
            mView.setBackground(AppCompatResources.getDrawable(mView.getContext(), mBackgroundResId));
        }
    }
}
