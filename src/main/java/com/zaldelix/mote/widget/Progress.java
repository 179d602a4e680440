/*
 * Draws a ring of short radial tick marks and colours the leading share of them to show a 0–100
 * progress value. Each constructor reads optional XML attributes, sets up the shared paint and
 * builds one Tick per angle from startAngle to endAngle. onMeasure then places every tick on an
 * ellipse that fills the view, and onDraw paints the first ticks in the progress colour and the
 * rest in the track colour. Tick offsets are only filled in by onMeasure, so ticks created later
 * would be drawn at the origin. setProgress clamps the value and asks for a redraw.
 */
package com.zaldelix.mote.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zaldelix.mote.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 转圈圈进度条
 */
public class Progress extends View {

    /**
     * Defaults used when no attributes are given; sizes are in pixels and angles in degrees.
     */
    private int progressColor = Color.RED;
    private int trackColor = Color.YELLOW;
    private int strokeWidth = 20;
    private int tickLength = 100;
    private int startAngle = 15;
    private int endAngle = 345;
    private int angleStep = 5;

    private List<Tick> ticks = new ArrayList<>();
    private int progress = 50;//进度，取值[0, 100]
    private float centerX;//圆心X坐标
    private float centerY;//圆心Y坐标
    private float radiusX;//横向半径
    private float radiusY;//纵向半径

    private int measuredWidth;
    private int measuredHeight;


    /**
     * One paint is shared by both drawing loops, which switch its colour before each pass.
     */
    private Paint paint = new Paint();


    public Progress(Context context) {
        super(context);
        paint.setAntiAlias(true);
        initAttributes(null);
    }

    /**
     * Building the ticks after reading attributes means custom angles decide how many ticks exist;
     * with the defaults, 15 to 345 by 5 gives 67 ticks, both ends included.
     */
    private void initAttributes(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            Resources resources = getResources();
            TypedArray typedArray = resources.obtainAttributes(attrs, AppResources.StyleableRes.Progress);

            progressColor = typedArray.getColor(1, progressColor);
            trackColor = typedArray.getColor(4, trackColor);
            strokeWidth = typedArray.getDimensionPixelSize(3, strokeWidth);
            tickLength = typedArray.getDimensionPixelSize(2, tickLength);
            startAngle = typedArray.getInt(6, startAngle);
            endAngle = typedArray.getInt(0, endAngle);
            angleStep = typedArray.getInt(5, angleStep);

            typedArray.recycle();
        }
        paint.setStrokeWidth(strokeWidth);
        for (int i = startAngle; i <= endAngle; i += angleStep) {
            ticks.add(new Tick(i));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // Turning the canvas -90 degrees about the centre moves tick angle 0 from the left edge to
        // the bottom, so the gap between endAngle and startAngle sits at the bottom.
        canvas.rotate(-90, centerX, centerY);

        int tickCount = ticks.size();
        // Integer division rounds down: 67 ticks at progress 50 gives 3350 / 100 = 33 progress
        // ticks, and 34 are left in the track colour.
        int maxIndex = progress * tickCount / 100;

        paint.setColor(progressColor);
        for (int i = 0; i < maxIndex; i++) {
            Tick tick = ticks.get(i);
            canvas.save();
            // Each tick is drawn in its own frame, moved to its point on the ring and turned by
            // its angle, so the line runs inward from the ring.
            canvas.translate(tick.offsetX, tick.offsetY);
            canvas.rotate(tick.angle);
            canvas.drawLine(0, 0, tickLength, 0, paint);
            canvas.restore();
        }

        paint.setColor(trackColor);
        for (int i = maxIndex; i < tickCount; i++) {
            Tick tick = ticks.get(i);
            canvas.save();
            canvas.translate(tick.offsetX, tick.offsetY);
            canvas.rotate(tick.angle);
            canvas.drawLine(0, 0, tickLength, 0, paint);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        centerX = measuredWidth * 0.5f;
        centerY = measuredHeight * 0.5f;
        radiusX = measuredWidth * 0.5f;
        radiusY = measuredHeight * 0.5f;

        // Angle 0 lands at (0, radiusY), the left middle, and angle 90 at (radiusX, 0), the top
        // middle.
        for (Tick tick : ticks) {
            tick.offsetX = (float) (radiusX * (1 - Math.cos(tick.angle * Math.PI / 180)));
            tick.offsetY = (float) (radiusY * (1 - Math.sin(tick.angle * Math.PI / 180)));
        }
    }

    /**
     * Values above 100 become 100 and values below 0 become 0 before the redraw.
     */
    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }

    private static class Tick {
        private int angle;
        private float offsetX;
        private float offsetY;

        public Tick(int angle) {
            this.angle = angle;
        }
    }


    public Progress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        initAttributes(attrs);
    }

    public Progress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        initAttributes(attrs);
    }

    public Progress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setAntiAlias(true);
        initAttributes(attrs);
    }
}
