/*
 * Presenter that only relays outcomes to its BaseView: it declares no request of its own, and
 * turns each success into text and each failure into the message with its tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;

public class ChooseAddressPresenter extends BasePresenter<BaseView> {

    public ChooseAddressPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        // String concatenation turns a null result into the text "null" rather than throwing.
        mBaseView.Success(""+o,httpstatus);
    }
}
