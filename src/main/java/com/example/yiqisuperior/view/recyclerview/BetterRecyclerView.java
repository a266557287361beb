/*
 * A RecyclerView that decides for itself when a move gesture should be taken from its children.
 * onInterceptTouchEvent records the start point of the tracked pointer on down events. On moves,
 * it intercepts only after the drag passes the touch slop. Horizontal interception also needs
 * mDisallowIntercept to have been cleared through requestDisallowInterceptTouchEvent(false), and
 * each ACTION_UP seen in onTouchEvent sets it back to true.
 */
package com.example.yiqisuperior.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView
{
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Id, not index, of the tracked pointer; ACTION_MOVE maps it back to an index with
     * findPointerIndex because indexes shift as pointers go down and up.
     */
    private int mScrollPointerId = 0;

    //内联滑动控件的支持
    private boolean mDisallowIntercept = true;
    /**
     * Distance in pixels a pointer must move before the gesture counts as a drag, scaled for the
     * display.
     */
    private int mTouchSlop;



    public BetterRecyclerView(Context context) {
        this(context,null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        boolean interceptor = false;

        try {
            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    mScrollPointerId = e.getPointerId(0);
                    // Adding 0.5 before the int cast rounds non-negative coordinates to nearest,
                    // e.g. 10.6 becomes 11.
                    mInitialTouchX = (int) (e.getX() + 0.5f);
                    mInitialTouchY = (int) (e.getY() + 0.5f);
                    break;

                case MotionEventCompat.ACTION_POINTER_DOWN :
                    // A newly added finger becomes the tracked pointer, and its position becomes
                    // the new start point.
                    mScrollPointerId = e.getPointerId(actionIndex);
                    mInitialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                    mInitialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                    break;


                case MotionEvent.ACTION_MOVE:
                    final int index = e.findPointerIndex(mScrollPointerId);
                    float x = e.getX(index);
                    int currentX = (int) (x + 0.5f);

                    float y = e.getY(index);
                    int currentY = (int) (y + 0.5f);

                    int dx = 0;
                    int dy = 0;

                    // While a drag is already in progress, interceptor stays false, so this move
                    // returns false without reaching super.
                    if (getScrollState() != SCROLL_STATE_DRAGGING) {
                        dx = currentX - mInitialTouchX;
                        dy = currentY - mInitialTouchY;
                        // Horizontal case, e.g. with slop 8, dx = 20 and dy = 5 in a
                        // horizontal-only list: 20 > 8 and 20 > 5 pass, but it still intercepts
                        // only if mDisallowIntercept is false.
                        interceptor = getLayoutManager().canScrollHorizontally() && Math.abs(dx) > mTouchSlop && (getLayoutManager().canScrollVertically() || Math.abs(dx) > Math.abs(dy)) && !mDisallowIntercept;
                        // The vertical case ignores mDisallowIntercept: with slop 8, dy = 12 and
                        // dx = 3 in a vertical-only list, it intercepts.
                        if(getLayoutManager().canScrollVertically() && Math.abs(dy) > mTouchSlop && (getLayoutManager().canScrollHorizontally() || Math.abs(dy) > Math.abs(dx))) {
                            interceptor = true;
                        }
                    }

                    // Short-circuit: super sees this move only when the slop test passed, and
                    // super must also agree before the gesture is taken.
                    return interceptor && super.onInterceptTouchEvent(e);
            }
        }catch (Exception e2){
            e2.printStackTrace();
        }

        // Down events, other actions and any exception thrown in the switch go to the default
        // handling.
        return super.onInterceptTouchEvent(e);

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        if (MotionEventCompat.getActionMasked(e) == MotionEvent.ACTION_UP) {
            // Restored at the end of each gesture, so a child's permission for horizontal
            // interception lasts for one gesture.
            mDisallowIntercept = true;
        }

        return super.onTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
       // Stores the child's request for the horizontal check in onInterceptTouchEvent instead of
       // calling super.
       mDisallowIntercept = disallowIntercept;
    }
}
