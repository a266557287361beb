/*
 * Shows each vip card record, a fastjson JSONObject, as a row with its card number and time.
 * Tapping the row's give-out view opens GiveOutVipCardEditActivity with that card's id and number.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.ui.GiveOutVipCardEditActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class GiveOutVipCardAdapter extends CommonAdapter {


    public GiveOutVipCardAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {

        // Every item must be a JSONObject, or the cast throws ClassCastException. It is final so
        // the click listener below can capture this row's object.
        final JSONObject itemObject = (JSONObject) item;

        holder.setText(R.id.tv_card, "会员卡号: "+itemObject.getString("card_number"));
        holder.setText(R.id.tv_time, "时间: " + itemObject.getString("create_time"));

        holder.getView(R.id.tv_give_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The edit screen gets both card_id and card_number from this bundle. A key
                // missing from the item is stored as null.
                bundle.putString("card_id", itemObject.getString("card_id"));
                bundle.putString("card_number", itemObject.getString("card_number"));
                CommonUtil.openActivity(mContext, GiveOutVipCardEditActivity.class, bundle, 1);
            }
        });
    }


}
