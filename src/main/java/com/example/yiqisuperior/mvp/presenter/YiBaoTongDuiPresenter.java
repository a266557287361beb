/*
 * Runs an exchange in two calls: sendMsg asks for a verification code (FIRSTGETHTTP), and
 * yibao_duihuan submits member id, mobile, code and quantity (SECENDGETHTTP). The view gets each
 * reply as text with its tag, and failures pass through onErrors first.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

/**
* 一宝牛对
*/
public class YiBaoTongDuiPresenter extends BasePresenter<BaseView> {
    public YiBaoTongDuiPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onSuccess(Object Object, Constants.HTTPSTATUS type) {
        mBaseView.Success(Object.toString(),type);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS type, String errorMessage) {
        super.onErrors(type, errorMessage);
        mBaseView.Fail(errorMessage,type);
    }

    //验证码
    public void sendMsg(String mobile){
        // Sends 3 as the second argument, the same value SoybeanExchangePresenter uses.
        getBaseStringData(HttpFactory.getHotApi().sendMsg(mobile,3), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }


    //兑换
    public void yibao_duihuan(String member_id, String mobile,String code,int num){
        // All four values go to yibao_duihuan as separate arguments rather than a KUserMap map.
        getBaseStringData(HttpFactory.getHotApi().yibao_duihuan(member_id, mobile, code, num), Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
