package com.yiqisuperior.indexlib.layout;

/**
 * Told by MyRecyclerView when the list has been scrolled to its last row and more should be loaded.
 */
public interface OnLoadListener {
    void loadMore();
}
