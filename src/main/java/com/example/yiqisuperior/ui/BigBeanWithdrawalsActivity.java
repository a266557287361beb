/*
 * Screen with only a title bar, whose back icon finishes it. It uses no presenter and joins the
 * LOGINED_TAG group, so destroyGroup("login") finishes it along with the rest of that group.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;

public class BigBeanWithdrawalsActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;


    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        BaseActivity.addActToGroup(LOGINED_TAG, this);
        tv_Title_Name.setText("大豆提现");
    }


    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getRID() {
        return R.layout.activity_big_bean_withdrawals;
    }
}
