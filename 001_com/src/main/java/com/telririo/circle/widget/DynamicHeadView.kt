/*
 * Binds one circle discussion post (CircleDiscussBean) into a header view: the author or notice
 * row, the text, a linked card, gene reports, an image grid, like and comment counts, and three
 * answer-sort tabs. The host calls handleContentData to fill everything, then setThumbStatus and
 * setCommentCount to patch the counts after actions without a full rebind. Taps on the like,
 * comment and sort controls go to the OperateListener given through setOperateListener. Avatar and
 * name taps open a profile, or show a warning for anonymous posts, using infoBean, which only
 * handleContentData sets. The hosting context must be an Activity, and an AppCompatActivity for
 * the image viewer, because it is cast for navigation and dialogs.
 */
package com.telririo.circle.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.telririo.circle.R
import com.telririo.circle.bean.CircleDiscussBean
import com.telririo.circle.bean.ImageTextBean
import com.telririo.circle.mvp.signature.SignatureActivity
import com.telririo.circle.widget.nine.BGANinePhotoLayout
import com.telririo.commonlibrary.bean.AttachsBean
import com.telririo.commonlibrary.bean.GeneDataBean
import com.telririo.commonlibrary.bean.MetaDataBean
import com.telririo.commonlibrary.bean.UserInfoBean
import com.telririo.commonlibrary.config.StateVariate
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.span.CenterImageSpan
import com.telririo.commonlibrary.utils.FriendlyTime
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.InterceptUrlUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.UrlUtil
import com.telririo.commonlibrary.view.ALabelTextView
import com.telririo.commonlibrary.view.AncestryCaseView
import com.telririo.commonlibrary.view.pic.PicSeekerDialog

class DynamicHeadView(context: Context) : ConstraintLayout(context), View.OnClickListener {
    private val headIv: ImageView
    private val ivMedal: ImageView
    private val verifyIv: ImageView
    private val essenceIv: ImageView
    private val nameTv: TextView
    private val consultTv: TextView
    private val signatureModifyIv: ImageView
    private val descTv: ALabelTextView
    private val unscrambleLl: LinearLayout
    private val unscrambleIv: ImageView
    private val unscrambleTv: TextView
    private val reportCaseLl: LinearLayout
    private val picLayout: BGANinePhotoLayout
    private val timeTv: TextView
    private val addTv: TextView
    private val thumbsCountTv: TextView
    private val commentCountTv: TextView
    private val answerCountTv: TextView
    private val rb1: TextView
    private val rb2: TextView
    private val rb3: TextView

    /**
     * Null until setOperateListener is called; every forward uses ?., so like, comment and sort
     * taps do nothing before that.
     */
    private var operateListener: OperateListener? = null
    /**
     * Author of the bound post, set in the non-notice branch of handleContentData and read by
     * onClick; a uid of 0 marks an anonymous author.
     */
    private var infoBean: UserInfoBean? = null

    /**
     * Must be set before the signature edit icon is tapped, since that click only opens
     * SignatureActivity when this is non-null.
     */
    var circleName: String? = null

