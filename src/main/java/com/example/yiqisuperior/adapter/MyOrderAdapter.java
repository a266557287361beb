/*
 * Renders each order as one list row from its JSON record: the store name and order number, one
 * inflated goods row per entry in goods_list, then a status label and up to two action buttons.
 * The buttons are chosen from the numeric pay_status, order_status and shipping_status fields. The
 * type field picks the rule set: 0 works the state out from those three numbers, while 1 to 5 show
 * one fixed state for every row. A button click opens a confirmation or payment dialog, or starts
 * the logistics screen. Confirmed actions go to the OrderOperation callback passed to the
 * constructor, together with the order id or number and the row position.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PayDialog;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.ui.ViewLogisticsActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
 * Each item may be a JSONObject or a JSON string, because convert parses item.toString() instead
 * of casting.
 */
public class MyOrderAdapter extends CommonAdapter {
    /**
     * 0 means the all-orders tab, and 1 to 5 force one state for the whole list. Any other value,
     * including the initial -1, matches no case, so the status label and buttons are left exactly
     * as the reused row view had them.
     */
    private int type = -1; //区别fragment
    private int with = 0;
    private int height = 0;

    /**
     * Cancel and confirm-receipt prompts share this one field, and their listeners dismiss through
     * it, so they always act on the prompt that was opened last.
     */
    private PromptDialog dialog;
    private PayDialog dialog_pay;

    /**
     * The callback must not be null, since every confirmed cancel, pay or receipt action calls it.
     * The type can be changed later with setType.
     */
    public MyOrderAdapter(Context context, int layoutResId, List datas, int type, int with, int height, OrderOperation orderOperation) {
        super(context, layoutResId, datas);
        this.with = with;
        this.height = height;
        this.type = type;
        mOrderOperation = orderOperation;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // The click listeners below capture this parsed object, so a click reads order_id or
        // order_sn from the data bound at that time.
        JSONObject jsonObject = JSON.parseObject(item.toString());
        final JSONArray jsonArray = jsonObject.getJSONArray("goods_list");
        viewHolder.setText(R.id.tv_shop_name, jsonObject.getString("store_name"));
        viewHolder.setText(R.id.tv_order_number, "订单号: " + jsonObject.getString("order_sn"));
        int order_status = jsonObject.getIntValue("order_status");
        int shipping_status = jsonObject.getIntValue("shipping_status");
        int pay_status = jsonObject.getIntValue("pay_status");
        LinearLayout ll_order = viewHolder.getView(R.id.ll_order);
        // Row views are reused, so the old goods rows must be removed first; otherwise a reused
        // row would keep the previous order's goods and append the new ones after them.
        ll_order.removeAllViews();
        int length = jsonArray.size();
        // This is overwritten on every loop pass, so after the loop it holds the is_bean of the
        // last goods entry only. For example, entries with is_bean 0 then 1 leave 1; an empty
        // goods_list leaves 0.
        int isbean = 0;//1代表提货券
        for (int i = 0; i < length; i++) {
            JSONObject branch = jsonArray.getJSONObject(i);
            isbean = branch.getIntValue("is_bean");
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_goods, null);
            TextView item_goods_coin_certificate = view.findViewById(R.id.item_goods_coin_certificate);
            ImageView iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
            TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
            TextView tv_goods_style = view.findViewById(R.id.tv_goods_style);
            TextView tv_money = view.findViewById(R.id.tv_money);
            TextView tv_number = view.findViewById(R.id.tv_number);

            int goodId = 0;
            if (branch.containsKey("goods_id")) {
                goodId = branch.getInteger("goods_id");
            }
            String img_url = branch.getString("original_img");
            Glide.with(mContext).load(img_url).apply(GlideUtils.getGlideUtils().setDiskCacheStrategyPic()).into(iv_goods_pic);
            tv_goods_name.setText(branch.getString("goods_name"));
            tv_goods_style.setText(branch.getString("spec_key_name"));
            tv_money.setText(" ￥" + branch.getString("goods_price"));
            tv_number.setText("X " + branch.getString("goods_num"));
            String coin_coefficient = branch.getString("coin_coefficient");//产币系数
            // The coin-certificate label is hidden for every goods row in this list, whatever
            // coin_coefficient holds.
            item_goods_coin_certificate.setVisibility(View.GONE);

            ll_order.addView(view);
        }

