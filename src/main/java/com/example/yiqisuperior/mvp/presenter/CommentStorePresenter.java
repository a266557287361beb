/*
 * Presenter for two requests: posting a comment that KUserMap builds from an order id, text, image
 * path and float grading, and uploading image parts with a goods id. The comment is tagged
 * FIRSTGETHTTP and the upload SECENDGETHTTP, so the view can tell which one answered.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

import okhttp3.MultipartBody;

public class CommentStorePresenter extends BasePresenter<BaseView> {

    public CommentStorePresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg,httpstatus);
    }

    @Override
    protected void onSuccess(Object o, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(""+o,httpstatus);
    }

    /**
     * path is one string placed in the comment map, separate from the multipart parts that upImage
     * sends.
     */
    public void userComment(int order_id,String content,String path,float grading){
       getBaseStringData(HttpFactory.getHotApi().userComments(KUserMap.userComments(order_id,content,path,grading)),Constants.HTTPSTATUS.FIRSTGETHTTP);
    }




    /***
     * 上传图片
     * */
    public void upImage(MultipartBody.Part[] files, String goodsId) {
        getBaseStringData(HttpFactory.getHotApi().upImage(files, goodsId), Constants.HTTPSTATUS.SECENDGETHTTP);
    }


}
