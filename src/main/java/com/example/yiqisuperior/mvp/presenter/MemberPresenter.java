/*
 * Loads and submits membership applications for two sides: apply_merchant and up_merchant for the
 * merchant platform, apply_Business and up_business for the purchaser side. Both loads share one
 * tag and both submits share another, so a reply's tag does not say which side it came from; the
 * view must track that itself.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

import okhttp3.MultipartBody;

/**
 * 会员单位申请 (MemberUnitActivity): type 1 the merchant platform, type 2 the purchaser side. Loading
 * replies under FIRSTGETHTTP, submitting under SECENDGETHTTP and uploads under THRIDAYGETHTTP.
 */
public class MemberPresenter extends BasePresenter<BaseView> {
    public MemberPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onSuccess(Object data, Constants.HTTPSTATUS status) {
        // Turns the delivered data into text for the view to parse.
        mBaseView.Success(data.toString(), status);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS status, String msg) {
        // The base's error handling runs before the view hears of the failure.
        super.onErrors(status, msg);
        mBaseView.Fail(msg, status);
    }

    //微&供商平台 已填写的资料
    public void apply_merchant() {
        getBaseStringData(HttpFactory.getHotApi().apply_merchant(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //采购端 已填写的资料
    public void apply_Business() {
        getBaseStringData(HttpFactory.getHotApi().apply_Business(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //微&供商平台注册
    public void up_merchant(String company_name, String realname, String user_name, String store_phone, String idcard,
                            String addr, String province, String city, String district, String t_cardholder,
                            String t_bank_card, String t_bank_name, String t_addres, String t_bank_phone, String t_tax,
                            String taxpayer, String invoice_type, String third_pic, String ypic, String rpic) {
        // Builds the form map with KUserMap.apply_merchantData and posts it through up_merchant,
        // the same endpoint ApplicantPresenter's submit uses with a different map.
        getBaseStringData(HttpFactory.getHotApi().up_merchant(KUserMap.apply_merchantData(company_name, realname,
                user_name, store_phone, idcard, addr, province, city, district, t_cardholder, t_bank_card, t_bank_name,
                t_addres, t_bank_phone, t_tax, taxpayer, invoice_type, third_pic, ypic, rpic)), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //采购端注册
    public void up_business(String company_name, String realname, String user_name, String store_phone, String idcard,
                            String addr, String province, String city, String district, String t_cardholder,
                            String t_bank_card, String t_bank_name, String t_addres, String t_bank_phone, String t_tax,
                            String taxpayer, String invoice_type, String third_pic, String ypic, String rpic) {
        // Uses the same map as up_merchant; only the endpoint, up_Business, differs. All twenty
        // arguments are Strings passed by position, so their order must match apply_merchantData
        // exactly.
        getBaseStringData(HttpFactory.getHotApi().up_Business(KUserMap.apply_merchantData(company_name, realname,
                user_name, store_phone, idcard, addr, province, city, district, t_cardholder, t_bank_card, t_bank_name,
                t_addres, t_bank_phone, t_tax, taxpayer, invoice_type, third_pic, ypic, rpic)), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //上传图片
    public void upImage(MultipartBody.Part[] files, String folder) {
        // Upload replies carry their own tag, so the view never confuses them with load or submit
        // replies.
        getBaseStringData(HttpFactory.getHotApi().upImage(files, folder), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }
}
