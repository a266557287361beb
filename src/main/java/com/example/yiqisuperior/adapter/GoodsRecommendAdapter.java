/*
 * Binds recommended goods, each a JSONObject, into list rows that show the name, one price and the
 * original image. Rows are reused through a ViewHolder kept in the view's tag, so each row's three
 * views are looked up only once. Images load through Glide with the shared disk cache strategy
 * from GlideUtils.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;

import java.util.List;

public class GoodsRecommendAdapter extends BaseAdapter {
    /**
     * A single holder field is shared by all rows and reassigned on every getView call, so it is
     * only meaningful during that call.
     */
    ViewHolder holder;
    Context context;
    List<JSONObject> list;

    private int with;
    private int height;
    public GoodsRecommendAdapter(Context context, List<JSONObject> list) {
        this.context = context;
        this.list = list;
        with = context.getResources().getDimensionPixelOffset(R.dimen.x172);
        height = context.getResources().getDimensionPixelOffset(R.dimen.x172);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_goods_recommend, null);
            holder = new ViewHolder();
            holder.mName = (TextView) view.findViewById(R.id.tv_recommend_name);
            holder.mImg = (ImageView) view.findViewById(R.id.iv_recommend_img);
            holder.mPrice = (TextView) view.findViewById(R.id.tv_recommend_price);


            view.setTag(holder);
        } else {
            // A recycled row already carries its holder in its tag, so the findViewById lookups
            // are skipped.
            holder = (ViewHolder) view.getTag();
        }

        JSONObject goods = list.get(position);

        double shop_price = 0;//金额
        double coin_certificate = 0;//积分


        // A missing price stays 0. A present value that is empty or not numeric makes parseDouble
        // throw NumberFormatException.
        if (goods.getString("shop_price") != null) {
            shop_price = Double.parseDouble(goods.getString("shop_price"));
        }
        if (goods.getString("coin_certificate") != null) {
            coin_certificate = Double.parseDouble(goods.getString("coin_certificate"));
        }

        // The text is cleared first so a recycled row never keeps the last item's price. If
        // neither price is above 0, it stays empty.
        holder.mPrice.setText("");
        if (shop_price >0) {//金额
            holder.mPrice.setText("￥"+shop_price );
        }

        // This runs after the shop_price branch and overwrites it. With shop_price 12.5 and
        // coin_certificate 30, the row shows ￥30.0.
        if (coin_certificate >0 ) {//积分
            holder.mPrice.setText("￥"+coin_certificate );
        }

        // Concatenating with an empty string turns a missing goods_name into the text null rather
        // than passing null to setText.
        holder.mName.setText(""+list.get(position).getString("goods_name"));
        int goods_id =  goods.getIntValue("goods_id");

        String last_update = goods.getString("last_update");

        Glide.with(context).load(goods.getString("original_img")).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(holder.mImg);

        return view;
    }
    /**
     * Caches the three child views of one row so rebinding needs no lookups.
     */
    class ViewHolder {
        TextView mName;
        TextView mPrice;
        ImageView mImg;
    }

}
