/*
 * Presenter that fetches one message's detail by int id through newsInfo and relays the outcome to
 * the BaseView under FIRSTGETHTTP. onFail is declared before onSuccess here, but the order of
 * declaration has no effect.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class MessageDetailPresenter extends BasePresenter<BaseView> {
    public MessageDetailPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        // A null result arrives at the view as the text "null".
        mBaseView.Success(""+o,httpstatus);
    }

    /*
    * 获取消息详情
    * */
    public void newsInfo(int id){
        getBaseStringData(HttpFactory.getHotApi().newsInfo(id),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
