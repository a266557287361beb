/*
 * Presenter that sends two hot-API requests, one keyed by an int id and one with no arguments, and
 * hands each outcome to the BaseView as a string plus its status tag. Both requests are tagged
 * FIRSTGETHTTP, so the tag alone cannot tell their results apart.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class BigBeanGetPresenter extends BasePresenter<BaseView> {

    public BigBeanGetPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        // o.toString() is called directly, so a null result throws NullPointerException here
        // instead of reaching the view.
        mBaseView.Success(o.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    //礼品详情
    public void big_bin_grant(int id) {
        getBaseStringData(HttpFactory.getHotApi().big_bin_grant(id), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //兑换记录
    public void loveintmanage() {
        getBaseStringData(HttpFactory.getHotApi().loveintmanage(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

}
