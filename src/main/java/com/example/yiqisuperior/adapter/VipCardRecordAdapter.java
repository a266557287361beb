package com.example.yiqisuperior.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
 * 会员卡记录: one row per card record, its card number and time. type is the record kind the screen
 * shows (0 cards generated, 1 cards given away, 2 cards transferred) and names the time.
 */
public class VipCardRecordAdapter extends CommonAdapter {

    private final int type;

    public VipCardRecordAdapter(Context context, int layoutId, List datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // Items must be fastjson JSONObjects.
        JSONObject itemObject = (JSONObject) item;
        String timeLabel;
        switch (type) {
            case 1:
                timeLabel = "赠送时间: ";
                break;
            case 2:
                timeLabel = "转赠时间: ";
                break;
            default:
                timeLabel = "生成时间: ";
                break;
        }
        holder.setText(R.id.tv_card, "会员卡号: " + itemObject.getString("card_number"));
        holder.setText(R.id.tv_time, timeLabel + (type == 1 ? CommonUtil.timeToStr(itemObject.getString("grant_time"), "yyyy-MM-dd HH:mm")
                : itemObject.getString("create_time")));
    }
}
