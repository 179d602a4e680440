/*
 * Draws a half-dial protractor whose center sits on the view's left edge, with a tick for each
 * degree from 1 to 179 and a pointer that follows touch. Tick lengths and labels are built once at
 * construction. Their on-screen positions are computed in onMeasure from the measured size, and
 * onDraw reuses those cached positions. Touch down and move events turn the touch point into a
 * pointer angle, report it to the listener and request a redraw. One TextPaint is shared by the
 * dial, ticks, labels and pointer.
 */
package com.zaldelix.mote.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 测角仪绘制画表盘
 */
public class GonioView extends View {


    /**
     * 画布宽高
     */
    private int width, height;

    /**
     * 画布画笔
     */
    private TextPaint textPaint;

    /**
     * 角度文字距离起始点距离
     */
    private float labelY = 150;

    /**
     * 长刻度长度
     */
    private float tickLength = 100;

    /**
     * 表盘半径
     */
    private float radius;

    /**
     * 总刻度列表[1-179]
     */
    private List<TickMark> ticks = new ArrayList<>();

    /**
     * 指针角度，小于0时不绘制指针
     */
    private double pointerAngle = -1;

    /**
     * 角度变化监听
     */
    private AngleListener listener;


    public GonioView(Context context) {
        super(context);
        init();
    }

    public GonioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        textPaint = new TextPaint();
        //设置抗锯齿
        textPaint.setAntiAlias(true);
        //设置笔的宽度
        textPaint.setStrokeWidth(10);
        textPaint.setColor(Color.parseColor("#62A0F8"));
        //设置文字大小
        textPaint.setTextSize(50);
        //设置字间距
        textPaint.setLetterSpacing(0.1f);
        //创建表盘Path
        dialPath = new Path();
        // Runs after the text size is set, because buildTicks measures each label with this paint
        // to center it.
        buildTicks();
    }

    /**
     * 表盘Path
     */
    private Path dialPath;

    /**
     * 绘制表盘
     *
     * @param canvas 画布
     */
    private void drawDial(Canvas canvas) {
        //设置为空心
        textPaint.setStyle(Paint.Style.STROKE);
        // The stroke style set here stays on the shared paint for the rest of onDraw, so the tick
        // labels are drawn as outlines with the width-10 stroke.
        canvas.drawPath(dialPath, textPaint);
    }

    /**
     * 指针角度：180-360
     *
     * @param x
     * @param y
     */
    private void updatePointer(float x, float y) {
        // atan of the slope from the dial center (0, height/2) to the touch gives -90..90, and
        // adding 270 maps it to 180..360. That is the rotation that turns the line drawn along +y
        // toward the touch. Example: x=100 and y 100 above center give atan(-1) = -45, so 225,
        // pointing up-right.
        pointerAngle = Math.toDegrees(Math.atan((y - height / 2) / x)) + 270;
        if (listener != null) {
            // Subtracting 180 reports the angle clockwise from the top of the dial, 0 to 180,
            // truncated to an int; the 225 example reports 45.
            listener.onAngleChanged(((int) pointerAngle - 180));
        }
    }


    private void buildTicks() {
        Rect textBounds = new Rect();
        for (int i = 1; i < 180; i++) {
            TickMark tick = new TickMark();
            int remainder = i % 10;
            // With tickLength 100, multiples of 10 get 100, other multiples of 5 get 50, and the
            // rest get 33 after truncation.
            tick.length = remainder == 0 ? (int) tickLength : i % 5 == 0 ? (int) (tickLength / 2) : (int) (tickLength / 3);
            tick.angle = i;
            if (remainder == 0) {
                tick.label = String.valueOf(i);
                //返回文字所占的空间尺寸给Rect
                textPaint.getTextBounds(tick.label, 0, tick.label.length(), textBounds);
                // Half the label width, negated, centers the text on the tick's axis.
                tick.labelX = -0.5f * textBounds.width();
            }
            ticks.add(tick);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画表盘
        drawDial(canvas);
        //画刻度
        for (TickMark tick : this.ticks) {
            //保存画布
            canvas.save();
            //原点移动
            canvas.translate(tick.tickX, tick.tickY);
            //画布旋转
            canvas.rotate(tick.angle);
            //画刻度
            canvas.drawLine(0, 0, 0, tick.length, textPaint);
            //画文字
            if (!TextUtils.isEmpty(tick.label)) {
                // Rotating by the tick's angle turns the +y axis toward the dial center, so both
                // the tick line and this label, placed 150 along that axis past the longest tick,
                // run inward.
                canvas.drawText(tick.label, tick.labelX, labelY, textPaint);
            }
            canvas.restore();
        }
        //画指针
        if (pointerAngle < 0) {
            // pointerAngle keeps its initial -1 until the first touch, so no pointer is drawn
            // before then.
            return;
        }
        //保存画布
        canvas.save();
        // Same center as the dial circle, so the pointer pivots on the left edge, half way down.
        canvas.translate(0, height / 2);
        canvas.rotate((float) pointerAngle);
        //画指针
        canvas.drawLine(0, 0, 0, radius, textPaint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Half the height, capped at the width, so the right half of a circle centered on the left
        // edge fits the view.
        radius = height / 2;
        //确定表盘大小
        radius = radius > width ? width : radius;
        //计算表盘刻度线文本位置
        dialPath.reset();
        dialPath.addCircle(0, height / 2, radius, Path.Direction.CW);
        for (TickMark tick : this.ticks) {
            // Places each tick on the circle, measured clockwise from the top: angle 90 gives
            // (radius, height/2), the rightmost point.
            tick.tickX = (float) (radius * Math.sin(tick.angle * Math.PI / 180));
            tick.tickY = height / 2 - (float) (radius * Math.cos(tick.angle * Math.PI / 180));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //更新指针事件
            updatePointer(event.getX(), event.getY());
            invalidate();
            // Returning true on ACTION_DOWN keeps the later move events of the same gesture coming
            // to this view.
            return true;
        }
        // The pointer follows the finger while dragging.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //更新指针
            updatePointer(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }

    /**
     * 设置指针角度变化
     *
     * @param listener
     */
    public void setAngleListener(AngleListener listener) {
        // Called on every down and move event; null stops the callbacks.
        this.listener = listener;
    }


    /**
     * 刻度类
     */
    private class TickMark {
        /**
         * 角度
         */
        int angle;

        /**
         * 刻度长度
         */
        int length;

        /**
         * 刻度X坐标
         */
        float tickX;

        /**
         * 刻度Y坐标
         */
        float tickY;

        /**
         * 刻度文字
         */
        String label = "";

        /**
         * 刻度文字x
         */
        float labelX = 0;
    }

    /**
     * 指针角度变化回调
     */
    public interface AngleListener {
        void onAngleChanged(int angle);
    }

}
