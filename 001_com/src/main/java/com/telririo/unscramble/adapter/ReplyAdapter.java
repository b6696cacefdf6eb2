/*
 * Renders a mixed list from each item's view type: replies (0), comments (1), show-more rows (3)
 * and see-all rows (4). Reply and comment rows share header binding in handCommon and body binding
 * in showContent. A reply whose body is split into label pieces is laid out as a row of text views
 * and images. Images get a fixed height, and their width follows the picture's aspect ratio up to
 * a cap. User actions go to the one OnReplyClickListener set by the caller, and setUid marks rows
 * written by that uid as the author's. On the Google channel, addData drops items from users
 * listed in the "shield_user" preference.
 */
package com.telririo.unscramble.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.pic.PicSeekerDialog;
import com.telririo.unscramble.R;
import com.telririo.unscramble.bean.ReplyBean;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseMultipleRecyclerAdapter<ReplyBean, BaseWrappedViewHolder> {
    /**
     * Pixel sizes from 218dp and 100dp, computed once. An inline image is imgHeight tall and at
     * most imgMaxWidth wide.
     */
    private int imgMaxWidth;
    private int imgHeight;
    /**
     * Its length marks how many trailing characters of the hidden-content message are the
     * clickable appeal link.
     */
    private String appealKey;
    /**
     * Images load at their original size, so onResourceReady sees the bitmap's real dimensions.
     * The same placeholder is used while loading and on error.
     */
    private RequestOptions mRequestOptions;
    /**
     * Compared with each item's uid in handCommon to append the author label; it is 0 until setUid
     * is called.
     */
    private int uid;

    public ReplyAdapter(Context context) {
        imgMaxWidth = DensityUtil.dip2px(context, 218);
        imgHeight = DensityUtil.dip2px(context, 100);
        mRequestOptions = new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(com.telririo.commonlibrary.R.drawable.placeholder_img)
                .error(com.telririo.commonlibrary.R.drawable.placeholder_img);
        appealKey = context.getString(com.telririo.commonlibrary.R.string.appeal);
    }

    @Override
    protected SparseIntArray getLayoutIdMap() {
        // The keys are the getItemViewType values that convert handles: 0 reply, 1 comment, 3
        // show-more, 4 see-all.
        SparseIntArray layoutIdMap = new SparseIntArray();
        layoutIdMap.put(0, R.layout.item_reply);
        layoutIdMap.put(1, R.layout.item_unscramble_comment);
        layoutIdMap.put(3, R.layout.item_show_more);
        layoutIdMap.put(4, com.telririo.commonlibrary.R.layout.item_see_more);
        return layoutIdMap;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, ReplyBean item) {
        if (item.getItemViewType() == 0) {
            handleReply(helper, item);
        } else if (item.getItemViewType() == 1) {
            handleComment(helper, item);
        } else if (item.getItemViewType() == 3) {
            helper.setOnClickListener(R.id.tv_expand_more, v -> {
                if (mOnReplyClickListener != null) {
                    mOnReplyClickListener.expandMore(item);
                }
            });
        } else if (item.getItemViewType() == 4) {
            // A non-zero commentCount is formatted into see_all_relative; zero shows
            // see_post_detail instead.
            if (item.commentCount != 0) {
                helper.setText(com.telririo.commonlibrary.R.id.tv_see_all, String.format(helper.getContext().getString(com.telririo.commonlibrary.R.string.see_all_relative), item.commentCount));
            } else {
                helper.setText(com.telririo.commonlibrary.R.id.tv_see_all, helper.getContext().getString(com.telririo.commonlibrary.R.string.see_post_detail));
            }
            helper.setOnItemClickListener(v -> {
                if (mOnReplyClickListener != null) {
                    mOnReplyClickListener.seeAll();
                }
            });
        }
    }

    private void handleReply(BaseWrappedViewHolder holder, ReplyBean data) {
        handCommon(holder, data);
        showContent(holder, data, true);
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        if (data.getUser() != null) {
            Glide.with(holder.getContext())
                    .load(data.getUser().getAvatarUrl())
                    .apply(ImageUtils.getUserHeadOption(20))
                    .into(ivHead);
        }
        // Zero upvotes shows an empty label rather than "0". The selected state marks a reply that
        // has already been voted on (getIsVoteComment() == 1).
        if (data.getUpvoteSum() != 0) {
            holder.setText(R.id.tv_thumbs_count, Integer.toString(data.getUpvoteSum()));
        } else {
            holder.setText(R.id.tv_thumbs_count, "");
        }
        holder.getView(R.id.tv_thumbs_count).setSelected(data.getIsVoteComment() == 1);

        holder.setOnClickListener(R.id.tv_thumbs_count, view -> {
            // Voting requires a login; a guest is sent to the login screen and the listener is not
            // called.
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(holder.getContext(), true);
                return;
            }
            if (mOnReplyClickListener != null) {
                mOnReplyClickListener.vote(data);
            }
        });
    }

    private void handleComment(BaseWrappedViewHolder holder, ReplyBean data) {
        handCommon(holder, data);
        showContent(holder, data, false);
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        if (data.getUser() != null) {
            Glide.with(holder.getContext())
                    .load(data.getUser().getAvatarUrl())
                    .apply(ImageUtils.getUserHeadOption(32))
                    .into(ivHead);
        }
        holder.setVisible(R.id.line_bottom, holder.getAdapterPosition() >= getData().size() - 1);
        // If a reply (type 0) follows this comment, the full-width line_bottom shows. Otherwise
        // line_bottom_comment shows, including on the last row (for example, position 4 of 5 items
        // takes the else branch).
        if (holder.getAdapterPosition() <= getData().size() - 2) {
            if (getData().get(holder.getAdapterPosition() + 1).getItemViewType() == 0) {
                holder.setVisible(R.id.line_bottom, true);
                holder.setVisible(R.id.line_bottom_comment, false);
            } else {
                holder.setVisible(R.id.line_bottom, false);
                holder.setVisible(R.id.line_bottom_comment, true);
            }
        } else {
            holder.setVisible(R.id.line_bottom, false);
            holder.setVisible(R.id.line_bottom_comment, true);
        }
    }

    /**
     * Comment layouts have no ll_content, so llContent stays null unless isReply is true and is
     * used only on that path. A forbidden value of "1" means hidden content. Other users
     * (getIsSelfComment() == 0) see plain hidden text, and the item's own writer sees a message
     * ending in a clickable appeal link.
     */
    private void showContent(BaseWrappedViewHolder holder, ReplyBean data, boolean isReply) {
        ALabelTextView tvContent = (ALabelTextView) holder.getView(R.id.tv_content);
        LinearLayout llContent = null;
        if (isReply) {
            llContent = (LinearLayout) holder.getView(R.id.ll_content);
            // Hidden on every bind so a recycled row doesn't keep pieces from the item it showed
            // before.
            llContent.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1", data.getForbidden())) {
            tvContent.setVisibility(View.VISIBLE);
            if (data.getIsSelfComment() == 0) {
                tvContent.setText(holder.getContext().getString(isReply ? com.telririo.commonlibrary.R.string.answer_hide_guest : com.telririo.commonlibrary.R.string.comment_hide_guest));
            } else {
                SpannableString spannableString = new SpannableString(holder.getContext().getString(isReply ? com.telririo.commonlibrary.R.string.answer_hide_main : com.telririo.commonlibrary.R.string.comment_hide_main));
                // The span covers the last appealKey.length() characters. For a 30-character
                // message and a 4-character key, that is characters 26 to 30. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                int end = spannableString.length();
                spannableString.setSpan(new TextClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Rapid repeat taps don't open the appeal screen twice.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            IntentUtil.gotoAppealActivity(holder.getContext(), data.getId(), data.getItemType());
                        }
                    }
                }, end - appealKey.length(), end, 33);
                tvContent.setText(spannableString);
                // Without LinkMovementMethod the click span would not receive taps.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            if (isReply) {
                // With no label pieces, the reply shows its plain content. Otherwise each piece is
                // added to llContent in list order.
                if (AppUtil.isCollectionEmpty(data.getLableBeanList())) {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(data.getContent());
                } else {
                    llContent.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                    // Clears the pieces added by an earlier bind of this recycled holder.
                    llContent.removeAllViews();
                    for (ReplyBean.LableBean lableBean : data.getLableBeanList()) {
                        // In a type 1 piece, text holds an image URL; any other type is shown as
                        // text.
                        if (lableBean.type == 1) {
                            ImageView iv = new ImageView(holder.getContext());
                            // The image starts as an imgHeight square until the bitmap arrives and
                            // sets its real width.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgHeight, imgHeight);
                            iv.setLayoutParams(params);
                            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // The viewer opens at this URL's index in getImgUrlList.
                            iv.setOnClickListener(v -> PicSeekerDialog
                                    .newInstance(data.getImgUrlList(), data.getImgUrlList().indexOf(lableBean.text))
                                    .show(((AppCompatActivity) holder.getContext())
                                            .getSupportFragmentManager(), "dialog"));
                            llContent.addView(iv);
                            Glide.with(holder.getContext())
                                    .asBitmap()
                                    .load(lableBean.text)
                                    .apply(mRequestOptions)
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                                            if (iv == null) {
                                                return false;
                                            } else {
                                                // The width keeps the picture's aspect ratio at the
                                                // fixed height, then is capped. At density 3
                                                // (imgHeight 300, imgMaxWidth 654), an 800×400
                                                // bitmap gives ratio 0.75 and width 600, while a
                                                // 1600×400 bitmap gives 1200, which is capped to
                                                // 654.
                                                int bitmapWidth = bitmap.getWidth();
                                                int bitmapHeight = bitmap.getHeight();
                                                float ratio = ReplyAdapter.this.imgHeight * 1.0f / bitmapHeight;
                                                int scaledWidth = (int) (bitmapWidth * ratio);
                                                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                                                layoutParams.height = ReplyAdapter.this.imgHeight;
                                                layoutParams.width = scaledWidth > imgMaxWidth ? imgMaxWidth : scaledWidth;
                                                iv.setLayoutParams(layoutParams);
                                            }
                                            // Returning false lets Glide still put the bitmap into
                                            // the view.
                                            return false;
                                        }
                                    })
                                    .into(iv);
                        } else {
                            ALabelTextView textView = new ALabelTextView(holder.getContext());
                            textView.setTextSize(15);
                            textView.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                            textView.setLineSpacing(DensityUtil.dip2px(holder.getContext(), 5), 1.0f);
                            textView.setText(lableBean.text);
                            // Mask 1 is Linkify.WEB_URLS, so web addresses in the text become
                            // links.
                            textView.setAutoLinkMask(1);
                            llContent.addView(textView);
                        }
                    }
                }
            } else {
                tvContent.setText(data.getContent());
            }
        }
    }

    private void handCommon(BaseWrappedViewHolder holder, ReplyBean data) {

        UserInfoBean userInfoBean = data.getUser();
        if (userInfoBean != null) {
            // The verified badge shows whenever getVerified is non-empty.
            holder.setVisible(R.id.iv_verify, !TextUtils.isEmpty(userInfoBean.getVerified()));
            if (userInfoBean.getUid() == -1) {
                // 该用户已注销
                holder.setText(R.id.tv_username, holder.getContext().getString(com.telririo.commonlibrary.R.string.user_cancel));
            } else {
                if (TextUtils.isEmpty(userInfoBean.getUserName())) {
                    holder.setText(R.id.tv_username, "");
                } else {
                    // The author label is appended when the item's uid equals the one given to
                    // setUid.
                    if (data.getUid() == uid) {
                        holder.setText(R.id.tv_username, userInfoBean.getUserName() + holder.getContext().getString(com.telririo.commonlibrary.R.string.author));
                    } else {
                        holder.setText(R.id.tv_username, userInfoBean.getUserName());
                    }
                }
            }
            // The medal image is loaded only when the medal is shown.
            holder.setVisible(R.id.iv_medal, userInfoBean.needShowMedal());
            if (userInfoBean.needShowMedal()) {
                Glide.with(holder.getContext()).load(userInfoBean.getMedalUrl()).into((ImageView) holder.getView(com.telririo.commonlibrary.R.id.iv_medal));
            }
        } else {
            holder.setVisible(R.id.iv_verify, false);
            holder.setVisible(R.id.iv_medal, false);
        }
        // The time and IP strings are joined as they are, with no separator added.
        holder.setText(R.id.tv_time, data.getAddTime() + data.getIpAddress());
        holder.setOnClickListener(R.id.iv_more, view -> {
            if (mOnReplyClickListener != null) {
                mOnReplyClickListener.more(data);
            }
        });
        holder.setOnClickListener(R.id.iv_head, view -> IntentUtil.gotoPersonCenter(holder.getContext(), data.getUid()));
        holder.setOnClickListener(R.id.tv_username, view -> IntentUtil.gotoPersonCenter(holder.getContext(), data.getUid()));
        holder.setOnClickListener(R.id.tv_comment, view -> {
            // While commenting is disabled for this user, the tap is not forwarded to the
            // listener.
            if (UserManager.getInstance().isDisableComment(holder.getContext())) {

            } else if (mOnReplyClickListener != null) {
                mOnReplyClickListener.comment(data);
            }
        });
    }

    /**
     * Every call site checks for null, so actions are ignored until a listener is set.
     */
    private OnReplyClickListener mOnReplyClickListener;

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener) {
        mOnReplyClickListener = onReplyClickListener;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public interface OnReplyClickListener {
        void comment(ReplyBean replyBean);

        void vote(ReplyBean replyBean);

        void more(ReplyBean replyBean);

        void seeAll();

        void expandMore(ReplyBean replyBean);
    }

    @Override
    public void addData(List<ReplyBean> newData) {
        // Filtering runs only on the Google channel when both the preference and the incoming
        // batch are non-empty; otherwise the batch passes through unchanged.
        if (AppUtil.isGoogleChannel()) {
            String shieldUsers = (String) SharedPreferencesUtil.getParam(BaseApplication.getInstance(), "shield_user", "");
            if (!TextUtils.isEmpty(shieldUsers) && !AppUtil.isCollectionEmpty(newData)) {
                List<ReplyBean> tempList = new ArrayList<>();
                // 谷歌渠道屏蔽某些用户
                for (ReplyBean replyBean : newData) {
                    // The stored value is a "uid," list, searched for the uid as a whole entry.
                    if (("," + shieldUsers).contains("," + replyBean.getUid() + ",")) {
                        // Example: the stored value "12,345," becomes ",12,345,". Uid 34 looks for
                        // ",34," and is kept, while uid 345 finds ",345," and is skipped.
                        continue;
                    }
                    tempList.add(replyBean);
                }
                // The filtered list is passed on even when every item was dropped, and the return
                // stops the batch from also being added unfiltered.
                super.addData(tempList);
                return;
            }
        }


        super.addData(newData);
    }
}
