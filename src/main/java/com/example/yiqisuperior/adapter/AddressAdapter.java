/*
 * Fills each row with the "name" value of its item, which it reads by turning the item into text
 * and parsing that text as a JSON object.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class AddressAdapter extends CommonAdapter {
    public AddressAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // Each item's toString must give JSON object text, as a fastjson JSONObject does.
        JSONObject item = JSON.parseObject(o.toString());
        holder.setText(R.id.tv_address_name,item.getString("name"));
    }
}
