package com.example.yiqisuperior.view.specdialog;

import android.widget.BaseAdapter;

/**
 * Adapter for CustomListView: a BaseAdapter that also carries the item click listener, which
 * CustomListView calls when one of the views it built from this adapter is tapped.
 */
public abstract class CustomAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
