/*
 * Wraps the TextureView's texture in a Surface when it becomes available and keeps it. That
 * surface, later size changes and its destruction all go to every registered callback.
 */
package com.telririo.videolibrary

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View

/**
 * TextureView render target: hands a Surface of its texture to the callbacks.
 */
class TextureRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), IRenderView, TextureView.SurfaceTextureListener {

    private val callbacks = mutableListOf<IRenderView.IRenderCallback>()
    private var surface: Surface? = null

    init {
        surfaceTextureListener = this
    }

    override fun getView(): View = this

    override fun addRenderCallback(renderCallback: IRenderView.IRenderCallback) {
        callbacks.add(renderCallback)
        // A callback added after the texture is available gets the current surface at once. One
        // added earlier, or after destruction, waits for onSurfaceTextureAvailable.
        surface?.let { renderCallback.onSurfaceCreate(it) }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val created = Surface(texture)
        surface = created
        callbacks.forEach { it.onSurfaceCreate(created) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        callbacks.forEach { it.onSurfaceChanged(width, height) }
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Callbacks hear of destruction before the surface is released. Returning true lets the
        // TextureView release the SurfaceTexture itself.
        callbacks.forEach { it.onSurfaceDestroyed() }
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
