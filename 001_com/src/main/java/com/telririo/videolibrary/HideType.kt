/*
 * Enum with two hide kinds, Normal and End, and no behavior.
 */
package com.telririo.videolibrary

enum class HideType {
    Normal, End
}
