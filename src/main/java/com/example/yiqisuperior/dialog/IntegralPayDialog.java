/*
 * Dialog where the user picks one of two pay_type values with radio buttons and enters a points
 * amount. The radio group keeps pay_type in step with the checked button. The submit button checks
 * the typed amount against totalPrice before passing pay_type and the amount to
 * PayMode.setPayMode. Views are created in onCreate, so the listeners exist only after the dialog
 * has first been shown.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.listener.PayMode;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class IntegralPayDialog extends BaseDialog{
    private RadioGroup integralPaydialog_Radio;
    /**
     * Starts with the same value as the integralpaydialog_weixin case, so submitting without a
     * radio change sends this value.
     */
    private String pay_type = "backint_weixin";
    private RadioButton integralPayDialog_Weixin;
    private RadioButton integralPayDialog_Zhifu;
    private TextView tv_submit_pay;
    private EditText tv_Input_Integral_Num;
    private double totalPrice = 0;
    private PayMode mPayMode;
    public IntegralPayDialog(Context mContext,double totalPrice,PayMode payMode) {
        super(mContext);
        mPayMode = payMode;
        this.totalPrice = totalPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integralpaydialog);
        integralPaydialog_Radio = (RadioGroup) findViewById(R.id.integralpaydialog_radio);
        integralPayDialog_Weixin = (RadioButton) findViewById(R.id.integralpaydialog_weixin);
        integralPayDialog_Zhifu = (RadioButton) findViewById(R.id.integralpaydialog_zhifu);
        tv_Input_Integral_Num = (EditText) findViewById(R.id.tv_input_integral_num);
        tv_submit_pay = (TextView) findViewById(R.id.tv_submit_pay);
        integralPaydialog_Radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two ids change pay_type; any other id leaves the previous value.
                switch (checkedId) {
                    case R.id.integralpaydialog_weixin:
                        pay_type = "backint_weixin";
                        break;
                    case R.id.integralpaydialog_zhifu:
                        pay_type = "backint_alipay";
                        break;
                }
            }
        });
        tv_submit_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String moneyNumber = tv_Input_Integral_Num.getText().toString();
                // Empty, unparseable, zero and negative input are rejected.
                double enterNumber;
                try {
                    enterNumber = Double.parseDouble(moneyNumber);
                } catch (NumberFormatException e) {
                    enterNumber = 0;
                }
                if ("".equals(moneyNumber) || moneyNumber == null||"0".equals(moneyNumber)||!(enterNumber>0)){
                    ToastUtils.show("请输入是支付的积分金额!");
                }else{
                    // The limit is totalPrice exactly as passed in, and an amount equal to it is
                    // accepted. Example: with totalPrice 100, 100.5 is rejected and 100 is
                    // accepted.
                    if (enterNumber>totalPrice){
                        ToastUtils.show("选择积分支付，输入金额不能超过总金额的一半!");
                    }else{
                        // The amount is sent as a double string, so typing 50 passes "50.0". The
                        // dialog does not dismiss itself here.
                        mPayMode.setPayMode(pay_type,enterNumber+"");
                    }
                }

            }
        });
    }
}
