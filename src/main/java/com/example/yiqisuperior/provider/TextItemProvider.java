/*
 * Inflates the item_text layout, binds nothing in convert, and reports the fixed view type 0. This
 * is the same layout ImageItemProvider uses, but with a different type number.
 */
package com.example.yiqisuperior.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqisuperior.R;
import com.yiqisuperior.indexlib.bean.ItemBean;

public class TextItemProvider extends BaseItemProvider<ItemBean> {

    private ItemBean itemBean;

    public TextItemProvider(ItemBean itemBean) {
        this.itemBean = itemBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text;
    }

    @Override
    public void convert(BaseViewHolder helper, ItemBean data) {

    }

    @Override
    public int getItemViewType() {
        // This fixed type 0 must stay distinct from ImageItemProvider's 1 for the adapter to route
        // rows correctly.
        return 0;
    }
}
