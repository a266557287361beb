/*
 * Presenter that sends one argument-free user_center request and relays the text result or failure
 * message to the BaseView under FIRSTGETHTTP.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class MembershipCardPresenter extends BasePresenter<BaseView> {
    public MembershipCardPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(o.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // Uses the base onErrors, as the other toString-based presenters here do, before calling
        // the view's Fail.
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void user_center() {
        getBaseStringData(HttpFactory.getHotApi().user_center(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
