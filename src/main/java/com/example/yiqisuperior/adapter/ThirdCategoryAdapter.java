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
 * 三级分类: one grid cell per sub-category, its picture above its name.
 */
public class ThirdCategoryAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<SecondCategoryModel.SubCategoryBean> list;

    public ThirdCategoryAdapter(Context context, List<SecondCategoryModel.SubCategoryBean> sub_category) {
        this.mContext = context;
        this.list = sub_category;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.second_category_text_view, parent, false);
            holder = new ViewHolder();
            holder.mImg = convertView.findViewById(R.id.img);
            holder.mText = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mText.setText(list.get(position).getMobile_name());
        Glide.with(mContext)
                .load(list.get(position).getImage())
                .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                .into(holder.mImg);
        return convertView;
    }

    static class ViewHolder {
        ImageView mImg;
        TextView mText;
    }
}
