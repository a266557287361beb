/*
 * Presenter that requests app version data through the hot API's updateApp call, giving it a
 * server path rather than a full URL, and relays the outcome to the BaseView under FIRSTGETHTTP.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class MainPresenter extends BasePresenter<BaseView> {
    public MainPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        // toString() on a null result throws before the view is reached.
        mBaseView.Success(o.toString(),httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    /*
    * 获取版本更新
    * */
    public void getVersion(){
        getBaseStringData(HttpFactory.getHotApi().updateApp("/api/config/getappversion"),Constants.HTTPSTATUS.FIRSTGETHTTP);

    }

}
