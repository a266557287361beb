/*
 * Shows financial grid items, each with its title, its amount after a ￥ sign, and the two joined
 * together; the constructor always inflates financial_item_gridview.
 */
package com.example.yiqisuperior.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqisuperior.R;
import com.yiqisuperior.indexlib.bean.ItemBean;

public class FinancialAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public FinancialAdapter(int layoutResId) {
        super(R.layout.financial_item_gridview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.gd_adapter_title, item.title);
        helper.setText(R.id.gd_adapter_amount, "￥" + item.amount);
        // A title "A" with amount 10 shows "A￥10".
        helper.setText(R.id.gd_adapter_title_amount, item.title + "￥" + item.amount);
    }
}
