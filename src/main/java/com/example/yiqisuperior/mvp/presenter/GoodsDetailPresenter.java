/*
 * Presenter for a goods page: it loads details for an int id, fetches an agreement text by key,
 * and adds an item to the cart through a KUserMap map of goods id, SKU id and count. Detail and
 * agreement both use FIRSTGETHTTP while the cart add uses SECENDGETHTTP, so only the cart result
 * can be told apart by tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class GoodsDetailPresenter extends BasePresenter<BaseView> {
    public GoodsDetailPresenter(BaseView baseView, Context context) {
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
    //实物礼品详情

    public void goodsInfo(int id){
        getBaseStringData(HttpFactory.getHotApi().goodsInfo(id),Constants.HTTPSTATUS.FIRSTGETHTTP);

    }

    //加入购物车
    public  void GoodsToPurchurs(String goods_id,String goods_sku_id,String goods_count){
        // All three cart fields are strings, passed unchanged into the map.
        getBaseStringData(HttpFactory.getHotApi().Add2Car(KUserMap.GoodsToPurchurs(goods_id,goods_sku_id,goods_count)),Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void goodsUserAareement(String key){
        getBaseStringData(HttpFactory.getHotApi().userAgreement(key),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
}
