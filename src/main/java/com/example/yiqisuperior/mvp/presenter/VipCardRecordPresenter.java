/*
 * Loads three record lists: gift records, received records and transfer records, tagged
 * FIRSTGETHTTP, SECENDGETHTTP and THRIDAYGETHTTP in that order so the view can route the replies.
 * Success passes the payload's toString(), and failure goes through onErrors before Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class VipCardRecordPresenter extends BasePresenter<BaseView> {
    public VipCardRecordPresenter(BaseView view, Context context) {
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

    //赠送记录
    public void create_record(int mobile,int times){
        // mobile is an int here and is passed as is, together with times, to create_record.
        getBaseStringData(HttpFactory.getHotApi().create_record(mobile,times), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //领取记录
    public void granted_list(int page){
        // Received records pass page unchanged and are tagged SECENDGETHTTP.
        getBaseStringData(HttpFactory.getHotApi().granted_list(page), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //划转记录
    public void transfered_record(int type){
        // type goes straight to transfered_record without any checks.
        getBaseStringData(HttpFactory.getHotApi().transfered_record(type), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }
}
