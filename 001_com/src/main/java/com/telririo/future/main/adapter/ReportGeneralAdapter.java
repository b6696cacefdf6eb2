/*
 * Renders each report-category bean as a row of item_report_general and decides where a tap on it
 * leads. Binding first sets the title and hides the description and the whole-genome lock icon. It
 * then picks one of two looks. A locked item outside the "全基因组" category is greyed out with a lock
 * icon. Any other item gets a black title, an icon, a count text and a red dot. Taps pass a
 * double-click guard, then branch on the lock flag, then on the mini-program id, the link URL and
 * the category id, in that order.
 */
package com.telririo.future.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.imageloader.GlideSvgUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.future.main.R;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.mvp.general.GeneralResultActivity;
import com.telririo.report.mvp.genome.GenomeListActivity;
import com.telririo.report.mvp.insurance.InsuranceActivity;
import com.telririo.unscramble.mvp.list.UnscrambleListActivity;

public class ReportGeneralAdapter extends BaseRecyclerAdapter<ReportGeneralBean.ReportBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_report_general;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final ReportGeneralBean.ReportBean bean) {
        // The category id is used as the visible title. It must be non-null, since equals and the
        // click switch below are called on it.
        holder.setText(R.id.tv_report_title, bean.getCategoryId());
        holder.setText(R.id.tv_desc, bean.getDesc());
        // The description text is set and then hidden. The lock icon starts hidden on every bind,
        // and only the locked "全基因组" branch below turns it back on.
        holder.setVisible(R.id.tv_desc, false);
        holder.setVisible(R.id.iv_wgs_lock, false);
        // Locked items are greyed out unless they are in the "全基因组" category. A locked "全基因组" item
        // takes the normal look, plus a small lock icon.
        if (bean.isLocked() && !bean.getCategoryId().equals("全基因组")) {
            holder.setTextColor(R.id.tv_report_title, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
            holder.setImageResource(R.id.iv_ic_report, com.telririo.commonlibrary.R.drawable.ic_lock_big_grey);
            holder.setText(R.id.tv_report_total, "");
            // Passes a count of 0 here, not the bean's update count.
            ViewUtil.setReddot((TextView) holder.getView(R.id.tv_report_reddots), 0);
        } else {
            holder.setTextColor(R.id.tv_report_title, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            // The icon source is chosen in this order: an SVG URL, then a drawable id that is not
            // 0, then a fallback shape drawable.
            if (!TextUtils.isEmpty(bean.getIcon())) {
                GlideSvgUtil.showSvg((ImageView) holder.getView(R.id.iv_ic_report), bean.getIcon());
            } else if (bean.getIconResId() != 0) {
                holder.setImageResource(R.id.iv_ic_report, bean.getIconResId());
            } else {
                holder.setImageResource(R.id.iv_ic_report, com.telririo.report.R.drawable.shape_drug_id_describe_bg);
            }
            // A server-supplied count text wins. Otherwise the text is built from the total: a
            // total of 12 gives "12 " followed by the report_total string.
            if (!TextUtils.isEmpty(bean.getCountDesc())) {
                holder.setText(R.id.tv_report_total, bean.getCountDesc());
            } else {
                holder.setText(R.id.tv_report_total, bean.getTotal() + " " + holder.getContext().getString(com.telririo.report.R.string.report_total));
            }
            ViewUtil.setReddot((TextView) holder.getView(R.id.tv_report_reddots), bean.getReportUpdate());

            if (bean.isLocked() && bean.getCategoryId().equals("全基因组")) {
                holder.setVisible(R.id.iv_wgs_lock, true);
            }
        }

        // Runs after both branches, so for the insurance-assistant category this check_plan text
        // replaces whatever total text was set above, including the empty locked one. The category
        // is matched against a localized string resource, not a literal.
        if (TextUtils.equals(holder.getContext().getString(com.telririo.report.R.string.gene_insurance_assistant), bean.getCategoryId())) {
            holder.setText(R.id.tv_report_total, holder.getContext().getString(com.telririo.future.main.R.string.check_plan));
        }

        holder.setOnClickListener(R.id.layout_item_report_general, view -> {

            // Drops a tap when NoDoubleClickUtils reports a double click, so a quick second tap
            // does not open a second screen.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            if (bean.isLocked()) {

                // A locked "全基因组" item still opens the genome list, just as an unlocked one does
                // in the switch below. Every other locked item goes to the unlock screen.
                if (bean.getCategoryId().equals("全基因组")) {
                    GenomeListActivity.goToGenomeList(bean, holder.getContext());
                } else {
                    IntentUtil.gotoUnlockActivity(holder.getContext());
                }
            } else {
                // For unlocked items, a WeChat mini-program id takes precedence over a link URL.
                // Both take precedence over the category switch. The last argument to
                // gotoWXMiniProgram is always passed as an empty string.
                if (!TextUtils.isEmpty(bean.getWxappAppid())) {
                    IntentUtil.gotoWXMiniProgram(holder.getContext(), bean.getWxappAppid(), bean.getWxappPath(), "");
                } else if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    InterceptUrlUtil.handleUrlLoading(bean.getLinkUrl(), holder.getContext());
                } else {
                    // Category ids are compared as exact literals. Any id not listed here falls
                    // through to the generic result screen.
                    switch (bean.getCategoryId()) {
                        case "基因保险助手":
                            InsuranceActivity.gotoInsurance(holder.getContext());
                            break;
                        case "第三方解读":
                            UnscrambleListActivity.goToUnscrambleList(holder.getContext());
                            break;
                        case "全基因组":
                            GenomeListActivity.goToGenomeList(bean, holder.getContext());
                            break;
                        default:
                            GeneralResultActivity.goToGeneralResult(bean, holder.getContext());
                            break;

                    }
                }
            }
        });
    }
}
