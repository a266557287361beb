/*
 * Submits a new bank account and fetches bank type and bank name lists, relaying each reply to the
 * view as a string and each failure through onErrors, then Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;
import com.example.yiqisuperior.utils.CommonUtil;

public class AddBankPresenter extends BasePresenter<BaseView> {
    public AddBankPresenter(BaseView mBaseView, Context mContext) {
        super(mBaseView, mContext);
    }

    @Override
    protected void onSuccess(Object data, Constants.HTTPSTATUS status) {
        mBaseView.Success(data.toString(), status);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS status, String msg) {
        super.onErrors(status, msg);
        mBaseView.Fail(msg, status);
    }

    public void addBank(String bank_account_name, String bank_code, String bank_type,
                        String bank_name, String bank_province, String bank_city,
                        String bank_district, String mobile) {
        // The eight form values are packed into one map by KUserMap.addBankMap; their order here
        // must match that method's parameters.
        getBaseStringData(HttpFactory.getHotApi().addBank(KUserMap.addBankMap(
                bank_account_name, bank_code, bank_type,
                bank_name, bank_province, bank_city,
                bank_district, mobile)), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
    /**
     * Both list requests go through getNoTokenApi rather than getHotApi and share the
     * SECENDGETHTTP tag, so a view that issues both tells the replies apart only by their content.
     */
    public void GetBankType(String query_type) {
        getBaseStringData(HttpFactory.getNoTokenApi().GetBankType(CommonUtil.SHARESDK,query_type), Constants.HTTPSTATUS.SECENDGETHTTP);
    }
    public void GetBankName_List() {
        getBaseStringData(HttpFactory.getNoTokenApi().GetBankNameList(), Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
