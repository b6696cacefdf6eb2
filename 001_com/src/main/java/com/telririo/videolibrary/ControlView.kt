/*
 * Binds the inflated control layout to callbacks and keeps it in step with playback. The host
 * feeds in media info, position, buffer and play state; taps and seek drags go out through the
 * listener fields. Visibility runs on one delayed runnable on the main looper, which showing posts
 * again from the start. A hideType of End blocks showing until hideControlsDelayed resets it. The
 * share and definition controls appear only in full-screen mode.
 */
package com.telririo.videolibrary

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.telririo.commonlibrary.utils.DateUtil

/**
 * The player's controls: title and back, share, play/pause, the seek bar with position and
 * duration, the definition choice and the full-screen toggle. They hide themselves
 * PlayerControlConfig.DELAY_TIME after they are shown.
 */
class ControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val titleText: TextView
    private val backImage: ImageView
    private val shareImage: ImageView
    private val playStateImage: ImageView
    private val screenModeImage: ImageView
    private val seekBar: SeekBar
    private val currentTimeText: TextView
    private val durationText: TextView
    private val definitionText: TextView

    private var mOnPlayStateClickListener: OnPlayStateClickListener? = null
    private var mOnSeekListener: OnSeekListener? = null
    private var mOnTrackInfoChangedListener: OnTrackInfoChangedListener? = null
    private var mOnScreenModeClickListener: OnScreenModeClickListener? = null
    private var mOnBackClickListener: OnBackClickListener? = null
    private var onShareListener: (() -> Unit)? = null

    /**
     * Null until it is set. End stays in place through hide and makes showControls do nothing.
     */
    private var hideType: HideType? = null
    private var screenMode = AliyunScreenMode.Small
    private var hideShare = false
    private var hideDefinition = false
    /**
     * True while the thumb is being dragged, so position updates from playback do not pull the
     * thumb away from the finger.
     */
    private var isSeeking = false
    private var videoPositionMs = 0
    private var currentQuality: String? = null
    private var currentMediaInfo: MediaInfo? = null
    private var definitionPopupWindow: DefinitionPopupWindow? = null

    private val hideHandler = Handler(Looper.getMainLooper())
    /**
     * A single runnable, so removeCallbacks can cancel exactly the pending hide before a new one
     * is posted.
     */
    private val hideRunnable = Runnable { hide(HideType.Normal) }

    val videoPosition: Int
        get() = videoPositionMs

    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_control, this, true)
        titleText = findViewById(R.id.tv_title)
        backImage = findViewById(R.id.iv_back)
        shareImage = findViewById(R.id.iv_share)
        playStateImage = findViewById(R.id.iv_player_state)
        screenModeImage = findViewById(R.id.iv_screen_mode)
        seekBar = findViewById(R.id.seek_bar)
        currentTimeText = findViewById(R.id.tv_current_time)
        durationText = findViewById(R.id.tv_duration)
        definitionText = findViewById(R.id.tv_definition)

        backImage.setOnClickListener { mOnBackClickListener?.onClick() }
        shareImage.setOnClickListener { onShareListener?.invoke() }
        playStateImage.setOnClickListener { mOnPlayStateClickListener?.onPlayStateClick() }
        screenModeImage.setOnClickListener { mOnScreenModeClickListener?.onClick() }
        definitionText.setOnClickListener { showDefinitionPopup() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the time text and the listener; progress set by
                // setVideoPosition arrives with fromUser false and is skipped here.
                if (fromUser) {
                    currentTimeText.text = DateUtil.formatMs(progress.toLong())
                    mOnSeekListener?.onProgressChanged(progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                isSeeking = true
                // Cancels the pending hide so the controls stay up for the whole drag;
                // onStopTrackingTouch starts the timer again.
                hideHandler.removeCallbacks(hideRunnable)
                mOnSeekListener?.onSeekStart(bar.progress)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                isSeeking = false
                mOnSeekListener?.onSeekEnd(bar.progress)
                showControlsDelayed()
            }
        })
        // Applies the starting Small mode, so share and definition begin hidden.
        updateScreenModeViews()
    }

    fun setMOnPlayStateClickListener(listener: OnPlayStateClickListener) {
        mOnPlayStateClickListener = listener
    }

    fun setMOnSeekListener(listener: OnSeekListener) {
        mOnSeekListener = listener
    }

    fun setMOnTrackInfoChangedListener(listener: OnTrackInfoChangedListener) {
        mOnTrackInfoChangedListener = listener
    }

    fun setMOnScreenModeClickListener(listener: OnScreenModeClickListener) {
        mOnScreenModeClickListener = listener
    }

    fun setMOnBackClickListener(listener: OnBackClickListener) {
        mOnBackClickListener = listener
    }

    fun setOnShareListener(listener: () -> Unit) {
        onShareListener = listener
    }

    fun setTitle(title: String?) {
        titleText.text = title
    }

    fun setHideShare(hide: Boolean) {
        hideShare = hide
        updateScreenModeViews()
    }

    fun setHideDefinition(hide: Boolean) {
        hideDefinition = hide
        updateScreenModeViews()
    }

    fun setHideType(type: HideType) {
        hideType = type
    }

    fun setPlayState(state: PlayState) {
        // Playing shows the stop image and any other state shows the start image, so the button
        // offers the opposite action.
        playStateImage.setImageResource(
            if (state == PlayState.Playing) R.drawable.ic_player_stop else R.drawable.ic_player_start
        )
    }

    fun setMediaInfo(mediaInfo: MediaInfo, definition: String) {
        currentMediaInfo = mediaInfo
        // The bar's max is the duration, so positions in the same unit map straight onto it; until
        // this is called, the bar keeps its earlier max.
        seekBar.max = mediaInfo.duration
        durationText.text = DateUtil.formatMs(mediaInfo.duration.toLong())
        setCurrentQuality(definition)
    }

    fun setCurrentQuality(quality: String) {
        currentQuality = quality
        definitionText.text = QualityLanguage.getSaasLanguage(context, quality)
    }

    fun setVideoPosition(position: Int) {
        // Stored even during a drag, so videoPosition reports the playing position and not the
        // thumb's.
        videoPositionMs = position
        if (!isSeeking) {
            seekBar.progress = position
        }
        currentTimeText.text = DateUtil.formatMs(position.toLong())
    }

    fun setVideoBufferPosition(position: Int) {
        seekBar.secondaryProgress = position
    }

    fun setScreenModeStatus(mode: AliyunScreenMode) {
        screenMode = mode
        updateScreenModeViews()
    }

    /**
     * In full screen the share and definition controls show (unless the source hides them).
     */
    fun updateFullScreenViews() {
        updateScreenModeViews()
    }

    fun showControls() {
        // After hide(HideType.End) the controls stay hidden until hideControlsDelayed sets the
        // type back to Normal.
        if (hideType == HideType.End) {
            return
        }
        visibility = VISIBLE
        showControlsDelayed()
    }

    /**
     * Keeps the controls up for PlayerControlConfig.DELAY_TIME from now.
     */
    fun showControlsDelayed() {
        // Removing first keeps a single pending hide: a call at 0s and another at 2s hide once, at
        // 2s plus DELAY_TIME.
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, PlayerControlConfig.DELAY_TIME.toLong())
    }

    fun hideControlsDelayed() {
        // Clears an End state so later showControls calls work again; it does not make the view
        // visible by itself.
        hideType = HideType.Normal
        showControlsDelayed()
    }

    /**
     * Shows the controls while a horizontal drag moves the position.
     */
    fun showSeekOverlay() {
        // Acts only when the controls are hidden, so a drag over visible controls does not restart
        // their timer through showControls.
        if (visibility != VISIBLE) {
            showControls()
        }
    }

    fun hidePlayOverlay() {
        // Only restarts the hide timer and changes no visibility.
        showControlsDelayed()
    }

    fun hide(type: HideType) {
        // Once End is set, later hides with any other type keep End, so only hideControlsDelayed
        // lifts it.
        if (hideType != HideType.End) {
            hideType = type
        }
        hideHandler.removeCallbacks(hideRunnable)
        // Closes an open definition popup together with the controls.
        definitionPopupWindow?.dismiss()
        visibility = GONE
    }

    private fun updateScreenModeViews() {
        val full = screenMode == AliyunScreenMode.Full
        // In Small both controls are GONE whatever the flags say; in Full with hideShare true,
        // only the definition text shows.
        shareImage.visibility = if (full && !hideShare) View.VISIBLE else View.GONE
        definitionText.visibility = if (full && !hideDefinition) View.VISIBLE else View.GONE
    }

    private fun showDefinitionPopup() {
        // Made on the first tap and reused after that; its callback sends a chosen track to
        // whichever listener is set at that moment.
        val popup = definitionPopupWindow ?: DefinitionPopupWindow(context).also {
            it.onDefinitionChanged = { trackInfo: TrackInfo ->
                mOnTrackInfoChangedListener?.onDefinitionChanged(trackInfo)
            }
            definitionPopupWindow = it
        }
        // Refreshed on every open, so a popup built before setMediaInfo still gets the current
        // tracks; with no media info it gets null.
        popup.setTrackInfoList(currentMediaInfo?.trackInfos)
        popup.currentDefinition = currentQuality
        popup.show(this)
    }
}
