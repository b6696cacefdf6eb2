/*
 * A custom view that draws a horizontal risk scale: a white shadowed base, a gradient track with
 * low and high labels at its ends, tick labels from 0% to 100% in 20% steps, and a marker drawable
 * over the track at the score's position. The score is read once in the constructor; NaN stands
 * for a missing or invalid score, and in that case no marker is drawn and a generic accessibility
 * description is used. Drawing works in dp, with text and bar sizes multiplied by the font scale,
 * which is held at a minimum of 1.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telririo.user.R;

import java.util.Locale;

final class FocusRiskGauge extends View {
    public final float percentile;
    public final Drawable marker;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusRiskGauge(Context context, FocusReportData.RiskDetails details) {
        super(context);
        // NaN marks "no score" so onDraw and the content description can test for it without a
        // separate flag.
        percentile = details == null || !details.isScoreValid()
                ? Float.NaN : details.score;
        marker = ContextCompat.getDrawable(context, R.drawable.focus_risk_position);
        // A software layer renders the paint shadow used for the base in onDraw even where
        // hardware acceleration would not draw shadows on shapes.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // For example, a score of 37.24 is formatted as "37.2" in the default locale.
        setContentDescription(Float.isNaN(percentile)
                ? context.getString(R.string.focus_risk_scale_description)
                : context.getString(R.string.focus_risk_percentile_description,
                String.format(Locale.getDefault(), "%.1f", percentile)));
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public final float toDp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is (103 * fontScale + 40) dp; at font scale 1 and density 2 that requests 286
        // pixels. Width comes only from the parent spec.
        float fontScale = Math.max(1, getResources().getConfiguration().fontScale);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(toDp(fontScale * 103 + 40)), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float fontScale = Math.max(1, getResources().getConfiguration().fontScale);
        float padding = 20f;
        // shell is the usable width in dp after 20dp padding on each side; at 20dp or less nothing
        // is drawn and no save is pending.
        float shell = getWidth() / density - padding * 2;
        if (shell <= 20) {
            return;
        }
        canvas.save();
        // Scaling before translating lets everything up to the marker be drawn in dp, shifted by
        // the padding.
        canvas.scale(density, density);
        canvas.translate(padding, padding);

        // 定位指示器需要顶部空间
        float topHeadroom = 50 * fontScale;

        float barHeight = 25 * fontScale;
        float radius = barHeight / 2f;

        // 白色带阴影底板
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(18, 0, 0, 0x2660A5FA);
        // The base starts 10dp above the track and extends 28 * fontScale below it, which leaves
        // room for the tick labels.
        RectF outer = new RectF(0, topHeadroom - 10,
                shell,
                topHeadroom + barHeight + 28 * fontScale);
        canvas.drawRoundRect(outer, 24, 24, paint);
        paint.clearShadowLayer();

        // 渐变带
        RectF track = new RectF(10, topHeadroom, shell - 10, topHeadroom + barHeight);
        paint.setShader(new LinearGradient(track.left, 0, track.right, 0,
                new int[]{0xFF34D399, 0xFFB39C6F, 0xFFFF5252},
                new float[]{0f, 0.50247f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setShader(null);

        // 两端标签：左侧低风险，右侧高风险
        float labelSize = 10 * fontScale;
        float labelInset = 24f;
        paint.setColor(Color.WHITE);
        paint.setTextSize(labelSize);
        paint.setTextAlign(Paint.Align.LEFT);
        // Offsetting by half of ascent plus descent centres the text vertically on the track's
        // middle line.
        float labelBaseline = track.centerY() - (paint.ascent() + paint.descent()) / 2f;
        canvas.drawText(getContext().getString(R.string.focus_risk_low),
                track.left + labelInset, labelBaseline, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(getContext().getString(R.string.focus_risk_high),
                track.right - labelInset, labelBaseline, paint);

        // 刻度轴：渐变带下方标注 0% 到 100%
        float axisLeft = track.left + radius;
        float axisRight = track.right - radius;
        paint.setColor(0xFF94A3B8);
        paint.setTextSize(9 * fontScale);
        paint.setTextAlign(Paint.Align.CENTER);
        int segments = 5;
        for (int i = 0; i <= segments; i++) {
            // With five segments, i = 1 lands 20% of the way along the axis and is labelled "20%".
            float tickX = axisLeft + (axisRight - axisLeft) * i / segments;
            canvas.drawText(String.valueOf(i * 20) + "%", tickX,
                    track.bottom + 5 * fontScale - paint.ascent(), paint);
        }

        // 分位指示器，按分位值定位在刻度轴上
        if (!Float.isNaN(percentile) && marker != null) {
            // The padding is added by hand because the marker is placed after restore, and bounds
            // are then multiplied by density into pixels. For example, a percentile of 50 centres
            // the 80dp-wide marker on the middle of the axis. The bounds run from 68dp above tipY
            // to 25dp below it.
            float centerX = axisLeft + (axisRight - axisLeft) * percentile / 100f + padding;
            float tipY = topHeadroom + 20f;
            int left = Math.round((centerX - 40) * density);
            int top = Math.round((tipY - 68) * density);
            int right = Math.round((centerX + 40) * density);
            int bottom = Math.round((tipY + 25) * density);
            // Restoring before setBounds puts the marker in unscaled pixel coordinates. Returning
            // right after it keeps each path to exactly one restore per save.
            canvas.restore();
            marker.setBounds(left, top, right, bottom);
            marker.draw(canvas);
            return;
        }

        canvas.restore();
    }
}
