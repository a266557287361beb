/*
 * Presenter for account recovery: it sends a code to a phone, resets the password through a
 * KUserMap map holding mobile, code and both new-password fields, and offers a second reset call
 * that takes phone, password and code directly. Each request carries its own tag (FIRST, SECEND,
 * THRIDAY), so the view can tell the three results apart.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class ForgetPasswordPresenter extends BasePresenter<BaseView>{

    public ForgetPasswordPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(o.toString(),httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    public  void mForgetPassword(String mobile,String code,String new_passwd,String c_new_passwd){
        getBaseStringData(HttpFactory.getHotApi().mForgetPassword(KUserMap.foregetPasswordMap(mobile,code,new_passwd,c_new_passwd)),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void sendMsg(String phone) {
        // The fixed 4 goes with every message request from this presenter.
        getBaseStringData(HttpFactory.getHotApi().sendMsg(phone,4), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //重置密码
    public void password(String telphone,String password,String code) {
        getBaseStringData(HttpFactory.getHotApi().password(telphone,password,code), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }
}
