/*
 * Coupon, transfer, currency and signing requests for a view. Each method builds one Retrofit call
 * and tags it, mostly FIRSTGETHTTP, with SECENDGETHTTP for the lookup, send-code, pay-status and
 * exchange calls. THRIDAYGETHTTP is used by herbagechainRegister, and FOURTHGETHTTP by both
 * sign-creation calls. Replies reach the view through Success and Fail with only the tag to
 * distinguish them.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class RedemptionCenterPresenter extends BasePresenter<BaseView> {
    public RedemptionCenterPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        mBaseView.Success(response.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // onErrors in the base class runs before the view is told of the failure.
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void ticketRecordList(String status) {
        // The status string is forwarded unchanged to ticketRecord.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().ticketRecord(status);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void spreadRecordList(String status) {
        // Same FIRSTGETHTTP tag as ticketRecordList.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().spreadRecord(status);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void herbage_SSPS_Record() {
        // Takes no arguments and shares FIRSTGETHTTP.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().sspsRecord();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void circleManage() {
        // circleManage takes no arguments.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().circleManage();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void conversionTicket(String couponName, String couponAmount, String payPassword) {
        String result = couponName + couponAmount;
        System.out.print(result);
        // couponName, couponAmount and payPassword are forwarded by position to circle_recharge.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().circle_recharge(couponName, couponAmount, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }


    public void existUser(String couponPrice, String mobile) {
        // existUser and existLoveInMobile call the same presendTicketOne endpoint. Only the
        // meaning of the first argument differs: a coupon price or a loveInt value.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendTicketOne(couponPrice, mobile);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void existUserId(String couponPrice, String userId) {
        // existUserId and existLoveIntUserId likewise share presendTicketTwo, all four lookups
        // tagged SECENDGETHTTP.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendTicketTwo(couponPrice, userId);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void existLoveInMobile(String loveInt, String mobile) {
        // Sends loveInt in the slot existUser uses for couponPrice.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendTicketOne(loveInt, mobile);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void existLoveIntUserId(String loveInt, String userId) {
        // Sends loveInt in the slot existUserId uses for couponPrice.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendTicketTwo(loveInt, userId);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void presendTicket(String couponAmount, String mobile, String payPassword) {
        // Parameter order here is amount, mobile, password.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendTicket(couponAmount, mobile, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void presendTicketUserId(String userId, String couponAmount, String payPassword) {
        // userId comes first here, unlike presendTicket where the amount leads. All are Strings,
        // so mixing the orders compiles.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendTicket_UserId(userId, couponAmount, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void presendLoveInt_Mobile(String loveint, String mobile, String payPassword) {
        // Forwarded in the order loveint, mobile, payPassword.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendLoveInt_Mobile(loveint, mobile, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void presendLoveInt_UserId(String userId, String loveint, String payPassword) {
        // Forwarded in the order userId, loveint, payPassword.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendLoveInt_UserId(userId, loveint, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void check_order_pay_status(String outTradeNo) {
        // Calls check_work_station_status, the same as RechargeCouponsPresenter's method of this
        // name, under SECENDGETHTTP.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().check_work_station_status(outTradeNo);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }


    public void currencyrecordList(String addTime, String page) {

    }

    public void currencyManage() {
        // currencyManage takes no arguments.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().currencyManage();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void currencyBuy(String currencyNum) {
        // The amount is sent as a String, exactly as given.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().currencyBuy(currencyNum);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void currencySell(String currencyNum, String seller, String contact, String sellerTel) {
        // Four Strings are forwarded by position to currencySell.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().currencySell(currencyNum, seller, contact, sellerTel);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void sendMsg(String tel) {
        // Always passes the constant 3 as the second argument to sendMsg.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().sendMsg(tel,3);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void herbagechainManage() {
        // herbagechainManage takes no arguments.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().herbagechainManage();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void herbagechainRegister(String tel) {
        // THRIDAYGETHTTP is used only by this registration call here.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().herbagechainRegister(tel);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

    public void sspsExchange(String buyHbTokenNum, String payPassword) {
        // Tagged SECENDGETHTTP, the same as the lookups, sendMsg and check_order_pay_status.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().sspsExchange(buyHbTokenNum, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void herbagechainCreatesign() {
        // This FOURTHGETHTTP tag is shared with herbage_SSPS_Createsign below.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().herbagechainCreateSign();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FOURTHGETHTTP);
    }

    public void startToken(String hbTokenNum, String payPassword) {
        // The two Strings are forwarded in order to startToken.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().startToken(hbTokenNum, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void startTansfer(String loveint, String tel, String payPassword) {
        // Calls the same presendLoveInt_UserId endpoint as presendLoveInt_UserId, forwarding its
        // three arguments in the order received.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().presendLoveInt_UserId(loveint, tel, payPassword);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void herbage_SSPS_Createsign() {
        // Shares FOURTHGETHTTP with herbagechainCreatesign, so the two sign replies look alike to
        // the view.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().herbage_SSPS_Createsign();
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FOURTHGETHTTP);
    }
}
