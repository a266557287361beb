/*
 * Lets the user type an SSPS amount, shows the points it needs at the ratio passed from
 * HerbageChainActivity, and sends the exchange request. getData reads the "ssps", "currency" and
 * "ratio" extras into the labels and the radio field, then adds a TextWatcher that recomputes the
 * required points on each edit. The confirm handler sends the typed amount and the displayed
 * points through t_Submit.sspsExchange. On success it shows the server's message, sets the shared
 * refresh flag to 1 so the previous screen reloads in its onStart, and finishes.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;

import java.math.BigInteger;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Ticket;
import com.example.yiqisuperior.mvp.presenter.RedemptionCenterPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.SharePUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class HerbageChainTradeActivity extends BaseActivity<RedemptionCenterPresenter>
        implements BaseView {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.herbage_chaintrade_activity_input_number)
    EditText herbage_Chain_Activity_Input_Number;
    @BindView(R.id.herbage_chaintrade_activity_required_point)
    TextView herbage_Chain_Activity_Required_Point;
    @BindView(R.id.herbage_chaintrade_activity_currency)
    TextView herbage_Chain_Activity_Required_Currency;
    @BindView(R.id.herbage_chaintrade_activity_ssps)
    TextView herbage_Chaintrade_Activity_Loveint;

    private Ticket mTicket;
    /**
     * Ratio from the launching extras; getInt gives 0 when the extra is absent, which makes every
     * computed requirement 0.
     */
    private int radio;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("兑换SSPS");
        getData();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        String ssps = bundle.getString("ssps");
        radio = bundle.getInt("ratio");
        herbage_Chaintrade_Activity_Loveint.setText("SSPS余额: "+ssps);
        herbage_Chain_Activity_Required_Currency.setText("通证积分剩余: "+bundle.getString("currency"));

        // Starting value that matches an empty input field.
        herbage_Chain_Activity_Required_Point.setText("0");
        herbage_Chain_Activity_Input_Number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String number = herbage_Chain_Activity_Input_Number.getText().toString();
                if (number.equals("")) {
                    herbage_Chain_Activity_Required_Point.setText("0");
                } else {
                    // BigInteger keeps large amounts from overflowing; typing 25 with radio 10
                    // shows 250.
                    herbage_Chain_Activity_Required_Point.setText(new BigInteger(number).multiply(BigInteger.valueOf(radio)).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        this.finish();
    }

    @Override
    protected int getRID() {
        return R.layout.herbage_chaintrade_activity;
    }

    @Override
    protected RedemptionCenterPresenter getPresenter() {
        return new RedemptionCenterPresenter(this, this);
    }

    @OnClick(R.id.herbage_chaintrade_activity_confirm)
    void herbage_Chain_Activity_Confirm() {
        // Only an empty field is rejected here; otherwise the amount is sent as typed.
        if (herbage_Chain_Activity_Input_Number.getText().toString().equals("")) {
            ToastUtils.show("请输入充币数量!");
        } else {
            String exchange = herbage_Chain_Activity_Input_Number.getText().toString();
            // This local radio hides the field and holds the computed points text, not the ratio;
            // for 25 at ratio 10 it sends "250".
            String radio = herbage_Chain_Activity_Required_Point.getText().toString();
            t_Submit.sspsExchange(exchange, radio);
        }
    }

    @Override
    public void Success(String reason, Constants.HTTPSTATUS WHAT) {
        stopDialog();
        switch (WHAT) {
            // Only SECENDGETHTTP is handled; other codes only close the dialog.
            case SECENDGETHTTP:
                JSONObject object = JSON.parseObject(reason, JSONObject.class);
                ToastUtils.show(object.getString("msg"));
                // HerbageChainActivity reads this flag in onStart and reloads its balance once
                // when it is 1.
                SharePUtils.set_Fresh_Statu(this, 1);
                finish();
                break;
        }
    }


    @Override
    public void Fail(String reason, Constants.HTTPSTATUS WHAT) {
        // On failure the screen stays open with the input kept, so the user can press confirm
        // again.
        stopDialog();
    }

}
