/*
 * 购物券充值: the user picks an amount (or types another one), a way to pay, and recharges 购物券 one
 * to one. store_manage loads the balances (FIRSTGETHTTP); the recharge replies under the same tag
 * with pay_type, so the two are told apart by that key. Paying with points (big_bin) settles at
 * once; WeChat and Alipay hand paramStr to their SDK, after which the server is asked whether the
 * recharge was paid (SECENDGETHTTP). "充值记录" opens RecordActivity type 6.
 */
package com.example.yiqisuperior.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.RechargeCouponsPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.PayResult;
import com.example.yiqisuperior.view.RadioGroupEx;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.math.BigInteger;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 购物券充值
 */
public class RechargeCouponsActivity extends BaseActivity<RechargeCouponsPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)  TextView     tv_Title_Name;   //标题名
    @BindView(R.id.tv_title_right) TextView     tv_Title_Right;  //充值记录
    @BindView(R.id.rg_money)       RadioGroupEx mMoneyRgEx;      //充值金额
    @BindView(R.id.tv_coupon)      TextView     mCouponTv;       //当前购物券
    @BindView(R.id.tv_hint)        TextView     mHintTv;         //到账提示
    @BindView(R.id.rg_pay)         RadioGroup   mPayRg;          //支付方式
    @BindView(R.id.tv_sure)        TextView     mSureTv;         //立即充值
    @BindView(R.id.activity_recharge_coupons_other) RadioButton activity_Recharge_Coupons_Other; //其他金额

    /**
     * money stays empty until an amount is picked. uid comes from the balance reply and goes with
     * the recharge. pay_type starts as big_bin, matching the listener's fallback, so it is right
     * before the user touches the pay group.
     */
    private String money = "", uid = "", pay_type = "big_bin";
    /** The recharge paid through WeChat, checked when the user comes back from it. */
    private String wxOrderNumber;

    @Override
    protected int getRID() {
        return R.layout.activity_recharge_coupons;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("购物券充值");
        tv_Title_Right.setText("充值记录");
        for (int i = 0; i < mMoneyRgEx.getChildCount(); i++) {
            // chooseMoney casts each child to RadioButton, so every child of the amount group must
            // be one.
            mMoneyRgEx.getChildAt(i).setOnClickListener(this::chooseMoney);
        }
        mPayRg.setOnCheckedChangeListener((group, checkedId) ->
                pay_type = checkedId == R.id.rb_weixin ? "weixin" : checkedId == R.id.rb_alipay ? "alipay" : "big_bin");
        mSureTv.setOnClickListener(v -> recharge());
        showDialog();
        t_Submit.store_manage();
    }

    private void chooseMoney(View view) {
        // The other-amount button takes its value from a dialog, not from its own text.
        if (view != activity_Recharge_Coupons_Other) {
            setMoney(((RadioButton) view).getText().toString());
            return;
        }
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Cancel leaves money and the hint as they were.
        new AlertDialog.Builder(this).setTitle("请输入充值金额").setView(editText)
                .setPositiveButton(R.string.confirm, (dialog, which) -> setMoney(editText.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null).show();
    }

    private void setMoney(String amount) {
        money = amount;
        // Example: amount "50" gives 充值50元，到账50购物券, and an empty amount clears the hint.
        mHintTv.setText(TextUtils.isEmpty(amount) ? "" : "充值" + amount + "元，到账" + amount + "购物券");
    }

    private void recharge() {
        // BigInteger takes any number of digits, so a long typed amount cannot overflow; "0" or
        // "000" has signum 0 and is refused like an empty one.
        if (TextUtils.isEmpty(money) || new BigInteger(money).signum() <= 0) {
            ToastUtils.show("请选择充值金额");
            return;
        }
        // Success or Fail closes this waiting dialog.
        showDialog();
        // Sent as circle, bean, uid, pay_type: the coupons and the money are the same amount.
        t_Submit.circle_store_recharge(money, money, uid, pay_type);
    }

    @OnClick(R.id.tv_title_right) void tv_Title_Right() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("title", "充值记录");
        CommonUtil.openActivity(this, RecordActivity.class, bundle);
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start and after Alipay, but only weixin sets wxOrderNumber,
        // so only a return from WeChat triggers the check.
        if (wxOrderNumber != null) {
            showDialog();
            t_Submit.check_order_pay_status(wxOrderNumber);
            // Cleared at once so a later resume does not ask again about the same order.
            wxOrderNumber = null;
        }
    }

    @Override
    protected RechargeCouponsPresenter getPresenter() {
        return new RechargeCouponsPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        JSONObject object = JSON.parseObject(data);
        if (status == Constants.HTTPSTATUS.SECENDGETHTTP) {     //支付结果
            // getIntValue yields 0 for a missing ispay, which counts as unpaid; either way the
            // balance is reloaded.
            boolean paid = object.getJSONObject("order_info").getIntValue("ispay") == 1;
            ToastUtils.show(paid ? "充值成功" : "支付未完成");
            t_Submit.store_manage();
        } else if (!object.containsKey("pay_type")) {           //当前购物券
            uid = object.getString("user_id");
            mCouponTv.setText("当前购物券：" + object.getString("circle"));
        } else if (TextUtils.isEmpty(object.getString("paramStr"))) {   //积分支付, 已到账
            ToastUtils.show("充值成功");
            t_Submit.store_manage();
        } else if ("alipay".equals(object.getString("pay_type"))) {
            alipay(object.getString("paramStr"), object.getString("order_number"));
        } else {
            weixin(JSON.parseObject(object.getString("paramStr")), object.getString("order_number"));
        }
    }

    private void alipay(String orderInfo, String orderNumber) {
        // payV2 blocks until Alipay returns, so it runs on its own thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            // The result is posted back to the main looper because the toast, the dialog and the
            // next request touch the UI.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Only this status leads to the server check; any other result shows 支付失败 and asks
                // the server nothing.
                if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                    showDialog();
                    t_Submit.check_order_pay_status(orderNumber);
                } else {
                    ToastUtils.show("支付失败");
                }
            });
        }).start();
    }

    private void weixin(JSONObject params, String orderNumber) {
        PayReq req = new PayReq();
        req.appId = params.getString("appid");
        req.nonceStr = params.getString("noncestr");
        req.packageValue = "Sign=Wxpay";
        req.partnerId = params.getString("partnerid");
        req.prepayId = params.getString("prepayid");
        req.timeStamp = params.getString("timestamp");
        req.sign = params.getString("sign");
        // Stored before sendReq so it is in place when the user comes back from WeChat and
        // onResume runs.
        wxOrderNumber = orderNumber;
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").sendReq(req);
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        // Other failures only close the waiting dialog; nothing is shown.
        if (status == Constants.HTTPSTATUS.LOGINOUT) {  //登录信息失效
            ToastUtils.show(getString(R.string.login_information_invalid_hint));
            CommonUtil.openActivity(this, LoginActivity.class);
        }
    }
}
