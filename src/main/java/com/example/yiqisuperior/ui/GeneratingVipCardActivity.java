/*
 * Lets the user request a number of member cards and, on success, opens the generated-card record
 * list. initViews binds the views, registers the activity in the "login" group, sets the titles
 * and attaches this activity as the record entry's and confirm button's click listener. A confirm tap validates the
 * count, shows a dialog and passes the normalised number to the presenter's create_card. Success
 * or Fail closes the dialog, and isRefresh remembers whether cards were created so onBackPressed
 * can report RESULT_OK.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.GeneratingVipCardPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.math.BigDecimal;

/**
 * 生成会员卡
 */
public class GeneratingVipCardActivity extends BaseActivity<GeneratingVipCardPresenter> implements BaseView, View.OnClickListener {


    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_title_right)
    TextView tv_Title_Right;
    @BindView(R.id.tv_vip_number)
    TextView mVipNumberTv;
    @BindView(R.id.et_number)
    EditText mNumberEt;
    @BindView(R.id.tv_sure)
    TextView mSureTv;
    /**
     * Set only in Success; onBackPressed reads it to decide whether the caller gets RESULT_OK.
     */
    private boolean isRefresh = false;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("生成会员卡");
        tv_Title_Right.setText("生成记录");
        setListener();
    }

    private void setListener() {
        tv_Title_Right.setOnClickListener(this);
        mSureTv.setOnClickListener(this);
    }

    @Override
    protected GeneratingVipCardPresenter getPresenter() {
        // The activity is passed as the view, so request outcomes come back through Success and
        // Fail.
        return new GeneratingVipCardPresenter(this, this);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void Success(String success, Constants.HTTPSTATUS requestType) {
        stopDialog();
        ToastUtils.show("生成会员卡成功");
        isRefresh = true;
        Bundle mBundle = new Bundle();
        mBundle.putString("title", "已生成会员卡");
        mBundle.putInt("type", 0);
        // Opens the record screen with the same title and type 0 as the title-right entry, before
        // this screen closes.
        CommonUtil.openActivity(this, VipCardRecordActivity.class, mBundle);
        // Goes through onBackPressed rather than finish so that RESULT_OK is set, since isRefresh
        // is already true here.
        onBackPressed();
    }

    @Override
    public void Fail(String error, Constants.HTTPSTATUS requestType) {
        stopDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                Bundle mBundle = new Bundle();
                mBundle.putString("title", "已生成会员卡");
                mBundle.putInt("type", 0);
                CommonUtil.openActivity(this, VipCardRecordActivity.class, mBundle);
                break;
            case R.id.tv_sure:
                String number = mNumberEt.getText().toString().trim();
                // Rejects empty and non-positive counts; for example, "0" or "-3" show the toast,
                // while "5" passes.
                if (CommonUtil.empty(number) || new BigDecimal(number).compareTo(BigDecimal.ZERO) <= 0) {
                    ToastUtils.show("生成数量必须大于0");
                    return;
                }
                showDialog();
                // BigDecimal.toString normalises the text, so an entry of "007" is sent as "7".
                t_Submit.create_card(new BigDecimal(number).toString());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isRefresh) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected int getRID() {
        return R.layout.activity_generating_vip_card;
    }
}
