/*
 * A plain View that fills its whole area with one color read from the spaceColorInt styleable
 * attribute or set through setColorRes. It measures itself like a standard View, except that an
 * AT_MOST limit is capped by the suggested minimum size.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.R;

/**
 * Simple view that draws solid color.
 */
public final class ColorSpace extends View {

  /**
   * Holds an ARGB color value, as returned by TypedArray.getColor, not a resource id; 0 means
   * nothing is drawn.
   */
  private int colorRes;

  public ColorSpace(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    // The TypedArray is recycled right after the color is read, as TypedArray requires.
    TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ColorSpace, 0, 0);
    colorRes = a.getColor(R.styleable.ColorSpace_spaceColorInt, 0);
    a.recycle();
  }

  public ColorSpace(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public ColorSpace(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ColorSpace(Context context) {
    this(context, null);
  }

  @Override protected void onDraw(Canvas canvas) {
    if (colorRes != 0) {
      canvas.drawColor(colorRes);
    }
  }

  public void setColorRes(int colorRes) {
    this.colorRes = colorRes;
  }

  /**
   * Picks a size from a measure spec: UNSPECIFIED uses the given size, EXACTLY uses the spec size,
   * and AT_MOST takes the smaller of the two. For example, a minimum of 0 under AT_MOST 300 gives
   * 0, while EXACTLY 300 gives 300.
   */
  private static int getDefaultSize2(int size, int measureSpec) {
    int result = size;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);

    switch (specMode) {
      case MeasureSpec.UNSPECIFIED:
        result = size;
        break;
      case MeasureSpec.AT_MOST:
        result = Math.min(size, specSize);
        break;
      case MeasureSpec.EXACTLY:
        result = specSize;
        break;
    }

    return result;
  }

  /**
   * The suggested minimums come from the minWidth and minHeight or background, so under
   * wrap_content this view stays at that minimum size.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize2(getSuggestedMinimumWidth(), widthMeasureSpec),
        getDefaultSize2(getSuggestedMinimumHeight(), heightMeasureSpec));
  }

}
