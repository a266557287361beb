/*
 * Binds one goods entry of an order per row: the picture, name, spec, quantity and a price line.
 * The price depends on is_bean and, for is_bean 1, on coin_coefficient. Items are parsed from
 * their string form, so both JSONObject and JSON-string items work.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class OrderGoodsAdapter extends CommonAdapter {
    private int with = 0;
    private int height = 0;

    public OrderGoodsAdapter(Context context, int layoutResId, List datas, int with, int height) {
        super(context, layoutResId, datas);
        this.with = with;
        this.height = height;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // This parses a fresh copy of the item, so changes made to it here would not reach the
        // adapter's list.
        JSONObject jsonObject = JSON.parseObject(item.toString());
        ImageView tv_goods_pic = viewHolder.getView(R.id.iv_goods_pic);
        // getIntValue gives 0 when is_bean is absent, so such entries take the goods_price branch
        // below.
        int isbean=jsonObject.getIntValue("is_bean");
        int goodId=0;
        if(jsonObject.containsKey("goods_id")){
            goodId=jsonObject.getInteger("goods_id");
        }
        Glide.with(mContext).load(jsonObject.getString("original_img")).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(tv_goods_pic);
        viewHolder.setText(R.id.tv_goods_name,jsonObject.getString("goods_name"));

        viewHolder.setText(R.id.tv_goods_style, jsonObject.getString("spec_key_name"));

        // The quantity gets an "X " prefix, so goods_num 3 shows as "X 3". A missing goods_num is
        // joined as the text null.
        viewHolder.setText(R.id.tv_goods_number,"X "+jsonObject.getString("goods_num"));

        LinearLayout certificate = viewHolder.getView(R.id.item_goods_certificate);

        TextView item_goods_coin_certificate = viewHolder.getView(R.id.item_goods_coin_certificate);
        String coin_coefficient=jsonObject.getString("coin_coefficient");//产币系数

        // is_bean 1 shows coin_coefficient with the ￥ sign instead of goods_price, and only when
        // it is non-empty, else clears the price; values other than 0, 1 or 2 leave the price untouched.
        if (isbean==1){
            if (!TextUtils.isEmpty(coin_coefficient)) {
                viewHolder.setText(R.id.tv_goods_price, "￥" + coin_coefficient);
            } else {
                viewHolder.setText(R.id.tv_goods_price, "");
            }
        }else if(isbean==0 || isbean==2){
            viewHolder.setText(R.id.tv_goods_price,"￥"+jsonObject.getString("goods_price"));
        }
    }
}
