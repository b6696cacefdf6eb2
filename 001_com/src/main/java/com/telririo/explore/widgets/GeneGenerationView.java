/*
 * Lays out one generation of family members as a single horizontal row of child cards, draws the
 * connector lines between partners and up to their parents, and lets the row be dragged and flung
 * sideways when it is wider than the view. onMeasure picks a card size from the first child and a
 * gap that fits four cards across, and onLayout places the cards from a shared scroll offset
 * mMoveX and writes each card's rectangle back into its FamilyPersonBean. onDraw reads those
 * rectangles: each partner line stores a midpoint on both partners, and the row set by
 * setChildView reads those midpoints from its parents when it draws its own parent lines. Touch
 * handling updates mMoveX through checkMaxMove, which clamps it and requests a new layout.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.bean.PositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Description</b>: 基因对比页面列显示
 */
public class GeneGenerationView extends ViewGroup {
    private int mWidth;
    private int mHeight;
    /**
     * Pixel sizes and gaps for the cards; init, onMeasure and onMeasure's gap formula replace the
     * starting values, so only the setters and those methods decide the values in use.
     */
    private int mMinChildDis = 30;
    private int mChildDis = 90;
    private int mChildWidth = 120;
    private int mChildHeight = 120;

    private Paint mLinePaint;

    /**
     * Vertical offset, measured from a card's top, of the horizontal line drawn between two
     * partners.
     */
    private int mTopLineDis = 75;
    private int mTopDis = 45;
    private int mBottomDis = 45;
    private int mLeftRightDis = 60;

    /**
     * Must list the people in the same order as the child views, because layout and drawing index
     * it by child position.
     */
    private List<FamilyPersonBean> mFamilyPersonList;
    // X轴最大的移动范围
    private int mChileParentDis;

    /**
     * Keyed by a parent's child-line x coordinate; each value holds the horizontal span that the
     * bar over that parent's children must cover, and drawParentLine rebuilds it on every draw.
     */
    private SparseArray<PositionBean> mParentArray;

    // 滚动速度追踪
    private VelocityTracker mVelocityTracker;
    /**
     * mMoveX is the live horizontal offset used by onLayout; mLastMoveX is the offset kept between
     * gestures, and a drag adds its distance to it.
     */
    private float mMoveX;
    private float mLastMoveX;
    /**
     * Row of the next generation down, redrawn after this row has stored the partner midpoints
     * that its parent lines hang from.
     */
    private GeneGenerationView mChildView;

    private float mDownX;
    private float mDownY;
    private boolean mScrolling;
    /**
     * Fling threshold in pixels per 500 ms, the unit set by computeCurrentVelocity(500) in
     * onTouchEvent.
     */
    public static final int MIN_VELOCITY = 200;
    /**
     * Created once on the first fling and reused; stopScroll cancels it when a new touch or fling
     * starts.
     */
    private Animation mAnimation;


    public GeneGenerationView(Context context) {
        this(context, null);
    }

