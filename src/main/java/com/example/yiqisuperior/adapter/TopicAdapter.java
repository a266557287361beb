/*
 * Shows topic items in a grid, each with a name and a rounded icon loaded by Glide. Every cell's
 * width is forced to an equal share of the display width based on columnCount. The item list is
 * assigned through setListData, and a click on a cell passes its Model to the listener registered
 * with setOnItemClickListener, if one is set.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    private Context mContext;
    /**
     * Used as a divisor when sizing cells, so it must not be zero or onBindViewHolder throws
     * ArithmeticException.
     */
    private int columnCount;


    /**
     * getItemCount and onBindViewHolder read this list, so setListData must be called first; a
     * null list throws NullPointerException.
     */
    private List<Model> listData;

    public TopicAdapter(Context mContext, int columnCount) {
        this.mContext = mContext;
        this.columnCount = columnCount;
    }


    public List<Model> getListData() {
        return listData;
    }

    public void setListData(List<Model> listData) {
        this.listData = listData;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        final Model item = getListData().get(position);
        // A null entry is skipped, so its holder keeps whatever name, icon, click handler and
        // width it had before.
        if (item == null) {
            return;
        }
        holder.tvName.setText(item.getName());

        // The icon resource goes through the shared rounded-image request option from GlideUtils.
        Glide.with(mContext).load(item.getIconRes()).apply(GlideUtils.getGlideUtils().showRoundImage()).into(holder.ivPic);
        // The listener field is read when the click happens, not when the row is bound, so a
        // listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicItemClick(item);
                }
            }
        });

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // This cast needs the RecyclerView to use a GridLayoutManager; another layout manager's
        // params throw ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutParams;
        //每列宽度为屏幕宽度除以列数
        params.width = mContext.getResources().getDisplayMetrics().widthPixels / columnCount;
        holder.itemView.setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        return getListData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value, so every item has the same view type and shares one holder pool.
        return super.getItemViewType(position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView ivPic;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivPic = (ImageView) itemView.findViewById(R.id.ivPic);
        }
    }


    /**
     * Null until setOnItemClickListener is called; the click handler checks for null before using
     * it.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTopicItemClick(Model model);
    }
}
