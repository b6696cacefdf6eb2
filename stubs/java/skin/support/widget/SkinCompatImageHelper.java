// Stand-in for skin-support (skin.support.widget.SkinCompatImageHelper): remembers an image view's
// source resource and sets it again from the view's own resources.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SkinCompatImageHelper {

    private final ImageView mView;
    private int mSrcResId;

    public SkinCompatImageHelper(ImageView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.src}, defStyleAttr, 0);
        try {
            mSrcResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void setImageResource(int resId) {
        mSrcResId = resId;
    }

    public void applySkin() {
        if (mSrcResId != 0) {
            mView.setImageResource(mSrcResId);
        }
    }
}
