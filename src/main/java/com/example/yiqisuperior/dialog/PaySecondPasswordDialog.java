/*
 * Bottom-sheet dialog that collects a second-level password and hands the trimmed text to
 * getResult.get. Setup happens in the constructor, so the views and input filters exist as soon as
 * the object is built. onClick checks input only on confirm. Every click that does not return
 * early ends by dismissing.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class PaySecondPasswordDialog extends BaseDialog implements View.OnClickListener {
    private TextView mCancelTv;
    private TextView mConfirmTv;
    private getResult mGetResult;
    private Context mContext;
    private EditText mSecondPasswordEt;

    public PaySecondPasswordDialog(Context context, getResult getResult) {
        super(context);
        mContext = context;
        mGetResult=getResult;
        Window window = getWindow();
        setContentView(R.layout.dialog_pay_second_password);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the sheet sits at the bottom
        // and uses commonui_bottomanim.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.commonui_bottomanim);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mCancelTv = (TextView) findViewById(R.id.tv_cancel);
        mConfirmTv = (TextView) findViewById(R.id.tv_confirm);
        mCancelTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);
        mSecondPasswordEt = (EditText) findViewById(R.id.et_second_password);
        // Limits input to 16 characters and adds the CommonUtil.noSpace() filter; together with
        // the check on confirm, accepted passwords are 6 to 16 characters.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(16);
        mSecondPasswordEt.setFilters(new InputFilter[]{lengthFilter, CommonUtil.noSpace()});
    }

    public interface getResult{
        public void get(String result);
    }

    @Override
    public void onClick(View v) {
        // Confirm returns early on empty or short input, so the dialog stays open. Cancel has no
        // case and goes straight to dismiss, as does a valid confirm after the callback.
        switch (v.getId()){
            case R.id.tv_confirm:
                String trim = mSecondPasswordEt.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    ToastUtils.show("请输入二级密码");
                    return;
                }else if (trim.length()<6){
                    ToastUtils.show("二级密码不能少于6位");
                    return;
                }else {
                    mGetResult.get(trim);
                }
        }
        dismiss();
    }
}
