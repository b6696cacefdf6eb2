/*
 * Drives one shared, muted Aliyun player for video list items; it is created lazily and created
 * again after release. Callers supply a VidAuth source, a Surface and start or pause requests. The
 * player's callbacks flow back through the public listener fields and update the cached state code
 * and playback position. Positions are kept in videoPositionMap by video id, so a video resumes
 * where it stopped, while errors and completion drop the entry. setVidAuth must run before
 * optionStart, because resuming reads the id from vidAuth.
 */
package com.telririo.future.main.mvp.video

import android.os.Build
import android.view.Surface
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.VidAuth
import com.telririo.commonlibrary.BaseApplication
import com.telririo.videolibrary.videoPositionMap
import java.lang.ref.WeakReference

class ListPlayerManager private constructor() {

    /**
     * Null until initPlayer runs and again after release; each public operation calls initPlayer
     * first, so the player is recreated on demand.
     */
    private var aliPlayer: AliPlayer? = null

    private var vidAuth: VidAuth? = null

    /**
     * Last position reported by the player, or the saved offset after a resume seek; reset to 0
     * when the position is cleared or the player released.
     */
    private var currentPosition = 0L

    /**
     * Held weakly so the singleton does not keep a list item view alive; releaseCurView drops it.
     */
    var curPlayView: WeakReference<ListVideoView>? = null


    var onPlayListener: OnPlayListener? = null
    var onProgressListener: OnProgressListener? = null
    var onInfoListener: IPlayer.OnInfoListener? = null
    var onLoadingStatusListener: IPlayer.OnLoadingStatusListener? = null
    var onErrorListener: IPlayer.OnErrorListener? = null
    var onStateChangeListener: IPlayer.OnStateChangedListener? = null


    /**
     * State code written by the state-changed callback and also set directly by setVidAuth and
     * setSurface(null), so optionStart can branch on it without waiting for a callback.
     */
    private var state = 0

    init {
        // The default no-op listener keeps onPlayListener non-null until a caller replaces it.
        onPlayListener = SimplePlayListener()
        initPlayer()
    }

