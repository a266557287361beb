/*
 * Loads the daily grant data for one type through getBaseStringData, tagged FIRSTGETHTTP. The view
 * gets the reply as a string, or the error message through Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

/**
* 每日发放
*/
public class ReleaseTodayPresenter extends BasePresenter<BaseView> {
    public ReleaseTodayPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS type, String errorMessage) {
        super.onFail(type, errorMessage);
        mBaseView.Fail(errorMessage,type);
    }

    @Override
    protected void onSuccess(Object Object, Constants.HTTPSTATUS type) {
        // Concatenating with "" turns a null payload into the text "null" instead of throwing, as
        // toString() would.
        mBaseView.Success(Object + "",type);
    }

    //豆子详情
    public void soybean_grant(int type){
        getBaseStringData(HttpFactory.getHotApi().soybean_grant(type), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
