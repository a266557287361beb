/*
 * Lets the user submit two point amounts, 通证积分 and 消费积分, for a 复投 request. setListener reads both
 * balances from the intent, strips ".00", fills the two inputs with values StringUtil derives from
 * them, and shows the balances. The submit handler checks the inputs and then calls startToken on
 * the presenter behind a progress dialog. Success for FIRSTGETHTTP confirms with a toast and
 * closes the screen. Fail only dismisses the dialog.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.RedemptionCenterPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.StringUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class RedeliveryIntegralActivity extends BaseActivity<RedemptionCenterPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;


    //通证积分
    @BindView(R.id.activity_redemption_center_current_and_num)
    EditText activity_Redemption_Center_Current;
    //消费积分
    @BindView(R.id.activity_redemption_center_point_and_no)
    EditText activity_Redemption_BackInt;


    //通证积分余额
    @BindView(R.id.activity_redemption_center_residue_current)
    TextView activity_Redemption_Center_Residue_Current;
    //消费积分余额
    @BindView(R.id.activity_redemption_center_residue_backint)
    TextView activity_Redemption_Center_Residue_BackInt;

    /**
     * Balances as text with ".00" removed, e.g. "120.00" becomes "120"; "12.50" is left unchanged.
     */
    private String currency, sellbackint;

    @Override
    protected int getRID() {
        return R.layout.activity_redemption_center;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        setListener();
    }

    private void setListener() {
        Bundle bundle = getIntent().getExtras();
        tv_Title_Name.setText("复投");
        // Both extras must be present, since replace is called on the value without a null check.
        currency = bundle.getString("current").replace(".00", "");
        sellbackint = bundle.getString("sellbackint").replace(".00", "");
        activity_Redemption_Center_Current.setText(StringUtil.showMultiplySeventy(currency));
        activity_Redemption_BackInt.setText(StringUtil.showMultiplyThirtyty(sellbackint));
        activity_Redemption_Center_Residue_Current.setText("通证积分剩余:" + currency);
        activity_Redemption_Center_Residue_BackInt.setText("消费积分剩余:" + sellbackint);
    }

    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }


    @OnClick({R.id.activity_redemption_center_current_token})
    void activity_Redemption_Center_Current_Token() {
        // Empty inputs are rejected first. Then each value must be a multiple of 10: 25 gives
        // remainder 5 and a toast, while 30 is submitted.
        if (activity_Redemption_Center_Current.getText().toString().equals("")) {
            ToastUtils.show("通证积分输入不为空！");
        } else if (activity_Redemption_BackInt.getText().toString().equals("")) {
            ToastUtils.show("消费积分输入不为空！");
        } else if (isNotMultipleOfTen(activity_Redemption_Center_Current.getText().toString())) {
            ToastUtils.show("请输入有效的通证积分！");
        } else if (isNotMultipleOfTen(activity_Redemption_BackInt.getText().toString())) {
            ToastUtils.show("请输入有效的消费积分！");
        } else {
            requestStartToken(activity_Redemption_Center_Current.getText().toString(), activity_Redemption_BackInt.getText().toString());
        }
    }

    private boolean isNotMultipleOfTen(String text) {
        try {
            return Integer.parseInt(text) % 10 != 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private void requestStartToken (String currency, String sellbackint) {
        // The dialog is shown before the request; both Success and Fail dismiss it.
        showDialog();
        t_Submit.startToken(currency, sellbackint);
    }


    @Override
    protected RedemptionCenterPresenter getPresenter() {
        return new RedemptionCenterPresenter(this, this);
    }

    @Override
    public void Success(String json, Constants.HTTPSTATUS httpstatus) {
        stopDialog();
        // Only FIRSTGETHTTP shows the confirmation and closes; any other status just leaves the
        // dialog dismissed.
        switch (httpstatus) {
            case FIRSTGETHTTP:
                ToastUtils.show("复投成功！");
                finish();
                break;
        }
    }

    @Override
    public void Fail(String json, Constants.HTTPSTATUS httpstatus) {
        // A failure shows no message and leaves the screen open for another try.
        stopDialog();
    }
}
