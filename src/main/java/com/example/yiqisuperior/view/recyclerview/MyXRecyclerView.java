/*
 * Wraps an XRecyclerView and a NestedScrollView, both from the my_recyclerview layout, passing
 * list setup calls through and turning load outcomes into footer states. The list starts hidden.
 * Each of the completion methods (success, no data, no more, error, reset) shows the list and
 * hides the scroll view, and setAgain swaps them back. The inner list reports through getResult
 * whether it holds data, and that flag decides whether end-of-list calls also switch the footer to
 * its no-data state.
 */
package com.example.yiqisuperior.view.recyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.GridDivider;

public class MyXRecyclerView extends RelativeLayout implements XRecyclerView.RecyclerViewResult {
    private XRecyclerView mXRecyclerView;
    private View mNoContentView;
    private TextView mContentTv;
    private ImageView mStateIv;
    private NestedScrollView mScrollView;
    /**
     * Starts true, so until the first getResult callback, end-of-list calls leave the footer out
     * of its no-data state.
     */
    private boolean isHaveData = true;

    /**
     * Recorded on ACTION_DOWN so each later ACTION_MOVE compares total displacement since the
     * gesture began, not the step since the last event.
     */
    private float mDownPosX = 0;
    private float mDownPosY = 0;
    private LoadingMoreFooter footView;
    private AnimationDrawable mAnimation;
    private ViewStub viewStub;

    public MyXRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    // Mostly horizontal drags are not intercepted, so they reach the children
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaX = Math.abs(x - mDownPosX);
                final float deltaY = Math.abs(y - mDownPosY);
                // Ties go to the superclass: deltaX 20 and deltaY 20 is not greater, so the
                // default interception decision applies.
                if (deltaX > deltaY) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.my_recyclerview, this);
        mXRecyclerView = (XRecyclerView) findViewById(R.id.recyclerview_common);
        mScrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        // The list stays hidden and the scroll view shows until one of the completion methods
        // calls setShowRecyclerView.
        mXRecyclerView.setVisibility(GONE);
        // Must follow the findViewById calls, since setParameter uses mXRecyclerView at once.
        setParameter(context);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mXRecyclerView.setLayoutManager(layout);
    }

    public void addHeaderView(View editTv) {
        mXRecyclerView.addHeaderView(editTv);
    }

    public void setAdapter(RecyclerView.Adapter mOrderDetailsAdapter) {
        mXRecyclerView.setAdapter(mOrderDetailsAdapter);
    }

    public void setAddItemDecoration(GridDivider divider) {
        mXRecyclerView.addItemDecoration(divider);
    }
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mXRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Installs a DefaultItemAnimator on the list; no decoration is set here.
     */
    public void setItemDecoration() {
        mXRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void setLoadingListener(com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener listener) {
        mXRecyclerView.setLoadingListener(listener);
    }

    public void setPullRefreshEnabled(boolean b) {
        mXRecyclerView.setPullRefreshEnabled(b);
    }

    public void setUseWrapAdapter(boolean b) {
        mXRecyclerView.setUseWrapAdapter(b);
    }

    public void removeHeaderView(int i) {
        mXRecyclerView.removeHeaderView(i);
    }

    public void scrollToPosition(int position) {
        mXRecyclerView.scrollToPosition(position);
    }

    /**
     * Turns off change animations on the current animator; the cast needs that animator to be a
     * SimpleItemAnimator, which DefaultItemAnimator is.
     */
    public void getItemAnimator() {
        ((SimpleItemAnimator) mXRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        mXRecyclerView.addOnScrollListener(onScrollListener);
    }

    public void setParameter(Context context) {
        // Registers this view as the receiver of getResult, which keeps isHaveData current.
        mXRecyclerView.setInterface(this);
        mXRecyclerView.setArrowImageView(R.mipmap.ic_pulltorefresh_arrow);

        ImageView pullRefreshView = new ImageView(context);
        pullRefreshView.setBackgroundResource(R.drawable.loading_anim);
        // The AnimationDrawable is the ImageView's own background, and both go to the list
        // together as the refresh progress indicator.
        mAnimation = (AnimationDrawable) pullRefreshView.getBackground();
        mXRecyclerView.setRefreshProgress(pullRefreshView, mAnimation);

        // These footer texts and images are the defaults; setNoDataContent later replaces the
        // no-data text and image.
        footView = new LoadingMoreFooter(context);
        footView.setLoadingDoneHint(context.getString(R.string.pullToMore));
        mXRecyclerView.setFootView(footView);
        footView.setNoDataTv(context.getString(R.string.noMore_data));
        footView.setNoDataIv(R.mipmap.ic_nodata);
        footView.setLoadFailurePic(R.mipmap.ic_load_failure);
        footView.setLoadFailureStr(getResources().getString(R.string.loadFailed));
    }

    public void setLoadNoMore() {
        // Ends both load-more and refresh before marking the end, so one call closes whichever
        // gesture was running.
        mXRecyclerView.setLoadingMoreText("   " + getContext().getString(R.string.loadingInRecycle), getContext().getString(R.string.loadMoreComplete));
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        mXRecyclerView.loadMoreEnd();
        // The footer moves to the no-data state only after the list reported no data; with data it
        // stays in the plain end state.
        if (!isHaveData) {
            mXRecyclerView.setNoDataComplete();
        }
        setShowRecyclerView();
    }

    public void setLoadNoMoreGone() {
        // Same sequence as setLoadNoMore, but only the loading text is set and no completion text.
        mXRecyclerView.setLoadingMoreNoText("   " + getContext().getString(R.string.loadingInRecycle));
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        mXRecyclerView.loadMoreEnd();
        if (!isHaveData) {
            mXRecyclerView.setNoDataComplete();
        }
        setShowRecyclerView();
    }

    public void setErrorNoMore() {
        mXRecyclerView.setLoadingMoreText("   " + getContext().getString(R.string.loadingInRecycle), getContext().getString(R.string.loadFailed));
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        // Passing isHaveData lets the list pick its failure display by whether content already
        // exists.
        mXRecyclerView.loadError(isHaveData);
        setShowRecyclerView();
    }

    public void setSuccess() {
        mXRecyclerView.setLoadingMoreText("   " + getContext().getString(R.string.loadingInRecycle), getContext().getString(R.string.loadMoreComplete));
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        setShowRecyclerView();
    }

    public void setNoData() {
        mXRecyclerView.setLoadingMoreText("   " + getContext().getString(R.string.loadingInRecycle), getContext().getString(R.string.loadMoreComplete));
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        mXRecyclerView.loadMoreEnd();
        // Unlike setLoadNoMore, the no-data state is applied whatever isHaveData holds.
        mXRecyclerView.setNoDataComplete();
        setShowRecyclerView();

    }

    /**
     * Changes only the footer's no-data text and image; the list state is left as it is.
     */
    public void setNoDataContent(String content, int image) {
        footView.setNoDataTv(content);
        footView.setNoDataIv(image);
    }

    public void mResetRecyclerView() {
        mXRecyclerView.mReset();
        setShowRecyclerView();
    }

    @Override
    public void getResult(boolean isHaveData) {
        this.isHaveData = isHaveData;

    }

    private void setShowRecyclerView() {
        mXRecyclerView.setVisibility(VISIBLE);
        mScrollView.setVisibility(GONE);
    }

    /**
     * Restores the layout from initView; the next completion method shows the list again.
     */
    public void setAgain() {
        mXRecyclerView.setVisibility(GONE);
        mScrollView.setVisibility(VISIBLE);
    }
}
