package com.telririo.videolibrary

/**
 * Screen mode of the player: embedded (Small) or full screen (Full).
 */
enum class AliyunScreenMode {
    Small, Full
}