    init {
        // Passing this as root attaches the inflated layout to this view, so the returned view is
        // this and every lookup below searches its children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_circle_detail_head, this)
        setBackgroundColor(Color.WHITE)
        // Spans the container's width and grows in height with the post content.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        headIv = view.findViewById(R.id.iv_head)
        ivMedal = view.findViewById(R.id.iv_medal)
        verifyIv = view.findViewById(R.id.iv_verify)
        essenceIv = view.findViewById(R.id.iv_essence)
        nameTv = view.findViewById(R.id.tv_user_name)
        consultTv = view.findViewById(R.id.tv_consult)
        signatureModifyIv = view.findViewById(R.id.iv_signature_modify)
        descTv = view.findViewById(R.id.tv_desc)
        unscrambleLl = view.findViewById(R.id.ll_unscramble)
        unscrambleIv = view.findViewById(R.id.iv_unscramble)
        unscrambleTv = view.findViewById(R.id.tv_unscramble)
        reportCaseLl = view.findViewById(R.id.layout_report_case)
        picLayout = view.findViewById(R.id.pic_layout)
        timeTv = view.findViewById(R.id.tv_time)
        addTv = view.findViewById(R.id.tv_add)
        thumbsCountTv = view.findViewById(R.id.tv_thumbs_count)
        commentCountTv = view.findViewById(R.id.tv_comment_count)
        answerCountTv = view.findViewById(R.id.tv_answer_count)
        rb1 = view.findViewById(R.id.rb1)
        rb2 = view.findViewById(R.id.rb2)
        rb3 = view.findViewById(R.id.rb3)

        // Marks the HOT tab as the starting sort without calling sortAnswer, since no listener can
        // be attached during construction.
        rb1.isSelected = true
        rb1.setOnClickListener(this)
        rb2.setOnClickListener(this)
        rb3.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // The like case passes the requested state, the opposite of the selection now shown; it
        // does not change the selection itself, which setThumbStatus does. Avatar, name, like and
        // comment listeners are attached in handleContentData, so those cases can only fire after
        // a bind.
        when (view.id) {
            //点赞
            R.id.tv_thumbs_count -> operateListener?.thumbs(!thumbsCountTv.isSelected)
            //评论
            R.id.tv_comment_count -> operateListener?.comment()

            R.id.iv_head -> {
                infoBean?.let {
                    // A uid of 0 counts as anonymous and shows a warning toast instead of opening
                    // a profile page.
                    when (it.uid == 0) {
                        false -> IntentUtil.gotoPersonCenter(context, it.uid)
                        true -> handleAnonymousClick()
                    }
                }
            }
            //查看个人中心
            R.id.tv_user_name -> {
                infoBean?.let {
                    when (it.uid == 0) {
                        false -> IntentUtil.gotoPersonCenter(context, it.uid)
                        true -> handleAnonymousClick()
                    }
                }
            }
            //最热回答
            R.id.rb1 -> handleCheckRB(R.id.rb1)
            //最新回答
            R.id.rb2 -> handleCheckRB(R.id.rb2)
            //最早回答
            R.id.rb3 -> handleCheckRB(R.id.rb3)
        }
    }

    /**
     * Walks all three tabs so that exactly one ends bold and selected and the other two plain.
     * sortAnswer fires once, with HOT, NEW or EARLY, for the matching id, even when that tab was
     * already selected; an id matching none of them clears all three and sends nothing.
     */
    private fun handleCheckRB(viewId: Int) {
        if (viewId == R.id.rb1) {
            rb1.typeface = Typeface.DEFAULT_BOLD
            rb1.isSelected = true
            operateListener?.sortAnswer("HOT")
        } else {
            rb1.typeface = Typeface.DEFAULT
            rb1.isSelected = false
        }
        if (viewId == R.id.rb2) {
            rb2.typeface = Typeface.DEFAULT_BOLD
            rb2.isSelected = true
            operateListener?.sortAnswer("NEW")
        } else {
            rb2.typeface = Typeface.DEFAULT
            rb2.isSelected = false
        }
        if (viewId == R.id.rb3) {
            rb3.typeface = Typeface.DEFAULT_BOLD
            rb3.isSelected = true
            operateListener?.sortAnswer("EARLY")
        } else {
            rb3.typeface = Typeface.DEFAULT
            rb3.isSelected = false
        }
    }

