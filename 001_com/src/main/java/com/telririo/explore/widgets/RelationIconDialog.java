/*
 * Dialog fragment showing a relation-degree title and picture. getInstance stores the degree in
 * the arguments under "level", initView binds the views and makes the close icon dismiss, and
 * initData reads the level back to choose the title text and drawable. initData uses the views
 * bound in initView, so it must run after it.
 */
package com.telririo.explore.widgets;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.dialog.BaseBtmDialogFragment;
import com.telririo.explore.R;

public class RelationIconDialog extends BaseBtmDialogFragment {

    private ImageView mRelationIv;
    private TextView mTitleTv;

    /**
     * The degree is stored under the key "level", which initData reads back.
     */
    public static RelationIconDialog getInstance(int degree) {
        RelationIconDialog fragment = new RelationIconDialog();
        Bundle args = new Bundle();
        args.putInt("level", degree);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_relation_icon;
    }

    @Override
    public void initView(View view) {
        mTitleTv = view.findViewById(R.id.tv_title);
        mRelationIv = view.findViewById(R.id.iv_relation);
        view.findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument reads as 0.
            int level = bundle.getInt("level", 0);
            // Levels of 2 or less, including 0 and negatives, share one fixed title; higher levels
            // are formatted into the title string.
            mTitleTv.setText(
                    level <= 2
                            ? getString(R.string.two_level_relation_icon)
                            : getString(R.string.level_relation_icon, level));
            mRelationIv.setImageResource(getImageRes(level));
        }
    }

    /**
     * Levels 2 to 9 each have their own drawable; any other value, such as 0, 1 or 10, falls back
     * to the level-9 drawable.
     */
    private int getImageRes(int level) {
        switch (level) {
            case 2:
                return R.drawable.ic_relation_2;
            case 3:
                return R.drawable.ic_relation_3;
            case 4:
                return R.drawable.ic_relation_4;
            case 5:
                return R.drawable.ic_relation_5;
            case 6:
                return R.drawable.ic_relation_6;
            case 7:
                return R.drawable.ic_relation_7;
            case 8:
                return R.drawable.ic_relation_8;
            case 9:
                return R.drawable.ic_relation_9;
        }
        return R.drawable.ic_relation_9;
    }
}
