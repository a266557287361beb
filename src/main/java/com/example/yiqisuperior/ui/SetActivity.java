/*
 * Settings screen whose five rows all report to one onClick, which switches on view id to open
 * account security, the service center or the about screen, or to clear the image cache or log
 * out. It reads "qy_img" from its own intent and forwards it to ServiceCenterActivity. The two
 * confirmation PromptDialogs are created on first use and reused afterwards.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideCacheUtil;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.utils.SharePUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class SetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_account_security)
    TextView mAccountSecurityTv;
    @BindView(R.id.tv_service_center)
    TextView mServiceCenterTv;
    @BindView(R.id.tv_cache)
    TextView mCacheTv;
    @BindView(R.id.tv_about)
    TextView mAboutTv;
    @BindView(R.id.tv_log_out)
    TextView mLogOutTv;
    private Bundle bundle;
    /**
     * Both dialogs stay null until their row is first tapped; the same instance and listeners are
     * reused after that.
     */
    private PromptDialog dialog, dialog_cache;
    private String defaultQyImg;


    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tv_Title_Name.setText("设置");
        addActToGroup("login", this);
        // The cache size is measured only here; after clearing, the label is set to a fixed text
        // instead of being measured again.
        mCacheTv.setText(GlideCacheUtil.getInstance().getCacheSize(this));
        setListener();
    }

    private void setListener() {
        // Read while listeners are attached, so defaultQyImg is set before any row click can
        // forward it.
        defaultQyImg = getIntent().getExtras().getString("qy_img");
        mAccountSecurityTv.setOnClickListener(this);
        mServiceCenterTv.setOnClickListener(this);
        mCacheTv.setOnClickListener(this);
        mAboutTv.setOnClickListener(this);
        mLogOutTv.setOnClickListener(this);
    }

    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_security:
                CommonUtil.openActivity(this, AccountSecurityActivity.class);
                break;
            case R.id.tv_service_center:
                // A fresh bundle is built on each tap and carries only "qy_img".
                bundle = new Bundle();
                bundle.putString("qy_img", defaultQyImg);
                CommonUtil.openActivity(this, ServiceCenterActivity.class, bundle);
                break;
            case R.id.tv_cache:
                if (dialog_cache == null) {
                    dialog_cache = new PromptDialog(this, "是否清除缓存？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the cache is cleared. Afterwards the
                            // label is reset to "0.0Byte" without measuring.
                            dialog_cache.dismiss();
                            GlideCacheUtil.getInstance().clearImageAllCache(SetActivity.this);
                            ToastUtils.show("清除缓存成功");
                            mCacheTv.setText("0.0Byte");
                        }
                    }, v -> dialog_cache.dismiss());
                }
                dialog_cache.show();
                break;
            case R.id.tv_about:
                CommonUtil.openActivity(this, AboutActivity.class);
                break;
            case R.id.tv_log_out:
                if (dialog == null) {
                    dialog = new PromptDialog(this, "是否退出登录？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Order on confirm: open LoginActivity, clear Session, destroy the
                            // "login" and "register" groups, clear the info held by the
                            // SharePUtils instance obtained with 1, then finish. This screen
                            // joined "login" in initViews, so it is in the destroyed group and
                            // also calls finish itself.
                            CommonUtil.openActivity(SetActivity.this, LoginActivity.class);
                            Session.INSTANCE.clear(MyApplication.getContext());
                            destroyGroup("login");
                            destroyGroup("register");
                            SharePUtils.getInstance(MyApplication.getApp(), 1).clearInfo();
                            finish();
                        }
                    }, v -> dialog.dismiss());
                }
                dialog.show();
                break;
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getRID() {
        return R.layout.activity_set;
    }

}
