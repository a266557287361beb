/*
 * Presenter that sends no requests of its own. It only relays results to the view:
 * response.toString() goes to Success, and the message goes to Fail after the base class's
 * onErrors runs, each with the request's HTTPSTATUS tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;

public class MyCoursePresenter extends BasePresenter<BaseView> {

    public MyCoursePresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(response.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

}
