/*
 * Draws 22 numbered horizontal gray bars whose lengths are fixed fractions of the screen width,
 * and overlays colored segments parsed from comma-terminated "chrN:start-end" strings.
 * handleDarkGrey turns the built-in mDarkGreyStr into pixel pairs stored under keys 1 to 22 of
 * mOverlapArea. handleBlue does the same for a caller string under keys 23 to 44 and sums the raw
 * span lengths into a percentage; it first runs handleDarkGrey if key 1 is absent. Both set the
 * legend and percent text and call invalidate, and onDraw then paints bars, overlays and text from
 * that shared state. onDraw also computes the tap box around the right-hand legend, which
 * onTouchEvent checks before notifying the listener.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @类名：LineView.java
 * @说明：线条图
 */

public class LineView extends View {

    /**
     * 人类染色体长度 (单位：碱基对 bp)
     * 1：249,250,621
     * 2：243,199,373
     * 3：198,022,430
     * 4：191,154,276
     * 5：180,915,260
     * 6：171,115,067
     * 7：159,138,663
     * 8：146,364,022
     * 9：141,213,431
     * 10：135,534,747
     * 11：135,006,516
     * 12：133,851,895
     * 13：115,169,878
     * 14：107,349,540
     * 15：102,531,392
     * 16：90,354,753
     * 17：81,195,210
     * 18：78,077,248
     * 19：59,128,983
     * 20：63,025,520
     * 21：48,129,895
     * 22：51,304,566
     */
    private int[] genes = {
            249250621,
            243199373,
            198022430,
            191154276,
            180915260,
            171115067,
            159138663,
            146364022,
            141213431,
            135534747,
            135006516,
            133851895,
            115169878,
            107349540,
            102531392,
            90354753,
            81195210,
            78077248,
            59128983,
            63025520,
            48129895,
            51304566
    };

    /**
     * mBlueP and mDarkGreyP paint segment bodies with the default cap. mBlueP1 and mDarkGreyP1 add
     * round caps and are only used for 1-pixel dabs at a segment end, so an overlay touching the
     * end of a rounded gray bar looks rounded too.
     */
    private Paint mGrayP, mBlueP,mBlueP1,mDarkGreyP,mDarkGreyP1,mNumP,mTextP;
    /**
     * One length fraction of mWidth per row; its 22 entries set the row count in onDraw and line
     * up with genes by index.
     */
    private float [] mLines;
    private int mWidth;
    /**
     * mPositionY and mEndX are scratch values overwritten per row. In onDraw mEndX is the floored
     * absolute bar end; in the two handlers it is the bar length without the mLineStart offset.
     */
    private int mPositionY;
    /**
     * Tap box around the right legend, set only while onDraw draws the legend; until then all four
     * are 0, and the strict comparisons in onTouchEvent can never match.
     */
    private int mStartX,mStartY,mClickW,mClickH;
    private int mHalfHeight, mBase, mBaseLine,mDisplayWidth;
    private int mLineStart,mTextEnd,mPaddingWidth;
    private float mEndX;
    /**
     * Keys 1 to 22 hold dark-grey rows and keys 23 to 44 hold blue rows; each list holds x values
     * in start, end pairs, already offset by mLineStart.
     */
    private SparseArray<ArrayList<Float>> mOverlapArea;
    private OnTextCLickListener mListener;
    /**
     * Every entry must end with a comma, because the per-row pattern uses the comma as its
     * terminator.
     */
    private String mDarkGreyStr="chr1:121485435-142535434,chr2:90545104-91595103,chr2:92326172-95326171,chr3:90504855-93504854,chr4:49660118-52660117,chr5:46405642-49405641,chr6:58780167-61880166,chr7:58054332-61054331,chr8:43838888-46838887,chr9:47317680-65467679,chr10:39154936-42354935,chr11:50783854-51090853,chr11:51594206-54694205,chr12:34856695-37856694,chr13:1-19020000,chr14:1-19000000,chr15:1-20000000,chr15:21398820-21885000,chr16:35285802-46385801,chr17:22263007-25263006,chr18:15410899-18510898,chr19:24631783-27731782,chr20:26319570-29419569,chr21:1-9411193,chr21:11188130-14338129,chr22:1-16050000,";

