/*
 * Draws two filled, translucent sine waves across the full width of the view and animates them. An
 * AnimatorSet holds two animators: one sweeps `phase` and calls `invalidate()`, the other changes
 * the two amplitudes. Each `onDraw` rebuilds both paths pixel by pixel from `calculateWaveY` and
 * closes them down to the bottom edge. `onSizeChanged` records the size, clears the cached angular
 * frequency, puts the baseline at two thirds of the height and starts the animation again.
 * Detaching from the window cancels the animation, and attaching again restarts it if it had been
 * started before.
 */
package com.telririo.commonlibrary.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.NumberUtils;

public class WaveView extends View {

	/**
	 * Measured in pixels. `onSizeChanged` cuts it to h / 2 when twice its value is more than the
	 * height, and the amplitude animator then sets it between 10 and 20 on every update.
	 */
	private float backAmplitude = 20; // 用于控制浅色波的上下变化幅度
	/**
	 * Drawn scaled by 1.3, so at its peak of 30 the dark wave swings up to 39 px on each side of
	 * `waveBaseY`.
	 */
	private float frontAmplitude = 20; // 用于控制深色波的上下变化幅度
	/**
	 * Passed as the cycles argument: the back wave spans 1.6 half-periods across the width, and
	 * the front wave uses 0.8 of this, which is 1.28.
	 */
	private float waveScale = 1.6f; // waveScale 越大，波之间的距离越小
	private int strokeWidth = 1; // 波浪线条的宽度

	private Paint backPaint; // 浅色波画笔
	private Paint frontPaint; // 深色波画笔
	/**
	 * Radians per pixel, equal to PI / viewWidth. Zero means it has not been computed yet, and
	 * `onSizeChanged` sets it back to zero.
	 */
	private double angularFrequency; // 角速度
	private float degreeToRadian; // 将角度制转换成弧度制
	/**
	 * Measured in degrees and added straight into the sine argument after conversion. The animator
	 * drives it from 360 down to 0.
	 */
	private float phase = 40; // 波的相位 角度
	/**
	 * Set to two thirds of the height, so the waves fill the lower part of the view.
	 */
	private float waveBaseY; // 波中心偏移
	private Path backPath; // 浅色波的Path
	private Path frontPath; // 深色波的Path
	/**
	 * Both defaults are translucent white, and the front one is the more opaque of the two.
	 */
	private static final int DEFAULT_BACK_COLOR = Color.parseColor("#28FFFFFF");
	private static final int DEFAULT_FRONT_COLOR = Color.parseColor("#3CFFFFFF");

	private int frontColor = DEFAULT_FRONT_COLOR;
	private int backColor = DEFAULT_BACK_COLOR;
	private int viewHeight;

	private int viewWidth;

	private AnimatorSet animatorSet;

	public WaveView(Context context) {

		this(context, null);
	}

	public WaveView(Context context, AttributeSet attrs) {

		this(context, attrs, 0);
	}

