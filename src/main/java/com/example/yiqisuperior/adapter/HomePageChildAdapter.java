/*
 * Fills grid cells from a list of Goods set through setListData. Each bind sizes the cell to an
 * equal share of the screen width, based on columnCount. It also chooses from is_bean which views
 * are shown and which price appears. Tapping a cell's layout passes that Goods to the registered
 * OnItemClickListener, if any. The RecyclerView must use a GridLayoutManager, since the bind casts
 * the item's layout params to GridLayoutManager.LayoutParams.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Goods;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;

import java.util.List;

public class HomePageChildAdapter extends RecyclerView.Adapter<HomePageChildAdapter.TopicViewHolder> {

    private Context mContext;
    private List<Goods> listData;
    private OnItemClickListener onItemClickListener;

    /**
     * Divisor for the cell width; it must be positive, since zero makes the integer division throw
     * ArithmeticException.
     */
    private int columnCount;

    public HomePageChildAdapter(Context context, int columnCount){
        this.mContext = context;
        this.columnCount = columnCount;
    }

    public List<Goods> getListData() {
        return listData;
    }

    /**
     * Keeps the given reference and notifies nothing. getItemCount dereferences it, so it must be
     * set before the adapter is attached.
     */
    public void setListData(List<Goods> listData) {
        this.listData = listData;
    }

    @NonNull
    @Override
    public HomePageChildAdapter.TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the RecyclerView create the item's
        // layout params. The GridLayoutManager.LayoutParams cast in onBindViewHolder depends on
        // this.
        return new HomePageChildAdapter.TopicViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_child_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {

        Goods data = getListData().get(position);

        String goods_name = data.getGoods_name();

        // Odd positions get only an 8dp bottom padding. Both branches set all four sides, so a
        // recycled view never keeps the other branch's padding.
        if(position % 2 != 0){
            holder.itemView.setPadding(0,0,0, CommonUtil.dip2px(mContext, 8));
        } else {
            // The layout's own 6dp padding, as an item that was never odd has it.
            int padding = CommonUtil.dip2px(mContext, 6);
            holder.itemView.setPadding(padding, padding, padding, padding);
        }

        // Names longer than 9 characters show their first 9 plus an ellipsis. A 12-character name
        // shows 9 characters and "...".
        if (goods_name.length() > 9) {
            String names = goods_name.substring(0, 9);
            holder.childName.setText(names + "...");
        } else {
            holder.childName.setText(goods_name);
        }

        double shop_price = 0;
        double coin_certificate = 0;
        // TextUtils.isEmpty treats null and an empty string alike, so either leaves the price at
        // 0. Other values must parse as numbers.
        if (!TextUtils.isEmpty(data.getShop_price())) {
            shop_price = Double.parseDouble(data.getShop_price());
        }
        if (!TextUtils.isEmpty(data.getCoin_certificate())) {
            coin_certificate = Double.parseDouble(data.getCoin_certificate());
        }

        // Stays null for is_bean 3 or any unlisted value. setText(null) on a TextView shows empty
        // text.
        String coinStr = null;

        int is_bean = data.getIs_bean();
        // Values 0 and 2 show shop_price, and 1 shows coin_certificate, all with the same currency
        // sign. Value 3 hides the price, image and name and shows the name in childMore instead.
        // Any other value changes no visibility, so a recycled holder keeps its previous state.
        switch (is_bean){
            case 0:
            case 2:
                coinStr = "￥"+shop_price+"";
                holder.childPrice.setVisibility(View.VISIBLE);
                holder.ivPic.setVisibility(View.VISIBLE);
                holder.childName.setVisibility(View.VISIBLE);
                holder.childMore.setVisibility(View.GONE);
                break;
            case 1:
                coinStr =  "￥"+ coin_certificate+"";
                holder.childPrice.setVisibility(View.VISIBLE);
                holder.ivPic.setVisibility(View.VISIBLE);
                holder.childName.setVisibility(View.VISIBLE);
                holder.childMore.setVisibility(View.GONE);
                break;
            case 3:
                holder.childPrice.setVisibility(View.GONE);
                holder.ivPic.setVisibility(View.GONE);
                holder.childName.setVisibility(View.GONE);
                // The childMore text uses the full, untruncated goods_name.
                holder.childMore.setText(goods_name);
                holder.childMore.setVisibility(View.VISIBLE);
                break;
        }

        holder.childPrice.setText(coinStr);
        Glide.with(mContext).load(data.getImage()).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(holder.ivPic);
        // The lambda captures this bind's Goods. The listener field is read at click time, so a
        // listener set after binding still receives clicks.
        holder.childLayout.setOnClickListener(view -> {
            if(onItemClickListener != null){
                onItemClickListener.onTopicItemClick(data);
            }
        });
        GridLayoutManager.LayoutParams param = (GridLayoutManager.LayoutParams) holder.itemView
                .getLayoutParams();
        // Integer division of the screen width, so 1080 px across 2 columns gives 540 px, and
        // across 7 columns gives 154 px with the remainder dropped.
        param.width = mContext.getResources().getDisplayMetrics().widthPixels / columnCount;
        holder.itemView.setLayoutParams(param);
    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if setListData has not been called.
        return getListData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default single view type, so all cells share one holder layout.
        return super.getItemViewType(position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.homepage_child_name)
        TextView childName;
        @BindView(R.id.homepage_child_price)
        TextView childPrice;
        @BindView(R.id.homepage_child_more)
        TextView childMore;
        @BindView(R.id.homepage_child_image)
        ImageView ivPic;
        @BindView(R.id.homepage_child_layout)
        RelativeLayout childLayout;

        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the Goods behind a tapped cell.
     */
    public interface OnItemClickListener{
        void onTopicItemClick(Goods goods);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
