/*
 * Converts one YUV_420_888 camera Image into ARGB pixels and writes them into a Bitmap the caller
 * supplies. One IntArray is kept between calls and reallocated only when the frame's pixel count
 * changes. @Synchronized keeps two threads from filling that shared array at once. Each output
 * pixel reads its own luma sample and the chroma pair shared by its 2x2 block.
 */
package com.telririo.commonlibrary.utils.yuv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image

/**
 * Turns a camera frame in YUV_420_888 into the pixels of an ARGB_8888 bitmap of the same size
 * (BT.601 full range). Works on the CPU, row by row, honouring each plane's row and pixel stride.
 */
class YuvToRgbConverter(context: Context) {

    private var pixels = IntArray(0)

    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        require(image.format == ImageFormat.YUV_420_888) { "Only YUV_420_888 is supported" }
        val width = image.width
        val height = image.height
        // For a 640x480 frame the array holds 307200 ints, and setPixels needs the output bitmap
        // to be at least that size.
        if (pixels.size != width * height) {
            pixels = IntArray(width * height)
        }
        val planes = image.planes
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer
        val yRowStride = planes[0].rowStride
        val yPixelStride = planes[0].pixelStride
        val uvRowStride = planes[1].rowStride
        val uvPixelStride = planes[1].pixelStride
        for (row in 0 until height) {
            val yRow = row * yRowStride
            val uvRow = (row shr 1) * uvRowStride
            for (col in 0 until width) {
                val y = (yBuffer.get(yRow + col * yPixelStride).toInt() and 0xff)
                // Chroma has half the resolution both ways, so row 5, col 7 reads U and V at
                // 2*uvRowStride + 3*uvPixelStride; the V plane is indexed with the U plane's
                // strides.
                val uvIndex = uvRow + (col shr 1) * uvPixelStride
                val u = (uBuffer.get(uvIndex).toInt() and 0xff) - 128
                val v = (vBuffer.get(uvIndex).toInt() and 0xff) - 128
                val r = clamp(y + 1.402f * v)
                val g = clamp(y - 0.344136f * u - 0.714136f * v)
                val b = clamp(y + 1.772f * u)
                pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    /**
     * toInt truncates toward zero before clamping, so -3.7 gives 0 and 300.2 gives 255.
     */
    private fun clamp(value: Float): Int = value.toInt().coerceIn(0, 255)
}
