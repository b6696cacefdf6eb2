/*
 * Draws a horizontal range slider with two round thumbs and reports the chosen range as two
 * percentages from 0 to 100. onSizeChanged stores the width and vertical centre that all geometry
 * uses. getCenterX and getPercentByCenterX convert between a percentage and a thumb's x position.
 * onTouchEvent moves the start and end fields while dragging, or jumps the nearer thumb on a tap,
 * and redraws. resetData then snaps both values up to a multiple of ten and notifies the listener;
 * setPercent does the same for values set from code.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

public class FaceFilterView extends View {

  /**
   * These defaults are replaced in init by 10dp and 8dp in pixels.
   */
  private int mRadius = 30;
  private int mLineHeight = 24;

  private Paint mCircleBorderPaint, mCirclePaint;
  private Paint mLinePaint;

  /**
   * Percentages from 0 to 100, with start never past end. During a drag they can hold any integer;
   * after resetData or setPercent they are multiples of ten.
   */
  private int mStartPercent;
  private int mEndPercent;

  //中心的Y坐标值
  private int mCenterY;
  //控件的宽度
  private int mWidth;

  private OnRangeChangeListener mOnRangeChangeListener;

  //移动起始值
  private float mDownX, mDownY;

  //判断是不是正在被拖动
  private boolean isStartSelect;
  /**
   * Both flags can be true at once when the two thumbs overlap at the touch point; the first move
   * decides which one keeps moving.
   */
  private boolean isEndSelect;

  //down的时间
  private long mDownTime;

  //移动距离
  private int mMoveDis;

  public FaceFilterView(Context context) {
    this(context, null);
  }

  public FaceFilterView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors chain here, so init runs exactly once whichever constructor is used.
   */
  public FaceFilterView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    mRadius = DensityUtil.dip2px(getContext(), 10);
    mLineHeight = DensityUtil.dip2px(getContext(), 8);
    mLinePaint = new Paint();
    mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    mLinePaint.setStrokeWidth(mLineHeight);
    mLinePaint.setAntiAlias(true);
    mLinePaint.setColor(getResources().getColor(R.color.color_default_img));

    mCirclePaint = new Paint();
    mCirclePaint.setStyle(Paint.Style.FILL);
    mCirclePaint.setAntiAlias(true);
    mCirclePaint.setColor(getResources().getColor(R.color.white));

    mCircleBorderPaint = new Paint();
    mCircleBorderPaint.setStyle(Paint.Style.STROKE);
    mCircleBorderPaint.setAntiAlias(true);
    mCircleBorderPaint.setStrokeWidth(1);
    mCircleBorderPaint.setColor(Color.parseColor("#21000000"));

    // A touch that moves less than the system touch slop is treated as a tap, not a drag.
    mMoveDis = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  public void setPercent(int start, int end) {
    // The comparison uses the raw arguments, but the stored values are rounded up to tens. For
    // example, setPercent(43, 87) stores 50 and 90.
    if (start > end) return;
    if (mStartPercent == start && mEndPercent == end) {
      return;
    }
    mStartPercent = getPercentToTen(start);
    mEndPercent = getPercentToTen(end);
    rangeChange();
    invalidate();
  }

  public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
    this.mOnRangeChangeListener = onRangeChangeListener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    mLinePaint.setColor(getResources().getColor(R.color.color_default_img));
    // The track is inset by half the stroke width at each end so its round caps stay inside the
    // view.
    canvas.drawLine(mLineHeight / 2, mCenterY, mWidth - mLineHeight / 2, mCenterY, mLinePaint);

    // The highlighted segment is skipped when both thumbs sit at the same percentage. The thumbs
    // are drawn afterwards so they cover the track.
    if (mStartPercent != mEndPercent) {
      mLinePaint.setColor(getResources().getColor(R.color.theme_blue));
      canvas.drawLine(getCenterX(mStartPercent), mCenterY, getCenterX(mEndPercent), mCenterY, mLinePaint);
    }

    canvas.drawCircle(getCenterX(mStartPercent), mCenterY, mRadius, mCirclePaint);
    canvas.drawCircle(getCenterX(mStartPercent), mCenterY, mRadius, mCircleBorderPaint);

    canvas.drawCircle(getCenterX(mEndPercent), mCenterY, mRadius, mCirclePaint);
    canvas.drawCircle(getCenterX(mEndPercent), mCenterY, mRadius, mCircleBorderPaint);
  }

  private int getCenterX(final float percent) {
    // Maps a percentage onto the span the thumb centre can travel. For example, with mWidth 300
    // and mRadius 30: 50% gives (240 * 50 / 100) + 30 = 150, so the thumbs never cross the view
    // edges.
    return ((int) ((mWidth - mRadius * 2) * percent / 100)) + mRadius;
  }

  private void rangeChange() {
    if (mOnRangeChangeListener != null) {
      // The listener always gets values rounded up to tens, even mid-drag, while the fields
      // themselves stay unrounded.
      mOnRangeChangeListener.onRangeChange(getPercentToTen(mStartPercent), getPercentToTen(mEndPercent));
    }
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {

    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_CANCEL:
        resetData();
        break;
      case MotionEvent.ACTION_DOWN:
        mDownTime = System.currentTimeMillis();
        mDownX = event.getX();
        mDownY = event.getY();

        // A thumb is grabbed only if the touch falls inside the square around its circle, one
        // radius in each direction.
        if (Math.abs(mDownY - mCenterY) <= mRadius) {
          if (Math.abs(mDownX - getCenterX(mStartPercent)) <= mRadius) {
            isStartSelect = true;
          }

          if (Math.abs(mDownX - getCenterX(mEndPercent)) <= mRadius) {
            isEndSelect = true;
          }
        }

        break;
      case MotionEvent.ACTION_MOVE:
        // Sliding more than two radii above or below the centre line drops the drag and snaps the
        // values.
        if (Math.abs(event.getY() - mCenterY) > mRadius * 2) {
          if (isEndSelect || isStartSelect) {
            resetData();
          }
          break;
        }

        float actionX = event.getX();
        if (Math.abs(actionX - mDownX) < mMoveDis) return true;

        if (isStartSelect && isEndSelect) {
          // With both thumbs grabbed, moving right keeps the end thumb and moving left keeps the
          // start thumb. The slop check above rules out zero movement here.
          isEndSelect = actionX - mDownX >= 0;
          isStartSelect = actionX - mDownX <= 0;
        }

        if ((isStartSelect || isEndSelect) && (event.getY() > mCenterY - mRadius || event.getY() < mCenterY + mRadius)) {
          // Stops the parent, such as a scroll container, from stealing the rest of the gesture
          // while a thumb is dragged.
          getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (isStartSelect) {
          if (actionX < mRadius) actionX = mRadius;

          // The start thumb is held between the left edge and the end thumb, and the end thumb
          // below between the start thumb and the right edge, so start never passes end.
          if (actionX > getCenterX(mEndPercent)) {
            actionX = getCenterX(mEndPercent);
          }
          mStartPercent = getPercentByCenterX(actionX);
        }

        if (isEndSelect) {

          if (actionX < getCenterX(mStartPercent)) {
            actionX = getCenterX(mStartPercent);
          }

          if (actionX > mWidth - mRadius) {
            actionX = mWidth - mRadius;
          }

          mEndPercent = getPercentByCenterX(actionX);
        }

        invalidate();
        rangeChange();
        break;

      case MotionEvent.ACTION_UP:
        actionX = event.getX();
        //判断是否是单击
        if (Math.abs(actionX - mDownX) < mMoveDis && Math.abs(event.getY() - mDownY) < mMoveDis && System.currentTimeMillis() - mDownTime < 500 && Math.abs(event.getY() - mCenterY) < mRadius * 2) {
          // A tap moves whichever thumb is nearer the tap point; on a tie the start thumb moves
          // unless the tap is to its right.
          float startMove = Math.abs(actionX - getCenterX(mStartPercent));
          float endMove = Math.abs(event.getX() - getCenterX(mEndPercent));

          if (startMove < endMove || (startMove == endMove && actionX <= getCenterX(mStartPercent))) {
            if (actionX < mRadius) actionX = mRadius;
            mStartPercent = getPercentByCenterX(actionX);
          } else {
            if (actionX > mWidth - mRadius) actionX = mWidth - mRadius;
            mEndPercent = getPercentByCenterX(actionX);
          }
        }
        // Runs for both taps and drags, so every gesture ends with snapped values, a redraw and
        // one more listener call.
        resetData();
        break;

      default:
        break;
    }
    return true;
  }

  private void resetData() {
    getParent().requestDisallowInterceptTouchEvent(false);
    isEndSelect = false;
    isStartSelect = false;
    mStartPercent = getPercentToTen(mStartPercent);
    mEndPercent = getPercentToTen(mEndPercent);
    invalidate();
    rangeChange();
  }

  private int getPercentByCenterX(float actionX) {
    // Inverse of getCenterX, truncated toward zero. An x of 150 with width 300 and radius 30 gives
    // (120 / 240) * 100 = 50.
    return (int) ((actionX - mRadius) / (mWidth - mRadius * 2) * 100);
  }

  private int getPercentToTen(int percent) {

    if (percent % 10 != 0) {
      // Rounds up to the next multiple of ten. For example, 43 gives (4 + 1) * 10 = 50, while 40
      // stays 40.
      return (percent / 10 + 1) * 10;
    } else {
      return percent;
    }
  }

  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    // Until the first size change these are 0, so touch and draw math only makes sense after
    // layout.
    mWidth = w;
    mCenterY = h / 2;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    // Any width or height not fixed by the parent becomes the screen width minus 40dp, and a
    // height of one thumb diameter.
    if (widthMode != MeasureSpec.EXACTLY) {
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 40), MeasureSpec.EXACTLY);
    }

    if (heightMode != MeasureSpec.EXACTLY) {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(mRadius * 2, MeasureSpec.EXACTLY);
    }

    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
  }

  public interface OnRangeChangeListener {
    void onRangeChange(int start, int end);
  }
}
