// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (library not served by any registry): a
// RecyclerView with pull to refresh, header views and load more. setAdapter wraps the given adapter so that
// the list reads: the refresh header row (position 0, always there), the header views, the adapter's items,
// then the foot view if one was set. Items therefore sit at adapter positions 1 + header count and on, and
// that is the position a holder's getAdapterPosition reports. Dragging down at the top opens the refresh
// header and a release past its height calls LoadingListener.onRefresh; scrolling to the last row calls
// onLoadMore once until loadMoreComplete, unless the list is marked as having no more.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    /** Header view i gets view type HEADER_INIT_INDEX + i. */
    private static final int HEADER_INIT_INDEX = 10002;
    /** A drag moves the refresh header by a third of the finger's travel. */
    private static final float DRAG_RATE = 3;

    protected final List<View> mHeaderViews = new ArrayList<>();
    protected ArrowRefreshHeader mRefreshHeader;
    protected View mFootView;
    protected LoadingListener mLoadingListener;
    protected boolean pullRefreshEnabled = true;
    /** True from the onLoadMore call until loadMoreComplete. */
    protected boolean isLoadingData = false;
    /** While true, reaching the end does not ask for more. */
    protected boolean isNoMore = false;
    /** When false, setAdapter shows the adapter as it is: no refresh header, header views or foot view. */
    protected boolean useWrapAdapter = true;

    private WrapAdapter mWrapAdapter;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.setArrowImageView(resId);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the view shown as the last row.
     */
    public void setFootView(View view) {
        mFootView = view;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends a pull-to-refresh; the list counts as having more to load again.
     */
    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        isNoMore = false;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
            mWrapAdapter = null;
        }
        if (adapter == null || !useWrapAdapter) {
            super.setAdapter(adapter);
            return;
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        applySpanSizeLookup();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        applySpanSizeLookup();
    }

    /**
     * In a grid, the refresh header, the header views and the foot view each take a whole row.
     */
    private void applySpanSizeLookup() {
        if (mWrapAdapter == null || !(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager gridManager = (GridLayoutManager) getLayoutManager();
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mWrapAdapter.isItem(position) ? 1 : gridManager.getSpanCount();
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || isNoMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisibleItemPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = into[0];
            for (int value : into) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, value);
            }
        } else {
            return;
        }
        if (layoutManager.getItemCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
            isLoadingData = true;
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header is being pulled open the list itself must not scroll.
                    if (mRefreshHeader.getVisibleHeight() > 0
                            && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled) {
                    if (mRefreshHeader.releaseAction() && mLoadingListener != null) {
                        mLoadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The refresh header is attached only while position 0 is on screen.
     */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Lays the refresh header, header views and foot view around the wrapped adapter's items and passes the
     * adapter's change notices on, moved by the rows in front of the items.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;

        private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + itemOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + itemOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + itemOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + itemOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + itemOffset() + i, toPosition + itemOffset() + i);
                }
            }
        };

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(mDataObserver);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(mDataObserver);
        }

        /** Rows in front of the first item: the refresh header and the header views. */
        int itemOffset() {
            return 1 + mHeaderViews.size();
        }

        boolean isItem(int position) {
            return position >= itemOffset() && position < itemOffset() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return itemOffset() + adapter.getItemCount() + (mFootView != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < itemOffset()) {
                return HEADER_INIT_INDEX + position - 1;
            }
            if (isItem(position)) {
                return adapter.getItemViewType(position - itemOffset());
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            return isItem(position) ? adapter.getItemId(position - itemOffset()) : NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(fullWidth(mFootView));
            }
            int headerIndex = viewType - HEADER_INIT_INDEX;
            if (headerIndex >= 0 && headerIndex < mHeaderViews.size()) {
                return new SimpleViewHolder(fullWidth(mHeaderViews.get(headerIndex)));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        /** A view made without a parent gets a full-width row. */
        private View fullWidth(View view) {
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - itemOffset());
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isItem(position)) {
                return;
            }
            if (payloads.isEmpty()) {
                adapter.onBindViewHolder(holder, position - itemOffset());
            } else {
                adapter.onBindViewHolder(holder, position - itemOffset(), payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }
}
