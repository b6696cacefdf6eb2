/*
 * Legend of three colored line samples, blue, gray and dark gray, each with a text label to its
 * right. Sizes are converted from dp once in initParams. onDraw reuses one stroke paint, switching
 * its color for each row, and draws the rows 42dp apart.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

public class DnaSegmentSampleView extends View {

  private String mBuleStr;
  private String mGrayStr;
  private String mDarkGreyStr;
  private int mLineStart;
  private int mLineEnd;
  private int mTextStart;
  private int mBase;
  private Paint mColorP;
  private Paint mTextP;

  public DnaSegmentSampleView(Context context) {
    this(context, null);
  }

  public DnaSegmentSampleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DnaSegmentSampleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initParams();
  }

  private void initParams() {
    mColorP = new Paint();
    mColorP.setStrokeWidth(DensityUtil.dip2px(getContext(), 8));
    mColorP.setStrokeCap(Paint.Cap.ROUND);

    mTextP = new Paint(Paint.ANTI_ALIAS_FLAG);
    mTextP.setTextSize(DensityUtil.dip2px(getContext(), 14));
    mTextP.setColor(getResources().getColor(R.color.theme_text_black));

    // Lines run from 24dp to 66dp and labels start at 80dp; round caps extend each 8dp stroke 4dp
    // past both ends.
    mLineStart = DensityUtil.dip2px(getContext(), 24);
    mTextStart = DensityUtil.dip2px(getContext(), 80);
    mLineEnd = DensityUtil.dip2px(getContext(), 66);
    mBase = DensityUtil.dip2px(getContext(), 4);

    mBuleStr = getContext().getString(com.telririo.explore.R.string.dna_segment_bule);
    mGrayStr = getContext().getString(com.telririo.explore.R.string.dna_segment_gray);
    mDarkGreyStr = getContext().getString(com.telririo.explore.R.string.dna_segment_darkgray);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
    // Height is fixed at 156dp whatever the parent allows; width follows the measure spec size.
    setMeasuredDimension(sizeWidth, DensityUtil.dip2px(getContext(), 156));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The first row sits at 27dp + 4dp = 31dp, so the rows fall at 31, 73 and 115dp.
    int y = DensityUtil.dip2px(getContext(), 27) + mBase;

    Rect rect = new Rect();
    mTextP.getTextBounds(mGrayStr, 0, mGrayStr.length(), rect);

    Paint.FontMetricsInt fm = mTextP.getFontMetricsInt();

    // 蓝色线
    mColorP.setColor(getContext().getResources().getColor(R.color.theme_blue));
    // Half the font's full height, used to drop each label's baseline so the text lines up with
    // its stroke; mBase is subtracted back out, giving y + textBase - 4dp.
    int textBase = (fm.bottom - fm.top) / 2;
    canvas.drawLine(mLineStart, y, mLineEnd, y, mColorP);
    canvas.drawText(mBuleStr, mTextStart, y + textBase - mBase, mTextP);

    // 灰色线
    mColorP.setColor(getResources().getColor(R.color.dna_gray));
    y += DensityUtil.dip2px(getContext(), 42);
    canvas.drawLine(mLineStart, y, mLineEnd, y, mColorP);
    canvas.drawText(mGrayStr, mTextStart, y + textBase - mBase, mTextP);

    // 深灰色线
    mColorP.setColor(getResources().getColor(R.color.theme_grey_3));
    y += DensityUtil.dip2px(getContext(), 42);
    canvas.drawLine(mLineStart, y, mLineEnd, y, mColorP);
    canvas.drawText(mDarkGreyStr, mTextStart, y + textBase - mBase, mTextP);
  }
}
