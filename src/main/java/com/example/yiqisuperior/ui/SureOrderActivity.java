/*
 * Loads the order preview, lets the user pick an address and a shipping method, and submits the
 * order. initViews reads the extras and sends setTlementCart for type 0, or buyNowFirst for any
 * other type. The FIRSTGETHTTP reply fills the address, the per-store rows in mList, is_bean and
 * total_fee, then calls compute. The adapter calls compute again when the shipping pick changes,
 * and submit sends confirmOrder or buyNowSecond with the first row's shipping code. The
 * SECENDGETHTTP reply is handed to ConfirmPaymentActivity with is_bean and allPrice, and the
 * screen closes.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.SureOrderAdapter;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.model.Goods;
import com.example.yiqisuperior.mvp.model.SureOrderBean;
import com.example.yiqisuperior.mvp.presenter.SureOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation. Type 0 settles the selected cart goods (ShoppingFragment, request code 1);
 * type 1 buys one goods now (goods_id, spec_id, goods_num, and is_virtual 1 for goods that need no
 * delivery). The user checks the address and the shipping, submits, and goes on to
 * ConfirmPaymentActivity with the placed order; RESULT_OK tells the cart to reload.
 */
public class SureOrderActivity extends BaseActivity<SureOrderPresenter> implements BaseView, SureOrderAdapter.mMoney {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.ll_address)
    LinearLayout mAddressLinear;
    @BindView(R.id.tv_certificate_of_exchange)
    TextView mCertificateOfExchangeTv;
    @BindView(R.id.tv_all_money)
    TextView mAllMoneyTv;
    @BindView(R.id.tv_come)
    TextView mComeTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    //0 购物车结算 1 立即购买
    private int type;
    /**
     * goods_id, goods_num and spec_id are used only on the buy-now path; a cart checkout leaves
     * them at 0 or null.
     */
    private int goods_id;
    private int goods_num;
    private String spec_id;
    /**
     * 1 hides the address block, leaves shipping fees out of the total and makes submit send
     * address_display 0.
     */
    private int is_virtual;
    // -1 means none chosen: the server then uses the default address.
    private int address_id = -1;
    // 1 when every goods is paid with exchange certificates.
    private int is_bean;
    /**
     * Goods total as a decimal string, "0" until the first reply; compute adds shipping fees to
     * it.
     */
    private String total_fee = "0";
    /**
     * Goods plus shipping with two decimals, as last shown; it stays null until compute first runs
     * and is then passed to ConfirmPaymentActivity.
     */
    private String allPrice;

    /**
     * One bean per store, holding its goods, its shipping options and the index of the chosen
     * option.
     */
    private List<SureOrderBean> mList = new ArrayList<>();
    private SureOrderAdapter mAdapter;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("确认订单");
        Bundle bundle = getIntent().getExtras();
        // getExtras must not be null here, so the activity has to be started with a bundle; keys
        // that are absent read as 0, or as null for spec_id.
        type = bundle.getInt("type");
        goods_id = bundle.getInt("goods_id");
        goods_num = bundle.getInt("goods_num");
        spec_id = bundle.getString("spec_id");
        is_virtual = bundle.getInt("is_virtual");
        if (is_virtual == 1) {
            mAddressLinear.setVisibility(View.GONE);
        }
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SureOrderAdapter(this, R.layout.item_sure_order, mList, this);
        recycler.setAdapter(mAdapter);
        // Request code 2 is the one onActivityResult checks, and the current address_id is passed
        // along to the picker.
        mAddressLinear.setOnClickListener(v -> {
            Bundle address = new Bundle();
            // 0 选择收货地址
            address.putInt("type", 0);
            address.putInt("address_id", address_id);
            CommonUtil.openActivity(this, ManageDeliveryAddressActivity.class, address, 2);
        });
        // Submitting does nothing until the first reply has filled mList.
        mComeTv.setOnClickListener(v -> submit());
        showDialog();
        // Any type other than 0 takes the buy-now path.
        if (type == 0) {
            t_Submit.setTlementCart();
        } else {
            t_Submit.buyNowFirst(goods_id, spec_id, goods_num);
        }
    }

    private void submit() {
        if (mList.isEmpty()) {
            return;
        }
        // The order takes one shipping code, which compute keeps the same for every store.
        SureOrderBean first = mList.get(0);
        String shipping_code = first.getShipping().get(first.getChooseInt()).getShipping_code();
        // 0 for goods with no delivery, matching the hidden address block; 1 otherwise.
        int address_display = is_virtual == 1 ? 0 : 1;
        showDialog();
        if (type == 0) {
            t_Submit.confirmOrder(address_id, shipping_code, address_display, 0, is_bean);
        } else {
            t_Submit.buyNowSecond(address_display, goods_id, goods_num, spec_id, address_id, shipping_code, 0);
        }
    }

    private void setAddress(JSONObject address) {
        // A reply or pick without an address clears the shown address and resets address_id.
        if (address == null) {
            address_id = -1;
            mNameTv.setText("请选择收货地址");
            mPhoneTv.setText("");
            mAddressTv.setText("");
            return;
        }
        // A missing address_id key reads as 0 through getIntValue, not -1.
        address_id = address.getIntValue("address_id");
        mNameTv.setText(address.getString("consignee"));
        mPhoneTv.setText(address.getString("mobile"));
        mAddressTv.setText(address.getString("province_name") + address.getString("city_name")
                + address.getString("district_name") + address.getString("address"));
    }

    /**
     * A shipping pick applies to every store, since the order carries one shipping code; the total
     * is the goods plus each store's shipping fee.
     */
    @Override
    public void compute(int row, int shippingIndex) {
        // Worked example: total_fee "100" with two stores whose chosen fees are "10" and "5.5"
        // gives 100 + 10 + 5.5 = 115.5, shown as ￥115.50.
        BigDecimal money = new BigDecimal(total_fee);
        for (SureOrderBean bean : mList) {
            // The same index is set for every store, so shippingIndex must be valid in each
            // store's shipping list.
            bean.setChooseInt(shippingIndex);
            if (is_virtual != 1) {
                money = money.add(new BigDecimal(bean.getShipping().get(shippingIndex).getShipping_fee()));
            }
        }
        mAdapter.notifyDataSetChanged();
        // setScale(2) pads the amount to two decimals, so 115.5 becomes "115.50".
        allPrice = money.setScale(2).toPlainString();
        mAllMoneyTv.setText("￥" + allPrice);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only for the address picker's result; the picked address comes back as a
        // JSON string under "data".
        if (resultCode == RESULT_OK && requestCode == 2) {
            setAddress(JSON.parseObject(data.getStringExtra("data")));
        }
    }

    @Override
    protected SureOrderPresenter getPresenter() {
        return new SureOrderPresenter(this, this);
    }

    @Override
    public void Success(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:
                JSONObject object = JSON.parseObject(content);
                setAddress(object.getJSONObject("address"));
                mList.clear();
                // cartList is parsed into SureOrderBean rows, replacing any earlier rows.
                mList.addAll(JSON.parseArray(object.getString("cartList"), SureOrderBean.class));
                // is_bean starts at 1 and drops to 0 at the first goods whose is_bean is not 1;
                // with no goods at all it stays 1.
                is_bean = 1;
                for (SureOrderBean bean : mList) {
                    for (Goods goods : bean.getGoods_list()) {
                        if (goods.getIs_bean() != 1) {
                            is_bean = 0;
                        }
                    }
                }
                JSONObject total = object.getJSONObject("total_price");
                // total_fee must be set before compute, which uses it as the base of the total.
                total_fee = total.getString("total_fee");
                mCertificateOfExchangeTv.setText("积分 " + total.getString("total_coin_certificate"));
                // Selects option 0 for every store and sets allPrice; submit sends that shipping
                // code unless the user picks another.
                compute(0, 0);
                break;
            case SECENDGETHTTP:
                // The placed order: master_order_sn, order_amount and store_total_amount.
                Bundle bundle = new Bundle();
                // The reply is forwarded unparsed under "data"; RESULT_OK is set before finish so
                // the cart that opened this screen reloads.
                bundle.putString("data", content);
                bundle.putInt("p_type", 1);
                bundle.putInt("is_bean", is_bean);
                bundle.putString("allPrice", allPrice);
                CommonUtil.openActivity(this, ConfirmPaymentActivity.class, bundle);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void Fail(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        // The body is first read as a BaseModel: status -2 sends the user to log in and any other
        // status shows its msg. A body that does not parse, or that parses to null, is shown as
        // raw text.
        try {
            BaseModel model = JSON.parseObject(content, BaseModel.class);
            if (model.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(this, LoginActivity.class);
            } else {
                ToastUtils.show(model.getMsg());
            }
        } catch (Exception e) {
            ToastUtils.show(content);
        }
    }

    @Override
    protected int getRID() {
        return R.layout.activity_sure_order;
    }
}
