/*
 * Exchange form for the balance stored under "yibao_money": it shows that balance and the stored
 * mobile number, asks for an SMS code to that number, and submits the amount together with the
 * code. Tapping the code button starts a 60-second countdown, which onDestroy cancels. A
 * successful reply writes the new balance from the response into SharePUtils, returns RESULT_OK
 * and closes the screen, so YiBaoActivity reloads the balance. A failed reply only closes the
 * progress dialog.
 */
package com.example.yiqisuperior.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.YiBaoTongDuiPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.AuthCodeCountDownTimer;
import com.example.yiqisuperior.utils.SharePUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.math.BigDecimal;

public class YiBaoTongDuiActivity extends BaseActivity<YiBaoTongDuiPresenter> implements BaseView, View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.et_money)
    EditText mMoneyEt;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.et_code)
    EditText mCodeEt;
    @BindView(R.id.tv_get_yanzm)
    TextView mGetYanzmTv;
    @BindView(R.id.tv_all)
    TextView mAllTv;
    @BindView(R.id.tv_sure)
    TextView mSureTv;

    /**
     * A new timer is made for each code request, and only the latest one is cancelled in
     * onDestroy.
     */
    private AuthCodeCountDownTimer countDownTimer;
    /**
     * Read from SharePUtils in setData; both the SMS request and the exchange submission use this
     * number.
     */
    private String mobile="";
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);

        tv_Title_Name.setText("通兑");

        setData();
        setListener();
    }

    private void setData(){
        String balance = (String) SharePUtils.getInstance(this, 1).get("yibao_money","");
        mMoneyTv.setText(balance);

        mobile = (String) SharePUtils.getInstance(this, 1).get("mobile","");
        mPhoneTv.setText(mobile);
        // The code button starts out selected; onClick clears this, and the countdown's refresh
        // callback sets it again.
        mGetYanzmTv.setSelected(true);
    }
    
    private void setListener(){
        mSureTv.setOnClickListener(this);
        // mTypeTv is only shown as selected; it gets no listener.
        mTypeTv.setSelected(true);
        mAllTv.setOnClickListener(this);
        mGetYanzmTv.setOnClickListener(this);
    }
    
    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected YiBaoTongDuiPresenter getPresenter() {
        return new YiBaoTongDuiPresenter(this, this);
    }

    @Override
    protected int getRID() {
        return R.layout.activity_yibao_tongdui;
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so it no longer updates mGetYanzmTv after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_all:
                String balance = (String) SharePUtils.getInstance(this, 1).get("yibao_money","");
                // Puts the full stored balance into the amount field, e.g. "120.50".
                mMoneyEt.setText(balance);
                break;
            case R.id.tv_get_yanzm:
                mGetYanzmTv.setSelected(false);
                // Runs for 60 * 1000 ms with a tick every 1000 ms, which is 60 one-second steps.
                countDownTimer = new AuthCodeCountDownTimer(mGetYanzmTv, 60 * 1000, 1000, new AuthCodeCountDownTimer.Refresh() {
                    @Override
                    public void onRefresh(boolean isRefresh) {
                        mGetYanzmTv.setSelected(isRefresh);
                    }
                });
                countDownTimer.isFinish = false;
                countDownTimer.start();
                // The code is sent to the stored mobile number; the user never types a number
                // here.
                t_Submit.sendMsg(mobile);
                break;
            case R.id.tv_sure:
                String amountText = mMoneyEt.getText().toString().trim();
                String code = mCodeEt.getText().toString().trim();
                // BigDecimal keeps the typed amount exact, and a null amount marks text that could
                // not be parsed: "abc" stays null, "0" is rejected by the compareTo check, and
                // "12.5" passes.
                BigDecimal amount = null;
                try {
                    amount = new BigDecimal(amountText);
                } catch (NumberFormatException e) {
                    // Non-numeric text is rejected below.
                }
                if (TextUtils.isEmpty(amountText)||amount==null||amount.compareTo(BigDecimal.ZERO)<=0){
                    ToastUtils.show("请输入正确的通兑金额");
                    return;
                }
                if (TextUtils.isEmpty(code)){
                    ToastUtils.show("请输入验证码");
                    return;
                }
                showDialog();
                // amount.toString() sends the parsed form rather than the raw text, e.g. "012.50"
                // is sent as "12.50".
                t_Submit.yibao_duihuan(mobile,code,amount.toString(), 1);
                break;
        }
    }

    @Override
    public void Success(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        switch (status){
            // Only the SECENDGETHTTP reply is handled, and its "yibao_money" holds the new
            // balance; any other status only closes the dialog.
            case SECENDGETHTTP:
                JSONObject jsonObject = JSON.parseObject(content);
                SharePUtils.getInstance(this, 1).put("yibao_money",jsonObject.getString("yibao_money"));
                ToastUtils.show("通兑成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void Fail(String content, Constants.HTTPSTATUS status) {
        // Errors only close the dialog; no message is shown.
        stopDialog();
    }
}
