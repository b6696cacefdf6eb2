/*
 * A ConstraintLayout tile for one family member, whose icon, visible parts and click results
 * depend on the member's flag string. setFamilyPerson must run before any click, because every
 * listener reads mData. With flag "pending" the tile shows a request icon and a cancel button that
 * posts a RemoveLinkEvent on EventBus. With an empty flag it shows an add icon with buy and bind
 * actions. With "success" it shows the gene head image. A head tap opens the add-member screen for
 * an empty flag, or the contrast detail for a linked member other than "self".
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.event.RemoveLinkEvent;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrActivity;

import org.greenrobot.eventbus.EventBus;

public class RohGeneRetionView  extends ConstraintLayout {

    private GeneHeadImgView mHeadView;
    private ImageView mCancelIv;
    private TextView mNameTv;
    private TextView mRelationTv ;
    /**
     * Set by setFamilyPerson. The listeners read it when clicked, so a click before data is set
     * hits a null reference.
     */
    public FamilyPersonBean mData;
    private LinearLayout show_bing;
    private TextView buy_t;
    private TextView bing_t;

    public RohGeneRetionView(Context context) {
        this(context, null);
    }

    public RohGeneRetionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RohGeneRetionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View cv = LayoutInflater.from(context).inflate(R.layout.item_gene_relation_roh, this);
        mHeadView = cv.findViewById(R.id.v_head);
        mCancelIv = cv.findViewById(R.id.iv_cancel);
        mNameTv = cv.findViewById(R.id.tv_name);
        mRelationTv = cv.findViewById(R.id.tv_relation);
        show_bing = cv.findViewById(R.id.show_bing);
        buy_t = cv.findViewById(R.id.buy_t);
        bing_t = cv.findViewById(R.id.bing_t);

        // The cancel icon only posts the link id; an EventBus subscriber elsewhere carries out the
        // removal.
        mCancelIv.setOnClickListener(v -> EventBus.getDefault().post(new RemoveLinkEvent(mData.getLinkId())));
        mHeadView.setOnClickListener(v -> {
            String flag = mData.getFlag();
            // Taps on a pending member's head do nothing. Past this check the flag must be
            // non-null, because isEmpty is called on it.
            if (!TextUtils.equals(flag, "pending")) {
                if (flag.isEmpty()) {
                    AddFamilyMbrActivity.goToAddFamilyMbr(context,  mData.getRelationEn());
                } else if (!TextUtils.equals("self", mData.getRelationEn())) {
                    ContrastDetailActivity.gotoContrastDetail(getContext(),
                            mData.getRelationId(),
                            mData.getLinkId(),
                            mData.getUid());
                }
            }
        });

        buy_t.setOnClickListener(v->{
            IntentUtil.goToShop(getContext());
        });

        // Binding leads to the same add-member screen as tapping the head of an empty tile.
        bing_t.setOnClickListener(v -> {
            AddFamilyMbrActivity.goToAddFamilyMbr(context,  mData.getRelationEn());
        });
    }

    /**
     * 设置数据
     *
     * @param data 家庭成员数据
     */
    public void setFamilyPerson(FamilyPersonBean data) {

        mData = data;
        mNameTv.setText(data.getName());
        mRelationTv.setText(data.getRelationExtra());
        String flag = data.getFlag();

        // Cancel is hidden first and shown again only for "pending", so a reused tile does not
        // keep it from earlier data.
        mCancelIv.setVisibility(GONE);
        if (TextUtils.equals(flag, "pending")) {
            mHeadView.setHeadIv(R.drawable.ic_gene_request);
            mCancelIv.setVisibility(VISIBLE);
            show_bing.setVisibility(GONE);
            mNameTv.setVisibility(VISIBLE);
        } else if (flag.isEmpty()) {
            mHeadView.setHeadIv(R.drawable.ic_gene_add);
            show_bing.setVisibility(VISIBLE);
            mNameTv.setVisibility(GONE);
        } else if (TextUtils.equals(flag, "success")) {
            show_bing.setVisibility(GONE);
            mNameTv.setVisibility(VISIBLE);
            // The head label is "父亲" only for relation "father" and "母亲" for any other value;
            // getRelationEn must be non-null.
            if (data.getRelationEn().equals("father")) {
                mHeadView.setHeadImgData(data.getGeneHeadUrl(),"父亲", data.getUniqueId());
            } else {
                mHeadView.setHeadImgData(data.getGeneHeadUrl(),"母亲", data.getUniqueId());
            }
        }
    }
}
