/*
 * Binds circle discussion posts into a RecyclerView using three layouts: a full post, a notice,
 * and an empty placeholder, chosen by the item's view type. convert sends every non-placeholder
 * row through handleContent, which fills the author header, time and address, collapsible message
 * text, link card, gene report rows, image grid, like and comment counts, and the row click.
 * Expand and collapse state is kept on the item itself (hadExpand), so it survives rebinding. A
 * like tap stores the tapped item and its position in shared fields and passes the request to an
 * external listener. The host must then call handleThumbs(result) to apply the change locally and
 * refresh that row.
 */
package com.telririo.circle.adapter

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.telririo.circle.R
import com.telririo.circle.bean.CircleDiscussBean
import com.telririo.circle.bean.ImageTextBean
import com.telririo.circle.mvp.detail.CircleDetailActivity
import com.telririo.circle.mvp.signature.SignatureActivity
import com.telririo.circle.widget.AncestryItemView
import com.telririo.circle.widget.ReportItemView
import com.telririo.circle.widget.nine.BGANinePhotoLayout
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.bean.AttachsBean
import com.telririo.commonlibrary.bean.GeneDataBean
import com.telririo.commonlibrary.bean.MetaDataBean
import com.telririo.commonlibrary.config.StateVariate
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.span.CenterImageSpan
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.FriendlyTime
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.InterceptUrlUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.UrlUtil
import com.telririo.commonlibrary.view.pic.PicSeekerDialog

open class CircleItemAdapter : BaseMultipleRecyclerAdapter<CircleDiscussBean, BaseWrappedViewHolder>() {

    /**
     * Keys 0, 1 and 2 must match the itemViewType values checked in convert and handleContent.
     * Repeated calls overwrite the same keys in the shared array, so no duplicates build up.
     */
    override fun getLayoutIdMap(): SparseIntArray {
        array.put(0, R.layout.item_circle)
        array.put(1, R.layout.item_circle_notice)
        array.put(2, com.telririo.commonlibrary.R.layout.item_no_data)
        return array
    }

    /**
     * Type 2 is the placeholder row; it only hides one view and skips all content binding.
     */
    override fun convert(helper: BaseWrappedViewHolder, item: CircleDiscussBean) {
        if (item.itemViewType == 2) {
            helper.setVisible(com.telririo.commonlibrary.R.id.tv_rob_sofa, false)
        } else {
            handleContent(helper, item)
        }
    }

