/*
 * Scanner overlay that recomputes a centred square frame on every draw, shades the four bands
 * around it, and draws the collected candidate points as yellow dots offset from the frame's
 * top-left corner. Points may arrive on another thread through addPossibleResultPoint, so the list
 * is locked on itself both where it is written and in onDraw.
 */
package com.cyletor.rkkj.custom.qrcode2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay of the QR scanner: dims everything outside the centred square the code must be held in,
 * and marks the points the decoder reports.
 */
public class ViewfinderView extends View {
    /**
     * One paint reused for shading and dots; its colour is set before each use.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared between the thread adding points and the UI thread drawing them, and capped at 20
     * entries.
     */
    public List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
            // Only the latest points are kept.
            if (possibleResultPoints.size() > 20) {
                possibleResultPoints.remove(0);
            }
        }
        // postInvalidate rather than invalidate, so this can be called off the UI thread.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080 x 1920 view gives size 648 and frame (216, 636, 864, 1284).
        int size = Math.min(width, height) * 3 / 5;
        Rect frame = new Rect((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        paint.setColor(0x60000000);
        // Top and bottom bands span the full width and the side bands only the frame's height, so
        // no area is shaded twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(Color.YELLOW);
        synchronized (possibleResultPoints) {
            for (ResultPoint point : possibleResultPoints) {
                // Point coordinates are treated as relative to the frame's top-left corner; each
                // dot has a 6 px radius.
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6, paint);
            }
        }
    }
}
