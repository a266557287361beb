/*
 * Drives the shopping cart: listing, recommended goods, quantity updates, deletion, and select all
 * or none. Each request carries a different HTTPSTATUS tag, so the view can match a reply to its
 * action. Success hands the view the payload's toString(), which needs a non-null payload.
 * Failures go through onErrors in the base class before the view's Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class ShoppingCartPresenter extends BasePresenter<BaseView> {
    public ShoppingCartPresenter(BaseView view, Context context) {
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

    public void cartList(){
        getBaseStringData(HttpFactory.getHotApi().cartList(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void recomentGoods(){
        getBaseStringData(HttpFactory.getHotApi().recomentGoods(), Constants.HTTPSTATUS.SIXGETHTTP);
    }

    //更新购物车(shou num)
    public void updateCartGoods(int id,int num){
        // id and num are packed into one request map by KUserMap instead of being sent as separate
        // arguments.
        getBaseStringData(HttpFactory.getHotApi().updateCartGoods(KUserMap.updateCartGoodsMap(id,num)), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //删除购物车
    public void delCart(int id){
        getBaseStringData(HttpFactory.getHotApi().delCart(id), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

    //全部选择/全不选
    public void selectGoods(String id,int status){
        // id is a String here, unlike the int ids used by updateCartGoods and delCart.
        getBaseStringData(HttpFactory.getHotApi().selectGoods(id,status), Constants.HTTPSTATUS.FOURTHGETHTTP);
    }
}
