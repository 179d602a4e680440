/*
 * Shows an endlessly spinning ring drawn with a sweep gradient, used as a loading indicator. The
 * constructors read colours, stroke width and an auto-start flag, then build a stroke paint whose
 * gradient is centred at the origin. onDraw moves the origin to the view centre and rotates by the
 * current angle, so the gradient turns with the ring. run advances that angle, redraws and posts
 * itself again every 30 ms, starting when the view is attached to a window if auto-start is set
 * and stopping when it is detached.
 */
package com.zaldelix.mote.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zaldelix.mote.AppResources;

public class RingLoadingView extends View implements Runnable {

    private static final int MAX_SIZE = 100;//圆环最大尺寸
    /**
     * 转圆圈延迟时间
     */
    private static final int FRAME_DELAY_MS = 30;
    private static final int FULL_ANGLE = 360;


    private float strokeWidth;
    private RectF arcBounds;
    private Paint ringPaint;

    /**
     * 梯度色
     */
    private int[] gradientColors;
    /**
     * Default ends of the gradient, used when the matching colour attributes are missing.
     */
    private final int trackColor = Color.argb(0xFF, 0xB4, 0xB4, 0xB4);
    private final int highlightColor = Color.argb(0xFF, 0xFF, 0xFF, 0xFF);

    /**
     * 控件宽高
     */
    private int viewWidth, viewHeight;

    /**
     * 半径
     */
    private float radius;

    /**
     * 旋转的角度
     */
    private int rotationAngle = 1;

    private boolean autoStart;

    public RingLoadingView(Context context) {
        this(context, null);
    }

    public RingLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRing(context, attrs, defStyleAttr);
    }

    private void initRing(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this.readAttributes(context, attrs, defStyleAttr);

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setAntiAlias(true);
        // The gradient centre (0, 0) matches the origin that onDraw moves to the view centre.
        ringPaint.setShader(new SweepGradient(0, 0, gradientColors, null));
    }

    /**
     * 读取属性值
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableRes.RingLoadingView, defStyleAttr, 0);
        gradientColors = new int[]{
                a.getColor(3, trackColor),
                a.getColor(1, highlightColor)
        };
        // The stroke width defaults to 2 dp, turned into pixels for the current screen density.
        strokeWidth = a.getDimensionPixelSize(2, dpToPx(context, 2));
        autoStart = a.getBoolean(0, true);

        a.recycle();
    }

    /**
     * dp 转px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 +
        // 0.5, so 6 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * EXACTLY keeps the given size, AT_MOST is capped at 100 (a 300 px limit gives 100) and
     * UNSPECIFIED gives 100.
     */
    private int measureSize(int origin) {
        int result = MAX_SIZE;
        int specMode = MeasureSpec.getMode(origin);
        int specValue = MeasureSpec.getSize(origin);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specValue;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specValue);
        }
        return result;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.translate(viewWidth / 2, viewHeight / 2);

        //转动绘制
        canvas.rotate(rotationAngle, 0, 0);

        // The bounds are rebuilt lazily after onSizeChanged clears them, so they always follow the
        // latest radius.
        if (arcBounds == null) {
            arcBounds = new RectF(-radius, -radius, radius, radius);
        }

        // Sweeping the full 360 degrees without the centre draws a closed ring rather than a
        // filled wedge.
        canvas.drawArc(arcBounds, 0, FULL_ANGLE, false, ringPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int expectWidth = measureSize(widthMeasureSpec);
        int expectHeight = measureSize(heightMeasureSpec);
        // This replaces the size that super.onMeasure set, so the view ignores its default sizing.
        setMeasuredDimension(expectWidth, expectHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The ring radius is 60% of half the smaller side: a 100 by 100 view gives 30 px.
        radius = Math.min(w, h) / 2.0F * 0.6F;
        arcBounds = null;
    }

    @Override
    public void run() {
        // The angle grows by 10 per frame and drops by 360 once it reaches 360: starting at 1 it
        // goes 11, 21, up to 361, then back to 1.
        if (rotationAngle >= FULL_ANGLE) {
            rotationAngle -= FULL_ANGLE;
        } else {
            rotationAngle += 10;
        }
        invalidate();

        // Posting itself again keeps the loop going until removeCallbacks is called.
        this.postDelayed(this, FRAME_DELAY_MS);
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        this.postDelayed(this, FRAME_DELAY_MS);
    }

    /**
     * 结束动画
     */
    private void stopAnimation() {
        // Removing the pending callback on detach stops the loop from holding a view that is no
        // longer shown.
        this.removeCallbacks(this);
    }


}
