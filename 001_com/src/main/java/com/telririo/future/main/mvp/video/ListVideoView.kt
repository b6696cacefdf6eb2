/*
 * Draws one feed video as a TextureView with a cover image stacked above it, sharing a single
 * player held by ListPlayerManager.INSTANCE. A caller sets the cover, video id and auth.
 * optionStart() then makes this view the manager's current view, releases the previous view and
 * hands over this view's Surface. The manager keeps only a WeakReference to the current view. Each
 * surface callback checks that reference, so only the current view attaches, redraws or detaches
 * the player's output.
 */
package com.telririo.future.main.mvp.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * 信息流中的视频：封面 + 播放画面，共用 ListPlayerManager 的播放器
 */
class ListVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), TextureView.SurfaceTextureListener {

    private val textureView = TextureView(context)
    private val coverIv = ImageView(context)
    /**
     * Built from the SurfaceTexture once it is available, and null before that and after
     * destruction. While it is null, optionStart skips setSurface and the availability callback
     * attaches it later.
     */
    private var surface: Surface? = null

    private var videoId: String? = null
    private var playAuth: String? = null
    private var position = 0
    private var completeTime = 0L

    init {
        coverIv.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the TextureView so the cover draws on top until rendering starts.
        addView(coverIv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = this
    }

    fun setImageUrl(url: String?) {
        Glide.with(context).load(url).into(coverIv)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setIdAndAuth(videoId: String, playAuth: String) {
        this.videoId = videoId
        this.playAuth = playAuth
    }

    fun setCompleteTime(time: Long) {
        completeTime = time
    }

    /**
     * 开始播放：替换当前播放的视图，同一视频继续播放
     */
    fun optionStart() {
        // Without both an id and an auth nothing starts, and the current player is left untouched.
        val id = videoId ?: return
        val auth = playAuth ?: return
        val manager = ListPlayerManager.INSTANCE
        // This is an identity check. If another view is playing, that view is released before this
        // one becomes current, and a repeat start on the same view keeps its state.
        if (manager.curPlayView?.get() !== this) {
            manager.releaseCurView()
            manager.curPlayView = WeakReference(this)
        }
        // Only a different id resets the source, so starting the same video again continues it
        // instead of reloading.
        if (manager.getVideoId() != id) {
            manager.setVidAuth(id, auth)
        }
        // The listener is replaced on each start, so only the current view's cover reacts to
        // render start and completion.
        manager.onPlayListener = object : SimplePlayListener() {
            override fun onRenderingStart() {
                coverIv.visibility = GONE
            }

            override fun onCompletion() {
                coverIv.visibility = VISIBLE
            }
        }
        surface?.let { manager.setSurface(it) }
        manager.optionStart()
    }

    /**
     * 停止播放并显示封面
     */
    fun releaseView() {
        ListPlayerManager.INSTANCE.setSurface(null)
        coverIv.visibility = VISIBLE
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        // Covers the case where this view became current before its surface existed; the surface
        // is attached as soon as it is ready.
        if (ListPlayerManager.INSTANCE.curPlayView?.get() === this) {
            ListPlayerManager.INSTANCE.setSurface(surface)
        }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        if (ListPlayerManager.INSTANCE.curPlayView?.get() === this) {
            ListPlayerManager.INSTANCE.optionRedraw()
        }
    }

    /**
     * The player's output is detached before the Surface is released, so the player never draws
     * into a freed surface. Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        if (ListPlayerManager.INSTANCE.curPlayView?.get() === this) {
            releaseView()
        }
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
