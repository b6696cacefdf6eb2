/*
 * Draws 22 numbered horizontal bars, each a round-capped grey line whose length is a fixed
 * fraction of a screen-based width, and lays coloured range segments over them. handleDarkGrey and
 * handleBlue parse "chrN:start-end," text into left/right x pairs in mOverlapArea, scaling each
 * position by the bar length over that row's genes entry. handleBlue then calls startDrawAction,
 * which turns the blue pairs into hit rectangles in lines. A tap on one of them, or changeAction
 * from code, selects that row, reports its 1-based number and original start text to passListener,
 * and paints the segment orange. A selection grows the view from 410dp to 770dp and pushes the
 * rows below it down by cellHeight; reSet undoes this.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.report.mvp.roh.RohTouchListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LineNewView extends View {

    /**
     * Top offset of row 0; row i sits at this plus 18dp × i, before any selection gap is added.
     */
    private int mBaseLine;

    private Paint mGrayP;

    private Paint mDarkGreyP, mDarkGreyP1;

    private Paint mYellowP, mYellowP1;

    private Paint mBlueP, mBlueP1;

    private Paint mNumP;

    /**
     * Bar length per row as a fraction of mWidth, for rows 0 to 21. Its length sets how many rows
     * are drawn and hit-tested, and it must stay parallel to genes.
     */
    private float[] mLines;

    /**
     * Scratch value shared by several methods. Some store it with mLineStart added and some
     * without, so each one recomputes it before use.
     */
    private float mEndX;

    private int mPositionY;

    private int mBase;

    /**
     * Half the font's top-to-bottom height, added to a row's y so the label's baseline falls near
     * the bar's centre line.
     */
    private int mHalfHeight;

    /**
     * Length of a full bar (fraction 1), taken from the screen width minus 73dp rather than from
     * the measured view width.
     */
    private int mWidth;

    private int mLineStart;

    private int mDisplayWidth;

    /**
     * Flat left/right x pairs. Keys 1–22 hold the dark grey ranges of rows 0–21 and keys 23–44
     * their blue ranges; onDraw reads them as i + 1 and i + 23.
     */
    private SparseArray<ArrayList<Float>> mOverlapArea;

    private int mTextEnd;

    List<Line> lines = new ArrayList<>();

    private float lineSize;

    /**
     * Segment painted orange. Its y values are kept in step with the layout so that onDraw's exact
     * comparison still finds it.
     */
    private Line clickedLine;

    /**
     * -1 means nothing is selected; otherwise this is the 0-based row below which a cellHeight gap
     * opens.
     */
    private int selectNum = -1;
    private int cellHeight;

    /**
     * A position p on row i lands at p / genes[i] of that bar, so genes[i] is the position at the
     * bar's right end.
     */
    private int[] genes = new int[]{249250621, 243199373, 198022430, 191154276, 180915260,
            171115067, 159138663, 146364022, 141213431, 135534747, 135006516, 133851895, 115169878,
            107349540, 102531392, 90354753, 81195210, 78077248, 59128983, 63025520, 48129895, 51304566}; //22条染色体

    private RohTouchListener passListener;
    private String mDarkGreyStr = "chr1:121485435-142535434,chr2:90545104-91595103,chr2:92326172-95326171,chr3:90504855-93504854,"
            + "chr4:49660118-52660117,chr5:46405642-49405641,chr6:58780167-61880166,chr7:58054332-61054331,"
            + "chr8:43838888-46838887,chr9:47317680-65467679,chr10:39154936-42354935,chr11:50783854-51090853,"
            + "chr11:51594206-54694205,chr12:34856695-37856694,chr13:1-19020000,chr14:1-19000000,"
            + "chr15:1-20000000,chr15:21398820-21885000,chr16:35285802-46385801,chr17:22263007-25263006,"
            + "chr18:15410899-18510898,chr19:24631783-27731782,chr20:26319570-29419569,chr21:1-9411193,chr21:11188130-14338129,"
            + "chr22:1-16050000,";

    /**
     * Maps String.valueOf of a blue segment's left x to the start text it was parsed from. A
     * selection can then report that text instead of a float-rounded value.
     */
    private Map<String, String> startxMap = new HashMap<>();

    public LineNewView(Context context) {
        this(context, null);
    }

    public LineNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gap opened below the selected row; 410dp plus this 360dp gives the expanded height in
        // onMeasure.
        cellHeight = DensityUtil.dip2px(getContext(), 360);
        lineSize = DensityUtil.dip2px(getContext(), 8);
        initParams();
    }

    private void initParams() {
        mGrayP = new Paint();
        mGrayP.setColor(getContext().getResources().getColor(R.color.theme_grey));
        // Round caps on the grey bar. The plain segment paints have none, so onDraw adds short
        // strokes with the *P1 paints at the bar ends.
        mGrayP.setStrokeWidth(lineSize);
        mGrayP.setStrokeCap(Paint.Cap.ROUND);

        mDarkGreyP = new Paint();
        mDarkGreyP.setColor(getContext().getResources().getColor(R.color.theme_grey_3));
        mDarkGreyP.setStrokeWidth(lineSize);

        mDarkGreyP1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDarkGreyP1.setColor(getContext().getResources().getColor(R.color.theme_grey_3));
        mDarkGreyP1.setStrokeWidth(lineSize);
        mDarkGreyP1.setStrokeCap(Paint.Cap.ROUND);

        mBlueP = new Paint();
        mBlueP.setColor(getContext().getResources().getColor(R.color.theme_blue));
        mBlueP.setStrokeWidth(lineSize);

        mBlueP1 = new Paint();
        mBlueP1.setColor(getContext().getResources().getColor(R.color.theme_blue));
        mBlueP1.setStrokeWidth(lineSize);
        mBlueP1.setStrokeCap(Paint.Cap.ROUND);

        mYellowP = new Paint();
        mYellowP.setColor(getContext().getResources().getColor(R.color.theme_orange));
        mYellowP.setStrokeWidth(lineSize);

        mYellowP1 = new Paint();
        mYellowP1.setColor(getContext().getResources().getColor(R.color.theme_orange));
        mYellowP1.setStrokeWidth(lineSize);
        mYellowP1.setStrokeCap(Paint.Cap.ROUND);

        mNumP = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNumP.setTextSize(DensityUtil.dip2px(getContext(), 12));
        mNumP.setColor(getResources().getColor(R.color.theme_grey_2));
        mNumP.setTextAlign(Paint.Align.RIGHT);

        mLines = new float[]{1, 0.95f, 0.8f, 0.78f, 0.74f, 0.7f, 0.66f, 0.62f, 0.6f, 0.58f,
                0.58f, 0.57f, 0.52f, 0.49f, 0.48f, 0.44f, 0.41f, 0.4f, 0.32f, 0.34f, 0.27f,
                0.28f};

        mDisplayWidth = getResources().getDisplayMetrics().widthPixels;
        mWidth = mDisplayWidth - DensityUtil.dip2px(getContext(), 14 + 59);
        mBaseLine = mBase = DensityUtil.dip2px(getContext(), 4);

        Rect rect = new Rect();
        mNumP.getTextBounds("1", 0, "1".length(), rect);

        Paint.FontMetricsInt fontMetricsInt = mNumP.getFontMetricsInt();
        mHalfHeight = (fontMetricsInt.bottom - fontMetricsInt.top) / 2;

        mLineStart = DensityUtil.dip2px(getContext(), 49);
        mTextEnd = DensityUtil.dip2px(getContext(), 35);
        setBackgroundColor(getResources().getColor(R.color.white));

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The last row's centre is at 4dp + 21 × 18dp = 382dp, inside the compact 410dp; a
        // selection adds cellHeight for 770dp.
        setMeasuredDimension(mWidth, selectNum == -1 ? DensityUtil.dip2px(getContext(), 410) : DensityUtil.dip2px(getContext(), 770));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mLines.length; i++) {
            if (selectNum == -1) {
                mPositionY = mBaseLine + DensityUtil.dip2px(getContext(), 18) * i;
            } else {
                // Rows after the selected one shift down by cellHeight; for example, with
                // selectNum 2, row 3 is at 4dp + 54dp + 360dp.
                if (i > selectNum) {
                    mPositionY = mBaseLine + DensityUtil.dip2px(getContext(), 18) * i + cellHeight;
                } else {
                    mPositionY = mBaseLine + DensityUtil.dip2px(getContext(), 18) * i;
                }
            }

            // Floored so the right-end checks below can compare a rounded segment end against it
            // exactly.
            mEndX = (float) Math.floor(mWidth * mLines[i] + mLineStart);
            canvas.drawText(Integer.toString(i + 1), mTextEnd, mPositionY + mHalfHeight - mBase,
                    mNumP);
            canvas.drawLine(mLineStart, mPositionY, mEndX, mPositionY, mGrayP);

            if (mOverlapArea != null) {
                // Blue segments are drawn first, so any dark grey range on the same row paints
                // over them.
                ArrayList<Float> overlap = mOverlapArea.get(i + 23);
                if (overlap != null) {
                    for (int j = 0; j < overlap.size(); j += 2) {
                        float overlapLeft = overlap.get(j);
                        float overlapRight = overlap.get(j + 1);

                        Paint blueP = mBlueP;
                        Paint blueP1 = mBlueP1;
                        // Only the segment whose coordinates equal clickedLine's exactly turns
                        // orange. This needs clickedLine's y to match this pass's mPositionY.
                        if (clickedLine != null) {
                            if (overlapLeft == clickedLine.startX
                                    && overlapRight == clickedLine.endX
                                    && mPositionY == clickedLine.startY
                                    && (mPositionY + lineSize) == clickedLine.endY) {
                                blueP = mYellowP;
                                blueP1 = mYellowP1;
                            }
                        }

                        // A segment starting at the bar's left edge gets a 1px round-capped stroke
                        // so its end matches the rounded grey bar.
                        if ((int) overlapLeft == mLineStart) {
                            canvas.drawLine(overlapLeft, mPositionY, overlapLeft + 1, mPositionY,
                                    blueP1);
                        }

                        // If the right end rounds up or down to the floored bar end, it is snapped
                        // there and capped. For example, 912.4 fails the ceil check (913) but
                        // floors to mEndX 912.
                        if (((float) Math.ceil(overlapRight)) == mEndX) {
                            overlapRight = (float) Math.ceil(overlapRight);
                            canvas.drawLine(overlapRight - 1, mPositionY, overlapRight,
                                    mPositionY, blueP1);
                        } else if (((float) Math.floor(overlapRight) == mEndX)) {
                            overlapRight = (float) Math.floor(overlapRight);
                            canvas.drawLine(overlapRight - 1, mPositionY, overlapRight,
                                    mPositionY, blueP1);
                        }
                        canvas.drawLine(overlapLeft, mPositionY, overlapRight, mPositionY, blueP);
                    }
                }

                ArrayList<Float> greyOverlap = mOverlapArea.get(i + 1);
                if (greyOverlap != null) {
                    for (int j = 0; j < greyOverlap.size(); j += 2) {
                        float overlapLeft = greyOverlap.get(j);
                        float overlapRight = greyOverlap.get(j + 1);
                        if ((int) overlapLeft == mLineStart) {
                            canvas.drawLine(overlapLeft, mPositionY, overlapLeft + 1, mPositionY,
                                    mDarkGreyP1);
                        }
                        canvas.drawLine(overlapLeft, mPositionY, overlapRight, mPositionY,
                                mDarkGreyP);
                    }
                }
            }
        }
    }

    public void handleDarkGrey(boolean canRefresh, boolean isFromMaster) {
        if (mOverlapArea == null) {
            mOverlapArea = new SparseArray<>();
        }

        // With all 44 keys present, indexes 22–43 are keys 23–44. This drops the blue ranges and
        // leaves only grey until handleBlue runs again.
        if (canRefresh && mOverlapArea.size() == 44) {
            mOverlapArea.removeAtRange(22, 22);
        }

        for (int i = 1; i <= 22; i++) {
            // mLineStart is left out here, so x = position × bar length / genes + mLineStart. For
            // row 0 (fraction 1), 121485435 / 249250621 ≈ 0.487, so x ≈ 0.487 × mWidth +
            // mLineStart.
            mEndX = mWidth * mLines[i - 1];

            ArrayList<Float> array = new ArrayList<>();
            // The colon after %d keeps chr1 from matching chr11, and the lazy group stops at the
            // next comma, so every entry, the last included, must end with a comma.
            Pattern p = Pattern.compile(
                    String.format("chr%d:(.*?),", i));
            Matcher m = p.matcher(mDarkGreyStr);
            while (m.find()) {
                String group = m.group(1);
                // An entry without a dash leaves groupNum with one element, and reading
                // groupNum[1] then throws.
                String[] groupNum = group.split("-");
                float overlapLeft = MathUitl.stringToFloat(groupNum[0]);
                float overlapRight = MathUitl.stringToFloat(groupNum[1]);
                array.add((overlapLeft * mEndX / genes[i - 1]) + mLineStart);
                array.add((overlapRight * mEndX / genes[i - 1]) + mLineStart);
            }
            m.reset();
            mOverlapArea.append(i, array);
        }

        invalidate();
    }

    /**
     * Takes the same "chrN:start-end," format as mDarkGreyStr; rows without entries get an empty
     * list.
     */
    public void handleBlue(String range) {
        if (mOverlapArea == null) {
            mOverlapArea = new SparseArray<>();
        }

        if (mOverlapArea.get(1) == null) {
            handleDarkGrey(false, true);
        }

        BigDecimal overlapSize = BigDecimal.valueOf(0);
        for (int i = 1; i <= 22; i++) {
            mEndX = mWidth * mLines[i - 1];

            ArrayList<Float> array = new ArrayList<>();
            Pattern p = Pattern.compile(
                    String.format("chr%d:(.*?),", i));
            Matcher m = p.matcher(range);
            while (m.find()) {
                String group = m.group(1);
                String[] groupNum = group.split("-");
                float overlapLeft = MathUitl.stringToFloat(groupNum[0]);
                float overlapRight = MathUitl.stringToFloat(groupNum[1]);
                float startX = (overlapLeft * mEndX / genes[i - 1]) + mLineStart;
                overlapSize = overlapSize.add(BigDecimal.valueOf(overlapRight - overlapLeft));
                array.add(startX);
                array.add((overlapRight * mEndX / genes[i - 1]) + mLineStart);
                startxMap.put(String.valueOf(startX), groupNum[0]);
            }
            m.reset();
            mOverlapArea.append(i + 22, array);
        }
        startDrawAction();
    }

    /**
     * Row positions must match onDraw's, since taps are tested against these rectangles and the
     * highlight against their y values.
     */
    private void startDrawAction() {
        lines.clear();
        for (int i = 0; i < mLines.length; i++) {
            if (selectNum == -1) {
                mPositionY = mBaseLine + DensityUtil.dip2px(getContext(), 18) * i;
            } else {
                if (i > selectNum) {
                    mPositionY = mBaseLine + DensityUtil.dip2px(getContext(), 18) * i + cellHeight;
                } else {
                    mPositionY = mBaseLine + DensityUtil.dip2px(getContext(), 18) * i;
                }
            }
            mEndX = (float) Math.floor(mWidth * mLines[i] + mLineStart);
            if (mOverlapArea != null) {
                ArrayList<Float> overlap = mOverlapArea.get(i + 23);
                if (overlap != null) {
                    for (int j = 0; j < overlap.size(); j += 2) {
                        float overlapLeft = overlap.get(j);
                        float overlapRight = overlap.get(j + 1);
                        // The rectangle spans from the bar's centre line down by lineSize and
                        // remembers its row index.
                        lines.add(new Line(overlapLeft, mPositionY, overlapRight, mPositionY + lineSize, i));
                    }
                }
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is tested, and the first rectangle containing it wins.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float touchX = event.getX();
            float touchY = event.getY();
            for (Line line : lines) {
                if (isPointNearLine(touchX, touchY, line)) {
                    String startX;
                    clickedLine = line;
                    // The hit was found in the old layout. If its row lay below the previous
                    // selection, its y included cellHeight, which it loses once it becomes the
                    // selected row.
                    if (selectNum != -1) {
                        if (clickedLine.lineNum > selectNum) {
                            clickedLine.startY -= cellHeight;
                            clickedLine.endY -= cellHeight;
                        }
                    }
                    selectNum = line.lineNum;

                    if (startxMap.containsKey(String.valueOf(clickedLine.startX))) {
                        startX = startxMap.get(String.valueOf(clickedLine.startX));
                    } else {
                        startX = "0";
                    }
                    passListener.onDataPass(selectNum + 1, startX);
                    // requestLayout lets onMeasure switch height, and startDrawAction rebuilds the
                    // rectangles with the new offsets.
                    requestLayout();
                    startDrawAction();
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Strict bounds: a touch exactly on an edge, or any touch on a zero-width segment, is not a
     * hit.
     */
    private boolean isPointNearLine(float touchX, float touchY, Line line) {
        float lineStartX = line.startX;
        float lineStartY = line.startY;
        float lineEndX = line.endX;
        float lineEndY = line.endY;
        return touchX > lineStartX && touchX < lineEndX
                && touchY > lineStartY && touchY < lineEndY;
    }

    /**
     * Selects a segment from code. selectedChromosome is 1-based and must be 1–22, or the array
     * lookups throw.
     */
    public void changeAction(int selectedChromosome, int selectedPosition) {
        int lastSelectNum = selectNum;

        int newSelectNum = selectedChromosome - 1;
        mEndX = mWidth * mLines[newSelectNum];
        // Repeats handleBlue's arithmetic so the float equality can match. A position that is not
        // exactly a segment start selects nothing and changes no state.
        float startX = (selectedPosition * mEndX / genes[newSelectNum]) + mLineStart;
        for (Line line : lines) {
            if (line.lineNum == newSelectNum
                    && line.startX == startX) {
                String startxStr;
                clickedLine = line;
                selectNum = newSelectNum;
                // 只有之前已有选中行时，下方的行才带有展开区域的偏移
                if (lastSelectNum != -1 && selectNum > lastSelectNum) {
                    clickedLine.startY -= cellHeight;
                    clickedLine.endY -= cellHeight;
                }
                if (startxMap.containsKey(String.valueOf(clickedLine.startX))) {
                    startxStr = startxMap.get(String.valueOf(clickedLine.startX));
                } else {
                    startxStr = "0";
                }
                passListener.onDataPass(selectNum + 1, startxStr);
                requestLayout();
                startDrawAction();
                break;
            }
        }
    }

    public void setPassListener(RohTouchListener passListener) {
        this.passListener = passListener;
    }

    public void reSet() {
        selectNum = -1;
        clickedLine = null;
        requestLayout();
        startDrawAction();
    }
}
