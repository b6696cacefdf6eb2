/*
 * Builds the header of a message list from an inflated layout: a banner asking to turn on
 * notifications, four entries that open notice screens, red-dot counters beside those entries, and
 * an empty-state view. The constructor wires every click handler once. The owner then drives state
 * through checkPushPermission, showEmptyLayout and setReddot. Each of those only changes the
 * visibility or content of views looked up in init.
 */
package com.telririo.user.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.utils.NotificationUtil
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.user.R
import com.telririo.user.mvp.letter.NoticeFocusActivity
import com.telririo.user.mvp.letter.NoticeRelationActivity

class MessageHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val tv_open_notice: TextView
    private val tv_like: TextView
    private val tv_comment: TextView
    private val tv_mentioned: TextView
    private val tv_focus: TextView
    private val empty_layout: EmptyLayout
    private val group_open_notice: Group
    private val tv_like_reddot: TextView
    private val tv_comment_reddot: TextView
    private val tv_mentioned_reddot: TextView
    private val tv_focus_reddot: TextView

    init {
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout, so the findViewById calls below must run after this line to find them.
        LayoutInflater.from(context).inflate(R.layout.view_message_head, this)
        tv_open_notice = findViewById(R.id.tv_open_notice)
        tv_like = findViewById(R.id.tv_like)
        tv_comment = findViewById(R.id.tv_comment)
        tv_mentioned = findViewById(R.id.tv_mentioned)
        tv_focus = findViewById(R.id.tv_focus)
        empty_layout = findViewById(R.id.empty_layout)
        group_open_notice = findViewById(R.id.group_open_notice)
        tv_like_reddot = findViewById(R.id.tv_like_reddot)
        tv_comment_reddot = findViewById(R.id.tv_comment_reddot)
        tv_mentioned_reddot = findViewById(R.id.tv_mentioned_reddot)
        tv_focus_reddot = findViewById(R.id.tv_focus_reddot)

        tv_open_notice.setOnClickListener {
            NotificationUtil.goToNotificationSettings()
        }

        tv_like.setOnClickListener {
            // The three relation entries share one activity and differ only in the type string
            // passed: AGREE for likes, ANSWER for comments and AT for mentions.
            NoticeRelationActivity.gotoNoticeRelationActivity(context, "AGREE")
        }

        tv_comment.setOnClickListener {
            NoticeRelationActivity.gotoNoticeRelationActivity(context, "ANSWER")
        }

        tv_mentioned.setOnClickListener {
            NoticeRelationActivity.gotoNoticeRelationActivity(context, "AT")
        }

        tv_focus.setOnClickListener {
            NoticeFocusActivity.gotoNoticeFocus(context)
        }

        // The empty view's text is set once here, and showEmptyLayout later only switches its
        // status.
        empty_layout.setCurStatusText(resources.getString(com.telririo.commonlibrary.R.string.content_empty))
    }

    /**
     * Reads the system setting afresh on each call, so calling this again after the user returns
     * from settings hides the banner group once notifications are on.
     */
    fun checkPushPermission() {
        val isOpen = NotificationManagerCompat.from(context).areNotificationsEnabled()
        group_open_notice.visibility = if (isOpen) View.GONE else View.VISIBLE
    }

    fun showEmptyLayout(isShow: Boolean) {
        empty_layout.setCurrentStatus(if (isShow) 3 else 4)
    }

    fun setReddot(
        likeCount: Int,
        commentCount: Int,
        mentionedCount: Int,
        focusCount: Int
    ) {
        // Each count goes to its own dot view, and ViewUtil.setReddot decides how that count is
        // rendered.
        ViewUtil.setReddot(tv_like_reddot, likeCount)
        ViewUtil.setReddot(tv_comment_reddot, commentCount)
        ViewUtil.setReddot(tv_mentioned_reddot, mentionedCount)
        ViewUtil.setReddot(tv_focus_reddot, focusCount)
    }
}
