/*
 * Shows an avatar as a rounded image loaded through Glide. If the load fails, it shows instead a
 * colored badge with the first letter of a name, and, when configured, a GeneHeadBottomView strip
 * along the bottom. Sizes and text sizes come from XML attributes read once in the constructor.
 * The image view is created then and stays a child, while the badge and strip are added on failure
 * and removed by removeBadges once an image is shown. isHeadImg reports which one is on screen by
 * whether the badge field is set.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.config.StateVariate;

public class GeneHeadImgView extends FrameLayout {
    private int mRoundWidth;
    private int mRoundHeight;
    /**
     * Half the attribute width. It serves as the badge's corner radius and the strip's inner
     * width, so a square size gives a round badge.
     */
    private int mCenter;
    private boolean mNeedBottomView;
    private int mOutTextSize;
    private int mInnerTextSize;
    /**
     * Computed lazily the first time the strip is built, then kept.
     */
    private int mInnerTextHeight;

    private TextView mNameTv;
    private GeneHeadBottomView mBottomView;
    private RoundAngleImageView mHeadIv;

    public GeneHeadImgView(Context context) {
        super(context);
        initAttr(context, null);
    }

    public GeneHeadImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public GeneHeadImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // Without attributes, every size stays 0 and both text sizes stay 0 rather than the XML
        // defaults of 20 and 10, so the image, badge and strip all get zero size.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GeneHeadImgView);
            mRoundWidth = typedArray.getDimensionPixelSize(R.styleable.GeneHeadImgView_outWidth, 0);
            mRoundHeight = typedArray.getDimensionPixelSize(R.styleable.GeneHeadImgView_outHeight, 0);
            // Text sizes are read as plain integers. The outer one is later passed to
            // TextView.setTextSize, which treats it as sp.
            mOutTextSize = typedArray.getInt(R.styleable.GeneHeadImgView_outTextSize, 20);
            mInnerTextSize = typedArray.getInt(R.styleable.GeneHeadImgView_innerTextSize, 10);
            mCenter = mRoundWidth / 2;
            mNeedBottomView = typedArray.getBoolean(R.styleable.GeneHeadImgView_needBottom, false);
            typedArray.recycle();
        }

        LayoutParams params = new LayoutParams(mRoundWidth, mRoundHeight);
        setLayoutParams(params);

        mHeadIv = new RoundAngleImageView(getContext());
        mHeadIv.setLayoutParams(new ViewGroup.LayoutParams(mRoundWidth, mRoundHeight));
        mHeadIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mHeadIv.setImageResource(R.drawable.ic_default_head_50);
        addView(mHeadIv);
    }

    public void setHeadIv(int resourceId) {
        // Badge and strip are removed first so that a letter left from an earlier failed load
        // doesn't cover this image.
        removeBadges();
        mHeadIv.setVisibility(VISIBLE);
        mHeadIv.setImageResource(resourceId);
    }

    // Drops the letter badge and the bottom strip, so the image shows alone.
    private void removeBadges() {
        if (mNameTv != null && mNameTv.getParent() != null) {
            removeView(mNameTv);
            mNameTv = null;
        }
        if (mBottomView != null && mBottomView.getParent() != null) {
            removeView(mBottomView);
            mBottomView = null;
        }
    }

    public ImageView getAvatarImageView() {
        return mHeadIv;
    }

    public void setHeadImgWithoutDefault(String headImg, String name, String geneVisualId) {
        // Clearing to the white drawable first keeps the previous avatar from showing while the
        // new request runs.
        mHeadIv.setImageResource(R.drawable.white);
        // The signature makes StateVariate.geneSignatureDate part of Glide's cache key, so cached
        // avatars are reused while that value stays the same and bypassed once it changes.
        doSetHeadImg(headImg, name, geneVisualId,
                new RequestOptions()
                        .error(R.drawable.white)
                        .placeholder(R.drawable.white)
                        .signature(new ObjectKey(StateVariate.geneSignatureDate)));
    }

    public void setHeadImgData(String headImg, String name, String geneVisualId) {
        doSetHeadImg(headImg, name, geneVisualId,
                new RequestOptions()
                        .error(R.drawable.ic_default_head_50)
                        .placeholder(R.drawable.ic_default_head_50)
                        .signature(new ObjectKey(StateVariate.geneSignatureDate)));
    }

    public void setHeadImgDataWithoutCache(String headImg, String name, String geneVisualId) {
        // Same as setHeadImgData, except it skips the memory cache; the disk cache is still used.
        doSetHeadImg(headImg, name, geneVisualId,
                new RequestOptions()
                        .error(R.drawable.ic_default_head_50)
                        .placeholder(R.drawable.ic_default_head_50)
                        .signature(new ObjectKey(StateVariate.geneSignatureDate))
                        .skipMemoryCache(true)
        );
    }

    private void doSetHeadImg(String headImg, final String name, final String geneVisualId, RequestOptions options) {
        // Shown up front because a previous failure may have hidden it.
        mHeadIv.setVisibility(VISIBLE);
        Glide.with(getContext())
                .asBitmap()
                .load(headImg)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Fall back to a colored badge with the first letter of the name
                        mHeadIv.setVisibility(GONE);
                        handleHeadIv(name, geneVisualId);
                        setVisibility(VISIBLE);
                        // Returning true tells Glide the failure is handled, so it doesn't draw
                        // the error drawable; the letter badge takes the image's place.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true below stops Glide from setting the target itself, so the
                        // bitmap has to be set here by hand.
                        mHeadIv.setImageBitmap(resource);
                        removeBadges();
                        setVisibility(VISIBLE);
                        return true;
                    }
                }).into(mHeadIv);
    }

    public void setHeadIv(String url) {
        if (mHeadIv == null) {
            mHeadIv = new RoundAngleImageView(getContext());
            mHeadIv.setLayoutParams(new ViewGroup.LayoutParams(mRoundWidth, mRoundHeight));
            mHeadIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        removeBadges();
        mHeadIv.setVisibility(VISIBLE);
        // This load skips both the memory and disk caches and adds no listener. On failure Glide's
        // own handling applies, and no letter badge appears.
        Glide.with(getContext())
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mHeadIv);
        // Attaches the image view only if it isn't a child yet, so it is never added twice.
        if (mHeadIv.getParent() == null) {
            addView(mHeadIv);
        }
    }

    private void handleHeadIv(String name, String geneVisualId) {
        // A null or empty id counts as "0" and gets the first color group.
        if (TextUtils.isEmpty(geneVisualId)) {
            geneVisualId = "0";
        }
        int color;
        char lastChat = geneVisualId.charAt(0);
        // Only the first character decides the color. Digits and lowercase 'a' to 'd' map in pairs
        // to seven colors; anything else, including 'e', 'f' and uppercase letters, gets the
        // default. For example, an id starting with 'c' takes the 'c'/'d' color.
        switch (lastChat) {
            case '0':
            case '1':
                color = Color.parseColor("#6BD3FF");
                break;
            case '2':
            case '3':
                color = Color.parseColor("#D3C4ED");
                break;
            case '4':
            case '5':
                color = Color.parseColor("#FFCC80");
                break;
            case '6':
            case '7':
                color = Color.parseColor("#F8C0DB");
                break;
            case '8':
            case '9':
                color = Color.parseColor("#8EDEE0");
                break;
            case 'a':
            case 'b':
                color = Color.parseColor("#FB9562");
                break;
            case 'c':
            case 'd':
                color = Color.parseColor("#4FB1F7");
                break;
            default:
                color = Color.parseColor("#999999");
                break;
        }
        // A badge is built and added only when none is attached. Otherwise the existing one is
        // reused with new text and a new background, so repeated failures never stack badges.
        if (mNameTv == null || mNameTv.getParent() == null) {
            mNameTv = new TextView(getContext());
            mNameTv.setLayoutParams(new ViewGroup.LayoutParams(mRoundWidth, mRoundHeight));
            mNameTv.setGravity(Gravity.CENTER);
            mNameTv.setText(getFirstName(name));
            mNameTv.setTextSize(mOutTextSize);
            mNameTv.setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            background.setCornerRadius(mCenter);
            mNameTv.setBackground(background);
            addView(mNameTv);
        } else {
            mNameTv.setText(getFirstName(name));
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            background.setCornerRadius(mCenter);
            mNameTv.setBackground(background);
        }
        if (mNeedBottomView) {
            // With an outer height of 100 this gives 40, and the strip's padding below becomes
            // (int)(40 * 0.2) = 8.
            if (mInnerTextHeight == 0) {
                mInnerTextHeight = (int) (mRoundHeight * 0.4f);
            }
            // The strip is built once and then reused as it is; later calls don't change its size
            // or text.
            if (mBottomView == null || mBottomView.getParent() == null) {
                mBottomView = new GeneHeadBottomView(getContext());
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Bottom gravity in this FrameLayout pins the strip to the avatar's lower edge, on
                // top of the badge.
                params.gravity = Gravity.BOTTOM;
                mBottomView.setLayoutParams(params);
                mBottomView.setInnerHeight(mInnerTextHeight);
                mBottomView.setInnerWidth(mCenter);
                mBottomView.setPadding((int) (mInnerTextHeight * 0.2));
                mBottomView.setTextSize(mInnerTextSize);
                addView(mBottomView);
            }
        }
    }

    public boolean isHeadImg() {
        // True unless a badge was added and not yet removed. removeBadges clears the field only
        // while the badge is attached.
        return mNameTv == null;
    }

    private CharSequence getFirstName(String name) {
        // Null and empty names are returned unchanged.
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        // Trimming first means "  Ann" yields "A", and a name of only spaces yields an empty
        // string.
        name = name.trim();
        if (name.length() > 0) {
            return name.substring(0, 1);
        }
        return name;
    }
}
