package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A gauge filled with water up to a percentage, its surface a wave. Each new percentage is
 * reported to the listener, which can restyle what lies over the water.
 */
public class WaveView extends View {

    public interface WaveListener {
        void onWaveProgress(int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private WaveListener listener;
    /** -1 until a percentage is set, so that the first one, 0 included, is reported. */
    private int progress = -1;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3A7BFF);
    }

    public void setListener(WaveListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
        if (listener != null) {
            listener.onWaveProgress(progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(0xFFE8F1FF);
        float level = height - height * Math.max(progress, 0) / 100F;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 8) {
            path.lineTo(x, level + (float) Math.sin(x * 2 * Math.PI / Math.max(width, 1)) * height / 30F);
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
