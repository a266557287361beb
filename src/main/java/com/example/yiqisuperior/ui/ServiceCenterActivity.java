/*
 * Shows a customer-service image whose URL arrives in the "qy_img" extra, which SetActivity
 * supplies when its service-center row is tapped. Glide loads the URL into serviceCenterImg using
 * GlideUtils' disk-cache options. The screen is tied to MainPresenter as its BaseView, and Fail
 * shows a toast; initViews itself starts no request.
 */
package com.example.yiqisuperior.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Version;
import com.example.yiqisuperior.mvp.presenter.MainPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.GlideUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class ServiceCenterActivity extends BaseActivity<MainPresenter> implements BaseView {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.service_center_img)
    ImageView serviceCenterImg;
    private String defaultQyImg;


    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Joins the "login" group that SetActivity's logout passes to destroyGroup.
        addActToGroup("login", this);
        tv_Title_Name.setText(getString(R.string.customer_service_center_hint));
        // The key must match the one SetActivity puts in its bundle.
        defaultQyImg = getIntent().getExtras().getString("qy_img");
        Glide.with(this).load(defaultQyImg).apply(GlideUtils.getGlideUtils().setDiskCacheStrategyPic()).into(serviceCenterImg);

    }

    @OnClick(R.id.iv_title_back)
    void ivTitleBack() {
        finish();
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    public void Success(String result, Constants.HTTPSTATUS requestStatus) {
        if (requestStatus == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            JSON.parseObject(result, Version.class);
        }
    }

    @Override
    public void Fail(String result, Constants.HTTPSTATUS requestStatus) {
        // Every failure shows the same toast, whatever the request status.
        ToastUtils.show("未请求到有效数据!");
    }


    @Override
    protected int getRID() {
        return R.layout.service_center_activity;
    }
}
