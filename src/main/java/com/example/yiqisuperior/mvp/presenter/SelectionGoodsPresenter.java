/*
 * Loads the category list (FIRSTGETHTTP) and, for a given id, second and third level data
 * (SECENDGETHTTP). The separate tags let the view route each reply, which arrives as a string or
 * an error message.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

/**
* 挑好货
*/
public class SelectionGoodsPresenter extends BasePresenter<BaseView> {
    public SelectionGoodsPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onSuccess(Object Object, Constants.HTTPSTATUS type) {
        mBaseView.Success(Object + "",type);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS type, String errorMessage) {
        super.onFail(type, errorMessage);
        mBaseView.Fail(errorMessage,type);
    }

    //商品列表
    public void categoryList(){
        getBaseStringData(HttpFactory.getHotApi().categoryList(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //二级、三级数据
    public void secondAndThird(int id){
        // Uses a different tag from categoryList, so the view can handle both replies without
        // confusing them even when both are pending.
        getBaseStringData(HttpFactory.getHotApi().secondAndThird(id), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

}
