/*
 * A 76×133 dp card for one person in a gene comparison, drawn from a FamilyPersonBean according to
 * its flag. setFamilyPerson stores the bean and category and sets which head, cancel icon and
 * result badge show. The click listeners set up in initView read that stored bean when tapped.
 * Cancel posts a RemoveLinkEvent on the default EventBus. The head opens the add-member screen,
 * and the whole card opens contrast detail.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.manager.ReportType;
import com.telririo.commonlibrary.utils.ColorUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.event.RemoveLinkEvent;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于基因比对的view
 */
public class GeneCompareView extends ConstraintLayout {
    private ImageView mHeadIv;
    private GeneHeadImgView mHeadSmallIv;
    private ImageView mCancelIv;
    private TextView mNameTv;
    private TextView mRelationTv;
    private TextView mResultTv;

    private FamilyPersonBean mData;

    private String mCategory;

    public GeneCompareView(Context context) {
        this(context, null);
    }

    public GeneCompareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneCompareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The card fixes its own size here at 76 by 133 dp, converted to pixels.
        ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(DensityUtil.dip2px(context, 76), DensityUtil.dip2px(context, 133));
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.shape_gene_compare_bg);
        View root = LayoutInflater.from(context).inflate(R.layout.item_gene_compare, this);
        mHeadIv = root.findViewById(R.id.iv_head_big);
        mHeadSmallIv = root.findViewById(R.id.iv_head_small);
        mCancelIv = root.findViewById(R.id.iv_cancel);
        mNameTv = root.findViewById(R.id.tv_name);
        mRelationTv = root.findViewById(R.id.tv_relation);
        mResultTv = root.findViewById(R.id.tv_result);

        // Each listener reads mData when tapped, so they expect setFamilyPerson to have run; that
        // also lets the card be re-bound without new listeners.
        mCancelIv.setOnClickListener(v -> EventBus.getDefault().post(new RemoveLinkEvent(mData.getLinkId())));
        mHeadIv.setOnClickListener(v -> {
            if (TextUtils.equals(mData.getFlag(), "add")) {
                AddFamilyMbrActivity.goToAddFamilyMbr(context, mData.getRelationEn());
            }
        });
        setOnClickListener(v -> {
            // Opens the comparison detail only for a "success" person who is not self, passing the
            // bean's relation id, link id and uid.
            if (TextUtils.equals(mData.getFlag(), "success") && !TextUtils.equals("self", mData.getRelationEn())) {
                ContrastDetailActivity.gotoContrastDetail(getContext(), mData.getRelationId(), mData.getLinkId(), mData.getUid());
            }
        });
    }

    /**
     * All four child views are reset before branching, so reusing a card with a new bean leaves no
     * state from the previous one. Any flag other than "add" or "pending", including a null flag,
     * takes the result branch.
     */
    public void setFamilyPerson(String category, FamilyPersonBean data) {
        mCategory = category;
        mData = data;
        mNameTv.setText(data.getName());
        mRelationTv.setText(data.getRelationExtra());

        String flag = data.getFlag(); // success / add / pending
        mHeadIv.setVisibility(VISIBLE);
        mHeadSmallIv.setVisibility(GONE);
        mCancelIv.setVisibility(GONE);
        mResultTv.setVisibility(GONE);

        if (TextUtils.equals(flag, "add")) {
            mHeadIv.setImageResource(R.drawable.ic_gene_add);
        } else if (TextUtils.equals(flag, "pending")) {
            mHeadIv.setImageResource(R.drawable.ic_gene_request);
            mCancelIv.setVisibility(VISIBLE);
        } else {
            mHeadIv.setVisibility(GONE);
            mHeadSmallIv.setVisibility(VISIBLE);
            mHeadSmallIv.setHeadImgData(data.getGeneHeadUrl(), data.getName(), data.getUniqueId());

            mResultTv.setVisibility(VISIBLE);

            // An empty inference result shows the empty-result string on grey. Otherwise the
            // bean's own colour string wins. Without one, the colour comes from ReportType by
            // category.
            String inferenceResult = mData.getInferenceResult();
            if (TextUtils.isEmpty(inferenceResult)) {
                setResultBg(com.telririo.commonlibrary.R.color.theme_grey_1);
                mResultTv.setText(getContext().getString(R.string.project_result_empty));
            } else {
                mResultTv.setText(inferenceResult);
                String color = mData.getColor();
                if (TextUtils.isEmpty(color)) {
                    // The two listed categories look up their colour with the float result turned
                    // to a string. Every other category uses the result text as is.
                    switch (mCategory) {
                        default:
                            setResultBg(ReportType.getResultColor(mCategory, inferenceResult));
                            break;
                        case "遗传性疾病":
                        case "健康风险":
                            setResultBg(ReportType.getResultColor(mCategory, String.valueOf(mData.getInferenceResultFloat())));
                            break;
                    }
                } else {
                    setResultBg(color);
                }
            }
            // The size is picked from the trimmed text actually shown, the empty-result string
            // included: e.g. a 4-character result gets 14, a 5-character one 12.
            int length = mResultTv.getText().toString().trim().length();
            mResultTv.setTextSize(length <= 4 ? 14 : 12);
        }
    }

    // 设置结果背景颜色
    private void setResultBg(@ColorRes int colorId) {
        int color = getResources().getColor(colorId);
        int radius = DensityUtil.dip2px(getContext(), 4);
        Drawable drawable = ColorUtil.getRadiusDrawable(color, 0, 0, radius, radius);
        mResultTv.setBackground(drawable);
    }

    /**
     * Same badge built from a colour string; Color.parseColor throws IllegalArgumentException for
     * text it cannot parse.
     */
    private void setResultBg(String colorStr) {
        int color = Color.parseColor(colorStr);
        int radius = DensityUtil.dip2px(getContext(), 4);
        Drawable drawable = ColorUtil.getRadiusDrawable(color, 0, 0, radius, radius);
        mResultTv.setBackground(drawable);
    }
}
