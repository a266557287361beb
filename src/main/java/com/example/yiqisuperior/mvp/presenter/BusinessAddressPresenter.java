/*
 * Presenter with one request: it asks the hot API's hotCity call for keywords at a fixed full URL
 * and forwards the text result or failure message to the BaseView.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class BusinessAddressPresenter extends BasePresenter<BaseView> {
    public BusinessAddressPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(o.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // The base onErrors handler runs before the view's Fail, so any shared error handling
        // happens first.
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void getHotCity() {
        getBaseStringData(HttpFactory.getHotApi().hotCity("http://shop.example/api/Index/getCityHotKeywords"), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
