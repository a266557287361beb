/*
 * Fills four text lines per row from a fastjson JSONObject, with labels chosen by the type passed
 * to the constructor. Types 1, 3 and 4 produce the same text: consumer ID, phone number,
 * registration date and sales amount. Type 2 shows an ID, a unit, a subsidy amount and a
 * registration time formatted by StringUtil. Any other type leaves all four texts untouched.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.StringUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class TeamManagementDetailsAdapter extends CommonAdapter {

    /**
     * The -1 default is always replaced by the constructor argument.
     */
    private int type = -1;

    public TeamManagementDetailsAdapter(Context context, int layoutId, List datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, final int position) {
        // Items must be JSONObject; any other type throws ClassCastException.
        JSONObject mDetailsDate = (JSONObject) item;
        switch (type) {
            case 1:
                // getString returns null for a missing key, so the text then reads "null" after
                // the label.
                holder.setText(R.id.tv_text1, "消费者ID: " + mDetailsDate.getString("user_id"));
                holder.setText(R.id.tv_text2, "手机号码: " + mDetailsDate.getString("s_mobile"));
                holder.setText(R.id.tv_text3, "注册日期: " + mDetailsDate.getString("reg_time"));
                holder.setText(R.id.tv_text4, "销售金额: " + mDetailsDate.getString("total_amount"));
                break;
            case 2:
                holder.setText(R.id.tv_text1, "ID: " + mDetailsDate.getString("user_id"));
                holder.setText(R.id.tv_text2, "单位: " + mDetailsDate.getString("s_mobile"));
                holder.setText(R.id.tv_text3, "市场推广补贴: " + mDetailsDate.getString("total_amount"));
                // Unlike the other cases, reg_time is passed through StringUtil.timeStampToSecond
                // here instead of being shown as the raw string.
                holder.setText(R.id.tv_text4, "注册时间: " + StringUtil.timeStampToSecond(mDetailsDate.getString("reg_time")));
                break;

            case 3:
                holder.setText(R.id.tv_text1, "消费者ID: " + mDetailsDate.getString("user_id"));
                holder.setText(R.id.tv_text2, "手机号码: " + mDetailsDate.getString("s_mobile"));
                holder.setText(R.id.tv_text3, "注册日期: " + mDetailsDate.getString("reg_time"));
                holder.setText(R.id.tv_text4, "销售金额: " + mDetailsDate.getString("total_amount"));

                break;

            case 4:
                holder.setText(R.id.tv_text1, "消费者ID: " + mDetailsDate.getString("user_id"));
                holder.setText(R.id.tv_text2, "手机号码: " + mDetailsDate.getString("s_mobile"));
                holder.setText(R.id.tv_text3, "注册日期: " + mDetailsDate.getString("reg_time"));
                holder.setText(R.id.tv_text4, "销售金额: " + mDetailsDate.getString("total_amount"));
                break;

            // An unknown type sets no text, so a reused row keeps whatever it showed before.
            default:
                break;
        }


    }

}
