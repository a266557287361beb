/*
 * Presenter that fetches one page of messages through getMessages for a given page number and
 * relays the outcome to the BaseView under FIRSTGETHTTP.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class MessagePresenter extends BasePresenter<BaseView> {
    public MessagePresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // The base onFail runs first, then the view's Fail receives the same message and tag.
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(""+o,httpstatus);
    }

    /*
    * 获取公告消息
    *
    * */
    public void getMessage(int page){
        getBaseStringData(HttpFactory.getHotApi().getMessages(page),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
