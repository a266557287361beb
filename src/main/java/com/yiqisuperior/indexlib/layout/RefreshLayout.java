package com.yiqisuperior.indexlib.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down refresh around a list (androidx SwipeRefreshLayout). startRefreshing shows the spinner and
 * starts a refresh as if the user had pulled: once the layout has been laid out it calls the
 * OnRefreshListener, so a listener set right after startRefreshing still gets that first call.
 * refreshingComplete hides the spinner.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    private SwipeRefreshLayout.OnRefreshListener mListener;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told when a refresh starts, by a pull or by startRefreshing.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        mListener = listener;
    }

    public void startRefreshing() {
        setRefreshing(true);
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null && isRefreshing()) {
                    mListener.onRefresh();
                }
            }
        });
    }

    public void refreshingComplete() {
        setRefreshing(false);
    }
}
