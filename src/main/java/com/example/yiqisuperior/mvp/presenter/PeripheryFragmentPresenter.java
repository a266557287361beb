/*
 * Nearby-store request for a view. preiphery forwards four numbers to storeIndex under
 * FIRSTGETHTTP, and results return to the view through Success and Fail with that tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class PeripheryFragmentPresenter extends BasePresenter<BaseView> {
    public PeripheryFragmentPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        // ""+response yields "null" for a null response rather than throwing.
        mBaseView.Success(""+response, httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus,String msg) {
        super.onFail(httpstatus,msg);
        mBaseView.Fail(msg,httpstatus);
    }

    public void preiphery(int endTime, float startTime, float endPoint, int startPoint) {
        // Arguments pass by position as int, float, float, int. Only the types guard the order;
        // the two floats or the two ints could be swapped without a compile error.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().storeIndex(endTime,startTime,endPoint,startPoint);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

}
