/*
 * Binds each of a user's answers into a list row showing the question text, the answer text and a
 * one-line stats string, and turns a tap on the row into navigation. convert fills the row and
 * registers the click handler, getCountTime builds the stats text, and selectGoto picks the target
 * screen from the question's bbsType, with some types requiring login. The click lambda captures
 * the ids of the bean being bound, so a recycled row navigates for the item it last displayed.
 */
package com.telririo.community.adapter

import android.content.Context
import android.text.TextUtils
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.mvp.comment.bean.CommentsBean
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.community.R
import com.telririo.community.bean.PersonAnswerBean

class PersonAnswerAdapter : BaseRecyclerAdapter<PersonAnswerBean.RsmBean, BaseWrappedViewHolder>() {
    override fun getLayoutId(): Int = R.layout.item_person_answer

    /**
     * Passes answerInfo.questionId as selectGoto's associateId; in the case_comment branch that
     * same value is compared against report names.
     */
    override fun convert(holder: BaseWrappedViewHolder, bean: PersonAnswerBean.RsmBean) {
        val questionInfo = bean.questionInfo
        val answerInfo = bean.answerInfo
        holder.setText(R.id.tv_title, questionInfo.questionContent)
                .setText(R.id.tv_answer, answerInfo.associateContent)
                .setText(R.id.tv_count_time, getCountTime(holder.context, answerInfo))
        holder.setOnItemClickListener { view -> selectGoto(holder.context, questionInfo.bbsType, answerInfo.questionId, answerInfo.answerId) }
    }

    /**
     * Joins the thanks count, the comment count and addTime with " • ", skipping zero counts and
     * an empty time, and adds the separator only when text already precedes it. Example:
     * agreeCount 3, commentCount 0 and a non-empty addTime give the thanks text, then " • ", then
     * addTime; all zero and an empty time give an empty string.
     */
    private fun getCountTime(context: Context, bean: CommentsBean): String {
        val builder = StringBuilder()
        if (bean.agreeCount != 0) {
            builder.append(context.getString(com.telririo.commonlibrary.R.string.thanks_count_text, bean.agreeCount))
        }
        if (bean.commentCount != 0) {
            if (builder.isNotEmpty()) {
                builder.append(" • ")
            }
            builder.append(context.getString(com.telririo.commonlibrary.R.string.comment_count_text, bean.commentCount))
        }
        if (!TextUtils.isEmpty(bean.addTime)) {
            if (builder.isNotEmpty()) {
                builder.append(" • ")
            }
            builder.append(bean.addTime)
        }
        return builder.toString()
    }

    /**
     * Returns without doing anything on a repeated tap or a null bbsType. In the empty-type and
     * ancestry_story branches, an answerId of "0" opens the question-level screen instead of the
     * answer screen.
     */
    private fun selectGoto(context: Context, bbsType: String?, associateId: String?, answerId: String?) {
        if (NoDoubleClickUtils.isDoubleClick() || bbsType == null) {
            return
        }
        when (bbsType) {
            "" -> {
                if (answerId == "0") {
                    IntentUtil.gotoPostDetail(context, associateId)
                } else {
                    IntentUtil.gotoSeePostAnswer(context, answerId)
                }
            }
            "wp_article" -> {
                if (answerId == "0") {
                    IntentUtil.gotoArticleAnswer(context, associateId, answerId)
                } else {
                    IntentUtil.gotoArticleAnswer(context, associateId, answerId)
                }
            }
            "ancestry_story" -> {
                // ancestry_story, insurance and case_comment require a logged-in user; otherwise
                // the login screen opens and nothing else happens, so the user must tap again
                // after signing in.
                if (!UserManager.getInstance().isLogin) {
                    IntentUtil.gotoLogin(context)
                    return
                }
                if (answerId == "0") {
                    IntentUtil.gotoAncestryStory(context, associateId)
                } else {
                    IntentUtil.gotoSeeAncestryStory(context, answerId)
                }
            }
            "insurance" -> {
                if (!UserManager.getInstance().isLogin) {
                    IntentUtil.gotoLogin(context)
                    return
                }
                if (answerId == "0") {
                    IntentUtil.gotoInsuranceAnswer(context, answerId)
                } else {
                    IntentUtil.gotoInsuranceAnswer(context, answerId)
                }

            }
            "case_comment" -> {
                if (!UserManager.getInstance().isLogin) {
                    IntentUtil.gotoLogin(context)
                    return
                }
                // The four listed names map to goToAncestryAnswer with codes 1 to 4; any other
                // associateId opens the report detail, passing associateId itself.
                when (associateId) {
                    "ANCESTRY" -> IntentUtil.goToAncestryAnswer(context, 1, answerId)
                    "HAPLOGROUP_Y" -> IntentUtil.goToAncestryAnswer(context, 2, answerId)
                    "HAPLOGROUP_MT" -> IntentUtil.goToAncestryAnswer(context, 3, answerId)
                    "NEANDERTAL" -> IntentUtil.goToAncestryAnswer(context, 4, answerId)
                    else -> IntentUtil.goToReportDetailAnswer(context, associateId, answerId)
                }
            }
            else -> {
                // Any bbsType not handled above shows the app_version_too_low_view toast instead
                // of navigating.
                ToastUtils.showNormalToast(context.getString(com.telririo.commonlibrary.R.string.app_version_too_low_view))
            }
        }
    }

}
