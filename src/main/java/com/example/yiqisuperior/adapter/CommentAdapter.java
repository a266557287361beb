/*
 * Base for quick adapters that support load-more and split each bind into two steps: subclasses
 * fill the row in setViewData, then attach listeners in setEvent.
 */
package com.example.yiqisuperior.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommentAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    public CommentAdapter(int layoutId, List<T> datas) {
        super(layoutId, datas);
    }


    @Override
    protected void convert(BaseViewHolder holder, T t) {
        // Both steps run on each bind, so listeners set in setEvent see the views as setViewData
        // left them.
        setViewData(holder,t);
        setEvent(holder,t);
    }

    public abstract void setViewData(BaseViewHolder holder, T t);

    public abstract void setEvent(BaseViewHolder holder, T t);
}
