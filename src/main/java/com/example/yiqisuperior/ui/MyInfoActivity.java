/*
 * Displays a static page whose only behaviour is setting the title and closing on the back arrow.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;

/**
 * 我的信息页面
 */
public class MyInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title_name) TextView tv_Title_Name;    //标题名

    @Override
    protected int getRID() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initViews() {
        // Binding must run before the title is set, since it fills tv_Title_Name.
        ButterKnife.bind(this);
        addActToGroup("login",this);
        tv_Title_Name.setText("我的信息");
    }

    /**
     * 标题栏返回键点击事件
     */
    @OnClick(R.id.iv_title_back) void iv_Title_Back(){
        finish();
    }



    /**
     * No presenter is supplied; nothing on this page sends requests.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
