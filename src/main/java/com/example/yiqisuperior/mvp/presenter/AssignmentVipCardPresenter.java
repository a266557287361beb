/*
 * Declares no requests of its own; for any call issued through the base methods it relays replies
 * to the view as strings and sends failures through onErrors, then the view's Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;

public class AssignmentVipCardPresenter extends BasePresenter<BaseView> {
    public AssignmentVipCardPresenter(BaseView mBaseView, Context mContext) {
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

}
