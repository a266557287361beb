/*
 * Serves two calls: a store list whose code, page and optional coordinates are built into one
 * path, and a store search by page and keyword. The list is tagged FIRSTGETHTTP and the search
 * THRIDAYGETHTTP, so the view can route each reply.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

/**
* 店铺列表
*/
public class ShopListPresenter extends BasePresenter<BaseView> {

    public ShopListPresenter(BaseView view, Context context) {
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

    //店铺列表
    public void storeStreet(String code, int p,String lat,String lng){
        String keyword=code+"/p/"+p;
        // Coordinates are appended only when both lat and lng are non-empty, with longitude first.
        // Code "abc", p 1, lat "30", lng "120" gives "abc/p/1/lng/120/lat/30".
        if (!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)){
            keyword=keyword+"/lng/"+lng+"/lat/"+lat;
        }
        getBaseStringData(HttpFactory.getHotApi().storeStreet(keyword), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //搜索列表
    public void shopSearch(int p, String keyword){
        getBaseStringData(HttpFactory.getHotApi().storeSearch(p, keyword), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }



}