        TextView tv_right = viewHolder.getView(R.id.tv_right);
        TextView tv_left = viewHolder.getView(R.id.tv_left);
        TextView tv_order_status = viewHolder.getView(R.id.tv_order_status);

        switch (type) {
            case 0://全部
                // The branches are tested in order, and the first match wins. pay_status 2 counts
                // as awaiting payment whatever the order status, so pay 2 with order 3 shows as
                // awaiting payment and not as cancelled.
                if ((pay_status == 0 && order_status == 0) || pay_status == 2) {
                    tv_order_status.setText("待付款");
                    tv_left.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.VISIBLE);
                    tv_left.setText("取消订单");
                    tv_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position passed on is the one this row was bound at, not where
                            // the row sits when it is clicked.
                            mCancelOrder(jsonObject.getInteger("order_id"), position);
                        }
                    });
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right.setText("支付");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPayOrder(position, jsonObject.getString("order_sn"));
                        }
                    });
                } else if (order_status == 1 && shipping_status == 0 && pay_status == 1) {
                    tv_order_status.setText("待发货");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                } else if (pay_status == 1 && order_status == 1 && shipping_status == 1) {
                    tv_order_status.setText("待收货");
                    tv_left.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.VISIBLE);
                    tv_left.setText("查看物流");
                    // This uses the last goods entry's is_bean, so in a mixed order the last item
                    // alone decides whether the confirm button shows.
                    if (isbean == 1) {//提货券不显示“确认收货”的按钮
                        tv_right.setVisibility(View.GONE);
                    }
                    // The tracking number, carrier code and shipping image are read from the order
                    // when clicked and sent to the logistics screen.
                    tv_left.setOnClickListener(v -> {
                        String imgurl = "";
                        imgurl = jsonObject.getString("shipping_img");
                        mLookLogistics(jsonObject.getString("invoice_no"), jsonObject.getString("shipping_code"), imgurl);
                    });
                    tv_right.setText("确认收货");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mConfirmReceipt(jsonObject.getInteger("order_id"), position);
                        }
                    });

                } else if (pay_status == 1 && order_status == 2 && shipping_status == 1) {
                    tv_order_status.setText("已签收");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);

                } else if (pay_status == 1 && order_status == 4 && shipping_status == 1) {
                    tv_order_status.setText("已完成");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    tv_right.setText("再次购买");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPayAgain(jsonObject.getString("order_id"));
                        }
                    });

                } else if (order_status == 3) {//已取消
                    tv_order_status.setText("已取消");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);

                } else if (order_status == 5) {//作废
                    tv_order_status.setText("已作废");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                } else {
                    tv_order_status.setText("");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                }
                break;

            // The statuses are not checked here. Unlike the matching state under tab 0, the pay
            // button is hidden when the last goods entry has is_bean 1.
            case 1://待付款
                tv_order_status.setText("待付款");
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("取消订单");
                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCancelOrder(jsonObject.getInteger("order_id"), position);
                    }
                });
                tv_right.setText("支付");
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPayOrder(position, jsonObject.getString("order_sn"));
                    }
                });
                if (isbean == 1) {//提货券不显示“支付”的按钮
                    tv_right.setVisibility(View.GONE);
                }
                break;

            // Both buttons are hidden here and in the other view-only states, which also clears
            // any buttons a reused row still had.
            case 2://待发货
                tv_order_status.setText("待发货");
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;

            case 3://待收货

                tv_order_status.setText("待收货");
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("查看物流");
                if (isbean == 1) {//提货券不显示“确认收货”的按钮
                    tv_right.setVisibility(View.GONE);
                }
                tv_left.setOnClickListener(v -> {
                    String imgurl = "";
                    imgurl = jsonObject.getString("shipping_img");
                    mLookLogistics(jsonObject.getString("invoice_no"), jsonObject.getString("shipping_code"), imgurl);
                });
                tv_right.setText("确认收货");
                // The position captured here is this row's bind position, passed through the
                // prompt to confirmReceipt.
                tv_right.setOnClickListener(v -> {
                    mConfirmReceipt(jsonObject.getInteger("order_id"), position);
                });
                break;
            case 4://已签收
                tv_order_status.setText("已签收");
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
            case 5:
                tv_order_status.setText("已完成");
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                tv_right.setText("再次购买");
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPayAgain(jsonObject.getString("order_id"));
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Implemented by the screen that owns the list. Each method runs only after the user confirms
     * in a dialog, except payAgain, which runs straight from the click.
     */
    public interface OrderOperation {
        /*
        取消订单
        * */
        void cancelOrder(int order_id, int position);

        /*
        支付
        */
        void payOrder(int order_id, int payway, String order_sn);

        /*
     再次支付
     */
        void payAgain(String order_id);

        void confirmReceipt(int order_id, int position);

        void confirmReceiptReturnGoods(int order_id, int position);


    }

    /**
     * This is set once in the constructor and used by every dialog listener and by mPayAgain.
     */
    private OrderOperation mOrderOperation;

    /*
        取消订单
     */
    private void mCancelOrder(final int order_id, final int position) {
        // The first listener passes the cancellation to the callback and then closes the prompt.
        // The second listener only closes it, so nothing is sent.
        dialog = new PromptDialog(mContext, "确定取消订单吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderOperation.cancelOrder(order_id, position);
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*
            支付
         */
    private void mPayOrder(final int position, final String order_sn) {
        // The payway comes from the choice made in PayDialog through setPayMode. The row position
        // is passed in the first argument of payOrder, with the order number last.
        dialog_pay = new PayDialog(mContext, new PayDialog.mPayMode() {
            @Override
            public void setPayMode(int payway) {
                mOrderOperation.payOrder(position, payway, order_sn);
            }
        });

        dialog_pay.show();
    }

    /*
        再次支付
     */
    private void mPayAgain(String order_id) {
        // The order id arrives as a string because the caller reads it with getString.
        mOrderOperation.payAgain(order_id);
    }

    /*
        评价
     */
    private void mEvaluateOrder(int order_id) {
    }

    /*
        申请退款
     */
    private void mApplicationForRefund(int order_id, int position) {
    }

    /*
       确认收货
    */
    private void mConfirmReceipt(final int order_id, final int position) {
        // The confirm and dismiss wiring matches mCancelOrder, but here confirmReceipt gets the
        // order id and the position the row was bound at.
        dialog = new PromptDialog(mContext, "确认收货吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderOperation.confirmReceipt(order_id, position);
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void mConfirmReceipt_Returngoods(final int order_id, final int position) {
        // This asks the user to confirm receipt without returning the goods. Only the confirm
        // listener calls confirmReceiptReturnGoods; the other just closes the prompt.
        dialog = new PromptDialog(mContext, "确认收货并不退货吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderOperation.confirmReceiptReturnGoods(order_id, position);
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 查看物流
     *
     * @param invoice_no //物流号
     * @param shipcode   //物流编号
     */
    private void mLookLogistics(String invoice_no, String shipcode, String imgUrl) {

        // The bundle keys invoice_no, imgurl and shipping_code must match the keys
        // ViewLogisticsActivity reads. The image value is filled from the order's shipping_img
        // field.
        Bundle mBundle = new Bundle();
        mBundle.putString("invoice_no", invoice_no);
        mBundle.putString("imgurl", imgUrl);
        mBundle.putString("shipping_code", shipcode);
        CommonUtil.openActivity(mContext, ViewLogisticsActivity.class, mBundle);
    }

}
