/*
 * Draws the camera overlay: a translucent mask outside a centred square, a thin frame border and
 * L-shaped corner marks, with colours read from ScanViewfinderView attributes. The square is
 * computed once from the screen size and then cached. onDraw paints the mask, then the border,
 * then the corners, and schedules a redraw of just the square every ANIMATION_DELAY ms, so onDraw
 * keeps repeating. DiscernActivity computes its own detection square with the same 20dp sides but
 * a 10dp top offset instead of 30dp.
 */
package com.telririo.explore.mvp.discern

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil

class DiscernView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * 画扫描框边角线的画笔
     */
    private val paint: Paint
    /**
     * 边角线的颜色
     */
    private val cornerColor: Int
    /**
     * 边框线的颜色
     */
    private val frameColor: Int
    /**
     * 框外遮罩的颜色
     */
    private val maskColor: Int
    /**
     * 中间那块矩形
     */
    private var framingRect: Rect? = null

    /**
     * When the attributes are absent the defaults are opaque green corners, an opaque white border
     * and a black mask at 0x60 alpha; the TypedArray is recycled once read.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ScanViewfinderView)
        cornerColor = ta.getColor(R.styleable.ScanViewfinderView_cornerColor, 0xFF00FF00.toInt())
        frameColor = ta.getColor(R.styleable.ScanViewfinderView_frameColor, 0xFFFFFFFF.toInt())
        maskColor = ta.getColor(R.styleable.ScanViewfinderView_maskColor, 0x60000000)
        ta.recycle()
        // Initialize these once for performance rather than calling them every
        // time in onDraw().
        paint = Paint()
        paint.isAntiAlias = true
    }

    /**
     * 重写draw方法，扫描框是在这里画出来的
     */
    public override fun onDraw(canvas: Canvas) {
        val frame = getFrameRect() ?: return // 如果还没定扫描框的大小
        // scannerStart and scannerEnd live in the companion, so every instance shares them, and
        // only the first draw that finds them zero sets them.
        if (scannerStart == 0 || scannerEnd == 0) { // 未初始化中间线移动区间
            scannerStart = frame.top
            scannerEnd = frame.bottom
        }
        // Order matters: the mask is drawn first so that the border and corners paint over it.
        drawExterior(canvas, frame, canvas.width, canvas.height)
        drawFrame(canvas, frame)
        drawCorner(canvas, frame)

        // 只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(
            ANIMATION_DELAY, frame.left, frame.top,
            frame.right, frame.bottom
        )
    }

    /**
     * 画边角
     *
     * @param canvas
     * @param frame
     */
    private fun drawCorner(canvas: Canvas, frame: Rect) {
        // Each corner is two overlapping bars, 6 by 40 px and 40 by 6 px, forming an L flush with
        // that corner of the frame.
        paint.color = cornerColor
        // 左边角
        canvas.drawRect(frame.left.toFloat(), frame.top.toFloat(), (frame.left.toFloat() + CORNER_RECT_WIDTH), (frame.top.toFloat() + CORNER_RECT_HEIGHT), paint)
        canvas.drawRect(frame.left.toFloat(), frame.top.toFloat(), (frame.left.toFloat() + CORNER_RECT_HEIGHT), (frame.top.toFloat() + CORNER_RECT_WIDTH), paint)
        // 右边角
        canvas.drawRect((frame.right.toFloat() - CORNER_RECT_WIDTH), frame.top.toFloat(), frame.right.toFloat(), (frame.top.toFloat() + CORNER_RECT_HEIGHT), paint)
        canvas.drawRect((frame.right.toFloat() - CORNER_RECT_HEIGHT), frame.top.toFloat(), frame.right.toFloat(), (frame.top.toFloat() + CORNER_RECT_WIDTH), paint)
        // 下边角
        canvas.drawRect(frame.left.toFloat(), (frame.bottom.toFloat() - CORNER_RECT_WIDTH), (frame.left.toFloat() + CORNER_RECT_HEIGHT), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.left.toFloat(), (frame.bottom.toFloat() - CORNER_RECT_HEIGHT), (frame.left.toFloat() + CORNER_RECT_WIDTH), frame.bottom.toFloat(), paint)
        // 右边角
        canvas.drawRect((frame.right.toFloat() - CORNER_RECT_WIDTH), (frame.bottom.toFloat() - CORNER_RECT_HEIGHT), frame.right.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect((frame.right.toFloat() - CORNER_RECT_HEIGHT), (frame.bottom.toFloat() - CORNER_RECT_WIDTH), frame.right.toFloat(), frame.bottom.toFloat(), paint)
    }

    /**
     * 画矩形
     *
     * @param canvas
     * @param frame
     */
    private fun drawFrame(canvas: Canvas, frame: Rect) {
        // The border is about 2px thick, and the right and bottom bars reach one pixel past the
        // frame edge.
        paint.color = frameColor
        // 上
        canvas.drawRect(frame.left.toFloat(), frame.top.toFloat(), (frame.right + 1).toFloat(), (frame.top + 2).toFloat(), paint)
        // 左
        canvas.drawRect(frame.left.toFloat(), (frame.top + 2).toFloat(), (frame.left + 2).toFloat(), (frame.bottom - 1).toFloat(), paint)
        // 右
        canvas.drawRect((frame.right - 1).toFloat(), frame.top.toFloat(), (frame.right + 1).toFloat(), (frame.bottom - 1).toFloat(), paint)
        // 下
        canvas.drawRect(frame.left.toFloat(), (frame.bottom - 1).toFloat(), (frame.right + 1).toFloat(), (frame.bottom + 1).toFloat(), paint)
    }

    /**
     * 画框外遮罩
     *
     * @param canvas
     * @param frame
     * @param width
     * @param height
     */
    private fun drawExterior(canvas: Canvas, frame: Rect, width: Int, height: Int) {
        paint.color = maskColor
        // The four bands cover the whole canvas except the frame plus one pixel on its right and
        // bottom, matching the border's extent.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect((frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)
    }

    /**
     * 获取扫描框的位置
     *
     * @return
     */
    fun getFrameRect(): Rect? {
        if (context == null) return null
        // Computed on the first call only, so a later change in screen size does not move it.
        // Example: on a 1080x2160 screen where 20dp is 60px and 30dp is 90px, the width is 960 and
        // the top is 1080 - 540 - 90 = 450, giving Rect(60, 450, 1020, 1410).
        if (framingRect == null) {
            val leftOffset = DensityUtil.dip2px(context, 20f)
            val width = DensityUtil.getScreenWidth() - leftOffset * 2
            val topMargin =
                DensityUtil.getScreenHeight() / 2 - DensityUtil.getScreenWidth() / 2 - DensityUtil.dip2px(
                    context,
                    30f
                )
            framingRect = Rect(leftOffset, topMargin, leftOffset + width, topMargin + width)
        }
        return framingRect
    }

    companion object {
        private const val OPAQUE = 0xFF

        // 扫描框四边角宽高
        private const val CORNER_RECT_WIDTH = 6
        private const val CORNER_RECT_HEIGHT = 40

        // 刷新界面的时间
        private const val ANIMATION_DELAY = 10L
        // 扫描线起始Y坐标值
        var scannerStart = 0

        // 扫描线结束Y坐标值
        var scannerEnd = 0
    }
}
