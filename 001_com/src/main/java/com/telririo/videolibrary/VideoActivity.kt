/*
 * Plays one video by URL in a player view that switches between a small portrait mode and an
 * immersive landscape mode. gotoVideo packs the url, size and optional title into an Intent, and
 * initData reads them back to configure and start the player. Both mAliyunVodPlayerView and
 * spaceStatusBar are lateinit and are assigned only in initView, so every later callback depends
 * on initView having run first. The lifecycle callbacks forward to the player. onResume,
 * onConfigurationChanged and onWindowFocusChanged all re-run updatePlayerViewMode, so the system
 * UI flags and player mode are reapplied whenever they could have been reset.
 */
package com.telririo.videolibrary

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.aliyun.player.source.UrlSource
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils

class VideoActivity : BaseActivity<BaseBean,BasePresenter<*,*>>() {

    private lateinit var mAliyunVodPlayerView: AliyunVodPlayerView
    private lateinit var spaceStatusBar:Space

    override fun getContentLayout(): Int {
        return R.layout.activity_video
    }

    override fun initView() {
        spaceStatusBar = findViewById(R.id.space_status_bar)
        mAliyunVodPlayerView = findViewById(R.id.player_view)
        // On special screens, the hidden Space is stretched to the status bar height so the player
        // starts below the status bar instead of under it.
        if (StatusBarUtil.isSpecialScreen(this)){
            val lp = spaceStatusBar.layoutParams as ConstraintLayout.LayoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = StatusBarUtil.getStatusBarHeight(this)
            spaceStatusBar.layoutParams = lp
            spaceStatusBar.visibility = View.VISIBLE
        }
    }

    override fun updateData(t: BaseBean) {

    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun isStatusBarTextDark(): Boolean {
        return false
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun initData() {
        val playUrl = intent.getStringExtra(EXTRA_URL)
        val size = intent.getStringExtra(EXTRA_SIZE)
        // Only a missing url extra is rejected. An empty string still reaches the player. The size
        // extra is never checked and may be null.
        if (playUrl == null) {
            ToastUtils.showWarnToast(getString(R.string.url_cannot_be_empty))
            finish()
            return
        }
        val title = intent.getStringExtra(EXTRA_TITLE)
        // The brightness set-up and player configuration run before the source is set, so they are
        // in place when autoplay starts.
        BrightnessDialog.setManualBright(this)
        initAliyunPlayerView()
        // 设置超时时间等
        VideoPlayerConfig.initPlayerConfig(mAliyunVodPlayerView)
        val urlSource = UrlSource()
        urlSource.setUri(playUrl)
        mAliyunVodPlayerView.setUrlSource(urlSource,size)
        mAliyunVodPlayerView.setTitle(title)
    }

    private fun initAliyunPlayerView() {
        // 保持屏幕敞亮
        mAliyunVodPlayerView.setKeepScreenOn(true)
        // 自动播放
        mAliyunVodPlayerView.setAutoPlay(true)
        // 获取当前系统亮度
        var brightness = BrightnessDialog.getBrightnessByWindow(this)
        // 判断当前系统亮度是否正常，不正常则获取系统settings中的亮度值
        if (brightness <= 0) {
            brightness = BrightnessDialog.getBrightValueBySettings(this)
        }
        mAliyunVodPlayerView.mScreenBrightness = brightness

    }

    override fun finish() {
        // The player is paused and destroyed before super.finish. The early finish in initData
        // also comes through here, so the player view must already be assigned by then.
        mAliyunVodPlayerView.pause()
        mAliyunVodPlayerView.onDestroy()
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the player view reports the key as not handled, false is returned and the default
        // activity handling, such as back, is skipped.
        if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        mAliyunVodPlayerView.setAutoPlay(true)
        mAliyunVodPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Autoplay is switched off while the activity is stopped and switched back on in onResume.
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
     * 根据屏幕方向更新播放器的屏幕模式。
     */
    private fun updatePlayerViewMode() {
        when(resources.configuration.orientation){
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Immersive flags hide both the navigation bar and the status bar, except on
                // devices DeviceUtil flags. The Space is hidden in every case so the player can
                // take the full height.
                if (!DeviceUtil.isStrangePhone()) {
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                if (StatusBarUtil.isSpecialScreen(this)){
                    StatusBarUtil.transparentStatusBar(this)
                }
                spaceStatusBar.visibility = View.GONE
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // LAYOUT_FULLSCREEN lets content draw under the status bar. On special screens the
                // bar is painted black and the Space is shown again to keep the player below it.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                if (StatusBarUtil.isSpecialScreen(this)){
                    StatusBarUtil.setColor(this,Color.BLACK)
                    spaceStatusBar.visibility = View.VISIBLE
                }
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small)

            }
            // For an undefined orientation, the flags and player mode are left as they were.
            Configuration.ORIENTATION_UNDEFINED -> {
                //do nothing
            }
        }

    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SIZE = "size"


        /**
         * 跳转。
         *
         * @param context
         * @param url
         * @param size
         * @param title
         */
        @JvmStatic
        fun gotoVideo(context : Context, url: String, size : String, title: String? = null) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_SIZE,size)
            // When the title is omitted, no extra is written, getStringExtra returns null and
            // setTitle receives null.
            if (title != null) {
                intent.putExtra(EXTRA_TITLE, title)
            }
            context.startActivity(intent)

        }
    }
}
