/*
 * Builds one settings-style row: it inflates a fixed layout into itself, then fills the icon,
 * name, result text and divider lines from XML attributes, and its setters change them later. The
 * row shows either a plain icon (mIconIv) or a head image (mGeneHeadIv), and each setter makes one
 * visible and the other INVISIBLE, so the slot keeps its size. A skin helper wraps the icon so
 * that applySkin can reload it after a skin change.
 */
package com.telririo.future.main.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.future.main.R;
import com.telririo.report.util.SampleUtil;

import skin.support.widget.SkinCompatImageHelper;
import skin.support.widget.SkinCompatSupportable;

public class UserItemView extends ConstraintLayout implements SkinCompatSupportable {

    private View mLineFirst;
    private View mLineLast;
    private View mLineBottom;
    private ImageView mIconIv;
    private TextView mNameTv;
    private TextView mResultTv;
    private TextView mReddotTv;
    private GeneHeadImgView mGeneHeadIv;
    private ImageView iv_right_arrow;
    /**
     * Created in getAttrs, so it is non-null once any constructor returns. The setters pass their
     * icon ids to it, so a skin change reloads the same drawable.
     */
    private SkinCompatImageHelper mImageHelper;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. initView must run before getAttrs, because getAttrs writes into
     * the child views that initView looks up.
     */
    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        getAttrs(context, attrs, defStyleAttr);

    }

    private void initView() {
        // Inflating with this as root attaches the layout's views directly under this
        // ConstraintLayout, so the lookups below search the row itself.
        View itemView = View.inflate(getContext(), R.layout.item_main_user, this);
        mLineFirst = itemView.findViewById(R.id.line_first);
        mLineLast = itemView.findViewById(R.id.line_last);
        mLineBottom = itemView.findViewById(R.id.line_bottom);
        mIconIv = itemView.findViewById(R.id.iv_item_icon);
        mGeneHeadIv = itemView.findViewById(R.id.iv_item_head);
        mNameTv = itemView.findViewById(R.id.tv_item_name);
        mResultTv = itemView.findViewById(R.id.tv_item_result);
        mReddotTv = itemView.findViewById(R.id.tv_item_reddots);
        iv_right_arrow = itemView.findViewById(R.id.iv_right_arrow);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads the user_item attributes through the theme so that defStyleAttr can supply
        // defaults. The array is recycled at the end, so any early return added here must still
        // recycle it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.user_item, defStyleAttr, 0);
        int iconResId = typedArray.getResourceId(R.styleable.user_item_iconResId, 0);
        mImageHelper = new SkinCompatImageHelper(mIconIv);
        mImageHelper.loadFromAttributes(attrs, defStyleAttr);
        // An iconResId of 0 means the attribute was not set. In that case neither image view's
        // visibility is touched, and the layout's own defaults stay.
        if (iconResId != 0) {
            mIconIv.setVisibility(View.VISIBLE);
            mGeneHeadIv.setVisibility(INVISIBLE);
            mIconIv.setImageResource(iconResId);
            if (mImageHelper != null) {
                mImageHelper.setImageResource(iconResId);
            }
        }
        String name = typedArray.getString(R.styleable.user_item_itemName);
        if (!TextUtils.isEmpty(name)) {
            mNameTv.setText(name);
        }
        String result = typedArray.getString(R.styleable.user_item_itemResult);

        // An empty result is hidden with GONE, so the row collapses that space. setItemResult
        // shows it again only for non-empty text.
        if (!TextUtils.isEmpty(result)) {
            mResultTv.setText(result);
            mResultTv.setVisibility(VISIBLE);
        } else {
            mResultTv.setVisibility(GONE);
        }

        int textColor = typedArray.getColor(R.styleable.user_item_resultColor,
                context.getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        mResultTv.setTextColor(textColor);

        boolean isFirst = typedArray.getBoolean(R.styleable.user_item_isFirst, false);
        mLineFirst.setVisibility(isFirst ? VISIBLE : GONE);

        boolean isLast = typedArray.getBoolean(R.styleable.user_item_isLast, false);
        // The bottom line and the last line never show together: a middle row shows the bottom
        // line, and the last row swaps it for the last line.
        mLineBottom.setVisibility(isLast ? GONE : VISIBLE);
        mLineLast.setVisibility(isLast ? VISIBLE : GONE);
        typedArray.recycle();

    }

    public void setItemData(int iconResId, String name) {
        mIconIv.setVisibility(View.VISIBLE);
        mGeneHeadIv.setVisibility(INVISIBLE);
        mIconIv.setImageResource(iconResId);
        mNameTv.setText(name);
        if (mImageHelper != null) {
            mImageHelper.setImageResource(iconResId);
        }
    }

    /**
     * The name joins pre directly to displayName with no separator, for example "To " and "Ann"
     * give "To Ann". Here iconResId only reaches the skin helper, which targets the hidden
     * mIconIv.
     */
    public void setItemHead(int iconResId, String headPath, String pre, String displayName, String gender) {
        mIconIv.setVisibility(View.INVISIBLE);
        mGeneHeadIv.setVisibility(VISIBLE);
        mGeneHeadIv.setHeadImgWithoutDefault(headPath, displayName, gender);
        mNameTv.setText(pre + displayName);
        if (mImageHelper != null) {
            mImageHelper.setImageResource(iconResId);
        }
    }

    public void setItemHead(int iconResId, String name) {
        mIconIv.setVisibility(View.INVISIBLE);
        mGeneHeadIv.setVisibility(VISIBLE);
        mGeneHeadIv.setHeadIv(iconResId);
        mNameTv.setText(name);
        if (mImageHelper != null) {
            mImageHelper.setImageResource(iconResId);
        }
    }

    /**
     * resultColorId is a color resource id resolved through the resources. The color is always
     * applied, but an empty result leaves the text and its visibility as they were.
     */
    public void setItemResult(String result, int resultColorId) {
        if (!TextUtils.isEmpty(result)) {
            mResultTv.setVisibility(VISIBLE);
            mResultTv.setText(result);
        }
        mResultTv.setTextColor(getContext().getResources().getColor(resultColorId));
    }

    public void setReddot(int num) {
        ViewUtil.setReddot(mReddotTv, num);
    }

    /**
     * Reuses the red-dot view as a rounded "New" label, so a later setReddot call acts on this
     * same view.
     */
    public void setNewMark() {
        mReddotTv.setVisibility(VISIBLE);
        mReddotTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_reddots_rectround);
        mReddotTv.setText("New");
    }

    public void setItemResult(SampleBean sampleBean) {
        SampleUtil.setStatus(getContext(), mResultTv, sampleBean, com.telririo.commonlibrary.R.color.theme_grey_1);
    }

    public void isLast(boolean isLast) {
        mLineBottom.setVisibility(isLast ? GONE : VISIBLE);
        mLineLast.setVisibility(isLast ? VISIBLE : GONE);
    }

    public void isFirst(boolean isFirst) {
        mLineFirst.setVisibility(isFirst ? VISIBLE : GONE);
    }

    /**
     * Hides both divider lines and the arrow. A later isLast call shows one of the lines again.
     */
    public void hiddenArrow() {
        mLineBottom.setVisibility(GONE);
        mLineLast.setVisibility(GONE);
        iv_right_arrow.setVisibility(GONE);
    }


    /**
     * The skin library calls this on a skin switch, and only the icon is re-skinned.
     */
    @Override
    public void applySkin() {
        if (mImageHelper != null) {
            mImageHelper.applySkin();
        }
    }
}
