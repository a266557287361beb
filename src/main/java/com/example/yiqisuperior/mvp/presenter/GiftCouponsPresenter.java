/*
 * Presenter that sends one request, built by KUserMap.giveCoupon from a mobile number, title,
 * total and content, through the give_spread_backint call, and relays the text result or failure
 * message to the BaseView.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class GiftCouponsPresenter extends BasePresenter<BaseView> {
    public GiftCouponsPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success("" +o,httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    /**
     * total is an int passed into the map as given; zero or negative counts are not rejected here.
     */
    public void give_coupon(String mobile, String title, int total, String content){
        getBaseStringData(HttpFactory.getHotApi().give_spread_backint(KUserMap.giveCoupon(mobile,title,total,content)),Constants.HTTPSTATUS.FIRSTGETHTTP);

    }
}
