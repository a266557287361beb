/*
 * Presenter that sends one create_card request carrying a discount string and relays the outcome
 * to the BaseView under FIRSTGETHTTP.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class GeneratingVipCardPresenter extends BasePresenter<BaseView> {
    public GeneratingVipCardPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(""+o,httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // Calls the base onFail, not onErrors as the toString-based presenters do, before passing
        // the message to the view.
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }
    //生成会员卡
    public void create_card(String discount){
        getBaseStringData(HttpFactory.getHotApi().create_card(discount),Constants.HTTPSTATUS.FIRSTGETHTTP);

    }
}
