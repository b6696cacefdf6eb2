/*
 * Builds a lottery board as a 3×3 grid, with eight PrizeItemView cells forming a clockwise ring
 * around a central image that acts as the start button, and a larger background image behind that
 * image. initData fills the ring from prize beans and records each bean's sort key. A click on the
 * center starts a main-looper Handler chain that moves the highlight one cell per message, with a
 * delay that changes on each step. The chain keeps circling until finishLuckDraw sets a target at
 * least two laps ahead, which makes the last steps slow down, or until stopLuckDraw cancels it.
 * When the target is reached, onFinishLuckDraw fires one second later.
 */
package com.telririo.user.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.user.bean.PrizeConfBean
import com.telririo.user.R as UserR

/**
 * Number of cells in the ring, and the modulus used to wrap mCurIndex and to pick the lit cell.
 */
private const val ROTATION_CIRCLE = 8
/**
 * Evaluates to 17, which is above 7, the highest value mCurIndex reaches while wrapping, so this
 * idle target can never be hit before finishLuckDraw sets a real one.
 */
private const val DEFAULT_TARGET_INDEX = ROTATION_CIRCLE * 2 + 1
/**
 * Lowest delay in milliseconds between two highlight steps.
 */
private const val MIN_SPEED = 60
/**
 * Starting delay; the first step actually waits 220ms because getInterruptTime subtracts 80 before
 * returning.
 */
private const val DEFAULT_SPEED = 300
/**
 * The single message code of the spin chain, so removeMessages with it cancels the pending step.
 */
private const val CIRCLE_WHAT = 0

class LuckDrawView : ConstraintLayout {
    /**
     * Ring cells in clockwise order from top-left: top-left, top-middle, top-right, right-middle,
     * bottom-right, bottom-middle, bottom-left, left-middle; step i lights cell i % 8.
     */
    private val mItemViewArr: Array<PrizeItemView>

    /**
     * Central image used as the start button; its selected and clickable flags show whether a draw
     * can start.
     */
    private val mItemView: ImageView
    private var mListener: LuckDrawListener? = null

    /**
     * Set by finishLuckDraw; while false mCurIndex wraps within 0..7, while true it keeps counting
     * up until it equals targetIndex.
     */
    private var mTryToStop = false
    /**
     * Gates the center click and decides the center's selected and clickable state in resetData.
     */
    var mCanLuckDraw = false
    private var mCurIndex = 0
    /**
     * Current delay in milliseconds before the next step, recomputed by getInterruptTime each time
     * a step is scheduled.
     */
    private var mCurSpeed = DEFAULT_SPEED
    /**
     * Created on the first startLuckDraw and reused by later draws.
     */
    private var mHandler: Handler? = null
    /**
     * Maps a prize's sort key to that prize's position in the initData list, not its ring index; a
     * repeated key keeps the later position.
     */
    private val sortMap = HashMap<String, Int>()
    /**
     * Unwrapped step count at which the spin stops, equal to a ring index plus 16 once a result is
     * known.
     */
    private var targetIndex = DEFAULT_TARGET_INDEX

