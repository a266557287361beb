/*
 * Feeds a grid of home service types from a list of JSONObjects. Each cell shows the type's name
 * and an image fetched from a fixed host plus the item's image path. The list is supplied through
 * setList rather than the constructor. It must be set before the grid asks for a count, because
 * getCount, getItem and getView all dereference it.
 */
package com.example.yiqisuperior.adapter;

import android.app.Activity;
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
import com.example.yiqisuperior.utils.ImageLoaderTool;

import java.util.List;

public class HomeFragmentGridViewAdapter extends BaseAdapter {
    /**
     * Shared by all cells and reassigned on each getView call.
     */
    ViewHolder holder;
    private List<JSONObject> list;
    private Context context;

    private int with;
    private int height;

    public HomeFragmentGridViewAdapter(Context context) {
        this.context = context;
        with = context.getResources().getDimensionPixelOffset(R.dimen.x200);
        height = context.getResources().getDimensionPixelOffset(R.dimen.x200);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        ImageLoaderTool.getImageLoader((Activity)context);
    }

    public List<JSONObject> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as is. Nothing here notifies the grid, so the caller must
     * refresh it after changing the list.
     */
    public void setList(List<JSONObject> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public Object getItem(int i) {
        return getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_service_type, null);
            holder = new ViewHolder();
            holder.mImageView = (ImageView) view.findViewById(R.id.item_home_service_type_image);
            holder.mName = (TextView) view.findViewById(R.id.item_home_service_type_name);
            view.setTag(holder);
        } else {
            // A reused cell gets its holder back from the tag, skipping the view lookups.
            holder = (ViewHolder) view.getTag();
        }
        JSONObject serviceType = (JSONObject) getList().get(i);
        String name = serviceType.getString("name");
        holder.mName.setText(name);

        // The item's image value is appended to the host string unchanged, with no separator
        // added. A missing image key yields the text null in the URL.
        String picUrl = "http://shop-images.example"+list.get(i).getString("image");


        Glide.with(context).load(picUrl).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(holder.mImageView);
        return view;
    }

    /**
     * Caches the name and image views of one grid cell.
     */
    class ViewHolder {
        TextView mName;
        ImageView mImageView;
    }
}
