/*
 * Resets a login password using a phone number, an SMS code and the new password entered twice. A
 * text watcher enables the get-code button only when the phone field has 11 characters and no
 * countdown is running. Tapping that button starts a 60-second countdown and asks the inherited
 * t_Submit to send the code. Tapping confirm checks the fields in order, then sends the phone, the
 * code and MD5 hashes of both passwords through mForgetPassword. A FIRSTGETHTTP success shows a
 * toast and closes the screen, and onDestroy cancels any running countdown.
 */
package com.example.yiqisuperior.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.ForgetPasswordPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.AuthCodeCountDownTimer;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

//忘记密码
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements BaseView, View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_code)
    EditText mCodeEt;
    @BindView(R.id.et_password)
    EditText mPasswordEt;
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.et_again_password)
    EditText mAgainPasswordEt;
    @BindView(R.id.tv_get_code)
    TextView mGetCodeTv;
    @BindView(R.id.tv_sure)
    TextView mSure;

    /**
     * Null until the first get-code tap. Its isFinish flag tells the phone watcher whether a
     * countdown is still running.
     */
    private AuthCodeCountDownTimer countDownTimer;

    @Override
    protected int getRID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("忘记密码");
        addActToGroup("login", this);
        setlistener();
    }

    private void setlistener() {
        mSure.setOnClickListener(this);
        mGetCodeTv.setOnClickListener(this);
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once a timer exists, the button returns only when the phone has 11 characters
                // and the countdown has finished, so editing the number mid-countdown keeps it
                // disabled.
                if (countDownTimer != null) {
                    if (s.length() == 11 && countDownTimer.isFinish) {
                        mGetCodeTv.setSelected(true);
                        mGetCodeTv.setEnabled(true);
                    } else {
                        mGetCodeTv.setSelected(false);
                        mGetCodeTv.setEnabled(false);
                    }
                } else {
                    // Before any code has been requested, length alone decides: 10 characters
                    // disables the button and 11 enables it.
                    if (s.length() == 11) {
                        mGetCodeTv.setSelected(true);
                        mGetCodeTv.setEnabled(true);
                    } else {
                        mGetCodeTv.setSelected(false);
                        mGetCodeTv.setEnabled(false);
                    }
                }
            }
        });
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected ForgetPasswordPresenter getPresenter() {
        ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(this, this);
        return presenter;
    }

    @Override
    public void Success(String response, Constants.HTTPSTATUS status) {
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:
                ToastUtils.show("修改密码成功");
                finish();
                break;
        }
    }

    @Override
    public void Fail(String response, Constants.HTTPSTATUS status) {
        // A failed reply only closes the dialog; no message is shown.
        stopDialog();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further tick runs against the destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                String phone = mPhoneEt.getText().toString().trim();
                // The trimmed phone must be exactly 11 characters, the same rule the watcher uses.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                mGetCodeTv.setSelected(false);
                // 60000 ms in total with a tick every 1000 ms gives 60 ticks.
                countDownTimer = new AuthCodeCountDownTimer(mGetCodeTv, 60000, 1000, new AuthCodeCountDownTimer.Refresh() {

                    @Override
                    public void onRefresh(boolean isEnable) {
                        // Selection follows the timer only while the phone still has 11
                        // characters, so a shortened number does not highlight the button.
                        if (mPhoneEt.getText().toString().length() == 11) {
                            mGetCodeTv.setSelected(isEnable);
                        }
                    }
                });
                // Set before start, so if the phone is edited during the countdown the watcher
                // keeps the button disabled.
                countDownTimer.isFinish = false;
                countDownTimer.start();
                t_Submit.sendMsg(phone);
                break;
            case R.id.tv_sure:
                String phoneStr = mPhoneEt.getText().toString().trim();
                String code = mCodeEt.getText().toString().trim();
                String password = mPasswordEt.getText().toString().trim();
                String againPassword = mAgainPasswordEt.getText().toString().trim();
                // Checks run in this order and only the first failure is shown. For example, a
                // 5-character password with an empty repeat reports the length rule, not the
                // missing repeat.
                if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
                    ToastUtils.show("请输入正确的注册手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入手机验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入新的登录密码");
                } else if (password.length() < 6) {
                    ToastUtils.show("登录密码不能少于6位");
                } else if (TextUtils.isEmpty(againPassword)) {
                    ToastUtils.show("请再次输入登录密码");
                } else if (!password.equals(againPassword)) {
                    ToastUtils.show("两次输入密码不一致,请重新输入");
                } else {
                    showDialog();
                    // Passwords leave the device only as MD5 hashes. Both hashes are sent even
                    // though the two passwords have already been checked as equal.
                    t_Submit.mForgetPassword(phoneStr, code, CommonUtil.md5(password), CommonUtil.md5(againPassword));
                }
                break;
        }
    }
}
