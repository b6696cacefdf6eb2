/*
 * Callback that receives the selected TrackInfo from the Aliyun player's native classes.
 */
package com.telririo.videolibrary

import com.aliyun.player.nativeclass.TrackInfo

interface OnTrackInfoChangedListener{
    fun onDefinitionChanged(selectTrackInfo: TrackInfo)
}
