/*
 * Presenter for two list requests: a paged virtual-goods list by page number under FIRSTGETHTTP
 * and an argument-free gift list under SECENDGETHTTP, with every outcome relayed to the BaseView
 * as text plus its tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class IntegralCoursePresenter extends BasePresenter<BaseView> {
    public IntegralCoursePresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        // ""+o gives "null" for a null result, so the view always receives a string.
        mBaseView.Success(""+o,httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }
//虚拟兑换
    public void virtual_goods(int page){
        getBaseStringData(HttpFactory.getHotApi().virtual_goods(page),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //赠送奖品
    public void gift_list() {
        getBaseStringData(HttpFactory.getHotApi().gift_list(), Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
