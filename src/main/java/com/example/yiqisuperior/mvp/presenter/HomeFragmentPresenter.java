/*
 * Presenter that loads one page of the goods index by page number and relays the text result or
 * failure message to the BaseView under FIRSTGETHTTP.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class HomeFragmentPresenter extends BasePresenter<BaseView> {
    public HomeFragmentPresenter(BaseView baseView, Context context) {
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

/**
 * The page number is forwarded as given; paging state is kept by the caller, not here.
 */
public void goodIndex(int page){
        getBaseStringData(HttpFactory.getHotApi().goodsIndex(page),Constants.HTTPSTATUS.FIRSTGETHTTP);
}

}
