/*
 * 提现: the user withdraws 可提现积分 (backint) to one of their bank cards. withDrawalsGet loads the
 * balance, the account's mobile and the default card; another card is picked in MyBankActivity
 * (type 1 hands the tapped card back as "data"). The SMS code goes to the account's mobile
 * (sendMsg type 3). FinancialManagementActivity opens it with request code 1.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.SoybeanExchangePresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.AuthCodeCountDownTimer;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 提现
 */
public class SoybeanExchangeActivity extends BaseActivity<SoybeanExchangePresenter> implements BaseView {

    /** money_type of a withdrawal from 可提现积分 */
    private static final int MONEY_TYPE_BACKINT = 1;

    @BindView(R.id.tv_title_name) TextView tv_Title_Name;   //标题名
    @BindView(R.id.tv_balance)    TextView mBalanceTv;      //可提现积分
    @BindView(R.id.tv_bank)       TextView mBankTv;         //到账银行卡
    @BindView(R.id.et_money)      EditText mMoneyEt;        //提现金额
    @BindView(R.id.et_code)       EditText mCodeEt;         //验证码
    @BindView(R.id.tv_send_code)  TextView mSendCodeTv;     //获取验证码

    /**
     * Start empty: mobile is filled by the first reply, and the bank fields by setBank. tv_Sure
     * refuses while bankCard is empty, and tv_Send_Code refuses while mobile is empty.
     */
    private String mobile = "", bankName = "", bankCard = "", realname = "";
    /**
     * The latest countdown started by tv_Send_Code; it stays null until the first tap, and
     * onDestroy checks for that.
     */
    private AuthCodeCountDownTimer countDownTimer;

    @Override
    protected int getRID() {
        return R.layout.activity_soybean_exchange;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("提现");
        // The dialog stays up until Success or Fail calls stopDialog.
        showDialog();
        t_Submit.withDrawalsGet();
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.tv_bank) void tv_Bank() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // Request code 1 is the one onActivityResult checks when the picked card comes back.
        CommonUtil.openActivity(this, MyBankActivity.class, bundle, 1);
    }

    @OnClick(R.id.tv_send_code) void tv_Send_Code() {
        // Until withDrawalsGet's reply arrives, or if it has no mobile (TextUtils.isEmpty counts
        // null as empty), no code can be requested.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("未获取到手机号");
            return;
        }
        t_Submit.sendMsg(mobile);
        // Runs for 60000 ms in 1000 ms steps on mSendCodeTv; the callback ignores isEnable.
        countDownTimer = new AuthCodeCountDownTimer(mSendCodeTv, 60000, 1000, isEnable -> { });
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the running countdown so it does not go on after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_sure) void tv_Sure() {
        String money = mMoneyEt.getText().toString().trim();
        String code = mCodeEt.getText().toString().trim();
        // Text that does not parse is treated as 0, so "abc", "0" and "0.00" all get the same
        // prompt; the trimmed text, not amount, is what gets sent.
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (TextUtils.isEmpty(money) || amount <= 0) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        // bankCard is set only by setBank, from the default card in the first reply or from a card
        // picked in MyBankActivity.
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtils.show("请选择到账银行卡");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        showDialog();
        // In the order of KUserMap.withDrawals' keys: money_type, money, mobile, code, bank_name,
        // bank_card, realname.
        t_Submit.withDrawals(MONEY_TYPE_BACKINT, money, mobile, code, bankName, bankCard, realname);
    }

    /**
     * A null card leaves the previous card and its text unchanged, so if no card was ever set,
     * tv_Sure keeps refusing.
     */
    private void setBank(JSONObject card) {
        if (card == null) {
            return;
        }
        bankName = card.getString("bank_name");
        bankCard = card.getString("bank_card");
        realname = card.getString("cardholder");
        // Shows the bank name followed by the card number as formatted by
        // CommonUtil.mHandleBankNumber.
        mBankTv.setText(bankName + " " + CommonUtil.mHandleBankNumber(bankCard));
    }

    @Override
    protected SoybeanExchangePresenter getPresenter() {
        return new SoybeanExchangePresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        // The dialog is closed for every status before the reply is handled.
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:      //可提现积分, 手机号, 默认银行卡
                JSONObject object = JSON.parseObject(data);
                // This mobile is the number the code is sent to and the one passed with the
                // withdrawal.
                mobile = object.getString("mobile");
                mBalanceTv.setText("可提现积分：" + object.getString("backint"));
                // A reply without "bank" gives null, which setBank ignores.
                setBank(object.getJSONObject("bank"));
                break;
            case SECENDGETHTTP:     //提现申请已提交
                ToastUtils.show("提现申请已提交");
                // RESULT_OK lets the screen that opened this one with request code 1 see that a
                // withdrawal was submitted.
                setResult(RESULT_OK);
                finish();
                break;
            case THRIDAYGETHTTP:
                ToastUtils.show("验证码已发送");
                break;
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        // Only an expired login gets a response; any other failure just closes the dialog.
        if (status == Constants.HTTPSTATUS.LOGINOUT) {  //登录信息失效
            ToastUtils.show(getString(R.string.login_information_invalid_hint));
            CommonUtil.openActivity(this, LoginActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request code 1 that carries data is used; the tapped card comes back as
        // a JSON string under "data".
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            setBank(JSON.parseObject(data.getStringExtra("data")));
        }
    }
}
