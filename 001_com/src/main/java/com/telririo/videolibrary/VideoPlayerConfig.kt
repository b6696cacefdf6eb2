/*
 * Applies fixed decoder, render and network settings to a player view. VideoActivity calls it
 * after autoplay and brightness are set and before the URL source is attached. The buffer values
 * rise in order: start 500, then high 3000, then max 9000.
 */
package com.telririo.videolibrary

import com.aliyun.player.IPlayer

object VideoPlayerConfig {
    const val DEFAULT_DEFINITION = "FD"
    const val ALIYUN_FILE_NAME = "Aliyun"

    fun initPlayerConfig(playerView: AliyunVodPlayerView) {
        //硬解码
        playerView.setEnableHardwareDecoder(true)
        //镜像设置 设置为不做镜像
        playerView.setRenderMirrorMode(IPlayer.MirrorMode.MIRROR_MODE_NONE)
        //画面旋转角度.设置画面旋转角度为0
        playerView.setRenderRotate(IPlayer.RotateMode.ROTATE_0)
        // 自定义播放器的设置项：超时时间、开始缓冲时长、最大缓冲时长、重试次数
        val playerConfig = playerView.playerConfig!!
        playerConfig.apply {
            //开始缓冲时长
            mStartBufferDuration = 500
            //高缓冲时长
            mHighBufferDuration = 3000
            //最大缓冲时长
            mMaxBufferDuration = 9000
            //网络超时设置
            mNetworkTimeout = 15000
            //网络重试次数
            mNetworkRetryCount = 2
            //设置是否清空画面
            mClearFrameWhenStop = false
        }
        playerView.setPlayerConfig(playerConfig)
    }
}
