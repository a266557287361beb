/*
 * Fetches goods search results by encoding the keyword, an optional type filter and the page into
 * one path string for goodsList. Both overloads tag FIRSTGETHTTP, so the view receives plain and
 * filtered results under the same tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

/**
* 搜索结果
*/
public class SearchResultPresenter extends BasePresenter<BaseView> {
    public SearchResultPresenter(BaseView view, Context context) {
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

    //搜索结果
    public void goodsList(String keyword,int p){
        // For keyword "tea" and p 2 the path is "tea/p/2".
        getBaseStringData(HttpFactory.getHotApi().goodsList(keyword+"/p/"+p), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //筛选
    public void goodsList(String keyword,int type,int p){
        // With type 1 the same call yields "tea/type/1/p/2", with the type segment placed before
        // the page segment.
        getBaseStringData(HttpFactory.getHotApi().goodsList(keyword+"/type/"+type+"/p/"+p), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
