/*
 * Store management and recharge requests for a view. store_manage and circle_store_recharge share
 * FIRSTGETHTTP, and check_order_pay_status uses SECENDGETHTTP. Replies and error messages reach
 * the view with their tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class RechargeCouponsPresenter extends BasePresenter<BaseView> {

    public RechargeCouponsPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(response.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // onErrors runs in the base class before the view's Fail.
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void store_manage() {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().store_manage();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void circle_store_recharge(String store_name, String tel, String address, String introduce) {
        String result = store_name + tel + address + introduce;
        System.out.print(result);
        // store_name, tel, address and introduce are forwarded by position, all as Strings.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().circle_store_recharge(store_name, tel, address, introduce);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void check_order_pay_status(String outTradeNo) {
        // Despite the method name, this calls check_work_station_status. RedemptionCenterPresenter
        // has an identical method with the same tag.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().check_work_station_status(outTradeNo);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }


}
