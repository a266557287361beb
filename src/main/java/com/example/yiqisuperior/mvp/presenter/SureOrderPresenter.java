/*
 * Confirms orders along two paths. Cart checkout loads its confirmation page with setTlementCart
 * and submits with confirmOrder; buy-now loads with buyNowFirst and submits with buyNowSecond.
 * Each load is tagged FIRSTGETHTTP and each submit SECENDGETHTTP, so the view can tell page data
 * from a submit result by tag but not which path produced it. Success calls toString() on the
 * payload. Failures go through onErrors in the base class first.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class SureOrderPresenter extends BasePresenter<BaseView> {
    public SureOrderPresenter(BaseView view, Context context) {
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

    //订单确认页面
    public void setTlementCart(){
        getBaseStringData(HttpFactory.getHotApi().setTlementCart(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //订单确认页面
    public void confirmOrder(int adress,String desc,int couponId,int payStatus,int invoice){
        // adress, desc, couponId, payStatus and invoice are packed into one map by
        // KUserMap.confirmOrderMap.
        getBaseStringData(HttpFactory.getHotApi().confirmOrder(KUserMap.confirmOrderMap(adress,desc,couponId,payStatus,invoice)), Constants.HTTPSTATUS.SECENDGETHTTP);
    }


    //立即购买
    public void buyNowFirst(int goodsId,String specKey,int num){
        getBaseStringData(HttpFactory.getHotApi().buyNowFirst(goodsId,specKey,num), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }


    //立即购买
    public void buyNowSecond(int first,int second,int third,String fourth,int fifth,String sixth,int seventh){
        KUserMap.buyNowSecond(first,second,third,fourth,fifth,sixth,seventh).toString();
        // The seven arguments reach KUserMap.buyNowSecond in order, and the resulting map is the
        // body sent.
        getBaseStringData(HttpFactory.getHotApi().buyNowSecond(KUserMap.buyNowSecond(first,second,third,fourth,fifth,sixth,seventh)), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

}
