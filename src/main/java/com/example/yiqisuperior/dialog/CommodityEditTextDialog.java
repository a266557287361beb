/*
 * Dialog for editing a product quantity with minus and plus buttons and a text field, then
 * returning the number through result.getNumber. The field starts at the constructor's value. Each
 * button reads the field again, so typed edits and button presses share one count. Confirm checks
 * the value before calling back and dismissing.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class CommodityEditTextDialog extends BaseDialog implements View.OnClickListener {
    private ImageView mAddIv;
    private EditText et_num;
    private TextView mCancelTv;
    private TextView mConfirmTv;
    private result mResult;
    private ImageView mMinusIv;
    private int number;
    /**
     * When this is 1, confirm accepts only a quantity of exactly 1.
     */
    private int is_upgrade=0;

    public CommodityEditTextDialog(Context mContext, int editTextNum, result result, int is_upgrade) {
        super(mContext);
        mResult=result;
        number=editTextNum;
        this.is_upgrade=is_upgrade;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this point, so onClick depends on onCreate, which Dialog runs
        // on the first show.
        setContentView(R.layout.dialog_commodity_edittext);
        et_num = (EditText) findViewById(R.id.et_num);
        et_num.setText(number+"");
        mMinusIv = (ImageView) findViewById(R.id.iv_minus);
        mAddIv = (ImageView) findViewById(R.id.iv_add);
        mCancelTv = (TextView) findViewById(R.id.tv_cancel);
        mConfirmTv = (TextView) findViewById(R.id.tv_confirm);
        mCancelTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);
        mMinusIv.setOnClickListener(this);
        mAddIv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An empty field counts as 1. Values above 2 drop by one and anything else becomes 1,
            // so this button never goes below 1: 5 gives 4, 2 gives 1, and 1 stays 1.
            case R.id.iv_minus:
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    number = 1;
                } else {
                    number = Integer.valueOf(et_num.getText().toString().trim());
                }
                if (number>2){
                    number = number-1;
                }else {
                    number = 1;
                }
                et_num.setText(number + "");
                break;
            // An empty field counts as 1 and then steps up, so pressing plus on an empty field
            // shows 2.
            case R.id.iv_add:
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    number = 1;
                } else {
                    number = Integer.valueOf(et_num.getText().toString().trim());
                }
                number = number + 1;
                et_num.setText(number + "");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // The checks run in order: empty text, a value of 0 or less, then the upgrade limit.
            // Only a value that passes all three is reported and closes the dialog. Example: with
            // is_upgrade 1, entering 3 shows the limit toast and keeps the dialog open.
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    ToastUtils.show("请输入商品数量");
                } else {
                    number = Integer.valueOf(et_num.getText().toString().trim());
                    if (number <= 0 || TextUtils.isEmpty(number + "")) {
                        ToastUtils.show("商品数量不能少于1");
                    } else {
                        if (is_upgrade==1&&number>1){
                            ToastUtils.show("升级大礼包只能购买一个");
                        }else {
                            mResult.getNumber(number);
                            dismiss();
                        }
                    }
                }
                break;
        }
    }

    public interface result {
        public void getNumber(int number);
    }

}
