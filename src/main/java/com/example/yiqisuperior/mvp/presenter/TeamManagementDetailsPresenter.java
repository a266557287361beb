/*
 * Loads the team members under one agent id page by page (FIRSTGETHTTP) and that agent's personal
 * records (SECENDGETHTTP). Each reply reaches the view as text with its tag, and failures pass
 * through onErrors first.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class TeamManagementDetailsPresenter extends BasePresenter<BaseView> {
    public TeamManagementDetailsPresenter(BaseView view, Context context) {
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

    //团队成员(代理管理下一级)
    public void agent_team_list(int id,int p){
        // id and p go straight to agent_team_list; this is the only call in the class that takes a
        // page.
        getBaseStringData(HttpFactory.getHotApi().agent_team_list(id,p), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //个人(代理管理)
    public void agent_vip_list(int id){
        getBaseStringData(HttpFactory.getHotApi().agent_vip_list(id), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

}
