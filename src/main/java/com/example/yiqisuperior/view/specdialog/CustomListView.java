/*
 * Shows every view of a CustomAdapter, wrapped into lines, with mDividerHeight as the gap both
 * across and down and child margins ignored. setAdapter moves the data observer to the new adapter
 * and rebuilds. fillViews removes all children, then asks the adapter for one view per position,
 * passing the old child at the same index for reuse. Each view gets a click handler that looks up
 * the adapter's listener at tap time. onMeasure and onLayout apply the same line-break rule, and
 * layout uses the sizes found by measure.
 */
package com.example.yiqisuperior.view.specdialog;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows every view of a CustomAdapter at once, left to right, wrapping onto new lines (the spec values of
 * a goods option group). setDividerHeight sets the gap between views, across and down. A tap on a view
 * goes to the adapter's OnItemClickListener with that view's position (and no AdapterView parent). The
 * views are built again whenever the adapter reports a change.
 */
public class CustomListView extends ViewGroup {

    private CustomAdapter mAdapter;
    /**
     * At the default 0, views touch each other both ways.
     */
    private int mDividerHeight = 0;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any change report rebuilds every view, not just the changed positions.
            fillViews();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled the same way as a change.
            fillViews();
        }
    };

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDividerHeight(int dividerHeight) {
        mDividerHeight = dividerHeight;
        requestLayout();
    }

    public void setAdapter(CustomAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter is detached so its later changes no longer rebuild this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // Also runs for a null adapter, which leaves no children.
        fillViews();
    }

    private void fillViews() {
        // The current views are handed back to the adapter to be reused in place.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // Positions beyond the old child count get null, so the adapter builds a new view; old
            // views beyond the new count are dropped.
            final View view = mAdapter.getView(i, i < old.length ? old[i] : null, this);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so a listener set on the adapter after setAdapter still
                    // receives taps.
                    OnItemClickListener listener = mAdapter.getOnItemClickListener();
                    if (listener != null) {
                        // No AdapterView exists here, so the parent argument is null; the id comes
                        // from the adapter.
                        listener.onItemClick(null, view, position, mAdapter.getItemId(position));
                    }
                }
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int totalHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild ignores margins, so they take no space in the lines.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // With a 200 px line, a 10 px gap and widths 90, 90, 50: 90 + 10 + 90 = 190 fits, and
            // 190 + 10 + 50 = 250 > 200 wraps the third. The lineWidth > 0 test keeps an oversized
            // first child on its own line.
            if (lineWidth > 0 && lineWidth + mDividerHeight + childWidth > maxLineWidth) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight;
                lines++;
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth += (lineWidth > 0 ? mDividerHeight : 0) + childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
        if (lineWidth > 0) {
            widest = Math.max(widest, lineWidth);
            totalHeight += lineHeight;
            lines++;
        }
        // Gaps go only between lines: three 40 px lines with a 10 px gap give 120 + 20 = 140.
        if (lines > 1) {
            totalHeight += (lines - 1) * mDividerHeight;
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // x already includes the trailing gap, so this break test matches onMeasure's and
            // lines split at the same children.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mDividerHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + mDividerHeight;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
