/*
 * Lists category names and highlights one row chosen by setColor. selectPosition starts at 0, so
 * the first row is highlighted until another is picked. The chosen row gets the main text colour,
 * a triangle drawable on the right and the bg background, and every other row has all three reset.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class SecondClassAdapter extends CommonAdapter {

    private int selectPosition;

    public SecondClassAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object itemData, int position) {
        JSONObject object = (JSONObject) itemData;

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.second_class_layout);
        TextView textView = (TextView) holder.getView(R.id.second_class_name);
        textView.setText(object.getString("name"));

        // setCompoundDrawables draws a drawable only within the bounds already set on it, so the
        // 40×40 pixel bounds decide the icon size.
        Drawable drawable= MyApplication.getContext().getResources().getDrawable(R.mipmap.triangle_img);
        drawable.setBounds(0,0,40,40);

        if(selectPosition == position){
            textView.setTextColor(mContext.getResources().getColor(R.color.color_main_5));
            textView.setCompoundDrawables(null,null,drawable,null);
            linearLayout.setBackgroundResource(R.color.bg);

        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            textView.setCompoundDrawables(null,null,null,null);
            // Resource 0 removes the background, clearing the highlight from a recycled row.
            linearLayout.setBackgroundResource(0);
        }
    }

    public void setColor(int position){

        selectPosition = position;

        // Rebinding every row clears the previously highlighted row and marks the new one.
        notifyDataSetChanged();
    }
}
