/*
 * Binds each after-sales order row. The item is parsed as JSON, and the row shows the order
 * number, the order time converted from its timestamp, and the first product's name and picture.
 * Each row's after-sales button sends that first product's record id and the order's return type
 * to the callback given at construction, which decides what happens next.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.listener.AfterApplication_Callback;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.StringUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/*
* 申请售后界面商品适配器
* */
public class AfterApplicationProduct_Adapter extends CommonAdapter {
    private PromptDialog dialog;
    private AfterApplication_Callback mAfterApplication_Callback;

    public AfterApplicationProduct_Adapter(Context context, int layoutId, List list, AfterApplication_Callback callback) {
        super(context, layoutId, list);
        this.mAfterApplication_Callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        JSONObject item = JSON.parseObject(o.toString());
        JSONArray goodsArray = item.getJSONArray("goods_list");
        // Only the first entry of goods_list is shown and reported, so the list must hold at least
        // one product.
        JSONObject obj = goodsArray.getJSONObject(0);
        String addTime = StringUtil.timeStampToDate(item.getString("add_time"));
        String orderSn = item.getString("order_sn");
        // rec_id is captured together with return_type by the click listener below.
        String gId = obj.getString("rec_id");
        int return_type = item.getIntValue("return_type");
        holder.setText(R.id.returngoods_adapter_orderno, "订单编号：" + orderSn);
        holder.setText(R.id.returngoods_adapter_creattime, "下单时间：" + addTime);
        holder.setText(R.id.returngoods_adapter_name, obj.getString("goods_name"));
        String picUrl = obj.getString("img_url");
        Glide.with(mContext).load(picUrl).
                apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into((ImageView) holder.getView(R.id.returngoods_adapter_picture));
        //售后
        holder.getView(R.id.returngoods_adapter_after_sales).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAfterApplication_Callback.onItemListenerClick(gId, return_type);
            }
        });
    }
}
