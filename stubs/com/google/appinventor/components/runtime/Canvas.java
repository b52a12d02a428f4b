// Stand-in for the component runtime's Canvas: only what this project's screens use, written from
// those callers.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A white surface to draw on, in PaintColor and LineWidth. A touch that does not move raises
 * Touched(x, y, touchedAnySprite) when it lifts; each move of a finger raises Dragged(startX,
 * startY, prevX, prevY, currentX, currentY, draggedAnySprite). There are no sprites here, so the
 * last argument is always false.
 */
public class Canvas extends ViewComponent {
    private final Paint paint = new Paint();
    private float startX;
    private float startY;
    private float prevX;
    private float prevY;
    private boolean dragged;

    public Canvas(ComponentContainer container) {
        super(container, new Surface(container.$form()));
        getView().setBackgroundColor(Color.WHITE);
        getView().setOnTouchListener((view, event) -> touched(event));
    }

    private Surface surface() {
        return (Surface) getView();
    }

    public void Clear() {
        surface().bitmap.eraseColor(Color.TRANSPARENT);
        surface().invalidate();
    }

    public void DrawCircle(float x, float y, float radius, boolean fill) {
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        surface().drawing.drawCircle(x, y, radius, paint);
        surface().invalidate();
    }

    public void DrawLine(float x1, float y1, float x2, float y2) {
        surface().drawing.drawLine(x1, y1, x2, y2, paint);
        surface().invalidate();
    }

    public void LineWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void PaintColor(int argb) {
        paint.setColor(argb);
    }

    private boolean touched(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            startX = prevX = x;
            startY = prevY = y;
            dragged = false;
            break;
        case MotionEvent.ACTION_MOVE:
            dragged = true;
            EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, x, y, false);
            prevX = x;
            prevY = y;
            break;
        case MotionEvent.ACTION_UP:
            if (!dragged) {
                EventDispatcher.dispatchEvent(this, "Touched", x, y, false);
            }
            break;
        default:
            break;
        }
        return true;
    }

    /** The view: a bitmap as large as itself, which the drawing methods draw on. */
    private static class Surface extends View {
        Bitmap bitmap;
        android.graphics.Canvas drawing;

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            Bitmap old = bitmap;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawing = new android.graphics.Canvas(bitmap);
            if (old != null) {
                drawing.drawBitmap(old, 0, 0, null);
            }
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, null);
            }
        }
    }
}
