/*
 * Binds one nearby store per list row: its logo, name, distance in kilometres, a read-only star
 * rating taken from store_deliverycredit, and the category tag sc_name. Each item is cast to a
 * JSONObject, so the list must hold JSONObject instances. The rating and tag are always reset, so
 * reused rows do not keep the old values.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.StarBar;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class PeripheryFragmentAdapter extends CommonAdapter {
    public PeripheryFragmentAdapter(Context context, int layoutResId, List datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        JSONObject jsonObject1 = (JSONObject) item;
        StarBar starbar = viewHolder.getView(R.id.starbar);
        ImageView iv_periphery_img = viewHolder.getView(R.id.iv_periphery_img);
        TextView tv_periphery_name = viewHolder.getView(R.id.tv_periphery_name);
        TextView tv_periphery_distance = viewHolder.getView(R.id.tv_periphery_distance);
        TextView tv_periphery_tag = viewHolder.getView(R.id.tv_periphery_tag);

        Glide.with(mContext).load(jsonObject1.getString("store_logo")).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(iv_periphery_img);
        tv_periphery_name.setText(jsonObject1.getString("store_name"));

        String distance = jsonObject1.getString("distance");
        // The distance text is used as it stands with km appended, so "1.2" shows as 1.2km. No
        // rounding or unit conversion is done here.
        tv_periphery_distance.setText(distance+"km");

        String store_deliverycredit = jsonObject1.getString("store_deliverycredit");
        // Editing is turned off on every bind, so a reused star bar cannot be left editable.
        starbar.setCanEdit(false);
        if(!TextUtils.isEmpty(store_deliverycredit)){
            // Float.valueOf parses the credit text, so "4.5" becomes 4.5. A non-numeric value
            // throws NumberFormatException, while an empty or missing value sets zero stars.
            starbar.setStarMark(Float.valueOf(store_deliverycredit));
        }else{
            starbar.setStarMark(0f);
        }

        String sc_name = jsonObject1.getString("sc_name");
        if(!TextUtils.isEmpty(sc_name)){
            tv_periphery_tag.setText(sc_name);
        }else{
            tv_periphery_tag.setText("");
        }
    }
}
