/*
 * Drives the sign-up screen: register submits the account fields and sendMsg requests a
 * verification text. Each call goes through getBaseStringData with its own HTTPSTATUS tag.
 * onSuccess and onFail pass the reply text or error message to the view together with the tag they
 * receive, so the view can tell the two calls apart.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class RegisterPresenter extends BasePresenter<BaseView> {

    public RegisterPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onSuccess(Object Object, Constants.HTTPSTATUS type) {
        mBaseView.Success(Object.toString(),type);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS type, String errorMessage) {
        super.onFail(type, errorMessage);
        mBaseView.Fail(errorMessage,type);
    }

    public void register(String code,String mobile,String pwd,String repwd,String mobile_code){
        // TextUtils.isEmpty is true for both null and "", so either case sends the literal "9999"
        // as code. Both branches otherwise send the same fields under the same FIRSTGETHTTP tag.
        if (!TextUtils.isEmpty(code)){
            getBaseStringData(HttpFactory.getHotApi().register(KUserMap.registerMap(code,mobile,pwd,repwd,mobile_code)), Constants.HTTPSTATUS.FIRSTGETHTTP);
        }else{
            getBaseStringData(HttpFactory.getHotApi().register(KUserMap.registerMap("9999",mobile,pwd,repwd,mobile_code)), Constants.HTTPSTATUS.FIRSTGETHTTP);
        }

    }

    public void sendMsg(String mobile){
        // Passes 2 as the second sendMsg argument.
        getBaseStringData(HttpFactory.getHotApi().sendMsg(mobile,2), Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
