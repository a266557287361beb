/*
 * Presenter that logs in by passing a user name and password to KUserMap.getLoginMap, sends that
 * map through the hot API's Login call, and relays the text result or failure message to the
 * BaseView under FIRSTGETHTTP.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class LoginPresenter extends BasePresenter<BaseView> {
    public LoginPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(o.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // Base error handling runs before the view hears of the failure.
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void Login(String userName, String passwd) {
        getBaseStringData(HttpFactory.getHotApi().Login(KUserMap.getLoginMap(userName, passwd)), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
