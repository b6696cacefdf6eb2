/*
 * Binds the blocked-user settings list: avatar, name, optional signature, a counts line, and a
 * toggle button whose label, colour and selected state follow the item's isBlock flag. Tapping the
 * button passes the item to the OnBlockClickListener. The adapter does not change isBlock itself.
 */
package com.telririo.user.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.user.R;
import com.telririo.user.bean.ForbiddenSettingBean;

public class ForbiddenSettingAdapter extends BaseRecyclerAdapter<ForbiddenSettingBean.BlockUser,
        BaseWrappedViewHolder> {

    /**
     * Optional; taps on the toggle are ignored while it is null.
     */
    private OnBlockClickListener mOnBlockClickListener;

    public void setOnBlockClickListener(OnBlockClickListener blockClickListener) {
        mOnBlockClickListener = blockClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_forbidden_person;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, final ForbiddenSettingBean.BlockUser blockUser) {
        ImageView groupIv = (ImageView) helper.getView(R.id.iv_forbidden_person);
        Glide.with(helper.getContext())
                .load(blockUser.getAvatarUrl())
                .into(groupIv);

        helper.setText(R.id.tv_name, blockUser.getUserName());
        // An empty or null signature hides the line; otherwise the line is shown with the text.
        if (TextUtils.isEmpty(blockUser.getSignature())) {
            helper.setVisible(R.id.tv_sign, false);
        } else {
            helper.setVisible(R.id.tv_sign, true);
            helper.setText(R.id.tv_sign, blockUser.getSignature());
        }
        helper.setText(R.id.tv_sign, blockUser.getSignature());
        // The template receives the agree count first, then the fans count.
        helper.setText(R.id.tv_count, String.format(helper.getContext().getString(R.string.forbidden_user_info),
                blockUser.getAgreeCount(), blockUser.getFansCount()));

        helper.setText(R.id.tv_forbidden_person,
                helper.getContext().getString(blockUser.isBlock ? R.string.un_forbidden : R.string.forbidden_user));

        helper.getView(R.id.tv_forbidden_person).setOnClickListener(view -> {
            if (mOnBlockClickListener != null) mOnBlockClickListener.onBlockAction(blockUser);
        });
        // Blocked users get theme blue text and others get white, matching the inverted selected
        // state below.
        if (blockUser.isBlock) {
            helper.setTextColor(R.id.tv_forbidden_person, helper.getContext().getResources().getColor
                    (com.telririo.commonlibrary.R.color.theme_blue));
        } else {
            helper.setTextColor(R.id.tv_forbidden_person, helper.getContext().getResources().getColor
                    (com.telririo.commonlibrary.R.color.white));
        }
        // Selected is true when the user is not blocked.
        helper.getView(R.id.tv_forbidden_person).setSelected(!blockUser.isBlock);
    }

    public interface OnBlockClickListener {
        void onBlockAction(ForbiddenSettingBean.BlockUser blockUser);
    }

}
