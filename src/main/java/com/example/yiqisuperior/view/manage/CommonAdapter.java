package com.example.yiqisuperior.view.manage;

import android.content.Context;

import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;

import java.util.List;

/**
 * A list whose rows all use one layout; subclasses fill each row in convert. The position given to
 * convert is the row's adapter position, which inside an XRecyclerView counts the refresh header (and any
 * header views) in front of the data, so there it is one more than the index into datas.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
