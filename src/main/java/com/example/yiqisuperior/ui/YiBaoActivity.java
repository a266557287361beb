/*
 * Shows the balance stored under "yibao_money" in SharePUtils, with links to the exchange screen
 * and to the exchange record list. At start-up it makes the status bar transparent on newer
 * devices and sizes a placeholder view to the status bar height. Any result of RESULT_OK reloads
 * the balance, because the exchange screen writes the new value to that key before it returns.
 */
package com.example.yiqisuperior.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;

import java.lang.reflect.Field;

public class YiBaoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.status_bar_top)
    View title_top;
    @BindView(R.id.tv_tongdui)
    TextView mTongDuiTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_title_right)
    TextView mRightTv;
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        // On API 24 and up, reflection sets a hidden DecorView field to transparent; if the class
        // or field cannot be found, the exception is only printed and the default color stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Class decorViewClazz = null;
            try {
                decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The placeholder gets the full width and the status bar's height, so the content below
        // starts under the bar; the check covers API 19 and up.
        if (title_top != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
            title_top.setLayoutParams(params);
        }

        // An empty string comes back when nothing is stored, so the text view is then blank.
        String m = (String) SharePUtils.getInstance(this, 1).get("yibao_money","");
        mMoneyTv.setText(m);

        setListener();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    private void setListener(){
        mTongDuiTv.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    /**
     * Looks up the platform dimension "status_bar_height" and returns its pixel size, or 0 when
     * the resource id is not found, since getIdentifier then returns 0.
     */
    public int getStatusBarHeight(Activity activity) {
        int result = 0;

        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {

            result = activity.getResources().getDimensionPixelSize(resourceId);

        }
        return result;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }

    @Override
    protected int getRID() {
        return R.layout.activity_yibao;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_tongdui:
                // Request code 1; the RESULT_OK this screen returns after a successful exchange is
                // handled in onActivityResult.
                CommonUtil.openActivity(this,YiBaoTongDuiActivity.class, 1);
                break;
            case R.id.tv_title_right:
                Bundle bundle = new Bundle();
                // Passes type 4 and a title in the bundle for RecordActivity to read.
                bundle.putInt("type", 4);
                bundle.putString("title", "益宝通兑记录");
                CommonUtil.openActivity(YiBaoActivity.this, RecordActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            String m = (String) SharePUtils.getInstance(this, 1).get("yibao_money","");
            mMoneyTv.setText(m);
        }
    }
}
