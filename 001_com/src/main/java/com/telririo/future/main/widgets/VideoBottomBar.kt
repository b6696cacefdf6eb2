/*
 * Bottom action bar for a video page that shows a comment count, a like count with a selected
 * state, and a share button. The host feeds it data in two separate calls: updateInfo stores the
 * video used to build the share link, and updateQuestionDetail supplies the counts and the initial
 * like state. handleLike then changes the stored like count in place from a like or unlike
 * response, so it needs updateQuestionDetail to have run first to have a count to change. Clicks
 * on the like and comment labels are passed to the host through the two listener setters.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseView
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.dialog.BottomHorizontalShareDialog
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.community.bean.PostDetailBean
import com.telririo.community.bean.ThumbsBean
import com.telririo.future.main.R
import com.telririo.future.main.bean.VideoInfoBean

class VideoBottomBar : BaseView {
    private val likeTv: TextView
    private val replyCountTv: TextView
    /**
     * Kept so hideShareDialog can dismiss the most recent dialog; a new one replaces it on every
     * share click.
     */
    private var shareDialog: BottomHorizontalShareDialog? = null
    private var videoInfoBean: VideoInfoBean? = null
    /**
     * Holds the rsm counts that handleLike changes, so like totals stay consistent across repeated
     * taps.
     */
    private var questionDetail: PostDetailBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_video_bottom_bar, this)
        replyCountTv = findViewById(R.id.tv_comment)
        likeTv = findViewById(R.id.tv_thumbs_up)
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            shareVideo()
        }

        // While the current channel is flagged as in review, the comment entry is hidden; like and
        // share stay visible.
        if (AppConfigManager.getInstance().isCurrentChannelInReview) {
            replyCountTv.visibility = View.GONE
        }
    }

    fun shareVideo() {
        LogUtil.d("click share")
        // Does nothing until updateInfo has supplied a video; the link is the base URL plus the
        // video id, e.g. id 42 gives BASE_URL + "contents/video/detail/42".
        if (videoInfoBean != null) {
            var shareUrl =
                ConstantUtil.BASE_URL + "contents/video/detail/" + videoInfoBean!!.id
            LogUtil.d("shareVideo $shareUrl")
            shareDialog = BottomHorizontalShareDialog.getInstance(
                shareUrl,
                videoInfoBean!!.title,
                videoInfoBean!!.detail,
                videoInfoBean!!.coverUrl
            )
            // Assumes the view sits in a BaseActivity; any other context makes this cast throw
            // ClassCastException.
            val transaction: FragmentManager = (context as BaseActivity<*, *>).supportFragmentManager
            // A new dialog is built on every click, so the lookup of the VideoDetail tag is what
            // stops a second share dialog from opening while one is already registered.
            if (!shareDialog!!.isAdded && transaction.findFragmentByTag("VideoDetail") == null) {
                shareDialog!!.show(transaction, "VideoDetail")
            }
        }
    }

    fun updateInfo(videoInfo: VideoInfoBean) {
        videoInfoBean = videoInfo
    }

    fun updateQuestionDetail(questionDetail: PostDetailBean) {
        // A response without rsm is ignored, leaving the previous counts and the stored detail
        // untouched.
        if (questionDetail.rsm == null) {
            return
        }
        this.questionDetail = questionDetail
        setReplyCount(questionDetail.rsm.answerCount)
        setLikeCount(questionDetail.rsm.thanksCount)
        // Only isThanksQuestion equal to 1 shows the liked state; any other value shows it
        // unselected.
        likeTv.isSelected = questionDetail.rsm.isThanksQuestion == 1
    }

    fun handleLike(bean: ThumbsBean) {
        if (bean.rsm != null) {
            // Any action other than "add" is treated as an unlike.
            if (TextUtils.equals("add", bean.rsm.action)) {
                if (questionDetail == null || questionDetail!!.rsm == null) {
                    // With no stored detail there is no base count, so the label falls back to
                    // showing 1.
                    setLikeCount(1)
                }
                if (questionDetail != null && questionDetail!!.rsm != null) {
                    // The count is changed on the stored bean itself, so a like followed by an
                    // unlike goes 10 to 11 and back to 10 without reading a server total.
                    questionDetail!!.rsm.thanksCount = questionDetail!!.rsm.thanksCount + 1
                    setLikeCount(questionDetail!!.rsm.thanksCount)
                }
                likeTv.isSelected = true
            } else {
                if (questionDetail != null && questionDetail!!.rsm != null) {
                    questionDetail!!.rsm.thanksCount = questionDetail!!.rsm.thanksCount - 1
                    setLikeCount(questionDetail!!.rsm.thanksCount)
                }
                likeTv.isSelected = false
            }
        } else {
            // A response without rsm counts as a failure: its err text is shown and the selected
            // state is left unchanged.
            ToastUtils.showWarnToast(bean.err)
        }
    }

    fun setReplyCount(count: Int) {
        // Zero or negative counts show the plain comment label, so 0 gives that label while 3
        // gives the formatted count string filled with 3.
        if (count <= 0) {
            replyCountTv.text = resources.getString(com.telririo.commonlibrary.R.string.comment)
            return
        }
        replyCountTv.text =
            String.format(resources.getString(com.telririo.unscramble.R.string.article_comment_count), count)
    }

    fun setLikeCount(count: Int) {
        // As with replies, a count of zero or below, which an unlike can reach, shows the plain
        // thumbs label.
        if (count <= 0) {
            likeTv.text = resources.getString(R.string.thumbs)
            return
        }
        likeTv.text = String.format(resources.getString(com.telririo.commonlibrary.R.string.thumbs_count), count)
    }

    fun setLikeOnClickListener(listener: View.OnClickListener) {
        likeTv.setOnClickListener(listener)
    }

    fun setShowAllReplyListener(listener: View.OnClickListener) {
        replyCountTv.setOnClickListener(listener)
    }

    /**
     * Does nothing if no share dialog has been created yet.
     */
    fun hideShareDialog() {
        shareDialog?.dismiss()
    }
}
