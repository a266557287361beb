/*
 * 关于我们: the app's name and version, opened from SetActivity with no extras.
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
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_title_name) TextView tv_Title_Name;    //标题名
    @BindView(R.id.tv_version)    TextView mVersionTv;       //版本号

    @Override
    protected int getRID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        // Binding must come before the setText calls below, since the fields are null until then.
        ButterKnife.bind(this);
        tv_Title_Name.setText("关于我们");
        // Shows the app_name string, two spaces, 版本号： and then CommonUtil.APP_VERSION.
        mVersionTv.setText(getString(R.string.app_name) + "  版本号：" + CommonUtil.APP_VERSION);
    }

    /**
     * Wired by the click annotation, so it must stay non-private; a tap on the back arrow closes
     * the screen.
     */
    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
