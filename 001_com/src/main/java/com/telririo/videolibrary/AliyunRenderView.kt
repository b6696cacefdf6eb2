/*
 * Wraps one AliPlayer inside a layout and routes the player to a drawing surface. setSurfaceType
 * puts either a TextureRenderView or a SurfaceView in the layout. It hands that view's surface to
 * the player as the surface is created, resized and destroyed. The other methods pass calls and
 * listeners straight through to the player. setSurfaceType must be called before the player can
 * show a picture, and release ends the player's use.
 */
package com.telririo.videolibrary

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth

/**
 * The Aliyun player and the view it renders into (a SurfaceView or a TextureRenderView).
 */
class AliyunRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class SurfaceType {
        TEXTURE_VIEW, SURFACE_VIEW
    }

    /**
     * Built with the application context, so the player does not keep the hosting Activity alive;
     * it is made once per view and never replaced.
     */
    private val aliPlayer: AliPlayer = AliPlayerFactory.createAliPlayer(context.applicationContext)

    val mediaInfo: MediaInfo?
        get() = aliPlayer.mediaInfo

    val playerConfig: PlayerConfig?
        get() = aliPlayer.config

    val duration: Long
        get() = aliPlayer.duration

    fun setPlayerConfig(config: PlayerConfig?) {
        aliPlayer.config = config
    }

    fun setSurfaceType(type: SurfaceType) {
        // Drops any earlier render view first, so the layout holds only one surface. A removed
        // SurfaceView loses its surface, which calls setDisplay(null) through its callback.
        removeAllViews()
        if (type == SurfaceType.TEXTURE_VIEW) {
            val textureView = TextureRenderView(context)
            textureView.addRenderCallback(object : IRenderView.IRenderCallback {
                override fun onSurfaceCreate(surface: Surface) {
                    // The texture path uses setSurface with a Surface, while the SurfaceView path
                    // below uses setDisplay with the holder.
                    aliPlayer.setSurface(surface)
                }

                override fun onSurfaceChanged(width: Int, height: Int) {
                    // Tells the player the surface changed so it can lay out the picture again;
                    // the width and height are not passed on.
                    aliPlayer.surfaceChanged()
                }

                override fun onSurfaceDestroyed() {
                    // Clears the surface so the player does not draw into one that no longer
                    // exists.
                    aliPlayer.setSurface(null)
                }
            })
            addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val surfaceView = SurfaceView(context)
            surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    aliPlayer.setDisplay(holder)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    aliPlayer.surfaceChanged()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    aliPlayer.setDisplay(null)
                }
            })
            addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Returns the track of the given type that is in use now, or null.
     */
    fun getTrackInfo(type: TrackInfo.Type): TrackInfo? = aliPlayer.currentTrack(type)

    fun selectTrack(index: Int) = aliPlayer.selectTrack(index)

    fun setDataSource(vidAuth: VidAuth) = aliPlayer.setDataSource(vidAuth)

    fun setDataSource(urlSource: UrlSource) = aliPlayer.setDataSource(urlSource)

    fun prepare() = aliPlayer.prepare()

    fun start() = aliPlayer.start()

    fun pause() = aliPlayer.pause()

    fun stop() = aliPlayer.stop()

    fun release() {
        aliPlayer.stop()
        // Stops before releasing. After release the player cannot be used again, and nothing here
        // creates a new one.
        aliPlayer.release()
    }

    fun seekTo(position: Long, mode: IPlayer.SeekMode) = aliPlayer.seekTo(position, mode)

    fun setAutoPlay(autoPlay: Boolean) = aliPlayer.setAutoPlay(autoPlay)

    fun setMute(mute: Boolean) {
        aliPlayer.isMute = mute
    }

    fun setCacheConfig(config: CacheConfig?) = aliPlayer.setCacheConfig(config)

    fun setMirrorMode(mode: IPlayer.MirrorMode?) = aliPlayer.setMirrorMode(mode)

    fun setRotateModel(mode: IPlayer.RotateMode?) = aliPlayer.setRotateMode(mode)

    fun setEnableHardwareDecoder(enable: Boolean) = aliPlayer.enableHardwareDecoder(enable)

    /**
     * From here down, each listener setter hands its listener straight to the player, which calls
     * it; this view adds nothing in between.
     */
    fun setOnPreparedListener(listener: IPlayer.OnPreparedListener) = aliPlayer.setOnPreparedListener(listener)

    fun setOnErrorListener(listener: IPlayer.OnErrorListener) = aliPlayer.setOnErrorListener(listener)

    fun setOnLoadingStatusListener(listener: IPlayer.OnLoadingStatusListener) = aliPlayer.setOnLoadingStatusListener(listener)

    fun setOnStateChangedListener(listener: IPlayer.OnStateChangedListener) = aliPlayer.setOnStateChangedListener(listener)

    fun setOnCompletionListener(listener: IPlayer.OnCompletionListener) = aliPlayer.setOnCompletionListener(listener)

    fun setOnInfoListener(listener: IPlayer.OnInfoListener) = aliPlayer.setOnInfoListener(listener)

    fun setOnRenderingStartListener(listener: IPlayer.OnRenderingStartListener) = aliPlayer.setOnRenderingStartListener(listener)

    fun setOnTrackChangedListener(listener: IPlayer.OnTrackChangedListener) = aliPlayer.setOnTrackChangedListener(listener)

    fun setOnSeekCompleteListener(listener: IPlayer.OnSeekCompleteListener) = aliPlayer.setOnSeekCompleteListener(listener)
}
