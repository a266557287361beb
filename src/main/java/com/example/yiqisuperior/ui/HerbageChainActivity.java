/*
 * Shows the user's SSPS balance, token points and exchange ratio from a server reply, and opens
 * the exchange and exchange-record screens. initViews binds the views and calls getData, which
 * sets the title from the launching intent, shows a progress dialog and sends the request through
 * the presenter t_Submit. Success fills the text views and stores currency and ratio, which the
 * exchange button later passes on in a Bundle. onStart sends the request again when a
 * shared-preferences flag is 1 and resets the flag to 0; HerbageChainTradeActivity sets that flag
 * after a successful exchange so this screen shows fresh numbers on return.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.listener.BankTransfer_Callback;
import com.example.yiqisuperior.mvp.presenter.RedemptionCenterPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;

public class HerbageChainActivity extends BaseActivity<RedemptionCenterPresenter> implements BaseView, BankTransfer_Callback {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.herbage_chain_activity_ssps)
    TextView herbage_Chain_Activity_Ssps;
    @BindView(R.id.herbage_chain_activity_currency)
    TextView herbage_Chain_Activity_Currency;
    @BindView(R.id.herbage_chain_activity_scale)
    TextView herbage_Chain_Activity_Scale;
    @BindView(R.id.herbage_chain_activity_exchange_ssps_btn)
    Button herbage_Chain_Activity_Exchange_Ssps_Btn;
    @BindView(R.id.herbage_chain_activity_exchange_ssps_record_btn)
    Button herbage_Chain_Activity_Exchange_Record_Btn;

    /**
     * Replaced with a new Bundle on each button click, so extras from one screen never carry over
     * to the other.
     */
    private Bundle bundle;
    /**
     * Set by Success; before a reply arrives this is null and ratio is 0, and those defaults are
     * what a click on the exchange button passes on.
     */
    private String currency;
    private int ratio;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        getData();
    }

    private void getData() {
        // The launching intent must carry extras; without any, getExtras returns null and this
        // line throws.
        tv_Title_Name.setText(getIntent().getExtras().getString("title"));
        showDialog();
        // The reply arrives in Success or Fail, and both close the dialog opened just above.
        t_Submit.herbage_SSPS_Createsign();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        this.finish();
    }

    @OnClick(R.id.herbage_chain_activity_exchange_ssps_btn)
    void herbage_Chain_Activity_Exchange_Ssps_Btn() {
        bundle = new Bundle();
        bundle.putString("title", "兑换SSPS");
        // Passes the balance as the displayed text, so the trade screen shows exactly what this
        // screen showed.
        bundle.putString("ssps", herbage_Chain_Activity_Ssps.getText().toString());
        bundle.putString("currency", currency);
        bundle.putInt("ratio", ratio);
        CommonUtil.openActivity(this, HerbageChainTradeActivity.class, bundle);
    }

    @OnClick(R.id.herbage_chain_activity_exchange_ssps_record_btn)
    void herbage_Chain_Activity_Exchange_Ssps_Record_Btn() {
        bundle = new Bundle();
        bundle.putInt("type", 8);
        bundle.putString("title", "兑换记录");
        CommonUtil.openActivity(this, RecordActivity.class, bundle);
    }

    @Override
    protected int getRID() {
        return R.layout.herbage_chain_activity;
    }

    @Override
    protected RedemptionCenterPresenter getPresenter() {
        return new RedemptionCenterPresenter(this, this);
    }

    @Override
    public void Success(String responseInfo, Constants.HTTPSTATUS WHAT) {
        stopDialog();
        // Only FOURTHGETHTTP is handled; a reply with any other code just closes the dialog.
        switch (WHAT) {
            case FOURTHGETHTTP:
                JSONObject object = JSON.parseObject(responseInfo);
                herbage_Chain_Activity_Ssps.setText(object.getString("ssps"));
                currency = object.getString("currency");
                herbage_Chain_Activity_Currency.setText(currency+"\n通证积分");
                // getInteger returns an Integer, so a reply without "ratio" yields null and the
                // unboxing into int throws.
                ratio = object.getInteger("ratio");
                // With ratio 10 the label reads "10:1" followed by the caption on a second line.
                herbage_Chain_Activity_Scale.setText(ratio+":1\n兑换比例");
                // getIntValue returns 0 when "status" is absent, which hides both buttons as in
                // case 0.
                int status = object.getIntValue("status");
                // Status values other than 0 and 1 leave the buttons' visibility unchanged.
                switch (status) {
                    case 0:
                        herbage_Chain_Activity_Exchange_Ssps_Btn.setVisibility(View.GONE);
                        herbage_Chain_Activity_Exchange_Record_Btn.setVisibility(View.GONE);
                        break;
                    case 1:
                        herbage_Chain_Activity_Exchange_Ssps_Btn.setVisibility(View.VISIBLE);
                        herbage_Chain_Activity_Exchange_Record_Btn.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    @Override
    public void disposeData(String responseInfo) {
    }

    @Override
    public void Fail(String reason, Constants.HTTPSTATUS WHAT) {
        // On failure the previous values stay on screen; only the dialog is closed.
        stopDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time this screen becomes visible again, so returning from the trade
        // screen after a successful exchange triggers one reload.
        if (SharePUtils.get_Fresh_Statu(this)==1){
            t_Submit.herbage_SSPS_Createsign();
            // Reset right after the request so the reload happens once per exchange, not on every
            // later start.
            SharePUtils.set_Fresh_Statu(this, 0);
        }
    }
}
