/*
 * Shows the total of an order handed in as intent JSON and lets the user pay by points, WeChat or
 * Alipay. Pressing pay sends the chosen pay_type through the presenter t_Submit. A FIRSTGETHTTP
 * answer then either closes the screen for point payments or passes the returned paramStr to the
 * Alipay or WeChat SDK. When the SDK reports back, through an Alipay handler message or a WeChat
 * pay broadcast, the order status is queried. SECENDGETHTTP answers go to disposePayCallback,
 * which re-queries on a Timer until the order is paid or gives up. The fields type,
 * master_order_sn and pay_type are set during setup and steer each later request.
 */
package com.example.yiqisuperior.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.IntegralPayDialog;
import com.example.yiqisuperior.listener.BankTransfer_Callback;
import com.example.yiqisuperior.listener.PayMode;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.ConfirmPaymentPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.AuthResult;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's BaseView through Success and Fail, as a PayMode callback through
 * setPayMode, and as a BankTransfer_Callback through disposeData; all three lead to the same pay
 * requests.
 */
public class ConfirmPaymentActivity extends BaseActivity<ConfirmPaymentPresenter> implements BaseView, BankTransfer_Callback, PayMode {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_all_money)
    TextView mAllMoneyTv;
    @BindView(R.id.tv_come)
    TextView mPayTv;
    @BindView(R.id.activity_confirm_payment_point)
    RadioButton activity_Confirm_Payment_Point;
    @BindView(R.id.activity_confirm_payment_wechat)
    RadioButton activity_confirm_Payment_Wechat;
    @BindView(R.id.activity_confirm_payment_pay)
    RadioButton activity_confirm_Payment_Pay;
    @BindView(R.id.rg_pay)
    RadioGroup mPayRg;
    /**
     * pay_type starts as weixin, so pressing pay without touching the radio group pays by WeChat.
     * master_order_sn is filled from the JSON by whichever parser initViews runs.
     */
    private String master_order_sn, data, pay_type = "weixin";
    private int type;
    private int is_bean;
    /**
     * msg.what codes matched in mHandler; in this class only zhifubao sends a message, with
     * SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Counts unpaid status answers for the current attempt; disposePayCallback resets it to 0 when
     * it gives up.
     */
    private int checkTime = 0;
    private String remark = "";
    private String totalPrice = null;
    private IWXAPI msgApi;

    private PayReq req;
    private BroadcastReceiver msgReceiver;


    @Override
    protected void initViews() {

        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("确认付款");
        // getExtras() must not be null here. A missing p_type or is_bean reads as 0, so type 0
        // falls to setdata in the switch below.
        data = getIntent().getExtras().getString("data");
        type = getIntent().getExtras().getInt("p_type");
        is_bean = getIntent().getExtras().getInt("is_bean");
        // This value is replaced by whichever of setBusiness, setGoodsdata or setdata runs below,
        // since each assigns totalPrice.
        totalPrice = getIntent().getExtras().getString("allPrice");
        // msgApi is the instance sendPayReq later uses to hand the signed PayReq to WeChat.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        //注册消息广播
        msgReceiver = new NewMessageBroadcastReceiver();
        // The WeChat pay result arrives as this broadcast action and triggers a status query;
        // onDestroy unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zkhn.yiqibangbusiness.WEIXIN_PAY_ACTION");
        intentFilter.setPriority(3);
        registerReceiver(msgReceiver, intentFilter);
        // Types 2 and 3 take totalPrice from order_price; other types replace it from the order
        // amounts in the JSON.
        switch (type) {
            case 2:
                setBusiness(data);
                break;
            case 3:
                setGoodsdata(data);
                break;
            default:
                setdata(data);
                break;
        }
        // Both wallet buttons are forced visible, whatever the layout sets.
        activity_confirm_Payment_Wechat.setVisibility(View.VISIBLE);
        activity_confirm_Payment_Pay.setVisibility(View.VISIBLE);
        setListener();
    }

    private void setListener() {
        // Maps the checked radio id to the pay_type string the server expects; an unknown id keeps
        // the previous choice.
        mPayRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.activity_confirm_payment_point:
                    pay_type = "big_bin";
                    break;
                case R.id.activity_confirm_payment_wechat:
                    pay_type = "weixin";
                    break;
                case R.id.activity_confirm_payment_pay:
                    pay_type = "alipay";
                    break;
                default:
                    break;
            }
            if (is_bean == 1) {
                mAllMoneyTv.setText("￥" + totalPrice);
            } else {
                mAllMoneyTv.setText("￥" + totalPrice);
            }
        });
        // The pay button always passes an empty isIntergalPay; only setPayMode supplies a real
        // one.
        mPayTv.setOnClickListener(view -> {
            confirmSubmitPay(pay_type, "");
        });
    }

    /**
     * An empty payType only shows a toast. WeChat additionally needs a valid WeChat client
     * according to ShareSDK, and every other type goes straight to startPayDispose.
     */
    private void confirmSubmitPay(String payType, String isIntergalPay) {
        if (TextUtils.isEmpty(payType)) {
            ToastUtils.show("请选择支付方式");
        } else {
            if (payType.equals("weixin")) {
                if (!ShareSDK.getPlatform(WechatMoments.NAME).isClientValid()) {
                    ToastUtils.show("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                } else {
                    startPayDispose(payType,isIntergalPay);
                }
            } else {
                startPayDispose(payType, isIntergalPay);
            }
        }
    }

    private void setIntegalPay() {
        double singleIntegalPay = Double.parseDouble(totalPrice) / 2;
        IntegralPayDialog integralPayDialog =
                new IntegralPayDialog(ConfirmPaymentActivity.this, singleIntegalPay, this);
        integralPayDialog.show();
    }

    /**
     * Lets a callback holder re-enter the same checks the pay button uses, this time with its own
     * isIntergalPay value.
     */
    @Override
    public void setPayMode(String payType, String isIntergalPay) {
        confirmSubmitPay(payType, isIntergalPay);
    }

    /**
     * Type 2 sends the whole order JSON with orderWorkspacePay, except bank, which waits for
     * disposeData. Type 3 sends commercialPay by order number. Other types send orderPay, and
     * forward isIntergalPay only for backint_weixin or backint_alipay. The loading dialog opened
     * here is closed by Success or Fail.
     */
    private void startPayDispose(String payType, String isIntergalPay) {
        if (type == 2) {
            if (payType.equals("bank")) {
                //bank支付时的回调
            } else {
                showDialog();
                t_Submit.orderWorkspacePay(data, payType);
            }
        } else {
            showDialog();
            if (type == 3) {
                t_Submit.commercialPay(master_order_sn, payType);
            } else {
                if(payType.equals("backint_weixin")||payType.equals("backint_alipay")){
                    t_Submit.orderPay(master_order_sn,payType,isIntergalPay);
                }else{
                    t_Submit.orderPay(master_order_sn, payType, "");
                }
            }
        }
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (msgReceiver != null) {
            unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
        // Cancelling stops any status poll still queued on the timer once the screen is gone.
        timer.cancel();
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, which is why disposePayCallback swaps in
     * a new one after cancelling.
     */
    Timer timer = new Timer();

    /**
     * Types 2 and 3 poll the workstation order by its number, as their first check does; type 1
     * polls by master_order_sn.
     */
    public class mTimerTask extends TimerTask {
        /**
         * Runs on the Timer's own thread, not the main thread.
         */
        public void run() {
            if (type == 2 || type == 3) {
                t_Submit.check_order_pay_status(master_order_sn);
            } else
                t_Submit.checkOrderPayStatus(master_order_sn);
        }
    }

    /**
     * Type 2 parser: order_price gives the total, and order_number is stored as master_order_sn
     * for the status checks.
     */
    private void setBusiness(String data) {
        JSONObject obj = JSON.parseObject(data);
        totalPrice = obj.getString("order_price");
        mAllMoneyTv.setText("￥" + totalPrice);
        master_order_sn = obj.getString("order_number");
    }

    //设置数据
    private void setdata(String data) {
        // Default parser: is_bean 1 takes store_total_amount, any other value takes order_amount.
        // Example: is_bean 0 with order_amount "58.00" shows ￥58.00.
        JSONObject object = JSON.parseObject(data);
        if (is_bean == 1) {
            totalPrice = object.getString("store_total_amount");
        } else {
            totalPrice = object.getString("order_amount");
        }
        mAllMoneyTv.setText("￥" + totalPrice);
        master_order_sn = object.getString("master_order_sn");
    }

    private void setGoodsdata(String data) {
        // Type 3 parser; it reads the same keys as setBusiness, order_price and order_number.
        JSONObject object = JSON.parseObject(data);
        totalPrice = object.getString("order_price");
        if (is_bean == 1) {
            mAllMoneyTv.setText("￥" + object.getString("order_price"));
        } else {
            mAllMoneyTv.setText("￥" + object.getString("order_price"));
        }
        master_order_sn = object.getString("order_number");
    }

    @Override
    protected ConfirmPaymentPresenter getPresenter() {
        return new ConfirmPaymentPresenter(this, this);
    }

    @Override
    protected int getRID() {
        return R.layout.activity_confirm_payment;
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS httpstatus) {
        // The server echoes the pay method, and that value picks the SDK branch below for a
        // FIRSTGETHTTP answer.
        final String payment_method = JSON.parseObject(data).getString("pay_type");
        switch (httpstatus) {
            // Answer to the pay request started in startPayDispose.
            case FIRSTGETHTTP:
                stopDialog();
                switch (payment_method) {
                    case "alipay":
                    case "backint_alipay":
                        // 支付宝支付
                        String params = JSON.parseObject(data).getString("paramStr");
                        zhifubao(params);
                        break;
                    case "weixin":
                    case "backint_weixin":
                        // 微信支付
                        if (ShareSDK.getPlatform(WechatMoments.NAME).isClientValid()) {
                            weixin(JSON.parseObject(data).getString("paramStr").toString());
                        } else {
                            ToastUtils.show("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                        }
                        break;
                    // These methods settle on the server, so a successful answer ends the screen
                    // with no SDK step.
                    case "backint":
                    case "big_bin":
                        ToastUtils.show("支付成功!");
                        this.finish();
                        break;
                    default:
                        break;
                }
                break;
            // Answer to a status check. Type 3 reports ispay, the other types pay_status; in both,
            // 1 means paid.
            case SECENDGETHTTP:
                JSONObject order_info = JSON.parseObject(data).getJSONObject("order_info");
                if (type == 3) {
                    disposePayCallback(order_info.getInteger("ispay"));
                } else {
                    disposePayCallback(order_info.getInteger("pay_status"));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Polls until paid. Each unpaid answer bumps checkTime and schedules another check 3000 ms
     * later; the fourth unpaid answer stops. Example: unpaid at 0 s, 3 s, 6 s and 9 s gives four
     * queries, then "支付失败". The count then starts again, on a new timer, for the next attempt.
     */
    private void disposePayCallback(int pay_result) {
        // Any value other than 1 counts as unpaid and feeds the retry counter.
        if (pay_result == 1) {
            ToastUtils.show("支付成功");
            this.finish();
        } else {
            //未支付时判断
            checkTime++;
            if (checkTime == 4) {
                stopDialog();
                ToastUtils.show("支付失败");
                timer.cancel();
                timer = new Timer();
                checkTime = 0;
            } else {
                timer.schedule(new mTimerTask(), 3000);
            }
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS httpstatus) {
        // The dialog is closed first so it ends even when the body cannot be parsed. Status -2
        // sends the user to LoginActivity, other statuses show the server's msg, and parse errors
        // are only logged.
        stopDialog();
        try {
            BaseModel baseModel = JSON.parseObject(data, BaseModel.class);
            if (baseModel.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(ConfirmPaymentActivity.this, LoginActivity.class);
            } else {
                ToastUtils.show(baseModel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void disposeData(String result) {
        // Only a pending bank choice turns this callback into a workspace pay request; any other
        // pay_type ignores it.
        if (pay_type.equals("bank")) {
            showDialog();
            t_Submit.orderWorkspacePay(data, pay_type);
        }


    }


    /**
     * 支付宝
     *
     * @param orderInfo
     */
    public void zhifubao(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
        // comes back to the main thread through mHandler with SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmPaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("deprecation")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 从服务端查询订单支付状态
                        showDialog();
                        // Status 9000 only starts a server query by order type. The query's
                        // SECENDGETHTTP answer decides success through disposePayCallback.
                        switch (type) {
                            case 1:
                                t_Submit.checkOrderPayStatus(master_order_sn);
                                break;
                            case 2:
                                t_Submit.check_order_pay_status(master_order_sn);
                                break;
                            case 3:
                                t_Submit.check_order_pay_status(master_order_sn);
                                break;
                            default:
                                break;
                        }

                    } else {
                        ToastUtils.show("支付失败");

                    }
                    break;
                }
                // Only shows a toast with the auth code; no order state changes here.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ConfirmPaymentActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ConfirmPaymentActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 微信把商家的订单参数提交给微信支付系统
     *
     * @param strJson
     */
    public void weixin(final String strJson) {
        // Builds the PayReq from paramStr fields appid, noncestr, partnerid, prepayid, timestamp
        // and sign, with packageValue fixed to Sign=Wxpay. The fields are filled on a background
        // thread and then sent through sendPayReq.
        req = new PayReq();

        final JSONObject obj = JSON.parseObject(strJson);

        new Thread() {
            @SuppressWarnings("deprecation")
            public void run() {
                try {
                    req.appId = obj.get("appid").toString().trim();
                    req.nonceStr = obj.get("noncestr").toString().trim();
                    req.packageValue = "Sign=Wxpay";
                    req.partnerId = obj.get("partnerid").toString().trim();
                    if (obj.get("prepayid") == null) {
                        ToastUtils.show("参数错误");
                        return;
                    }
                    req.prepayId = obj.get("prepayid").toString().trim();
                    req.timeStamp = obj.get("timestamp").toString().trim();
                    req.sign = obj.get("sign").toString().trim();
                } finally {
                    // 向支付系统提交商户订单信息
                    sendPayReq();
                }
            }
        }.start();

    }

    private class NewMessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            // Guards against other actions, then queries the order status the same way the Alipay
            // 9000 path does.
            if (action.equals("com.zkhn.yiqibangbusiness.WEIXIN_PAY_ACTION")) {
                showDialog();
                switch (type) {
                    case 1:
                        t_Submit.checkOrderPayStatus(master_order_sn);
                        break;
                    case 2:
                        t_Submit.check_order_pay_status(master_order_sn);
                        break;
                    case 3:
                        t_Submit.check_order_pay_status(master_order_sn);
                        break;
                    default:
                        break;
                }


            }
        }
    }

    /**
     * 向微信发送支付请求
     */
    public void sendPayReq() {

        // Sends the req last built by weixin through the API registered in initViews.
        msgApi.sendReq(req);
    }

}
