/*
 * Region lookup for a view. getProvince is tagged FIRSTGETHTTP and getCity SECENDGETHTTP, so
 * province and city replies can be told apart. Both reach the view through Success and Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class ProvinceChoosePresenter extends BasePresenter<BaseView> {

    public ProvinceChoosePresenter(BaseView baseView, Context context) {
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

    public void getProvince() {
        // The full address is fixed here and passed to getProvince as an argument. Changing where
        // this request goes means editing this string.
        String url = "http://shop.example/api/Index/getRegionInfo";
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().getProvince(url);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void getCity(String province) {
        // The province string is forwarded unchanged to GetCity.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().GetCity(province);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
