package com.telririo.videolibrary

/**
 * 视频播放位置保存
 */
val videoPositionMap = HashMap<String, Long>()
