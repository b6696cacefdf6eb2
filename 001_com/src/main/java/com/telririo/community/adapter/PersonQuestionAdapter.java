/*
 * Binds a user's question rows: the content, the time, an optional topic-group label with a
 * gene-data variant, an essence marker, and one line joining the view, thanks and answer counts.
 * Tapping the label opens the group detail screen and tapping the row opens the post detail
 * screen. Both taps ignore double clicks.
 */
package com.telririo.community.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.community.R;
import com.telririo.community.bean.PersonQuestionBean;
import com.telririo.community.mvp.detail.PostDetailActivity;
import com.telririo.community.mvp.group.GroupDetailActivity;

public class PersonQuestionAdapter
    extends BaseRecyclerAdapter<PersonQuestionBean.QuestionBean, BaseWrappedViewHolder> {

  @Override
  protected int getLayoutId() {
    return R.layout.item_person_question;
  }

  @Override
  protected void convert(BaseWrappedViewHolder holder, PersonQuestionBean.QuestionBean data) {
    holder
        .setText(R.id.tv_title, data.getQuestionContent())
        .setText(R.id.tv_update_time, data.getAddTime());
    // With no group title, both the label and its icon are hidden, so a recycled holder does not
    // keep an earlier row's label.
    if (TextUtils.isEmpty(data.getTopicGroupTitle())) {
      holder.setVisible(R.id.tv_topic_group_title, false);
      holder.setVisible(R.id.iv_topic_group_title_img, false);
    } else {
      holder.setVisible(R.id.tv_topic_group_title, true);
      holder.setText(R.id.tv_topic_group_title, data.getTopicGroupTitle());
      // Gene-data posts show the extra icon and switch the label background. Both branches set the
      // background because holders are reused.
      if (data.isIncludeGeneData()) {
        holder.setVisible(R.id.iv_topic_group_title_img, true);
        holder.getView(R.id.tv_topic_group_title)
            .setBackgroundResource(R.drawable.shape_post_gene_topic_title_bg);
      } else {
        holder.setVisible(R.id.iv_topic_group_title_img, false);
        holder.getView(R.id.tv_topic_group_title)
            .setBackgroundResource(R.drawable.shape_post_topic_title_bg);
      }
    }
    holder.setVisible(R.id.iv_essence, data.getIsRecommend() == 1);

    holder.setText(R.id.tv_count, getCount(holder, data));

    holder.setOnClickListener(
        R.id.tv_topic_group_title,
        v -> {
          if (NoDoubleClickUtils.isDoubleClick()) {
            return;
          }
          GroupDetailActivity.gotoGroupDetail(holder.getContext(), data.getTopicId());
        });

    holder.setOnItemClickListener(
        v -> {
          if (NoDoubleClickUtils.isDoubleClick()) {
            return;
          }
          // The question id is an int here and is passed to the detail screen as its decimal
          // string.
          PostDetailActivity.gotoPostDetail(
              holder.getContext(), Integer.toString(data.getQuestionId()));
        });
  }

  /**
   * Builds the count line from the nonzero counts only, in the order views, thanks, answers,
   * joined with " • ". For example, views 5, thanks 0 and answers 2 give the view text and the
   * answer text with one separator between them. When all three counts are zero the result is an
   * empty string.
   */
  private String getCount(
      BaseWrappedViewHolder holder, PersonQuestionBean.QuestionBean questionBean) {
    StringBuilder countBuilder = new StringBuilder();
    Context context = holder.getContext();
    if (questionBean.getViewCount() != 0) {
      countBuilder.append(
          context.getString(
              com.telririo.commonlibrary.R.string.view_count_text, questionBean.getViewCount()));
    }
    if (questionBean.getThanksCount() != 0) {
      // The separator is added only after an existing entry, so the line never starts with " • ".
      if (countBuilder.length() > 0) {
        countBuilder.append(" • ");
      }
      countBuilder.append(
          context.getString(
              com.telririo.commonlibrary.R.string.thanks_count_text, questionBean.getThanksCount()));
    }
    if (questionBean.getAnswerCount() != 0) {
      if (countBuilder.length() > 0) {
        countBuilder.append(" • ");
      }
      countBuilder.append(
          context.getString(
              com.telririo.commonlibrary.R.string.answer_count_text, questionBean.getAnswerCount()));
    }

    return countBuilder.toString();
  }
}