	/**
	 * All constructors end here, so the colours are read and the paints exist before the first
	 * draw.
	 */
	public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		initAttributes(attrs);
	}

	/**
	 * Both paints fill the closed wave shapes. The paths are created once here and reset on each
	 * draw instead of being allocated again.
	 */
	private void initPaints() {
		// 深色波画笔
		frontPaint = new Paint();
		frontPaint.setAntiAlias(true);
		frontPaint.setStyle(Paint.Style.FILL);
		frontPaint.setStrokeJoin(Paint.Join.ROUND);
		frontPaint.setStrokeCap(Paint.Cap.ROUND);
		frontPaint.setColor(frontColor);
		frontPaint.setStrokeWidth(strokeWidth);

		backPaint = new Paint();
		backPaint.setAntiAlias(true);
		backPaint.setStyle(Paint.Style.FILL);
		backPaint.setStrokeJoin(Paint.Join.ROUND);
		backPaint.setStrokeCap(Paint.Cap.ROUND);
		backPaint.setColor(backColor);
		backPaint.setStrokeWidth(strokeWidth);

		// 波的Path
		backPath = new Path();
		frontPath = new Path();
	}

	private void initAttributes(AttributeSet attrs) {

		// With null attrs, as the one-argument constructor passes, both colours fall back to the
		// defaults.
		TypedArray ta =
				getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.WaveView, 0, 0);

		frontColor = ta.getColor(R.styleable.WaveView_front_waveColor, DEFAULT_FRONT_COLOR);
		backColor = ta.getColor(R.styleable.WaveView_back_waveColor, DEFAULT_BACK_COLOR);

		// Recycled only after both colours have been read.
		ta.recycle();

		initPaints();
	}

	/**
	 * The cast truncates the result: 50 dp at density 2.75 is 137.5, which becomes 137 px.
	 */
	public int dpToPx(float dp) {

		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	/**
	 * Returns sin(PI / viewWidth * cycles * (offset + 1) + x in radians). Across the width, offset
	 * + 1 runs up to about viewWidth, so the wave spans cycles half-periods. With cycles 1.6 that
	 * is 0.8 of a full period. angularFrequency is stored on the first call after each size change.
	 */
	public float calculateWaveY(float x, float cycles, int offset) {
		// For example, with a width of 1080 this is about 0.00291 rad per pixel, and at offset
		// 1079 the term is 1.6 × 1080 × 0.00291 ≈ 5.03 rad, which is 1.6π.
		if (angularFrequency == 0.0f) {
			angularFrequency = Math.PI / viewWidth;
		}
		// A fixed constant; the zero test means it is computed only once.
		if (degreeToRadian == 0f) {
			degreeToRadian = (float) (Math.PI / 180);
		}
		return (float) Math.sin(angularFrequency * cycles * (offset + 1)
				+ x * degreeToRadian);
	}

	/**
	 * 开始执行动画函数
	 */
	public void startAnimation() {

		// 尺寸再次变化时先停止上一组动画
		if (animatorSet != null) animatorSet.cancel();

		// A new set is built on each call, and any earlier one has already been cancelled above.
		animatorSet = new AnimatorSet();

		// 直线控制 phase 相位变化，让波动画移动起来
		ValueAnimator waveAnimator = ValueAnimator.ofFloat(1, 0);
		// Because the value falls from 1 to 0, `phase` falls from 360 to 0, which moves the crests
		// toward larger x by one full period every 18 s.
		waveAnimator.setDuration(18000);
		waveAnimator.setRepeatMode(ValueAnimator.RESTART);
		waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
		waveAnimator.setInterpolator(new LinearInterpolator());
		waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// The animated value is boxed, so it is read back through its string form.
				float value = NumberUtils.parseFloat(animation.getAnimatedValue().toString());
				phase = value * 360;
				// Only this listener asks for a redraw; the amplitude changes show up on the
				// redraws it triggers.
				invalidate();
			}
		});

		// 控制两条波的振动幅度
		ValueAnimator deepWaveAndShallowWaveAmplitudeAnimator = ValueAnimator.ofFloat(1, 0);
		deepWaveAndShallowWaveAmplitudeAnimator.setDuration(24000);
		// With REVERSE, the value runs 1→0 and then 0→1, each leg taking 24 s, so the two
		// amplitudes move in opposite directions without jumping.
		deepWaveAndShallowWaveAmplitudeAnimator.setRepeatMode(ValueAnimator.REVERSE);
		deepWaveAndShallowWaveAmplitudeAnimator.setRepeatCount(ValueAnimator.INFINITE);
		deepWaveAndShallowWaveAmplitudeAnimator.setInterpolator(new LinearInterpolator());
		deepWaveAndShallowWaveAmplitudeAnimator
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float value = NumberUtils.parseFloat(animation.getAnimatedValue().toString());
						// 范围在10 - 20之间变动
						backAmplitude = 10 + value * 10;
						// 范围在30 - 20之间变动
						frontAmplitude = 10 * (1 - value) + 20;
					}
				});
		// Both animators run at the same time and repeat on their own cycles, which are 18 s and
		// 24 s.
		animatorSet.playTogether(waveAnimator, deepWaveAndShallowWaveAmplitudeAnimator);
		animatorSet.start();
	}

	@Override
	protected void onAttachedToWindow() {

		super.onAttachedToWindow();

		// Resumes the animators cancelled when the view was detached.
		if (animatorSet != null) startAnimation();
	}

	@Override
	protected void onDetachedFromWindow() {

		super.onDetachedFromWindow();

		// `animatorSet` is kept non-null here, so `onAttachedToWindow` knows to restart it.
		if (animatorSet != null) animatorSet.cancel();
	}

	@Override
	public void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// The reused paths are cleared of the previous frame's points before being rebuilt.
		backPath.reset();
		frontPath.reset();

		// 初始状态
		backPath.moveTo(0, waveBaseY - backAmplitude
				* calculateWaveY(phase, waveScale, -1));
		// An offset of -1 makes offset + 1 zero, so the first point depends only on the phase. The
		// front wave is 90 degrees (a quarter period) ahead of the back wave and 1.3 times taller.
		frontPath.moveTo(0, waveBaseY - frontAmplitude * 1.3f
				* calculateWaveY(phase + 90, waveScale, -1));

		// 沿宽度逐像素绘制浅色波和深色波
		for (int i = 0; i < viewWidth - 1; i++) {
			backPath.lineTo(i + 1, waveBaseY - backAmplitude
					* calculateWaveY(phase, waveScale, i + 1));
			frontPath.lineTo(i + 1, waveBaseY - frontAmplitude
					* 1.3f * calculateWaveY(phase + 90, waveScale * 0.8f, i + 1));
		}
		// Going down to the bottom corners and closing the path turns each wave line into a filled
		// area beneath it; the back shape extends 5 px below the bottom edge.
		backPath.lineTo(viewWidth, viewHeight + 5);
		frontPath.lineTo(viewWidth, viewHeight);

		backPath.lineTo(0, viewHeight + 5);
		frontPath.lineTo(0, viewHeight);
		backPath.close();
		frontPath.close();

		// The back wave is painted first, so the front wave overlaps it.
		backPaint.setColor(backColor);
		canvas.drawPath(backPath, backPaint);
		frontPaint.setColor(frontColor);
		canvas.drawPath(frontPath, frontPaint);

		backPaint.setColor(backColor);
		frontPaint.setColor(frontColor);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// wrap_content arrives as AT_MOST, and a parent that does not limit height sends
		// UNSPECIFIED; both get a fixed height of 50 dp.
		if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
			// 如果 WaveView 的 height 设置的是 wrap_content，则默认把它高度大小设置为 50dp
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dpToPx(50),
					MeasureSpec.EXACTLY));
		} else {
			// In all cases the width spec is passed through unchanged.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);
		// `calculateWaveY` and `onDraw` read these fields on every frame.
		viewHeight = h;
		viewWidth = w;
		// Clearing the cached value forces `calculateWaveY` to recompute it from the new width.
		angularFrequency = 0;

		// Integer division: a height of 150 gives 100.
		waveBaseY = h * 2 / 3;


		// 如果 backAmplitude 的两倍大于 viewHeight，
		// 那么就让它等于 viewHeight 的一半，以免显示的时候会显示不全
		backAmplitude = backAmplitude * 2 > h ? h / 2 : backAmplitude;

		// Each size change cancels the running set and starts a new one.
		startAnimation();
	}

}