    companion object {

        @JvmStatic
        val INSTANCE: ListPlayerManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ListPlayerManager()
        }


    }

    private fun initPlayer() {
        if (isEmulatorDebug()) {
            return
        }
        if (aliPlayer == null) {
            aliPlayer = AliPlayerFactory.createAliPlayer(BaseApplication.getInstance())

            initListener()
            var config = aliPlayer!!.config
            config.mClearFrameWhenStop = true
            aliPlayer!!.config = config
            aliPlayer!!.isMute = true
        }
    }

    private fun initListener() {
        // Clearing the saved offset makes the next play of this video start from the beginning.
        aliPlayer!!.setOnErrorListener {
            clearPosition()
            onErrorListener?.onError(it)
        }

        aliPlayer!!.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                onLoadingStatusListener?.onLoadingBegin()
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {
                onLoadingStatusListener?.onLoadingProgress(percent, kbps)
            }

            override fun onLoadingEnd() {
                onLoadingStatusListener?.onLoadingEnd()
            }

        })

        aliPlayer!!.setOnStateChangedListener {
            state = it
            onStateChangeListener?.onStateChanged(it)
        }

        aliPlayer!!.setOnInfoListener { bean ->
            onInfoListener?.onInfo(bean)

            // Each position report is saved for resuming; the percent uses integer division, e.g.
            // position 30000 of duration 120000 gives 25, and a duration of 0 or less gives 0.
            if (bean.code == InfoCode.CurrentPosition) {
                currentPosition = bean.extraValue
                savePosition()
                onProgressListener?.currentTime(bean.extraValue)
                val duration = aliPlayer!!.duration
                val progress = if (duration > 0) (bean.extraValue * 100 / duration).toInt() else 0
                onProgressListener?.progress(progress)
            }

            if (bean.code == InfoCode.BufferedPosition) {
                onProgressListener?.bufferTime(bean.extraValue)
            }

        }

        aliPlayer!!.setOnPreparedListener {
            onPlayListener?.onPrepared()
            onProgressListener?.mediaTime(aliPlayer!!.duration)
        }

        aliPlayer!!.setOnRenderingStartListener {
            onPlayListener?.onRenderingStart()
        }

        aliPlayer!!.setOnCompletionListener {
            clearPosition()
            onPlayListener?.onCompletion()
        }
    }

    fun savePosition() {
        // Zero is never stored, so an early report cannot overwrite a saved offset.
        if (vidAuth != null && currentPosition > 0) {
            videoPositionMap[vidAuth!!.vid] = currentPosition
        }
    }


    private fun clearPosition() {
        if (vidAuth != null) {
            videoPositionMap.remove(vidAuth!!.vid)
            currentPosition = 0
        }
    }

    private fun seekToPosition() {
        // Needs vidAuth set; only a positive saved offset triggers an accurate seek, and
        // currentPosition follows it so later saves keep that value.
        var position = videoPositionMap[vidAuth!!.vid]
        if (position != null && position > 0) {
            aliPlayer!!.seekTo(position, IPlayer.SeekMode.Accurate)
            currentPosition = position
        }
    }

    /**
     * State is set to the prepared code at once, so the next optionStart starts playback and seeks
     * to the saved offset.
     */
    fun setVidAuth(videoId: String, playAuth: String) {
        if (isEmulatorDebug()) {
            return
        }
        initPlayer()
        vidAuth = VidAuth()
        vidAuth!!.vid = videoId
        vidAuth!!.playAuth = playAuth
        aliPlayer!!.setDataSource(vidAuth)
        aliPlayer!!.reset()
        aliPlayer!!.prepare()
        //更新状态
        state = 2
    }

    fun setSurface(surfaceView: Surface?) {
        if (isEmulatorDebug()) {
            return
        }
        initPlayer()
        // With no surface, playback stops and state becomes stopped, so optionStart will prepare
        // again and resume from the saved offset.
        if (surfaceView == null) {

            aliPlayer!!.pause()
            aliPlayer!!.stop()

            aliPlayer!!.setSurface(null)
            // stopped
            state = 5
        } else {
            aliPlayer!!.setSurface(surfaceView)
        }

    }

    fun optionStart() {
        if (isEmulatorDebug()) {
            return
        }
        initPlayer()
        when (state) {
            // idle, initialized, stopped, completion
            0, 1, 5, 6 -> {
                aliPlayer!!.prepare()
                aliPlayer!!.start()
                // Completion already removed the saved entry, so there is nothing to seek to.
                if (state != 6) {
                    seekToPosition()
                }
            }

            // prepared
            2 -> {
                aliPlayer!!.start()
                seekToPosition()
            }

            4 -> {//暂停
                aliPlayer!!.start()
            }

            7 -> {//播放错误
                // The error handler cleared the saved offset, so after the reset playback starts
                // from the beginning.
                aliPlayer!!.reset()
                aliPlayer!!.prepare()
                aliPlayer!!.start()
            }

            else -> {
                aliPlayer!!.start()
            }
        }

    }

    fun optionPause() {
        if (isEmulatorDebug()) {
            return
        }
        initPlayer()
        // Only a playing player is paused; other states are left as they are.
        when (state) {
            3 -> { // 播放中
                aliPlayer!!.pause()
            }
        }
    }

    fun optionRedraw() {
        if (isEmulatorDebug()) {
            return
        }
        initPlayer()
        aliPlayer!!.surfaceChanged()
    }


    fun getVideoId(): String? {
        return if (vidAuth != null) {
            vidAuth!!.vid
        } else {
            null
        }
    }

    /**
     * Tears the player down and forgets the source; the listener fields stay set and are attached
     * to the next player that initPlayer creates.
     */
    fun release() {
        if (aliPlayer != null) {
            aliPlayer!!.stop()
            aliPlayer!!.setDisplay(null)
            aliPlayer!!.release()
            aliPlayer = null
        }
        state = 0
        currentPosition = 0
        vidAuth = null
    }

    fun getCurState(): Int {
        return state
    }

    fun releaseCurView() {
        // The view is released only if it is still reachable; the reference is dropped either way.
        if (curPlayView?.get() != null) {
            curPlayView?.get()?.releaseView()
        }
        curPlayView?.clear()
        curPlayView = null
    }


    // The ABI check result is ignored, so the player is always used.
    fun isEmulatorDebug(): Boolean {
        Build.CPU_ABI.contains("x86")
        return false
    }
}
