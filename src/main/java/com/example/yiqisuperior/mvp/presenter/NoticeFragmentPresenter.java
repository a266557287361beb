/*
 * News and category requests for a view. getNews and categoryList are both tagged FIRSTGETHTTP, so
 * their replies share a tag. secondAndThird uses SECENDGETHTTP. Results reach the view through
 * Success and Fail with the tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class NoticeFragmentPresenter extends BasePresenter<BaseView> {


    public NoticeFragmentPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus,String msg) {
        super.onFail(httpstatus,msg);
        mBaseView.Fail(msg,httpstatus);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        // String concatenation turns a null response into the text "null" instead of throwing, as
        // response.toString() would.
        mBaseView.Success(""+response, httpstatus);
    }

    //获取商品新闻资讯等列表
    public void getNews(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().getNews(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
    //分类接口
    public void categoryList() {
        // Uses the same FIRSTGETHTTP tag as getNews.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().categoryList();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
    //获取2、3级别的分类
    public void secondAndThird(int i) {
        // The int is forwarded unchanged to secondAndThird and tagged SECENDGETHTTP.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().secondAndThird(i);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }
}
