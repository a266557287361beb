/*
 * Gives promotion points to another user in two server steps. initViews shows the remaining points
 * passed in the start intent's "coupon_number" extra and wires up the confirm button. A confirm
 * tap validates the recipient and amount, then calls give_coupon with step 1 and an empty amount.
 * Success for step 1 sends step 2 with the amount for the same recipient, and Success for step 2
 * finishes with RESULT_OK. The fields content, coupon_number, step and type carry the request
 * between these callbacks, and any Fail just closes the dialog.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.GiftCouponsPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.math.BigDecimal;

/**
 * 赠送推广积分界面
 */
public class GiftCouponsActivity extends BaseActivity<GiftCouponsPresenter> implements BaseView, View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_title_right)
    TextView tv_Title_Right;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_number)
    EditText mNumberEt;
    @BindView(R.id.tv_coupon_number)
    TextView mCouponNumberTv;
    @BindView(R.id.tv_sure)
    TextView mSureTv;
    private String coupon_number = "0";
    private String content = "";
    /**
     * Tracks which request Success is answering: 1 for the first call, 2 for the final one.
     */
    private int step = 1;
    /**
     * 0 when the recipient was sent as a phone number, 1 when sent as a user number; this lets
     * step 2 put the recipient in the same argument slot as step 1.
     */
    private int type = -1;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("赠送推广积分");
        // The extra is inserted into the surplus_coupons format string, and the result is rendered
        // as HTML.
        String mCouponNumber = String.format(getString(R.string.surplus_coupons), getIntent().getExtras().getString("coupon_number"));
        mCouponNumberTv.setText(Html.fromHtml(mCouponNumber));
        setListener();
        initShowData();
    }

    private void initShowData() {
        tv_Title_Right.setText("赠送记录");
    }

    private void setListener() {
        mSureTv.setOnClickListener(this);
    }

    @OnClick(R.id.tv_title_right)
    void tv_Title_Right() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("adapterType", 2);
        mBundle.putString("title", "赠送记录");
        CommonUtil.openActivity(this, TicketRecordActivity.class, mBundle);
    }

    @Override
    protected GiftCouponsPresenter getPresenter() {
        return new GiftCouponsPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                content = mPhoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入赠送用户手机号或编号");
                    return;
                }
                coupon_number = mNumberEt.getText().toString().trim();
                if (CommonUtil.empty(coupon_number)) {
                    ToastUtils.show("赠送数量需大于0");
                    return;
                }
                // Only positive amounts pass; for example, "0.5" passes, while "0" or "-1" show
                // the toast.
                BigDecimal amount;
                try {
                    amount = new BigDecimal(coupon_number);
                } catch (NumberFormatException e) {
                    amount = BigDecimal.ZERO;
                }
                if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                    ToastUtils.show("赠送数量需大于0");
                    return;
                }

                showDialog();
                // Reset on each tap so every new attempt starts from the first request.
                step = 1;
                // an 11-character entry is sent as a phone number, anything else as a user number
                if (content.length() == 11) {
                    type = 0;
                    t_Submit.give_coupon("", content, step, "");
                } else {
                    type = 1;
                    t_Submit.give_coupon(content, "", step, "");
                }
                break;
        }
    }

    @Override
    public void Success(String success, Constants.HTTPSTATUS requestType) {
        if (step == 1) {
            step = 2;
            if (type == 0) {
                // Step 2 repeats the recipient from step 1 and now includes the amount.
                t_Submit.give_coupon("", content, step, coupon_number);
            } else {
                t_Submit.give_coupon(content, "", step, coupon_number);
            }
        } else if (step == 2) {
            stopDialog();
            ToastUtils.show("赠送成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void Fail(String error, Constants.HTTPSTATUS requestType) {
        stopDialog();
    }

    @Override
    protected int getRID() {
        return R.layout.activity_gift_coupons;
    }
}
