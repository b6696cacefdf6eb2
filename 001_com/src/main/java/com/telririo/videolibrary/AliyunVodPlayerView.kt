/*
 * Wraps an Aliyun render view in a layout that adds a cover image, loading and cost-tip masks, a
 * play icon, a control bar and a gesture layer. A host passes a source to setAuthInfo or
 * setUrlSource. On Wi-Fi the player is prepared at once. On other networks a cost tip appears, and
 * its continue button later runs startPlayback. Nine listener classes hold the view weakly and
 * write player callbacks into shared fields such as playerState, duration, currentPosition,
 * isSeeking, isCompleted and errorCode. The public and gesture methods read these fields to choose
 * between prepare, start, pause and stop. Positions of vid sources are kept in videoPositionMap so
 * a later session can seek back to them.
 */
package com.telririo.videolibrary

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.bumptech.glide.Glide
import com.telririo.commonlibrary.utils.NetworkUtils
import com.telririo.commonlibrary.utils.ParseUtils
import com.telririo.commonlibrary.utils.ToastUtils
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * 阿里云视频播放器视图
 * 提供完整的视频播放功能，包括播放控制、清晰度切换、手势操作等
 */
class AliyunVodPlayerView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ==================== 属性定义 ====================

    /**
     * 屏幕亮度值
     */
    private var screenBrightness: Int = 0

    /**
     * 当前屏幕模式
     */
    private var screenMode: AliyunScreenMode = AliyunScreenMode.Small

    /**
     * 当前播放位置（毫秒）
     */
    private var currentPosition: Long = 0

    /**
     * 视频总时长（毫秒）
     */
    private var duration: Long = 0

    /**
     * 缓冲位置（毫秒）
     */
    private var bufferPosition: Long = 0

    /**
     * 封面图片URI
     */
    private var coverUri: String? = null

    /**
     * 是否正在拖拽进度条
     */
    private var isSeeking = false

    /**
     * 播放状态
     */
    private var playerState = 0

    /**
     * 是否播放完成
     */
    private var isCompleted = false

    /**
     * 错误码
     */
    private var errorCode: Int? = null

    /**
     * 准备完成时的媒体信息
     */
    private var currentMediaInfo: MediaInfo? = null

    /**
     * VID鉴权信息
     */
    private var vidAuth: VidAuth? = null

    /**
     * URL源
     */
    private var urlSource: UrlSource? = null

    /**
     * 亮度辅助类
     */
    private var brightnessHelper: BrightnessHelper? = null

    /**
     * Handler消息处理器
     */
    private val handler: MessageHandler

    /**
     * 已加载完成的媒体记录（key: 媒体信息，value: 是否已加载完成）
     */
    private val finishedMediaMap = hashMapOf<MediaInfo, Boolean>()

    // ==================== 视图控件 ====================

    /**
     * 视频渲染视图
     */
    private var renderView: AliyunRenderView

    /**
     * 播放控制视图
     */
    private var controlView: ControlView

    /**
     * 封面图片
     */
    private var coverImage: ImageView

    /**
     * 播放按钮
     */
    private val playIcon: ImageView

    /**
     * 费用提示文本
     */
    private val costTipText: TextView

    /**
     * 继续播放按钮
     */
    private val playContinueText: TextView

    /**
     * 加载提示文本
     */
    private val loadingText: TextView

    /**
     * 遮罩层
     */
    private val maskLayout: View

    /**
     * 手势视图
     */
    private var gestureView: GestureView

    /**
     * 引导视图
     */
    private val guideView: GuideView

    // ==================== 初始化方法 ====================

    init {
        // 初始化布局
        LayoutInflater.from(context).inflate(R.layout.view_aliplayer, this)

        // 初始化视图控件
        renderView = findViewById(R.id.render_view)
        // Every view lookup must finish before the listener setup below, because the callbacks
        // registered there capture these fields.
        controlView = findViewById(R.id.control_view)
        coverImage = findViewById(R.id.iv_video_img)
        playIcon = findViewById(R.id.iv_play)
        costTipText = findViewById(R.id.tv_cost_tip)
        playContinueText = findViewById(R.id.tv_play_continue)
        loadingText = findViewById(R.id.tv_loading)
        maskLayout = findViewById(R.id.mask_layout)
        gestureView = findViewById(R.id.gesture_view)
        guideView = findViewById(R.id.video_guide_view)

        // 初始化Handler
        handler = MessageHandler(this)

        // 设置各种监听器
        setupRenderListeners()
        setupGestureListener()
        setupControlListeners()
        setupButtonListeners()

        // 初始化亮度辅助类
        if (context is Activity) {
            // With a non-Activity context brightnessHelper stays null. Brightness and volume drags
            // then do nothing, and onGestureEnd returns before its seek.
            brightnessHelper = BrightnessHelper(context)
        }

        // 设置初始状态
        initOverlayState()
    }

    // ==================== 公共方法 ====================

    /**
     * 是否正在播放
     */
    val isPlaying: Boolean
        get() = playerState == 3

    /**
     * 当前屏幕亮度
     */
    var mScreenBrightness: Int
        get() = screenBrightness
        set(value) {
            // Only the field changes here. The window brightness itself is applied in
            // onBrightnessScroll through BrightnessDialog, which then stores the new value back
            // through this setter.
            screenBrightness = value
        }

    /**
     * 媒体信息
     */
    val mediaInfo: MediaInfo?
        get() = renderView?.mediaInfo

    /**
     * 播放器配置
     */
    val playerConfig: PlayerConfig?
        get() = renderView?.playerConfig

    /**
     * 分享点击监听器
     */
    var shareClickListener: (() -> Unit)? = null

    /**
     * 释放播放器资源
     */
    fun onDestroy() {
        // Runs before release, so a media that finished loading is stopped and its
        // finishedMediaMap entry removed while the player is still live.
        clearMediaStateInternal()
        renderView?.release()
        brightnessHelper = null
        currentMediaInfo = null
        finishedMediaMap.clear()
    }

    /**
     * 恢复播放
     */
    fun onResume() {
        resumePlayback()
    }

    /**
     * 停止或暂停播放
     */
    fun onStop() {
        stopOrPause()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        // The button switches to not-playing first. In states other than 3 and 2 nothing else
        // happens.
        controlView.setPlayState(PlayState.NotPlaying)
        val renderView = renderView
        if (renderView == null) return
        if (playerState == 3 || playerState == 2) {
            // While the duration is still 0 or less (before onPrepared sets it), pausing becomes a
            // stop. Setting state 5 here makes togglePlaybackState call prepare instead of start
            // later.
            if (duration <= 0) {
                playerState = 5
                renderView.stop()
            } else {
                renderView.pause()
            }
        }
    }

    /**
     * 从开头重新播放
     */
    fun restartFromBeginning() {
        // Clearing isCompleted lets later seek-bar releases seek again. A prepare with no seek
        // starts the media from its beginning.
        isCompleted = false
        isSeeking = false
        hideAllOverlays()
        controlView.hideControlsDelayed()
        gestureView.hideGestureOverlay()
        if (renderView != null) {
            // The loading mask stays until a loading-end, rendering-start or prepared callback
            // hides all overlays.
            showLoading(0.0f)
            renderView.prepare()
        }
    }

    /**
     * 从保存的位置继续播放
     */
    fun resumeFromPosition() {
        isCompleted = false
        isSeeking = false
        hideAllOverlays()
        // Read from the control view, which InfoListener updates during playback and drags update
        // while seeking. It is written back after the delayed hide so the bar keeps that value.
        val position: Int = controlView.videoPosition
        controlView.hideControlsDelayed()
        controlView.setVideoPosition(position)
        gestureView.hideGestureOverlay()
        if (renderView != null) {
            showLoading(0.0f)
            renderView.prepare()
            // The seek follows prepare directly, so playback resumes at the old point. For
            // example, 42000 resumes 42 s in.
            renderView.seekTo(position.toLong(), IPlayer.SeekMode.Accurate)
        }
    }

    /**
     * 重置播放器状态
     */
    fun resetPlayer() {
        isCompleted = false
        isSeeking = false
        currentPosition = 0
        bufferPosition = 0
        hideAllOverlays()
        controlView.hideControlsDelayed()
        gestureView.hideGestureOverlay()
        // This stops the player only if its current media finished loading at least once, and it
        // sets the button to not-playing.
        clearMediaStateInternal()
    }

    /**
     * 保存当前播放位置
     */
    fun saveCurrentPosition() {
        // Only vid sources are cached, keyed by the vid. URL sources and positions of 0 or less
        // are skipped. InfoListener calls this on every CurrentPosition update, so the entry
        // follows the latest reported position.
        val auth = vidAuth ?: return
        if (currentPosition <= 0) {
            return
        }

        val playPositionCache: HashMap<String, Long> = videoPositionMap
        playPositionCache[auth.getVid()] = currentPosition
    }

    /**
     * 跳转到指定位置
     * @param position 目标位置（毫秒）
     */
    fun seekTo(position: Int) {
        if (renderView == null) return
        // isSeeking stays true until SeekCompleteListener clears it. Until then InfoListener does
        // not push the reported position onto the bar, so the bar does not jump back mid-seek.
        isSeeking = true
        seekAndPlay(position)
    }

    /**
     * 选择轨道（清晰度）
     * @param trackInfo 轨道信息
     */
    fun selectTrack(trackInfo: TrackInfo?) {
        if (renderView != null) {
            if (trackInfo == null) return
            // The track is chosen by the index the player assigned it. A null trackInfo is
            // ignored.
            renderView.selectTrack(trackInfo.getIndex())
        }
    }

    /**
     * 显示鉴权源
     * @param vidAuth VID鉴权信息
     * @param videoSize 视频大小
     */
    fun setAuthInfo(vidAuth: VidAuth, videoSize: Long) {
        if (renderView == null) return

        // Both sources are cleared before the new one is stored. After this call only vidAuth is
        // set, which startPlayback's retry checks first.
        resetSources()
        resetPlayer()
        this.vidAuth = vidAuth

        // Off Wi-Fi nothing is prepared. The continue button in the cost tip later calls
        // startPlayback to begin.
        if (NetworkUtils.isWifiConnected(context)) {
            playWithAuth(vidAuth)
            // The saved position is restored after prepare so the seek applies to the newly set
            // source. togglePlaybackState then starts playback, or prepares again in state 5.
            restoreSavedPosition()
            togglePlaybackState()
        } else {
            // 显示流量提示
            gestureView.hide(HideType.End)
            controlView.hide(HideType.End)

            val costText = if (videoSize > 0) {
                // Bytes are converted to MB. For example, 52428800 bytes gives 52428800 / 1024 /
                // 1024 = 50.0 before formatDecimal.
                val sizeMB = videoSize * 1.0f / 1024 / 1024
                context.resources.getString(
                    R.string.video_cost_with_size,
                    ParseUtils.formatDecimal(sizeMB)
                )
            } else {
                context.resources.getString(R.string.video_cost)
            }
            showCostTip(costText)

            // The cover appears only if setCoverUri stored one. resetPlayer just hid it through
            // hideAllOverlays.
            if (coverUri != null) {
                coverImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示URL源
     * @param urlSource URL源
     * @param videoSize 视频大小
     */
    fun setUrlSource(urlSource: UrlSource, videoSize: String?) {
        if (renderView == null) return

        resetSources()
        resetPlayer()
        this.urlSource = urlSource

        if (NetworkUtils.isWifiConnected(context)) {
            playWithUrl(urlSource)
            // resetSources cleared vidAuth, so restoreSavedPosition returns at once for URL
            // sources.
            restoreSavedPosition()
            togglePlaybackState()
        } else {
            // 显示流量提示
            gestureView.hide(HideType.End)
            controlView.hide(HideType.End)

            // videoSize is already display text and is passed as is. A null, empty or "0" value
            // falls back to the text without a size, and startPlayback relies on this by passing
            // "0".
            val costText = if (videoSize == null || videoSize.isEmpty() || videoSize == "0") {
                context.resources.getString(R.string.video_cost)
            } else {
                context.resources.getString(R.string.video_cost_with_size, videoSize)
            }
            showCostTip(costText)

            if (coverUri != null) {
                coverImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示错误信息
     * @param code 错误码
     * @param hexString 十六进制错误码
     * @param message 错误信息
     */
    fun showError(code: Int, hexString: String, message: String?) {
        // The stored code turns the next continue click into a retry in startPlayback.
        // ErrorListener also checks it so that only the first error is shown.
        errorCode = code
        clearMediaStateInternal()
        controlView.setPlayState(PlayState.NotPlaying)
        gestureView.hide(HideType.End)
        controlView.hide(HideType.End)

        // The error reuses the cost-tip views, so the same continue button acts as the retry
        // control. A null message falls back to load_error.
        val errorText = message ?: context.getString(R.string.load_error)
        showCostTip(errorText)
    }

    /**
     * 设置封面图片
     * @param uri 图片URI
     */
    fun setCoverUri(uri: String?) {
        // A null or empty uri keeps the previous cover and coverUri unchanged.
        if (coverImage == null || TextUtils.isEmpty(uri)) return
        coverUri = uri
        Glide.with(context).load(uri).into(coverImage)
        // The cover stays hidden while the player is in state 3, so setting a cover mid-playback
        // does not cover the video.
        coverImage.visibility = if (isPlaying) View.GONE else View.VISIBLE
    }

    /**
     * 设置标题
     * @param title 标题文本
     */
    fun setTitle(title: String?) {
        controlView.setTitle(title)
    }

    /**
     * 显示播放结束状态
     */
    fun showEndState() {
        gestureView.hide(HideType.End)
        controlView.hide(HideType.End)
        // Passing false shows the cover (if one is set) and the play icon without the mask. The
        // play icon's click handler then sees isCompleted and restarts from the beginning.
        showPlayOverlay(false)
    }

    /**
     * 设置播放器配置
     * @param config 播放器配置
     */
    fun setPlayerConfig(config: PlayerConfig?) {
        // This setter and the ones below forward the value straight to renderView and keep no copy
        // in this class.
        renderView?.setPlayerConfig(config)
    }

    /**
     * 设置自动播放
     * @param autoPlay 是否自动播放
     */
    fun setAutoPlay(autoPlay: Boolean) {
        renderView?.let { it.setAutoPlay(autoPlay) }
    }

    /**
     * 设置静音
     * @param mute 是否静音
     */
    fun setMute(mute: Boolean) {
        renderView?.setMute(mute)
    }

    /**
     * 设置缓存配置
     * @param config 缓存配置
     */
    fun setCacheConfig(config: CacheConfig?) {
        renderView?.setCacheConfig(config)
    }

    /**
     * 设置镜像模式
     * @param mode 镜像模式
     */
    fun setRenderMirrorMode(mode: IPlayer.MirrorMode?) {
        renderView?.setMirrorMode(mode)
    }

    /**
     * 设置渲染旋转
     * @param rotate 旋转模式
     */
    fun setRenderRotate(rotate: IPlayer.RotateMode?) {
        renderView?.setRotateModel(rotate)
    }

    /**
     * 设置硬件解码器
     * @param enable 是否启用硬件解码
     */
    fun setEnableHardwareDecoder(enable: Boolean) {
        renderView?.setEnableHardwareDecoder(enable)
    }

    /**
     * 开始播放（时长未知且处于停止状态时重新准备）
     */
    fun togglePlaybackState() {
        // The play state, gesture overlay and controls are shown before the player is asked to
        // run.
        controlView.setPlayState(PlayState.Playing)
        if (renderView == null) return
        gestureView.showGestureOverlay()
        controlView.showControls()

        // When the duration is unknown (0 or less), pausing stops the player and sets state 5. A
        // stopped player (state 5) has to be prepared again; start() alone is not used.
        if (playerState == 5) {
            renderView.prepare()
        } else {
            renderView.start()
        }
    }

    /**
     * 清除保存的播放位置
     */
    fun clearSavedPosition() {
        // Runs on error and on completion. The next session for this vid then starts from 0. For
        // URL sources currentPosition is left as is.
        val auth = vidAuth
        if (auth != null) {
            videoPositionMap.remove(auth.getVid())
            currentPosition = 0
        }
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 恢复播放
     */
    private fun resumePlayback() {
        val renderView = renderView
        if (renderView == null) return
        // togglePlaybackState prepares in state 5 too. It is checked here so that state 5 with no
        // duration prepares without first showing the gesture and control overlays.
        if (duration <= 0 && playerState == 5) {
            renderView.prepare()
        } else {
            togglePlaybackState()
        }
    }

    /**
     * 时长未知时停止播放，否则暂停
     */
    private fun stopOrPause() {
        val renderView = renderView
        if (renderView == null) return
        // Uses the same duration rule as pause. With a known duration, pause() also sets the
        // button to not-playing and pauses only in states 3 or 2.
        if (duration <= 0) {
            playerState = 5
            renderView.stop()
        } else {
            pause()
        }
    }

    /**
     * 重置媒体源
     */
    private fun resetSources() {
        // Clearing both fields keeps only one source active at a time. The retry and replay paths
        // test vidAuth before urlSource.
        vidAuth = null
        urlSource = null
    }

    /**
     * 使用鉴权源播放
     */
    private fun playWithAuth(vidAuth: VidAuth) {
        // The autoplay setting is left untouched here. Playback begins through the caller's
        // togglePlaybackState or through autoplay set elsewhere.
        showLoading(0.0f)
        renderView.setDataSource(vidAuth)
        renderView.prepare()
    }

    /**
     * 使用URL源播放
     */
    private fun playWithUrl(urlSource: UrlSource) {
        showLoading(0.0f)
        // URL sources hide the share and definition controls and force autoplay, so playback
        // begins once preparation completes.
        controlView.setHideShare(true)
        controlView.setHideDefinition(true)
        controlView.showControlsDelayed()
        renderView.setAutoPlay(true)
        renderView.setDataSource(urlSource)
        renderView.prepare()
    }

    /**
     * 跳转并播放
     */
    private fun seekAndPlay(position: Int) {
        // start follows the seek so that a paused player also resumes at the new point.
        renderView.seekTo(position.toLong(), IPlayer.SeekMode.Accurate)
        renderView.start()
        controlView.setPlayState(PlayState.Playing)
    }

    /**
     * 恢复保存的播放位置
     */
    private fun restoreSavedPosition() {
        // For a saved entry of 42000, the player seeks accurately to 42 s. A missing, zero or
        // negative entry leaves the start point as it is.
        if (renderView == null || vidAuth == null) return
        val playPositionCache: HashMap<String, Long> = videoPositionMap
        val savedPosition: Long? = playPositionCache[vidAuth!!.getVid()]
        if (savedPosition != null && savedPosition > 0) {
            renderView.seekTo(savedPosition, IPlayer.SeekMode.Accurate)
        }
    }

    /**
     * 显示加载状态
     */
    private fun showLoading(kbps: Float) {
        maskLayout.visibility = View.VISIBLE
        maskLayout.visibility = View.VISIBLE
        loadingText.visibility = View.VISIBLE
        // A positive kbps comes only from onLoadingProgress. Other callers pass 0.0 and get the
        // text without a speed.
        loadingText.text = if (kbps > 0.0f) {
            context.resources.getString(R.string.video_loading_with_kbps, kbps.toString())
        } else {
            context.resources.getString(R.string.video_loading)
        }
    }

    /**
     * 显示成本提示
     */
    private fun showCostTip(text: String) {
        // The cost tip and error paths share these views. Both are dismissed through
        // startPlayback, which calls hideAllOverlays.
        playContinueText.visibility = View.VISIBLE
        costTipText.visibility = View.VISIBLE
        maskLayout.visibility = View.VISIBLE
        costTipText.text = text
    }

    /**
     * 显示播放覆盖层
     */
    private fun showPlayOverlay(hideMask: Boolean) {
        // With true (used for pause, state 4) the mask is shown and the cover is left alone. With
        // false (used for the end state) the cover comes back if one was set. Both cases show the
        // play icon.
        if (coverUri != null && !hideMask) {
            coverImage.visibility = View.VISIBLE
        }
        if (hideMask) {
            maskLayout.visibility = View.VISIBLE
        }
        playIcon.visibility = View.VISIBLE
    }

    /**
     * 隐藏所有覆盖层
     */
    private fun hideAllOverlays() {
        // Everything is hidden, including the cover. A caller that wants any of these overlays
        // back must show it again afterwards.
        maskLayout.visibility = View.GONE
        loadingText.visibility = View.GONE
        costTipText.visibility = View.GONE
        playContinueText.visibility = View.GONE
        coverImage.visibility = View.GONE
        playIcon.visibility = View.GONE
    }

    /**
     * 初始化覆盖层状态
     */
    private fun initOverlayState() {
        // Gestures and controls start hidden until onPrepared or onLoadingEnd shows them.
        gestureView.hide(HideType.Normal)
        controlView.hide(HideType.Normal)
    }

    /**
     * 设置渲染视图监听器
     */
    private fun setupRenderListeners() {
        renderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW)
        // Each listener holds this view through a WeakReference. A callback that arrives after the
        // view is gone returns without effect.
        renderView.setOnPreparedListener(PreparedListener(this))
        renderView.setOnErrorListener(ErrorListener(this))
        renderView.setOnLoadingStatusListener(LoadingStatusListener(this))
        renderView.setOnStateChangedListener(StateChangedListener(this))
        renderView.setOnCompletionListener(CompletionListener(this))
        renderView.setOnInfoListener(InfoListener(this))
        renderView.setOnRenderingStartListener(RenderingStartListener(this))
        renderView.setOnTrackChangedListener(TrackChangedListener(this))
        renderView.setOnSeekCompleteListener(SeekCompleteListener(this))
    }

    /**
     * 设置手势监听器
     */
    private fun setupGestureListener() {
        gestureView.setOnGestureListener(object : GestureView.GestureListener {
            override fun onSingleTap() {
                // 单击：显示/隐藏控制栏
                if (controlView.visibility != View.VISIBLE) {
                    controlView.showControls()
                } else {
                    controlView.hide(HideType.Normal)
                }
            }

            override fun onBrightnessScroll(y1: Float, y2: Float) {
                if (context !is Activity || context.isFinishing) return

                // 上下滑动：调节亮度
                val delta: Int = ((y2 - y1) * 100 / height).toInt()
                brightnessHelper?.let { helper ->
                    helper.showBrightnessDialog(this@AliyunVodPlayerView, mScreenBrightness)
                    val newBrightness: Int = helper.updateBrightnessDialog(delta)
                    // The new value is applied to the window and stored, so the next drag event
                    // starts from it.
                    BrightnessDialog.setScreenBrightness(context, newBrightness)
                    mScreenBrightness = newBrightness
                }
            }

            override fun onLevelScroll(y1: Float, y2: Float) {
                if (context !is Activity || context.isFinishing) return

                val controller = VolumeDialog.Companion
                // The current system volume is read again on each scroll event and handed to the
                // dialog as its starting level. The delta uses the same height-percentage rule as
                // brightness.
                val currentLevel: Int = controller.getCurVolume(context)
                val delta: Int = ((y2 - y1) * 100 / height).toInt()

                brightnessHelper?.let { helper ->
                    helper.showLevelDialog(this@AliyunVodPlayerView, currentLevel)
                    val newLevel: Int = helper.updateLevelDialog(delta)
                    controller.setCurVolume(context, newLevel)
                }
            }

            override fun onHorizontalScroll(x1: Float, x2: Float) {
                // 快进快退
                val totalDuration: Long = renderView.duration
                val startPosition: Long = currentPosition

                val targetPosition: Int = if (playerState == 2
                    || playerState == 4
                    || playerState == 3
                ) {
                    // The horizontal offset is scaled to the whole duration. A 200 px drag on a
                    // 1000 px wide view of a 600000 ms video gives 120000 ms. computeSeekPosition
                    // then halves it to 60000, because 10 minutes falls in the over-3 band.
                    val delta: Long = ((x2 - x1).toLong()) * totalDuration / width
                    computeSeekPosition(totalDuration, startPosition, delta)
                } else {
                    // In any other state the target is 0, so the bar jumps to the start and
                    // onGestureEnd would seek there.
                    0
                }

                // The seek itself is deferred to onGestureEnd. Until then only the bar and the
                // seek overlay move, and InfoListener stops updating the bar.
                isSeeking = true
                controlView.setVideoPosition(targetPosition)
                controlView.showSeekOverlay()
            }

            override fun onDoubleTap() {
                // 双击：播放/暂停
                togglePlayback()
            }

            override fun onGestureEnd() {
                // 手势结束：执行跳转
                val helper: BrightnessHelper = brightnessHelper ?: return
                // The target is clamped to between 0 and one second before the end. With a 600000
                // ms duration, 600000 becomes 599000. With a duration of 0 it becomes -1000 and
                // then 0.
                var seekPosition: Int = controlView.videoPosition

                if (seekPosition >= renderView.duration) {
                    seekPosition = (renderView.duration - 1000).toInt()
                }

                if (seekPosition <= 0) {
                    seekPosition = 0
                }

                // A seek runs only if a horizontal drag or the seek bar set isSeeking. Taps and
                // vertical drags just close the dialogs.
                if (isSeeking) {
                    seekTo(seekPosition)
                    isSeeking = false
                }

                controlView.hidePlayOverlay()
                helper.dismissBrightnessDialog()
                helper.dismissLevelDialog()
            }
        })
    }

    /**
     * 设置控制视图监听器
     */
    private fun setupControlListeners() {
        controlView.setMOnPlayStateClickListener(object : OnPlayStateClickListener {
            override fun onPlayStateClick() {
                togglePlayback()
            }
        })

        // 设置进度跳转监听器
        controlView.setMOnSeekListener(object : OnSeekListener {
            override fun onSeekStart(position: Int) {
                isSeeking = true
            }

            override fun onSeekEnd(position: Int) {
                controlView.setVideoPosition(position)
                // After completion, releasing the bar only moves it. No seek runs, so isSeeking is
                // cleared here because no seek-complete callback will come.
                if (isCompleted) {
                    // 如果已播放完成，拖动进度条不执行跳转
                    isSeeking = false
                } else {
                    seekTo(position)
                }
            }

            override fun onProgressChanged(position: Int) {
                // 进度更新回调（不使用）
            }
        })

        // 设置轨道（清晰度）切换监听器
        controlView.setMOnTrackInfoChangedListener(object : OnTrackInfoChangedListener {
            override fun onDefinitionChanged(trackInfo: TrackInfo) {
                selectTrack(trackInfo)
            }
        })

        // 设置屏幕模式切换监听器
        controlView.setMOnScreenModeClickListener(object : OnScreenModeClickListener {
            override fun onClick() {
                // In this class, screenMode changes only in changeScreenMode. The checks below see
                // the mode from before the orientation request.
                if (screenMode == AliyunScreenMode.Small) {
                    // Orientation is only requested here. screenMode follows only when the host
                    // calls changeScreenMode, so the checks below see the old mode.
                    setLandscapeOrientation(true)
                } else {
                    setPortraitOrientation(true)
                }

                if (screenMode == AliyunScreenMode.Full) {
                    controlView.updateFullScreenViews()
                } else if (screenMode == AliyunScreenMode.Small) {
                    controlView.showControlsDelayed()
                }
            }
        })

        // 设置返回按钮监听器
        controlView.setMOnBackClickListener(object : OnBackClickListener {
            override fun onClick() {
                if (context !is Activity) return

                // Back leaves full screen by forcing portrait. In small mode it finishes the
                // Activity.
                if (screenMode == AliyunScreenMode.Full) {
                    context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else if (screenMode == AliyunScreenMode.Small) {
                    context.finish()
                }

                if (screenMode == AliyunScreenMode.Small) {
                    controlView.showControlsDelayed()
                }
            }
        })

        // 设置分享按钮监听器
        controlView.setOnShareListener {
            // Share clicks are ignored while no shareClickListener is set.
            shareClickListener?.invoke()
        }
    }

    /**
     * 设置按钮监听器
     */
    private fun setupButtonListeners() {
        // 继续播放按钮
        playContinueText.setOnClickListener { view ->
            startPlayback()
        }

        // 播放图标按钮
        playIcon.setOnClickListener { view ->
            if (isCompleted) {
                // The order of checks matters. A completed video restarts even if it also reports
                // state 4. A paused player (4) resumes with start. Any other state goes through
                // startPlayback.
                restartFromBeginning()
            } else if (playerState == 4) {
                togglePlaybackState()
            } else {
                startPlayback()
            }
        }
    }

    /**
     * 开始播放
     */
    private fun startPlayback() {
        // A pending error turns this click into a retry and returns without running the normal
        // path below.
        if (errorCode != null) {
            if (errorCode != ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                // 错误重试：重新设置播放源
                val trackInfo: TrackInfo? = renderView.getTrackInfo(TrackInfo.Type.TYPE_VOD)
                // The retry takes the file size from the current VOD track so the cost tip can
                // show it again on non-Wi-Fi networks. The size is 0 when there is no track.
                val fileSize: Long = if (trackInfo != null) trackInfo.vodFileSize else 0L

                if (vidAuth != null) {
                    setAuthInfo(vidAuth!!, fileSize)
                } else if (urlSource != null) {
                    // A missing track gives 0L, which becomes "0". setUrlSource treats that as
                    // unknown size and shows the generic cost text. A known size is passed in MB.
                    val sizeText: String = if (fileSize > 0) {
                        ParseUtils.formatDecimal(fileSize * 1.0f / 1024 / 1024).toString()
                    } else {
                        "0"
                    }
                    setUrlSource(urlSource!!, sizeText)
                }
            } else {
                // 加载超时：重新加载
                resumeFromPosition()
            }
            // Cleared after both retry paths, so ErrorListener will show the next error.
            errorCode = null
            return
        }

        // resetPlayer can stop a media that finished loading and set state 5. The checks below
        // then treat it as stopped and set the source again.
        resetPlayer()
        hideAllOverlays()

        // In states 6 and 7, autoplay is forced and the source is set again without an explicit
        // start or saved-position seek.
        if (playerState != 7 && playerState != 6) {
            // 状态为 0、1、5 时重新设置播放源
            if (playerState == 0 || playerState == 1 || playerState == 5) {
                if (vidAuth != null) {
                    playWithAuth(vidAuth!!)
                } else if (urlSource != null) {
                    playWithUrl(urlSource!!)
                }
            }

            // 非暂停状态时恢复保存的位置
            if (playerState != 4) {
                // A paused player (4) keeps its own position. Every other state seeks to the saved
                // vid position.
                restoreSavedPosition()
            }

            togglePlaybackState()
        } else {
            // 状态为 6 或 7 时，开启自动播放并重新设置播放源
            renderView.setAutoPlay(true)
            if (vidAuth != null) {
                playWithAuth(vidAuth!!)
            } else if (urlSource != null) {
                playWithUrl(urlSource!!)
            }
        }
    }

    /**
     * 切换播放/暂停状态
     */
    private fun togglePlayback() {
        // 播放中时，切换为暂停状态
        if (playerState == 3) {
            // State 3 pauses, and states 4, 2 and 5 start. Any other state ignores the click or
            // double tap.
            pause()
        }
        // 以下状态时，开始播放
        else if (playerState == 4 || playerState == 2 || playerState == 5) {
            togglePlaybackState()
        }
    }

    /**
     * 计算快进快退目标位置
     */
    private fun computeSeekPosition(duration: Long, currentPosition: Long, delta: Long): Int {
        // hours and remainingMinutes come from the duration. Anything of an hour or more already
        // takes the delta/10 branch, so remainingMinutes only matters below an hour.
        val seconds: Long = duration / 1000
        val minutes: Long = seconds / 60
        val hours: Int = (minutes / 60).toInt()
        val remainingMinutes: Int = (minutes % 60).toInt()

        // 根据视频时长调整灵敏度
        val adjustedDelta: Long = when {
            // Longer videos damp the drag more. A 45-minute video uses delta/5, a 5-minute one
            // uses delta/2, and one of 3 minutes or less uses the full delta.
            hours >= 1 -> delta / 10
            remainingMinutes > 30 -> delta / 5
            remainingMinutes > 10 -> delta / 3
            remainingMinutes > 3 -> delta / 2
            else -> delta
        }

        // The result is clamped into 0 to duration, then narrowed to Int for the control view.
        var targetPosition: Long = currentPosition + adjustedDelta
        if (targetPosition < 0) {
            targetPosition = 0
        }
        return (if (targetPosition <= duration) targetPosition else duration).toInt()
    }

    /**
     * 设置横屏方向
     */
    private fun setLandscapeOrientation(requestOrientation: Boolean) {
        // Only the Activity orientation is requested. screenMode changes later, through
        // changeScreenMode.
        if (!requestOrientation) return
        if (context is Activity) {
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * 设置竖屏方向
     */
    private fun setPortraitOrientation(requestOrientation: Boolean) {
        // Portrait is requested only from Full mode, so calls in Small mode do nothing.
        if (screenMode == AliyunScreenMode.Full && requestOrientation && context is Activity) {
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 设置屏幕模式
     */
    fun changeScreenMode(mode: AliyunScreenMode) {
        // Calling again with the current mode does nothing. A new mode is pushed to the brightness
        // helper, the control view and the guide view.
        if (mode != screenMode) {
            screenMode = mode
            brightnessHelper?.setScreenMode(mode)
            controlView.setScreenModeStatus(mode)
            guideView.setScreenMode(mode)
        }
    }

    /**
     * 清理缓存的媒体状态，已加载完成的媒体会被停止
     */
    fun clearMediaStateInternal() {
        // finishedMediaMap gains an entry only in onLoadingEnd, and only with the value true. A
        // non-null lookup therefore means this media finished loading at least once. A null
        // mediaInfo finds no entry.
        val info: MediaInfo? = renderView?.mediaInfo
        val isCompleted: Boolean? = if (renderView != null) finishedMediaMap[info] else null

        val renderView: AliyunRenderView? = renderView
        if (renderView != null && isCompleted != null) {
            // State 5 is set locally so the resume and start paths call prepare instead of start.
            playerState = 5
            renderView.stop()
        }

        controlView.setPlayState(PlayState.NotPlaying)
        // The entry is removed, so a second call does not stop the same media again.
        finishedMediaMap.remove(info)
    }

    /**
     * 处理按键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In full screen, any key other than home and the volume keys requests portrait and
        // returns false. In every other case this returns true.
        if (screenMode == AliyunScreenMode.Full
            && keyCode != KeyEvent.KEYCODE_HOME
            && keyCode != KeyEvent.KEYCODE_VOLUME_UP
            && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
        ) {
            setPortraitOrientation(true)
            return false
        }
        return true
    }

    // ==================== 内部类：事件监听器 ====================

    /**
     * 渲染准备完成监听器
     */
    class PreparedListener(view: AliyunVodPlayerView) : IPlayer.OnPreparedListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onPrepared() {
            val view: AliyunVodPlayerView = viewRef.get() ?: return

            if (view.renderView == null) return
            // Without media info the callback returns early, leaving duration and the controls
            // unchanged.
            view.currentMediaInfo = view.renderView.mediaInfo ?: return

            // Duration first becomes positive here. From then on, pause and stopOrPause pause
            // instead of stopping. The value is also copied into the media info that the control
            // view receives.
            view.duration = view.renderView.duration
            view.currentMediaInfo!!.duration = view.duration.toInt()

            val trackInfo: TrackInfo? = view.renderView.getTrackInfo(TrackInfo.Type.TYPE_VOD)
            if (trackInfo != null) {
                view.controlView.setMediaInfo(view.currentMediaInfo!!, trackInfo.vodDefinition)
            } else {
                // Without a VOD track the literal "FD" is passed as the definition.
                view.controlView.setMediaInfo(view.currentMediaInfo!!, "FD")
            }

            view.controlView.setScreenModeStatus(view.screenMode)
            view.controlView.showControls()
            view.gestureView.showGestureOverlay()
            view.controlView.setHideType(HideType.Normal)
            view.gestureView.setHideType(HideType.Normal)

            // All loading, cost, cover and play-icon overlays are cleared once the controls are
            // shown.
            view.hideAllOverlays()
        }
    }

    /**
     * 渲染错误监听器
     */
    private class ErrorListener(view: AliyunVodPlayerView) : IPlayer.OnErrorListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onError(errorInfo: ErrorInfo) {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            // Only the first error is shown. Later errors are ignored until state 3 or a retry
            // clears errorCode.
            if (view.errorCode != null) return

            // The vid's saved position is dropped, so a retry through setAuthInfo does not seek
            // back to the point of failure.
            view.hideAllOverlays()
            view.clearSavedPosition()
            // Both the decimal code and its hex text are passed on, along with the player's
            // message.
            view.showError(
                errorInfo.getCode().value,
                Integer.toHexString(errorInfo.getCode().value),
                errorInfo.getMsg()
            )
        }
    }

    /**
     * 加载状态监听器
     */
    private class LoadingStatusListener(view: AliyunVodPlayerView) :
        IPlayer.OnLoadingStatusListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onLoadingBegin() {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            // Any cover or play icon is hidden before the loading mask appears, so only the
            // loading text is visible while buffering.
            view.hideAllOverlays()
            view.showLoading(0.0f)
        }

        override fun onLoadingEnd() {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            view.controlView.setHideType(HideType.Normal)
            view.gestureView.setHideType(HideType.Normal)
            view.gestureView.showGestureOverlay()
            view.hideAllOverlays()
            val info: MediaInfo? = view.currentMediaInfo
            if (info != null) {
                // This entry is what later lets clearMediaStateInternal stop this media.
                view.finishedMediaMap[info] = true
            }

            // Message 1 is sent to handler only after the overlays are hidden and the media is
            // marked finished.
            view.handler.sendEmptyMessage(1)
        }

        override fun onLoadingProgress(percent: Int, kbps: Float) {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            // Each progress callback rewrites the loading text with the current speed.
            view.showLoading(kbps)
        }
    }

    /**
     * 播放器状态改变监听器
     */
    private class StateChangedListener(view: AliyunVodPlayerView) :
        IPlayer.OnStateChangedListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onStateChanged(state: Int) {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            // The state is stored before the branch, so every state, not only 3 and 4, reaches the
            // fields that the public methods read.
            view.playerState = state

            when (state) {
                3 -> {
                    view.hideAllOverlays()
                    view.controlView.setPlayState(PlayState.Playing)
                    // Reaching state 3 clears errorCode. The continue button then starts normally,
                    // and ErrorListener shows the next error.
                    view.errorCode = null
                }

                4 -> {
                    // A pause shows the mask and the play icon, and the play icon's click resumes
                    // from state 4.
                    view.showPlayOverlay(true)
                }
            }
        }
    }

    /**
     * 播放完成监听器
     */
    private class CompletionListener(view: AliyunVodPlayerView) :
        IPlayer.OnCompletionListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onCompletion() {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            view.isSeeking = false
            view.isCompleted = true
            // The vid's saved position is dropped, so opening it again starts from 0. isCompleted
            // then routes the play icon to restartFromBeginning.
            view.clearSavedPosition()
            view.showEndState()
        }
    }

    /**
     * 信息监听器
     */
    private class InfoListener(view: AliyunVodPlayerView) : IPlayer.OnInfoListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onInfo(infoBean: InfoBean) {
            val view: AliyunVodPlayerView = viewRef.get() ?: return

            if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                view.controlView.setPlayState(PlayState.Playing)
            } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                // The buffered position is kept in milliseconds and narrowed to Int for the
                // control view.
                view.bufferPosition = infoBean.getExtraValue()
                view.controlView.setVideoBufferPosition(view.bufferPosition.toInt())
            } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                view.currentPosition = infoBean.getExtraValue()
                // Every position update also refreshes videoPositionMap for vid sources.
                view.saveCurrentPosition()

                // The bar follows playback only in state 3 and while no seek is pending, so drags
                // are not overwritten.
                if (!view.isSeeking && view.playerState == 3) {
                    view.controlView.setVideoPosition(view.currentPosition.toInt())
                }
            }
        }
    }

    /**
     * 渲染开始监听器
     */
    private class RenderingStartListener(view: AliyunVodPlayerView) :
        IPlayer.OnRenderingStartListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onRenderingStart() {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            // The first rendered frame removes the cover, loading mask and play icon.
            view.hideAllOverlays()
        }
    }

    /**
     * 轨道改变监听器
     */
    private class TrackChangedListener(view: AliyunVodPlayerView) :
        IPlayer.OnTrackChangedListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onChangedFail(trackInfo: TrackInfo, errorInfo: ErrorInfo) {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            view.hideAllOverlays()
            // A failed switch stops the media if it had finished loading, then shows the player's
            // code and message in a toast.
            view.clearMediaStateInternal()
            ToastUtils.showError(
                view.context.getString(
                    R.string.alivc_player_track_change_error,
                    errorInfo.getCode(),
                    errorInfo.getMsg()
                )
            )
        }

        override fun onChangedSuccess(trackInfo: TrackInfo) {
            val view: AliyunVodPlayerView = viewRef.get() ?: return

            // Only VOD track changes update the quality label and restart playback. Other track
            // types are ignored.
            if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                view.controlView.setCurrentQuality(trackInfo.getVodDefinition())
                view.togglePlaybackState()
                view.hideAllOverlays()

                ToastUtils.showSuccess(
                    view.context.getString(
                        R.string.alivc_player_track_definition_change_success,
                        QualityLanguage.getSaasLanguage(view.context, trackInfo.getVodDefinition())
                    )
                )
            }
        }
    }

    /**
     * 跳转完成监听器
     */
    private class SeekCompleteListener(view: AliyunVodPlayerView) :
        IPlayer.OnSeekCompleteListener {
        private val viewRef: WeakReference<AliyunVodPlayerView> = WeakReference(view)

        override fun onSeekComplete() {
            val view: AliyunVodPlayerView = viewRef.get() ?: return
            // This clears the flag set by seekTo, onSeekStart and horizontal drags, so
            // InfoListener resumes moving the bar.
            view.isSeeking = false
        }
    }
}
