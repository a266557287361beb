/*
 * Shows one bound bank card and lets the user unbind it. initViews parses the card JSON passed in
 * the "data" extra, fills the text views and keeps the card id. Confirming the prompt sends the
 * unbind request with that id. Success then returns RESULT_OK, so the MyBankActivity list that
 * opened this screen reloads.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.mvp.presenter.MyBankPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 银行卡详情
 */
public class MyBankDetailsActivity extends BaseActivity<MyBankPresenter> implements BaseView, View.OnClickListener {

    @BindView(R.id.tv_title_name)   TextView tv_Title_Name;   //标题名
    @BindView(R.id.tv_title_right)  TextView tv_Title_Right;  //标题右侧字样 解绑
    @BindView(R.id.tv_bank_user)    TextView mBankUserTv;     //开户人姓名
    @BindView(R.id.tv_bank_number)  TextView mBankNumberTv;   //银行卡卡号
    @BindView(R.id.tv_bank_address) TextView mBankAddressTv;  //开户地址
    @BindView(R.id.tv_bank_name)    TextView mBankNameTv;     //银行名称
    @BindView(R.id.tv_bank_branch)  TextView mBankBranchTv;   //支行

    private String data; //上个页面传过来的数据
    /**
     * Taken from the card's "id" field in setData and used as the argument of the unbind request.
     */
    private int    id;    //银行卡id
    private PromptDialog dialog;
    @Override
    protected int getRID() {
        return R.layout.activity_my_bank_details;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login",this);
        tv_Title_Name.setText("银行卡信息");
        tv_Title_Right.setText("解绑");
        tv_Title_Right.setOnClickListener(this);

        // Expects the JSON object text that MyBankActivity puts under "data"; getExtras() must not
        // be null here.
        data = getIntent().getExtras().getString("data");

        JSONObject object = JSON.parseObject(data);
        setData(object);
    }

    private void setData(JSONObject object) {
        mBankUserTv.setText(object.getString("cardholder")); //开户人
        mBankNumberTv.setText(CommonUtil.mHandleBankNumber(object.getString("bank_card"))); //银行卡号
        // The three parts are joined with no separator, so province, city and district read as one
        // continuous string.
        mBankAddressTv.setText(object.getString("province")+object.getString("city")+ object.getString("district"));   //开户地址
        mBankNameTv.setText(object.getString("bank_name")); //银行名称
        mBankBranchTv.setText(object.getString("bank_branch")); //支行
        id = object.getInteger("id");
    }

    /**
     * 标题栏返回键点击事件
     */
    @OnClick(R.id.iv_title_back) void iv_Title_Back(){
        finish();
    }


    @Override
    protected MyBankPresenter getPresenter() {
        return new MyBankPresenter(this,this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        // Every successful reply is treated as an unbind, since unbinding_bank is the only request
        // this screen sends.
        stopDialog();
        ToastUtils.show("解除绑定成功");
        // RESULT_OK makes MyBankActivity reload its list for request code 2.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        // Only the loading dialog is closed; the prompt was already dismissed, and no message is
        // shown.
        stopDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_right){  //解绑
            // The prompt is built on first use and reused, so each later tap only shows it again.
            if (dialog == null){
                dialog = new PromptDialog(this, "确定解除绑定？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                        t_Submit.unbinding_bank(id);
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            dialog.show();
        }
    }
}
