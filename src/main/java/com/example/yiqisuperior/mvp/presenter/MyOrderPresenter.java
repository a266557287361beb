/*
 * Order, after-sales, payment and logistics requests for a view. Each method builds a Retrofit
 * call, sometimes from a KUserMap body, and hands it to getBaseStringData with an HTTPSTATUS tag.
 * onSuccess and onFail forward the text or message and that tag to the view. Several requests
 * share a tag: FIRSTGETHTTP has six users, and SECENDGETHTTP, THRIDAYGETHTTP, FOURTHGETHTTP and
 * EIGHTHGETHTTP each have more than one. A view that issues two requests with the same tag cannot
 * tell their replies apart from the tag alone.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import okhttp3.MultipartBody;

public class MyOrderPresenter extends BasePresenter<BaseView> {

    public MyOrderPresenter(BaseView baseView, Context context) {
        super(baseView, context);
    }

    @Override
    protected void onSuccess(Object response, Constants.HTTPSTATUS httpstatus) {
        // response.toString() throws NullPointerException if response is null, unlike the
        // ""+response form used in some sibling presenters.
        mBaseView.Success(response.toString(), httpstatus);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS httpstatus, String msg) {
        // Runs the base class's onErrors, not onFail, before the view hears of the failure. Some
        // sibling presenters call super.onFail here instead.
        super.onErrors(httpstatus, msg);
        mBaseView.Fail(msg, httpstatus);
    }

    public void user_order_list(int page) {
        // Shares FIRSTGETHTTP with user_return_goods_statu (both overloads), agent_vip_list_type,
        // user_return_goods_detail and logisTics.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_order_list(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void user_return_goods_statu(int page) {
        // This overload and the String one at the later user_return_goods_statu reach different
        // endpoints. Java picks the overload by the argument's static type, so passing a page
        // number as a String would call user_return_goods_statu_detail instead.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_return_goods_statu(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
    public void agent_vip_list_type(int type,int page) {
        // type goes first and page second. Both are ints, so swapping them still compiles.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().agent_vip_list_type(type,page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void user_return_goods_statu(String type) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_return_goods_statu_detail(type);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //物流进度跟踪
    public void user_return_goods_info(int page) {
        // SECENDGETHTTP is also used by user_order_pay_list and afterUpImage.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_return_goods_info(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //物流进度详情
    public void user_return_goods_detail(String order_no) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_return_goods_detail(order_no);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }
    //提交售后申请
    public void apply_progress(String order_no){
        // The request body is built by KUserMap.apply_ProgressData from order_no alone, and this
        // call shares THRIDAYGETHTTP with user_order_receipt_list and apply_shopping.
        Map<String,String>listData = KUserMap.apply_ProgressData(order_no);
        listData.toString();
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().apply_progress(listData);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }



    /**
     * 待支付
     */
    public void user_order_pay_list(int page) {
        // The five order-status lists take consecutive tags in this order: pay SECENDGETHTTP,
        // receipt THRIDAYGETHTTP, shipping FOURTHGETHTTP, comment FIVEGETHTTP, finish SIXGETHTTP.
        // Only FIVEGETHTTP and SIXGETHTTP are unique to their list here.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_order_pay_list(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    /**
     * 待收货
     */
    public void user_order_receipt_list(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_order_receipt_list(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

    /**
     * 待发货
     */
    public void user_order_shipping_list(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_order_shipping_list(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FOURTHGETHTTP);
    }

    /**
     * 待评论
     */
    public void user_order_comment_list(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_order_comment_list(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIVEGETHTTP);
    }

    /**
     * 已完成
     */
    public void user_order_finish_list(int page) {
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_order_finish_list(page);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SIXGETHTTP);
    }


    public void user_cancle_order(String id) {
        // SEVENGETHTTP is used only by this cancel request in this presenter.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().user_cancle_order(id);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SEVENGETHTTP);
    }

    public void confirm_receipt(String order_id) {
        // Shares EIGHTHGETHTTP with confirm_receipt_return_goods, so a confirmation reply does not
        // show which of the two was sent.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().confirm_receipt(order_id);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.EIGHTHGETHTTP);
    }
    public void confirm_receipt_return_goods(String order_no) {
        // The second argument is always the fixed string "4". A caller cannot supply another value
        // through this method.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().confirm_receipt_return_goods(order_no,"4");
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.EIGHTHGETHTTP);
    }
    public void order_pay(String order_id, String pay_method, String coupon_id) {
        // The three Strings are forwarded positionally as order_id, pay_method, coupon_id. A swap
        // still compiles.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().order_pay(order_id, pay_method, coupon_id);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.NINTHGETHTTP);
    }

    public void checkOrderPayStatus(String outTradeNo) {
        // The status check is keyed by outTradeNo, an identifier separate from the order_id that
        // order_pay takes, and it is the only TENTHGETHTTP user.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().payment_check_order_pay_status(outTradeNo);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.TENTHGETHTTP);
    }

    public void again(String orderId) {
        // ELEVENTHGETHTTP is used only here.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().again(orderId);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.ELEVENTHGETHTTP);
    }

    public void logisTics(String express_no, String order_id) {
        // express_no precedes order_id, and the API method called is loistics.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().loistics(express_no, order_id);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    /**
     * 售后图片上传
     */
    public void afterUpImage(MultipartBody.Part[] parts, String batch_id) {
        // Sends the image parts as multipart data with batch_id. apply_shopping takes a batch_id
        // parameter of the same name.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().afterUpImage(parts, batch_id);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    /**
     * 提交销售申请
     */
    public void apply_shopping(String batch_id, String note, String balance_amount, String real_refund_amount, String refund_fahuo_yunfei, String refund_counts, String return_method, String realname, String moblie, String district, String town, String pai_sp_ids, String order_no) {
        // The thirteen String arguments are passed to KUserMap.apply_ShoppingData strictly by
        // position. Since all are Strings, any reordering compiles and silently sends values under
        // the wrong fields.
        Map<String, String> listData = KUserMap.apply_ShoppingData(
                batch_id
                , note
                , balance_amount
                , real_refund_amount
                , refund_fahuo_yunfei
                , refund_counts
                , return_method
                , realname
                , moblie
                , district
                , town
                , pai_sp_ids
                , order_no);

        // The assembled map is the whole request body, tagged THRIDAYGETHTTP.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().apply_shopping(listData);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

    /**
     * 填写物流
     */
    public void input_ExpressData(String order_no, String realname, String moblie, String note, String id) {
        // The argument order must match KUserMap.input_ExpressData; all four are Strings, so swaps
        // still compile. id names the after-sales request that the shipment belongs to.
        Map<String, String> listData = KUserMap.input_ExpressData(order_no, realname, moblie, note);
        // Map.put adds the key or replaces any "id" already present. It requires
        // KUserMap.input_ExpressData to return a modifiable map.
        listData.put("id", id);
        // Posts to input_progress under FOURTHGETHTTP, the same tag as user_order_shipping_list.
        Call<ResponseBody> stringObservable = HttpFactory.getHotApi().input_progress(listData);
        getBaseStringData(stringObservable, Constants.HTTPSTATUS.FOURTHGETHTTP);
    }
}
