package com.telririo.circle.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.telririo.circle.bean.PostBean
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.config.StateVariate
import com.telririo.commonlibrary.dialog.BottomMenuDialog
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.span.TextClickSpan
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.FriendlyTime
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ALabelTextView
import com.telririo.commonlibrary.view.pic.PicSeekerDialog
import com.telririo.community.mvp.appeal.AppealActivity

import org.apache.commons.text.StringEscapeUtils

class DynamicReplyAdapter : BaseMultipleRecyclerAdapter<PostBean, BaseWrappedViewHolder>() {
    /**
     * Reused by getLayoutIdMap; its keys must match the multiType values that convert switches on.
     */
    private val array: SparseIntArray = SparseIntArray()
    private var listener: OnReplyClickListener? = null
    /**
     * Set by a like tap and read by handleThumbs; a second tap before the result arrives
     * overwrites the first bean and position.
     */
    private var rsmBean: PostBean? = null
    private var mPosition = 0

    /**
     * The four values below are computed once, from the application context, when the adapter is
     * constructed.
     */
    private val imgMaxWidth: Int
    private val imgMaxHeight: Int
    private val colorResId: Int
    private val appealKey: String

    init {
        // Image width cap is the screen width in pixels less the pixel value DensityUtil gives for
        // 72.
        imgMaxWidth = BaseApplication.getInstance().resources.displayMetrics.widthPixels - DensityUtil.dip2px(
            BaseApplication.getInstance(), 72f
        )
        // showPic treats a value of 0 here as "no height cap".
        imgMaxHeight = AppUtil.getGLESTextureLimitEqualAboveLollipop()
        // Holds a resolved color value, not a resource id; it fills the image placeholder shapes.
        colorResId = BaseApplication.getInstance().resources.getColor(R.color.color_default_img)
        // Only the length of this text is used, to place the clickable appeal span at the end of
        // the hidden-content notice.
        appealKey = BaseApplication.getInstance().getString(R.string.appeal)
    }


    override fun getLayoutIdMap(): SparseIntArray {
        array.put(0, com.telririo.circle.R.layout.item_circle_reply)
        array.put(1, R.layout.item_no_data)
        array.put(2, R.layout.item_see_more)
        return array
    }

    override fun convert(holder: BaseWrappedViewHolder, bean: PostBean) {
        // 0: reply item, 1: empty layout, 2: see more
        when (bean.multiType) {
            0 -> handleWhole(holder, bean)
            1 -> handleEmptyLayout(holder)
            2 -> handleSeeMore(holder, bean)
        }
    }

    private fun handleSeeMore(holder: BaseWrappedViewHolder, bean: PostBean) {
        // A non-zero count shows "see all N comments"; zero falls back to a "see post detail"
        // label.
        if (bean.replyCount != 0) {
            holder.setText(R.id.tv_see_all, holder.context.getString(R.string.see_all_comment, bean.replyCount).format())
        } else {
            holder.setText(R.id.tv_see_all, holder.context.getString(R.string.see_post_detail))
        }
        holder.setOnItemClickListener {
            listener?.seeAll()
        }
    }

    private fun handleEmptyLayout(holder: BaseWrappedViewHolder) {
        holder.setVisible(R.id.tv_rob_sofa, true)
        holder.setOnClickListener(R.id.tv_rob_sofa) {
            listener?.comment(null)
        }
    }


