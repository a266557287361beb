/*
 * Personal-centre requests for a view. personal_center is tagged FIRSTGETHTTP and
 * herbagechainCreatesign SECENDGETHTTP. onSuccess and onFail pass the response text or message and
 * the tag back to the view.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class MyPresenter extends BasePresenter<BaseView> {

    public MyPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // Calls super.onFail before notifying the view, where several sibling presenters call
        // super.onErrors instead.
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(response.toString(), httpstatus);
    }

    public void personal_center() {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().personal_center();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void herbagechainCreatesign() {
        // RedemptionCenterPresenter calls this same API method under FOURTHGETHTTP. A view must
        // check the tag that matches the presenter it uses.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().herbagechainCreateSign();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }


}
