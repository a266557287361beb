/*
 * Renders several kinds of account records into one row layout of up to seven text views. The
 * label set is chosen by a type fixed at construction. Every case fills tv_text1 to tv_text3 from
 * keys of a JSONObject item and fills or hides tv_text4 and tv_text5. Case 2 also shows tv_text6
 * and tv_text7 for the withdrawal type and status. A type with no case, such as 3, binds nothing
 * and leaves the row's previous contents.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class RecordAdapter extends CommonAdapter {

    /**
     * -1 matches no case in convert. The constructor always overwrites it.
     */
    private int type = -1;

    public RecordAdapter(Context context, int layoutId, List datas, int type) {
        super(context, layoutId, datas);

        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, Object itemData, int position) {
        // Items must already be JSONObject instances. A JSON string item would throw
        // ClassCastException.
        JSONObject object = (JSONObject) itemData;
        // Visibility changes are never undone. This only holds together because every row of one
        // adapter uses the same type, so recycled rows need the same views hidden.
        switch(type){
            case 0:
                holder.setText(R.id.tv_text1,"商户: "+object.getString("store_id"));
                holder.setText(R.id.tv_text2,"店铺名称: "+object.getString("store_name"));
                // "add_time" goes through CommonUtil.timeToStr with the "yyyy-MM-dd HH:mm"
                // pattern, whereas cases such as 1 print "ctime" as it comes.
                holder.setText(R.id.tv_text3,"订单时间: "+ CommonUtil.timeToStr(object.getString("add_time"),"yyyy-MM-dd HH:mm"));
                holder.setText(R.id.tv_text4,"获得购物券: "+object.getString("coupon_number"));
                // The key "remak" is read exactly as spelled, so the server field must match it.
                holder.setText(R.id.tv_text5,"备注: "+object.getString("remak"));
                break;
            case 1:
                holder.setText(R.id.tv_text1,"获得资产: "+object.getString("price"));
                holder.setText(R.id.tv_text2,"订单时间: "+object.getString("ctime"));
                holder.setText(R.id.tv_text3,"备注: "+object.getString("content"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);
                break;
            case 2:
                holder.setText(R.id.tv_text1,"用户姓名: "+object.getString("realname"));
                holder.setText(R.id.tv_text2,"银行卡号: "+object.getString("bank_card"));
                holder.setText(R.id.tv_text3,"金额: "+object.getString("withdra_money"));
                holder.setText(R.id.tv_text4,"扣手续费: "+object.getString("taxfee"));
                holder.setText(R.id.tv_text5,"申请时间: "+object.getString("create_time"));

                String text = "";

                // getInteger returns an Integer that the switch unboxes, so a missing "status"
                // throws NullPointerException. Codes not listed, such as 0, leave text empty and
                // the row shows "状态: " alone.
                switch (object.getInteger("status")){
                    case -2:
                        text = "删除作废";
                        break;
                    case -1:
                        text = "拒绝通过";
                        break;
                    case 1:
                        text = "申请中";
                        break;
                    case 2:
                        text = "审核通过";
                        break;
                    case 3:
                        text = "已到账";
                        break;
                    case 4:
                        text = "付款失败";
                        break;
                    default:
                        break;
                }

                // tv_text6 and tv_text7 are used only by this case, which makes them visible.
                TextView typeTv = (TextView) holder.getView(R.id.tv_text6);

                // "type" is unboxed here too, so it must not be null. Only type 1 sets a type name;
                // any other value shows "类型: " alone.
                if(object.getInteger("type") == 1){
                    typeTv.setText("类型: 积分");
                } else {
                    typeTv.setText("类型: ");
                }

                typeTv.setVisibility(View.VISIBLE);

                TextView statusTv = (TextView) holder.getView(R.id.tv_text7);
                statusTv.setText("状态: "+text);

                statusTv.setVisibility(View.VISIBLE);

                break;

            // No case 3 exists, so an adapter built with type 3 leaves rows unbound.
            case 4:
                holder.setText(R.id.tv_text1,"兑换数量: "+object.getString("money"));
                holder.setText(R.id.tv_text2,"兑换时间: "+object.getString("create_time"));
                holder.setText(R.id.tv_text3,"备注: "+object.getString("remak"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;

            case 5:
                holder.setText(R.id.tv_text1,"奖励积分: "+object.getString("price"));
                holder.setText(R.id.tv_text2,"奖励时间: "+object.getString("ctime"));
                holder.setText(R.id.tv_text3,"来源类型: "+object.getString("content"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;

            case 6:
                // "元" is appended to the raw value, so "100" is shown as "充值金额: 100元".
                holder.setText(R.id.tv_text1,"充值金额: "+object.getString("account")+"元");
                holder.setText(R.id.tv_text2,"充值消费豆数量: "+object.getString("coupon"));
                holder.setText(R.id.tv_text3,"充值方式: "+object.getString("pay_name"));
                // This case uses four lines, so only tv_text5 is hidden below.
                holder.setText(R.id.tv_text4,"充值时间: "+CommonUtil.timeToStr(object.getString("pay_time"),"yyyy-MM-dd HH:mm"));

                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;

            case 7:
                // The key "recive_id" is read as spelled.
                holder.setText(R.id.tv_text1,"接收ID: "+object.getString("recive_id"));
                holder.setText(R.id.tv_text2,"赠送数量: "+object.getString("coupon_number")+"消费豆");
                holder.setText(R.id.tv_text3,"赠送时间: "+CommonUtil.timeToStr(object.getString("add_time"),"yyyy-MM-dd HH:mm"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;

            case 8:
                // This case reads "createtime" without an underscore, unlike case 2 and case 4,
                // which read "create_time".
                holder.setText(R.id.tv_text1,"SSPS币兑换: "+object.getString("price"));
                holder.setText(R.id.tv_text2,"兑换时间: "+ object.getString("createtime"));
                holder.setText(R.id.tv_text3,"备注: "+object.getString("content"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;

            // Cases 9, 10 and 11 read the same keys (price, ctime, content) and differ only in
            // their labels.
            case 9:
                holder.setText(R.id.tv_text1,"获得佣金: "+object.getString("price"));
                holder.setText(R.id.tv_text2,"时间: "+ object.getString("ctime"));
                holder.setText(R.id.tv_text3,"备注: "+object.getString("content"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;

            case 10:
                holder.setText(R.id.tv_text1,"获得余额: "+object.getString("price"));
                holder.setText(R.id.tv_text2,"时间: "+ object.getString("ctime"));
                holder.setText(R.id.tv_text3,"备注: "+object.getString("content"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;

            case 11:
                holder.setText(R.id.tv_text1,"获得积分: "+object.getString("price"));
                holder.setText(R.id.tv_text2,"时间: "+ object.getString("ctime"));
                holder.setText(R.id.tv_text3,"备注: "+object.getString("content"));

                holder.getView(R.id.tv_text4).setVisibility(View.GONE);
                holder.getView(R.id.tv_text5).setVisibility(View.GONE);

                break;
        }
    }
}
