/*
 * Shows a screen titled 充值小豆 that has only a back button and makes no network requests, so it
 * needs no presenter.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;

public class RechargeSmallBeanActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @Override
    protected int getRID() {
        return R.layout.activity_recharge_small_bean;
    }

    @Override
    protected void initViews() {
        // Binding must come first, because the next lines use the bound title view.
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("充值小豆");
    }

    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null here, since nothing on this screen calls a presenter.
        return null;
    }
}