    public GeneGenerationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneGenerationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroup skips onDraw by default, and the connector lines are drawn there.
        setWillNotDraw(false);
        init();
    }

    public void setTopLineDis(int topLineDis) {
        mTopLineDis = topLineDis;
    }

    public void setTopDis(int topDis) {
        mTopDis = topDis;
    }

    /**
     * Converts the margins and minimum gap to device pixels, so any value set in the field
     * declarations is replaced here.
     */
    private void init() {
        mParentArray = new SparseArray<>();
        mLinePaint = new Paint();
        mLinePaint.setColor(getContext().getResources().getColor(R.color.theme_grey_3));
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));
        mFamilyPersonList = new ArrayList<>();
        mTopDis = DensityUtil.dip2px(getContext(), 15);
        mBottomDis = DensityUtil.dip2px(getContext(), 15);
        mLeftRightDis = DensityUtil.dip2px(getContext(), 20);
        mMinChildDis = DensityUtil.dip2px(getContext(), 10);
    }

    /**
     * Shows one fixed-size placeholder card per person while data loads; the list is stored as
     * well, because onLayout writes a rectangle for each child into it.
     */
    public void setLoading(List<FamilyPersonBean> familyPersonBeanList) {
        removeAllViews();
        mFamilyPersonList = familyPersonBeanList;
        int num = familyPersonBeanList.size();
        for (int i = 0; i < num; i ++) {
            View childView = View.inflate(getContext(), com.telririo.explore.R.layout.item_gene_loading, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 76), DensityUtil.dip2px(getContext(), 133));
            addView(childView, params);
        }

        requestLayout();
    }

    /**
     * Replaces the cards with one view per person, using GeneRetionView when isGenerate is true
     * and GeneCompareView otherwise. A null or empty list returns at once and leaves the current
     * cards and list in place.
     */
    public void setPersonList(List<FamilyPersonBean> familyPersonBeanList, boolean isGenerate) {
        if (AppUtil.isCollectionEmpty(familyPersonBeanList)) {
            return;
        }
        removeAllViews();
        mFamilyPersonList = familyPersonBeanList;
        for (FamilyPersonBean bean : familyPersonBeanList) {
            ConstraintLayout constraintLayout;
            if (isGenerate) {
                constraintLayout = new GeneRetionView(getContext());
                GeneRetionView view = (GeneRetionView) constraintLayout;
                view.setFamilyPerson(bean);
            } else {
                constraintLayout = new GeneCompareView(getContext());
                GeneCompareView view = (GeneCompareView) constraintLayout;
                view.setFamilyPerson(getCategory(this), bean);
            }

            addView(constraintLayout);
        }
        requestLayout();
    }

    /**
     * Walks up the parent chain until it finds a FamilyTreeView and returns its category. It
     * returns an empty string when the chain reaches a parent that is not a View, including a null
     * parent, because instanceof is false for null.
     */
    private String getCategory(View generationView) {
        if (generationView.getParent() instanceof FamilyTreeView) {
            FamilyTreeView view = (FamilyTreeView) generationView.getParent();
            return view.getCategory();
        }
        if (!(generationView.getParent() instanceof View)) {
            return "";
        }
        return getCategory((View) generationView.getParent());
    }

    /**
     * Links the row below this one, so that drawing this row also invalidates that row; see
     * drawLoverLine.
     */
    public void setChildView(GeneGenerationView childView) {
        mChildView = childView;
    }

    /**
     * Places the cards left to right, each mChildWidth wide, mChildDis apart, and stretched from
     * mTopDis down to mBottomDis above the bottom edge.
     */
    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        mWidth = i2 - i;
        mHeight = i3 - i1;
        if (getChildCount() == 0) return;

        // For example, 5 cards 168 px wide with 96 px gaps give 5 * 168 + 4 * 96 = 1224 px.
        int totalChildWidth = getChildCount() * mChildWidth + (getChildCount() - 1) * mChildDis;
        // With a 1080 px view the 1224 px row overflows by 144 px; a negative value means the row
        // is narrower than the view.
        mChileParentDis = totalChildWidth - mWidth;
        int start = 0;
        // A row that overflows by no more than the two side margins is centred, so a 900 px row in
        // a 1080 px view starts at 90 + mMoveX. A wider row starts at the left margin and moves
        // with the scroll offset.
        if (mChileParentDis <= (mLeftRightDis * 2)) {
            start = (int) ((mWidth - totalChildWidth) / 2.0f + mMoveX);
        } else {
            start = mLeftRightDis + (int)mMoveX;
        }

        for (int j = 0; j < getChildCount(); j++) {
            View childView = getChildAt(j);
            int left = start;
            int top = mTopDis;
            int right = start + mChildWidth;
            int bottom = mHeight - mBottomDis;
            childView.layout(left, top, right, bottom);
            // Writes the final card bounds into the bean, which drawLoverLine and drawParentLine
            // read back as getLeft, getTop and getRight.
            mFamilyPersonList.get(j).setRect(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
            start = start + mChildDis + mChildWidth;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getChildCount() == 0) return;

        // Partner lines are drawn first because they set the child positions that this row's beans
        // give to the row below.
        drawLoverLine(canvas);

        // 画父子关系的
        drawParentLine(canvas);

    }

    /**
     * For each pair of partners, draws a horizontal line between the facing edges of their cards
     * and a vertical line from its midpoint down to the bottom of this view. The midpoint is
     * stored on both partners as their child position.
     */
    private void drawLoverLine(Canvas canvas) {
        List<FamilyPersonBean> loverList = new ArrayList<>();
        int requestHeight = mHeight;
        // 遍历，画布画出亲属关系线
        for (int i = 0; i <getChildCount(); i ++) {
            FamilyPersonBean bean = mFamilyPersonList.get(i);

            // loverList makes sure each pair is drawn only once, whichever partner comes first in
            // the list.
            if (!loverList.contains(bean) && bean.getLover() != null) {
                int startPoint = bean.getTop();
                FamilyPersonBean lover;
                int startX;
                int endX;
                lover = bean.getLover();
                // Links the right edge of the card on the left to the left edge of the card on the
                // right, so the line never crosses a card.
                if (bean.getRight() < lover.getLeft()) {
                    // 领居关系
                    startX = bean.getRight();
                    endX = lover.getLeft();
                } else {
                    // 领居反着
                    startX = lover.getRight();
                    endX = bean.getLeft();
                }
                canvas.drawLine(startX, startPoint + mTopLineDis, endX, startPoint + mTopLineDis, mLinePaint);
                // 从两者中点向下画线
                int middle = (endX - startX) / 2 + startX;
                canvas.drawLine(middle, startPoint + mTopLineDis, middle, requestHeight, mLinePaint);
                bean.setChildPosition(middle);
                lover.setChildPosition(middle);

                loverList.add(bean);
                loverList.add(lover);
            }
        }

        // The row below draws its parent lines from the child positions just stored, so it has to
        // redraw after this pass.
        if (mChildView != null) {
            mChildView.invalidate();
        }
    }

    /**
     * For each person whose parent has a child position, draws a vertical line from the top of the
     * view down to the centre of the person's card. It then draws one horizontal bar per parent,
     * spanning the parent's child position and the centres of all that parent's children.
     */
    private void drawParentLine(Canvas canvas) {
        mParentArray.clear();
        int count = getChildCount();
        for (int i = 0; i < count; i ++) {
            FamilyPersonBean bean = mFamilyPersonList.get(i);

            // A child position of Integer.MAX_VALUE is treated as unset, so no line is drawn for
            // that person.
            if (bean.getParent() == null || bean.getParent().getChildPosition() == Integer.MAX_VALUE) continue;
            FamilyPersonBean parent = bean.getParent();
            // Siblings share one span, because the array is keyed by the parent's child position.
            PositionBean positionBean = mParentArray.get(parent.getChildPosition());
            if (positionBean == null) {
                positionBean = new PositionBean(parent.getChildPosition());
            }
            // For example, a card from 400 to 568 has its centre at 84 + 400 = 484.
            int middle = (bean.getRight() - bean.getLeft()) / 2 + bean.getLeft();
            if (middle < positionBean.getLeft()) {
                positionBean.setLeft(middle);
            } else if (middle > positionBean.getRight()) {
                positionBean.setRight(middle);
            }
            mParentArray.put(parent.getChildPosition(), positionBean);

            // The vertical line is drawn for each child, while the bars are drawn once per parent
            // after the loop.
            canvas.drawLine(middle, 0, middle, bean.getTop(), mLinePaint);
        }

        int num = mParentArray.size();
        for (int k = 0; k < num; k ++) {
            PositionBean bean = mParentArray.valueAt(k);
            // Half the 1 dp stroke width, so the bar at the top edge is drawn fully inside the
            // view and not half clipped.
            float startY = DensityUtil.dip2px(getContext(), 1) / 2.0f;
            canvas.drawLine(bean.getLeft(), startY, bean.getRight(), startY, mLinePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets taps reach the cards, and takes over the gesture once the finger has moved at least
        // the touch slop along either axis. ACTION_DOWN also sets up the velocity tracker here,
        // because a card that consumes the down means onTouchEvent never sees it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downEvent(ev);
                mScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final int touchSlop = ViewConfiguration.get(getContext()) .getScaledTouchSlop();

                mScrolling = Math.abs(mDownX - ev.getX()) >= touchSlop
                        || Math.abs(mDownY - ev.getY()) >= touchSlop;
                break;
            case MotionEvent.ACTION_UP:
                mScrolling = false;
                break;
            default:
                break;
        }
        return mScrolling;
    }

    /**
     * Handles dragging only when the row overflows by more than its side margins; otherwise
     * touches go to the default handling and the parent may intercept.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.onTouchEvent(event);
        }
        // Same test as in onLayout, so a centred row never scrolls.
        if (mChileParentDis <= (mLeftRightDis * 2)) {
            // 父容器不进行拦截
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.onTouchEvent(event);
        } else {
            // 父容器进行拦截
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downEvent(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX() - mDownX;
                    // A move that is mostly vertical, or shorter horizontally than the touch slop,
                    // is handed back so the parent can scroll vertically.
                    if (Math.abs(event.getY() - mDownY) > Math.abs(moveX) || Math.abs(moveX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return super.onTouchEvent(event);
                    }
                    // The drag distance is added to the offset kept from earlier gestures, then
                    // clamped and laid out by checkMaxMove.
                    moveX += mLastMoveX;
                    checkMaxMove(moveX);
                    mVelocityTracker.addMovement(event);
                    mVelocityTracker.computeCurrentVelocity(500);
                    break;
                // Keeps the reached offset for the next gesture and flings only when the row is
                // not resting at either end, using the velocity last computed during a move.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mLastMoveX = mMoveX;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    float velocityX = mVelocityTracker.getXVelocity();
                    if (!checkMaxMove(mLastMoveX)) {
                        if (Math.abs(velocityX) > MIN_VELOCITY) {
                            // 子控件滑动处理
                            sliding();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Stops any running fling, restarts velocity tracking from this event, records the down point,
     * and sets the live offset to the kept offset.
     */
    private void downEvent(MotionEvent event) {
        stopScroll();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(event);
        mDownX = event.getX();
        mDownY = event.getY();
        mMoveX = mLastMoveX;
    }

    /**
     * Clamps an offset to the range from -maxDis to 0, stores it, and asks for a new layout only
     * when it changed. It returns true when clamping was needed.
     */
    private boolean checkMaxMove(float moveX) {
        boolean isMax = false;
        // With a 1080 px view, a 1224 px row and 20 px margins, mChileParentDis is 144 and maxDis
        // is 184. At -184 the row starts at 20 - 184 = -164 and ends at 1060, one margin from the
        // right edge.
        int maxDis = mChileParentDis + mLeftRightDis * 2;
        if (moveX > 0) {
            moveX = 0;
            isMax = true;
        } else if (moveX < -maxDis) {
            moveX = -maxDis;
            isMax = true;
        }

        if (moveX != mMoveX) {
            mMoveX = moveX;
            requestLayout();
        }
        return isMax;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Every card is assumed to be the same size as the first child, which sets the width used
        // for layout and the default height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() != 0) {
            View view = getChildAt(0);
            mChildWidth = view.getMeasuredWidth();
            mChildHeight = view.getMeasuredHeight();
        }

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        // If the width is not given exactly, the view takes the full screen width; if the height
        // is not, it takes one card's height plus the top and bottom margins.
        if (wMode != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(DensityUtil.getScreenWidth(getContext()), MeasureSpec.EXACTLY);
        }
        if (hMode != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mChildHeight + mTopDis + mBottomDis, MeasureSpec.EXACTLY);
        }

        // 根据布局属性配置子对象间距的大小
        mChildDis = (MeasureSpec.getSize(widthMeasureSpec) - mChildWidth * 4 - mLeftRightDis * 2) / 3;
        // The gap is sized so that four cards and both side margins fill the width. For example,
        // (1080 - 4 * 168 - 2 * 60) / 3 = 96, and the gap never falls below mMinChildDis.
        if (mChildDis < mMinChildDis) {
            mChildDis = mMinChildDis;
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Runs a fling as a 2000 ms decelerating animation that moves the kept offset a little on each
     * frame.
     */
    private void sliding() {
        if (mAnimation == null){
            mAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The step shrinks as the animation runs: with a velocity of 1000 at
                    // interpolated time 0.5, the offset is 500 and the step is 500 / 200 = 2.5 px.
                    // Once velocity * (1 - time) falls below 200, frames no longer move the row.
                    float runTime = 1 - interpolatedTime;
                    float runOffSet = mVelocityTracker.getXVelocity() * runTime;
                    if (Math.abs(runOffSet) < 200) {
                        return;
                    }
                    runOffSet /= 200;
                    checkMaxMove(mLastMoveX + runOffSet);
                    mLastMoveX = mMoveX;
                }
            };
            mAnimation.setInterpolator(new DecelerateInterpolator());
        }
        // A fling that is still running is cancelled first, so only one fling changes the offset
        // at a time.
        stopScroll();
        mAnimation.setDuration(2000);
        startAnimation(mAnimation);
    }

    /**
     * Also called on each new touch down, so touching the row stops a fling at once.
     */
    private void stopScroll() {
        if (mAnimation != null && !mAnimation.hasEnded()) {
            mAnimation.cancel();
            clearAnimation();
        }
    }

    /**
     * Returns the velocity tracker to the system pool; a later touch down obtains a new one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