    private String ancestorDnaText;
    private String ancestorDegreeText;
    private String percentText;
    private String legendText;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    private void initParams() {
        //灰色画笔
        mGrayP = new Paint();
        mGrayP.setColor(getContext().getResources().getColor(R.color.theme_grey));
        // One 8dp stroke width is shared by all bar paints, so overlays cover the gray bar exactly
        // in height.
        int i = DensityUtil.dip2px(getContext(), 8);
        mGrayP.setStrokeWidth(i);
        mGrayP.setStrokeCap(Paint.Cap.ROUND);
        //深灰色画笔
        mDarkGreyP = new Paint();
        mDarkGreyP.setColor(getContext().getResources().getColor(R.color.theme_grey_3));
        mDarkGreyP.setStrokeWidth(i);
        mDarkGreyP1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDarkGreyP1.setColor(getContext().getResources().getColor(R.color.theme_grey_3));
        mDarkGreyP1.setStrokeWidth(i);
        mDarkGreyP1.setStrokeCap(Paint.Cap.ROUND);
        //蓝色画笔
        mBlueP = new Paint();
        mBlueP.setColor(getContext().getResources().getColor(R.color.theme_blue));
        mBlueP.setStrokeWidth(i);
        mBlueP1 = new Paint();
        mBlueP1.setColor(getContext().getResources().getColor(R.color.theme_blue));
        mBlueP1.setStrokeWidth(i);
        mBlueP1.setStrokeCap(Paint.Cap.ROUND);
        //数字画笔
        mNumP = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNumP.setTextSize(DensityUtil.dip2px(getContext(), 12));
        mNumP.setColor(getResources().getColor(R.color.theme_grey_2));
        mNumP.setTextAlign(Paint.Align.RIGHT);
        //文字画笔
        mTextP = new Paint(Paint.ANTI_ALIAS_FLAG);
        //比例
        mLines = new float[]{1, 0.95f, 0.8f, 0.78f, 0.74f, 0.7f, 0.66f, 0.62f, 0.6f, 0.58f, 0.58f, 0.57f, 0.52f, 0.49f, 0.48f,
                0.44f, 0.41f, 0.4f, 0.32f, 0.34f, 0.27f, 0.28f};
        mDisplayWidth = getResources().getDisplayMetrics().widthPixels;
        // Bar width comes from the screen width, not the measured view width; e.g. a 1080px screen
        // at density 3 gives 1080 - 219 = 861px.
        mWidth = mDisplayWidth - DensityUtil.dip2px(getContext(), 73);
        //更多文本右侧padding
        mPaddingWidth = DensityUtil.dip2px(getContext(), 20);
        mBase = DensityUtil.dip2px(getContext(), 4);
        // Y of the first row, leaving the top area free for the legend and percent text.
        mBaseLine = DensityUtil.dip2px(getContext(), 166) + mBase;
        Rect rect = new Rect();
        mNumP.getTextBounds("1", 0, "1".length(), rect);
        Paint.FontMetricsInt metricsInt = mNumP.getFontMetricsInt();
        // Half the number font's height, used to center each row number on its bar.
        mHalfHeight = (metricsInt.bottom - metricsInt.top) / 2;
        mLineStart = DensityUtil.dip2px(getContext(), 49);
        mTextEnd = DensityUtil.dip2px(getContext(), 35);
        this.setBackgroundColor(getResources().getColor(R.color.white));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ancestorDnaText = getContext().getString(com.telririo.explore.R.string.common_ancestor_dna);
        ancestorDegreeText = getContext().getString(com.telririo.explore.R.string.common_ancestor_degree);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed at 576dp whatever the spec allows; only the width follows the parent.
        int height = DensityUtil.dip2px(getContext(), 576);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mLines.length; i++) {
            // Rows are 18dp apart, so the last row sits near 170 + 21 * 18 = 548dp, inside the
            // 576dp height.
            mPositionY = mBaseLine + DensityUtil.dip2px(getContext(), 18) * i;
            // Floored so the comparisons below work on whole pixels; e.g. with mLineStart 147 and
            // mWidth 861, row 2 gives floor(147 + 817.95) = 964.
            mEndX = (float) Math.floor(mLineStart + mWidth * mLines[i]);
            canvas.drawText(Integer.toString(i + 1), mTextEnd, mPositionY + mHalfHeight - mBase, mNumP);
            canvas.drawLine(mLineStart, mPositionY, mEndX, mPositionY, mGrayP);
            if (mOverlapArea != null){
                // Blue keys are offset by 22 and rows are zero-based, so row i reads key i + 23.
                ArrayList<Float> blues = mOverlapArea.get(i + 23);
                if (blues != null){
                    for (int j = 0; j < blues.size(); j+=2){
                        float start = blues.get(j);
                        float end = blues.get(j + 1);
                        // A segment starting at the bar start gets a round-capped dab so its left
                        // edge matches the bar's rounded end.
                        if ((int)start == mLineStart){
                            canvas.drawLine(start, mPositionY, start + 1, mPositionY, mBlueP1);
                        }
                        // Stored ends are unfloored, while mEndX is floored; an end that rounds up
                        // or down to mEndX (e.g. 964.3 against 964) is snapped to it and given a
                        // rounded dab.
                        if ((float) Math.ceil(end) == (mEndX)){
                            end = (float) Math.ceil(end);
                            canvas.drawLine(end - 1, mPositionY, end, mPositionY, mBlueP1);
                        }else if ((float) Math.floor(end) == (mEndX)){
                            end = (float) Math.floor(end);
                            canvas.drawLine(end - 1, mPositionY, end, mPositionY, mBlueP1);
                        }
                        canvas.drawLine(start, mPositionY, end, mPositionY, mBlueP);
                    }
                }
                // Dark grey is drawn after blue, so where the two overlap, dark grey shows. Its
                // right end is never snapped or rounded.
                ArrayList<Float> darkGreys = mOverlapArea.get(i + 1);
                if (darkGreys != null){
                    for (int j = 0; j < darkGreys.size(); j+=2){
                        float start = darkGreys.get(j);
                        float end = darkGreys.get(j + 1);
                        if ((int)start == mLineStart){
                            canvas.drawLine(start, mPositionY, start + 1, mPositionY, mDarkGreyP1);
                        }
                        canvas.drawLine(start, mPositionY, end, mPositionY, mDarkGreyP);
                    }
                }
            }
        }
        // legendText stays null until a handler runs, so before that only the bars are drawn.
        if (legendText != null) {
            mTextP.setTextSize(DensityUtil.dip2px(getContext(), 16f));
            mTextP.setColor(getResources().getColor(R.color.theme_text_title));
            mTextP.setTextAlign(Paint.Align.LEFT);
            Rect legendRect = new Rect();
            mTextP.getTextBounds(ancestorDnaText, 0, ancestorDnaText.length(), legendRect);
            Paint.FontMetricsInt legendMetrics = mTextP.getFontMetricsInt();
            // The left title's baseline is 20dp padding plus one full font height; the centered
            // text below it is placed 44dp lower.
            int legendHeight = mPaddingWidth + (legendMetrics.bottom - legendMetrics.top);
            canvas.drawText(ancestorDnaText, mPaddingWidth, legendHeight, mTextP);
            mTextP.setColor(getResources().getColor(R.color.theme_text_black));
            mTextP.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(ancestorDegreeText, mDisplayWidth / 2, legendHeight + DensityUtil.dip2px(getContext(), 44), mTextP);
            //判断more文本是否需要高亮
            mTextP.setTextSize(DensityUtil.sp2Px(getContext(), 14f));
            mTextP.setColor(getResources().getColor(R.color.theme_grey_1));
            mTextP.setTextAlign(Paint.Align.RIGHT);
            Rect legendRightRect = new Rect();
            mTextP.getTextBounds(legendText, 0, legendText.length(), legendRightRect);
            Paint.FontMetricsInt fontMetrics = mTextP.getFontMetricsInt();
            int legendRightHeight = DensityUtil.dip2px(getContext(), 33) + (fontMetrics.bottom - fontMetrics.top) / 2;
            canvas.drawText(legendText, mDisplayWidth - mPaddingWidth, legendRightHeight, mTextP);
            // The tap box reaches 30px past each side of the right-aligned legend text: mClickW is
            // 30px right of the text anchor, and mStartX is the text width plus 30px left of that
            // anchor.
            mClickW = mDisplayWidth - mPaddingWidth + 30;
            mStartX = mClickW - legendRightRect.right + legendRightRect.left - 60;
            mStartY = mPaddingWidth - 30;
            mClickH = mPaddingWidth + (fontMetrics.bottom - fontMetrics.top) + 30;
            // The percent stays in the legend's gray unless it is the unknown placeholder; any
            // other value is drawn blue.
            if (!TextUtils.equals(percentText,getContext().getString(R.string.unknown))){
                mTextP.setColor(getResources().getColor(R.color.theme_blue));
            }
            mTextP.setTextSize(DensityUtil.sp2Px(getContext(), 42f));
            mTextP.setTextAlign(Paint.Align.CENTER);
            Rect title = new Rect();
            mTextP.getTextBounds(percentText, 0, percentText.length(), title);
            Paint.FontMetricsInt titleMetrics = mTextP.getFontMetricsInt();
            // The big percent is centered on the screen's middle at 80dp plus one font height.
            int titleHeight = DensityUtil.dip2px(getContext(),  80) + (titleMetrics.bottom - titleMetrics.top);
            canvas.drawText(percentText, mDisplayWidth / 2, titleHeight, mTextP);
        }
    }

    /**
     * 处理非确定父亲祖源可见度导入深灰色
     */
    public void handleDarkGrey(boolean isChange, boolean isConfirm){
        // isConfirm picks the legend and percent text; the legend text then decides the flag
        // onTouchEvent passes to the listener.
        if (isConfirm){
            legendText = getContext().getString(com.telririo.explore.R.string.legend_description);
            percentText = "0%";
        }else{
            legendText = getContext().getString(com.telririo.explore.R.string.confirm_visible);
            percentText = getContext().getString(R.string.unknown);
        }
        if (mOverlapArea == null){
            mOverlapArea = new SparseArray<>();
        }
        // SparseArray keeps keys sorted, so with all 44 keys present, indices 22 to 43 are the
        // blue keys 23 to 44; removing them clears the blue overlay.
        if (isChange && mOverlapArea.size() == 44){
            mOverlapArea.removeAtRange(22,22);
        }
        for (int i = 1; i <= 22; i++) {
            // Bar length without offset, used to scale positions to pixels.
            mEndX = mWidth * mLines[i - 1];
            ArrayList<Float> darkGreys = new ArrayList<>();
            // The colon right after the number keeps chr1 from matching chr10 to chr19; the lazy
            // group stops at the next comma.
            Pattern pt = Pattern.compile(String.format(Locale.US, "chr%d:(.*?),",i));
            Matcher matcher = pt.matcher(mDarkGreyStr);
            while(matcher.find()){
                String[] split = matcher.group(1).split("-");
                float start = MathUitl.stringToFloat(split[0]);
                float end = MathUitl.stringToFloat(split[1]);
                // Position maps linearly onto the bar: a start of half of genes[i - 1] lands at
                // mLineStart plus half the bar length.
                start = start * mEndX / genes[i - 1] + mLineStart;
                end = end * mEndX / genes[i - 1] + mLineStart;
                darkGreys.add(start);
                darkGreys.add(end);
            }
            //清除匹配
            mOverlapArea.append(i,darkGreys);
            matcher.reset();
        }
        // Triggers onDraw with the new overlay and text.
        invalidate();
    }

    /**
     * 处理蓝色进度,参数为不带块号的基因串字符
     */
    public void handleBlue(String blueStr){
        // The trailing comma lets the last entry match the comma-terminated pattern.
        blueStr += ",";
        if (mOverlapArea == null){
            mOverlapArea = new SparseArray<>();
        }
        // Makes sure dark-grey rows and a legend exist before blue is added.
        if (mOverlapArea.get(1) == null){
            handleDarkGrey(false, true);
        }
        // Summed from raw positions before pixel scaling, across all 22 rows.
        BigDecimal totalLength = BigDecimal.valueOf(0);
        for (int i = 1; i <= 22; i++) {
            mEndX = mWidth * mLines[i - 1];
            ArrayList<Float> blues = new ArrayList<>();
            Pattern pt = Pattern.compile(String.format(Locale.US, "chr%d:(.*?),",i));
            Matcher matcher = pt.matcher(blueStr);
            while(matcher.find()){
                String[] split = matcher.group(1).split("-");
                float start = MathUitl.stringToFloat(split[0]);
                float end = MathUitl.stringToFloat(split[1]);
                start = start * mEndX / genes[i - 1] + mLineStart;
                totalLength = totalLength.add(BigDecimal.valueOf(MathUitl.stringToFloat(split[1]) - MathUitl.stringToFloat(split[0])));
                end = end * mEndX / genes[i - 1] + mLineStart;
                blues.add(start);
                blues.add(end);
            }
            // Stored under i + 22, replacing any blue row from an earlier call.
            mOverlapArea.append(i + 22,blues);
            //清除匹配
            matcher.reset();
        }
        BigDecimal temp = BigDecimal.valueOf(2789317875l);
        // Six decimal places, rounded down; e.g. a total equal to half the divisor gives 0.500000.
        BigDecimal percentDecimal = totalLength.divide(temp, 6,BigDecimal.ROUND_DOWN);
        legendText = getContext().getString(com.telririo.explore.R.string.legend_description);
        percentText = MathUitl.getPercent(percentDecimal.toString());
        float percent = 0;
        try{
            if (percentText.contains(",")){
                //防止德国语言等特殊符号
                percentText = percentText.replace(",",".");
                if (!percentText.endsWith("%")) {
                    percentText += "%";
                }
            }
            // If parsing throws, percent stays 0, so the whole-number check below rewrites the
            // text to 0%.
            percent = MathUitl.stringToFloat(percentText.replace("%", ""));
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        // Whole-number percents drop their decimals; e.g. 12.0 equals 12, so the text becomes
        // "12%".
        int i = (int)percent;
        if (percent == i) {
            percentText = i + "%";
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // 当按下的位置在文字box所在区域时
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && x > mStartX && x < mClickW && y > mStartY && y < mClickH) {
            // Without a listener the tap is not consumed and falls through to the default
            // handling. The flag is true after handleBlue, or after handleDarkGrey with isConfirm
            // true.
            if (mListener != null) {
                //返回是否是可见度
                mListener.onTextClick(TextUtils.equals(getContext().
                        getString(com.telririo.explore.R.string.legend_description), legendText));
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A single listener; a later call replaces the earlier one.
     */
    public void setOnTextCLickListener(OnTextCLickListener listener) {
        mListener = listener;
    }

    public interface OnTextCLickListener {
        void onTextClick(boolean isVisible);
    }


}
