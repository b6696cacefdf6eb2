/*
 * The description header of a detail page, filled by initData from a DetailBean after
 * construction. It shows the title, a price label for paid items, a star view, the category, a
 * safety tip, an optional rounded image, and the first author's name and avatar, both of which
 * open their personal center. It also shows the creation date followed by the IP text, and a
 * three-line expandable description. That description's visibility callback shows or hides the
 * references link, and the link opens a ReferenceDialog.
 */
package com.telririo.unscramble.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.telririo.commonlibrary.span.VerticalAlignTextSpan;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.view.ExpandTextView;
import com.telririo.unscramble.bean.DetailBean;

/**
 * 功能描述：详情中的描述
 */

public class DetailDescView extends ConstraintLayout {
    private TextView mTitleTv;
    private UnscrambleStarView mStarView;
    private TextView mUserNameTv;
    private TextView mCreateTimeTv;
    private View mSeeReferenceDocTv;
    private TextView mPayPriceTv;
    private TextView mSubordinateTypeTv;
    private TextView mSafeTipTv;
    private ImageView mHeadIv;
    private ImageView mShowIv;
    private ExpandTextView mContentTv;
    private View mFlexBoxLayout;

    public DetailDescView(Context context) {
        this(context, null);
    }

    public DetailDescView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        setPadding(0, DensityUtil.dip2px(getContext(), 10), 0, 0);
        View view = LayoutInflater.from(context).inflate(com.telririo.unscramble.R.layout.layout_detail_desc, this);
        mTitleTv = view.findViewById(com.telririo.unscramble.R.id.tv_title);
        mStarView = view.findViewById(com.telririo.unscramble.R.id.star_view);
        mUserNameTv = view.findViewById(com.telririo.unscramble.R.id.tv_username);
        mContentTv = view.findViewById(com.telririo.unscramble.R.id.tv_content);
        mCreateTimeTv = view.findViewById(com.telririo.unscramble.R.id.tv_create_time);
        mSeeReferenceDocTv = view.findViewById(com.telririo.unscramble.R.id.tv_see_reference_document);
        mPayPriceTv = view.findViewById(com.telririo.unscramble.R.id.tv_pay_price);
        mSubordinateTypeTv = view.findViewById(com.telririo.unscramble.R.id.tv_flag_type);
        mSafeTipTv = view.findViewById(com.telririo.unscramble.R.id.tv_safe_tip);
        mHeadIv = view.findViewById(com.telririo.unscramble.R.id.iv_head);
        mShowIv = view.findViewById(com.telririo.unscramble.R.id.iv_show);
        mFlexBoxLayout = view.findViewById(com.telririo.unscramble.R.id.flexbox_layout);
    }

    public void initData(DetailBean detailBean) {
        mTitleTv.setText(detailBean.getTitle());
        boolean isPay = false;
        // Any isPro value other than "0" marks the item as paid, even when there is no usable
        // cost. The star view gets this flag whether or not the price label is shown.
        if (!TextUtils.equals("0", detailBean.getIsPro())) {
            if (!TextUtils.isEmpty(detailBean.getCost())) {
                // If the cost is empty before or after MathUitl.deleteDecimalPoint, the price
                // label is not touched.
                String price = MathUitl.deleteDecimalPoint(detailBean.getCost());
                if (!TextUtils.isEmpty(price)) {
                    mPayPriceTv.setVisibility(View.VISIBLE);
                    SpannableString spannableString = new SpannableString(detailBean.isLimitFree() ? String.format(getContext().getString(com.telririo.unscramble.R.string.see_by_free), price) : String.format(getContext().getString(com.telririo.unscramble.R.string.see_by_pay), price));
                    // The span covers the final price.length() + 2 characters. For a price of "30"
                    // on a 12-character string, start is 8 and characters 8 to 11 are styled.
                    int start = spannableString.length() - 2 - price.length();
                    spannableString.setSpan(new VerticalAlignTextSpan(DensityUtil.dip2px(getContext(), 16), detailBean.isLimitFree()), start, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mPayPriceTv.setText(spannableString);
                }
            }
            isPay = true;
        }
        mStarView.setStar(isPay, detailBean.getStar());
        mSubordinateTypeTv.setText(detailBean.getCategoryName());
        mSubordinateTypeTv.setVisibility(VISIBLE);
        mSafeTipTv.setVisibility(VISIBLE);
        // Image loads run only when the context is an Activity that is not finishing; otherwise
        // the image view is left as it was.
        if (!TextUtils.isEmpty(detailBean.getImageUrl()) && getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
            Glide.with(getContext())
                    .load(detailBean.getImageUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(4f)))
                    .into(mShowIv);
        }
        // Only the first entry in the user list is shown as the author, and a null or empty list
        // leaves the author views unset.
        if (detailBean.getUsers() != null && !detailBean.getUsers().isEmpty() && detailBean.getUsers().get(0) != null) {
            UserInfoBean info = detailBean.getUsers().get(0);
            mUserNameTv.setText(info.getUserName());
            if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                Glide.with(getContext()).load(info.getAvatarUrl()).apply(ImageUtils.getUserHeadOption(24)).into(mHeadIv);
            }
            mUserNameTv.setOnClickListener(view -> {
                IntentUtil.gotoPersonCenter(getContext(), info.getUid());
            });
            mHeadIv.setOnClickListener(view -> {
                IntentUtil.gotoPersonCenter(getContext(), info.getUid());
            });
        }
        // addTime is in seconds and is multiplied by 1000 to get milliseconds before formatting as
        // yyyy-MM-dd. The IP text is appended straight after the formatted resource string.
        mCreateTimeTv.setText(String.format(getContext().getString(com.telririo.unscramble.R.string.create_time),
                DateUtil.getStrTime(MathUitl.stringToLong(detailBean.getAddTime()) * 1000, "yyyy-MM-dd"))
                + detailBean.getIpAddress());
        // A new ReferenceDialog is built on each click from the references of the bean bound here.
        mSeeReferenceDocTv.setOnClickListener(view -> {
            ReferenceDialog dialog = new ReferenceDialog(getContext());
            dialog.initData(detailBean.getReferences());
            dialog.show();
        });
        // The content collapses to three lines, and its width for line measuring is set to the
        // screen width.
        mContentTv.setMaxLines(3);
        mContentTv.setInitWidth(DensityUtil.getScreenWidth(getContext()));
        mContentTv.setOnVisibleControlListener(visible -> {
            mSeeReferenceDocTv.setVisibility(visible ? VISIBLE : GONE);
        });
        // Newlines become <br> before HTML parsing; otherwise Html.fromHtml would merge the
        // description's line breaks into spaces.
        mContentTv.setCloseText(Html.fromHtml(StringUtil.parseContent(detailBean.getDescription(), "\n", "<br>")), R.color.theme_blue);
        // 单行的时候
        if (mTitleTv.getLineCount() == 1) {
            // The flexbox is constrained to end at the left edge of the image, so the tags sit
            // beside the image rather than under it.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mFlexBoxLayout.getLayoutParams();
            lp.rightToLeft = mShowIv.getId();
            mFlexBoxLayout.setLayoutParams(lp);
            mFlexBoxLayout.requestLayout();
        }
    }
}
