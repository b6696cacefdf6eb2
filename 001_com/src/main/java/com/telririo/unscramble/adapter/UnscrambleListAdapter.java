/*
 * Binds one list row per UnscrambleListBean.ListBean: title, icon, category, star widget, a pay or
 * limited-free flag, and an author-and-vote line. A status label is worked out first. Pro items
 * whose build has not reached release_success take it from the build record; all other items take
 * it from their own status. A non-empty label replaces the vote count in the bottom line. The
 * isPerson flag picks wording with or without the author name, and binding writes back into the
 * bean through setRelease.
 */
package com.telririo.unscramble.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.unscramble.R;
import com.telririo.unscramble.widget.UnscrambleStarView;

public class UnscrambleListAdapter extends BaseRecyclerAdapter<UnscrambleListBean.ListBean, BaseWrappedViewHolder> {

    private boolean isPerson;

    @Override
    protected int getLayoutId() {
        return R.layout.item_unscramble;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, UnscrambleListBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // Only an isPro value of exactly 1 counts as pro; it sets both the star style and which
        // status branch runs below.
        boolean pro = bean.getIsPro() == 1;
        // A null or empty cost hides the pay flag; when the flag is shown, the limit-free text
        // wins over the plain pay text only if isLimitFree is also true.
        boolean noCost = TextUtils.isEmpty(bean.getCost());
        UnscrambleStarView starView = holder.getView(R.id.star_view);
        starView.setStar(pro, bean.getStar());
        holder.setVisible(R.id.tv_flag_pay, !noCost);
        if (!noCost && bean.isLimitFree()) {
            holder.setText(R.id.tv_flag_pay, holder.getContext().getString(R.string.limit_free));
        } else {
            holder.setText(R.id.tv_flag_pay, holder.getContext().getString(R.string.pay));
        }
        holder.setText(R.id.tv_category, bean.getCategoryName());
        // Stays empty unless a status below matches; empty means the row shows votes and the bean
        // is marked released.
        String title = "";
        holder.setImageUrl(R.id.iv_icon, bean.getImageUrl());
        // Example: a pro item with build status building and build-status field build_fail gets
        // the build-fail label; a pro item with no build record uses the item status instead.
        if (pro&& bean.getBuild()!=null&&!TextUtils.equals(bean.getBuild().getStatus(),"release_success")) {
            String status=bean.getBuild().getStatus();
            String buildStatus=bean.getBuild().getBuildStatus();

            if (TextUtils.equals(status,"beta")){
                title=holder.getContext().getString(R.string.beta);
            }else if (TextUtils.equals(status,"building")){
                if (TextUtils.equals(buildStatus,"build_success")){
                    title=holder.getContext().getString(R.string.build_success);
                }else if (TextUtils.equals(buildStatus,"build_fail")){
                    title=holder.getContext().getString(R.string.build_fail);
                }else {
                    // Any other value while building, null included, shows the building label.
                    title=holder.getContext().getString(R.string.building);
                }
            }else if (TextUtils.equals(status,"release")){

                // Under release, only auditing and audit_fail set a label; any other value leaves
                // the title empty, so the row counts as released.
                if (TextUtils.equals(buildStatus,"auditing")){
                    title=holder.getContext().getString(R.string.auditing);
                }else if (TextUtils.equals(buildStatus,"audit_fail")){
                    title=holder.getContext().getString(R.string.audit_fail);
                }
            }else if (TextUtils.equals(status,"rejected")){
                title=holder.getContext().getString(R.string.audit_fail);
            }
        } else {
            // These are separate ifs, but the three values differ, so at most one of them matches.
            String status = bean.getStatus();
            if (TextUtils.equals(status, "offline")) {
                title = holder.getContext().getString(R.string.offline);
            }
            if (TextUtils.equals(status, "rejected")) {
                title = holder.getContext().getString(R.string.audit_fail);
            }
            if (TextUtils.equals(status, "auditing")) {
                title = holder.getContext().getString(R.string.auditing);
            }
        }
        // Fallback author name, used when the item carries no user object.
        String userName = holder.getContext().getString(com.telririo.commonlibrary.R.string.unknown);
        if (bean.getUser() != null) {
            userName = bean.getUser().getUserName();
        }
        String authorVote;
        if (isPerson) {
            authorVote = TextUtils.isEmpty(title) ? holder.getContext().getString(R.string.unscramble_vote,
                    bean.getUpvoteSum()) : holder.getContext().getString(R.string.unscramble_status,
                    title);
        } else {
            // Only the public list sets tv_joined visibility, taken from the item's authorization
            // flag.
            holder.setVisible(R.id.tv_joined,bean.isAuthorization());
            authorVote = TextUtils.isEmpty(title) ? holder.getContext().getString(R.string.author_vote,
                    userName, bean.getUpvoteSum()) : holder.getContext().getString(R.string.author_status,
                    userName, title);
        }
        // Parsed as HTML, so markup inside the format strings is rendered as styled text.
        holder.setText(R.id.tv_author_vote, Html.fromHtml(authorVote));
        // True when no status label was shown; the value only exists after the row has been bound
        // at least once.
        bean.setRelease(TextUtils.isEmpty(title));
        holder.setOnItemClickListener();
    }

    /**
     * Only rows bound after this call use the new wording; rows already on screen keep the old
     * text until they are rebound.
     */
    public void setPerson(boolean person) {
        isPerson = person;
    }
}
