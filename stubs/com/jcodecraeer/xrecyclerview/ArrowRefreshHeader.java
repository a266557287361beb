// Stand-in for com.jcodecraeer.xrecyclerview.ArrowRefreshHeader (XRecyclerView library, not served by any
// registry): the pull-to-refresh row that XRecyclerView keeps at adapter position 0. It is 0 px high until
// the list is dragged down at its top; past its full height a release starts a refresh, which holds it open
// until refreshComplete. It shows an arrow, a progress view (swappable through setProgressView) and a
// status text.
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ArrowRefreshHeader extends LinearLayout {

    public final static int STATE_NORMAL = 0;
    public final static int STATE_RELEASE_TO_REFRESH = 1;
    public final static int STATE_REFRESHING = 2;
    public final static int STATE_DONE = 3;

    /** How long "刷新完成" stays before the row folds away. */
    private static final int DONE_DELAY = 200;
    private static final int SCROLL_DURATION = 300;

    private final LinearLayout mContainer;
    private final ImageView mArrowImageView;
    private final SimpleViewSwitcher mProgressBar;
    private final TextView mStatusTextView;
    private int mState = STATE_NORMAL;
    /** Full height of the row's content; pulling past it arms the refresh. */
    private final int mMeasuredHeight;
    private ValueAnimator mAnimator;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        float density = getResources().getDisplayMetrics().density;
        mContainer = new LinearLayout(context);
        mContainer.setGravity(Gravity.BOTTOM);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int padding = (int) (15 * density);
        row.setPadding(0, padding, 0, padding);
        mContainer.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int iconSize = (int) (30 * density);
        mArrowImageView = new ImageView(context);
        row.addView(mArrowImageView, new LayoutParams(iconSize, iconSize));

        mProgressBar = new SimpleViewSwitcher(context);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setLayoutParams(new LayoutParams(iconSize, iconSize));
        mProgressBar.setView(progressBar);
        mProgressBar.setVisibility(GONE);
        row.addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mStatusTextView = new TextView(context);
        mStatusTextView.setTextColor(Color.parseColor("#999999"));
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (10 * density);
        row.addView(mStatusTextView, textParams);

        row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mMeasuredHeight = row.getMeasuredHeight();
        setState(STATE_NORMAL);
    }

    public void setArrowImageView(int resId) {
        mArrowImageView.setImageResource(resId);
    }

    /**
     * Replaces the spinner shown while refreshing.
     */
    public void setProgressView(View view) {
        mProgressBar.setView(view);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        if (state == mState && mStatusTextView.getText().length() > 0) {
            return;
        }
        switch (state) {
            case STATE_NORMAL:
                mArrowImageView.setVisibility(VISIBLE);
                mArrowImageView.setRotation(0);
                mProgressBar.setVisibility(GONE);
                mStatusTextView.setText("下拉刷新");
                break;
            case STATE_RELEASE_TO_REFRESH:
                mArrowImageView.setVisibility(VISIBLE);
                mArrowImageView.setRotation(180);
                mProgressBar.setVisibility(GONE);
                mStatusTextView.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mArrowImageView.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                mStatusTextView.setText("正在刷新...");
                smoothScrollTo(mMeasuredHeight);
                break;
            case STATE_DONE:
                mArrowImageView.setVisibility(GONE);
                mProgressBar.setVisibility(GONE);
                mStatusTextView.setText("刷新完成");
                break;
        }
        mState = state;
    }

    public int getVisibleHeight() {
        return mContainer.getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = Math.max(0, height);
        mContainer.setLayoutParams(lp);
    }

    /**
     * Follows a downward drag of delta pixels (already damped by the list).
     */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * Called when the finger lifts. Returns true when this release starts a refresh; the row then stays
     * open at its full height, otherwise it folds away.
     */
    public boolean releaseAction() {
        boolean isOnRefresh = false;
        int height = getVisibleHeight();
        if (height == 0) {
            return false;
        }
        if (height > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        smoothScrollTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
        return isOnRefresh;
    }

    /**
     * Ends a running refresh: shows the done text briefly, then folds the row. Does nothing when no refresh
     * is running.
     */
    public void refreshComplete() {
        if (mState != STATE_REFRESHING) {
            return;
        }
        setState(STATE_DONE);
        postDelayed(this::reset, DONE_DELAY);
    }

    public void reset() {
        smoothScrollTo(0);
        setState(STATE_NORMAL);
    }

    private void smoothScrollTo(int destHeight) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        mAnimator.setDuration(SCROLL_DURATION);
        mAnimator.addUpdateListener(animation -> setVisibleHeight((int) animation.getAnimatedValue()));
        mAnimator.start();
    }
}
