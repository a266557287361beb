/*
 * Login screen. It checks the account and password, then sends the account and the password passed
 * through CommonUtil.md5 to LoginPresenter. On Success it stores the typed credentials, the login
 * flag, the user info and the token, sends a login broadcast and closes with RESULT_OK. On a JSON
 * Fail reply it shows msg in a dialog that can open result.url in WebViewActivity. Saved
 * credentials prefill the fields; the title back icon is hidden and the back key does nothing.
 */
package com.example.yiqisuperior.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.UserInfo;
import com.example.yiqisuperior.mvp.presenter.LoginPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.utils.ShareUtils;
import com.example.yiqisuperior.utils.StringUtil;
import com.example.yiqisuperior.view.DoubleCustomDialog;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.lang.reflect.Field;

public class LoginActivity extends BaseActivity<LoginPresenter> implements BaseView, View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_register)
    TextView mRegisterTv;
    @BindView(R.id.tv_forget_password)
    TextView mForgetPasswordTv;
    @BindView(R.id.et_username)
    EditText mUserNameEt;
    @BindView(R.id.et_password)
    EditText mPasswordEt;
    @BindView(R.id.tv_login)
    TextView mLoginTv;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    /**
     * Same object as this; used as the context for SharePUtils in Success.
     */
    private Context mContext;

    @Override
    protected int getRID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tv_Title_Name.setText(getString(R.string.login_title_hint));
        ivTitleBack.setVisibility(View.GONE);
        // On API 24 and above, reflection sets DecorView's mSemiTransparentStatusBarColor field to
        // transparent; if the class or field is absent, the exception is printed and the status
        // bar keeps its default.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        mContext = this;

        addActToGroup("login", this);

        // Caps the password at 16 characters and applies the CommonUtil.noSpace filter.
        InputFilter.LengthFilter mFilter = new InputFilter.LengthFilter(16);
        mPasswordEt.setFilters(new InputFilter[]{mFilter, CommonUtil.noSpace()});

        setlistener();

    }

    /*
     * 设置监听
     * */
    private void setlistener() {
        mRegisterTv.setOnClickListener(this);
        mForgetPasswordTv.setOnClickListener(this);
        mLoginTv.setOnClickListener(this);

        // Index 0 is the saved username and index 1 the password; the fields are prefilled only
        // when the saved username is not empty.
        if (!"".equals(ShareUtils.getLoginInfo(this)[0])) {
            mUserNameEt.setText(ShareUtils.getLoginInfo(this)[0]);
            mPasswordEt.setText(ShareUtils.getLoginInfo(this)[1]);
        }
    }


    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(this, this);
    }


    @OnClick({R.id.activity_login_linearlayout})
    void activity_Login_Linearlayout() {
        //点击收起键盘
        StringUtil.hideSoftHideInputView(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_register) {
            CommonUtil.openActivity(this, RegisterActivity.class);
        } else if (id == R.id.tv_forget_password) {
            CommonUtil.openActivity(this, ForgetPasswordActivity.class);
        } else if (id == R.id.tv_login) {
            String username = mUserNameEt.getText().toString().trim();
            String password = mPasswordEt.getText().toString().trim();
            // The trimmed account needs at least 3 characters, so "ab" is rejected.
            if (TextUtils.isEmpty(username) || username.length() < 3) {
                ToastUtils.show("请输入正确的登录账号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show("请输入登录密码");
                return;
            }
            // Together with the 16-character cap, accepted passwords are 6 to 16 characters long.
            if (password.length() < 6) {
                ToastUtils.show("登录密码不能少于6位");
                return;
            }
            // The progress dialog opened here is closed by stopDialog in both Success and Fail.
            showDialog();
            t_Submit.Login(username, CommonUtil.md5(password));
        }
    }

    /**
     * Returns the system status_bar_height dimension in pixels, or 0 when that resource id is not
     * found.
     */
    public int getStatusBarHeight(Activity activity) {
        int height = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS type) {
        stopDialog();
        // Saves the field text as typed, not the trimmed values that were sent in the request.
        ShareUtils.setLoginInfo(this, mUserNameEt.getText().toString(), mPasswordEt.getText().toString());
        // IntegralCourseInfoActivity reads this flag before opening the order screen.
        SharePUtils.getInstance(mContext, 1).put("login", true);
        UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
        Session.INSTANCE.saveUserInfo(this, userInfo);
        SharePUtils.getInstance(mContext, 1).put("token", userInfo.getToken());
        // An ordered broadcast with an empty data extra, so receivers get it one after another in
        // priority order.
        Intent intent = new Intent("com.zkhn.yiqibangbusiness.LOGIN");
        intent.putExtra("data", "");
        sendOrderedBroadcast(intent, null); //发送有序广播
        ToastUtils.show("登录成功");
        // RESULT_OK tells a caller that started this screen for a result that login succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS type) {
        stopDialog();
        finishLoginStatu(data);

    }

    private void finishLoginStatu(String data) {
        // Replies that are not JSON end here with no message shown; JSON replies are expected to
        // carry msg and a result object with url.
        if (!StringUtil.isJson(data)) {
            return;
        }
        JSONObject json = JSON.parseObject(data);
        String msg = json.getString("msg");
        JSONObject result = json.getJSONObject("result");
        String url = result.getString("url");

        showDialogHint(msg, url);


    }

    /**
     * The positive button opens WebViewActivity with the given url and the title "账号激活", then
     * dismisses; the negative button only dismisses.
     */
    private void showDialogHint(String bodyStr, String url) {
        DoubleCustomDialog.Builder customBuilder = new DoubleCustomDialog.Builder(this);
        customBuilder.setTitle("温馨提示");
        customBuilder.setMessage(bodyStr);
        customBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "账号激活");
                bundle.putString("url", url);
                CommonUtil.openActivity(LoginActivity.this, WebViewActivity.class, bundle);
                dialog.dismiss();
            }
        });
        customBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        customBuilder.create().show();
    }

    /**
     * Empty override, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
