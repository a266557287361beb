/*
 * Presenter that fetches hot search keywords from two fixed full URLs through the same hotSearch
 * call, one under a goods path and one under a store path. Both requests are tagged FIRSTGETHTTP,
 * so when both are issued the view cannot tell them apart by tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class HomeSearchPresenter extends BasePresenter<BaseView> {
    public HomeSearchPresenter(BaseView baseView, Context context) {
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

    /***获取热门搜索结果*/
    public void getSearchResult(){
        getBaseStringData(HttpFactory.getHotApi().hotSearch("http://shop.example/api/Goods/getHotKeywords"),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    /**
     * Same call as getSearchResult; only the URL differs.
     */
    public void getSearchStoreResult(){
        getBaseStringData(HttpFactory.getHotApi().hotSearch("http://shop.example/api/Store/getHotKeywords"),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

}
