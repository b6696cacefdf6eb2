/*
 * Shows a dialog that rises from the bottom with a title, a scrollable list of menu rows and a
 * cancel entry. The constructor inflates the layout and finds the views, so setTitle, setMenu and
 * setNoTitle can be chained on a new instance. setMenu builds the rows at runtime from parallel
 * arrays of labels and listeners. MenuClickListener turns a row click into a callback carrying
 * that row's index.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ViewUtil;

public class BottomMenuDialog extends Dialog {
    private final Context mContext;
    private TextView mTitleTv;
    private TextView mCancelTv;
    private ScrollView mMenuSv;
    private LinearLayout mMenuLl;

    public BottomMenuDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    /**
     * initView runs here so the views exist before any chained setter is called.
     */
    public BottomMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.base_bottom_menu);
        mTitleTv = findViewById(R.id.tv_title);
        mCancelTv = findViewById(R.id.tv_cancel);
        mMenuSv = findViewById(R.id.sv_menu);
        mMenuLl = findViewById(R.id.ll_menu);
        mCancelTv.setOnClickListener(v -> dismiss());
        ViewUtil.initBottomWindow(this);
    }

    public BottomMenuDialog setTitle(String title) {
        mTitleTv.setText(title);
        return this;
    }

    /**
     * Both arrays must be non-null. An empty label is skipped, but i still advances, so listener i
     * stays paired with label i. A shorter listener array leaves the extra rows without a
     * listener. Calling this again clears the old rows first.
     */
    public BottomMenuDialog setMenu(String[] text, View.OnClickListener[] onClickListeners) {
        mMenuLl.removeAllViews();
        int menuSize = text.length;
        int clickSize = onClickListeners.length;
        for (int i = 0; i < menuSize; i++) {
            String title = text[i];
            if (!TextUtils.isEmpty(title)) {
                TextView menuTv = new TextView(mContext);
                menuTv.setText(title);
                menuTv.setTextSize(20);
                menuTv.setTextColor(mContext.getResources().getColor(R.color.dialog_btn_color));
                menuTv.setGravity(Gravity.CENTER);
                int padding15Dp = DensityUtil.dip2px(mContext, 15);
                menuTv.setPadding(padding15Dp, padding15Dp, padding15Dp, padding15Dp);
                if(clickSize > i){
                    menuTv.setOnClickListener(onClickListeners[i]);
                }
                mMenuLl.addView(menuTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                View lineView = new View(mContext);
                lineView.setBackgroundResource(R.color.color_line);
                // A 1-pixel divider follows every row, so the list holds two children per row.
                mMenuLl.addView(lineView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
        // The cast requires the scroll view's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMenuSv.getLayoutParams();
        int childCount = mMenuLl.getChildCount();
        // Children include dividers, so more than 10 means at least 6 rows (12 children). The list
        // is then capped at half the screen height and scrolls.
        if (childCount > 10) {
            layoutParams.height = (int) (DensityUtil.getScreenHeight(mContext) * 0.5);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Drops the divider after the last row: 3 rows give 6 children, and index 5 is removed.
        // The guard covers the case where every label was empty.
        if (childCount != 0) {
            mMenuLl.removeViewAt(childCount - 1);
        }

        return this;
    }

    public BottomMenuDialog setNoTitle() {
        LinearLayout layoutBottomMenu = findViewById(R.id.layout_bottom_menu);
        // Removes the first two children of the root layout, so it should be called at most once;
        // a second call would remove two more views.
        layoutBottomMenu.removeViews(0, 2);
        mMenuSv.setBackgroundResource(R.drawable.shape_standard_dialog_bg);
        return this;
    }

    /**
     * Create one per row with that row's position and pass it in setMenu's listener array.
     */
    public static class MenuClickListener implements View.OnClickListener {
        private int mIndex;
        private OnMenuSelect mOnMenuSelect;

        public MenuClickListener(int index, OnMenuSelect onMenuSelect) {
            mIndex = index;
            mOnMenuSelect = onMenuSelect;
        }

        @Override
        public void onClick(View v) {
            // A null callback makes the click do nothing.
            if (mOnMenuSelect != null) {
                mOnMenuSelect.onSelect(mIndex);
            }
        }
    }

    public interface OnMenuSelect {
        void onSelect(int index);
    }
}
