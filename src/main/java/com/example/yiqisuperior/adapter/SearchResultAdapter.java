/*
 * Fills a product cell from a JSONObject item. It sets a name cut to nine characters, the sales
 * count, a price and a label/amount pair chosen by "is_bean", then loads the image through Glide
 * with the shared disk-cache options.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class SearchResultAdapter extends CommonAdapter {

    public SearchResultAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object itemData, int position) {
        // Items must be JSONObject instances.
        JSONObject object = (JSONObject) itemData;
        String name = object.getString("goods_name");
        int is_bean=object.getIntValue("is_bean");
        // A missing "goods_name" makes name null and throws here. A twelve-character name shows
        // its first nine characters followed by "...".
        if (name.length()>9){
            holder.setText(R.id.home_fragment_adapter_name,name.substring(0,9)+"...");
        }else {
            holder.setText(R.id.home_fragment_adapter_name, name);
        }
        // getDouble returns null for a missing key, so the price falls back to 0 and prints as
        // "￥0.0".
        double shop_price = 0;
        if(object.getDouble("shop_price")!= null) {
            shop_price = object.getDouble("shop_price");
        }
        double price = 0;
        if(object.getDouble("coin_certificate")!= null) {
            price = object.getDouble("coin_certificate");
        }
        // The count is concatenated as it comes, so a missing "sales_sum" shows "已售 null".
        holder.setText(R.id.sales_sum,"已售 "+object.getString("sales_sum"));
        // is_bean values other than 0 and 2 show the price (coin_certificate for 1, whose goods are
        // priced in it) and leave the commission views empty. Both
        // branches show coin_certificate with a different label.
        if (is_bean==0){
            holder.setText(R.id.home_fragment_adapter_price, "￥"+shop_price);
            holder.setText( R.id.home_fragment_adapter_commission_price_one,"积分");
            holder.setText(R.id.home_fragment_adapter_commission_price, "积分 "+object.getString("coin_certificate"));
        }else if(is_bean==2){
            holder.setText(R.id.home_fragment_adapter_price, "￥"+shop_price);
            holder.setText( R.id.home_fragment_adapter_commission_price_one,"佣金");
            holder.setText(R.id.home_fragment_adapter_commission_price, "佣金 "+object.getString("coin_certificate"));
        }else {
            // With is_bean 1 and coin_certificate 50, the price reads "￥50.0".
            holder.setText(R.id.home_fragment_adapter_price, "￥"+(is_bean==1 ? price : shop_price));
            holder.setText( R.id.home_fragment_adapter_commission_price_one,"");
            holder.setText(R.id.home_fragment_adapter_commission_price, "");
        }
        int rid = object.getIntValue("goods_id");
        int width = mContext.getResources().getDimensionPixelOffset(R.dimen.x300);
        int height = mContext.getResources().getDimensionPixelOffset(R.dimen.x300);

        (Glide.with(mContext).load(object.getString("original_img")).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())).into((ImageView) holder.getView(R.id.home_fragment_adapter_image));
    }
}
