package com.telririo.videolibrary

import android.os.Handler
import android.os.Looper

/**
 * Main-thread handler of the player view; the view posts its messages here.
 */
class MessageHandler(view: AliyunVodPlayerView) : Handler(Looper.getMainLooper())
