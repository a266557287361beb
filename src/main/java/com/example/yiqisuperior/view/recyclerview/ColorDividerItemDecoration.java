/*
 * Draws a 1-pixel black line above every item except adapter position 0. getItemOffsets reserves
 * that pixel as a top gap, and onDraw fills the gap across the parent's width minus its horizontal
 * padding.
 */
package com.example.yiqisuperior.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration
{
    //除第一个item外，每个item上方留出1px的空间，来绘制divider

    private Paint mPaint;
    /**
     * Stays 0 until getItemOffsets sees an item not at position 0; until then onDraw draws
     * rectangles of zero height.
     */
    private float mDividerHeight;

    public ColorDividerItemDecoration()
    {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getChildAdapterPosition(view) != 0)
        {
            outRect.top = 1;
            mDividerHeight = 1;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        super.onDraw(c, parent, state);

        // getChildCount counts only attached child views, so only the items currently laid out get
        // a line.
        int itemCount = parent.getChildCount();
        View item;
        for (int i = 0; i < itemCount; i++)
        {
            item = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(item) != 0)
            {
                // Fills the gap from item top minus 1 to item top; for an item whose top is 50,
                // that is the strip from 49 to 50.
                c.drawRect(parent.getPaddingLeft(), item.getTop() - mDividerHeight, parent.getWidth() - parent.getPaddingRight(), item.getTop(), mPaint);

            }
        }
    }
}
