/*
 * Embedded list of a question's top replies under a video, with a header that shows the total and
 * opens the full list. handleAnswer fills the adapter from a reply response and puts in a single
 * no-data row when there are no replies. A tap on that row either calls the WriteReplyListener
 * with the stored question id or, if no listener is set, simulates a click on the count header.
 * Votes go out to the OnLikeAnswerListener, and handleCommonBean passes the vote result back into
 * the adapter. setQuestionId must run before the no-data row is tapped while a write listener is
 * set, because that path unwraps the id with !!.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telririo.commonlibrary.BaseView
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean
import com.telririo.future.main.R
import com.telririo.future.main.adapter.VideoHotReplyAdapter

class VideoHotReplyView : BaseView {
    private val mRecyclerView: SuperRecyclerView
    private val replyCountTv: TextView
    private val mAdapter: VideoHotReplyAdapter

    private var onThumbListener: OnLikeAnswerListener? = null
    private var questionId: String? = null
    private var writeReplyListener: WriteReplyListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_video_hot_reply, this)
        setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        mRecyclerView = findViewById(R.id.rv_question_detail)
        replyCountTv = findViewById(R.id.tv_reply_count)
        mRecyclerView.layoutManager = WrappedLinearLayoutManager(getContext())
        mRecyclerView.setFocusableInTouchMode(false)
        mAdapter = VideoHotReplyAdapter()
        mAdapter.setCanScrollToBottom(false)
        mRecyclerView.adapter = mAdapter
        // Load-more is disabled and its footer hidden, so the list shows only what handleAnswer
        // supplies.
        mRecyclerView.setLoadMoreEnabled(false)
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
        // The header and title start hidden and appear only once handleAnswer receives at least
        // one reply.
        replyCountTv.visibility = View.GONE
        findViewById<View>(R.id.tv_title).visibility = View.GONE
        mAdapter.setCommentClickListener(object : CommentItemAdapter.OnCommentClickListener {
            override fun delete(bean: CommentBean, position: Int) {}
            override fun comment(bean: CommentBean, position: Int) {
                // Taps on rows of any other view type are ignored here.
                if (bean.itemViewType == 5) {
                    // 当评论是空白时，跳转到写回复界面
                    if (writeReplyListener != null) {
                        writeReplyListener!!.writeAction(questionId!!)
                    } else {
                        // With no write listener, the tap goes to whatever listener
                        // setShowAllRepliesListener put on the count header.
                        replyCountTv.performClick()
                    }
                }
            }

            override fun vote(bean: CommentBean) {
                if (onThumbListener != null) {
                    // The second argument is always 1 here; this view has no separate unlike path.
                    onThumbListener!!.likeOrUnlikeAnswer(bean.answerId, 1)
                }
            }

            override fun expandMore(position: Int, bean: CommentBean) {}
            override fun seeAll() {}
            override fun report(
                reportType: String,
                itemType: String,
                itemId: String,
                reason: String
            ) {

            }
        })
    }

    fun setQuestionId(questionId: String) {
        this.questionId = questionId
    }

    fun handleAnswer(bean: CommentResBean) {
        val commentBeans = bean.answers
        // Existing rows are cleared first, so each call replaces the list rather than adding to
        // it.
        mAdapter.data.clear()
        if (commentBeans == null || commentBeans.size == 0) {
            replyCountTv.visibility = View.GONE
            findViewById<View>(R.id.tv_title).visibility = View.GONE
            val empty = CommentBean()
            empty.setType(CommentBean.TYPE_NO_DATA)
            empty.comment = true
            // The no-data row carries the question id as its answerId, or "0" when setQuestionId
            // has not been called.
            empty.answerId = if (questionId != null) questionId else "0"
            mAdapter.addData(empty)
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
            mRecyclerView.setLoadMoreEnabled(false)
        } else {
            replyCountTv.visibility = View.VISIBLE
            findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
            mAdapter.addData(commentBeans)
            // getString itself puts the total into the see-all text, so a count of 12 fills that
            // string's placeholder with 12.
            replyCountTv.text = String.format(
                resources
                    .getString(com.telririo.commonlibrary.R.string.see_all_relative, bean.count)
            )
        }
    }

    fun setShowAllRepliesListener(listener: View.OnClickListener) {
        replyCountTv.setOnClickListener(listener)
    }

    fun setOnThumbListener(listener: OnLikeAnswerListener) {
        onThumbListener = listener
    }

    fun handleCommonBean(bean: CommonBean) {
        // Expects a non-null rsm, whose result goes to the adapter's handleThumbs after a vote
        // made through onThumbListener.
        mAdapter.handleThumbs(bean.rsm.result)
    }

    fun setWriteReplyAction(listener: WriteReplyListener) {
        writeReplyListener = listener
    }
}
