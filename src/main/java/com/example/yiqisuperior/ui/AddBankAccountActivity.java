/*
 * Binds a bank card. The bank is recognised from the card number as it is typed (GetBankType), or
 * picked from the bank names kept in the local bank-name table, which is filled from the server's
 * bank list the first time it is empty. Both replies arrive under SECENDGETHTTP: the list is an
 * array, the recognition an object. MyBankActivity passes its cards as "data" (JSON array text) and
 * reloads on RESULT_OK.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.db.BankCardInfo_Dao_Impl;
import com.example.yiqisuperior.mvp.model.BankCardInfo;
import com.example.yiqisuperior.mvp.presenter.AddBankPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.view.ShowBankName_View;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 添加银行卡
 */
public class AddBankAccountActivity extends BaseActivity<AddBankPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)  TextView tv_Title_Name;     //标题名
    @BindView(R.id.et_cardholder)  EditText mCardholderEt;     //持卡人
    @BindView(R.id.et_bank_card)   EditText mBankCardEt;       //银行卡号
    @BindView(R.id.tv_bank_name)   TextView mBankNameTv;       //开户银行
    @BindView(R.id.tv_region)      TextView mRegionTv;         //开户地区
    @BindView(R.id.et_bank_branch) EditText mBankBranchEt;     //开户支行

    /**
     * Singleton DAO over the local bank-name table. It is taken with the application context.
     */
    private BankCardInfo_Dao_Impl mBankDao;
    /**
     * Bank names offered in the picker; replaced whenever a bank-list reply is stored.
     */
    private ArrayList<BankCardInfo> mBanks = new ArrayList<>();
    /**
     * Key of the chosen bank, sent as the last argument of addBank. It is empty when nothing is
     * chosen or when a recognised name has no match in the table.
     */
    private String organization = "";   //银行代码 (银行列表中的 id)
    /**
     * Remembers the six-digit prefix already looked up. Typing 6222021 looks up once, at "622202";
     * the seventh digit keeps that prefix, so no new request goes out. Changing any of the first
     * six digits triggers another lookup.
     */
    private String lastBin = "";        //上次查询的卡号前六位
    /**
     * Set from ProvinceChooseActivity's result. They stay empty if no region is picked and are
     * sent as they are.
     */
    private String province = "", city = "", district = "";   //开户地区 id

    @Override
    protected int getRID() {
        return R.layout.activity_add_bank_account;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("添加银行卡");
        mBankDao = BankCardInfo_Dao_Impl.getInstance(getApplicationContext());
        mBanks = mBankDao.getBankCardInfo_Data();
        // The list is requested only when the table is empty; once stored, later visits use the
        // local copy.
        if (mBanks.isEmpty()) {
            t_Submit.GetBankName_List();
        }
        mBankCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bank is looked up again only when the first six digits change.
                String number = s.toString().trim();
                if (number.length() >= 6 && !number.substring(0, 6).equals(lastBin)) {
                    lastBin = number.substring(0, 6);
                    // The whole number typed so far is sent, not just the prefix. The reply is
                    // handled in the object branch of SECENDGETHTTP.
                    t_Submit.GetBankType(number);
                }
            }
        });
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.tv_bank_name) void tv_Bank_Name() {
        // Until the list has arrived, no popup is shown; the tap requests the list again instead.
        if (mBanks.isEmpty()) {
            ToastUtils.show("正在获取银行列表,请稍候");
            t_Submit.GetBankName_List();
            return;
        }
        // The popup is as wide as the bank-name label, and picking a row sets both the shown name
        // and organization.
        ShowBankName_View bankNameView = new ShowBankName_View(this, bankCardInfo -> setBank(bankCardInfo.getName(), bankCardInfo.getKey()));
        bankNameView.showUpdate_version_View(mBanks, mBankNameTv.getWidth());
        bankNameView.showAsDropDown(mBankNameTv);
    }

    @OnClick(R.id.tv_region) void tv_Region() {
        // Request code 1 is the one onActivityResult checks for the region result.
        CommonUtil.openActivity(this, ProvinceChooseActivity.class, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The label shows the address text, while the three ids are kept for the request.
            mRegionTv.setText(data.getStringExtra("address"));
            province = data.getStringExtra("province_id");
            city = data.getStringExtra("city_id");
            district = data.getStringExtra("district");
        }
    }

    private void setBank(String name, String key) {
        mBankNameTv.setText(name);
        // A null key is stored as "", so addBank never receives null for it.
        organization = key == null ? "" : key;
    }

    @OnClick(R.id.tv_sure) void tv_Sure() {
        String holder = mCardholderEt.getText().toString().trim();
        String number = mBankCardEt.getText().toString().trim();
        String bankName = mBankNameTv.getText().toString().trim();
        if (TextUtils.isEmpty(holder)) {
            ToastUtils.show("请输入持卡人姓名");
            return;
        }
        // Only the length is checked: 11 digits are refused, 12 or more are accepted.
        if (number.length() < 12) {
            ToastUtils.show("请输入正确的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show("请选择开户银行");
            return;
        }
        // Duplicate check against the cards MyBankActivity passed in. It is skipped when the extra
        // is absent or is not a JSON array.
        String cards = getIntent().getStringExtra("data");
        if (cards != null && cards.startsWith("[")) {
            for (Object card : JSON.parseArray(cards)) {
                // A card counts as a duplicate only if its bank_card text exactly equals the
                // trimmed number.
                if (number.equals(((JSONObject) card).getString("bank_card"))) {
                    ToastUtils.show("该银行卡已绑定");
                    return;
                }
            }
        }
        // Closed again in the FIRSTGETHTTP branch or in Fail.
        showDialog();
        // Passed in the order of KUserMap.addBankMap's keys: cardholder, bank_card, bank_name,
        // province_id, city_id, district, bank_branch, organization.
        t_Submit.addBank(holder, number, bankName, province, city, district,
                mBankBranchEt.getText().toString().trim(), organization);
    }

    @Override
    protected AddBankPresenter getPresenter() {
        return new AddBankPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        // Only addBank shows the dialog, so only FIRSTGETHTTP closes it; the list and recognition
        // requests run without one.
        switch (status) {
            case FIRSTGETHTTP:  //添加成功
                stopDialog();
                ToastUtils.show("添加成功");
                // RESULT_OK tells MyBankActivity to reload its cards.
                setResult(RESULT_OK);
                finish();
                break;
            case SECENDGETHTTP:
                // The list and recognition replies share SECENDGETHTTP, so the first character
                // decides: an array is the bank list, and anything else is the recognition object.
                if (data.startsWith("[")) {     //银行列表, 存入本地银行名称表
                    JSONArray array = JSON.parseArray(data);
                    // Clearing first makes a repeated list reply replace the rows instead of
                    // adding them again.
                    mBankDao.clearBankCardInfoTable();
                    for (int i = 0; i < array.size(); i++) {
                        BankCardInfo info = new BankCardInfo();
                        info.setKey(array.getJSONObject(i).getString("id"));
                        info.setName(array.getJSONObject(i).getString("name"));
                        mBankDao.insertBankCardInfo(info);
                    }
                    // Re-read from the table so the picker shows exactly what was stored.
                    mBanks = mBankDao.getBankCardInfo_Data();
                } else {                        //卡号识别出的银行
                    String name = JSON.parseObject(data).getString("bank");
                    // The recognised name is shown even without a match; the key then stays empty.
                    ArrayList<BankCardInfo> found = mBankDao.getBankCardInfo_BankName(name);
                    setBank(name, found.isEmpty() ? "" : found.get(0).getKey());
                }
                break;
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        // Failures close the dialog, and only LOGINOUT is reported, with the expired-login hint
        // and LoginActivity. A failed recognition leaves the bank name as it was.
        stopDialog();
        if (status == Constants.HTTPSTATUS.LOGINOUT) {  //登录信息失效
            ToastUtils.show(getString(R.string.login_information_invalid_hint));
            CommonUtil.openActivity(this, LoginActivity.class);
        }
    }
}
