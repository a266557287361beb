/*
 * Transfers shopping vouchers or points to another user, chosen by the "presentStatu" extra: 1 for
 * vouchers, 2 for points. While the recipient field is edited, TextChecker calls t_Submit to look
 * the recipient up by an 11-character mobile number or a 5 to 6 character user id. The submit
 * button sends the amount by the same two routes. Replies arrive in Success or Fail. A
 * FIRSTGETHTTP reply whose status isn't -1 shows its message, sets the SharePUtils refresh flag
 * and closes the screen.
 */
package com.example.yiqisuperior.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.RedemptionCenterPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.SharePUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 转让购物券或积分
 */
public class PresentTicketActivity extends BaseActivity<RedemptionCenterPresenter> implements BaseView {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.activity_present_ticket_mobile)
    TextView activity_Present_Ticket_Mobile;
    @BindView(R.id.activity_present_ticket_amount)
    TextView activity_Present_Ticket_Amount;
    @BindView(R.id.activity_present_ticket_totale_point)
    TextView activity_Present_Ticket_Totale_Point;
    @BindView(R.id.activity_present_ticket_hint)
    TextView activity_Present_Ticket_Hint;
    @BindView(R.id.activity_present_ticket_point)
    TextView activity_Present_Ticket_Point;

    /**
     * getTicketStatu holds the mode, 1 or 2, and stays 0 when the extra is missing; in that case
     * no title is set and no request is sent. subStatu becomes 1 on a SECENDGETHTTP reply and goes
     * back to 0 on any failure.
     */
    private int getTicketStatu, subStatu = 0;

    @Override
    protected int getRID() {
        return R.layout.activity_present_ticket;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        getTicketStatu = getIntent().getIntExtra("presentStatu", 0);
        // The remaining balance is shown exactly as the caller's "total_cicle" string.
        activity_Present_Ticket_Totale_Point.setText(getIntent().getStringExtra("total_cicle"));
        switch (getTicketStatu) {
            case 1:
                tv_Title_Name.setText("转让购物劵");
                activity_Present_Ticket_Hint.setText("购物券剩余:");
                // The voucher fee is fixed at 1% in this text, while the points fee percentage
                // comes from the "give_sc" extra, which defaults to 0.
                activity_Present_Ticket_Point.setText("，被转让人需扣除1%的手续费");
                break;
            case 2:
                tv_Title_Name.setText("转让积分");
                activity_Present_Ticket_Hint.setText("积分剩余:");
                activity_Present_Ticket_Point.setText("，被转让人需扣除" + getIntent().getIntExtra("give_sc", 0) + "%的手续费");
                break;
        }
        getInitData();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    private void getInitData() {
        activity_Present_Ticket_Mobile.addTextChangedListener(new TextChecker());
    }

    // Looks up the recipient by mobile number (11 digits) or user id (5-6 digits) while typing
    private class TextChecker implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's full text instead of s, so each keystroke checks the whole current
            // value.
            String mobile = activity_Present_Ticket_Mobile.getText().toString();
            // An 11-character value is treated as a mobile number, and lengths 5 and 6 as user ids
            // below. Any other length sends nothing. Lookups pass "1" as the second argument,
            // while transfers pass "2".
            if (mobile.length() == 11) {
                switch (getTicketStatu) {
                    case 1:
                        t_Submit.existUser(mobile, "1");
                        break;
                    case 2:
                        t_Submit.existLoveInMobile(mobile, "1");
                        break;
                }
            }
            if (mobile.length() > 4 && mobile.length() < 7) {
                switch (getTicketStatu) {
                    case 1:
                        t_Submit.existUserId(mobile, "1");
                        break;
                    case 2:
                        t_Submit.existLoveIntUserId(mobile, "1");
                        break;
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @OnClick(R.id.activity_present_ticket_submit)
    void activity_Present_Ticket_Submit() {
        String mobile = activity_Present_Ticket_Mobile.getText().toString();
        if ("".equals(mobile))
            ToastUtils.show("请输入手机号或用户编号!");
        else {
            String gold = activity_Present_Ticket_Amount.getText().toString();
            if ("".equals(gold)) {
                switch (getTicketStatu) {
                    case 1:
                        ToastUtils.show("请输入转让购物券数量!");
                        break;
                    case 2:
                        ToastUtils.show("请输入赠送通兑积分数量!");
                        break;
                }
            } else {
                // Length 11 goes to the mobile-number transfer and length 7 or less to the user-id
                // transfer. Lengths 8 to 10, and anything above 11, send nothing and show no
                // message.
                if (mobile.length() == 11) {
                    switch (getTicketStatu) {
                        case 1:
                            t_Submit.presendTicket(mobile, "2", gold);
                            break;
                        case 2:
                            t_Submit.presendLoveInt_Mobile(mobile, "2", gold);
                            break;
                    }
                }
                if (mobile.length() <= 7) {
                    switch (getTicketStatu) {
                        case 1:
                            t_Submit.presendTicketUserId(mobile, "2", gold);
                            break;
                        case 2:
                            t_Submit.presendLoveInt_UserId(mobile, "2", gold);
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected RedemptionCenterPresenter getPresenter() {
        return new RedemptionCenterPresenter(this, this);
    }

    @Override
    public void Success(String s, Constants.HTTPSTATUS status) {
        // stopDialog is called for every status, before the reply is examined.
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:
                JSONObject jsonObject = JSON.parseObject(s);
                // A status of -1 is ignored, leaving the screen open with no message; any other
                // status shows msg and closes the screen.
                if (jsonObject.getIntValue("status") != -1) {
                    ToastUtils.show(jsonObject.getString("msg"));
                    // Writes 1 to the refresh flag kept by SharePUtils before finish closes this
                    // screen.
                    SharePUtils.set_Fresh_Statu(this,1);
                    finish();
                }
                break;
            case SECENDGETHTTP:
                subStatu = 1;
                break;
        }
    }

    @Override
    public void Fail(String s, Constants.HTTPSTATUS status) {
        // A failure resets subStatu to 0 and closes the dialog without showing any message.
        subStatu = 0;
        stopDialog();
    }
}
