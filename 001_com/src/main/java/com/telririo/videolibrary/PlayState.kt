/*
 * Two-state enum, Playing or NotPlaying, with no other values.
 */
package com.telririo.videolibrary

enum class PlayState {
    Playing,
    NotPlaying,
}
