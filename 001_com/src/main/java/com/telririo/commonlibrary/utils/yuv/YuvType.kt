/*
 * Declares a marker annotation whose source retention drops it after compilation.
 */
package com.telririo.commonlibrary.utils.yuv

@Retention(AnnotationRetention.SOURCE)
annotation class YuvType
