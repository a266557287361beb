/*
 * Presenter that looks up area data for an address string through the hot API's GetCity call and
 * relays the text result or failure message to the BaseView under FIRSTGETHTTP.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class CityChoosePresenter extends BasePresenter<BaseView> {
    public CityChoosePresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(o.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    /**
     * The address is passed through unchanged; nothing here checks for null or empty input.
     */
    public void getArea(String address) {
        getBaseStringData(HttpFactory.getHotApi().GetCity(address), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