    constructor(context: Context) : super(context) {
        val widthPixels = resources.displayMetrics.widthPixels
        // Cell side is the screen width minus 46dp, split three ways; for example, on a 1080px
        // screen where 46dp is 138px, size is 314 and padding is 169.
        val size = (widthPixels - DensityUtil.dip2px(context, 46f)) / 3
        val padding = (size * 0.54).toInt()
        val item1 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_1
            // Corner cells get one extra pixel in both directions, and side-middle cells get it
            // only along their side; cells are tied to the edges of v_luck_draw.
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item2 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_2
            val layoutParams = LayoutParams(size + 1, size)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToRight = item1.id
            // Chained between item1 and item3, which centers the top-middle cell; item4, item6 and
            // item8 use the same two-sided pattern on the other sides.
            layoutParams.rightToLeft = R.id.prize_item_3
            this.layoutParams = layoutParams
        }
        val item3 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_3
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item4 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_4
            val layoutParams = LayoutParams(size, size + 1)
            layoutParams.topToBottom = item3.id
            layoutParams.rightToRight = UserR.id.v_luck_draw
            layoutParams.bottomToTop = R.id.prize_item_5
            this.layoutParams = layoutParams
        }
        val item5 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_5
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item6 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_6
            val layoutParams = LayoutParams(size + 1, size)
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            layoutParams.rightToLeft = item5.id
            layoutParams.leftToRight = R.id.prize_item_7
            this.layoutParams = layoutParams
        }
        val item7 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_7
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item8 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_8
            val layoutParams = LayoutParams(size, size + 1)
            layoutParams.topToBottom = item1.id
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            layoutParams.bottomToTop = item7.id
            this.layoutParams = layoutParams
        }
        val baseBg = ImageView(context).apply {
            // Centered square 1.4 times a cell, for example 439px when size is 314, so it extends
            // past the center cell into the ring.
            val layoutParams = LayoutParams((size * 1.4f).toInt(), (size * 1.4f).toInt())
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
            setImageResource(UserR.drawable.ic_prize_item_bg_9)
        }
        // Center button is 16dp smaller than a cell, for example 266px when 16dp is 48px.
        val centerImgSize = size - DensityUtil.dip2px(context, 16f)
        mItemView = ImageView(context).apply {
            val layoutParams = LayoutParams(centerImgSize, centerImgSize)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        mItemView.setOnClickListener {
            // The center is locked after startLuckDraw because startLuckDraw calls resetData,
            // which would otherwise leave the center clickable while drawing is allowed.
            if (!NoDoubleClickUtils.isDoubleClick() && mCanLuckDraw) {
                startLuckDraw();
                mListener?.onStartLuckDraw();
                mItemView.apply {
                    isSelected = true
                    isClickable = false
                }
            }
        }

        // Children added later draw over earlier ones, so the background and center image sit
        // above the ring cells where they overlap.
        addView(item1)
        addView(item2)
        addView(item3)
        addView(item4)
        addView(item5)
        addView(item6)
        addView(item7)
        addView(item8)
        addView(baseBg)
        addView(mItemView)

        mItemViewArr = arrayOf(item1, item2, item3, item4, item5, item6, item7, item8)
    }

    /**
     * Builds the same grid as the single-argument constructor; any change to the layout must be
     * made in both.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val widthPixels = resources.displayMetrics.widthPixels
        val size = (widthPixels - DensityUtil.dip2px(context, 46f)) / 3
        val padding = (size * 0.54).toInt()
        val item1 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_1
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item2 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_2
            val layoutParams = LayoutParams(size + 1, size)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToRight = item1.id
            layoutParams.rightToLeft = R.id.prize_item_3
            this.layoutParams = layoutParams
        }
        val item3 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_3
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item4 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_4
            val layoutParams = LayoutParams(size, size + 1)
            layoutParams.topToBottom = item3.id
            layoutParams.rightToRight = UserR.id.v_luck_draw
            layoutParams.bottomToTop = R.id.prize_item_5
            this.layoutParams = layoutParams
        }
        val item5 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_5
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item6 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_6
            val layoutParams = LayoutParams(size + 1, size)
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            layoutParams.rightToLeft = item5.id
            layoutParams.leftToRight = R.id.prize_item_7
            this.layoutParams = layoutParams
        }
        val item7 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_7
            val layoutParams = LayoutParams(size + 1, size + 1)
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        val item8 = PrizeItemView(context, padding).apply {
            id = R.id.prize_item_8
            val layoutParams = LayoutParams(size, size + 1)
            layoutParams.topToBottom = item1.id
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            layoutParams.bottomToTop = item7.id
            this.layoutParams = layoutParams
        }
        val baseBg = ImageView(context).apply {
            val layoutParams = LayoutParams((size * 1.4f).toInt(), (size * 1.4f).toInt())
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
            setImageResource(UserR.drawable.ic_prize_item_bg_9)
        }
        val centerImgSize = size - DensityUtil.dip2px(context, 16f)
        mItemView = ImageView(context).apply {
            val layoutParams = LayoutParams(centerImgSize, centerImgSize)
            layoutParams.topToTop = UserR.id.v_luck_draw
            layoutParams.leftToLeft = UserR.id.v_luck_draw
            layoutParams.rightToRight = UserR.id.v_luck_draw
            layoutParams.bottomToBottom = UserR.id.v_luck_draw
            this.layoutParams = layoutParams
        }
        mItemView.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick() && mCanLuckDraw) {
                startLuckDraw();
                mListener?.onStartLuckDraw();
                mItemView.apply {
                    isSelected = true
                    isClickable = false
                }
            }
        }

        addView(item1)
        addView(item2)
        addView(item3)
        addView(item4)
        addView(item5)
        addView(item6)
        addView(item7)
        addView(item8)
        addView(baseBg)
        addView(mItemView)

        mItemViewArr = arrayOf(item1, item2, item3, item4, item5, item6, item7, item8)
    }

    /**
     * Fills at most eight cells, putting data position r into ring cell convertIndex(r);
     * backgrounds are set on all eight cells even when the list is shorter.
     */
    fun initData(data: List<PrizeConfBean.RsmBean>) {
        var rotation: Int = 0
        for (rsmBean in data) {
            // only ROTATION_CIRCLE prize slots exist
            if (rotation >= ROTATION_CIRCLE) {
                break
            }
            mItemViewArr[convertIndex(rotation++)].initData(rsmBean.shortName, rsmBean.imgUrl)
            // Stores rotation - 1 because rotation was already incremented on the line above; with
            // an empty list nothing is stored, and finishLuckDraw will then fail its lookup.
            sortMap[rsmBean.sort] = rotation - 1
        }
        mItemViewArr[0].setBg(UserR.drawable.select_prize_item_1)
        mItemViewArr[1].setBg(UserR.drawable.select_prize_item_2)
        mItemViewArr[2].setBg(UserR.drawable.select_prize_item_3)
        mItemViewArr[3].setBg(UserR.drawable.select_prize_item_4)
        mItemViewArr[4].setBg(UserR.drawable.select_prize_item_5)
        mItemViewArr[5].setBg(UserR.drawable.select_prize_item_6)
        mItemViewArr[6].setBg(UserR.drawable.select_prize_item_7)
        mItemViewArr[7].setBg(UserR.drawable.select_prize_item_8)
        mItemView.setImageResource(UserR.drawable.select_prize_item_9)
    }

    // maps the data order onto the clockwise ring of prize views
    private fun convertIndex(index: Int): Int {
        // Data positions follow the grid in reading order, skipping the center: 0 to 2 are the top
        // row, 3 is left-middle (ring 7), 4 is right-middle (ring 3), and 5 to 7 are the bottom
        // row from left to right (ring 6, 5, 4).
        return when (index) {
            3 -> 7
            4 -> 3
            5 -> 6
            6 -> 5
            7 -> 4
            else -> index
        }
    }

    /**
     * Clears every highlight; the center is shown selected and unclickable when drawing is not
     * allowed, and unselected and clickable otherwise.
     */
    fun resetData() {
        for (itemView in mItemViewArr) {
            itemView.setSelect(false)
        }
        mItemView.apply {
            isSelected = !mCanLuckDraw
            isClickable = mCanLuckDraw
        }
    }

    /**
     * Locks the center as during a draw without touching the ring or the spin state.
     */
    fun setItemView() {
        mItemView.apply {
            isSelected = true
            isClickable = false
        }
    }

    /**
     * 设置开奖监听器
     */
    fun setLuckDrawListener(listener: LuckDrawListener) {
        mListener = listener
    }

    /**
     * 开始抽奖
     */
    private fun startLuckDraw() {
        // Clears the stop flag and delay of a previous draw before scheduling anything;
        // targetIndex is left as it is.
        mTryToStop = false
        mCurSpeed = DEFAULT_SPEED
        resetData()
        mCurIndex = 0
        // Step 0 lights the top-left cell.
        mItemViewArr[0].setSelect(true)
        // Each handled message schedules the next one, so a single send keeps the spin going until
        // the target is hit or the message is removed.
        if (mHandler == null) {
            mHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    // The cell to clear is read before the increment; the modulo is needed because
                    // mCurIndex grows past 7 once stopping has begun.
                    val oldIndex = mCurIndex % ROTATION_CIRCLE;
                    mCurIndex++;
                    if (!mTryToStop) {
                        mCurIndex %= ROTATION_CIRCLE
                    }
                    mItemViewArr[oldIndex].setSelect(false)
                    mItemViewArr[mCurIndex % ROTATION_CIRCLE].setSelect(true)
                    // For example, with target 19 the chain ends when mCurIndex reaches 19, and
                    // cell 19 % 8 = 3 (right-middle) stays lit because no further message is sent.
                    if (mCurIndex == targetIndex) {
                        mItemView.postDelayed(Runnable {
                            targetIndex = DEFAULT_TARGET_INDEX
                            mCurIndex = 0;
                            mListener?.onFinishLuckDraw()
                        }, 1000)
                    } else {
                        mHandler?.sendEmptyMessageDelayed(CIRCLE_WHAT, getInterruptTime().toLong())
                    }
                }
            }
        }
        // The first step fires after 220ms.
        mHandler?.sendEmptyMessageDelayed(CIRCLE_WHAT, getInterruptTime().toLong())
    }

    /**
     * 结束抽奖
     */
    fun finishLuckDraw(sort: Int) {
        // Looks the winning prize up by its sort value as a string; an unknown value shows the
        // load error toast and cancels the spin instead.
        val get = sortMap.get(sort.toString())
        if (get == null) {
            ToastUtils.showOkToast(context.getString(R.string.load_error))
            stopLuckDraw();
            return
        }
        // Adding two laps guarantees at least nine more steps from any wrapped position 0..7; for
        // example, data position 4 maps to ring 3, giving target 19.
        this.targetIndex =
            convertIndex(get) + 2 * ROTATION_CIRCLE;
        // From the next step on, mCurIndex stops wrapping and getInterruptTime starts braking near
        // the target.
        this.mTryToStop = true;
    }

    /**
     * 停止动画
     */
    fun stopLuckDraw() {
        // Removing the pending step ends the chain; mTryToStop and mCurSpeed are left as they are
        // until the next startLuckDraw resets them.
        mHandler?.removeMessages(CIRCLE_WHAT)
        this.targetIndex = DEFAULT_TARGET_INDEX;
        this.mCurIndex = 0;
        resetData()
    }

    /**
     * 获取当前中断的时间
     */
    private fun getInterruptTime(): Int {
        // While spinning freely, the delay falls by 80ms per step to the 60ms floor, giving 220,
        // 140, 60, 60 and so on.
        if (mTryToStop) {
            // Within the last five steps, each delay grows by 120ms; for example, with target 20
            // and the delay at 60, the steps from 15 to 20 wait 180, 300, 420, 540 and 660ms.
            if (targetIndex - mCurIndex < 6) {
                mCurSpeed += 120;
            } else {
                // Farther from the target, the spin keeps speeding up or holds at the floor.
                mCurSpeed -= 80;
                if (mCurSpeed <= MIN_SPEED) {
                    mCurSpeed = MIN_SPEED;
                }
            }
        } else {
            mCurSpeed -= 80;
            if (mCurSpeed <= MIN_SPEED) {
                mCurSpeed = MIN_SPEED;
            }
        }
        return mCurSpeed;
    }
}
