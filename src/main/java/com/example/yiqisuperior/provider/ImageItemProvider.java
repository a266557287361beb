/*
 * Inflates the item_text layout and leaves it unbound. It reports the fixed view type 1, so the
 * list can route type-1 items to this provider.
 */
package com.example.yiqisuperior.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqisuperior.R;
import com.yiqisuperior.indexlib.bean.ItemBean;

public class ImageItemProvider extends BaseItemProvider<ItemBean> {

    private ItemBean itemBean;

    public ImageItemProvider(ItemBean itemBean) {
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
        // This fixed value must differ from every other provider's type, for example
        // TextItemProvider's 0, so the adapter can tell them apart.
        return 1;
    }
}
