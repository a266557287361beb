/*
 * Shows each JSONObject reward record as four lines: the "money" amount, a source label chosen by
 * "action_type", the raw "create_time" text and a fixed claimed status. The fifth text view is
 * always hidden.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class ReleaseTodayAdapter extends CommonAdapter {

    public ReleaseTodayAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object itemData, int position) {
        // Items must be JSONObject instances, or the cast throws.
        JSONObject object = (JSONObject) itemData;
        holder.setText(R.id.tv_text1,"奖励大豆: "+object.getString("money"));
        // "action_type" must be present, because the == unboxes it. Values other than 1 and 17
        // clear tv_text2.
        if(object.getInteger("action_type") == 1)
            holder.setText(R.id.tv_text2,"来源类型: 小豆");
        else if(object.getInteger("action_type") == 17)
            holder.setText(R.id.tv_text2,"来源类型: 大豆");
        else
            holder.setText(R.id.tv_text2,"");

        holder.setText(R.id.tv_text3,"奖励时间: "+object.getString("create_time"));

        // This text is constant and does not depend on any field of the item.
        holder.setText(R.id.tv_text4,"状态: 已领取");

        holder.getView(R.id.tv_text5).setVisibility(View.GONE);
    }

}
