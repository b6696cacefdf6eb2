/*
 * Gives a horizontal or vertical list a stretchy footer: when the user scrolls past the end, the
 * last item, a SpringView, grows its trailing padding, and when scrolling stops that padding is
 * scrolled back. One scroll listener drives this. onScrolled finds the footer, decides whether the
 * list is at its end and feeds each delta into the padding. onScrollStateChanged nudges the
 * padding when a drag starts and springs it back on idle. Padding past releaseDis arms a release
 * action that fires once the list settles.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telririo.commonlibrary.utils.DensityUtil

/**
 * 带有回弹底部View的RecyclerView
 */
class SpringRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * True while the latest scroll delta happened at the end of the list; only then does idle
     * trigger the spring-back.
     */
    private var isBottom = false
    /**
     * Found lazily in onScrolled as the view at the last adapter position; stays null until that
     * view is laid out.
     */
    private var springView: SpringView? = null
    /**
     * Set when the padding passes releaseDis and cleared when it drops back; read on idle to
     * decide whether to fire the adapter's release listener.
     */
    private var isRelease = false
    private val releaseDis: Int = DensityUtil.dip2px(context, 45f)
    /**
     * Pixel limits: maxDis caps the padding, minDis is both the end-of-list tolerance and the
     * smallest padding worth scrolling back, slideDis is the delta above which a step is cut to a
     * fifth.
     */
    val maxDis: Int = DensityUtil.dip2px(context, 70f)
    val minDis: Int = DensityUtil.dip2px(context, 5f)
    val slideDis: Int = DensityUtil.dip2px(context, 15f)
    /**
     * When false, the stretch logic returns at once, so the footer never grows.
     */
    var isShowMore = true
    var orientation = VERTICAL

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isBottom) {
                            resetFooterHeight()
                        }
                    }
                    // A drag that starts at the end adds one pixel to the trailing padding while
                    // it is below maxDis.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (orientation == LinearLayout.HORIZONTAL) {
                            var dis = (springView?.rightPadding ?: 0)
                            if (dis < maxDis && isBottom && isShowMore) {
                                springView?.rightPadding = (++dis)
                            }
                        } else {
                            var dis = (springView?.bottomPadding ?: 0)
                            if (dis < maxDis && isBottom && isShowMore) {
                                springView?.bottomPadding = (++dis)
                            }
                        }
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isShowMore) return
                (layoutManager as? LinearLayoutManager)?.let {
                    val mPosition = it.findLastVisibleItemPosition()
                    // If the last item is not laid out or is not a SpringView, the whole callback
                    // returns and no end detection happens.
                    if (springView == null) {
                        springView = it.findViewByPosition(it.itemCount - 1) as? SpringView
                            ?: return
                        springView?.setState(1000)
                        isRelease = false
                    }
                    orientation = it.orientation
                    if (it.orientation == LinearLayout.HORIZONTAL) {
                        // At the end means either moving forward with less than minDis of range
                        // left or moving back while the last item is visible, so the padding
                        // follows deltas in both directions.
                        if (dx > 0 && computeHorizontalScrollRange() - computeHorizontalScrollExtent() - computeHorizontalScrollOffset() < minDis || dx < 0 && mPosition == it.itemCount - 1) {
                            isBottom = true
                            updateFooterHeight(dx)
                        } else {
                            isBottom = false
                        }
                    } else {
                        if (dy > 0 && computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset() < minDis || dy < 0 && mPosition == it.itemCount - 1) {
                            isBottom = true
                            updateFooterHeight(dy)
                        } else {
                            isBottom = false
                        }

                    }

                }
            }
        })
    }

    /**
     * Scrolls back by the whole padding. The reverse scroll reaches onScrolled with negative
     * deltas while the last item is visible, and those shrink the padding. Padding of minDis or
     * less is left alone and never fires release.
     */
    private fun resetFooterHeight() {
        if (!isShowMore) return
        if (orientation == LinearLayout.HORIZONTAL) {
            val footerHeight = springView?.rightPadding ?: return
            this.canScrollHorizontally(1)
            if (footerHeight > minDis) {
                smoothScrollBy(-footerHeight, 0)
                if (isRelease) {
                    (adapter as? SpringAdapter<*>)?.releaseListener?.release()
                }
            }
        } else {
            val footerHeight = springView?.bottomPadding ?: return
            this.canScrollVertically(1)
            if (footerHeight > minDis) {
                smoothScrollBy(0, -footerHeight)
                if (isRelease) {
                    (adapter as? SpringAdapter<*>)?.releaseListener?.release()
                }
            }
        }
    }


    private fun updateFooterHeight(dis: Int) {
        if (!isShowMore) return
        if (orientation == LinearLayout.HORIZONTAL) {
            updateFooterHeightHorizontal(dis)
        } else {
            updateFooterHeightVertical(dis)
        }
    }

    private fun updateFooterHeightHorizontal(dis: Int) {
        var footerHeight = springView?.rightPadding ?: return
        var dragRate = dis.toFloat()
        if (footerHeight == 0 && dragRate > maxDis) {
            dragRate = maxDis.toFloat()
        }
        if (dragRate > slideDis) {
            dragRate /= 5
        }
        if (dragRate > 0) {
            if (footerHeight > maxDis * 0.75f) {
                dragRate *= 0.7f
            } else if (footerHeight > maxDis * 0.5f) {
                dragRate *= 0.8f
            } else if (footerHeight > maxDis * 0.25f) {
                dragRate *= 0.9f
            }
            dragRate = Math.max(dragRate, 1f)
        }
        val update = footerHeight + (dragRate + 0.5).toInt()

        footerHeight = update.coerceAtLeast(1).coerceAtMost(maxDis)
        if (footerHeight > releaseDis) {
            springView?.setState(1001)
            isRelease = true
        } else {
            springView?.setState(1000)
            isRelease = false
        }
        springView?.rightPadding = footerHeight
    }

    /**
     * Example with maxDis 70, slideDis 15, releaseDis 45: padding 40 and dy 20 give 20 / 5 = 4,
     * times 0.8 = 3.2, rounded to 3. The padding becomes 43, which is still under 45, so the
     * footer keeps its normal state.
     */
    private fun updateFooterHeightVertical(dis: Int) {
        var footerHeight = springView?.bottomPadding ?: return
        var dragRate = dis.toFloat()

        if (footerHeight == 0 && dragRate > maxDis) {
            dragRate = maxDis.toFloat()
        }
        if (dragRate > slideDis) {
            dragRate /= 5
        }
        // Negative deltas skip damping and shrink the padding directly: dy -6 gives (-6 +
        // 0.5).toInt() = -5.
        if (dragRate > 0) {
            if (footerHeight > maxDis * 0.75f) {
                dragRate *= 0.7f
            } else if (footerHeight > maxDis * 0.5f) {
                dragRate *= 0.8f
            } else if (footerHeight > maxDis * 0.25f) {
                dragRate *= 0.9f
            }
            dragRate = Math.max(dragRate, 1f)
        }
        val update = footerHeight + (dragRate + 0.5).toInt()

        // The result is held in 1..maxDis, so this path never collapses the padding to zero.
        footerHeight = update.coerceAtLeast(1).coerceAtMost(maxDis)
        if (footerHeight > releaseDis) {
            springView?.setState(1001)
            isRelease = true
        } else {
            springView?.setState(1000)
            isRelease = false
        }
        springView?.bottomPadding = footerHeight
    }
}
