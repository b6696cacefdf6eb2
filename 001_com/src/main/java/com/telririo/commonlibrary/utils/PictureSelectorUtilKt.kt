/*
 * Holds the limit that getPathByLocalMedia passes to ImageUtils.checkImageSize.
 */
@file:JvmName("PictureSelectorUtilKt")

package com.telririo.commonlibrary.utils

internal const val IMAGE_MAX_SIZE = 10000
