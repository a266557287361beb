/*
 * RecyclerView adapter for home goods, each a JSONObject. Rows use Merchant_ScoreRecordHolder,
 * whose views ButterKnife binds at construction. onBindViewHolder shortens the name to 11
 * characters and picks a price text from is_bean. It then loads an image whose URL
 * CommonUtil.getImageUrl builds from goods_id and the x200 dimension.
 */
package com.example.yiqisuperior.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.ImageLoaderTool;

import java.util.List;

public class HomeFragmentRecyclerAdapter extends RecyclerView.Adapter {


    private LayoutInflater inflater;
    private Context mContext;
    private List<JSONObject> list;

    /**
     * Pixel size read from R.dimen.x200 and passed to getImageUrl as the requested image width and
     * height.
     */
    private int with;
    private int height;

    public HomeFragmentRecyclerAdapter(Context context, List<JSONObject> list){
        this.mContext = context;
        this.list = list;
        with = context.getResources().getDimensionPixelOffset(R.dimen.x200);
        height = context.getResources().getDimensionPixelOffset(R.dimen.x200);
        // Throws ClassCastException unless the context is an Activity.
        ImageLoaderTool.getImageLoader((Activity)context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_good,null);
        // Inflating with a null root drops the root's layout attributes from XML, so full width
        // and wrapped height are set here explicitly.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Merchant_ScoreRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Merchant_ScoreRecordHolder scoreRecordHolder = (Merchant_ScoreRecordHolder) holder;

        String goods_name = list.get(position).getString("goods_name");

        int is_bean = list.get(position).getIntValue("is_bean");
        // A name longer than 11 characters keeps its first 11 plus an ellipsis, so a 15-character
        // name shows 11 characters and "...". goods_name must be present, or length() throws
        // NullPointerException.
        if (goods_name.length() > 11) {
            String name = goods_name.substring(0, 11);
            scoreRecordHolder.mName.setText(name + "...");
        }else{
            scoreRecordHolder.mName.setText(goods_name);
        }

        double shop_price = 0;//金额
        double coin_certificate = 0;//积分
        // Absent prices stay 0. Present ones must be numeric strings, or parseDouble throws.
        if (list.get(position).getString("shop_price") != null) {
            shop_price = Double.parseDouble(list.get(position).getString("shop_price"));
        }
        if (list.get(position).getString("coin_certificate") != null) {
            coin_certificate = Double.parseDouble(list.get(position).getString("coin_certificate"));
        }


        // Cleared so a recycled row shows no stale price when is_bean is not 0, 1 or 2.
        scoreRecordHolder.mPrice.setText("");
        if (is_bean == 0) {
            // is_bean 0 shows shop_price twice, as money and as the matching bonus points. For
            // shop_price 20, the text is 20.0元, then a newline, then 赠送20.0积分.
            scoreRecordHolder.mPrice.setText(shop_price+"元\n赠送"+shop_price+"积分" );

        }
        if (is_bean == 1) {
            // is_bean 1 shows only coin_certificate as points, for example 50.0积分.
            scoreRecordHolder.mPrice.setText(coin_certificate+"积分" );
        }
        if (is_bean == 2) {
            // is_bean 2 shows only the money amount, for example 20.0元.
            scoreRecordHolder.mPrice.setText(shop_price+"元" );
        }


        String picUrl = CommonUtil.getImageUrl( list.get(position).getIntValue("goods_id"), with, height, "0");
        Glide.with(mContext).load(picUrl).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(scoreRecordHolder.mImageView);
        int sales_sum = list.get(position).getIntValue("sales_sum");//购买数量
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the image, name and price views of one goods row; the generated _ViewBinding class
     * fills them.
     */
    class Merchant_ScoreRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_home_goods_image)
        ImageView mImageView;
        @BindView(R.id.tv_home_goods_name)
        TextView mName;
        @BindView(R.id.tv_home_goods_price)
        TextView mPrice;

        public Merchant_ScoreRecordHolder(View itemView) {
            super(itemView);
            // Resolves to the matching _ViewBinding class, which throws if any of the three ids is
            // missing from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
