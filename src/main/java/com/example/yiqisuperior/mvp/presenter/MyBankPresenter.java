/*
 * Bank-card requests for a view. Each public method builds a Retrofit call through
 * HttpFactory.getHotApi() and passes it to getBaseStringData with its own HTTPSTATUS tag:
 * FIRSTGETHTTP for the card list, SECENDGETHTTP for unbinding and THRIDAYGETHTTP for setting the
 * default. onSuccess and onFail hand the response text or error message to the view together with
 * that tag. The view can tell the three replies apart only by the tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class MyBankPresenter extends BasePresenter<BaseView> {

    public MyBankPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(response.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void get_user_bank() {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().get_user_bank();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void unbinding_bank(int bank_id) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().unbinding_bank(bank_id);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void set_default(int bank_id) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().set_default(bank_id);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }
}
