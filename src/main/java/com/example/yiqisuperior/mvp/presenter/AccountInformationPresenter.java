/*
 * Sends two account requests, a profile field edit and a multipart image upload, and passes each
 * reply to the view as a string tagged FIRSTGETHTTP or SECENDGETHTTP so the view can tell the two
 * apart.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.MultipartBody;

public class AccountInformationPresenter extends BasePresenter<BaseView> {
    public AccountInformationPresenter(BaseView mBaseView, Context mContext) {
        super(mBaseView, mContext);
    }

    @Override
    protected void onSuccess(Object datas, Constants.HTTPSTATUS status) {
        mBaseView.Success(datas.toString(), status);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS status, String msg) {
        // onErrors shows a toast first, skipping it only for a JSON message whose status is -2;
        // the view's Fail runs in both cases.
        super.onErrors(status, msg);
        mBaseView.Fail(msg, status);
    }

    public void edit_user(String field,String value){
        getBaseStringData(HttpFactory.getHotApi().edit_user(field,value), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
    public void upImage(MultipartBody.Part[] id_img, String filename){
        getBaseStringData(HttpFactory.getHotApi().upImage(id_img,filename), Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
