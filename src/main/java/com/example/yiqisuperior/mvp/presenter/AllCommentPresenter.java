/*
 * Posts a store rating through the base string request and forwards the reply to the view.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

public class AllCommentPresenter extends BasePresenter<BaseView> {

    public AllCommentPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS status, String msg) {
        // Unlike the sibling presenters, this calls the base onFail, which toasts msg
        // unconditionally, rather than onErrors, so even a JSON status -2 message is shown.
        super.onFail(status, msg);
        mBaseView.Fail(msg,status);
    }

    @Override
    protected void onSuccess(Object datas, Constants.HTTPSTATUS status) {
        // Concatenating with an empty string turns a null datas into the text null instead of
        // throwing.
        mBaseView.Success(datas+"",status);
    }

    /**
     * 评论
     */
    public void storeComments(int store_id, int store_score) {
        getBaseStringData(HttpFactory.getHotApi().storeComment(store_id,store_score), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