    /**
     * Type 0 gets the author header, time and address. Any other type (the notice layout) gets the
     * icon-prefixed message and address only. Both paths then share the link card, gene, image,
     * count and row-click steps.
     */
    protected fun handleContent(helper: BaseWrappedViewHolder, item: CircleDiscussBean) {
        val contentTv: TextView = helper.getView(R.id.tv_desc) as TextView
        if (item.itemViewType == 0) {
            val userInfo = item.userInfo
            val headIv: ImageView = helper.getView(R.id.iv_head) as ImageView
            val nameTv: TextView = helper.getView(R.id.tv_user_name) as TextView
            val describeTv: TextView = helper.getView(R.id.tv_consult) as TextView
            val signatureViewIv = helper.getView<View>(R.id.iv_signature_modify)
            // A missing user or uid 0 is shown as anonymous: a fixed avatar, no verify badge, no
            // signature edit icon, and taps show a warning instead of opening a profile. If
            // userInfo exists but has uid 0, its own name and description are still shown.
            if (userInfo == null || userInfo.uid == 0) {
                val anonymous = helper.context.getString(com.telririo.commonlibrary.R.string.anonymous)
                helper.setVisible(R.id.iv_verify, false)
                signatureViewIv.visibility = View.GONE
                Glide.with(helper.context)
                    .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50)
                    .into(headIv)
                if (userInfo != null) {
                    nameTv.text = userInfo.userName
                    describeTv.text = userInfo.description
                } else {
                    nameTv.text = anonymous
                    describeTv.text = anonymous
                }
                headIv.setOnClickListener {
                    handleAnonymousClick(helper.context)
                }
                nameTv.setOnClickListener {
                    handleAnonymousClick(helper.context)
                }
            } else {
                // The verified badge appears only when the verified string is non-empty.
                helper.setVisible(R.id.iv_verify, userInfo?.verified?.isNotEmpty() == true)
                Glide.with(helper.context)
                    .load(userInfo?.avatarUrl)
                    .apply(
                        RequestOptions()
                            .signature(ObjectKey(StateVariate.mSignatureDate))
                    )
                    .into(headIv)
                nameTv.text = userInfo?.userName
                // An empty description shows placeholder text. The edit icon appears only when the
                // post's author is the logged-in user, and here it goes through the overridable
                // handleClickSignature.
                if (TextUtils.isEmpty(userInfo.description)) {
                    describeTv.text = helper.context.getString(R.string.no_introduction_yet)
                    if (UserManager.getInstance().userInfo != null && userInfo.uid == UserManager.getInstance().userInfo.uid) {
                        signatureViewIv.visibility = View.VISIBLE
                        signatureViewIv.setOnClickListener {
                            handleClickSignature(helper, item)
                        }
                    } else {
                        signatureViewIv.visibility = View.GONE
                    }
                } else {
                    // With a description present, the edit icon calls SignatureActivity directly,
                    // so overriding handleClickSignature does not change this path.
                    describeTv.text = userInfo?.description
                    if (UserManager.getInstance().userInfo != null && userInfo?.uid == UserManager.getInstance().userInfo.uid) {
                        signatureViewIv.visibility = View.VISIBLE
                        signatureViewIv.setOnClickListener {
                            SignatureActivity.gotoSignature(
                                helper.context as Activity,
                                item.circleId.toString(),
                                circleName,
                                true,
                            )
                        }
                    } else {
                        signatureViewIv.visibility = View.GONE
                    }
                }
                // Both the avatar and the name open the author's profile, falling back to uid 0
                // only if userInfo is null.
                headIv.setOnClickListener {
                    IntentUtil.gotoPersonCenter(helper.context, userInfo?.uid ?: 0)
                }
                nameTv.setOnClickListener {
                    IntentUtil.gotoPersonCenter(helper.context, userInfo?.uid ?: 0)
                }
            }
            helper.setVisible(R.id.iv_essence, item.isEssence == 1)
            val timeTv: TextView = helper.getView(R.id.tv_time) as TextView
            val addKTv: TextView = helper.getView(R.id.tv_add) as TextView
            // Announcements hide both the time and the address; other posts always show a friendly
            // time and show the address only when location data exists.
            handleTimeAndAddress(
                timeTv,
                addKTv,
                (item.isAnnouncement == 1),
                item.addTime,
                item.locatingData
            )
            // View holders are recycled, so a row collapsed earlier would keep 3 lines. The limit
            // is reset to unlimited first, and handleDescData sets 3 again only when the text
            // needs it.
            contentTv.maxLines = Int.MAX_VALUE
            handleDescData(
                item,
                contentTv,
                helper.getView(R.id.tv_expand) as TextView,
                helper.adapterPosition
            )
            // The text is set after handleDescData because that method measures item.message
            // itself, not the TextView's current content.
            contentTv.text = item.message
        } else {
            contentTv.maxLines = Int.MAX_VALUE
            handleDescData(
                item,
                contentTv,
                helper.getView(R.id.tv_expand) as TextView,
                helper.adapterPosition
            )
            val addKTv: TextView = helper.getView(R.id.tv_add) as TextView
            if (item.locatingData == null) {
                addKTv.visibility = View.GONE
            } else {
                addKTv.visibility = View.VISIBLE
                addKTv.text = item.locatingData.title
            }
            // the leading "0" is replaced by the notice icon span
            val ss = SpannableString("0 ${item.message}")
            // The drawable is sized to its minimum width and height before use. If it cannot be
            // loaded, this branch does not set contentTv.text.
            val draw = helper.context.getDrawable(R.drawable.ic_circle_notice)
            if (draw != null) {
                draw.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)
                ss.setSpan(CenterImageSpan(draw), 0, 1, 1)
                contentTv.text = ss
            }
        }

        handleUnscramble(helper, item.crowdsourcingData, item.linkData)

        handleGeneData(
            helper.context,
            helper.getView(R.id.layout_report_case)!!,
            item.geneData
        )

        handleImage(helper, item.attachs)

        handleThumbs(
            helper.getView(R.id.tv_thumbs_count)!!,
            item.agreeCount,
            item,
            helper.adapterPosition
        )

        handleComment(
            helper.context,
            helper.getView(R.id.tv_comment_count)!!,
            item.replyCount,
            item.id
        )

        // Taps that NoDoubleClickUtils reports as double clicks are ignored, so the detail screen
        // is not opened twice.
        helper.itemView.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            CircleDetailActivity.gotoCircleDetail(helper.context, item.id, circleName, member)
        }
    }


    /**
     * Open so subclasses can change where the edit icon leads when the description is empty. The
     * default opens the signature screen for this circle. The context must be an Activity, or the
     * cast throws.
     */
    protected open fun handleClickSignature(helper: BaseWrappedViewHolder, item: CircleDiscussBean) {
        SignatureActivity.gotoSignature(
            helper.context as Activity,
            item.circleId.toString(),
            circleName,
            true,
        )
    }

    private fun handleComment(
        context: Context,
        commentTv: TextView,
        replyCount: Int,
        threadId: String
    ) {
        // The comment counter opens the same detail screen as the row click, but with the extra
        // true argument.
        commentTv.text = handleCount(replyCount)
        commentTv.setOnClickListener {
            CircleDetailActivity.gotoCircleDetail(context, threadId, circleName, member, true)
        }
    }

    /**
     * Before calling the listener, the tapped item and position are saved in shared fields. Only
     * one pending like is tracked, so a second tap before the result arrives overwrites the first.
     * The requested state is the opposite of the current selection: an unselected counter sends
     * thumbs(id, true).
     */
    private fun handleThumbs(
        thumbsTv: TextView,
        count: Int,
        item: CircleDiscussBean,
        adapterPosition: Int
    ) {
        thumbsTv.text = handleCount(count)
        thumbsTv.isSelected = item.isAgreeStatus
        thumbsTv.setOnClickListener {
            discussBean = item
            position = adapterPosition
            listener?.thumbs(item.id, !thumbsTv.isSelected)
        }
    }

    /**
     * Zero shows as blank rather than "0", for example 0 -> "" and 5 -> "5".
     */
    private fun handleCount(count: Int): String {
        return if (count == 0) "" else count.toString()
    }

    private fun handleTimeAndAddress(
        timeTv: TextView,
        addTv: TextView,
        announcement: Boolean,
        time: Long,
        add: CircleDiscussBean.LocateDataBean?
    ) {
        if (announcement) {
            timeTv.visibility = View.GONE
            addTv.visibility = View.GONE
        } else {
            timeTv.text = FriendlyTime.friendlyTime(time)
            timeTv.visibility = View.VISIBLE
            if (add == null) {
                addTv.visibility = View.GONE
            } else {
                addTv.visibility = View.VISIBLE
                addTv.text = add.title
            }
        }
    }

    /**
     * Only attachments with isImage == 1 are collected, into three parallel lists in the same
     * order: original URLs, thumbnails and viewer URLs. Thumbnails are 240 when there is more than
     * one attachment in total, otherwise 600. The viewer copy is resized to 1080 only when
     * originalWidth exceeds 1080, for example a 2000-wide image gets the 1080 version while a
     * 900-wide one keeps its original URL.
     */
    private fun handleImage(helper: BaseWrappedViewHolder, attachs: List<AttachsBean>?) {
        if (attachs?.isNotEmpty() == true) {
            val picLayout: BGANinePhotoLayout = helper.getView(R.id.pic_layout)!!
            picLayout.visibility = View.VISIBLE
            val dataList = ArrayList<String>()
            val smallList = ArrayList<String>()//用于小图展示
            val bigList = ArrayList<String>()
            val size = attachs.size
            attachs.forEach {
                if (it.isImage == 1) {
                    dataList.add(it.attachment)
                    smallList.add(if (size > 1) UrlUtil.resizeImageTo240(it.attachment) else UrlUtil.resizeImageTo600(it.attachment))
                    if (it.originalWidth > 1080) {
                        bigList.add(UrlUtil.resizeImageTo1080(it.attachment))
                    } else {
                        bigList.add(it.attachment)
                    }
                }
            }
            // For a single image, the grid is sized from the metaData of the attachment whose URL
            // matches, so it can keep its real aspect ratio.
            if (dataList.size == 1) {
                attachs.forEach {
                    if (it.attachment == dataList[0]) {
                        val metaData = it.metaData
                        if (metaData != null) {
                            picLayout.setImageWidthHeight(metaData.width, metaData.height)
                        }
                    }
                }
            }
            picLayout.setData(smallList)
            // The tapped index i points into bigList and dataList. metaList is rebuilt with the
            // same isImage filter so its indexes line up. The context must be an AppCompatActivity
            // for the dialog to be shown.
            picLayout.setDelegate { i, _, _ ->
                val metaList = ArrayList<MetaDataBean>()
                attachs.forEach {
                    if (it.isImage == 1) {
                        metaList.add(it.metaData)
                    }
                }
                PicSeekerDialog.newInstanceWithGpuFlags(bigList, dataList, metaList, i)
                    .show((helper.context as AppCompatActivity).supportFragmentManager, "dialog")
            }
        } else {
            helper.setVisible(R.id.pic_layout, false)
        }
    }

    /**
     * Recycled rows may still hold report views from a previous post, so children are cleared
     * before rebuilding. Entries whose caseId is "ANCESTRY" get an AncestryItemView, and all
     * others get a ReportItemView.
     */
    private fun handleGeneData(context: Context, reportCaseLl: LinearLayout, geneData: List<GeneDataBean>?) {
        if (geneData == null || geneData.isEmpty()) {
            reportCaseLl.visibility = View.GONE
        } else {
            reportCaseLl.visibility = View.VISIBLE
            if (reportCaseLl.childCount > 0) {
                reportCaseLl.removeAllViews()
            }
            geneData.forEach {
                if (it.caseId == "ANCESTRY") {
                    val ancestryItem = AncestryItemView(context)
                    ancestryItem.handleData(it, false)
                    reportCaseLl.addView(ancestryItem)
                } else {
                    val reportItem = ReportItemView(context)
                    reportItem.setData(it)
                    reportCaseLl.addView(reportItem)
                }
            }
        }
    }

    /**
     * When both beans are present, linkBean is applied second and replaces all three fields, even
     * with nulls. The card is hidden only when both image and title end up null. A card with a
     * title but no image shows the default drawable.
     */
    private fun handleUnscramble(
        helper: BaseWrappedViewHolder,
        unscrambleBean: ImageTextBean?,
        linkBean: ImageTextBean?
    ) {
        var image: String? = null
        var title: String? = null
        var link: String? = null

        val unscrambleLl: ViewGroup = helper.getView(R.id.ll_unscramble)!!

        unscrambleBean?.let {
            image = it.imageUrl
            title = it.title
            link = it.link
        }

        linkBean?.let {
            image = it.imageUrl
            title = it.title
            link = it.link
        }

        if (image == null && title == null) {
            unscrambleLl.visibility = View.GONE
            return
        } else {
            unscrambleLl.visibility = View.VISIBLE
        }

        val imageView = helper.getView<ImageFilterView>(R.id.iv_unscramble)!!
        image?.let {
            Glide.with(helper.context)
                .load(image)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_circle_share_default)
                        .error(R.drawable.ic_circle_share_default)
                )
                .into(imageView)
        } ?: Glide.with(helper.context)
            .load(R.drawable.ic_circle_share_default)
            .into(imageView)

        val titleTv = helper.getView<TextView>(R.id.tv_unscramble)!!
        titleTv.text = title
        unscrambleLl.setOnClickListener {
            InterceptUrlUtil.handleUrlLoading(link, helper.context)
        }
    }

    /**
     * An expanded item shows the collapse label. Otherwise the message is measured with
     * StaticLayout at screen width minus 30dp, which must match the TextView's real width for the
     * line count to be right. If the text takes more than 3 lines (for example 5), it is clipped
     * to 3 with an ellipsis and the expand label appears. Either tap flips hadExpand and rebinds
     * the row at the position captured during binding.
     */
    private fun handleDescData(
        item: CircleDiscussBean,
        descTv: TextView,
        expandTv: TextView,
        adapterPosition: Int
    ) {
        if (item.hadExpand) {
            expandTv.visibility = View.VISIBLE
            expandTv.text = BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.pack_up)
            expandTv.setOnClickListener {
                item.hadExpand = false
                notifyItemChanged(adapterPosition)
            }
        } else {
            val width = DensityUtil.getScreenWidth() - DensityUtil.dip2Px(
                BaseApplication.getInstance(),
                30
            )
            val layout = StaticLayout.Builder.obtain(
                item.message,
                0,
                item.message.length,
                descTv.paint,
                width
            ).build()
            if (layout.lineCount > 3) {
                descTv.maxLines = 3
                descTv.ellipsize = TextUtils.TruncateAt.END
                expandTv.visibility = View.VISIBLE
                expandTv.text = BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.expand)
                expandTv.setOnClickListener {
                    item.hadExpand = true
                    notifyItemChanged(adapterPosition)
                }
            } else {
                expandTv.visibility = View.GONE
            }
        }
    }

    private fun handleAnonymousClick(context: Context) {
        ToastUtils.showWarnToast(context.getString(com.telririo.commonlibrary.R.string.anonymous_click_tip))
    }

    /**
     * A result of 1 toggles the recorded item's like state and adjusts its count, for example
     * liked with 10 becomes unliked with 9. It then refreshes the saved position and resets it to
     * 0. Any other result only shows a failure toast and leaves the saved item and position as
     * they are.
     */
    fun handleThumbs(result: Int) {
        if (result == 1) {
            discussBean?.let {
                when (it.isAgreeStatus) {
                    true -> {
                        it.isAgreeStatus = false
                        it.agreeCount--
                    }
                    false -> {
                        it.isAgreeStatus = true
                        it.agreeCount++
                    }
                }
            }
            notifyItemChanged(position)
            position = 0
        } else {
            ToastUtils.showWarnToast(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.fail))
        }
    }

    /**
     * Set by the host through setChildClickListener; it receives like requests from handleThumbs.
     */
    protected var listener: OnViewClickListener? = null
    /**
     * Filled by getLayoutIdMap with view type to layout mappings.
     */
    protected var array: SparseIntArray = SparseIntArray()
    /**
     * circleName and member are passed to the detail screen, and circleName also to the signature
     * screen; the host should set them before binding.
     */
    var circleName: String = ""
    var member: Boolean = false
    /**
     * position and discussBean hold the most recent like tap until handleThumbs(result) uses them.
     */
    protected var position = 0
    private var discussBean: CircleDiscussBean? = null

    fun setChildClickListener(listener: OnViewClickListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host to send a like or unlike request; thumbs is the requested new state,
     * not the current one.
     */
    interface OnViewClickListener {
        fun thumbs(itemId: String, thumbs: Boolean)
    }
}
