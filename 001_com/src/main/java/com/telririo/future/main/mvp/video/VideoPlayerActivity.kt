/*
 * Plays one video on an Aliyun VOD player view and shows its details, a question's hot replies and
 * a bottom bar with like and reply counts. initData reads the ids from the intent extras, or from
 * the query of a deep-link URI, then asks the presenter for the video detail and, when a question
 * id is known, the question detail and hot replies. Every response comes back through updateData,
 * which branches on the bean type. The video detail supplies the play auth and, when no question
 * id came in, the question id; that triggers the question requests and, with an answer id, opens
 * the comment dialog on that answer. Resume, focus and configuration changes all run
 * updatePlayerViewMode, which switches between a small portrait player and full-screen landscape
 * and closes dialogs on rotation.
 */
package com.telririo.future.main.mvp.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aliyun.player.source.VidAuth
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.config.CommentConstant
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.mvp.comment.CommentDialog
import com.telririo.commonlibrary.mvp.comment.CommentType
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.community.bean.PostDetailBean
import com.telririo.community.bean.ThumbsBean
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.bean.VideoDetailBean
import com.telririo.future.main.bean.VideoDetailRsmBean
import com.telririo.future.main.bean.VideoPlayInfo
import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.widgets.OnLikeAnswerListener
import com.telririo.future.main.widgets.VideoBottomBar
import com.telririo.future.main.widgets.VideoHotReplyView
import com.telririo.future.main.widgets.VideoInfoView
import com.telririo.future.main.widgets.WriteReplyListener
import com.telririo.report.ReportApplication
import com.telririo.report.dagger.ReportModel
import com.telririo.videolibrary.AliyunScreenMode
import com.telririo.videolibrary.AliyunVodPlayerView
import com.telririo.videolibrary.BrightnessDialog
import com.telririo.videolibrary.DeviceUtil
import com.telririo.videolibrary.VideoFullShareDialog
import com.telririo.videolibrary.VideoPlayerConfig

