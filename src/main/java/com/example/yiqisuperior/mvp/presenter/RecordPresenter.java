/*
 * Paged history lists for a view. Each method fetches one page of one record type and tags the
 * call. withdrawals_list through give_coupon_record get FIRSTGETHTTP, then THRIDAYGETHTTP through
 * SEVENGETHTTP in order, and SECENDGETHTTP is unused. The last five methods all share
 * EIGHTHGETHTTP, so their replies cannot be told apart by tag.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * <pre>
 *     desc   : 各种日志记录页面
 * </pre>
 */

public class RecordPresenter extends BasePresenter<BaseView> {

    public RecordPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(response.toString(), httpstatus);
    }


    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // Uses super.onFail before the view's Fail.
        super.onFail(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    /**
     * 提现记录
     */
    public void withdrawals_list(int page) {
        // The page number is passed unchanged, and this is the only FIRSTGETHTTP request here.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().withdrawals_list(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    /**
     * 金币记录
     */
    public void manage_log(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().manage_log(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

    /**
     * 红券记录
     */
    public void red_bin_grant(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().red_bin_grant(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FOURTHGETHTTP);
    }

    /**
     * 小蓝券记录
     */
    public void small_bin_grant(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().small_bin_grant(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIVEGETHTTP);
    }

    /**
     * 充值记录
     */
    public void recharge_record(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().recharge_record(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SIXGETHTTP);
    }

    /**
     * 送券记录
     */
    public void give_coupon_record(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().give_coupon_record(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SEVENGETHTTP);
    }

    /**
     * 兑换记录
     */
    public void duihuan_log(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().duihuan_log(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.EIGHTHGETHTTP);
    }

    /**
     * 小蓝券需要转存至中央银行记录
     */
    public void ll_token_log(int page) {
        // ""+page converts the int for an API method taking a String: page 3 becomes "3".
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().ll_token_log("" + page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.EIGHTHGETHTTP);
    }

    /**
     * 消费积分转入中央银行记录
     */
    public void consumption_point_log(int page) {
        // Same String conversion as ll_token_log, and the same EIGHTHGETHTTP tag.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().consumption_point_log("" + page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.EIGHTHGETHTTP);
    }

    /**
     * 循环币领券佣金记录
     */
    public void cll_commission_log(int page) {
        // Fetches through the big_bin_grant API method with the page as an int.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().big_bin_grant(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.EIGHTHGETHTTP);
    }

    /**
     * 随机任务佣金领取记录
     */
    public void get_commission_log(int page) {
        // Uses the taskRecord API method, converting page to a String, for example 2 to "2".
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().taskRecord("" + page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.EIGHTHGETHTTP);
    }

}
