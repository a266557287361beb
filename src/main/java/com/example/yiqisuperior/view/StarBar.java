/*
 * Draws five gray star outlines and overlays an orange copy of each, clipped to show the mark. The
 * default size comes from onMeasure, and starSize shrinks it to the real bounds. onDraw and
 * onTouchEvent both place stars at size plus spacing, so a touch maps onto the drawn stars.
 * setStarMark clamps and redraws, and touches are only handled after setCanEdit(true).
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5; a fractional mark fills part of a star, so 3.5 fills
 * three and a half. While editable, a tap or drag sets a whole-star mark from 1 to 5 and tells the
 * OnStarChangeListener.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    /** Inner corner radius of a star as a share of its outer radius. */
    private static final float INNER_RATIO = 0.382f;

    private float starMark = 0;
    private boolean canEdit = false;
    private OnStarChangeListener onStarChangeListener;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /** Default star size and gap between stars, in pixels. */
    private final int defaultStarSize;
    private final int starSpacing;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are fixed in pixels at construction; at density 2 a star is 32 px and the gap 8
        // px.
        defaultStarSize = (int) (16 * density);
        starSpacing = (int) (4 * density);
        emptyPaint.setColor(Color.parseColor("#d4d4d4"));
        fillPaint.setColor(Color.parseColor("#ffb31b"));
    }

    public void setStarMark(float mark) {
        // Out-of-range marks are clamped: -1 becomes 0 and 7 becomes 5.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        onStarChangeListener = listener;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with no padding: 5 * 32 + 4 * 8 = 192 px wide and 32 px tall. resolveSize
        // lets an exact or smaller parent limit win.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + defaultStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Side of one star: the default size shrunk to what the view's bounds allow. */
    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Width per star after removing the four gaps. The smaller of this and the height keeps
        // stars square and inside the view; for example, width 200, spacing 8, height 32 gives
        // (200 - 32) / 5 = 33.6, so 32 is used.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * starSpacing) / (float) STAR_COUNT;
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        // Centres the row vertically inside the padded area when the view is taller than one star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left + size / 2, top + size / 2, size / 2);
            canvas.drawPath(starPath, emptyPaint);
            // The share of star i is the mark minus i, held to 0..1; mark 3.5 gives 1, 1, 1, 0.5,
            // 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left fill share paints part of a star; save and restore keep the
                // clip from reaching the next star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        starPath.reset();
        // Ten points alternate between outer and inner radius, 36 degrees apart, starting at -90
        // degrees, which is straight up since y grows downward, so the first point is the top tip.
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? radius : radius * INNER_RATIO;
            double angle = Math.toRadians(-90 + i * 36);
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not editable, touches get default handling instead of being consumed here.
        if (!canEdit) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                if (size <= 0) {
                    // With no room for stars, the touch is consumed without changing the mark.
                    return true;
                }
                // The star under the finger and all before it are filled.
                int mark = (int) Math.ceil((event.getX() - getPaddingLeft()) / (size + starSpacing));
                // With size 32 and spacing 8, x = 50 gives ceil(1.25) = 2, and x = 35, in the gap
                // after star one, gives 1, so each gap counts with the star before it. Touches in
                // the left padding clamp to 1 and those past the end clamp to 5.
                mark = Math.max(1, Math.min(STAR_COUNT, mark));
                // The listener is told only on a real change, so dragging within one star reports
                // once.
                if (mark != starMark) {
                    setStarMark(mark);
                    if (onStarChangeListener != null) {
                        onStarChangeListener.onStarChange(starMark);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The click is performed once per gesture, on release.
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
