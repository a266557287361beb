/*
 * Shows one order's details from a JSON string passed in the launching intent under "data", with
 * no presenter and no network call. initViews binds the views and builds the goods RecyclerView
 * around the shared list. It then calls setdata to fill the text fields and the list, and
 * setlistener to attach item clicks. The list field is the one backing store for both the adapter
 * and the click handler, so the position a click reports indexes straight into it. The back arrow
 * only finishes the activity.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.adapter.OrderGoodsAdapter;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_shop_name)
    TextView mShopNameTv;//商家名称
    @BindView(R.id.tv_express)
    TextView mExpressTv;//快递物流
    @BindView(R.id.tv_express_price)
    TextView mExpressPriceTv;//运费
    @BindView(R.id.tv_all_money)
    TextView mAllMoneyTv;//总价
    @BindView(R.id.tv_order_id)
    TextView mOrderIdTv;//订单编号
    @BindView(R.id.tv_express_id)
    TextView mExpressIdTv;//快递编号
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_order_state)
    TextView mOrderStateTv;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Created once in initViews over list; setdata later adds rows to that same list and calls
     * notifyDataSetChanged on this adapter.
     */
    private OrderGoodsAdapter adapter;
    /**
     * Filled only by setdata from the order's "goods_list" array; the adapter holds this same
     * list, so it must be changed in place and not replaced.
     */
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected int getRID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("订单详情");

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The margin and the icon size both read the same dimension resource, so changing that
        // value changes both.
        int margin1 = getResources().getDimensionPixelOffset(R.dimen.x144);
        int icon_size1 = getResources().getDimensionPixelOffset(R.dimen.x144);
        adapter = new OrderGoodsAdapter(OrderDetailsActivity.this,
                R.layout.item_order_goods, list, margin1, icon_size1);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        // The caller must supply the order JSON as a String extra named "data"; setdata parses it
        // directly.
        String data = getIntent().getExtras().getString("data");
        // setdata runs before setlistener, so the list is already filled when the first click can
        // arrive.
        setdata(data);
        setlistener();
    }

    private void setlistener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // -1 is RecyclerView.NO_POSITION, reported when the holder is no longer bound to
                // an item.
                if (position == -1) {
                    return;
                }
                // A row without a "goods_id" key, or with an empty one, keeps goodsId empty and
                // opens nothing.
                String goodsId = "";
                if (list.get(position).containsKey("goods_id")) {
                    goodsId = list.get(position).getString("goods_id");
                }
                if (!TextUtils.isEmpty(goodsId)) {
                    Intent intent = new Intent(OrderDetailsActivity.this, GoodsDetailActivity.class);
                    // GoodsDetailActivity receives the id as an Integer extra, so goods_id must be
                    // numeric text; "abc" would make Integer.valueOf throw NumberFormatException.
                    intent.putExtra("goods_id", Integer.valueOf(goodsId));
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void setdata(String data) {
        JSONObject object = JSON.parseObject(data);
        object.getInteger("store_type").intValue();
        // order_status, shipping_status and pay_status are unboxed to int, so each key must be
        // present in the JSON.
        int orderStatus = object.getInteger("order_status");
        int shipping_status = object.getInteger("shipping_status");
        int payStatus = object.getInteger("pay_status");
        object.getInteger("is_own_shop").intValue();
        object.getInteger("is_comment").intValue();

        mNameTv.setText("收货人: " + object.getString("consignee"));
        mPhoneTv.setText("电话: " + object.getString("mobile"));
        mAddressTv.setText("收货地址: " + object.getString("address"));
        mShopNameTv.setText(object.getString("store_name"));
        mExpressTv.setText(object.getString("shipping_name"));
        mExpressPriceTv.setText(object.getString("shipping_price"));
        // JsonUtils turns the "goods_list" array into JSONObjects, which are appended to the list
        // the adapter already holds.
        list.addAll(JsonUtils.getListFromFastJson(object, "goods_list"));

        // The first goods row's is_bean picks the unit. A value of 0 or 2 shows yuan and 1 shows
        // points, so order_amount "120" with is_bean 1 becomes "120积分". Any other value leaves the
        // total text unchanged.
        switch (list.get(0).getIntValue("is_bean")) {
            case 0:
            case 2:
                mAllMoneyTv.setText(object.getString("order_amount") + "元");
                break;
            case 1:
                mAllMoneyTv.setText(object.getString("order_amount") + "积分");
                break;
        }

        mOrderIdTv.setText(object.getString("order_sn"));
        mExpressIdTv.setText(object.getString("invoice_no"));
        // add_time is passed as a string to CommonUtil.timeToStr with a year.month.day hour:minute
        // pattern.
        mTimeTv.setText(CommonUtil.timeToStr(object.getString("add_time"), "yyyy.MM.dd  HH:mm"));

        // The branches are tested in order and the first match wins. So pay 1, order 1, shipping 0
        // reads 待发货, while pay 1, order 1, shipping 1 falls through to 待收货. A combination that
        // matches no branch leaves the state text as the layout set it.
        if ((payStatus == 0 && orderStatus == 0)) {
            mOrderStateTv.setText("待付款");
        } else {
            if (payStatus == 2) {
                mOrderStateTv.setText("待付款");
            } else if (orderStatus == 1 && shipping_status == 0 && payStatus == 1) {
                mOrderStateTv.setText("待发货");
            } else if (payStatus == 1 && orderStatus == 1) {
                mOrderStateTv.setText("待收货");
            } else if (payStatus == 1 && orderStatus == 2 && shipping_status == 1) {
                mOrderStateTv.setText("已签收");
            } else if (orderStatus == 3) {
                mOrderStateTv.setText("已取消");
            } else if (orderStatus == 4) {
                mOrderStateTv.setText("已完成");
            } else if (orderStatus == 5) {
                mOrderStateTv.setText("已作废");
            }
        }
        // Runs after list has been filled, so the RecyclerView draws the goods rows.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

}