class VideoPlayerActivity : BaseActivity<BaseBean, VideoPresenter>() {
    /**
     * Ids come from the launch intent in initData; questionId can also be filled in later from the
     * video detail.
     */
    private var videoId: String? = null
    private var answerId: String? = null
    private var questionId: String? = null
    private var isAddGio = false
    private lateinit var mAliyunVodPlayerView: AliyunVodPlayerView
    /**
     * Every comment dialog gets this listener. When a dialog reports a changed reply count, the
     * hot replies are requested again, so the list and the bottom bar count refresh through
     * updateData.
     */
    private var replyCountChangeListener: CommentDialog.CountChangeListener =
            CommentDialog.CountChangeListener {
                if (mPresenter != null) {
                    mPresenter.getQuestionHotReplies(questionId!!)
                }
            }
    private lateinit var bottomView: VideoBottomBar
    private lateinit var videoHotReplyView: VideoHotReplyView
    private var fullShareDialog: VideoFullShareDialog? = null
    /**
     * Holds the last video detail received and stays null until the first one arrives. The share
     * action and later question-detail responses both read it.
     */
    private var videoDetailBean: VideoDetailBean? = null
    private lateinit var spaceStatusBar: Space
    private lateinit var videoInfoView: VideoInfoView
    /**
     * Only the most recently opened comment dialog is kept here; each opener replaces it, and
     * landscape mode and reply results act on this one instance.
     */
    private var mCommentDialog: CommentDialog? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_video_play
    }

    override fun isStatusBarTextDark(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun initView() {
        spaceStatusBar = findViewById(R.id.space_status_bar)
        mAliyunVodPlayerView = findViewById(R.id.player_view)
        bottomView = findViewById(R.id.bottom_view)
        videoHotReplyView = findViewById(R.id.view_video_hot_reply)
        videoInfoView = findViewById(R.id.view_video_info)
        // On special screens the spacer is sized to the status bar height and shown, so the
        // content starts below the status bar.
        if (StatusBarUtil.isSpecialScreen(this)) {
            val params = spaceStatusBar.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = StatusBarUtil.getStatusBarHeight(this)
            spaceStatusBar.layoutParams = params
            spaceStatusBar.visibility = View.VISIBLE
        }
        bottomView.setLikeOnClickListener(View.OnClickListener { // 点赞
            if (questionId != null) {
                // The loading indicator stays up until the ThumbsBean response reaches updateData,
                // which hides it.
                showLoading("")
                mPresenter.thumbsPost(questionId!!)
            }
        })
        //展示全部回复
        bottomView.setShowAllReplyListener(View.OnClickListener {
            // The bottom bar and the hot reply view open the same full reply dialog, and both do
            // nothing while the channel is in review.
            if (questionId != null && !AppConfigManager.getInstance().isCurrentChannelInReview) {
                showAllRepliesDialog()
            }
        })
        videoHotReplyView.setOnThumbListener(object : OnLikeAnswerListener {
            override fun likeOrUnlikeAnswer(answerId: String, like: Int) {
                showLoading("")
                mPresenter.thumbsAnswer(answerId, like)
            }
        })
        videoHotReplyView.setShowAllRepliesListener(View.OnClickListener {
            if (questionId != null && !AppConfigManager.getInstance().isCurrentChannelInReview) {
                showAllRepliesDialog()
            }
        })
        videoHotReplyView.setWriteReplyAction(object : WriteReplyListener {
            override fun writeAction(questionId: String) {
                // The callback's questionId parameter shadows the field. A new dialog replaces
                // mCommentDialog and opens straight to reply input rather than to the list.
                mCommentDialog = CommentDialog(
                        this@VideoPlayerActivity,
                        com.telririo.commonlibrary.R.style.dialog_trans_style)
                mCommentDialog!!.setQuestionId(questionId)
                mCommentDialog!!.setCommentType(CommentType.TYPE_COMMENT_VIDEO)
                mCommentDialog!!.setCountChangeListener(replyCountChangeListener)
                mCommentDialog!!.setPresenter(ReportModel(ReportApplication.getComponent().manager))
                mCommentDialog!!.setMarginTop(getDialogMarginTop())
                mCommentDialog!!.showReplyInput()
            }
        })
        findViewById<TextView>(R.id.tv_all_video).setOnClickListener {
            // Playback is paused before the list opens, so the video does not keep playing behind
            // it.
            mAliyunVodPlayerView.pause()
            val intent = Intent(this@VideoPlayerActivity, VideoListActivity::class.java)
            startActivity(intent)
        }
        if (AppConfigManager.getInstance().isCurrentChannelInReview) {
            videoHotReplyView.visibility = View.GONE
        }
    }

    override fun initData() {
        // The presenter must exist before any request below is made.
        mPresenter = VideoPresenter(this, MainModel(MainPageApplication.getComponent().repositoryManager))
        videoId = intent.getStringExtra("videoId")
        answerId = intent.getStringExtra("answerId")
        questionId = intent.getStringExtra("questionId")
        // For a deep link, the URI query overrides videoId and answerId, while questionId keeps
        // its extra value.
        if (intent.data != null) {
            val uri = intent.data!!
            videoId = uri.getQueryParameter("id")
            answerId = uri.getQueryParameter("answerid")
        }
        // Without a video id nothing can load, so the activity finishes; finish() opens the main
        // activity if this is the only activity alive.
        if (!videoId.isNullOrEmpty()) {
            showLoading("")
            mPresenter.getVideoDetail(videoId!!, true)
            if (questionId != null) {
                mPresenter.getQuestionDetail(questionId!!)
                mPresenter.getQuestionHotReplies(questionId!!)
            }
            // The player view is set up here, and updateData later hands it the cover, title and
            // auth info from the detail response.
            BrightnessDialog.setManualBright(this)
            initAliyunPlayerView()
            VideoPlayerConfig.initPlayerConfig(mAliyunVodPlayerView)
        } else {
            finish()
        }
    }

    /**
     * Each response type updates its own part of the screen; types not listed are ignored.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is VideoDetailRsmBean) {
            videoDetailBean = bean.rsm
            // vid and playAuth are passed to VidAuth as they are, including null when the detail
            // lacks play auth data.
            val vid = videoDetailBean?.playAuthBean?.videoMeta?.videoId
            val playAuth = videoDetailBean?.playAuthBean?.playAuth
            val auther = VidAuth()
            auther.setVid(vid)
            auther.setPlayAuth(playAuth)
            mAliyunVodPlayerView.setCoverUri(videoDetailBean?.coverUrl)
            mAliyunVodPlayerView.setTitle(videoDetailBean?.title)
            mAliyunVodPlayerView.setAuthInfo(auther, getPlayInfoSize(videoDetailBean?.playInfoList))
            videoInfoView.setVideoInfo(bean.rsm!!)
            bottomView.updateInfo(videoDetailBean!!)

            // answerId和questionId ,跳进本页面直接打开回答弹窗
            if (questionId == null) {
                // The detail's question id is used only when none came with the intent, so an
                // intent value takes precedence.
                questionId = bean.rsm.questionId
                if (questionId != null) {
                    mPresenter.getQuestionDetail(questionId!!)
                    mPresenter.getQuestionHotReplies(questionId!!)
                    if (answerId != null) {
                        // Unlike writeAction, this dialog is shown with setCommentId, so it opens
                        // on the given answer instead of the input.
                        mCommentDialog = CommentDialog(
                                this@VideoPlayerActivity,
                                com.telririo.commonlibrary.R.style.dialog_trans_style)
                        mCommentDialog!!.setQuestionId(questionId)
                        mCommentDialog!!.setCommentType(CommentType.TYPE_COMMENT_VIDEO)
                        mCommentDialog!!.setCountChangeListener(replyCountChangeListener)
                        mCommentDialog!!.setPresenter(ReportModel(ReportApplication.getComponent().manager))
                        mCommentDialog!!.setCommentId(answerId!!)
                        mCommentDialog!!.setMarginTop(getDialogMarginTop())
                        mCommentDialog!!.show()
                        return
                    }
                }
            }
        } else if (bean is PostDetailBean) {
            // The stored video detail is applied again before the question detail. A question
            // detail that arrives before any video detail updates only the question part.
            if (videoDetailBean != null) {
                bottomView.updateInfo(videoDetailBean!!)
            }
            bottomView.updateQuestionDetail(bean)
        } else if (bean is CommentResBean) {
            hideLoading()
            // CommentResBean carries the hot replies and the total count shown in the bottom bar.
            videoHotReplyView.setQuestionId(questionId!!)
            videoHotReplyView.handleAnswer(bean)
            bottomView.setReplyCount(bean.count)
        } else if (bean is ThumbsBean) {
            hideLoading()
            bottomView.handleLike(bean)
        } else if (bean is CommonBean) {
            hideLoading()
            // A null rsm shows the server's err text as a warning. Otherwise only request code 1
            // is passed to the hot reply view, and other codes are ignored.
            if (bean.rsm == null) {
                ToastUtils.showWarnToast(bean.err)
            } else {
                if (bean.rsm != null && bean.rsm.getRequestCode() == 1) {
                    videoHotReplyView.handleCommonBean(bean)
                }
            }
        }
    }

    /**
     * Gives the height of the portrait player area. For example, a width of 1080 gives 1080 * 211
     * / 375 = 607; on a non-special screen with a 63 px status bar this becomes 544.
     */
    fun getDialogMarginTop(): Int {
        var marginTop = (DensityUtil.getScreenWidth(this) * 211f / 375).toInt()
        marginTop = if (StatusBarUtil.isSpecialScreen(this)) {
            marginTop
        } else {
            marginTop - StatusBarUtil.getStatusBarHeight(this)
        }
        return marginTop
    }

    /**
     * Returns the size of the first entry in the list, whatever its definition, or 0 for a null or
     * empty list.
     */
    private fun getPlayInfoSize(playInfoList: List<VideoPlayInfo>?): Long {
        if (playInfoList != null && playInfoList.isNotEmpty()) {
            for (bean in playInfoList) {
                return if ("FD" == bean.definition) {
                    bean.size
                } else {
                    bean.size
                }
            }
        }
        return 0
    }

    private fun initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true)
        mAliyunVodPlayerView.setAutoPlay(true)
        // A non-positive window brightness is replaced with the value read from system settings.
        var brightness = BrightnessDialog.getBrightnessByWindow(this)
        if (brightness <= 0) {
            brightness = BrightnessDialog.getBrightValueBySettings(this)
        }
        mAliyunVodPlayerView.mScreenBrightness = brightness
        mAliyunVodPlayerView.shareClickListener = setShareClickListener@{
            // Tapping share does nothing until the video detail has arrived.
            if (videoDetailBean == null) {
                return@setShareClickListener
            }
            var desc: String?
            val imgUrl: String
            val title: String
            var url = ConstantUtil.BASE_URL
            // The link is BASE_URL followed by the detail path and the video id.
            url = "${url}contents/video/detail/${videoDetailBean!!.id}"
            LogUtil.d("shareVideo $url")
            title = videoDetailBean!!.title
            desc = videoDetailBean!!.detail
            imgUrl = videoDetailBean!!.coverUrl
            fullShareDialog = VideoFullShareDialog.getInstance(url, title, desc, imgUrl)
            // Tapping inside the share dialog pauses playback.
            fullShareDialog?.onClickListener = {
                mAliyunVodPlayerView.pause()
            }
            val supportFragmentManager = supportFragmentManager
            // Checking both isAdded and the fragment tag prevents a second share dialog on
            // repeated taps.
            if (!fullShareDialog!!.isAdded
                    && supportFragmentManager.findFragmentByTag("VideoFullShare") == null) {

                fullShareDialog!!.show(supportFragmentManager, "VideoFullShare")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //重新从后台恢复时，需要控制是否需要继续播放
        updatePlayerViewMode()
        // onStop turns autoplay off, so it is turned back on here before the player resumes.
        mAliyunVodPlayerView.setAutoPlay(true)
        mAliyunVodPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        mAliyunVodPlayerView.setAutoPlay(false)
        mAliyunVodPlayerView.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }

    /**
     * 更新播放视图的模式
     */
    private fun updatePlayerViewMode() {
        // In portrait the player height follows getDialogMarginTop's 211/375 ratio without the
        // status bar correction, e.g. 607 px on a 1080-wide screen. In landscape the player fills
        // the window and the bottom bar is hidden.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            // 非全屏状态
            if (StatusBarUtil.isSpecialScreen(this)) {
                StatusBarUtil.setColor(this, Color.BLACK)
                spaceStatusBar.visibility = View.VISIBLE
            }
            val params = mAliyunVodPlayerView.layoutParams as ConstraintLayout.LayoutParams
            params.height = (DensityUtil.getScreenWidth(this) * 211f / 375).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            bottomView.visibility = View.VISIBLE
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small)
            // Coming back to portrait closes the full-screen share dialog.
            if (fullShareDialog != null) {
                fullShareDialog!!.dismiss()
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 全屏状态
            if (!DeviceUtil.isStrangePhone()) {
                // System bars are hidden with sticky immersive mode, except on phones DeviceUtil
                // reports as strange.
                getWindow().decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
            if (StatusBarUtil.isSpecialScreen(this)) {
                StatusBarUtil.transparentStatusBar(this)
            }
            spaceStatusBar.visibility = View.GONE
            val params = mAliyunVodPlayerView.layoutParams as ConstraintLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            bottomView.visibility = View.GONE
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full)
            // When the reply dialog is showing it is dismissed; otherwise only its input dialog is
            // dismissed.
            if (mCommentDialog != null) {
                if (mCommentDialog!!.isShowing) {
                    mCommentDialog!!.dismiss()
                } else {
                    mCommentDialog!!.dismissInputDialog()
                }
            }
            // The bottom bar's own share dialog is closed as well, since the bottom bar is hidden
            // in landscape.
            bottomView.hideShareDialog()
        }
    }

    private fun showAllRepliesDialog() {
        // Rapid repeated taps are ignored, so only one dialog opens.
        if (NoDoubleClickUtils.isDoubleClick() || questionId == null) {
            return
        }
        mCommentDialog = CommentDialog(this, com.telririo.commonlibrary.R.style.dialog_trans_style)
        mCommentDialog!!.setCommentType(CommentType.TYPE_COMMENT_VIDEO)
        mCommentDialog!!.setCountChangeListener(replyCountChangeListener)
        mCommentDialog!!.setPresenter(ReportModel(ReportApplication.getComponent().manager))
        mCommentDialog!!.setQuestionId(questionId)
        mCommentDialog!!.setMarginTop(getDialogMarginTop())
        mCommentDialog!!.show()
    }


    override fun onDestroy() {
        // finish() already releases the player; a destroy by the system without finish() does it here.
        if (!isFinishing) {
            mAliyunVodPlayerView.onDestroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // super.onKeyDown is reached only when the player view returns true; otherwise the
        // activity returns false without it.
        if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        // When this is the last activity alive, the main activity is opened, so leaving the video
        // does not close the app.
        if (BaseApplication.getInstance().aliveActivities <= 1) {
            IntentUtil.gotoMainActivity(this)
        }
        mAliyunVodPlayerView.pause()
        // The player is released here, which is why onDestroy releases it only when not finishing.
        mAliyunVodPlayerView.onDestroy()
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            // With no data, only a successful reply request is handled, and only by a comment
            // dialog that is currently showing.
            if (requestCode == CommentConstant.REPLY_DISCUSS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                if (mCommentDialog != null && mCommentDialog!!.isShowing) {
                    mCommentDialog!!.handleAnswerSuccess()
                }
            }
            return
        }
        val bundle = data.extras ?: return
        // The share callback code defaults to -1 when the key is missing. Codes other than 0, 1
        // and 2 show no toast.
        val code = bundle.getInt("_weibo_resp_errcode", -1) // 分享回调code
        LogUtil.i("code:$code")
        when (code) {
            0 -> ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.share_success))
            1 -> ToastUtils.showNormalToast(
                    getString(com.telririo.commonlibrary.R.string.cancel_share))
            2 -> ToastUtils.showWarnToast(
                    getString(com.telririo.commonlibrary.R.string.share_fail))
        }
    }

    companion object {
        /**
         * @param answerId 需根据 answerId 打开回复 Dialog
         * @param questionId 需根据 questionId 打开回复 Dialog
         */
        @JvmStatic
        fun gotoVideoDetail(activity: Context, videoId: String, answerId: String?,
                questionId: String?) {
            if (Build.CPU_ABI.contains("x86")) {
            }
            // The optional ids are added only when non-null, so initData reads null for any id
            // that was left out.
            val intent = Intent(activity, VideoPlayerActivity::class.java)
            intent.putExtra("videoId", videoId)
            if (answerId != null) {
                intent.putExtra("answerId", answerId)
            }
            if (questionId != null) {
                intent.putExtra("questionId", questionId)
            }
            activity.startActivity(intent)
        }
    }
}
