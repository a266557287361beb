/*
 * 账户安全: the security settings SetActivity opens (no extras). Its one row changes the login
 * password in LoginPsdActivity.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.CommonUtil;

/**
 * 账户安全
 */
public class AccountSecurityActivity extends BaseActivity {

    /**
     * Filled by AccountSecurityActivity_ViewBinding when ButterKnife.bind runs in initViews.
     */
    @BindView(R.id.tv_title_name) TextView tv_Title_Name;    //标题名

    @Override
    protected int getRID() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Uses the same "login" group key as the account and bank-card screens.
        addActToGroup("login", this);
        tv_Title_Name.setText("账户安全");
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.tv_login_psd) void tv_Login_Psd() {
        CommonUtil.openActivity(this, LoginPsdActivity.class);
    }

    /**
     * This screen sends no requests, so it supplies no presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
