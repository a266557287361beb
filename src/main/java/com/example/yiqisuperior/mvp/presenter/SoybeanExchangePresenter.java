/*
 * Runs the gold bean exchange flow: withDrawalsGet loads the exchange data, sendMsg requests a
 * verification code, and withDrawals submits the amount, bank details and code. The tags
 * FIRSTGETHTTP, THRIDAYGETHTTP and SECENDGETHTTP keep the three replies apart for the view.
 * Failures pass through onErrors in the base class first.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

/**
* 金豆兑换
*/
public class SoybeanExchangePresenter extends BasePresenter<BaseView> {
    public SoybeanExchangePresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onSuccess(Object Object, Constants.HTTPSTATUS type) {
        mBaseView.Success(Object.toString(),type);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS type, String errorMessage) {
        super.onErrors(type, errorMessage);
        mBaseView.Fail(errorMessage,type);
    }

    //兑换金豆申请
    public void withDrawalsGet(){
        getBaseStringData(HttpFactory.getHotApi().withDrawalsGet(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //提交金豆申请
    public void withDrawals(int money,String bank_name,String bank_account,String bank_user,String bank_phone,String bank_street,String code){
        // All seven arguments, including code, are packed into one map by KUserMap.withDrawals and
        // sent as a single body.
        getBaseStringData(HttpFactory.getHotApi().withDrawals(KUserMap.withDrawals(money,bank_name,bank_account,bank_user,bank_phone,bank_street,code)), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //兑换验证码
    public void sendMsg(String mobile){
        // Passes 3 as the second sendMsg argument, where RegisterPresenter passes 2.
        getBaseStringData(HttpFactory.getHotApi().sendMsg(mobile,3), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

}
