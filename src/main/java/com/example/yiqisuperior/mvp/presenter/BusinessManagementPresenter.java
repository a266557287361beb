/*
 * Presenter that issues a single argument-free store_manage request through the hot API and relays
 * its outcome to the BaseView, success as text and failure as the message, both with the
 * FIRSTGETHTTP tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class BusinessManagementPresenter extends BasePresenter<BaseView> {
    public BusinessManagementPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        // A null result would throw here, since toString() is called on it directly.
        mBaseView.Success(o.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void store_manage() {
        getBaseStringData(HttpFactory.getHotApi().store_manage(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
