/*
 * Builds the rows of a goods parameter table. getView inflates indexlib_item_goods_parameter only
 * for a new row view, then fills its name and value TextViews from the fastjson object at that
 * position.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;

import java.util.List;

/**
 * 商品详情参数: one row per entry of the goods' goods_attr_list, its attr_name beside its attr_value.
 */
public class GoodsDetailParameterAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /** The caller's own list, refilled by the detail screen before it notifies. */
    private final List<JSONObject> mList;

    public GoodsDetailParameterAdapter(Context context, List<JSONObject> list) {
        this.inflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getCount() {
        // mList must not be null; an empty list shows no rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled views keep their old texts, which is harmless only because both TextViews
            // are set again below.
            convertView = inflater.inflate(R.layout.indexlib_item_goods_parameter, parent, false);
        }
        // fastjson getString gives null for a missing key, and a blank text results. A non-string
        // value is turned into text, so attr_value 5 shows "5".
        JSONObject item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.indexlib_parameter_name)).setText(item.getString("attr_name"));
        ((TextView) convertView.findViewById(R.id.indexlib_parameter_value)).setText(item.getString("attr_value"));
        return convertView;
    }
}
