package com.yiqisuperior.indexlib.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks its OnLoadListener for more when a scroll comes to rest on the last row.
 * Once asked it waits: it asks again only after setLoadCompleteState, and never after
 * setLoadFinishState (the last page has come) until setLoadCompleteState is called again.
 */
public class MyRecyclerView extends RecyclerView {

    private static final int STATE_COMPLETE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_FINISH = 2;

    private boolean loadMore = false;
    private int loadState = STATE_COMPLETE;
    private OnLoadListener onLoadListener;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Turns asking for more on or off.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * A load has ended and more may follow.
     */
    public void setLoadCompleteState() {
        loadState = STATE_COMPLETE;
    }

    /**
     * Everything is loaded; the end of the list no longer asks for more.
     */
    public void setLoadFinishState() {
        loadState = STATE_FINISH;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadMore || onLoadListener == null || loadState != STATE_COMPLETE) {
            return;
        }
        if (!(getLayoutManager() instanceof LinearLayoutManager) || getAdapter() == null) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        int count = getAdapter().getItemCount();
        if (count > 0 && last >= count - 1) {
            loadState = STATE_LOADING;
            onLoadListener.loadMore();
        }
    }
}
