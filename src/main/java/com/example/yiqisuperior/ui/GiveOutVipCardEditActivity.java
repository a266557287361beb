/*
 * 赠送会员卡: gives one member card to the user with the mobile typed here. GiveOutVipCardAdapter
 * opens it from a card row with card_id and card_number (Strings) and request code 1; RESULT_OK
 * tells the list that the card is gone.
 */
package com.example.yiqisuperior.ui;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.GiveOutVipCardPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 赠送会员卡
 */
public class GiveOutVipCardEditActivity extends BaseActivity<GiveOutVipCardPresenter> implements BaseView {

    @BindView(R.id.tv_title_name) TextView tv_Title_Name;   //标题名
    @BindView(R.id.tv_card)       TextView mCardTv;         //会员卡号
    @BindView(R.id.et_mobile)     EditText mMobileEt;       //对方手机号

    /**
     * Id of the card to give, passed straight to grant; null if the extra is absent.
     */
    private String card_id;

    @Override
    protected int getRID() {
        return R.layout.activity_give_out_vip_card_edit;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Adds this screen to the "login" group through the base class.
        addActToGroup("login", this);
        tv_Title_Name.setText("赠送会员卡");
        card_id = getIntent().getStringExtra("card_id");
        mCardTv.setText("会员卡号: " + getIntent().getStringExtra("card_number"));
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.tv_sure) void tv_Sure() {
        String mobile = mMobileEt.getText().toString().trim();
        // Only the length is checked: exactly 11 characters after trimming, with no digit check,
        // so a 10-character entry is refused while any 11 characters pass.
        if (mobile.length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The dialog closes in Success or Fail.
        showDialog();
        t_Submit.grant(card_id, mobile);
    }

    @Override
    protected GiveOutVipCardPresenter getPresenter() {
        return new GiveOutVipCardPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        // Only SECENDGETHTTP counts as the grant result; other statuses just close the dialog.
        if (status == Constants.HTTPSTATUS.SECENDGETHTTP) {    //赠送成功
            ToastUtils.show("赠送成功");
            // RESULT_OK tells the caller that the card was given away.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        // A lost login opens the login screen; other failures leave the form as it was.
        if (status == Constants.HTTPSTATUS.LOGINOUT) {  //登录信息失效
            CommonUtil.openActivity(this, LoginActivity.class);
        }
    }
}
