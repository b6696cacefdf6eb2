/*
 * Binds notification rows: each NoticeBean becomes a line of clickable names with action wording,
 * the content title, a relative time, an unread tag and either one avatar or a pair. convert
 * drives everything. It builds the name line through one of two handleNameAndTitle overloads and
 * gets the action wording from getStringByType, which falls back to getUnknowTitle and so depends
 * on the constructor's fromType. Row taps go through selectGoto to a destination screen. Read
 * state and the "more" paging are kept on the bean itself and shown by rebinding that row with
 * notifyItemChanged, so both survive scrolling away and back.
 */
package com.telririo.user.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.config.StateVariate
import com.telririo.commonlibrary.utils.FriendlyTime
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.user.R
import com.telririo.user.bean.NotificationsBean.ExtendDetailsBean
import com.telririo.user.bean.NotificationsBean.NoticeBean
import com.telririo.commonlibrary.R as CommonR

@SuppressLint("SetTextI18n")
class NoticeAdapter(
    private val fromType: String
) : BaseRecyclerAdapter<NoticeBean, BaseWrappedViewHolder>() {
    /**
     * Receives the notice id when an unread row or its unread tag is tapped, before readFlag is
     * set to 1 on the bean. If it is null, the row still turns read on screen but nothing is
     * reported.
     */
    var unreadTextClickListener: ((noticeId: Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_notice

    /**
     * Binding order matters: the name line, text and unread state are set first, because the
     * avatar section below returns early from several branches.
     */
    override fun convert(holder: BaseWrappedViewHolder, bean: NoticeBean) {
        val nameTv = holder.getView(R.id.tv_name_title) as TextView
        // A non-empty extendDetails list marks a grouped notice with several actors, so the name
        // line is paged from extendDetailsBean. Otherwise the single publisher fields pUid and
        // pUserName are used.
        if (bean.extendDetails.size > 0) {
            // The adapter position is passed in so that a tap on the "more" span can page and
            // rebind this same row.
            nameTv.text = handleNameAndTitle(
                holder.context,
                bean.extendDetailsBean,
                getStringByType(
                    holder.context,
                    bean.actionType,
                    bean.questionBbsType
                ), holder.adapterPosition
            )
        } else {
            nameTv.text = handleNameAndTitle(
                holder.context,
                bean.pUid,
                bean.pUserName,
                getStringByType(
                    holder.context,
                    bean.actionType,
                    bean.questionBbsType
                )
            )
        }
        // Without LinkMovementMethod the ClickableSpans on the names would still be drawn but
        // would never receive taps.
        nameTv.movementMethod = LinkMovementMethod.getInstance()
        holder
            .setText(R.id.tv_content, bean.title)
            .setText(
                R.id.tv_time,
                FriendlyTime.friendlyTime(bean.addTime)
            )
        // readFlag 0 means unread, and any other value is treated as read.
        holder.setVisible(R.id.tv_unread_tag, bean.readFlag == 0)
        val unreadTextView: View = holder.getView(R.id.tv_unread_tag)

        if (bean.readFlag == 0) {
            unreadTextView.visibility = View.VISIBLE
            // Tapping the tag reports the id, flips the bean to read and rebinds the row so the
            // tag hides. Unlike a row tap, it does not navigate.
            unreadTextView.setOnClickListener {
                unreadTextClickListener?.invoke(bean.noticeId)
                bean.readFlag = 1
                notifyItemChanged(holder.adapterPosition)
            }
        } else {
            // The old click listener stays attached on recycled views, but a GONE view cannot be
            // tapped.
            unreadTextView.visibility = View.GONE
        }

        // Marking as read happens before navigation, and only for unread rows. Read rows just
        // navigate, so a repeat tap never reports again.
        holder.itemView.setOnClickListener {
            if (bean.readFlag == 0) {
                unreadTextClickListener?.invoke(bean.noticeId)
                bean.readFlag = 1
                notifyItemChanged(holder.adapterPosition)
            }
            selectGoto(holder.context, bean)
        }
        val headIv = holder.getView(R.id.iv_head) as ImageView
        val headLeftIv = holder.getView(R.id.iv_head_left) as ImageView
        val headRightIv = holder.getView(R.id.iv_head_right) as ImageView
        // Grouped notices take avatars from extendDetails[0].usersList: exactly one user gives the
        // centre avatar, two or more give the left and right pair, and a null or empty list gives
        // the anonymous centre avatar. Each branch returns, so the publisher fallback below runs
        // only when extendDetails is empty.
        if (bean.extendDetails.isNotEmpty()) {
            if (bean.extendDetails[0].usersList != null && bean.extendDetails[0].usersList.size > 0) {
                if (bean.extendDetails[0].usersList.size == 1) {
                    val onlyUser = bean.extendDetails[0].usersList[0]
                    // A uid above 0 is treated as a real user with a profile. Zero or negative ids
                    // get the anonymous placeholder, and a tap shows a toast instead of opening a
                    // profile.
                    if (onlyUser.uid > 0) {
                        showHeadImg(holder.context, onlyUser.avatarUrl, headIv)
                        headIv.setOnClickListener {
                            IntentUtil.gotoPersonCenter(holder.context, onlyUser.uid)
                        }
                    } else {
                        // Loading the placeholder through Glide instead of setting it directly
                        // lets Glide replace any request still pending on this recycled ImageView.
                        // A late avatar from an earlier row therefore cannot overwrite it.
                        Glide
                            .with(holder.context)
                            .load(CommonR.drawable.ic_anonymous_50)
                            .into(headIv)
                        headIv.setOnClickListener { handleAnonymousClick(holder.context) }
                    }

                    showHeadView(
                        true,
                        headIv,
                        headRightIv,
                        headLeftIv
                    )
                    // Returning here skips the publisher-avatar fallback at the end of convert.
                    return
                } else {
                    // The list has at least two entries here. Only indexes 0 and 1 get avatars;
                    // any further users appear only in the name line.
                    val firstUser = bean.extendDetails[0].usersList[0]
                    if (firstUser.uid > 0) {
                        showHeadImg(holder.context, firstUser.avatarUrl, headLeftIv)
                    } else {
                        Glide
                            .with(holder.context)
                            .load(CommonR.drawable.ic_anonymous_50)
                            .into(headLeftIv)
                    }
                    val secondUser = bean.extendDetails[0].usersList[1]
                    if (secondUser.uid > 0) {
                        showHeadImg(holder.context, secondUser.avatarUrl, headRightIv)
                    } else {
                        Glide
                            .with(holder.context)
                            .load(CommonR.drawable.ic_anonymous_50)
                            .into(headRightIv)
                    }
                    headLeftIv.setOnClickListener {

                    }
                    headRightIv.setOnClickListener {

                    }
                    // false selects the two-avatar layout, hiding the centre view.
                    showHeadView(
                        false,
                        headIv,
                        headRightIv,
                        headLeftIv
                    )
                    return
                }
            } else {
                // Reached when the group's first entry has a null or empty usersList.
                Glide
                    .with(holder.context)
                    .load(CommonR.drawable.ic_anonymous_50)
                    .into(headIv)
                headIv.setOnClickListener {
                    handleAnonymousClick(holder.context)
                }
                showHeadView(
                    true,
                    headIv,
                    headRightIv,
                    headLeftIv
                )
                return
            }
        }
        // Reached only for notices without extendDetails, using the publisher's own id and avatar.
        if (bean.pUid > 0) {
            showHeadImg(holder.context, bean.pAvatar, headIv)
            headIv.setOnClickListener {
                IntentUtil.gotoPersonCenter(holder.context, bean.pUid)
            }
        } else {
            Glide
                .with(holder.context)
                .load(CommonR.drawable.ic_anonymous_50)
                .into(headIv)
            headIv.setOnClickListener {
                handleAnonymousClick(holder.context)
            }
        }
        showHeadView(
            true,
            headIv,
            headRightIv,
            headLeftIv
        )
    }

    /**
     * The Glide signature is added to the cache key. While StateVariate.mSignatureDate stays the
     * same, cached avatars for a URL are reused; when it changes, the same URL is fetched again.
     */
    private fun showHeadImg(context: Context, url: String, headIv: ImageView) {
        Glide
            .with(context)
            .load(url)
            .apply(RequestOptions().signature(ObjectKey(StateVariate.mSignatureDate)))
            .into(headIv)
    }

    /**
     * Every call sets all three views, so a recycled row never keeps the other layout visible.
     * true shows only the centre avatar, and false shows only the left and right pair.
     */
    private fun showHeadView(
        isSingle: Boolean,
        headIv: ImageView,
        headRightIv: ImageView,
        headLeftIv: ImageView
    ) {
        if (isSingle) {
            headIv.visibility = View.VISIBLE
            headLeftIv.visibility = View.GONE
            headRightIv.visibility = View.GONE
        } else {
            headIv.visibility = View.GONE
            headLeftIv.visibility = View.VISIBLE
            headRightIv.visibility = View.VISIBLE
        }
    }


    /**
     * Anonymous users have no profile to open, so every anonymous avatar or name tap ends here and
     * only shows a warning toast.
     */
    internal fun handleAnonymousClick(context: Context) {
        ToastUtils.showWarnToast(context.getString(CommonR.string.anonymous_click_tip))
    }


    /**
     * Increments page on the stored bean and rebinds, so the next bind shows five more names.
     * Nothing happens if getData gives null or the bean has no extendDetailsBean.
     */
    private fun handleExpandMore(position: Int) {
        getData(position)?.extendDetailsBean?.let {
            it.page = it.page + 1
            notifyItemChanged(position)
        }
    }


    /**
     * Builds bold clickable names, an optional "more" link, a person count and the action title.
     * Example: with page 1 and count 12, showCount is 5, so five names are shown and "more" is
     * appended. Tapping it sets page to 2, giving showCount 10. At page 3, 15 exceeds 12, so
     * showCount becomes 12 and no "more" link is added.
     */
    private fun handleNameAndTitle(
        context: Context,
        extendDetailsBean: ExtendDetailsBean, title: String, position: Int
    ): SpannableStringBuilder {
        // Five more names are shown per expanded page
        val showCount =
            if (extendDetailsBean.page * 5 <= extendDetailsBean.count) extendDetailsBean.page * 5 else extendDetailsBean.count
        val usersList = extendDetailsBean.usersList
        val ssb = SpannableStringBuilder()
        for (i in 0 until showCount) {
            // showCount comes from count, which can exceed the users actually held in usersList.
            // Indexes past the list are skipped instead of throwing.
            if (i < usersList.size) {
                val bean = usersList[i]

                val start = ssb.length
                // Names are joined with "、" and the last shown one ends with a space. The span
                // covers the name and its separator.
                ssb.append(if (i == showCount - 1) "${bean.userName} " else "${bean.userName}、")
                val end = ssb.length
                // Each span captures its own user, so a tap on any name opens that user's profile,
                // or shows the anonymous toast when uid is 0 or below.
                val userNameClickListener: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (bean.uid > 0) {
                            IntentUtil.gotoPersonCenter(
                                context,
                                bean.uid
                            )
                        } else {
                            handleAnonymousClick(context)
                        }
                    }

                    // Names are drawn bold without underline, unlike the underlined grey "more"
                    // link.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                        ds.typeface = Typeface.DEFAULT_BOLD
                    }
                }
                ssb.setSpan(userNameClickListener, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (extendDetailsBean.count > showCount) {
            val start = ssb.length
            ssb.append("${context.getString(CommonR.string.more)} ")
            val end = start + 2

            val spanClick: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Uses the position captured at bind time to page and rebind this row.
                    handleExpandMore(position)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = context.resources.getColor(CommonR.color.color_grey_1)
                }
            }
            ssb.setSpan(spanClick, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The count text is added only for groups of more than one person. It is formatted with
        // count as a string.
        if (extendDetailsBean.count > 1) {
            ssb.append(context.getString(CommonR.string.count_person, extendDetailsBean.count.toString()))
        }
        ssb.append(title)
        return ssb
    }

    /**
     * Single-actor form: the text is the user name, two spaces, then the title. Only the name is
     * clickable; for example, the name "Ann" gives a span over characters 0 to 3.
     */
    private fun handleNameAndTitle(
        context: Context,
        uid: Int,
        userName: String,
        title: String
    ): SpannableString {
        val ss = SpannableString("$userName  $title")
        val userNameClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (uid > 0) {
                    IntentUtil.gotoPersonCenter(
                        context,
                        uid
                    )
                } else {
                    handleAnonymousClick(context)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }
        ss.setSpan(userNameClickListener, 0, userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Routes a row tap to a screen chosen by actionType, then by questionBbsType or caseId. For
     * "case_comment", four fixed caseId values open the ancestry answer screen with distinct
     * integer codes. Any other caseId opens the report detail answer with the caseId itself. Taps
     * that isDoubleClick flags are ignored.
     */
    private fun selectGoto(context: Context, bean: NoticeBean) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        val actionType = bean.actionType
        val questionBbsType = bean.questionBbsType
        val dataSubId = bean.dataSubId
        val dataId = bean.dataId
        val caseId = bean.caseId
        val wpArticleId = bean.wpArticleId
        when (actionType) {
            // These five action types share routing by questionBbsType. Unlike 114, they can point
            // to a sub-item through dataSubId.
            102,
            105,
            107,
            115,
            116 ->
                when (questionBbsType) {
                    "insurance" -> {
                        if (dataSubId == "0") {
                            IntentUtil.gotoInsuranceAnswer(
                                context,
                                dataSubId
                            )
                        } else {
                            IntentUtil.gotoInsuranceAnswer(
                                context,
                                dataSubId
                            )
                        }
                    }
                    "case_comment" ->
                        when (caseId) {
                            "HAPLOGROUP_MT" ->
                                IntentUtil.goToAncestryAnswer(
                                    context,
                                    3,
                                    dataSubId
                                )
                            "HAPLOGROUP_Y" ->
                                IntentUtil.goToAncestryAnswer(
                                    context,
                                    2,
                                    dataSubId
                                )
                            "NEANDERTAL" ->
                                IntentUtil.goToAncestryAnswer(
                                    context,
                                    4,
                                    dataSubId
                                )
                            "ANCESTRY" ->
                                IntentUtil.goToAncestryAnswer(
                                    context,
                                    1,
                                    dataSubId
                                )
                            else ->
                                IntentUtil.goToReportDetailAnswer(context, caseId, dataSubId)
                        }
                    "video" ->
                        IntentUtil.gotoVideoPlayActivity(context, bean.videoId, dataSubId)
                    "wp_article" -> {
                        if (dataSubId == "0") {
                            IntentUtil.gotoArticleAnswer(
                                context,
                                wpArticleId,
                                dataSubId
                            )
                        } else {
                            IntentUtil.gotoArticleAnswer(
                                context,
                                wpArticleId,
                                dataSubId
                            )
                        }
                    }
                    "ancestry_story" -> {
                        // A dataSubId of "0" opens the story itself by dataId. Any other value
                        // opens that sub-item by dataSubId.
                        if(dataSubId == "0"){
                            IntentUtil.gotoAncestryStory(
                                context,
                                dataId
                            )
                        }else{
                            IntentUtil.gotoSeeAncestryStory(context, dataSubId)
                        }
                    }
                    "" -> {
                        // An empty questionBbsType means a plain post. "0" opens the post detail
                        // by dataId with the true flag, and any other dataSubId opens that answer.
                        if (dataSubId == "0") {
                            IntentUtil.gotoPostDetail(context, dataId, true)
                        } else {
                            IntentUtil.gotoSeePostAnswer(context, dataSubId)
                        }
                    }

                    else -> {
                        // Any other questionBbsType, null included, shows the
                        // app_version_too_low_view warning and does not navigate.
                        ToastUtils.showWarnToast(context.getString(CommonR.string.app_version_too_low_view))
                    }
                }
            // Action 114 ignores dataSubId: ancestry stories open by dataId, and every other
            // questionBbsType opens the post detail.
            114 -> {
                when {
                    questionBbsType == "ancestry_story" -> IntentUtil.gotoAncestryStory(
                        context,
                        dataId
                    )
                    else -> IntentUtil.gotoPostDetail(
                        context,
                        dataId
                    )
                }
            }
            // Actions 210 to 213 always pass both dataId and dataSubId to the same screen.
            210, 211, 212, 213 -> {
                if (dataSubId == "0") {
                    IntentUtil.gotoUnscrambleAnswer(context, dataId, dataSubId)
                } else {
                    IntentUtil.gotoUnscrambleAnswer(context, dataId, dataSubId)
                }
            }
            // 311 and 313 open the circle detail by dataId alone, while 312 and 314 also pass
            // dataSubId to open a specific answer.
            311, 313 -> {
                IntentUtil.gotoCircleDetailActivity(context, dataId, null)
            }
            312, 314 -> {
                IntentUtil.gotoCircleDetailActivityByAnswerId(context, dataId, dataSubId)
            }
            else -> {
                // Unlisted action types show the same warning toast as unknown questionBbsType
                // values.
                ToastUtils.showWarnToast(context.getString(CommonR.string.app_version_too_low_view))
            }
        }
    }

    /**
     * Branch order matters: 101 is checked before the 101..116 range. Codes inside the range with
     * no entry of their own, such as 103, fall to getUnknowTitle. Example: 105 with "video" gives
     * notice_action105_video, while 114 with "video" gives the fallback, because 114 has wording
     * only for "" and "ancestry_story". A null questionBbsType also falls to the fallback.
     */
    private fun getStringByType(context: Context, actionType: Int, questionBbsType: String?): String {
        return when (actionType) {
            // Since 101 is matched first, its wording does not depend on questionBbsType.
            101 -> context.getString(R.string.notice_action101)
            in 101..116 -> when (questionBbsType) {
                "" -> {
                    when (actionType) {
                        102 -> context.getString(R.string.notice_action102)
                        105 -> context.getString(R.string.notice_action105)
                        107 -> context.getString(R.string.notice_action107)
                        114 -> context.getString(R.string.notice_action114)
                        115 -> context.getString(R.string.notice_action115)
                        116 -> context.getString(R.string.notice_action116)
                        else -> getUnknowTitle(context)
                    }
                }
                "wp_article" -> {
                    when (actionType) {
                        102 -> context.getString(R.string.notice_action102_article)
                        105 -> context.getString(R.string.notice_action105_article)
                        107 -> context.getString(R.string.notice_action107_article)
                        115 -> context.getString(R.string.notice_action115_article)
                        116 -> context.getString(R.string.notice_action116_article)
                        else -> getUnknowTitle(context)
                    }
                }
                "ancestry_story" -> {
                    when (actionType) {
                        102 -> context.getString(R.string.notice_action102_ancestry)
                        105 -> context.getString(R.string.notice_action105_ancestry)
                        107 -> context.getString(R.string.notice_action107_ancestry)
                        114 -> context.getString(R.string.notice_action114_ancestry)
                        115 -> context.getString(R.string.notice_action115_ancestry)
                        116 -> context.getString(R.string.notice_action116_ancestry)
                        else -> getUnknowTitle(context)
                    }
                }
                "case_comment" -> {
                    when (actionType) {
                        102 -> context.getString(R.string.notice_action102_case)
                        105 -> context.getString(R.string.notice_action105_case)
                        107 -> context.getString(R.string.notice_action107_case)
                        115 -> context.getString(R.string.notice_action115_case)
                        116 -> context.getString(R.string.notice_action116_case)
                        else -> getUnknowTitle(context)
                    }
                }
                "insurance" -> {
                    when (actionType) {
                        102 -> context.getString(R.string.notice_action102_insurance)
                        105 -> context.getString(R.string.notice_action105_insurance)
                        107 -> context.getString(R.string.notice_action107_insurance)
                        115 -> context.getString(R.string.notice_action115_insurance)
                        116 -> context.getString(R.string.notice_action116_insurance)
                        else -> getUnknowTitle(context)
                    }
                }
                "video" -> {
                    when (actionType) {
                        102 -> context.getString(R.string.notice_action102_video)
                        105 -> context.getString(R.string.notice_action105_video)
                        107 -> context.getString(R.string.notice_action107_video)
                        115 -> context.getString(R.string.notice_action115_video)
                        116 -> context.getString(R.string.notice_action116_video)
                        else -> getUnknowTitle(context)
                    }
                }
                else -> {
                    getUnknowTitle(context)
                }
            }
            // These codes lie outside 101..116, so they are matched only here and questionBbsType
            // plays no part.
            210 -> context.getString(R.string.notice_action210)
            211 -> context.getString(R.string.notice_action211)
            212 -> context.getString(R.string.notice_action212)
            213 -> context.getString(R.string.notice_action213)
            311 -> context.getString(R.string.notice_action311)
            312 -> context.getString(R.string.notice_action312)
            313 -> context.getString(R.string.notice_action313)
            314 -> context.getString(R.string.notice_action314)
            else -> {
                getUnknowTitle(context)
            }
        }
    }

    /**
     * The fallback wording depends on the constructor's fromType: "ANSWER", "AT" and "AGREE" each
     * have their own string, and any other value gives unknown_content. The same unrecognised
     * notice therefore reads differently in adapters built with different fromType values.
     */
    private fun getUnknowTitle(context: Context): String {
        return when (fromType) {
            "ANSWER" -> {
                context.getString(R.string.replied_you)
            }
            "AT" -> {
                context.getString(R.string.mentioned_you)
            }
            "AGREE" -> {
                context.getString(R.string.liked_you)
            }
            else -> context.getString(R.string.unknown_content)
        }
    }

}
