package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.SecondCategoryModel;
import com.example.yiqisuperior.utils.GlideUtils;

import java.util.List;

/**
 * Grid adapter for one section's third-level items; each cell shows the item's name and a
 * Glide-loaded image.
 */
public class ThirdCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<SecondCategoryModel.SubCategoryBean> list;


    public ThirdCategoryAdapter(Context context,List<SecondCategoryModel.SubCategoryBean> sub_category) {
        this.mContext=context;
        this.list=sub_category;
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when there is none to reuse. The holder stored in the tag
        // saves repeated findViewById calls on recycled cells.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.second_category_text_view, null);
            holder = new ViewHolder();
            holder.mImg = convertView.findViewById(R.id.img);
            holder.mText = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置小标题
        holder.mText.setText(list.get(position).getMobile_name());
        //设置图片
        Glide.with(mContext)
                .load(list.get(position).getImage())
                .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                .into(holder.mImg);

        // Text and image are set on every call, so a recycled cell always shows the current
        // position's data.
        return convertView;
    }

    class ViewHolder {
        ImageView mImg;
        TextView mText;
    }
}
