package com.example.yiqisuperior.view.recyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The app's list: the library XRecyclerView with a LoadingMoreFooter as its last row. The footer is told
 * every state change (loading, loaded, nothing more, no data, failure), and the host learns through
 * RecyclerViewResult whether the adapter holds any rows, each time the adapter reports a change.
 */
public class XRecyclerView extends com.jcodecraeer.xrecyclerview.XRecyclerView {

    /**
     * Told after every adapter change whether the adapter has at least one row.
     */
    public interface RecyclerViewResult {
        void getResult(boolean isHaveData);
    }

    private RecyclerViewResult mResult;
    private LoadingMoreFooter mLoadingFooter;
    /** Runs while a pull-to-refresh is in progress. */
    private AnimationDrawable mRefreshAnimation;
    /** When true, reaching the end hides the footer instead of showing the no-more text. */
    private boolean mNoMoreGone;
    private Adapter mInnerAdapter;

    private final AdapterDataObserver mResultObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            reportResult();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            reportResult();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            reportResult();
        }
    };

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInterface(RecyclerViewResult result) {
        mResult = result;
    }

    /**
     * Shows view in the refresh header while refreshing, with animation running for as long as the
     * refresh lasts.
     */
    public void setRefreshProgress(ImageView view, AnimationDrawable animation) {
        mRefreshHeader.setProgressView(view);
        mRefreshAnimation = animation;
    }

    public void setFootView(LoadingMoreFooter footView) {
        mLoadingFooter = footView;
        super.setFootView(footView);
    }

    /**
     * Sets the footer's text while loading and the text it shows once there is nothing more (or the load
     * failed).
     */
    public void setLoadingMoreText(String loading, String noMore) {
        mNoMoreGone = false;
        if (mLoadingFooter != null) {
            mLoadingFooter.setLoadingHint(loading);
            mLoadingFooter.setNoMoreHint(noMore);
        }
    }

    /**
     * Sets the footer's loading text; once there is nothing more the footer is hidden.
     */
    public void setLoadingMoreNoText(String loading) {
        mNoMoreGone = true;
        if (mLoadingFooter != null) {
            mLoadingFooter.setLoadingHint(loading);
        }
    }

    /**
     * The footer shows its spinner from the moment more is asked for, and the refresh animation runs
     * from the moment a refresh starts.
     */
    @Override
    public void setLoadingListener(final LoadingListener listener) {
        if (listener == null) {
            super.setLoadingListener(null);
            return;
        }
        super.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                if (mRefreshAnimation != null) {
                    mRefreshAnimation.start();
                }
                listener.onRefresh();
            }

            @Override
            public void onLoadMore() {
                setFootState(LoadingMoreFooter.STATE_LOADING);
                listener.onLoadMore();
            }
        });
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        if (mRefreshAnimation != null) {
            mRefreshAnimation.stop();
        }
    }

    @Override
    public void loadMoreComplete() {
        super.loadMoreComplete();
        setFootState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * The last page has arrived: no more loading, and the footer shows the no-more text (or hides, after
     * setLoadingMoreNoText).
     */
    public void loadMoreEnd() {
        isLoadingData = false;
        isNoMore = true;
        setFootState(mNoMoreGone ? LoadingMoreFooter.STATE_HIDE : LoadingMoreFooter.STATE_NOMORE);
    }

    /**
     * There are no rows at all: the footer shows its no-data page and nothing more is loaded.
     */
    public void setNoDataComplete() {
        isLoadingData = false;
        isNoMore = true;
        setFootState(LoadingMoreFooter.STATE_NODATA);
    }

    /**
     * A load failed. With rows on screen the footer shows its no-more text (the failure text set just
     * before); without rows it shows its failure page. Loading more stops until the next refresh.
     */
    public void loadError(boolean isHaveData) {
        isLoadingData = false;
        isNoMore = true;
        setFootState(isHaveData ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_NODATA_ERROR);
    }

    /**
     * Back to the first state: no refresh or load running, more may be loaded, footer hidden.
     */
    public void mReset() {
        mRefreshHeader.reset();
        if (mRefreshAnimation != null) {
            mRefreshAnimation.stop();
        }
        isLoadingData = false;
        isNoMore = false;
        setFootState(LoadingMoreFooter.STATE_INIT);
    }

    /**
     * With false the adapter is shown without refresh header, header views and footer. Applies to the
     * adapter already set, too.
     */
    public void setUseWrapAdapter(boolean use) {
        useWrapAdapter = use;
        if (mInnerAdapter != null) {
            setAdapter(mInnerAdapter);
        }
    }

    /**
     * Removes the header view at index (0 is the first one added).
     */
    public void removeHeaderView(int index) {
        if (index < 0 || index >= mHeaderViews.size()) {
            return;
        }
        mHeaderViews.remove(index);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mInnerAdapter != null) {
            mInnerAdapter.unregisterAdapterDataObserver(mResultObserver);
        }
        mInnerAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mResultObserver);
        }
        super.setAdapter(adapter);
    }

    private void reportResult() {
        if (mResult != null && mInnerAdapter != null) {
            mResult.getResult(mInnerAdapter.getItemCount() > 0);
        }
    }

    private void setFootState(int state) {
        if (mLoadingFooter != null) {
            mLoadingFooter.setState(state);
        }
    }
}
