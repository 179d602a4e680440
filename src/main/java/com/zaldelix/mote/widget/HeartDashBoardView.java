/*
 * Draws a 270-degree gauge arc with its open gap at the bottom, shaded by a sweep gradient, and a
 * ringed dot marking the current progress along it. onSizeChanged caches the size and center and
 * installs the gradient on the track paint, so it has to run before the first onDraw. setProgress
 * stores a percentage and invalidates. onDraw then draws the full track, followed by the dot at
 * the end of the arc for that percentage.
 */
package com.zaldelix.mote.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class HeartDashBoardView extends View {

    private static final float SWEEP_ANGLE = 270;
    private static final float START_ANGLE = 135;
    private float viewHeight;
    private float viewWidth;
    private float centerY;
    private float centerX;
    private int[] gradientColors;
    private int strokeWidth;
    private int dotStrokeWidth;
    private float progress = 30;
    private Paint trackPaint;
    private SweepGradient gradient;
    private ObjectAnimator animator;
    private Paint dotPaint;

    public HeartDashBoardView(Context context) {
        this(context, null);
    }

    public HeartDashBoardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartDashBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke sizes are converted from dp with the system display density.
        strokeWidth = dp(18);
        dotStrokeWidth = dp(2);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(dotStrokeWidth);
        // The first two stops are equal, so the first half of the gradient is one color before it
        // blends into the third.
        gradientColors = new int[]{Color.parseColor("#FF8880FF"), Color.parseColor("#FF8880FF"), Color.parseColor("#FFED1F53")};
    }

    private void drawDot(Canvas canvas) {
        Path trackPath = new Path();
        // Progress is a percentage of the 270-degree sweep, used without clamping: the default 30
        // gives 81 degrees.
        float sweepAngle = progress * SWEEP_ANGLE / 100f;
        // Insetting by the track width plus the ring width keeps the round caps and the dot inside
        // the view.
        float offset = strokeWidth + dotStrokeWidth;
        trackPath.addArc(offset, offset, viewWidth - offset, viewHeight - offset, START_ANGLE, sweepAngle);
        PathMeasure measure = new PathMeasure(trackPath, false);
        float length = measure.getLength();
        float[] pos = new float[2];
        // Sampling one unit before the end puts the dot at the tip of the progress arc.
        if (!measure.getPosTan(length - 1, pos, null)) {
            // A zero sweep leaves the arc empty, so the dot goes where the track starts.
            pos[0] = centerX + (centerX - offset) * (float) Math.cos(Math.toRadians(START_ANGLE));
            pos[1] = centerY + (centerY - offset) * (float) Math.sin(Math.toRadians(START_ANGLE));
        }
        dotPaint.setColor(Color.parseColor("#FFE91F56"));
        dotPaint.setStyle(Paint.Style.FILL);
        // Radius is half the track width, so the filled dot and its white ring are as wide as the
        // track.
        canvas.drawCircle(pos[0], pos[1], strokeWidth / 2f, dotPaint);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(pos[0], pos[1], strokeWidth / 2f, dotPaint);
    }

    private void applyProgress(float p) {
        this.progress = p;
        invalidate();
    }

    private void drawTrack(Canvas canvas) {
        float offset = strokeWidth + dotStrokeWidth;
        canvas.drawArc(offset, offset, viewWidth - offset, viewHeight - offset, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawDot(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // Built here because the gradient is centered on the view, which is only known once the
        // size is set.
        gradient = new SweepGradient(centerX, centerY, gradientColors, null);
        Matrix matrix = new Matrix();
        // A SweepGradient starts at 3 o'clock; rotating it 90 degrees moves its seam to 6 o'clock,
        // inside the gauge's bottom gap, so no color jump shows on the track.
        matrix.setRotate(90, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        trackPaint.setShader(gradient);
    }

    public int dp(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 18 dp at density 3 gives 54.5,
        // which truncates to 54.
        return (int) ((dpValue * scale) + 0.5f);
    }

    public void setProgress(float p) {
        applyProgress(p);
    }
}
