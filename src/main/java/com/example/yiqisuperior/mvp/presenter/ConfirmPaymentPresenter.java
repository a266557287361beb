/*
 * Presenter for payment requests: paying an order by number, price and pay mode, paying a merchant
 * by number and pay mode, paying a workspace order whose number and price are read from a JSON
 * string, and three status checks. Payment calls are tagged FIRSTGETHTTP and status checks
 * SECENDGETHTTP, so the view can split pay responses from status responses but cannot tell one
 * payment kind from another, or one check from another.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

import java.util.Map;

public class ConfirmPaymentPresenter extends BasePresenter<BaseView> {

    public ConfirmPaymentPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(o.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

//支付订单
    public void orderPay(String number,String price,String payMode){
        HttpFactory.getHotApi().order_pay(number,price,payMode).toString();
        getBaseStringData(HttpFactory.getHotApi().order_pay(number,price,payMode),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void commercialPay(String number,String payMode){
        HttpFactory.getHotApi().commercial_tenant_pay(number,payMode).toString();
        getBaseStringData(HttpFactory.getHotApi().commercial_tenant_pay(number,payMode),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //订单数据为 JSON，取出订单号和金额后提交
    public void orderWorkspacePay(String orderJson,String payMode){
        JSONObject object = JSON.parseObject(orderJson);
        // Given {"order_number":"A1","order_price":"9.90"}, this yields number "A1" and price
        // "9.90"; a missing key gives null, which goes into the map unchecked.
        String price = object.getString("order_price");
        Map<String, String> map = KUserMap.confirmPayWorkspace(object.getString("order_number"),price,payMode);
        getBaseStringData(HttpFactory.getHotApi().up_order_workspace(map),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void checkOrderPayStatus(String number){
        getBaseStringData(HttpFactory.getHotApi().payment_check_order_pay_status(number),Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void checkOrderWorkStation(){
        getBaseStringData(HttpFactory.getHotApi().payment_check_work_station_status(),Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    /**
     * Despite its name, this sends check_work_station_status with the number, not the
     * payment_check_order_pay_status call that checkOrderPayStatus uses.
     */
    public void check_order_pay_status(String number){
        getBaseStringData(HttpFactory.getHotApi().check_work_station_status(number),Constants.HTTPSTATUS.SECENDGETHTTP);
    }

}