    private fun handleWhole(holder: BaseWrappedViewHolder, bean: PostBean) {
        val userInfoBean = bean.userInfo
        // A null userInfo or a uid of 0 both take the anonymous branch; the profile clicks in this
        // branch navigate by bean.uid.
        if (userInfoBean != null && userInfoBean.uid != 0) {
            holder.setVisible(com.telririo.circle.R.id.iv_verify, !TextUtils.isEmpty(userInfoBean.verified))
            holder.setOnClickListener(com.telririo.circle.R.id.tv_name) {
                IntentUtil.gotoPersonCenter(holder.context, bean.uid)
            }
            holder.setOnClickListener(com.telririo.circle.R.id.iv_head) {
                IntentUtil.gotoPersonCenter(holder.context, bean.uid)
            }
            if (!TextUtils.isEmpty(userInfoBean.avatarUrl)) {
                // The signature adds StateVariate.mSignatureDate to Glide's cache key, so a cached
                // avatar is reused only while that value is unchanged.
                Glide.with(holder.context).load(userInfoBean.avatarUrl)
                    .apply(RequestOptions().signature(ObjectKey(StateVariate.mSignatureDate)))
                    .into(holder.getView(com.telririo.circle.R.id.iv_head) as ImageView)

            } else {
                holder.setImageResource(com.telririo.circle.R.id.iv_head, R.drawable.ic_head_man_50)
            }
            holder.setText(com.telririo.circle.R.id.tv_name, userInfoBean.userName)
        } else {
            // The medal icon is hidden only here, so the named-user branch leaves its visibility
            // as the layout or an earlier bind set it.
            holder.setVisible(com.telririo.circle.R.id.iv_medal, false)
            holder.setVisible(com.telririo.circle.R.id.iv_verify, false)

            holder.setOnClickListener(com.telririo.circle.R.id.tv_name) {
                handleAnonymousClick(holder.context)
            }

            holder.setOnClickListener(com.telririo.circle.R.id.iv_head) {
                handleAnonymousClick(holder.context)
            }
            holder.setImageResource(com.telririo.circle.R.id.iv_head, R.drawable.ic_anonymous_50)
            holder.setText(com.telririo.circle.R.id.tv_name, holder.context.getString(R.string.anonymous))
        }
        // A reply with no userInfo counts as not forbidden for the badge.
        val forbiddenBbs = userInfoBean?.forbiddenBbs ?: 0
        val forbiddenText = holder.getView<View>(com.telririo.circle.R.id.tv_user_forbidden)
        handleForbiddenBbs(forbiddenBbs, forbiddenText)
        if (bean.attachs != null && bean.attachs.size > 0) {
            showPic(holder, holder.getView(com.telririo.circle.R.id.layout_img) as LinearLayout, bean)
        } else {
            // Hiding the container keeps a recycled row from showing images from a previous reply.
            holder.setVisible(com.telririo.circle.R.id.layout_img, false)
        }
        // A missing user or a non-zero forbidden flag replaces the message with a notice;
        // canRemove picks the guest or the owner wording.
        if (userInfoBean == null || userInfoBean!!.forbidden != 0) {
            handleContentHide(
                true,
                bean.canRemove,
                holder.getView(com.telririo.circle.R.id.tv_text) as TextView,
                "answer",
                bean.id,
                holder
            )
        } else {
            handleShowText(holder, bean)
        }
        handleThumbsCountAndComment(holder, bean)
        // The friendly time and the IP text are joined with no separator.
        holder.setText(com.telririo.circle.R.id.tv_update_time, FriendlyTime.friendlyTime(bean.addTime) + bean.ipAddress)
    }

    private fun handleThumbsCountAndComment(
        holder: BaseWrappedViewHolder,
        bean: PostBean
    ) {
        val tvThumbsCount = holder.getView(com.telririo.circle.R.id.tv_thumbs_count) as TextView
        // A count of zero shows empty text instead of "0".
        if (bean.agreeCount == 0) {
            tvThumbsCount.text = ""
        } else {
            tvThumbsCount.text = bean.agreeCount.toString()
        }
        tvThumbsCount.isSelected = bean.isAgreeStatus
        tvThumbsCount.setOnClickListener {
            // The opposite of the current selection is sent as the requested state; the view
            // itself is updated only later, by handleThumbs.
            listener?.thumbs(bean.id, !tvThumbsCount.isSelected)
            rsmBean = bean
            mPosition = holder.layoutPosition
        }
        holder.setOnClickListener(com.telririo.circle.R.id.tv_comment) {
            val userInfo = bean.userInfo
            // Commenting stops when UserManager reports comments disabled or when the reply has no
            // user to address.
            if (UserManager.getInstance().isDisableComment(
                    holder.context,
                    true
                ) || userInfo == null
            ) return@setOnClickListener
            listener?.comment(userInfo.userName)
        }
        val ivMore = holder.getView<View>(com.telririo.circle.R.id.iv_more)
        // Only canRemove == 1 shows the menu, and it calls handleOperate with self = true, so the
        // delete entry is offered.
        if (bean.canRemove == 1) {
            ivMore.visibility = View.VISIBLE
            ivMore.setOnClickListener {
                handleOperate(holder, true, bean.id)
            }
        } else {
            ivMore.visibility = View.GONE
        }
    }

    private fun handleShowText(holder: BaseWrappedViewHolder, bean: PostBean) {
        // A message that is empty or exactly "</a>" hides the text view.
        if (TextUtils.isEmpty(bean.message) || TextUtils.equals("</a>", bean.message)) {
            holder.setVisible(com.telririo.circle.R.id.tv_text, false)
        } else {
            // The cleaned message is written back to the bean, so later binds repeat the cleaning
            // on text that is already clean.
            bean.message = StringUtil.trimALabel(bean.message)
            if (bean.message.startsWith("</a>")) {
                // Drops a leading "</a>" of four characters, e.g. "</a>hi" becomes "hi".
                bean.message = bean.message.substring(4)
            }
            bean.message = StringUtil.trimFirstAndLastChar(bean.message, '\n')
            // The predicate trims every leading and trailing character whose code is at or below a
            // space, control characters included.
            bean.message = bean.message.trim { it <= ' ' }
            if (TextUtils.isEmpty(bean.message)) {
                holder.setVisible(com.telririo.circle.R.id.tv_text, false)
            } else {
                val alabelTextView = holder.getView(com.telririo.circle.R.id.tv_text) as ALabelTextView
                (alabelTextView.getTag(com.telririo.circle.R.id.tv_text) as? ColorStateList)?.let {
                    alabelTextView.setTextColor(it)
                }
                // HTML entities are decoded before display, e.g. "&amp;" becomes "&".
                alabelTextView.setLinkAndLabelText(
                    StringEscapeUtils.unescapeHtml4(bean.message),
                    false
                )
                alabelTextView.visibility = View.VISIBLE
            }
        }
    }

