/*
 * Loads agent management data, finance management data and the finance detail list. agent_manage
 * and finance_manage share FIRSTGETHTTP, so a view using both must tell their replies apart by
 * content; the detail list uses SECENDGETHTTP. Failures go through onErrors in the base class
 * before the view's Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

/**
* 团队管理
*/
public class TeamManagementPresenter extends BasePresenter<BaseView> {
    public TeamManagementPresenter(BaseView view, Context context) {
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

    //代理管理
    public void agent_manage(){
        getBaseStringData(HttpFactory.getHotApi().agent_manage(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //财务管理
    public void finance_manage(){
        getBaseStringData(HttpFactory.getHotApi().financeManage(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //财务管理(明细)
    public void finance_manageSign(){
        // The detail request always sends the fixed argument 2 to financeManageSign.
        getBaseStringData(HttpFactory.getHotApi().financeManageSign(2), Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
