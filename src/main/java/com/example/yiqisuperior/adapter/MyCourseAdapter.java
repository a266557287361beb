/*
 * Binds purchased course order rows from JSONObject fields, putting a Chinese label before each
 * value and mapping the numeric order_status to a status word.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
 * 积分兑换课程
 */
public class MyCourseAdapter extends CommonAdapter {

    public MyCourseAdapter(Context context, int layoutId, List mList) {
        super(context, layoutId, mList);

    }

    @Override
    protected void convert(ViewHolder helper, Object item, int position) {
        final JSONObject model = (JSONObject) item;
        helper.setText(R.id.tv_store_name, model.getString("store_name"));
        helper.setText(R.id.tv_goods_name,"课程名称："+ model.getString("goods_name"));
        helper.setText(R.id.tv_order_sn,"订单编号：" +model.getString("order_sn"));
        helper.setText(R.id.tv_pay_name, "支付方式："+model.getString("pay_name"));
        helper.setText(R.id.tv_pay_status, "收款状态："+model.getString("pay_status"));
        // Example: order_status 1 shows 分润状态：已确认. A value outside 0 to 4 leaves o_status empty, so
        // only the label is shown.
        int order_status = model.getInteger("order_status");
        String o_status = "";
        switch (order_status) {
            case 0:
                o_status = "待确认";
                break;
            case 1:
                o_status = "已确认";
                break;
            case 2:
                o_status = "已收货";
                break;
            case 3:
                o_status = "已取消";
                break;
            case 4:
                o_status = "已审核已分润";
                break;
        }
        helper.setText(R.id.tv_order_status, "分润状态："+o_status);
        // add_time is shown as received, like pay_status above, with no formatting or mapping.
        helper.setText(R.id.tv_add_time, model.getString("add_time"));
        // The price text starts with two spaces and the ￥ sign before goods_price.
        helper.setText(R.id.tv_goods_price, "  价格：￥" + model.getString("goods_price"));
    }
}
