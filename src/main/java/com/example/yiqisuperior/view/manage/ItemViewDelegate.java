/*
 * Contract for one list item type: its layout, type match, and binding.
 */
package com.example.yiqisuperior.view.manage;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