    /**
     * Rebinds the whole header from one post. Notices (isAnnouncement not 0) hide the author row
     * and show the message after a notice icon; other posts fill the author row, the text and the
     * time. Both paths then fill the linked card, gene reports, images and counts.
     */
    fun handleContentData(bean: CircleDiscussBean) {
        essenceIv.visibility = if (bean.isEssence == 1) View.VISIBLE else View.GONE
        if (bean.isAnnouncement != 0) { // 公告
            nameTv.visibility = View.GONE
            headIv.visibility = View.GONE
            consultTv.visibility = View.GONE

            timeTv.visibility = View.VISIBLE
            // Notices show ipAddress2 in the time slot instead of a formatted time.
            timeTv.text = bean.ipAddress2

            val desc = bean.message

            handleDescDetail(desc)
            if (bean.locatingData == null) {
                addTv.visibility = View.GONE
            } else {
                addTv.visibility = View.VISIBLE
                addTv.text = bean.locatingData.title
            }
        } else { //非公告
            infoBean = bean.userInfo
            infoBean?.let { userInfo ->
                if (userInfo.uid != 0) {
                    //昵称
                    nameTv.text = userInfo.userName

                    consultTv.visibility = View.VISIBLE
                    consultTv.text = userInfo.description //个性签名

                    // Glide makes the ObjectKey part of the cache key, so a new mSignatureDate
                    // value loads the avatar again instead of reusing the cached image.
                    Glide
                        .with(context)
                        .load(userInfo.avatarUrl)
                        .apply(RequestOptions().signature(ObjectKey(StateVariate.mSignatureDate)))
                        .into(headIv)

                    // The verified badge shows whenever the verified field is a non-empty string,
                    // whatever its content.
                    verifyIv.visibility = if (!TextUtils.isEmpty(userInfo.verified)) View.VISIBLE else View.GONE

                    // The two branches differ only in the signature text: an empty description
                    // shows the placeholder string. In both, the edit icon appears only when a
                    // user is logged in and their uid equals the author's.
                    when (TextUtils.isEmpty(userInfo.description)) {
                        true -> {
                            consultTv.text = context.getString(R.string.no_introduction_yet)

                            val isCurrentUser = UserManager.getInstance().userInfo != null && (userInfo.uid == UserManager.getInstance().userInfo.uid)

                            when (isCurrentUser) {
                                true -> {
                                    signatureModifyIv.visibility = View.VISIBLE
                                    signatureModifyIv.setOnClickListener {
                                        circleName?.let {
                                            // The context must be an Activity for this cast; the
                                            // circle id is passed as a string.
                                            SignatureActivity.gotoSignature(context as Activity, "" + bean.circleId, it, true)
                                        }
                                    }
                                }
                                false -> signatureModifyIv.visibility = View.GONE
                            }
                        }
                        false -> {
                            consultTv.text = userInfo.description

                            val isCurrentUser = UserManager.getInstance().userInfo != null && (userInfo.uid == UserManager.getInstance().userInfo.uid)

                            when (isCurrentUser) {
                                true -> {
                                    signatureModifyIv.visibility = View.VISIBLE
                                    signatureModifyIv.setOnClickListener {
                                        circleName?.let {
                                            SignatureActivity.gotoSignature(context as Activity, "" + bean.circleId, it, true)
                                        }
                                    }
                                }
                                false -> signatureModifyIv.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // With uid 0 the avatar is the anonymous image, but the name and description
                    // still come from the bean.
                    Glide
                        .with(context)
                        .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50)
                        .into(headIv)

                    nameTv.text = userInfo.userName
                    consultTv.text = userInfo.description
                }
            }

            // With no author at all, both name and signature show the anonymous string next to the
            // anonymous avatar, and taps on them do nothing because onClick skips a null infoBean.
            if (infoBean == null) {
                val anonymousStr = context.getString(com.telririo.commonlibrary.R.string.anonymous)
                Glide.with(context)
                    .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50)
                    .into(headIv)
                nameTv.text = anonymousStr
                consultTv.text = anonymousStr
            }

            headIv.setOnClickListener(this)
            nameTv.setOnClickListener(this)

            descTv.setLinkAndLabelText(bean.message, true)
            handleTimeAndAddress(bean)
        }
        // Runs for both notices and normal posts.
        handleUnscramble(bean.crowdsourcingData, bean.linkData)
        // Reports are built only when the list has items, and handleGeneData adds views only on
        // the first such bind.
        if (bean.geneData != null && bean.geneData.isNotEmpty()) {
            handleGeneData(bean.geneData)
        }
        handleImage(bean.attachs)
        //总点赞数
        thumbsCountTv.text = handleCount(bean.agreeCount)
        //是否已点赞
        thumbsCountTv.isSelected = bean.isAgreeStatus
        //评论数
        commentCountTv.text = handleCount(bean.replyCount)

        // This counter skips handleCount and formats the raw replyCount, so a zero still reaches
        // the format string, while commentCountTv stays blank.
        answerCountTv.text = java.lang.String.format(context.getString(com.telririo.commonlibrary.R.string.comment_count), bean.replyCount)

        thumbsCountTv.setOnClickListener(this)
        commentCountTv.setOnClickListener(this)
    }


    /**
     * Keeps both comment counters in step, in the same formats that handleContentData uses.
     */
    fun setCommentCount(count: Int) {
        commentCountTv.text = handleCount(count)
        answerCountTv.text = java.lang.String.format(context.getString(com.telririo.commonlibrary.R.string.comment_count), count)
    }

    /**
     * Flips the like state and moves the shown count by one locally. The text is read back as the
     * count: empty means zero, so liking gives "1". Otherwise the text is parsed, so "5" with
     * thumbs false becomes "4", and "1" becomes empty through handleCount. The text must be empty
     * or an integer, or toInt throws.
     */
    fun setThumbStatus(thumbs: Boolean) {
        thumbsCountTv.isSelected = thumbs
        val countStr = thumbsCountTv.text.toString()
        if (TextUtils.isEmpty(countStr)) {
            if (thumbs) {
                thumbsCountTv.text = "1"
            }
        } else {
            val count = countStr.toInt()
            if (thumbs) {
                thumbsCountTv.text = handleCount(count + 1)
            } else {
                thumbsCountTv.text = handleCount(count - 1)
            }
        }
    }

    /**
     * True when the NEW tab is the selected one.
     */
    fun isCheckRadioButtonOnNew(): Boolean {
        return rb2.isSelected
    }

    /**
     * Goes through handleCheckRB, so it also sends sortAnswer("NEW") to the listener.
     */
    fun setCheckRadioButtonToNew() {
        handleCheckRB(R.id.rb2)
    }

    /**
     * Changes only visibility; the selected tab stays as it was.
     */
    fun setCheckRadioButtonVisible(visible: Boolean) {
        if (visible) {
            rb1.visibility = View.VISIBLE
            rb2.visibility = View.VISIBLE
            rb3.visibility = View.VISIBLE
        } else {
            rb1.visibility = View.GONE
            rb2.visibility = View.GONE
            rb3.visibility = View.GONE
        }
    }

    /**
     * Zero maps to an empty string so the counter shows only its icon; setThumbStatus depends on
     * this when it reads the text back.
     */
    private fun handleCount(count: Int): String {
        if (count == 0) {
            return ""
        }
        return count.toString()
    }

    private fun handleDescDetail(desc: String) {
        // the leading "0" is covered by the notice icon span
        val spannableString = SpannableString("0 $desc")
        // Bounds must be set by hand because an image span draws the drawable within its bounds,
        // which start out empty.
        val drawable = resources.getDrawable(R.drawable.ic_circle_notice)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // The span covers index 0 only, the character before the space.
        spannableString.setSpan(CenterImageSpan(drawable), 0, 1, 1)
        descTv.setLinkAndLabelText(spannableString)
    }

    /**
     * The time text is the friendly form of addTime with ipAddress appended directly. The address
     * view shows the title from locatingData, or is hidden when there is none.
     */
    private fun handleTimeAndAddress(bean: CircleDiscussBean) {
        if (bean.isAnnouncement == 1) {
            timeTv.visibility = View.GONE
            addTv.visibility = View.GONE
        } else {
            val time = FriendlyTime.friendlyTime(bean.addTime) + bean.ipAddress
            timeTv.text = time
            if (bean.locatingData == null) {
                addTv.visibility = View.GONE
            } else {
                addTv.visibility = View.VISIBLE
                addTv.text = bean.locatingData.title
            }
        }
    }

    /**
     * Only attachments with isImage 1 are shown. Three lists are kept in the same order: grid
     * thumbnails, original URLs and viewer URLs.
     */
    private fun handleImage(attachs: List<AttachsBean>) {
        if (attachs != null && attachs.isNotEmpty()) {
            picLayout.visibility = View.VISIBLE
            val modifyList = ArrayList<String>()
            val originList = ArrayList<String>()
            val bigImageList = ArrayList<String>()
            val size = attachs.size
            for (attachsBean in attachs) {
                if (attachsBean.isImage == 1) {
                    originList.add(attachsBean.attachment)
                    // Thumbnail size depends on the total attachment count, images or not. For
                    // example, one image plus one other attachment gives size 2 and the 240
                    // version, while a lone image gets the 600 one.
                    if (size > 1) {
                        modifyList.add(UrlUtil.resizeImageTo240(attachsBean.attachment))
                    } else {
                        modifyList.add(UrlUtil.resizeImageTo600(attachsBean.attachment))
                    }
                    // The viewer gets a 1080 version only for images wider than 1080; narrower
                    // ones keep their original URL.
                    if (attachsBean.originalWidth > 1080) {
                        bigImageList.add(UrlUtil.resizeImageTo1080(attachsBean.attachment))
                    } else {
                        bigImageList.add(attachsBean.attachment)
                    }
                }
            }
            // With one image, the grid gets that image's width and height from metaData, found by
            // matching the attachment URL; a null metaData skips this step.
            if (originList.size == 1) {
                for (attachsBean in attachs) {
                    if (attachsBean.attachment == originList[0]) {
                        val metaData = attachsBean.metaData
                        if (metaData != null) {
                            picLayout.setImageWidthHeight(metaData.width, metaData.height)
                        }
                    }
                }
            }
            picLayout.setData(modifyList)
            // metaData is rebuilt on each tap with the same isImage filter, so its indices line up
            // with bigImageList, originList and the tapped position. Showing the viewer requires
            // an AppCompatActivity context.
            picLayout.setDelegate(BGANinePhotoLayout.Delegate { position, _, _ ->
                val metaDataList = ArrayList<MetaDataBean?>()
                for (attachsBean in attachs) {
                    if (attachsBean.isImage == 1) {
                        metaDataList.add(attachsBean.metaData)
                    }
                }
                PicSeekerDialog.newInstanceWithGpuFlags(bigImageList, originList, metaDataList, position).show((context as AppCompatActivity).supportFragmentManager, "dialog")
            })
        }
    }

    /**
     * Adds one view per report only while the container is empty, so later binds keep the first
     * set. ANCESTRY cases become AncestryCaseView and all others ReportItemView.
     */
    private fun handleGeneData(geneData: List<GeneDataBean>) {
        if (reportCaseLl.childCount <= 0) {
            reportCaseLl.visibility = View.VISIBLE
            for (bean in geneData) {
                if (TextUtils.equals("ANCESTRY", bean.caseId)) { //祖源
                    val ancestryCaseView = AncestryCaseView(context)
                    ancestryCaseView.handleData(bean, false)
                    reportCaseLl.addView(ancestryCaseView)
                } else {
                    val view = ReportItemView(context)
                    view.setData(bean)
                    reportCaseLl.addView(view)
                }
            }
        }
    }

    /**
     * When both beans are given, linkBean's fields replace the crowdsourcing ones entirely, nulls
     * included. Nothing is shown if both the image and the title end up null.
     */
    private fun handleUnscramble(unscrambleBean: ImageTextBean?, linkBean: ImageTextBean?) {
        var imageUrl: String? = null
        var title: String? = null
        var link: String? = null
        if (unscrambleBean != null) {
            imageUrl = unscrambleBean.imageUrl
            title = unscrambleBean.title
            link = unscrambleBean.link
        }
        if (linkBean != null) {
            imageUrl = linkBean.imageUrl
            title = linkBean.title
            link = linkBean.link
        }
        if (imageUrl == null && title == null) {
            return
        }
        unscrambleLl.visibility = View.VISIBLE
        // Depends on the layout order: child 0 is the image and child 1 the title text.
        val imageView = unscrambleLl.getChildAt(0) as ImageFilterView
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().centerCrop().error(R.drawable.ic_circle_share_default))
                .into(imageView)
        }
        val textView = unscrambleLl.getChildAt(1) as TextView
        textView.text = title
        // The link goes to InterceptUrlUtil as it is and may be null.
        unscrambleLl.setOnClickListener { InterceptUrlUtil.handleUrlLoading(link, context) }
    }

    private fun handleAnonymousClick() {
        ToastUtils.showWarnToast(context.getString(com.telririo.commonlibrary.R.string.anonymous_click_tip))
    }

    fun setOperateListener(operateListener: OperateListener) {
        this.operateListener = operateListener
    }

    /**
     * Returns the first 40 characters of the shown text, or an empty string; a 55-character text
     * gives its first 40. For a notice, this includes the leading character and space before the
     * message.
     */
    val descText: String get() {
        return descTv?.let {
            val desc = it.text.toString()
            return@let when {
                TextUtils.isEmpty(desc) -> ""
                desc.length > 40 ->
                    desc.substring(0, 40)
                else -> desc
            }
        } ?: ""
    }

    /**
     * Returns whatever the name view shows, which can be the anonymous string rather than a user
     * name.
     */
    val userNameText: String get() {
        return nameTv.text.toString()
    }
}
