/*
 * Presenter for two card requests: grant_card with an int card id, tagged FIRSTGETHTTP, and grant
 * with a string card id plus a mobile number, tagged SECENDGETHTTP. The distinct tags let the
 * view's Success and Fail tell the two outcomes apart.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class GiveOutVipCardPresenter extends BasePresenter<BaseView> {
    public GiveOutVipCardPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(""+o,httpstatus);

    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    //领取会员卡
    public void grant_card(int card_id){
        getBaseStringData(HttpFactory.getHotApi().grant_card(card_id),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //赠送会员卡
    public void grant(String card_id,String mobile){
        // card_id is a String here but an int in grant_card.
        getBaseStringData(HttpFactory.getHotApi().grant(card_id,mobile),Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
