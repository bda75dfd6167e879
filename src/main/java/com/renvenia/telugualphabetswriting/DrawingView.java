package com.renvenia.telugualphabetswriting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Canvas for practising a letter. It shows the letter's outline, set by drawText, and keeps the
 * strokes that the user draws with a finger until clearCanvas wipes both.
 */
public class DrawingView extends View {

    /** Each stroke with the paint it was drawn with, so a later setStroke leaves it as it is. */
    private final Map<Path, Paint> strokes = new LinkedHashMap<>();
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect outlineBounds = new Rect();
    private String outline;
    private Path path;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(15.0f);
        outlinePaint.setColor(Color.GRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Sets the width of the lines drawn from now on. */
    public void setStroke(float width) {
        strokePaint = new Paint(strokePaint);
        strokePaint.setStrokeWidth(width);
    }

    /** Wipes the strokes and the outline. */
    public void clearCanvas() {
        strokes.clear();
        outline = null;
        invalidate();
    }

    /** Wipes the canvas, and the next outline is drawn with lines of the given width. */
    public void clearCanvas(int outlineWidth) {
        clearCanvas();
        outlinePaint.setStrokeWidth(outlineWidth);
    }

    /**
     * Draws text as an outline, as large as fits in width by availablePixel (the display width and
     * the height left for drawing), centred in the view.
     */
    public void drawText(String text, int width, int height, int availablePixel) {
        float margin = outlinePaint.getStrokeWidth();
        outlinePaint.setTextSize(availablePixel);
        outlinePaint.getTextBounds(text, 0, text.length(), outlineBounds);
        float scale = Math.min((width - margin) / outlineBounds.width(),
                (availablePixel - margin) / outlineBounds.height());
        outlinePaint.setTextSize(availablePixel * scale);
        outlinePaint.getTextBounds(text, 0, text.length(), outlineBounds);
        outline = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (outline != null) {
            canvas.drawText(outline, (getWidth() - outlineBounds.width()) / 2f - outlineBounds.left,
                    (getHeight() - outlineBounds.height()) / 2f - outlineBounds.top, outlinePaint);
        }
        for (Map.Entry<Path, Paint> stroke : strokes.entrySet()) {
            canvas.drawPath(stroke.getKey(), stroke.getValue());
        }
    }

    /** Draws the finger's path: down starts a stroke, move extends it and up ends it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(event.getX(), event.getY());
                strokes.put(path, strokePaint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
        }
        invalidate();
        return true;
    }
}
