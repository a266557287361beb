/*
 * Fetches a store's information for one store id through the storeAbout endpoint, tagged
 * FIRSTGETHTTP. The view receives either the reply as text or the error message with that tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

/**
* 店铺信息
*/
public class ShopInfoPresenter extends BasePresenter<BaseView> {
    public ShopInfoPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS type, String errorMessage) {
        super.onFail(type, errorMessage);
        mBaseView.Fail(errorMessage,type);
    }

    @Override
    protected void onSuccess(Object Object, Constants.HTTPSTATUS type) {
        mBaseView.Success(Object + "",type);
    }

    //店铺信息
    public void shopInfo(int id){
        // The public method is named shopInfo, but the endpoint it calls is storeAbout.
        getBaseStringData(HttpFactory.getHotApi().storeAbout(id), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
