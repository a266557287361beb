/*
 * Shows the user's membership card details. initViews binds the views, sets the title, shows a
 * progress dialog and asks the presenter for user_center data. The presenter answers through
 * Success, which parses the JSON object and fills six text views, or through Fail, which only
 * closes the dialog.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.MembershipCardPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;

public class MembershipCardActivity extends BaseActivity<MembershipCardPresenter> implements BaseView{
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @BindView(R.id.tv_vip_number)
    TextView mVipNumberTv;

    @BindView(R.id.tv_first_leader)
    TextView mFirstLeaderTv;

    @BindView(R.id.tv_nickname)
    TextView mNicknameTv;

    @BindView(R.id.tv_reg_time)
    TextView mRegTimeTv;

    @BindView(R.id.tv_last_time)
    TextView mLastTimeTv;

    @BindView(R.id.tv_status)
    TextView mStatusTv;

    @Override
    protected void initViews() {
        // Binding must come first, because the title and every text view are null until it runs.
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("会员卡");
        getData();
    }

    private void getData() {
        showDialog();
        // The dialog shown just before this call is closed in both Success and Fail, so each
        // response path ends it.
        t_Submit.user_center();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back(){
        finish();
    }

    @Override
    protected MembershipCardPresenter getPresenter() {
        return new MembershipCardPresenter(this, this);
    }

    @Override
    public void Success(String object, Constants.HTTPSTATUS status) {
        stopDialog();
        // Each value is read as a string by key; a key missing from the object gives null, which
        // the text view shows as empty.
        JSONObject jsonObject= JSON.parseObject(object);
        mVipNumberTv.setText(jsonObject.getString("user_sn"));
        mFirstLeaderTv.setText(jsonObject.getString("first_leader"));
        mNicknameTv.setText(jsonObject.getString("nickname"));
        mRegTimeTv.setText(jsonObject.getString("reg_time"));
        mLastTimeTv.setText(jsonObject.getString("last_time"));
        mStatusTv.setText(jsonObject.getString("status"));
     }

    @Override
    public void Fail(String error, Constants.HTTPSTATUS status) {
        stopDialog();
    }

    @Override
    protected int getRID() {
        return R.layout.activity_membership_card;
    }
}