    private fun showPic(holder: BaseWrappedViewHolder, imgLayout: LinearLayout, bean: PostBean) {
        imgLayout.visibility = View.VISIBLE
        // Views left from an earlier bind are removed before this reply's images are added.
        if (imgLayout.childCount > 0) {
            imgLayout.removeAllViews()
        }
        // Filled with every attachment URL in order; all click handlers share this one list, so it
        // is complete by the time any image is tapped.
        val list: MutableList<String> = ArrayList()
        for (attachsBean in bean.attachs) {
            val imageView = ImageView(holder.context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.layoutParams = layoutParams
            // Scales proportionally to the width cap and writes the result back into the bean;
            // e.g. 2000x1000 with a cap of 1000 gives 0.5, so 1000x500.
            if (attachsBean.width > imgMaxWidth) {
                val proportion = imgMaxWidth * 1.0f / attachsBean.width
                attachsBean.width = imgMaxWidth
                attachsBean.height = (proportion * attachsBean.height).toInt()
            }
            // The height cap is applied after the width cap; e.g. 1000x5000 with a height cap of
            // 4096 gives 819x4096.
            if (attachsBean.height > imgMaxHeight && imgMaxHeight != 0) {
                val proportion = imgMaxHeight * 1.0f / attachsBean.height
                attachsBean.height = imgMaxHeight
                attachsBean.width = (proportion * attachsBean.width).toInt()
            }

            list.add(attachsBean.attachment)
            // A placeholder of the target size keeps the space reserved before the image loads, so
            // the row does not jump.
            val shape = GradientDrawable()
            shape.setColor(colorResId)
            shape.setSize(attachsBean.width, attachsBean.height)
            shape.shape = GradientDrawable.RECTANGLE
            val imageUrl = attachsBean.attachment
            // override decodes to the capped size and centerInside keeps the aspect ratio within
            // it.
            Glide.with(holder.context).load(imageUrl).apply(
                RequestOptions()
                    .placeholder(shape)
                    .override(
                        attachsBean.width,
                        attachsBean.height
                    )
                    .centerInside()
            ).into(imageView)
            imageView.setOnClickListener {
                // The tapped URL and the full list are passed so the viewer can open on the tapped
                // image.
                seekerPic(holder, attachsBean.attachment, list as ArrayList<String>)
            }
            imgLayout.addView(imageView)
        }

    }

    private fun seekerPic(
        holder: BaseWrappedViewHolder,
        imgUrl: String,
        imgUrls: ArrayList<String>
    ) {
        // indexOf picks the start page; if a URL repeats, the first occurrence is used.
        if (!AppUtil.isCollectionEmpty(imgUrls)) {
            val dialog =
                PicSeekerDialog.newInstance(imgUrls, imgUrls.indexOf(imgUrl))
            // The holder's context must be an AppCompatActivity, otherwise the cast throws.
            dialog.show((holder.context as AppCompatActivity).supportFragmentManager, "dialog")
        }
    }

    private fun handleAnonymousClick(context: Context) {
        ToastUtils.showWarnToast(context.getString(R.string.anonymous_click_tip))
    }


    /**
     * self picks the label (delete or report); the single menu entry's click dismisses the menu
     * and goes on to removeAnswer only when self is true.
     */
    private fun handleOperate(
        holder: BaseWrappedViewHolder,
        self: Boolean,
        id: String
    ) {
        val dialog = BottomMenuDialog(holder.context)
        dialog.setTitle(holder.context.getString(R.string.select_operate))
        val strings = arrayOf(
            holder.context.getString(
                if (self) R.string.share_delete else R.string.share_report
            )
        )
        val clickListeners = arrayOf<View.OnClickListener>(View.OnClickListener {
            dialog.dismiss()
            if (self) removeAnswer(holder, id)
        })
        dialog.setMenu(strings, clickListeners)
        dialog.show()
    }

    private fun removeAnswer(holder: BaseWrappedViewHolder, id: String) {
        // Deletion needs a second confirmation before the listener is told.
        val dialog = StandardDialog(holder.context)
        dialog.setMessage(holder.context.getString(com.telririo.circle.R.string.sure_delete_reply))
        dialog.setOnDialogBtnClickListener(object : StandardDialog.OnDialogBtnClickListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
                dialog.dismiss()
                // The position is read at confirm time, so it reflects any list changes since the
                // menu was opened.
                listener?.delete(id, holder.adapterPosition)
            }
        })
        dialog.show()
    }

    private fun handleForbiddenBbs(forbidden: Int, forbiddenText: View) {
        if (forbidden != 0) {
            forbiddenText.visibility = View.VISIBLE
        } else forbiddenText.visibility = View.GONE
    }

    private fun handleContentHide(
        isAnswer: Boolean,
        isSelf: Int,
        itemText: TextView,
        answer: String,
        id: String,
        holder: BaseWrappedViewHolder
    ) {
        // The view's original colors are saved once, under the tv_text tag key, before the grey is
        // applied, so handleShowText can restore them on a later bind.
        if (itemText.getTag(com.telririo.circle.R.id.tv_text) == null) {
            itemText.setTag(com.telririo.circle.R.id.tv_text, itemText.textColors)
        }
        itemText.setTextColor(holder.context.resources.getColor(R.color.theme_grey_1))
        itemText.visibility = View.VISIBLE
        if (isSelf == 0) { // 未登录 or 别人
            itemText.text = holder.context.getString(
                if (isAnswer) R.string.answer_hide_guest else R.string.comment_hide_guest
            )
        } else { // 自己
            val builder = SpannableString(
                holder.context.getString(
                    if (isAnswer) R.string.answer_hide_main else R.string.comment_hide_main
                )
            )
            val length = builder.length
            // The span covers the last appealKey.length characters, so the owner string has to end
            // with the appeal word; e.g. a 20-character string and a 4-character key give the
            // range 16 to 20.
            builder.setSpan(object : TextClickSpan() {
                override fun onClick(widget: View) {
                    AppealActivity.gotoAppeal(holder.context, answer, id)
                }
            }, length - appealKey.length, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            itemText.text = builder
            // Without LinkMovementMethod the TextView does not deliver clicks to the span.
            itemText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Called by the host with the like request result; 1 flips the saved bean's like state,
     * adjusts its count by one and redraws its row.
     */
    fun handleThumbs(result: Int) {
        if (result == 1 && rsmBean != null) {
            when (rsmBean?.isAgreeStatus) {
                true -> {
                    rsmBean?.isAgreeStatus = false
                    rsmBean!!.agreeCount--
                }
                false -> {
                    rsmBean?.isAgreeStatus = true
                    rsmBean!!.agreeCount++
                }
                null -> {
                }
            }
            // The saved row is redrawn from the updated bean, then mPosition goes back to 0.
            notifyItemChanged(mPosition)
            mPosition = 0
        } else {
            // Any other result, or no saved bean, only shows a failure toast and leaves the counts
            // unchanged.
            ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.fail))
        }
    }

    /**
     * Callbacks the host implements; comment receives null from the empty row and the author's
     * name from a reply row.
     */
    interface OnReplyClickListener {
        fun thumbs(itemId: String, thumbs: Boolean)
        fun comment(userName: String?)
        fun seeAll()
        fun delete(id: String, position: Int)
    }

    fun setReplyClickListener(listener: OnReplyClickListener?) {
        this.listener = listener
    }

    /**
     * 添加数据
     */
    override fun addData(newData: List<PostBean>) {
        //屏蔽用户处理
        if (AppUtil.isGoogleChannel()) {
            // The shield list is read from shared preferences as a single string, defaulting to
            // empty, which skips the filter.
            val shieldUsers = SharedPreferencesUtil.getParam(
                BaseApplication.getInstance(),
                "shield_user",
                ""
            ) as String
            if (!TextUtils.isEmpty(shieldUsers) && !AppUtil.isCollectionEmpty(newData)) {
                val result: MutableList<PostBean?> = java.util.ArrayList()
                // E.g. a stored "12,34," becomes ",12,34,", which contains ",34," so uid 34 is
                // dropped, while uid 3 is kept because ",3," is absent.
                for (bean in newData) {
                    // A uid is dropped when it is a whole entry of the stored "uid," list.
                    if (!(",$shieldUsers").contains(",${bean.uid},")) {
                        result.add(bean)
                    }
                }
                // The filtered list replaces newData, and the early return keeps the unfiltered
                // list from also being added.
                super.addData(result!! as MutableList<PostBean>)
                return
            }
        }
        // Reached off the Google channel, with an empty shield list, or with empty input; the data
        // is added unchanged.
        super.addData(newData)

    }
}
