/*
 * Runs the registration screen: it gathers phone, SMS code, password twice and an optional
 * referral code, validates them locally and passes valid input to t_Submit for the send-code and
 * register requests. Replies arrive in Success, where the request type chooses between closing the
 * screen after registration and starting a 60-second countdown that locks the get-code button. The
 * agreement checkbox lives in agreementState, which gates the register button. initViews must run before any
 * click or reply, since it binds the views and creates the timer.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.RegisterPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 功  能 : 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements BaseView, View.OnClickListener{

    @BindView(R.id.tv_title_name)
    TextView   tv_Title_Name;
    @BindView(R.id.et_register_phone)
    EditText   mPhone;
    @BindView(R.id.et_register_code)
    EditText   mCode;
    @BindView(R.id.et_register_password)
    EditText   mPassword;
    @BindView(R.id.et_password_again)
    EditText   mPasswordAgain;
    @BindView(R.id.et_register_recommend)
    EditText   mRecommend;
    @BindView(R.id.tv_register_get_code)
    TextView   mGetCode;
    @BindView(R.id.tv_register_agreement)
    TextView   mAgreement;
    @BindView(R.id.tv_register_sure)
    TextView   mSure;
    @BindView(R.id.iv_register_agreement_click)
    ImageView  mImageView;
    /**
     * Referral code from the launching Intent's "recommendCode" extra; it only pre-fills the
     * field, and registration sends the field's current text instead.
     */
    private String mRecommendCode;
    /**
     * Starts at 0, so the agreement counts as accepted until the checkbox is tapped.
     */
    private int agreementState; // 0表示勾选  1 表示取消
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected RegisterPresenter getPresenter() {
        return new RegisterPresenter(this,this);
    }

    @Override
    protected int getRID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        
        tv_Title_Name.setText("注册");

        // 接收数据
        Intent intent =getIntent();
        if (intent!= null){
            mRecommendCode = intent.getStringExtra("recommendCode");
        }
        
        // A missing or empty extra leaves the field as the layout set it.
        if (!TextUtils.isEmpty(mRecommendCode)){
            mRecommend.setText(mRecommendCode);
        }
        // These clicks go through onClick; only the back button is bound by annotation.
        mSure.setOnClickListener(this);
        mGetCode.setOnClickListener(this);
        mImageView.setOnClickListener(this);
        mAgreement.setOnClickListener(this);

        // 60000 ms total with one tick per 1000 ms, so the button shows roughly a minute of whole
        // seconds counting down.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back(){
        finish();
    }

    @Override
    public void Success(String response, Constants.HTTPSTATUS type) {
        switch (type){
            // A FIRSTGETHTTP success is treated as finished registration: confirm and close.
            case FIRSTGETHTTP:
                ToastUtils.show("注册成功!");
                finish();
                break;
            // A SECENDGETHTTP success means the code was sent; the lockout starts only then, so a
            // failed send leaves the button usable.
            case SECENDGETHTTP:
                myCountDownTimer.start();
                break;
        }
    }

    @Override
    public void Fail(String response, Constants.HTTPSTATUS type) {
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        String phone;
        switch (v.getId()){
            // Toggles agreementState between 0 and 1 with the matching image; 0 shows the 'true' icon.
            case R.id.iv_register_agreement_click:
                if (agreementState==0){
                    agreementState =1;
                    mImageView.setImageResource(R.mipmap.ic_register_false);
                }else {
                    agreementState=0;
                    mImageView.setImageResource(R.mipmap.ic_register_true);
                }
                break;
            case R.id.tv_register_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title","用户协议");
                bundle.putString("url","http://app.example/Mobile/Article/getAgreement/id/1.html");
                CommonUtil.openActivity(this,WebViewActivity.class,bundle);
                break;
            case R.id.tv_register_get_code:
                phone = ""+ mPhone.getText();
                // Only emptiness is checked before requesting a code.
                if (!TextUtils.isEmpty(phone)){
                    t_Submit.sendMsg(phone);
                }else {
                    ToastUtils.show("请输入手机号");
                }
                break;
            case R.id.tv_register_sure:
                // Checks stop at the first failure in this order: phone, code, password,
                // confirmation, length, equality. For example a five-character password like
                // 'abc12' with a matching confirmation is rejected at the length check.
                if (agreementState==0){
                    String password_again;
                    phone = ""+ mPhone.getText();
                    String getCode = ""+mCode.getText();
                    String register_password = "" + mPassword.getText();
                    password_again = "" + mPasswordAgain.getText();
                    // Shadows the field, so the sent referral code is the field's current text,
                    // possibly empty.
                    String mRecommendCode = ""+mRecommend.getText();
                    
                    if (TextUtils.isEmpty(phone)){
                        // 表示手机号没有
                        ToastUtils.show("请输入手机号");
                    }else if (TextUtils.isEmpty(getCode)){
                        // 表示验证码没有 
                        ToastUtils.show("请输入验证码");
                    }else if (TextUtils.isEmpty(register_password)){
                        ToastUtils.show("请输入密码");
                    }else if (TextUtils.isEmpty(password_again)){
                        ToastUtils.show("请输入确认密码");
                    }else if (register_password.length()<6){
                        ToastUtils.show("登录密码不能少于6位");
                    }else {
                        if (register_password.equals(password_again)){
                            // 表示密码一样
                            t_Submit.register(mRecommendCode,phone,getCode,register_password,password_again);
                        }else {
                            ToastUtils.show("两次密码输入不一致");
                        }
                    }
                }else {
                    ToastUtils.show("请先同意用户协议");
                }
                break;
        }
    }

    /**
     * During the lockout each tick disables the get-code button and shows whole seconds left;
     * finishing restores the label and clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetCode.setClickable(false);
            // Integer division truncates: 59400 ms left shows as '59s'.
            mGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mGetCode.setText("重新获取验证码");
            mGetCode.setClickable(true);
        }
    }
}
