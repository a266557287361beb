/*
 * Reserves space to the right of and below each cell, then paints that space in one colour.
 * getItemOffsets and onDraw use the same size, so the lines fill exactly the gaps that were left.
 */
package com.example.yiqisuperior.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws lines of one colour between the cells of a grid list: below every cell and to the right of
 * every cell, each dividerSize pixels thick.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mDividerSize;

    public GridDivider(int dividerSize, int dividerColor) {
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom edges get space, so the first row and first column have no
        // line above or to their left.
        outRect.set(0, 0, mDividerSize, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently laid out get lines, which is enough because only those are
        // on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The bottom line runs on past right by one divider width to fill the corner square
            // where it meets the right line. With size 2, right 100 and bottom 50, it covers x
            // 0..102 and y 50..52.
            c.drawRect(left, bottom, right + mDividerSize, bottom + mDividerSize, mPaint);
            c.drawRect(right, top, right + mDividerSize, bottom, mPaint);
        }
    }
}
