/*
 * Shows one family member as a card with a head image, name, relation text and a cancel icon, and
 * turns taps into actions. setFamilyPerson fills the views and changes the head image and the
 * cancel icon's visibility according to the person's flag. The click listeners read the same
 * stored bean, so setFamilyPerson has to run before a tap is handled.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.event.RemoveLinkEvent;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * <b>Description</b>:关系图列表中每一项
 */
public class GeneRetionView extends ConstraintLayout {

    private GeneHeadImgView mHeadView;
    private ImageView mCancelIv;
    private TextView mNameTv;
    private TextView mRelationTv;

    /**
     * Person last bound by setFamilyPerson; both click listeners read it.
     */
    private FamilyPersonBean mData;

    public GeneRetionView(Context context) {
        this(context, null);
    }

    public GeneRetionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneRetionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Gives the card its own 56 by 105 dp size, which addView in GeneGenerationView keeps
        // because it adds the card without layout params.
        MarginLayoutParams params = new MarginLayoutParams(DensityUtil.dip2px(context, 56), DensityUtil.dip2px(context, 105));
        setLayoutParams(params);

        View contentView = LayoutInflater.from(context).inflate(R.layout.item_gene_relation, this);
        mHeadView = contentView.findViewById(R.id.v_head);
        mCancelIv = contentView.findViewById(R.id.iv_cancel);
        mNameTv = contentView.findViewById(R.id.tv_name);
        mRelationTv = contentView.findViewById(R.id.tv_relation);

        // Removing a link is only announced on the event bus with the link id; this view does not
        // change itself.
        mCancelIv.setOnClickListener(v -> EventBus.getDefault().post(new RemoveLinkEvent(mData.getLinkId())));

        // Pending people do nothing on tap, add placeholders open the add-member screen for their
        // relation, and others open the comparison detail screen.
        mHeadView.setOnClickListener(v -> {
            String flag = mData.getFlag();
            if (TextUtils.equals(flag, "pending")) {
                // 邀请加入亲属圈
            } else if (TextUtils.equals(flag, "add")) {
                // 添加亲属
                AddFamilyMbrActivity.goToAddFamilyMbr(context, mData.getRelationEn());
            } else {
                // Tapping the user's own card, whose relation is "self", opens nothing.
                if (!TextUtils.equals("self", mData.getRelationEn())) {
                    ContrastDetailActivity.gotoContrastDetail(getContext(), mData.getRelationId(), mData.getLinkId(), mData.getUid());
                }
            }
        });
    }

    public void setFamilyPerson(FamilyPersonBean familyPerson) {
        mData = familyPerson;
        mNameTv.setText(familyPerson.getName());

        mRelationTv.setText(familyPerson.getRelationExtra());

        String flag = familyPerson.getFlag();
        // Hidden by default and shown only for a pending person, the only case where the link can
        // be cancelled here.
        mCancelIv.setVisibility(GONE);
        if (TextUtils.equals(flag, "add")) {
            // 添加亲属
            mHeadView.setHeadIv(R.drawable.ic_gene_add);
        } else if (TextUtils.equals(flag, "pending")) {
            // 邀请加入亲属圈
            mHeadView.setHeadIv(R.drawable.ic_gene_request);
            mCancelIv.setVisibility(VISIBLE);
        } else {
            // Anyone who is neither an add placeholder nor pending gets a head image loaded from
            // the person's URL, name and unique id.
            mHeadView.setHeadImgData(familyPerson.getGeneHeadUrl(), familyPerson.getName(), familyPerson.getUniqueId());
        }
    }
}
