/*
 * Shows the service agreement layout with a fixed title and a back button that finishes the
 * screen. It makes no requests.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;

public class ServiceAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tv_Title_Name.setText("服务协议");
    }

    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because this screen never sends a request.
        return null;
    }

    @Override
    protected int getRID() {
        return R.layout.activity_service_agreement;
    }
}
